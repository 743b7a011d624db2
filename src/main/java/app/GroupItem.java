package app;

/**
 * A row of the group list (app.GroupAdapter): the group's name, its image address and its type
 * ("category" rows get the category label).
 */
public class GroupItem {
    /**
     * Only getters exist; nothing in this class ever sets these fields.
     */
    private String groupName;
    private String image;
    private String type;

    public String getGroupName() {
        return groupName;
    }

    public String getImage() {
        return image;
    }

    public String getType() {
        return type;
    }
}
