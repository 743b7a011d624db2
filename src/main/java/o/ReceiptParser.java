/*
 * Turns an HTTP response and its JSON body into a ParsedResponse.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

interface ReceiptParser {
  ParsedResponse parseResponse(HttpResponse httpResponse, JSONObject response) throws JSONException;
}
