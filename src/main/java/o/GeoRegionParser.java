package o;

import org.json.JSONObject;

/**
 * Builds a GeoRegion from its JSON object.
 */
public class GeoRegionParser {

    /**
     * Returns null for null input; a region without coordinates keeps them unset.
     */
    public static GeoRegion parse(JSONObject jobj) {
        if (jobj == null)
            return null;

        GeoRegion region = new GeoRegion();
        region.setRegionType(JsonUtils.getString(jobj, "regionType"));
        region.setStoreCode(JsonUtils.getString(jobj, "storeCode"));
        // an absent radius stays null (GeoRegion)
        region.setRadius(jobj.isNull("radius") ? null : JsonUtils.getLong(jobj, "radius"));
        // optJSONObject gives null when the key is missing or holds no object, so the coordinates
        // stay unset.
        JSONObject coordinatesJson = jobj.optJSONObject("coordinates");
        if (coordinatesJson != null) {
            GeoCoordinates coordinates = new GeoCoordinates();
            coordinates.setLatitude(coordinatesJson.optDouble("latitude"));
            coordinates.setLongitude(coordinatesJson.optDouble("longitude"));
            region.setCoordinates(coordinates);
        }
        return region;
    }
}
