package o;

/**
 * One vehicle colour in the curbside colour row: its name, its colour code ("#RRGGBB", empty for
 * "others") and whether it is the chosen one.
 */
public class ColorOption {
    private String name;
    /**
     * Empty for "others", so check it before parsing it as a colour.
     */
    private String code;
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
