package o;

/**
 * What o.EventHub takes: events dispatched to it, INITIAL the one it starts with. An event is a
 * simple one, relayed as it is, or a payload, whose simple event is relayed in its place.
 */
public interface Event {
    /**
     * A single shared instance: every use of INITIAL is the same object.
     */
    Base INITIAL = new Base.Simple();

    void dispatch(Base event);

    interface Base {
        class Simple implements Base {
        }

        interface Payload extends Base {
            /**
             * The simple event relayed in place of this payload.
             */
            Simple value();
        }
    }
}
