/*
 * Immutable key built from a client reference, a feature descriptor and a version number, with
 * null-safe equals and hashCode so that two keys with equal parts are interchangeable in hash maps
 * and sets.
 */
package o;

class ClientKey {
    private final ClientReference client;
    private final FeatureDescriptor feature;
    private final int version;

    ClientKey(ClientReference client, FeatureDescriptor feature, int version) {
        this.client = client;
        this.feature = feature;
        this.version = version;
    }

    @Override
    public int hashCode() {
        // Null parts count as 0; for example, a null feature, version 2 and a null client give ((0
        // + 31) * 31 + 2) * 31 = 29853.
        return (((((feature == null ? 0 : feature.hashCode()) + 31) * 31) + version) * 31) + (client != null ? client.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (!(other instanceof ClientKey)) {
            return false;
        }
        ClientKey key = (ClientKey) other;
        if (feature == null) {
            if (key.feature != null) return false;
        } else if (!feature.equals(key.feature)) {
            return false;
        }
        if (version != key.version) {
            return false;
        }
        if (client == null) {
            if (key.client != null) return false;
        } else if (!client.equals(key.client)) {
            return false;
        }
        return true;
    }
}
