package o;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable code/label pair; CREATOR rebuilds it from a Parcel.
 */
public class withMinimumValue implements Parcelable {
    public static final Parcelable.Creator<withMinimumValue> CREATOR = new Parcelable.Creator() {
        public Object createFromParcel(Parcel parcel) {
            return fromParcel(parcel);
        }

        public Object[] newArray(int i) {
            return newArrayOf(i);
        }

        public withMinimumValue fromParcel(Parcel parcel) {
            return new withMinimumValue(parcel);
        }

        public withMinimumValue[] newArrayOf(int i) {
            return new withMinimumValue[i];
        }
    };
    @Exposed
    @JsonKey(value = "code")
    private String code;
    @Exposed
    @JsonKey(value = "label")
    private String label;

    protected withMinimumValue(Parcel parcel) {
        // Read in the same order writeToParcel writes; changing one order without the other swaps
        // the two fields.
        this.code = (String) parcel.readValue(String.class.getClassLoader());
        this.label = (String) parcel.readValue(String.class.getClassLoader());
    }

    public withMinimumValue() {
    }

    public void writeToParcel(Parcel parcel, int i) {
        // writeValue tags each value with its type, so null strings round-trip.
        parcel.writeValue(this.code);
        parcel.writeValue(this.label);
    }

    public int describeContents() {
        // 0: no file descriptors among the contents.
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
