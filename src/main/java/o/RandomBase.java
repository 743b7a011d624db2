package o;

import java.util.Random;

/**
 * Random source that forwards every call to whatever java.util.Random getImpl() returns.
 */
public abstract class RandomBase extends parseHalf {
  public abstract Random getImpl();
  
  @Override
  public int nextBits(int bitCount) { return setClipBounds.MediaBrowserCompat$CustomActionResultReceiver(getImpl().nextInt(), bitCount); }
  
  @Override
  public int nextInt() { return getImpl().nextInt(); }
  
  @Override
  public int nextInt(int until) { return getImpl().nextInt(until); }
  
  @Override
  public long nextLong() { return getImpl().nextLong(); }
  
  @Override
  public boolean nextBoolean() { return getImpl().nextBoolean(); }
  
  @Override
  public double nextDouble() { return getImpl().nextDouble(); }
  
  @Override
  public float nextFloat() { return getImpl().nextFloat(); }
  
  @Override
  public byte[] nextBytes(byte[] array) {
      min.RemoteActionCompatParcelizer(array, "array");
      getImpl().nextBytes(array);
    return array;
  }
}
