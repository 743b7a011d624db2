/*
 * Callback handed a StreetViewPanorama once one is ready, as requested through getPanoramaAsync.
 */
package app;

import com.google.android.gms.maps.StreetViewPanorama;

public interface PanoramaReadyCallback {
    void onPanoramaReady(StreetViewPanorama panorama);
}
