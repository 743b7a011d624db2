// Stand-in for the native part of the GIF library android-gif-drawable (libpl_droidsonroids_gif.so).
package host;

import android.graphics.Bitmap;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.gifdecoder.GifHeader;
import com.bumptech.glide.gifdecoder.GifHeaderParser;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the native part of the GIF library android-gif-drawable (pl.droidsonroids.gif): its
 * decoder, libpl_droidsonroids_gif.so, is built for Android's processors only, and no registry
 * serves one the JVM host running Robolectric can load, so its GifInfoHandle fails in its static
 * initializer (ReLinker's MissingLibraryException). Under Robolectric (robolectric.properties
 * names it) this shadow takes the place of GifInfoHandle's native methods: a GIF is opened and
 * decoded with Glide's Java GIF decoder (com.bumptech.glide:gifdecoder, in the build with Glide),
 * and each rendered frame is drawn into the library's bitmap with its delay, up to the loop count.
 */
@Implements(className = "pl.droidsonroids.gif.GifInfoHandle", isInAndroidSdk = false)
public class ShadowGifInfoHandle {

    /** One opened GIF: its decoder and where its animation stands. */
    private static final class Gif {
        final StandardGifDecoder decoder;
        int loopCount;
        int loop;
        /**
         * -1 until a frame has been rendered.
         */
        int frameIndex = -1;
        boolean completed;

        Gif(StandardGifDecoder decoder) {
            this.decoder = decoder;
            // A negative count from the header is clamped to 0, which renderFrame treats as
            // looping without end.
            this.loopCount = Math.max(decoder.getNetscapeLoopCount(), 0);
        }
    }

    /**
     * Handles start at 1 and are never reused in a run. A freed or unknown handle finds nothing
     * here, so each accessor returns its default.
     */
    private static final Map<Long, Gif> OPEN = new ConcurrentHashMap<>();
    private static final AtomicLong NEXT = new AtomicLong(1);

    /** Frames are decoded into plain bitmaps and arrays. */
    private static final GifDecoder.BitmapProvider BITMAPS = new GifDecoder.BitmapProvider() {
        @Override
        public Bitmap obtain(int width, int height, Bitmap.Config config) {
            return Bitmap.createBitmap(width, height, config);
        }

        // Nothing is pooled: released buffers are left to the garbage collector.
        @Override
        public void release(Bitmap bitmap) {
        }

        @Override
        public byte[] obtainByteArray(int size) {
            return new byte[size];
        }

        @Override
        public void release(byte[] bytes) {
        }

        @Override
        public int[] obtainIntArray(int size) {
            return new int[size];
        }

        @Override
        public void release(int[] array) {
        }
    };

    /** The native library is not loaded: this class stands in for it. */
    @Implementation
    protected static void __staticInitializer__() {
    }

    private static long open(byte[] bytes) throws IOException {
        GifHeader header = new GifHeaderParser().setData(bytes).parseHeader();
        // A bad status or zero frames throws before any handle is taken, so nothing is stored and
        // the counter does not move.
        if (header.getStatus() != GifDecoder.STATUS_OK || header.getNumFrames() == 0) {
            throw new IOException("Not a GIF (status " + header.getStatus() + ")");
        }
        long handle = NEXT.getAndIncrement();
        OPEN.put(handle, new Gif(new StandardGifDecoder(BITMAPS, header, ByteBuffer.wrap(bytes))));
        return handle;
    }

    @Implementation
    protected static long openFileDescriptor(FileDescriptor fd, long offset, boolean closeOriginal) throws IOException {
        FileInputStream in = new FileInputStream(fd);
        // Only the bytes from offset to the end of the file are read.
        in.getChannel().position(offset);
        byte[] bytes = in.readAllBytes();
        // Closing the stream also closes fd, so it is done only when the caller asks for it.
        if (closeOriginal) {
            in.close();
        }
        return open(bytes);
    }

    @Implementation
    protected static long openByteArray(byte[] bytes) throws IOException {
        return open(bytes);
    }

    @Implementation
    protected static long openDirectByteBuffer(ByteBuffer buffer) throws IOException {
        byte[] bytes = new byte[buffer.remaining()];
        // duplicate() reads from position to limit and leaves the caller's buffer position where
        // it was.
        buffer.duplicate().get(bytes);
        return open(bytes);
    }

