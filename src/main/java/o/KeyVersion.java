/*
 * Holds a string key and a nullable Long version, and compares and hashes on both.
 */
package o;

public class KeyVersion {
    public String key;
    public Long version;

    public KeyVersion(String key, boolean value) {
        // Maps true to version 1 and false to 0.
        this(key, value ? 1L : 0L);
    }

    public KeyVersion(String key, long version) {
        this.key = key;
        this.version = version;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyVersion)) {
            return false;
        }
        KeyVersion keyVersion = (KeyVersion) obj;
        // The key must be non-null here or this throws NullPointerException; a null version equals
        // only another null version.
        if (!this.key.equals(keyVersion.key)) {
            return false;
        }
        Long l = this.version;
        Long version = keyVersion.version;
        if (l != null) {
            return l.equals(version);
        }
        return version == null;
    }

    @Override
    public int hashCode() {
        // For key "a" (hash 97) and version 1 this gives 97 * 31 + 1 = 3008; a null version adds
        // 0.
        int hashCode = this.key.hashCode() * 31;
        Long l = this.version;
        return hashCode + (l != null ? l.hashCode() : 0);
    }
}
