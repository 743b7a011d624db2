/*
 * Forwards only measurement events whose name is in the subscription's set. Each is sent to the
 * receiver with code 2 as a bundle holding the converted name under "events".
 */
package app;

import android.os.Bundle;

final class EventForwarder implements com.google.android.gms.measurement.AppMeasurement.CustomActionResultReceiver {
	private final EventSubscription source;

	public EventForwarder(EventSubscription source) {
		this.source = source;
	}

	@Override
	public final void write(String origin, String name, Bundle params, long timestamp) {
		if (source.eventNames.contains(name)) {
			Bundle bundle = new Bundle();
			bundle.putString("events", EventNames.convert(name));
			source.receiver.send(2, bundle);
		}
	}
}
