/*
 * A ThreadLocal that creates a new java.util.Random the first time each thread asks for its value.
 */
package o;

import java.util.Random;

public final class PerThreadRandom$RandomThreadLocal extends ThreadLocal {
  PerThreadRandom$RandomThreadLocal() {}

  protected Random createRandom() { return new Random(); }
  
  @Override
  public Object initialValue() { return createRandom(); }
}
