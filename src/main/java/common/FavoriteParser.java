package common;

import org.json.JSONObject;

/**
 * Reads one entry of the favourites reply's "faves" array.
 */
public class FavoriteParser {

    public static Favorite parse(JSONObject json) {
        Favorite favorite = new Favorite();
        // A missing key gives id 0 and an empty name, never null.
        favorite.setId(json.optLong("id"));
        favorite.setName(json.optString("name"));
        return favorite;
    }
}
