/*
 * Rebuilds VendorExtRef objects from a SafeParcel-format parcel. createFromParcel reads the object
 * header to learn where the object ends, then reads tagged fields until that position, storing
 * each one by its field id. Fields that are absent keep their defaults, 0 for version and
 * timestamp and null for the rest. Unknown ids are skipped, so parcels that carry extra fields can
 * still be read.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class VendorExtRefCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        // Only allocates a typed array of the requested size, as Parcelable.Creator requires.
        return new VendorExtRef[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int version = 0;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        long timestamp = 0;
        Double doubleValue = null;
        String origin = null;
        Float floatValue = null;
        String stringValue = null;
        String name = null;
        Long longValue = null;
        // Reads fields until the end position taken from the header is reached.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Only the field id extracted from the header selects the case; if an id repeats, the
            // later value overwrites the earlier one.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    timestamp = SafeParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    longValue = SafeParcelReader.readLongObject(parcel, header);
                    break;
                case 5:
                    floatValue = SafeParcelReader.readFloatObject(parcel, header);
                    break;
                case 6:
                    stringValue = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    origin = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    doubleValue = SafeParcelReader.readDoubleObject(parcel, header);
                    break;
                default:
                    // Skipping unknown fields moves past their data, so the loop stays aligned
                    // with the next header.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks the read position against the object's end once all fields have been read.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor takes the fields in field-id order, 1 to 8.
        return new VendorExtRef(version, name, timestamp, longValue, floatValue, stringValue, origin, doubleValue);
    }
}
