/*
 * Declares a single callback that receives a Location object.
 */
package o;

import android.location.Location;

public interface LocationCallback {
    void onLocation(Location location);
}
