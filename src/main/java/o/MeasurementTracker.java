/*
 * Ties an AppMeasurement instance to a MeasurementBridge listener. The constructor creates a
 * MeasurementListener bound to this tracker and passes it to the measurement object's
 * MediaBrowserCompat$CustomActionResultReceiver method.
 */
package o;

import java.util.HashSet;
import java.util.Set;

public final class MeasurementTracker {
    MeasurementBridge.Listener listener;
    private com.google.android.gms.measurement.AppMeasurement measurement;
    private MeasurementListener measurementListener;
    /**
     * Package-visible; it starts as an empty HashSet.
     */
    Set<String> seenNames;

    public MeasurementTracker(com.google.android.gms.measurement.AppMeasurement measurement, MeasurementBridge.Listener listener) {
        this.listener = listener;
        this.measurement = measurement;
        this.measurementListener = new MeasurementListener(this);
        this.measurement.MediaBrowserCompat$CustomActionResultReceiver(this.measurementListener);
        this.seenNames = new HashSet();
    }
}
