package o;

import java.io.Serializable;

/**
 * One of the values o.IntervalWithValues holds; no file reads a member of it.
 */
public class Value implements Serializable {
    /**
     * A fixed id keeps serialized values readable while the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;
}
