package app;

import java.io.Serializable;

/**
 * The device an account is registered from.
 */
public class Device implements Serializable {
    /**
     * Fixed so copies serialized earlier still read back after compatible field changes.
     */
    private static final long serialVersionUID = 1L;
    /**
     * All four fields start null and stay null until their setters run.
     */
    private String deviceId;
    private String platform;
    private String osVersion;
    private String pushToken;

    public String getDeviceId() {
        return this.deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getPlatform() {
        return this.platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getOsVersion() {
        return this.osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public String getPushToken() {
        return this.pushToken;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }
}
