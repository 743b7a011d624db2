package o;

import android.Manifest;

/**
 * The location permissions the location screen asks for together; background location is asked
 * for on its own afterwards.
 */
public class LocationPermissions {
    /**
     * A new array is built on each call, so a caller can change it without affecting others.
     */
    public static String[] read() {
        return new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    }
}
