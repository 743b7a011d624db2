/*
 * Empty package-private base class with only a public no-argument constructor.
 */
package o;

/* package */ class AbstractTracker {

    public AbstractTracker() {
    }
}
