package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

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
        int end = SafeParcelReader.validateObjectHeader(parcel);
        long j = 0;
        Double d = null;
        String str = null;
        Float f = null;
        String str2 = null;
        String str3 = null;
        Long l = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Fields may come in any order; each is matched by its id, and a repeated id keeps the
            // last value.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    str3 = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    j = SafeParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    l = SafeParcelReader.readLongObject(parcel, header);
                    break;
                case 5:
                    f = SafeParcelReader.readFloatObject(parcel, header);
                    break;
                case 6:
                    str2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    str = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    d = SafeParcelReader.readDoubleObject(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped so parcels with extra fields still read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails if reading did not stop exactly at the recorded end of the object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Constructor order differs from field-id order: id 2 goes second, id 7 seventh.
        return new VendorExtRef(i, str3, j, l, f, str2, str, d);
    }
}
