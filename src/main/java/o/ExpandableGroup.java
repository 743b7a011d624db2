package o;

import java.util.ArrayList;
import java.util.List;

/**
 * A group row of o.ExpandableGroupAdapter: title, subtitle, status and whether it is selected,
 * with its child rows (each a ChildItem holding its text).
 */
public class ExpandableGroup {
    private String title;
    private String subtitle;
    private String status;
    private boolean selected;
    /**
     * Starts as an empty list, so getChildren never returns null for a new group.
     */
    private List<ChildItem> children = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getStatus() {
        return status;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Returns the live list, not a copy; changes to it change this group's child rows.
     */
    public List<ChildItem> getChildren() {
        return children;
    }

    public static class ChildItem {
        private String text;

        public String getText() {
            return text;
        }
    }
}
