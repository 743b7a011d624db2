// Stand-in for Firebase measurement's bit-set packing (served only under an obfuscated name): a bit
// set as 64-bit words, bit i in word i / 64 at position i % 64, as its protos store it.
package o;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

final class BitSetConverter {

    private BitSetConverter() {
    }

    static List<Long> toLongList(BitSet bits) {
        List<Long> words = new ArrayList<Long>();
        for (long word : bits.toLongArray()) {
            words.add(word);
        }
        return words;
    }
}
