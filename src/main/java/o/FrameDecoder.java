package o;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

/**
 * Interface for image decoding operations.
 */
public interface FrameDecoder {
    /**
     * @return the current status of the decoding operation
     */
    int getStatus();

    /**
     * Advances this decoder to the next frame.
     */
    void advance();

	/**
	 * @return the number of frames in this image
	 */
	int getFrameCount();

    /**
     * @return the number of times this image should be looped
     */
    int getLoopCount();

	/**
	 * Sets the bitmap config used for decoded frames.
	 */
	void setConfig(Bitmap.Config configIn);

    /**
     * Attempt to abort this Decoder.
     */
    void abort();

    /**
     * Clears the state of this decoder.
     */
    void clear();

    /**
     * @return a Bitmap of the currently-decoded frame
     */
    public Bitmap getNextFrame();
    
    /**
     * Returns the raw encoded image data.
     */
    public ByteBuffer getData();
    
    /**
     * Returns the index of the frame currently decoded.
     */
    public int getCurrentFrameIndex();
    
    /**
     * Supplies bitmaps and arrays used while decoding.
     */
    public static interface Pool {
        Bitmap createBitmap(int width, int height, Bitmap.Config config);

        int[] allocIntArray(int length);

        byte[] allocByteArray(int length);

        /**
         * Fills the given pixel array.
         */
        void fillPixels(int bitmapData[]);

        /**
         * Supplies the byte data to be decoded.
         */
        void setData(byte[] data);
        
        /**
         * Returns a bitmap to the pool once it is no longer used.
         */
        void recycle(Bitmap bitmap);
    }
}
