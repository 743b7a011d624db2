package o;

import org.json.JSONObject;

/** Reads a reply's "Error" object (ID, Message) into a ServiceError; no object gives null. */
public class ErrorParser {
    public static ServiceError parse(JSONObject json) {
        if (json == null) {
            return null;
        }
        // The object is turned back into a string for the mapper to read.
        return new JsonMapper().fromJson(json.toString(), ServiceError.class);
    }
}
