/*
 * A Runnable that writes one entry into the owner's entry cache under key when run: a CacheEntry
 * of category, value and timestamp, or null when value is null.
 */
package o;

final class CacheWriteTask implements Runnable {
    private final CacheService owner;
    private final String value;
    private final String key;
    private final String category;
    private final long timestamp;

    /**
     * The arguments are captured here, so run writes the values given at construction, whenever it
     * later runs.
     */
    CacheWriteTask(CacheService owner, String value, String key, String category, long timestamp) {
        this.owner = owner;
        this.value = value;
        this.key = key;
        this.category = category;
        this.timestamp = timestamp;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // A missing value clears the entry for the key.
        if (this.value == null) {
            CacheService.getComponent(this.owner).getStorage().getEntryCache().put(this.key, (CacheEntry) null);
            return;
        }
        CacheService.getComponent(this.owner).getStorage().getEntryCache().put(this.key, new CacheEntry(this.category, this.value, this.timestamp));
    }
}
