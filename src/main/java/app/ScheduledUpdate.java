/*
 * Runs a target's update with a long value fixed at construction.
 */
package app;

final class ScheduledUpdate implements Runnable {
	private final long value;
	private final UpdateTarget target;

	ScheduledUpdate(UpdateTarget target, long value) {
		this.target = target;
		this.value = value;
	}

	@Override
	public final void run() {
		target.update(value);
	}
}
