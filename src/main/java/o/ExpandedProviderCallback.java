package o;

/**
 * Marker taps open the store map, but only while mapClicksEnabled is set on the screen.
 */
class ExpandedProviderCallback implements MapController.MarkerClickListener {
    final ProviderReadyListener readyListener;

    ExpandedProviderCallback(ProviderReadyListener readyListener) {
        this.readyListener = readyListener;
    }

    @Override
    public boolean onMarkerClick(MapMarker marker) {
        if (this.readyListener.screen.mapClicksEnabled) {
            StoreMapNavigator.openStoreMap(this.readyListener.screen, this.readyListener.screen.storeLocation, true, this.readyListener.screen.storeName);
        }
        // Always returns true, even when clicks are disabled, so the map's default marker handling
        // never runs.
        return true;
    }
}
