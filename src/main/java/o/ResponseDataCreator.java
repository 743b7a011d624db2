package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ResponseDataCreator implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int size) {
        return new ResponseData[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // i marks where this object's fields end. The loop below stops there, so it never reads
        // past the object into later parcel data.
        int i = ParcelReader.beginHeader(parcel);
        // Fields absent from the parcel stay null in the built ResponseData.
        Bundle meta = null;
        Entry[] item = null;
        while (parcel.dataPosition() < i) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    meta = ParcelReader.createBundle(parcel, header);
                    break;
                case 2:
                    item = ParcelReader.createTypedArray(parcel, header, Entry.CREATOR);
                    break;
                // Unknown field ids are skipped by their length, so parcels carrying extra fields
                // still parse.
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.finishHeader(parcel, i);
        return new ResponseData(meta, item);
    }
}
