package app;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Rebuilds a ParcelRecord from a tagged-field parcel: each field carries its own id, so fields may
 * arrive in any order and unknown ids are skipped.
 */
public final class ParcelRecordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields missing from the parcel keep these defaults; the string field stays null.
        RecordPayload payload = ParcelRecord.DEFAULT_PAYLOAD;
        int end = ParcelReader.readObjectHeader(parcel);
        String str = null;
        List<RecordEntry> list = ParcelRecord.DEFAULT_ENTRIES;
        // The header gives the end position, so the loop stops there even if more data follows in
        // the parcel.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    payload = ParcelReader.readParcelable(parcel, header, RecordPayload.CREATOR);
                    break;
                case 2:
                    list = ParcelReader.readTypedList(parcel, header, RecordEntry.CREATOR);
                    break;
                case 3:
                    str = ParcelReader.readString(parcel, header);
                    break;
                default:
                    // Skipping unknown ids lets newer writers add fields without breaking this
                    // reader.
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at the declared end.
        ParcelReader.ensureAtEnd(parcel, end);
        return new ParcelRecord(payload, list, str);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelRecord[size];
    }
}
