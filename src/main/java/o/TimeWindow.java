/*
 * Holds an end time, a start time and a weekday as strings and carries them across an Android
 * Parcel. writeToParcel and the Parcel constructor handle the three fields in the same order.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public class TimeWindow implements Parcelable {

    @Exposed
    @JsonKey("end")
    private String end;
    @Exposed
    @JsonKey("start")
    private String start;
    @Exposed
    @JsonKey("weekday")
    private String weekday;

    protected TimeWindow(Parcel in) {
        // readValue with the String class loader reads the type tag that writeValue stored, so a
        // null field comes back as null. The order end, start, weekday must match writeToParcel.
        end = (String) in.readValue(String.class.getClassLoader());
        start = (String) in.readValue(String.class.getClassLoader());
        weekday = (String) in.readValue(String.class.getClassLoader());
    }

    public TimeWindow() {
    }

    /**
     * @return The end
     */
    public String getEnd() {
        return end;
    }

    /**
     * @return The start
     */
    public String getStart() {
        return start;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(end);
        dest.writeValue(start);
        dest.writeValue(weekday);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TimeWindow> CREATOR = new Creator<TimeWindow>() {
        @Override
        public TimeWindow createFromParcel(Parcel in) {
            return new TimeWindow(in);
        }

        @Override
        public TimeWindow[] newArray(int size) {
            return new TimeWindow[size];
        }
    };

}
