/*
 * A Kotlin Random whose underlying java.util.Random comes from a thread local, so each thread
 * draws from its own instance.
 */
package o;

import java.util.Random;

public final class PerThreadRandom extends RandomBase {
  private final PerThreadRandom$RandomThreadLocal implStorage = new PerThreadRandom$RandomThreadLocal();
  
  @Override
  public Random getImpl() {
    // get() returns the current thread's instance and builds it on first use.
    Object object = this.implStorage.get();
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(object, "implStorage.get()");
    return (Random)object;
  }
}
