package app;

/**
 * Receives the Panorama once it can be used; PanoramaFragment queues callbacks given before its
 * delegate exists.
 */
public interface PanoramaReadyCallback {
    void onPanoramaReady(Panorama panorama);
}
