/*
 * Carries a code and its label between Android components through a Parcel, writing and reading
 * the two values in one fixed order.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;
import o.JsonKey;
import o.Exposed;

public class CodeLabel implements Parcelable {
    public static final Creator<CodeLabel> CREATOR = new Creator<CodeLabel>() {
        public CodeLabel createFromParcel(Parcel in) {
            return new CodeLabel(in);
        }

        public CodeLabel[] newArray(int size) {
            return new CodeLabel[size];
        }
    };
    @Exposed
    @JsonKey(value = "code")
    private String code;
    @Exposed
    @JsonKey(value = "label")
    private String label;

    /**
     * Reads code and then label, matching the order writeToParcel writes them; reordering either
     * side swaps the values, and readValue lets either one come back as null.
     */
    protected CodeLabel(Parcel in) {
        this.code = (String) in.readValue(String.class.getClassLoader());
        this.label = (String) in.readValue(String.class.getClassLoader());
    }

    public CodeLabel() {
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.code);
        dest.writeValue(this.label);
    }
}
