/*
 * Adapts kotlin.random.Random onto a java.util.Random supplied by getImpl, which is called again
 * on every draw so subclasses choose the instance. Each method forwards directly to that instance.
 */
package o;

import java.util.Random;

public abstract class RandomBase extends kotlin.random.Random {
  public abstract Random getImpl();
  
  @Override
  public int nextBits(int bitCount) { return kotlin.random.RandomKt.takeUpperBits(getImpl().nextInt(), bitCount); }
  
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
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(array, "array");
      getImpl().nextBytes(array);
    return array;
  }
}
