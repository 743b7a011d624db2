/*
 * Lookup of single instances, sets and providers keyed by a class.
 */
package o;

import java.util.Set;

public interface DependencyContainer {
    <T> Set<T> getSet(Class<T> cls);

    <T> T get(Class<T> cls);

    <T> ValueProvider<Set<T>> getSetProvider(Class<T> cls);

    <T> ValueProvider<T> getProvider(Class<T> cls);
}
