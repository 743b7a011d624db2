package o;

import android.content.Context;
import android.graphics.Bitmap;

import java.security.MessageDigest;

/**
 * Applies a bitmap transform to the first frame of an animated image and hands the transform and
 * its result to the image.
 */
public class BitmapTransformWrapper implements ImageTransform<AnimatedImage> {
	
	private final ImageTransform<Bitmap> wrapped;
	
	public BitmapTransformWrapper(ImageTransform<Bitmap> wrapped) {
		// The wrapped transform is required, since equality, hashing and digesting all delegate to
		// it.
		this.wrapped = Preconditions.checkNotNull(wrapped);
	}
	
	@Override
	public ImageResource<AnimatedImage> transform(Context context, ImageResource<AnimatedImage> resource, int outWidth, int outHeight) {
		AnimatedImage gifData = resource.get();
	    BitmapStore bitmapPool = com.bumptech.glide.Glide.get(context).getBitmapPool();
	    Bitmap firstFrame = gifData.getFirstFrame();
	    // The pool is passed so that recycling returns the frame bitmap to the shared pool.
	    final ImageResource<Bitmap> firstFrameResource = new PooledBitmap(firstFrame, bitmapPool);
	    ImageResource<Bitmap> transformed = wrapped.transform(context, firstFrameResource, outWidth, outHeight);
	    // The source frame is recycled only when the transform produced a different resource.
	    // Recycling a returned input would free the result.
	    if (!firstFrameResource.equals(transformed)) {
	        firstFrameResource.recycle();
	    }
	    Bitmap transformedFrame = transformed.get();
	    gifData.setFrameTransform(wrapped, transformedFrame);
	    // The same resource is returned and changed in place, so callers keep their reference.
	    return resource;
	}
	
	@Override
	public boolean equals(Object o) {
	    if (o instanceof BitmapTransformWrapper) {
	        final BitmapTransformWrapper other = (BitmapTransformWrapper) o;
	        return wrapped.equals(other.wrapped);
	    }
	    return false;
	}
	
	@Override
	public int hashCode() {
	    // Matches equals: wrappers around equal transforms hash the same.
	    return wrapped.hashCode();
	}
	
	@Override
	public void updateDigest(MessageDigest messageDigest) {
	    wrapped.updateDigest(messageDigest);
	}
}
