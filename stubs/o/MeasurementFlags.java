// Stand-in for Firebase measurement's per-app feature flags (served only under obfuscated names):
// the flags o.AudienceFilterState asks o.MeasurementConfig about.
package o;

enum MeasurementFlags {
    SEQUENCE_FILTERS
}
