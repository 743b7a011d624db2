/*
 * Serializable holder for a region: a type label, a store code, coordinates and a radius, each
 * read and written through a plain getter and setter with no checks.
 */
package o;

import java.io.Serializable;

public class GeoRegion implements Serializable
{

    private String regionType;
    private String storeCode;
    private GeoCoordinates coordinates;
    /**
     * Boxed Long, so an unset radius is null, not zero.
     */
    private Long radius;
    /**
     * A fixed value keeps serialized instances compatible after field changes that Java
     * serialization can tolerate.
     */
    private final static long serialVersionUID = 209910563047483489L;

    public String getRegionType() {
        return regionType;
    }

    public void setRegionType(String regionType) {
        this.regionType = regionType;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }


    public GeoCoordinates getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(GeoCoordinates coordinates) {
        this.coordinates = coordinates;
    }

    public Long getRadius() {
        return radius;
    }

    public void setRadius(Long radius) {
        this.radius = radius;
    }

}
