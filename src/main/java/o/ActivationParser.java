package o;

import org.json.JSONObject;

/**
 * Reads the pump service's activation reply.
 */
public class ActivationParser {
    /**
     * Round-trips through the JSON text; a null json throws NullPointerException here.
     */
    public static ActivationResponse parse(JSONObject json) {
        return new JsonMapper().fromJson(json.toString(), ActivationResponse.class);
    }
}
