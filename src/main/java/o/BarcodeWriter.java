package o;

import java.util.Map;

public interface BarcodeWriter {

    /**
     * Renders contents in the given format into a width by height matrix, with hints to tune
     * encoding.
     */
    Matrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints);
}
