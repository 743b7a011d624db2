/*
 * Records each dispatched event in a history cache, then forwards it to a relay; the constructor
 * dispatches the initial event first.
 */
package o;

public class EventHub implements Event {

    private final Cache<Event.Base> history;
    private final Relay<Event.Base.Simple> relay;

    /**
     * Constructs a new {@link EventHub} instance.
     */
    public EventHub() {
        this.history = new Cache<>();
        this.relay = Relay.create();
        // Runs after both fields are set, because dispatch uses history and relay.
        this.dispatch(Event.INITIAL);
    }

    @Override
    public void dispatch(final Event.Base event) {
        this.history.put(event);
        // Events that are neither Simple nor Payload are stored but not forwarded.
        if (event instanceof Event.Base.Simple) {
            this.relay.publish((Event.Base.Simple) event);
        } else if (event instanceof Event.Base.Payload) {
            final Event.Base.Payload payload = (Event.Base.Payload) event;
            this.relay.accept(payload.value());
        }
    }

}
