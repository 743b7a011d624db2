/*
 * Rebuilds a BackButtonPressedCallBack from a parcel that holds only a strong binder, yielding
 * null when that binder is null. newArray gives parcel array reads their typed array.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

final class BackButtonPressedCallBackCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new BackButtonPressedCallBack[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        IBinder binder = parcel.readStrongBinder();
        if (binder != null) {
            return new BackButtonPressedCallBack(binder);
        }
        return null;
    }
}
