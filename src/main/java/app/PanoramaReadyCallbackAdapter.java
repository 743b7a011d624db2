package app;

import android.os.RemoteException;

import com.google.android.gms.maps.StreetViewPanorama;
import com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate;
import com.google.android.gms.maps.internal.zzbq;

/**
 * The panorama-ready callback handed to the remote panorama fragment: when the remote panorama
 * is ready, the caller's callback gets it as a StreetViewPanorama.
 */
final class PanoramaReadyCallbackAdapter extends zzbq {
    private final PanoramaReadyCallback callback;

    PanoramaReadyCallbackAdapter(PanoramaFragment.PanoramaLifecycleDelegate delegate, PanoramaReadyCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void zza(IStreetViewPanoramaDelegate panoramaDelegate) throws RemoteException {
        // Runs when the remote panorama is ready; each call wraps the delegate in a new
        // StreetViewPanorama before the caller's callback sees it.
        this.callback.onPanoramaReady(new StreetViewPanorama(panoramaDelegate));
    }
}
