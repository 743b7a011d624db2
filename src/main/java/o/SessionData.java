/*
 * Carries six session strings that can be built from a JSON object, restored from a Parcel and
 * written back to one. The Parcel constructor and writeToParcel must handle the fields in the same
 * order for unparceling to rebuild the same values. Only page and action have getters.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class SessionData implements Parcelable {
    /**
     * Android's Parcelable factory. Both overrides delegate to typed helpers that build one
     * instance or an array of the requested size.
     */
    public static final Creator<SessionData> CREATOR = new Creator() {
        public SessionData fromParcel(Parcel parcel) {
            return new SessionData(parcel);
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            return fromParcel(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return allocate(size);
        }

        public SessionData[] allocate(int size) {
            return new SessionData[size];
        }
    };
    private String action;
    private String appId;
    private String collectorUrl;
    private String page;
    private String uuid;
    private String vid;

    SessionData() {
    }

    public SessionData(Parcel parcel) {
        // The read order must match writeToParcel exactly: appId, vid, uuid, collectorUrl, page,
        // action.
        this.appId = parcel.readString();
        this.vid = parcel.readString();
        this.uuid = parcel.readString();
        this.collectorUrl = parcel.readString();
        this.page = parcel.readString();
        this.action = parcel.readString();
    }

    static SessionData fromJson(JSONObject json) {
        SessionData sessionData = new SessionData();
        // optString does not throw for a missing key, so fields built from JSON are never null.
        sessionData.appId = json.optString("appId");
        sessionData.vid = json.optString("vid");
        sessionData.uuid = json.optString("uuid");
        // The JSON key is spelled collectorURL, unlike the field name.
        sessionData.collectorUrl = json.optString("collectorURL");
        sessionData.page = json.optString("page");
        sessionData.action = json.optString("action");
        return sessionData;
    }

    public int describeContents() {
        // Returns 0 because the parcel holds only strings and no file descriptors.
        return 0;
    }

    public int hashCode() {
        // Combines all six field hashes with XOR, so every field must be non-null here.
        return ((((this.appId.hashCode() ^ this.vid.hashCode()) ^ this.uuid.hashCode()) ^ this.collectorUrl.hashCode()) ^ this.page.hashCode()) ^ this.action.hashCode();
    }

    public String getPage() {
        return this.page;
    }

    public String getAction() {
        return this.action;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.appId);
        parcel.writeString(this.vid);
        parcel.writeString(this.uuid);
        parcel.writeString(this.collectorUrl);
        parcel.writeString(this.page);
        parcel.writeString(this.action);
    }
}
