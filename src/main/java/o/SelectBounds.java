package o;

import java.io.Serializable;

/**
 * Adds a nullable lower and upper select bound to SelectBoundsBase.
 */
public class SelectBounds extends SelectBoundsBase implements Serializable {
    /**
     * Null means no value has been set.
     */
    private Long minSelect;
    private Long maxSelect;

    public SelectBounds() {
        super();
    }

    /**
     * Takes its inherited state from the given SelectBoundsBase through the superclass constructor.
     */
    public SelectBounds(SelectBoundsBase member) {
        super(member);
    }

    public Long getMinSelect() {
        return minSelect;
    }

    public void setMinSelect(Long minSelect) {
        this.minSelect = minSelect;
    }

    public Long getMaxSelect() {
        return maxSelect;
    }

    public void setMaxSelect(Long maxSelect) {
        this.maxSelect = maxSelect;
    }

    /**
     * A fixed id keeps instances serialized under this value readable after the class changes.
     */
    private static final long serialVersionUID = 1L;
}
