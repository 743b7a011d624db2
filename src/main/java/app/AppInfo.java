/*
 * Holds four app identity strings with plain getters and setters, and supports merging into
 * another instance and rendering as text through AnalyticsMessage. Merging copies only the
 * non-empty fields onto the target, so values already set there survive when this instance lacks
 * them. toString gathers all four fields into a map, null ones included, and hands it to
 * AnalyticsMessage.stringify.
 */
package app;

import o.AnalyticsMessage;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds app identity strings and serializes them as a JSON-style map through AnalyticsMessage.
 */
public final class AppInfo extends AnalyticsMessage {

    private String appName;

    private String appVersion;

    private String appId;

    private String appInstallerId;

    /**
     * Null or empty fields are skipped, so copying never clears a value already on target; for
     * example, a source with only appId set overwrites just target.appId.
     */
    public final void copyTo(AppInfo target) {
        if (!TextUtils.isEmpty(appName)) {
            target.appName = appName;
        }
        if (!TextUtils.isEmpty(appVersion)) {
            target.appVersion = appVersion;
        }
        if (!TextUtils.isEmpty(appId)) {
            target.appId = appId;
        }
        if (!TextUtils.isEmpty(appInstallerId)) {
            target.appInstallerId = appInstallerId;
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("appName", appName);
        hashMap.put("appVersion", appVersion);
        hashMap.put("appId", appId);
        hashMap.put("appInstallerId", appInstallerId);
        return AnalyticsMessage.stringify((Object) hashMap);
    }

    public final String getAppName() {
        return this.appName;
    }

    public final void setAppName(String str) {
        this.appName = str;
    }

    public final String getAppVersion() {
        return this.appVersion;
    }

    public final void setAppVersion(String str) {
        this.appVersion = str;
    }

    public final String getAppId() {
        return this.appId;
    }

    public final void setAppId(String str) {
        this.appId = str;
    }

    public final String getAppInstallerId() {
        return this.appInstallerId;
    }

    public final void setAppInstallerId(String str) {
        this.appInstallerId = str;
    }

    @Override // o.AnalyticsMessage
    public final void mergeTo(AnalyticsMessage message) {
        copyTo((AppInfo) message);
    }
}
