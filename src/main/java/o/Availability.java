package o;

import java.io.Serializable;

/**
 * When a menu option is available: always, or only at some times (then it is shown but can't be
 * chosen).
 */
public class Availability implements Serializable {
    /**
     * Defaults to false, so an object whose JSON has no "always" counts as not always available.
     */
    boolean always;

    public boolean isAlways() {
        return always;
    }

    public void setAlways(boolean always) {
        this.always = always;
    }
}
