/*
 * Marker click listener for the checkout screen's map. When the screen's mapClicksEnabled flag is
 * set, tapping a marker opens the store map for the screen's stored location and name, with the
 * flag argument set to true.
 */
package o;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

class ExpandedProviderCallback implements GoogleMap.OnMarkerClickListener {
    final ProviderReadyListener readyListener;

    ExpandedProviderCallback(ProviderReadyListener readyListener) {
        this.readyListener = readyListener;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        if (this.readyListener.screen.mapClicksEnabled) {
            StoreMapNavigator.openStoreMap(this.readyListener.screen, this.readyListener.screen.storeLocation, true, this.readyListener.screen.storeName);
        }
        // Returning true consumes the click even when map clicks are disabled, so the map's
        // default marker handling never runs.
        return true;
    }
}