    @Implementation
    protected static long openStream(InputStream stream) throws IOException {
        return open(stream.readAllBytes());
    }

    @Implementation
    protected static long openFile(String path) throws IOException {
        return open(Files.readAllBytes(Paths.get(path)));
    }

    /** Draws the next frame into the bitmap; its delay in ms, or -1 once the last loop has ended. */
    @Implementation
    protected static long renderFrame(long handle, Bitmap bitmap) {
        Gif gif = OPEN.get(handle);
        if (gif == null || gif.completed) {
            return -1;
        }
        StandardGifDecoder decoder = gif.decoder;
        // advance() comes first: the decoder starts before frame 0, so the first call after
        // opening or reset() renders frame 0.
        decoder.advance();
        Bitmap frame = decoder.getNextFrame();
        gif.frameIndex = decoder.getCurrentFrameIndex();
        // With no frame or no bitmap, nothing is drawn, but the frame still counts toward the loop
        // and its delay is returned.
        if (frame != null && bitmap != null) {
            // Only the overlap is copied, from the top-left corner: a 100x80 frame drawn into a
            // 90x90 bitmap copies 90x80 pixels.
            int width = Math.min(frame.getWidth(), bitmap.getWidth());
            int height = Math.min(frame.getHeight(), bitmap.getHeight());
            int[] pixels = new int[width * height];
            frame.getPixels(pixels, 0, width, 0, 0, width, height);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        }
        if (gif.frameIndex == decoder.getFrameCount() - 1) {
            gif.loop++;
            // A loop count of 0 never completes. With a count of 2 on a 3-frame GIF, the sixth
            // call returns -1 instead of frame 2's delay, and every later call returns -1 until
            // reset().
            if (gif.loopCount != 0 && gif.loop >= gif.loopCount) {
                gif.completed = true;
                return -1;
            }
        }
        return decoder.getDelay(gif.frameIndex);
    }

    @Implementation
    protected static void free(long handle) {
        OPEN.remove(handle);
    }

    @Implementation
    protected static boolean reset(long handle) {
        Gif gif = OPEN.get(handle);
        if (gif == null) {
            return false;
        }
        gif.decoder.resetFrameIndex();
        gif.frameIndex = -1;
        gif.loop = 0;
        gif.completed = false;
        return true;
    }

    @Implementation
    protected static int getLoopCount(long handle) {
        Gif gif = OPEN.get(handle);
        return gif == null ? 0 : gif.loopCount;
    }

    @Implementation
    protected static void setLoopCount(long handle, char loopCount) {
        Gif gif = OPEN.get(handle);
        if (gif != null) {
            // A char is 0 to 65535, so the stored count is never negative.
            gif.loopCount = loopCount;
        }
    }

    /** The length of one loop: the frames' delays added up. */
    @Implementation
    protected static int getDuration(long handle) {
        Gif gif = OPEN.get(handle);
        int duration = 0;
        if (gif != null) {
            // An unknown handle gives 0.
            for (int i = 0; i < gif.decoder.getFrameCount(); i++) {
                duration += gif.decoder.getDelay(i);
            }
        }
        return duration;
    }

    @Implementation
    protected static int getFrameDuration(long handle, int index) {
        Gif gif = OPEN.get(handle);
        return gif == null ? 0 : gif.decoder.getDelay(index);
    }

    @Implementation
    protected static int getWidth(long handle) {
        Gif gif = OPEN.get(handle);
        return gif == null ? 0 : gif.decoder.getWidth();
    }

    @Implementation
    protected static int getHeight(long handle) {
        Gif gif = OPEN.get(handle);
        return gif == null ? 0 : gif.decoder.getHeight();
    }

    @Implementation
    protected static int getNumberOfFrames(long handle) {
        Gif gif = OPEN.get(handle);
        return gif == null ? 0 : gif.decoder.getFrameCount();
    }

    @Implementation
    protected static int getCurrentFrameIndex(long handle) {
        Gif gif = OPEN.get(handle);
        return gif == null ? -1 : gif.frameIndex;
    }

    @Implementation
    protected static int getCurrentLoop(long handle) {
        Gif gif = OPEN.get(handle);
        return gif == null ? 0 : gif.loop;
    }

    @Implementation
    protected static boolean isAnimationCompleted(long handle) {
        Gif gif = OPEN.get(handle);
        // An unknown handle counts as completed, matching renderFrame's -1.
        return gif == null || gif.completed;
    }
}
