/*
 * Copies DisplayMessage and the parsed nested Error object into a new ServiceResponse. jobj must
 * not be null.
 */
package o;

import org.json.JSONObject;

public class ResponseParser {

    public static ServiceResponse parse(JSONObject jobj) {
        ServiceResponse response = new ServiceResponse();

        response.setDisplayMessage(JsonUtils.getString(jobj, "DisplayMessage"));
        response.setError(ErrorParser.parse(jobj.optJSONObject("Error")));

        return response;
    }
}
