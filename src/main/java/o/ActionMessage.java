/*
 * Analytics message holding network, action and target strings. toString renders them as a map
 * through stringify, and mergeTo copies them field by field into another message of the same type.
 */
package o;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public final class ActionMessage extends AnalyticsMessage {
    public String action;
    public String network;
    public String target;

    @Override
    public final String toString() {
        Map map = new HashMap<>();
        map.put("network", this.network);
        map.put("action", this.action);
        map.put("target", this.target);
        return stringify(map);
    }

    @Override
    public final void mergeTo(AnalyticsMessage message) {
        // The cast throws ClassCastException for any other message type. Only non-empty values
        // overwrite the other message's fields, so null or empty ones leave its values unchanged.
        ActionMessage other = (ActionMessage) message;
        if (!TextUtils.isEmpty(this.network)) {
            other.network = this.network;
        }
        if (!TextUtils.isEmpty(this.action)) {
            other.action = this.action;
        }
        if (!TextUtils.isEmpty(this.target)) {
            other.target = this.target;
        }
    }
}
