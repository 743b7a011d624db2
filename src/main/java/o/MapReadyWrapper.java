package o;

import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.zzaq;

/**
 * The map-ready callback handed to the remote map fragment: when the remote map is ready, the
 * caller's callback gets it as a GoogleMap.
 */
final class MapReadyWrapper extends zzaq {
    private final OnMapReadyCallback mapReadyCallback;

    MapReadyWrapper(MapFragment.LifecycleDelegateImpl delegate, OnMapReadyCallback mapReadyCallback) {
        this.mapReadyCallback = mapReadyCallback;
    }

    @Override
    public final void zza(IGoogleMapDelegate googleMapDelegate) throws RemoteException {
        // Each ready call wraps the remote delegate in a new GoogleMap before handing it to the
        // caller.
        this.mapReadyCallback.onMapReady(new GoogleMap(googleMapDelegate));
    }
}
