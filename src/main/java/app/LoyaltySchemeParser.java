package app;

import org.json.JSONObject;

/** Reads one entry of the "schemes" list of get_loyalty_schemes. */
public class LoyaltySchemeParser {
    public static LoyaltyScheme parse(JSONObject json) {
        LoyaltyScheme scheme = new LoyaltyScheme();
        // A missing id gives 0, and a missing name gives an empty label.
        scheme.id = json.optLong("id");
        scheme.label = json.optString("name");
        return scheme;
    }
}
