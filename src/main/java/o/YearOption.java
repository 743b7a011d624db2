/*
 * A code and label pair written under JSON keys "code" and "label" and parcelable for passing
 * between Android components. writeToParcel writes code then label, and the parcel constructor
 * reads them back in the same order, so the two methods must change together.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public class YearOption implements Parcelable {
    /**
     * The platform uses CREATOR to rebuild instances; the untyped createFromParcel and newArray
     * delegate to typed helpers.
     */
    public static final Parcelable.Creator<YearOption> CREATOR = new Parcelable.Creator() {
        public Object createFromParcel(Parcel parcel) {
            return fromParcel(parcel);
        }

        public Object[] newArray(int i) {
            return newArrayOf(i);
        }

        public YearOption fromParcel(Parcel parcel) {
            return new YearOption(parcel);
        }

        public YearOption[] newArrayOf(int i) {
            return new YearOption[i];
        }
    };
    @Exposed
    @JsonKey(value = "code")
    private String code;
    @Exposed
    @JsonKey(value = "label")
    private String label;

    protected YearOption(Parcel parcel) {
        // readValue returns null when null was written, so null fields survive the round trip.
        this.code = (String) parcel.readValue(String.class.getClassLoader());
        this.label = (String) parcel.readValue(String.class.getClassLoader());
    }

    public YearOption() {
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(this.code);
        parcel.writeValue(this.label);
    }

    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    // Set by YearOptionParser.
    public void setCode(String code) {
        this.code = code;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
