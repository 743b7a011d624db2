/*
 * Rebuilds a Status from a parcel laid out as a safe-parcelable object: validateObjectHeader
 * returns the end offset, then each field header is read and dispatched by id. Field 1 is the
 * status code, 2 the message, 3 a PendingIntent, and 1000 a version code that is read but not
 * passed on; other ids are skipped. Absent fields keep 0 or null, and ensureAtEnd checks the read
 * stopped exactly at the end offset.
 */
package o;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StatusCreator implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int size) {
        // Returns a Status array of the requested size with every slot null.
        return new Status[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        String statusMessage = null;
        PendingIntent pendingIntent = null;
        int statusCode = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 1000) {
                            SafeParcelReader.skipUnknownField(parcel, header);
                        } else {
                            versionCode = SafeParcelReader.readInt(parcel, header);
                        }
                    } else {
                        pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    }
                } else {
                    statusMessage = SafeParcelReader.createString(parcel, header);
                }
            } else {
                statusCode = SafeParcelReader.readInt(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new Status(statusCode, statusMessage, pendingIntent);
    }
}
