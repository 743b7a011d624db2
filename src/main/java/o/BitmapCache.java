package o;

/**
 * Marks a cache that holds decoded bitmaps in memory.
 */
public interface BitmapCache {
}
