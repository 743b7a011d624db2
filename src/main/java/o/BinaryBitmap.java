/*
 * Wraps a non-null setBitmap binarizer and delegates width, height and row queries straight to it.
 * The full matrix is fetched from the binarizer once and cached, so getMatrix and toString share
 * one schedule object. invert builds a second BinaryBitmap around a new binarizer made from an
 * inverted source, leaving this instance and its cache untouched.
 */
package o;

public final class BinaryBitmap {

  private final setBitmap binarizer;
  private schedule cache;

  public BinaryBitmap(setBitmap binarizer) {
    if (binarizer == null) {
      throw new IllegalArgumentException("Binarizer must be non-null.");
    }
    this.binarizer = binarizer;
  }

  public int getWidth() {
    return binarizer.read();
  }

  public int getHeight() {
    return binarizer.RemoteActionCompatParcelizer();
  }

  public removeInner getRow(int y, removeInner row) {
    return binarizer.RemoteActionCompatParcelizer(y, row);
  }

  // Computed lazily on first request and reused afterwards.
  public schedule getMatrix() {
    // A null result from the binarizer is not remembered, so it is requested again on the next
    // call.
    if (cache == null) {
      cache = binarizer.MediaBrowserCompat$CustomActionResultReceiver();
    }
    return cache;
  }

  public boolean isSupported() {
    return binarizer.write().write();
  }

  public BinaryBitmap invert() {
    setGuideColor inverted = binarizer.write().IconCompatParcelizer();
    // The new instance starts with an empty cache and computes its own matrix on first request.
    return new BinaryBitmap(binarizer.write(inverted));
  }

  @Override
  public String toString() {
    try {
      if (false) {
        throw (setUseCardIOLogo) null;
      }
      // Any setUseCardIOLogo thrown while building the matrix yields an empty string instead.
      return getMatrix().toString();
    } catch (setUseCardIOLogo ignored) {
      return "";
    }
  }

}
