/*
 * Keeps a string-to-string map of entries, returns a copy with every key prefixed, and serializes
 * the entries through Payload.serialize.
 */
package app;

import java.util.HashMap;
import java.util.Map;

public class Attributes {
    private Map<String, String> entries = new HashMap();

    /**
     * Builds a new map each call; with prefix "x." the key "id" becomes "x.id". String.valueOf
     * turns a null prefix or key into "null".
     */
    public final Map<String, String> withPrefix(String str) {
        Map<String, String> hashMap = new HashMap<>();
        for (Map.Entry<String, String> entry : this.entries.entrySet()) {
            String prefix = String.valueOf(str);
            String key = String.valueOf(entry.getKey());
            hashMap.put(key.length() != 0 ? prefix.concat(key) : new String(prefix), entry.getValue());
        }
        return hashMap;
    }

    @Override
    public String toString() {
        return Payload.serialize(this.entries);
    }
}
