package o;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a VendorExtRef from a field-tagged parcel.
 */
public final class VendorExtRefCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new VendorExtRef[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields missing from the parcel keep these defaults: 0 for the primitives and null for
        // the objects.
        int i = 0;
        int end = ParcelReader.readHeader(parcel);
        long j = 0;
        Double d = null;
        String str = null;
        Float f = null;
        String str2 = null;
        String str3 = null;
        Long l = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            // Fields may come in any order; each is matched by its id, and a repeated id keeps the
            // last value.
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    i = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    str3 = ParcelReader.readString(parcel, header);
                    break;
                case 3:
                    j = ParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    l = ParcelReader.readLongObject(parcel, header);
                    break;
                case 5:
                    f = ParcelReader.readFloatObject(parcel, header);
                    break;
                case 6:
                    str2 = ParcelReader.readString(parcel, header);
                    break;
                case 7:
                    str = ParcelReader.readString(parcel, header);
                    break;
                case 8:
                    d = ParcelReader.readDoubleObject(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped so parcels with extra fields still read.
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // Fails if reading did not stop exactly at the recorded end of the object.
        ParcelReader.ensureAtEnd(parcel, end);
        // Constructor order differs from field-id order: id 2 goes second, id 7 seventh.
        return new VendorExtRef(i, str3, j, l, f, str2, str, d);
    }
}
