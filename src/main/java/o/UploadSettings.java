/*
 * Exposes read-only configuration as getters: limits on sizes, counts and name or value lengths,
 * and intervals, timeouts and delays, all returned as longs, plus three strings for the upload
 * path, host and scheme.
 */
package o;

public interface UploadSettings {
    /**
     * The interface fixes no units or defaults, so each implementation decides what its longs
     * measure.
     */
    long maxBatchSize();

    long maxBundleSize();

    long maxEventsPerDay();

    long maxErrorsPerDay();

    long maxConversionsPerDay();

    long maxQueueTime();

    long maxStoredRecords();

    long maxRecordAge();

    long uploadInterval();

    String uploadPath();

    long uploadBackoff();

    String uploadHost();

    long retryInterval();

    long maxRetries();

    long maxUploadSize();

    String uploadScheme();

    long alarmDelay();

    long sessionTimeout();

    long minSessionDuration();

    long maxEventNameLength();

    long maxParamNameLength();

    long maxParamValueLength();

    long maxParamsPerEvent();

    long maxPropertyNameLength();

    long maxPropertyValueLength();

    long maxPropertiesCount();

    long cacheTimeout();

    long staleDataAge();

    long idleTimeout();

    long serviceTimeout();

    long flushDelay();

    long minUploadInterval();

    long monitorInterval();
}
