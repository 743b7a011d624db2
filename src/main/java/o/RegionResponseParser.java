/*
 * Builds a RegionDefinitions from a JSON object, copying its access token and turning each
 * geoRegions entry into a GeoRegion.
 */
package o;

import app.RegionDefinitions;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class RegionResponseParser {
    public static RegionDefinitions parse(final JSONObject json) {
        if (json == null) {
            return null;
        }
        final RegionDefinitions response = new RegionDefinitions();
        response.setRegionEventAccessToken(JsonUtils.getString(json, "regionEventAccessToken"));
        final JSONArray regionsJson = json.optJSONArray("geoRegions");
        // A missing geoRegions key leaves the regions unset, while an empty array yields an empty
        // list.
        if (regionsJson != null) {
            final List<GeoRegion> regions = new ArrayList<>();
            response.setGeoRegions(regions);
            for (int i = 0; i < regionsJson.length(); ++i) {
                // Entries that are not JSON objects come back as null and are still passed to the
                // region parser.
                final JSONObject regionJson = regionsJson.optJSONObject(i);
                final GeoRegion region = GeoRegionParser.parse(regionJson);
                regions.add(region);
            }
        }
        return response;
    }
}
