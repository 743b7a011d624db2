package o;

import java.io.Serializable;

/**
 * One entry of a check's itemized totals (CheckSummary's list); nothing reads its parts.
 */
public class ItemizedTotal implements Serializable {
    /**
     * A fixed serial version keeps instances readable across compatible field changes.
     */
    private static final long serialVersionUID = 1L;
}
