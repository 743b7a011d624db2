/*
 * Map-ready callback that hands the map to the checkout screen, then wires the map click and
 * marker click listeners around a call to showStoreLocation. Both listeners reach the screen
 * through this instance.
 */
package o;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

class ProviderReadyListener implements OnMapReadyCallback {
    final CheckoutScreen screen;

    ProviderReadyListener(CheckoutScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onMapReady(GoogleMap map) {
        // The map is stored on the screen first so the later steps here reach it through
        // screen.map.
        this.screen.map = map;
        this.screen.map.setOnMapClickListener(new ProviderLocationListener(this));
        this.screen.showStoreLocation(this.screen.storeLocation);
        this.screen.map.setOnMarkerClickListener(new ExpandedProviderCallback(this));
    }
}
