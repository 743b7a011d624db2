/*
 * Serializable holder of enrollment entries and a flag; the flag field is public, so it can change
 * without its setter.
 */
package app;

import java.io.Serializable;

public class EnrollmentConfig implements Serializable {
    private static final long serialVersionUID = 1;
    private EnrollmentConfigEntry[] config;
    public boolean isReverseEnrollEnabled;

    public boolean isReverseEnrollEnabled() {
        return this.isReverseEnrollEnabled;
    }

    public void setReverseEnrollEnabled(boolean value) {
        this.isReverseEnrollEnabled = value;
    }

    /**
     * Returns the stored array itself, so changes a caller makes to its elements show in this
     * object.
     */
    public EnrollmentConfigEntry[] getConfig() {
        return this.config;
    }

    public void setConfig(EnrollmentConfigEntry[] config) {
        this.config = config;
    }
}
