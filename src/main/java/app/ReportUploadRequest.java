/*
 * Bundles a CrashReport with an organization id and an app id in final public fields, passed
 * together as one upload request.
 */
package app;

public class ReportUploadRequest {
    public final String organizationId;
    public final String appId;
    public final CrashReport report;

    public ReportUploadRequest(String organizationId, String appId, CrashReport report) {
        this.organizationId = organizationId;
        this.appId = appId;
        this.report = report;
    }
}
