package app;

import java.io.Serializable;

/**
 * One field of an enrollment form: its name and its kind.
 */
public class EnrollmentConfigEntry implements Serializable {
    /**
     * Fixed so serialized entries still read back; both fields start null until set.
     */
    private static final long serialVersionUID = 1L;
    private String field;
    private String type;

    public String getField() {
        return this.field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
