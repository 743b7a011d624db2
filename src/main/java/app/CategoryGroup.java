package app;

import java.io.Serializable;

/**
 * A store's category-group setting: whether category groups are enabled and auto-expanded.
 */
public class CategoryGroup implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Both flags are primitives, so they are false until set and never read as null.
     */
    private boolean autoExpand;
    private boolean enabled;

    public boolean isAutoExpand() {
        return this.autoExpand;
    }

    public void setAutoExpand(boolean autoExpand) {
        this.autoExpand = autoExpand;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
