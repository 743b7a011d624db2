/*
 * Callable whose call returns whatever read on the wrapped ItemSource returns, so the read can be
 * submitted as a task.
 */
package o;

import java.util.concurrent.Callable;

final class ItemCallable implements Callable {
   private final ItemSource item;

   ItemCallable(ItemSource item) {
      this.item = item;
   }

   public final Object call() {
      return this.item.read();
   }
}
