package o;

import app.EnrollmentConfigEntry;

/**
 * The enrollment config's password field: its length limit and its complexity rules.
 */
public class PasswordEntry extends EnrollmentConfigEntry {
    private static final long serialVersionUID = 1L;
    /**
     * An Integer, unlike PasswordComplexity's int lengths, so an unset limit reads as null, not 0.
     */
    private Integer maxLength;
    private PasswordComplexity passwordComplexity;

    public Integer getMaxLength() {
        return this.maxLength;
    }

    public PasswordComplexity getPasswordComplexity() {
        return this.passwordComplexity;
    }
}
