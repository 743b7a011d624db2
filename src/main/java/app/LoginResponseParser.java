package app;

import org.json.JSONObject;

import o.JsonUtils;

/** Reads the PIN sign-in reply into a LoginResponse; an absent "QRInfo" object leaves it null. */
public class LoginResponseParser {

    /**
     * The response must not be null, because its lookups run without a check.
     */
    public static LoginResponse parse(JSONObject response) {
        LoginResponse loginResponse = new LoginResponse();
        loginResponse.setToken(JsonUtils.getString(response, "Token"));
        loginResponse.setSessionId(JsonUtils.getLong(response, "SessionID"));
        JSONObject qrInfo = response.optJSONObject("QRInfo");
        if (qrInfo != null) {
            loginResponse.setQrInfo(new LoginResponse.QrInfo(JsonUtils.getString(qrInfo, "Token")));
        }
        JSONObject error = response.optJSONObject("Error");
        if (error != null) {
            // optInt gives 0 when ID is missing or not a number. An Error object without an ID
            // therefore reads as signed in.
            loginResponse.setStatus(new LoginResponse.Status(error.optInt("ID"), JsonUtils.getString(error, "Message")));
        }
        return loginResponse;
    }
}
