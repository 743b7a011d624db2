/*
 * Holds numeric metrics indexed by integer, renders them through the inherited read formatter
 * under "metricN" names, and merges by copying every entry into another message, where a shared
 * index overwrites the target's value.
 */
package o;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class MetricsMessage extends MergeableMessage {
    private Map<Integer, Double> metrics = new HashMap(4);

    @Override // o.MergeableMessage
    public final String toString() {
        HashMap hashMap = new HashMap();
        for (Map.Entry<Integer, Double> entry : this.metrics.entrySet()) {
            Integer key = entry.getKey();
            // The capacity is the key's digit count plus 6 for "metric"; key 12 gives capacity 8
            // and the name metric12.
            hashMap.put(new StringBuilder(String.valueOf(key).length() + 6).append("metric").append(key).toString(), entry.getValue());
        }
        return read((Object) hashMap);
    }

    public final Map<Integer, Double> getMetrics() {
        return Collections.unmodifiableMap(this.metrics);
    }

    @Override // o.MergeableMessage
    public final void mergeInto(MergeableMessage message) {
        ((MetricsMessage) message).metrics.putAll(this.metrics);
    }
}
