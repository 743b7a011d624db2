/*
 * Computes rolling string hashes and finds where a hash occurs in a table of longs, working over
 * either a string's characters or bytes read from a stream. hashLong folds every character in with
 * mix. indexOfHash and readHashIndex fold one character at a time with mixWith and compare the
 * running hash with the table after each step, so a match on any prefix ends the search. Every
 * method advances the shared static counters, and mixWith reads them.
 */
package app;

import java.io.BufferedInputStream;
import java.io.IOException;

final class HashLookup {
    // Step counters advanced on every call; the parity of their sums picks the path taken in mixWith.
    private static int flowCounter = 1;
    private static int flowState = 0;

    /**
     * Returns 0 for null and for an empty string. Example: "ab" gives 97 after 'a', then 97 << 5 =
     * 3104, XOR 98 = 3138.
     */
    public static long hashLong(final String s) {
        final int step = flowState + 0x53;
        flowCounter = step % 128;
        if (s == null) {
            flowState = (flowCounter + 0x69) % 128;
            return 0L;
        }

        long hash = 0L;
        for (int i = 0; i < s.length(); i++) {
            flowCounter = (flowState + 121) % 128;
            final char char1 = s.charAt(i);
            hash = mix(hash, char1);
        }
        return hash;
    }

    private static long mix(long n, final char c) {
        flowState = (flowCounter + 45) % 128;
        // The mask keeps the bits from position 27 upward, which are shifted back down by 27
        // (sign-extended) and XORed with the value moved left five places, and then the character
        // is XORed in.
        return (n << 5 ^ (n & -134217728L) >> 27 ^ (long)c);
    }

    private static long mixWith(final long value, final int shift, final long mask, final char c) {
        final int step = flowState + 0x65;
        flowCounter = step % 128;
        long result;
        // The parity of the shared counter picks the branch: one keeps only the mask's bits, and
        // the other subtracts the mask.
        if (step % 2 != 0) {
            result = ((value << shift ^ c) & mask);
        }
        else {
            result = ((value << shift ^ c) - mask);
        }
        final int nextStep = flowCounter + 9;
        flowState = nextStep % 128;
        if (nextStep % 2 != 0) {
            // Fails with a NullPointerException on odd steps.
            ((HashLookup) null).baseHashCode();
        }
        return result;
    }

    /**
     * Returns the 1-based index of the first table entry equal to the hash of a prefix of s, with
     * shorter prefixes checked first; null, empty input or no match gives 0.
     */
    public static int indexOfHash(final String s, final int shift, final long mask, final long[] array) {
        if (s == null) {
            flowCounter = (flowState + 0xD) % 128;
            return 0;
        }
        flowCounter = (flowState + 0x77) % 128;
        long hash = 0L;
        for (int i = 0; i < s.length(); i++) {
            flowCounter = (flowState + 91) % 128;
            hash = mixWith(hash, shift, mask, s.charAt(i));
            flowState = (flowCounter + 0x59) % 128;
            for (int j = 0; j < array.length; j++) {
                flowState = (flowCounter + 9) % 128;
                if (hash == array[j]) {
                    return j + 1;
                }
                flowState = (flowCounter + 0x5B) % 128;
            }
            flowCounter = (flowState + 0x49) % 128;
        }
        return 0;
    }

    public static int readHashIndex(final BufferedInputStream bufferedInputStream, final long[] array) {
        flowState = (flowCounter + 0x45) % 128;
        flowCounter = (flowState + 0x6D) % 128;
        long hash = 0L;
        while (true) {
            final int read;
            try {
                read = bufferedInputStream.read();
            } catch (IOException ex) {
                break;
            }
            if (read == -1) {
                return 0;
            }
            flowState = (flowCounter + 0x63) % 128;
            // Each byte from 0 to 255 is used as a char; 1073741823 keeps the low 30 bits on the
            // masking branch.
            hash = mixWith(hash, 5, 1073741823L, (char) read);
            for (int i = 0; i < array.length; i++) {
                if (hash == array[i]) {
                    flowCounter = (flowState + 0x63) % 128;
                    return i + 1;
                }
                flowState = (flowCounter + 123) % 128;
            }
            flowState = (flowCounter + 3) % 128;
        }
        // A read error ends the lookup.
        ReadErrorHandler.onReadError();
        return 0;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
