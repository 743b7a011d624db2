/*
 * Maps two upload settings to a reporting level: NONE when the main variant isn't 2, JAVA_ONLY
 * when only it is 2, and ALL when both are.
 */
package o;

public enum ReportVariant {
    NONE,
    JAVA_ONLY,
    ALL;

    static final int REPORT_UPLOAD_VARIANT_DATATRANSPORT = 2;
    static final int REPORT_UPLOAD_VARIANT_LEGACY = 1;

    static ReportVariant getState(boolean enabled, boolean nativeEnabled) {
        return !enabled ? NONE : !nativeEnabled ? JAVA_ONLY : ALL;
    }

    static ReportVariant getState(ReportSettings settings) {
        return getState(settings.uploadVariant == 2, settings.nativeUploadVariant == 2);
    }
}
