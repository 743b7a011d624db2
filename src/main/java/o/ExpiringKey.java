/*
 * Value key made of a non-null name and an expiry number; two keys are equal only when both name
 * and expiry match, and hashCode combines the same two values, so the key works in hash-based
 * collections.
 */
package o;

public final class ExpiringKey {
    private final String name;
    private final long expiry;

    ExpiringKey(String name, long expiry) {
        // checkNotNull throws for a null name, which lets equals call name.equals without a null
        // check.
        this.name = (String) com.google.android.gms.common.internal.Preconditions.checkNotNull((Object) name);
        this.expiry = expiry;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ExpiringKey) {
            ExpiringKey expiringKey = (ExpiringKey) obj;
            return this.expiry == expiringKey.expiry && this.name.equals(expiringKey.name);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return com.google.android.gms.common.internal.Objects.hashCode(new Object[]{this.name, Long.valueOf(this.expiry)});
    }

    /**
     * The expiry has no instance getter, so package code reads it through this static accessor.
     */
    static long getExpiry(ExpiringKey expiringKey) {
        return expiringKey.expiry;
    }
}
