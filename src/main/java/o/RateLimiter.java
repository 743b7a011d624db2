/*
 * Token-bucket limiter that allows a call when a whole token is available and otherwise logs a
 * warning naming the key and refuses. The bucket holds 60 tokens, starts full and regains one
 * token per 2000 ms elapsed, and the token count and timestamp change only under one lock.
 */
package o;

public final class RateLimiter {
    private final int maxTokens;
    private final long refillIntervalMillis;
    private final Object lock;
    private double availableTokens;
    private long lastTimeMillis;
    private final String key;
    private final Clock clock;

    private RateLimiter(int maxTokens, long refillInterval, String key, Clock clock) {
        this.lock = new Object();
        this.maxTokens = 60;
        availableTokens = 60;
        this.refillIntervalMillis = 2000L;
        this.key = key;
        this.clock = clock;
    }

    public RateLimiter(String key, Clock clock) {
        this(60, 2000L, key, clock);
    }

    public final boolean tryAcquire() {
        synchronized(lock) {
            final long now = clock.currentTimeMillis();
            // Refill happens only below capacity; for example, 5000 ms since the last call adds
            // 2.5 tokens, capped at 60.
            if (availableTokens < maxTokens) {
                final double toAdd = (now - lastTimeMillis) / (double)refillIntervalMillis;
                if (toAdd > 0) {
                    availableTokens = Math.min(maxTokens, availableTokens + toAdd);
                }
            }
            // The timestamp advances on every call, refused ones included.
            lastTimeMillis = now;
            if (availableTokens >= 1) {
                --availableTokens;
                return true;
            }
            final String key = this.key;
            final StringBuilder sb = new StringBuilder();
            sb.append("Excessive ");
            sb.append(key);
            sb.append(" detected; call ignored.");
            TagLogger.warn(sb.toString());
            return false;
        }
    }
}
