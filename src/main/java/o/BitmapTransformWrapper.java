/*
 * Lets Glide apply a Bitmap transformation to GIF resources. The wrapped transformation runs on
 * the GIF's first frame, and then it is set on the GifDrawable together with the transformed
 * frame. The GIF resource itself is returned unchanged. Equality, hashing and the disk-cache key
 * all delegate to the wrapped transformation, so wrappers around equal transformations cache
 * alike.
 */
package o;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.security.MessageDigest;

public class BitmapTransformWrapper implements Transformation<GifDrawable> {
	
	private final Transformation<Bitmap> wrapped;
	
	public BitmapTransformWrapper(Transformation<Bitmap> wrapped) {
		this.wrapped = Preconditions.checkNotNull(wrapped);
	}
	
	@Override
	public Resource<GifDrawable> transform(Context context, Resource<GifDrawable> resource, int outWidth, int outHeight) {
		GifDrawable gifData = resource.get();
	    BitmapPool bitmapPool = com.bumptech.glide.Glide.get(context).getBitmapPool();
	    Bitmap firstFrame = gifData.getFirstFrame();
	    final Resource<Bitmap> firstFrameResource = new BitmapResource(firstFrame, bitmapPool);
	    Resource<Bitmap> transformed = wrapped.transform(context, firstFrameResource, outWidth, outHeight);
	    // The wrapped transformation may return the very resource it was given. Recycling the
	    // temporary first-frame resource in that case would free the bitmap before it is read, so
	    // it is recycled only when a new resource came back.
	    if (!firstFrameResource.equals(transformed)) {
	        firstFrameResource.recycle();
	    }
	    Bitmap transformedFrame = transformed.get();
	    // Passes the transformation, for frames drawn later, together with the already transformed
	    // first frame.
	    gifData.setFrameTransformation(wrapped, transformedFrame);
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
	    return wrapped.hashCode();
	}
	
	/**
	 * The cache key depends only on the wrapped transformation, matching equals and hashCode.
	 */
	@Override
	public void updateDiskCacheKey(MessageDigest messageDigest) {
	    wrapped.updateDiskCacheKey(messageDigest);
	}
}
