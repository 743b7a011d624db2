// Stand-in for Firebase measurement's audience-filter processor (served only under an obfuscated
// name): the part o.AudienceFilterState uses, its configuration.
package o;

final class FilterProcessor {
    private final MeasurementConfig config;

    FilterProcessor(MeasurementConfig config) {
        this.config = config;
    }

    MeasurementConfig getConfig() {
        return config;
    }
}
