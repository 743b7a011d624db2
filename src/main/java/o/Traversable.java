/*
 * Declares a source of elements of type T that can be walked with an Iterator.
 */
package o;

import java.util.Iterator;

public abstract interface Traversable<T>
{
  public abstract Iterator<T> iterator();
}
