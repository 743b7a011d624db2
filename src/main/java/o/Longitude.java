/*
 * Holds seven strings that travel through Android parcels after the state written by the parent
 * model. The parcel constructor and writeToParcel both handle the parent's data first and then
 * text1 through text7 in the same order; reordering either side would shift values between fields.
 * CREATOR rebuilds instances through the parcel constructor.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Longitude extends ParcelableModel<Longitude, Object> {

    private final String text1;
    private final String text2;
    private final String text3;
    private final String text4;
    private final String text5;
    private final String text6;
    private final String text7;

    public final String text1() {
        return this.text1;
    }

    public final String text2() {
        return this.text2;
    }

    public final String text3() {
        return this.text3;
    }

    public final String text4() {
        return this.text4;
    }

    public final String text5() {
        return this.text5;
    }

    public final String text6() {
        return this.text6;
    }

    public final String text7() {
        return this.text7;
    }

    /**
     * The parent constructor reads its part of the parcel before the strings are read, in the
     * order writeToParcel writes them.
     */
    public Longitude(Parcel parcel) {
        super(parcel);
        ParameterChecks.checkNotNull(parcel, "parcel");
        this.text1 = parcel.readString();
        this.text2 = parcel.readString();
        this.text3 = parcel.readString();
        this.text4 = parcel.readString();
        this.text5 = parcel.readString();
        this.text6 = parcel.readString();
        this.text7 = parcel.readString();
    }

    /**
     * The parent's data is written before the strings so that the layout matches the constructor's
     * reads.
     */
    public void writeToParcel(Parcel out, int flags) {
        ParameterChecks.checkNotNull(out, "out");
        super.writeToParcel(out, flags);
        out.writeString(this.text1);
        out.writeString(this.text2);
        out.writeString(this.text3);
        out.writeString(this.text4);
        out.writeString(this.text5);
        out.writeString(this.text6);
        out.writeString(this.text7);
    }

    public int describeContents() {
        return 0;
    }

    public static final class Marker {
        private Marker() {
        }

        public Marker(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final Marker Companion = new Marker(null);
    /**
     * The raw-typed overrides delegate to typed helpers, which the platform calls to unparcel
     * single objects and to size arrays.
     */
    public static final Parcelable.Creator<Longitude> CREATOR = (Parcelable.Creator) new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return create(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return createArray(size);
        }

        public Longitude create(Parcel parcel) {
            ParameterChecks.checkNotNull(parcel, "parcel");
            return new Longitude(parcel);
        }

        public Longitude[] createArray(int size) {
            return new Longitude[size];
        }
    };
}
