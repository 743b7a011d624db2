/*
 * Looks up a ClassBinding by Class and tests whether a class has one.
 */
package o;

interface ClassRegistry
{
  public abstract ClassBinding get(Class<?> paramClass);
  
  public abstract boolean contains(Class<?> paramClass);
}
