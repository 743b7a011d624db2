package o;

import java.security.SecureRandom;

/**
 * The low 64 bits of TimeBasedUuid's version-1 UUIDs: the IETF variant, a clock sequence and a
 * node, both random and drawn once per process (RFC 4122, 4.1.5 and 4.5: a random node has its
 * multicast bit set).
 */
final class ClockSequence {
    private static final long VALUE;

    static {
        SecureRandom random = new SecureRandom();
        // 0x4000 keeps the sequence to 14 bits, the width of its field.
        long clockSeq = random.nextInt(0x4000);
        // 48 bits of node, with the multicast bit forced on to mark it as random.
        long node = (random.nextLong() & 0xffffffffffffL) | 0x010000000000L;
        // The top bits 10 mark the variant; the sequence sits in bits 48 to 61.
        VALUE = 0x8000000000000000L | (clockSeq << 48) | node;
    }

    private ClockSequence() {
    }

    static long get() {
        return VALUE;
    }
}
