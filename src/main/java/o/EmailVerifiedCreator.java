/*
 * Rebuilds a LocationRequestData from a safe-parcel encoded Parcel, and allocates arrays of it.
 * createFromParcel reads the object header to learn where this object's data ends. It then reads
 * field headers one at a time, storing each known field id into a local and skipping the rest.
 * Finally it checks the read position before passing the collected values to the constructor.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.List;

public final class EmailVerifiedCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        boolean flag9 = false;
        // The returned position is the end of this object's data; the loop below reads only up to
        // it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        com.google.android.gms.location.LocationRequest locationRequest = null;
        String value6 = null;
        String value10 = null;
        // If a field never appears, entries keep DEFAULT_ENTRIES, the booleans stay false and the
        // other values stay null.
        List entries = LocationRequestData.DEFAULT_ENTRIES;
        boolean flag8 = false;
        boolean flag7 = false;
        // each field is prefixed by a header holding its id and size
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    locationRequest = SafeParcelReader.createParcelable(parcel, header, com.google.android.gms.location.LocationRequest.CREATOR);
                    break;
                case 5:
                    entries = SafeParcelReader.createTypedList(parcel, header, RequestEntry.CREATOR);
                    break;
                case 6:
                    value6 = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    flag7 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 8:
                    flag8 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 9:
                    flag9 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 10:
                    value10 = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Unknown ids are stepped over using the size in their header, so extra fields
                    // do not break parsing.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Verifies that reading stopped exactly at end before the object is built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new LocationRequestData(locationRequest, entries, value6, flag7, flag8, flag9, value10);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LocationRequestData[size];
    }
}
