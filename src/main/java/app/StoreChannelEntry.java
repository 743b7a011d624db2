package app;

import org.json.JSONArray;

/**
 * A store's ordering channels as the new-order screen keeps them: the store's code, its channels'
 * JSON and whether channels are enabled for it.
 */
public class StoreChannelEntry {
    /**
     * The fields are final and set only by the constructor; getChannels returns this same array,
     * so changes to it show through the entry.
     */
    private final String storeCode;
    private final JSONArray channels;
    private final boolean enabled;

    public StoreChannelEntry(String storeCode, JSONArray channels, boolean enabled) {
        this.storeCode = storeCode;
        this.channels = channels;
        this.enabled = enabled;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public JSONArray getChannels() {
        return channels;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
