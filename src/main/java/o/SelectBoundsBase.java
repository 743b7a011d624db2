package o;

import java.io.Serializable;

/**
 * Base of o.SelectBounds (which adds its select bounds): built empty or from another one, whose
 * state it takes; no file reads a member of it.
 */
public class SelectBoundsBase implements Serializable {
    private static final long serialVersionUID = 1L;

    public SelectBoundsBase() {
    }

    public SelectBoundsBase(SelectBoundsBase member) {
    }
}
