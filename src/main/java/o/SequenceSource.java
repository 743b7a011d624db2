package o;

/**
 * What an o.Sequence accepts (o.Source is a reactive publisher, another type); accepting it may
 * fail with its Failure. No file reads another member of it.
 */
public interface SequenceSource {
    /**
     * A checked exception, so callers accepting a source must handle or declare it.
     */
    class Failure extends Exception {
    }
}
