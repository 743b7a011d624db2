package o;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * <p>Utility methods for working with {@link Parcelable}s.
 *
 */
public final class ParcelUtils {

    /**
     * <p>Creates a parcelable from a byte array.</p>
     *
     * @param parcelBytes The parcelled bytes
     * @param creator The parcelable creator
     * @param <T> the parcelable type.
     * @return The parcel.
     */
    public static <T extends ParcelableItem> T fromBytes(byte[] parcelBytes,
            final Parcelable.Creator<T> creator) {
        Preconditions.checkNotNull(creator);
        final Parcel parcel = Parcel.obtain();
        parcel.unmarshall(parcelBytes, 0, parcelBytes.length);
        parcel.setDataPosition(0);
        final T result = creator.createFromParcel(parcel);
        parcel.recycle();
        return result;
    }

    /**
     * <p>Creates a parcelable from an intent.</p>
     *
     * @param intent The intent containing the parcel.
     * @param extraName The intent extra name containing the parcel.
     * @param creator The parcelable creator
     * @param <T> the parcelable type.
     * @return The parcel, or null if the extra is missing.
     */
    public static <T extends ParcelableItem> T fromIntent(final Intent intent, final String extraName,
            final Parcelable.Creator<T> creator) {
        byte[] parcelBytes = intent.getByteArrayExtra(extraName);
        if (parcelBytes == null) return null;
        return fromBytes(parcelBytes, creator);
    }

}
