/*
 * A Binder-backed callback interface that reports a map click as the clicked LatLng.
 */
package o;

import android.os.IInterface;

public interface OnMapClickListener extends IInterface {
    void onMapClick(com.google.android.gms.maps.model.LatLng latLng);
}
