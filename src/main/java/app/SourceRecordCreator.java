package app;

import android.os.Parcel;
import android.os.Parcelable;

public final class SourceRecordCreator implements Parcelable.Creator<SourceRecord> {
    @Override
    public final SourceRecord createFromParcel(Parcel parcel) {
        // The returned value is the parcel position where this object's fields end.
        int end = ParcelReader.readObjectHeader(parcel);
        String text = null;
        int number = 0;
        // Fields absent from the parcel keep these defaults: null text, zero number and -1 value.
        long value = -1L;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    text = ParcelReader.readString(parcel, header);
                    break;
                case 2:
                    number = ParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    value = ParcelReader.readLong(parcel, header);
                    break;
                default:
                    // Unknown field ids are skipped, so parcels with extra fields still read.
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // Confirms reading stopped exactly at the object's end position.
        ParcelReader.ensureAtEnd(parcel, end);
        return new SourceRecord(text, number, value);
    }

    @Override
    public final SourceRecord[] newArray(int size) {
        return new SourceRecord[size];
    }
}
