// Stand-in for Firebase measurement's configuration (served only under an obfuscated name): the
// flags switched on for each app key.
package o;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

final class MeasurementConfig {
    private final Map<String, Set<MeasurementFlags>> flags;

    MeasurementConfig(Map<String, Set<MeasurementFlags>> flags) {
        this.flags = flags;
    }

    boolean isEnabled(String key, MeasurementFlags flag) {
        Set<MeasurementFlags> on = flags.get(key);
        return (on == null ? Collections.<MeasurementFlags>emptySet() : on).contains(flag);
    }
}
