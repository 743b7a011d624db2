/*
 * Holds a label, a type string and a list of LabeledRange values, mapped from the JSON keys of the
 * same names, and can be passed between Android components as a Parcelable; the parcel constructor
 * must read the fields in the same order that writeToParcel writes them.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class LabeledRanges implements Parcelable {
    @Exposed
    @JsonKey(value = "label")
    private String label;
    @Exposed
    @JsonKey(value = "ranges")
    private List<LabeledRange> ranges;
    @Exposed
    @JsonKey(value = "type")
    private String type;
    public List<LabeledRange> getRanges() {
        return ranges;
    }
    public String getType() {
        return type;
    }
    protected LabeledRanges(Parcel parcel) {
        // The list is created before readList because readList adds into an existing list rather
        // than making a new one.
        this.ranges = new ArrayList<LabeledRange>();
        this.label = (String) parcel.readValue((String.class.getClassLoader()));
        parcel.readList(this.ranges, (LabeledRange.class.getClassLoader()));
        this.type = (String) parcel.readValue((String.class.getClassLoader()));
    }
    /**
     * Leaves ranges null, so callers of getRanges must handle null for objects built this way.
     */
    public LabeledRanges() {
        this.ranges = null;
    }
    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(this.label);
        parcel.writeList(this.ranges);
        parcel.writeValue(this.type);
    }
    public static final Creator<LabeledRanges> CREATOR = new Creator<LabeledRanges>() {
        @Override
        public LabeledRanges createFromParcel(Parcel parcel) {
            return new LabeledRanges(parcel);
        }
        @Override
        public LabeledRanges[] newArray(int size) {
            return new LabeledRanges[size];
        }
    };
}
