/*
 * Holds a name given at construction; value starts as "0" and enabled as false.
 */
package o;

public class NamedItem {
    private String name;
    private String value = "0";
    private boolean enabled = false;

    public NamedItem() {
    }

    public NamedItem(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
