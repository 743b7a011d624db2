package o;

import android.os.IInterface;

import com.google.android.gms.internal.maps.zzt;

/**
 * An interface for handling clicks on a marker's info window from within Google Play services.
 */
public interface InfoWindowClickListener extends IInterface {

    /**
     * Called when a marker's info window is clicked.
     */
    void onInfoWindowClick(zzt marker);
}
