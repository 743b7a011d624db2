package o;

import java.io.Serializable;

/**
 * The centre of a store's region, and the place where a region event happened.
 */
public class GeoCoordinates implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * GeoRegionParser fills both with optDouble, so a missing value becomes NaN, not zero.
     */
    private double latitude;
    private double longitude;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
