package o;

/**
 * Single-method contract for objects that can report their expiration.
 */
public interface run {
    isExpired getExpiration();
}
