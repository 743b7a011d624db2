package o;

import app.EnrollmentConfigEntry;

/**
 * The enrollment config's perks field.
 */
public class PerksEntry extends EnrollmentConfigEntry {
    /**
     * Declares no fields; it adds only a distinct type for this config field.
     */
    private static final long serialVersionUID = 1L;
}
