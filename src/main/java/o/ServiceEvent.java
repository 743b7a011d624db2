package o;

/**
 * An event handed to the event service to send or encode (EventService.sendEvent, encodeEvent).
 */
public class ServiceEvent {
}
