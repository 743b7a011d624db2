/*
 * Supplies connect, read and write timeouts as long values; no unit is fixed here.
 */
package o;

public interface TimeoutConfig {
    long getConnectTimeout();

    long getReadTimeout();

    long getWriteTimeout();
}
