package o;

import java.util.LinkedHashMap;

/**
 * ElementMap's member map: keeps its members in the order they were added.
 */
final class surfaceChangedMap<K, V> extends LinkedHashMap<K, V> {
}
