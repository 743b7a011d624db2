/*
 * Rebuilds a ResponseData from a SafeParcel-encoded Parcel, reading a Bundle from field 1 and a
 * typed Entry array from field 2.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ResponseDataCreator implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int size) {
        return new ResponseData[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // i is the end position of this object, and fields are read until the parcel reaches it.
        int i = SafeParcelReader.validateObjectHeader(parcel);
        Bundle meta = null;
        Entry[] item = null;
        while (parcel.dataPosition() < i) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    meta = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 2:
                    item = SafeParcelReader.createTypedArray(parcel, header, Entry.CREATOR);
                    break;
                // Unknown field ids are skipped, and a field that never appears leaves meta or
                // item null.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, i);
        return new ResponseData(meta, item);
    }
}
