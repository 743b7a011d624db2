/*
 * Provides one eagerly created instance and records whether assertions are enabled for this class.
 */
package o;

public final class Singleton {

  public static final Singleton INSTANCE = new Singleton();

  public static final boolean ASSERTIONS_ENABLED = Singleton.class.desiredAssertionStatus();

  private Singleton() {
    // nothing to do
  }
}
