package o;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RateLimiterTest {
    /**
     * A field rather than a local, so the clock below reads every change made during the test.
     */
    private long now = 100_000L;

    @Test
    public void sixtyCallsPassThenOneMorePerTwoSeconds() {
        // All three readings follow now; nanoTime is in nanoseconds, so 100_000 ms gives
        // 100_000_000_000 ns.
        RateLimiter limiter = new RateLimiter("trace", new Clock() {
            @Override
            public long currentTimeMillis() {
                return now;
            }

            @Override
            public long elapsedRealtime() {
                return now;
            }

            @Override
            public long nanoTime() {
                return now * 1_000_000L;
            }
        });
        // Sixty calls at the same instant all pass, and the 61st is refused.
        for (int i = 0; i < 60; i++) {
            assertTrue(limiter.tryAcquire());
        }
        assertFalse(limiter.tryAcquire());
        // Two seconds later exactly one more call passes, and the next one is refused again.
        now += 2000L;
        assertTrue(limiter.tryAcquire());
        assertFalse(limiter.tryAcquire());
    }
}
