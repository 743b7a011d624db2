/*
 * Abstract indexed task whose subclasses judge a registry entry and report its filtered
 * capabilities.
 */
package o;

public abstract class ResultFilter extends IndexedTask {
    public abstract boolean accepts(ClientRegistry.Entry<?> transportStats);

    public abstract Capability[] getFilteredTypes(ClientRegistry.Entry<?> transportStats);

    public ResultFilter(int index) {
        super(index);
    }
}
