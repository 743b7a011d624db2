package o;

/**
 * Holds the result of a request (o.RefundProcessor returns one holding an o.RefundResult). No file
 * reads a member of it, so it declares none.
 */
public interface ResultHolder<T> {
}
