package o;

/**
 * Holder of the trigger kinds o.Trigger's value names. No file names a kind or places the
 * annotation, so the kinds are nowhere and none is listed.
 */
public class WorkDatabase {

    /**
     * With no constants, a TriggerType can only ever be null.
     */
    public enum TriggerType {
    }
}
