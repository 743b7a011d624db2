/*
 * Holds a base URL and a Volley BasicNetwork as public, mutable fields.
 */
package o;

import com.android.volley.toolbox.BasicNetwork;

public class NetworkConfig {
    public String baseUrl;
    public BasicNetwork network;
}
