/*
 * Decodes a symbol matrix by reading its codewords, correcting errors block by block, and passing
 * the data codewords to BitStreamParser. The first 20 codewords form one block, and the low four
 * bits of codeword 0 give the mode. The mode sets the size of the second block, which is corrected
 * as two interleaved halves, and sets how many data codewords are kept.
 */
package o;

import java.util.Map;

public final class ReflectedDecoder {
    private final ErrorCorrectionDecoder decoder = new ErrorCorrectionDecoder(GaloisField.SYMBOL_FIELD);

    public DecodeResult decode(CodeMatrix matrix, Map<DecodeHint, ?> hints) throws ChecksumException, FormatException {
        byte[] dataCodewords;
        byte[] codewords = new CodewordReader(matrix).readCodewords();
        deinterleave(codewords, 0, 10, 10, 0);
        int mode = codewords[0] & 15;
        if (mode == 2 || mode == 3 || mode == 4) {
            // Modes 2 to 4 use 84 data and 40 error codewords from offset 20; each half then holds
            // 42 data and 20 error codewords.
            deinterleave(codewords, 20, 84, 40, 1);
            deinterleave(codewords, 20, 84, 40, 2);
            dataCodewords = new byte[94];
        } else if (mode == 5) {
            deinterleave(codewords, 20, 68, 56, 1);
            deinterleave(codewords, 20, 68, 56, 2);
            dataCodewords = new byte[78];
        } else {
            throw FormatException.getFormatInstance();
        }
        // This drops the error codewords at positions 10 to 19; for mode 5 the result is 10 plus
        // 68, or 78 bytes.
        System.arraycopy(codewords, 0, dataCodewords, 0, 10);
        System.arraycopy(codewords, 20, dataCodewords, 10, dataCodewords.length - 10);
        return BitStreamParser.decode(dataCodewords, mode);
    }

    /**
     * Corrects errors in a block of codewords in place. A parity of 0 uses every codeword;
     * 1 and 2 use only the even or odd positions respectively.
     */
    private void deinterleave(byte[] codewords, int start, int dataCount, int ecCount, int parity) throws ChecksumException {
        int divisor;
        int codewordCount = dataCount + ecCount;
        if (parity == 0) {
            divisor = 1;
        } else {
            divisor = 2;
        }
        int[] buffer = new int[(codewordCount / divisor)];
        for (int i = 0; i < codewordCount; i++) {
            if (parity == 0 || i % 2 == parity - 1) {
                // Dividing by the divisor maps position i to its slot in the half; with parity 2,
                // i = 5 goes to slot 2.
                buffer[i / divisor] = codewords[i + start] & 255;
            }
        }
        try {
            this.decoder.decode(buffer, ecCount / divisor);
            // Only data positions are written back, and the corrected error codewords are
            // discarded.
            for (int i = 0; i < dataCount; i++) {
                if (parity == 0 || i % 2 == parity - 1) {
                    codewords[i + start] = (byte) buffer[i / divisor];
                }
            }
        } catch (ErrorCorrectionException e) {
            throw ChecksumException.getChecksumInstance();
        }
    }
}
