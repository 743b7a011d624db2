/*
 * Runnable that, when run, calls dispatch on the delegate of the CallbackHost it was built with,
 * reading that delegate at run time.
 */
package o;

final class CallbackRunner implements Runnable {
   private final CallbackHost target;
   private final boolean flag;

   CallbackRunner(CallbackHost target, boolean flag) {
      this.target = target;
      this.flag = flag;
   }

   public final void run() {
      this.target.delegate.dispatch();
   }
}
