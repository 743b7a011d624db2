/*
 * Encodes a text string as a ZXing barcode and renders it as an Android bitmap. The five-argument
 * constructor stores the target size, resolves the format and copies the text, and it sets valid
 * only when that text is non-empty. createBitmap returns null for invalid instances; otherwise it
 * picks a character-set hint, encodes through MultiFormatWriter and maps each matrix cell to a
 * black or white pixel. An instance built with the no-argument constructor stays invalid, so its
 * createBitmap returns null.
 */
package o;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;
import java.util.Map;

public final class BarcodeBitmap {

    private int width = Integer.MIN_VALUE;
    private int height = Integer.MIN_VALUE;

    private String content = null;

    private String encoding = null;
    private String contentType = null;

    private BarcodeFormat format = null;

    private boolean valid = false;

    public BarcodeBitmap() {
    }

    public BarcodeBitmap(String contents, Bundle bundle, String barcodeFormat, int width0, int height0) {
        height = height0;
        width = width0;
        valid = applyContent(contents, bundle, barcodeFormat);
    }

    /**
     * Resolves the format name and copies the text. A null or unknown name, or QR_CODE, yields
     * QR_CODE; CODE_128 stays CODE_128; any other known name such as EAN_13 is kept. The method
     * returns true only when contents is non-empty, so "" gives false.
     */
    private boolean applyContent(String contents, Bundle bundle, String barcodeFormat) {
        format = null;

        if (barcodeFormat != null) {
            try {
                format = BarcodeFormat.valueOf(barcodeFormat);
            } catch (IllegalArgumentException iae) {
                // Unsupported format
            }
        }
        if ((format != null) && (format != BarcodeFormat.QR_CODE)){
            if ((format != null) && (format != BarcodeFormat.CODE_128)){
                if (contents != null && contents.length() > 0) {
                    content = contents;
                    encoding = contents;
                    contentType = "Text";
                }
            }
            else {
                format = BarcodeFormat.CODE_128;
            }
        }
        else {
            format = BarcodeFormat.QR_CODE;
        }

        setTextContent(contents, bundle);

        return (content != null && content.length() > 0);
    }

    private void setTextContent(String displayContents, Bundle bundle) {

        if (displayContents != null && displayContents.length() > 0) {
            content = displayContents;
            encoding = displayContents;
            contentType = "Text";
        }
    }

    /**
     * Generates a Bitmap representation of the barcode.
     */
    public Bitmap createBitmap() throws WriterException {

        if (!valid) {
            return null;
        }

        // A hint is sent only when some char is above 0xFF. "café" gets no hint because é is 0xE9,
        // while text containing "€" (0x20AC) is encoded as UTF-8.
        String encoding = findEncoding(content);
        Map<EncodeHintType,Object> hints = null;
        if (encoding != null) {
            hints = new EnumMap<EncodeHintType,Object>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, encoding);
        }

        BitMatrix result = new MultiFormatWriter().encode(content, format, width, height, hints);
        // The pixel buffer is sized from the matrix the writer returns rather than from the
        // requested width and height.
        int widthm = result.getWidth();
        int heightm = result.getHeight();
        int[] pixels = new int[widthm * heightm];
        for (int y = 0; y < heightm; y++) {
            int offset = y * widthm;
            for (int x = 0; x < widthm; x++) {
                // Pixels are stored row by row, so cell (x, y) lands at y * widthm + x. For
                // example, x=3, y=2 in a 10-wide matrix is index 23. Set cells become opaque black
                // and the rest opaque white.
                pixels[offset + x] = result.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(widthm, heightm, Bitmap.Config.ARGB_8888);
        // A stride of widthm matches that row-by-row layout, so each row starts right after the
        // previous one.
        bitmap.setPixels(pixels, 0, widthm, 0, 0, widthm, heightm);
        return bitmap;
    }

    private static String findEncoding(CharSequence contents) {
        for (int i = 0; i < contents.length(); i++) {
            if (contents.charAt(i) > 0xFF) {
                return "UTF-8";
            }
        }

        return null;
    }
}
