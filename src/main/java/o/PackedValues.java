package o;

final class PackedValues {
    /**
     * For example pack(1, 3) gives 8 | 3 = 11, and pack(3, 2) gives 26.
     */
    static final int FIRST = pack(1, 3);
    static final int SECOND = pack(1, 4);
    static final int THIRD = pack(2, 0);
    static final int FOURTH = pack(3, 2);

    // Puts the first value above the low three bits, which hold the second value.
    static int pack(int fieldNumber, int wireType) {
        // A second value above 7 would spill into the first value's bits.
        return (fieldNumber << 3) | wireType;
    }
}
