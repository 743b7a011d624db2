/*
 * Map click listener for the checkout screen. When mapClicksEnabled is set, a tap anywhere on the
 * map opens the store map for the screen's stored location and name, and the tapped coordinates
 * are ignored.
 */
package o;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

class ProviderLocationListener implements GoogleMap.OnMapClickListener {
    final ProviderReadyListener readyListener;

    ProviderLocationListener(ProviderReadyListener readyListener) {
        this.readyListener = readyListener;
    }

    @Override
    public void onMapClick(LatLng latLng) {
        if (this.readyListener.screen.mapClicksEnabled) {
            StoreMapNavigator.openStoreMap(this.readyListener.screen, this.readyListener.screen.storeLocation, true, this.readyListener.screen.storeName);
        }
    }
}
