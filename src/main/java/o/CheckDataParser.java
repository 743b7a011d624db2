package o;

import app.RewardsResponse;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the back end's open-check answer (the check with the rewards it can take and the tip
 * base) for the check payment screen.
 */
public class CheckDataParser {
    public static RewardsResponse parse(JSONObject json) throws JSONException {
        // A null answer or one without "check" throws, so a parsed response always comes from an
        // answer that had a check.
        if (json == null || !json.has("check")) {
            throw new JSONException("No check in the answer");
        }
        return new Gson().fromJson(json.toString(), RewardsResponse.class);
    }
}
