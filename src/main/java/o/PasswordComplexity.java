package o;

import java.io.Serializable;

/**
 * The password rules of an enrollment config's password entry: the shortest and longest length
 * allowed and a pattern the password must match (a regular expression; none when empty).
 */
public class PasswordComplexity implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Never set in this class, so both lengths stay 0 unless deserialization fills them.
     */
    private int minLength;
    private int maxLength;
    private String pattern;

    public int getMinLength() {
        return this.minLength;
    }

    public int getMaxLength() {
        return this.maxLength;
    }

    public String getPattern() {
        return this.pattern;
    }
}
