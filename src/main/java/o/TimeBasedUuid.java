/*
 * Makes time-based UUIDs from the current millisecond clock, forcing each generated time value
 * strictly upward and reordering its bits into the most significant half.
 */
package o;

import java.util.UUID;

public final class TimeBasedUuid {

    private static long lastTime = Long.MIN_VALUE;
    private static final long NUMBER_OF_100NS_INTERVALS_SINCE_UUID_EPOCH = 0x01b21dd213814000L;

    /**
     * Milliseconds times 10000 gives 100-nanosecond units, to which the named offset is added.
     */
    private static long toUuidTime(long time) {
        return (time * 10000) + NUMBER_OF_100NS_INTERVALS_SINCE_UUID_EPOCH;
    }

    /**
     * Returns a new time-based UUID.
     *
     * @return a {@link java.util.UUID} object.
     */
    public static UUID next() {
        return fromTime(System.currentTimeMillis());
    }

    private static UUID fromTime(long time) {
        return new UUID(scramble(uniqueTime(toUuidTime(time))), ClockSequence.get());
    }

    private static long uniqueTime(long time) {
        synchronized (TimeBasedUuid.class) {
            // When the clock repeats or moves back, returns the previous value plus one, so two
            // calls within one millisecond differ.
            if (time <= lastTime) {
                lastTime++;
                return lastTime;
            } else {
                lastTime = time;
                return time;
            }
        }
    }

    /**
     * Moves the low 32 bits to the top, the middle 16 bits to bits 16–31 and the top 16 bits to
     * the bottom, then ORs in 0x1000.
     */
    private static long scramble(long time) {
        return (time << 32
                // "time_low"
                | 0x1000            // version (1 == tb uuid)
                // "time_mid"
                | ((time & (0x0000ffff00000000L)) >>> 16)
                // "time_high_and_version"
                | ((time & (0xffff000000000000L)) >>> 48));
    }
}
