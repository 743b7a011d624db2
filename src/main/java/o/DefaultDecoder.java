/*
 * Implements the ZXing Reader for Aztec symbols. decode builds one Detector over the image's black
 * matrix and tries unmirrored detection first, then mirrored detection only if the first fails,
 * decoding each detection with a new Decoder. On success it reports the result points to an
 * optional callback hint and wraps the text, raw bytes, bit count and points in an AZTEC Result
 * with byte-segment and error-level metadata. Every exception, checked ones included, leaves
 * through sneakyThrow.
 */
package o;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.aztec.AztecDetectorResult;
import com.google.zxing.aztec.decoder.Decoder;
import com.google.zxing.aztec.detector.Detector;
import com.google.zxing.common.DecoderResult;

import java.util.List;
import java.util.Map;

public final class DefaultDecoder implements Reader {

    @Override
    public Result decode(BinaryBitmap image) {
        // Same as decoding with no hints, so no point callback is invoked.
        return this.decode(image, null);
    }

    @Override
    public Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints) {
        try {
            Detector detector = new Detector(image.getBlackMatrix());
            ResultPoint[] points = null;
            NotFoundException cause = null;
            FormatException detectorResult = null;
            DecoderResult rawResult = null;

            try {
                // First pass, unmirrored: either exception is kept rather than thrown, so the
                // mirrored pass can still run.
                AztecDetectorResult detection = detector.detect(false);
                points = detection.getPoints();
                rawResult = (new Decoder()).decode(detection);
            } catch (NotFoundException e) {
                cause = e;
            } catch (FormatException e) {
                detectorResult = e;
            }

            // The second pass runs only when the first produced no result, and it overwrites
            // points and rawResult.
            if(rawResult == null) {
                try {
                    AztecDetectorResult detection = detector.detect(true);
                    points = detection.getPoints();
                    rawResult = (new Decoder()).decode(detection);
                } catch (NotFoundException e) {
                    // When both passes fail, the first pass's failure wins: its NotFoundException,
                    // else its FormatException, else the second pass's own.
                    if(cause != null) {
                        throw cause;
                    }

                    if(detectorResult != null) {
                        throw detectorResult;
                    }

                    throw e;
                } catch (FormatException e) {
                    // The same precedence as above applies to a FormatException from the second
                    // pass.
                    if(cause != null) {
                        throw cause;
                    }

                    if(detectorResult != null) {
                        throw detectorResult;
                    }

                    throw e;
                }
            }

            if(hints != null) {
                ResultPointCallback callback = (ResultPointCallback)hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
                if(callback != null) {
                    // points is non-null here, because rawResult exists only after getPoints
                    // succeeded in the same pass.
                    int length = points.length;

                    for(int i = 0; i < length; ++i) {
                        ResultPoint point = points[i];
                        callback.foundPossibleResultPoint(point);
                    }
                }
            }

            String text = rawResult.getText();
            byte[] rawBytes = rawResult.getRawBytes();
            int numBits = rawResult.getNumBits();
            BarcodeFormat format = BarcodeFormat.AZTEC;
            // The timestamp is the wall-clock time when decoding finishes.
            Result decodeResult = new Result(text, rawBytes, numBits, points, format, System.currentTimeMillis());
            List byteSegments = rawResult.getByteSegments();
            if(byteSegments != null) {
                decodeResult.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
            }

            String ecLevel = rawResult.getECLevel();
            if(ecLevel != null) {
                decodeResult.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
            }

            return decodeResult;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Nothing to clear: a fresh Decoder is built on every decode.
     */
    @Override
    public void reset() {
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
