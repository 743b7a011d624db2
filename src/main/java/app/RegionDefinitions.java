package app;

import java.io.Serializable;
import java.util.List;

import o.GeoRegion;

/**
 * Serializable; serialVersionUID has to stay fixed for stored instances to deserialize.
 */
public class RegionDefinitions implements Serializable {
    /**
     * Only this value's staying the same matters for stored instances; it carries no other
     * meaning.
     */
    private static final long serialVersionUID = -3589411375675206992L;
    /**
     * Null until set; the getter returns the held list itself.
     */
    private List<GeoRegion> geoRegions;
    private String regionEventAccessToken;

    public List<GeoRegion> getGeoRegions() {
        return geoRegions;
    }

    public void setGeoRegions(List<GeoRegion> geoRegions) {
        this.geoRegions = geoRegions;
    }

    public String getRegionEventAccessToken() {
        return regionEventAccessToken;
    }

    public void setRegionEventAccessToken(String pRegionEventAccessToken) {
        this.regionEventAccessToken = pRegionEventAccessToken;
    }
}
