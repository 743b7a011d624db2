package o;

/**
 * A factory of sockets; TransitionSocketFactory adds wrapping an already connected one.
 */
public interface BaseSocketFactory {
}
