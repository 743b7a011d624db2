package o;

import java.io.Serializable;
import java.util.List;

/**
 * The level setting of an option group (as the group holds it): its name and id and the levels
 * to choose from, each a level of its own with a name and whether it is the default one.
 */
public class OptionLevel implements Serializable {
    private String name;
    private String id;
    /**
     * isDefault has a getter but no setter here.
     */
    private boolean isDefault;
    /**
     * Nested levels use this same type. getLevels returns the stored list itself and gives null
     * until setLevels runs.
     */
    private List<OptionLevel> levels;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public List<OptionLevel> getLevels() {
        return levels;
    }

    public void setLevels(List<OptionLevel> levels) {
        this.levels = levels;
    }
}
