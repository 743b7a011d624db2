/*
 * Holds application-level settings copied from an optional ConfigParams, keeping the application
 * context rather than the caller's context. Without params, enabled stays true, timeout stays 0,
 * the three strings and dataCollectionEnabled stay null.
 */
package o;

import android.content.Context;

public final class AppConfig {

    final Context appContext;
    ConfigParams source;
    long timeout;
    String firstValue;
    String secondValue;
    String thirdValue;
    boolean enabled = true;
    Boolean dataCollectionEnabled;

    public AppConfig(Context context, ConfigParams remoteConfig) {
        Preconditions.checkNotNull(context);
        Context appContext = context.getApplicationContext();
        Preconditions.checkNotNull(appContext);
        this.appContext = appContext;
        if (remoteConfig != null) {
            this.source = remoteConfig;
            this.firstValue = remoteConfig.firstValue;
            this.secondValue = remoteConfig.secondValue;
            this.thirdValue = remoteConfig.thirdValue;
            this.enabled = remoteConfig.enabled;
            this.timeout = remoteConfig.timeout;
            // dataCollectionEnabled stays null when there are no extras, so "unset" differs from
            // false; extras without the key give true.
            if (remoteConfig.extras != null) {
                this.dataCollectionEnabled = remoteConfig.extras.getBoolean(
                        "dataCollectionDefaultEnabled", true);
            }
        }
    }
}
