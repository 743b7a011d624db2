// Stand-in for Firebase Cloud Messaging's RemoteMessage (not served by any registry): who sent a
// push message and its data pairs.
package shared;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class PushMessage {
    private final String sender;
    private final Map<String, String> data;

    public PushMessage(String sender, Map<String, String> data) {
        this.sender = sender;
        this.data = data != null ? new HashMap<>(data) : new HashMap<String, String>();
    }

    public String getSender() {
        return sender;
    }

    public Map<String, String> getData() {
        return Collections.unmodifiableMap(data);
    }
}
