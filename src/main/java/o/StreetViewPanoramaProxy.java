/*
 * Binds a RemoteProxy to the Street View panorama delegate descriptor, adding no methods of its
 * own.
 */
package o;

import android.os.IBinder;

public final class StreetViewPanoramaProxy extends RemoteProxy implements StreetViewPanoramaApi {
    StreetViewPanoramaProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate");
    }
}
