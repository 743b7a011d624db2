package app;

import java.io.Serializable;

/**
 * Sign-in settings of the app: the password entered and the device signing in.
 */
public class MobileSettings implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * The fields are null until set. The password is kept as given and is written out with the
     * object when it is serialized.
     */
    private String password;
    private String deviceId;
    private String appVersion;

    public String getPassword() {
        return this.password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getAppVersion() {
        return this.appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }
}
