/*
 * Empty package-private subclass of AbstractTracker with only a no-argument constructor.
 */
package o;

/* package */ class LocalTracker extends AbstractTracker {

    public LocalTracker() {

    }
}
