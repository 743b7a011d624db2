/*
 * Adapts a ResultDispatcher listener to a ResultCallback by wrapping each CallResult in a
 * CallResultEvent and passing it to the listener's read.
 */
package o;

final class QualificationCallback extends ResultCallback {
   private final ResultDispatcher.Listener callback;

   QualificationCallback(ResultDispatcher dispatcher, ResultDispatcher.Listener listener) {
      this.callback = listener;
   }

   public final void onResult(CallResult result) {
      this.callback.read(new CallResultEvent(result));
   }
}
