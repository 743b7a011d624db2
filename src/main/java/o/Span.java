package o;

import java.io.Serializable;

/**
 * Base of o.IntervalWithValues (which adds its values): built empty or from another one, whose
 * state it takes; no file reads a member of it.
 */
public class Span implements Serializable {
    /**
     * Fixed serial version; changing it breaks reading spans serialized before.
     */
    private static final long serialVersionUID = 1L;

    public Span() {
    }

    public Span(Span syntax) {
    }
}
