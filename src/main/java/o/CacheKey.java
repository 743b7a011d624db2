/*
 * Identifies a cached entry by a string key plus an integer version; two instances are equal only
 * when both parts match, and the hash mixes both, so they can serve as map keys.
 */
package o;

public class CacheKey {
    public final String key;
    public final int version;

    public CacheKey(String key, int version) {
        this.key = key;
        this.version = version;
    }

    // The protector's config checks are handed a CacheKey holding only a number.
    public CacheKey(int version) {
        // With an empty key, all number-only keys that share a version are equal.
        this("", version);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CacheKey)) {
            return false;
        }

        CacheKey imageKey = (CacheKey) o;
        if (version != imageKey.version) {
            return false;
        }

        return key.equals(imageKey.key);
    }

    @Override
    public int hashCode() {
        int result = key.hashCode();
        result = 31 * result + version;
        return result;
    }
}
