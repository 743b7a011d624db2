/*
 * Pairs an Android Location with a name, both stored by reference and returned unchanged; neither
 * is validated and either may be null.
 */
package o;

import android.location.Location;

public class NamedLocation {
    private Location location;
    private String name;

    public Location getLocation() {
        return this.location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
