/*
 * Contract for a unit that can be started, stopped, reset, compared and asked for its status.
 */
package o;

public interface NetworkStats {
    boolean isActive();

    boolean isFinished();

    void start();

    void stop();

    boolean isSameAs(NetworkStats networkStats);

    boolean isPaused();

    boolean isFailed();

    boolean isIdle();

    void reset();
}
