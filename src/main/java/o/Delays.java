package o;

/**
 * Tells its callback when a delay has elapsed (o.RefreshDelayCallback then refreshes the inbox
 * five seconds later). No file calls a member of it but its callback's.
 */
public interface Delays {
    interface Callback {
        /**
         * Called once the delay is over; what happens then is up to the implementer.
         */
        void onDelayElapsed();
    }
}
