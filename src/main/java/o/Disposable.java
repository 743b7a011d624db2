package o;

/**
 * A subscription an observer is handed first, through which it can stop what it receives.
 */
public interface Disposable {

    /**
     * Stops further delivery to the observer that was handed this subscription.
     */
    void dispose();
}
