/*
 * Copies the access_token, expires_in and token_type fields of a JSON object into a new
 * AccessToken and returns it.
 */
package o;

import org.json.JSONObject;

public class AccessTokenParser
{

	public static AccessToken write(JSONObject json)
	{
		AccessToken token = new AccessToken();
		token.setAccessToken(JsonUtils.getString(json, "access_token"));
		token.setExpiresIn(JsonUtils.getInteger(json, "expires_in").intValue());
		token.setTokenType(JsonUtils.getString(json, "token_type"));

		return token;
	}

}
