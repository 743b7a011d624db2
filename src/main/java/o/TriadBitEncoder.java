/*
 * Packs character values from a list of triads into a BitArray, 12 bits each. The order is the
 * second character of the first triad, then each later triad's first character and, when present,
 * its second.
 */
package o;

import com.google.zxing.common.BitArray;

import java.util.List;

final class TriadBitEncoder {

    // Each value is written as 12 bits, most significant bit first.
    static BitArray encode(List<Triad> trie) {
        // Counts the values: 2n-1 (the first triad's first character is skipped), minus one if the
        // last triad has no second. For 3 triads with the last second null, that gives 4 values,
        // or 48 bits. The list must be non-empty, and its first triad must have a second.
        int j = (trie.size() << 1) - 1;
        if (trie.get(trie.size() - 1).getSecond() == null) {
            j--;
        }
        BitArray bits = new BitArray(j * 12);
        int offset = 0;
        int firstValue = trie.get(0).getSecond().getValue();
        for (int i = 11; i >= 0; --i) {
            // Shift binds tighter than &, so this tests bit i. A value of 5 writes 000000000101.
            if ((1 << i & firstValue) != 0) {
                bits.set(offset);
            }
            offset++;
        }
        for (int i = 1; i < trie.size(); i++) {
            Triad node = trie.get(i);
            int value = node.getFirst().getValue();
            for (int k = 11; k >= 0; --k) {
                if ((1 << k & value) != 0) {
                    bits.set(offset);
                }
                offset++;
            }
            // A missing second is skipped only here. In any triad but the last, that leaves 12
            // unset bits at the end of the array.
            if (node.getSecond() != null) {
                value = node.getSecond().getValue();
                for (int k = 11; k >= 0; --k) {
                    if ((1 << k & value) != 0) {
                        bits.set(offset);
                    }
                    offset++;
                }
            }
        }
        return bits;
    }
}
