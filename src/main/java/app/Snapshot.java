/*
 * Abstract holder of a timestamp, selector and callback. Its factory builds a SimpleSnapshot from
 * those three values.
 */
package app;

public abstract class Snapshot {

    public abstract long getTimestamp();

    public abstract Selector getSelector();

    public abstract SnapshotCallback getCallback();

    public static Snapshot create(
            long timestamp, Selector selector,
            SnapshotCallback distribution) {
        return new SimpleSnapshot(timestamp, selector, distribution);

    }

}
