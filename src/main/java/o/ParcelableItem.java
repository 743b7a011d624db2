package o;

import android.os.Parcelable;

/**
 * A Parcelable that ParcelUtils may rebuild from parcelled bytes.
 */
public interface ParcelableItem extends Parcelable {
}
