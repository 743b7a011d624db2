/*
 * Rebuilds a ParcelRecord from a Parcel in SafeParcelable format. It reads the object header to
 * find where the record ends, then reads tagged fields until that position. Absent fields keep
 * defaults taken from ParcelRecord.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.List;

public final class ParcelRecordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The payload and entry list start from ParcelRecord defaults, and the string starts as
        // null, so a field missing from the parcel still produces a record.
        RecordPayload payload = ParcelRecord.DEFAULT_PAYLOAD;
        // Returns the data position where this object ends, which bounds the loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        List<RecordEntry> list = ParcelRecord.DEFAULT_ENTRIES;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // The field id in each header picks the reader: 1 reads the payload, 2 reads the entry
            // list, 3 reads the string. A repeated id overwrites the earlier value.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    payload = SafeParcelReader.createParcelable(parcel, header, RecordPayload.CREATOR);
                    break;
                case 2:
                    list = SafeParcelReader.createTypedList(parcel, header, RecordEntry.CREATOR);
                    break;
                case 3:
                    str = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped by their encoded size, so a parcel written with
                    // extra fields still reads.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks the read stopped exactly at the object's end and fails on a mismatch.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelRecord(payload, list, str);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelRecord[size];
    }
}
