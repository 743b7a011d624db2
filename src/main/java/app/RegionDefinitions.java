package app;

import java.io.Serializable;

/**
 * The geofence regions the app watches.
 */
public class RegionDefinitions implements Serializable {
    private static final long serialVersionUID = 1L;
    private String regionEventAccessToken;

    public String getRegionEventAccessToken() {
        return this.regionEventAccessToken;
    }

    public void setRegionEventAccessToken(String regionEventAccessToken) {
        this.regionEventAccessToken = regionEventAccessToken;
    }
}
