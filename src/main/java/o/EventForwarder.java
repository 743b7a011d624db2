/*
 * Forwards measurement events to the listener held by an EventRegistration, skipping events whose
 * origin is null or "crash" and names that EventFilter rejects. Each accepted event is repacked
 * into a Bundle under the name, timestampInMillis and params keys and sent with code 3.
 */
package o;

import android.os.Bundle;

final class EventForwarder implements com.google.android.gms.measurement.AppMeasurement.CustomActionResultReceiver {
    private final EventRegistration lead;

    public EventForwarder(EventRegistration registration) {
        this.lead = registration;
    }

    @Override
    public final void write(String origin, String name, Bundle params, long timestampMillis) {
        if (origin != null && !origin.equals("crash") && EventFilter.isAllowed(name)) {
            Bundle event = new Bundle();
            event.putString("name", name);
            event.putLong("timestampInMillis", timestampMillis);
            event.putBundle("params", params);
            this.lead.listener.notifyEvent(3, event);
        }
    }
}
