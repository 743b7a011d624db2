/*
 * Receives a CallbackRef so an implementation can drop the bookkeeping tied to it.
 */
package o;

interface CallbackCleaner {
  void onCleared(CallbackRef<?> ref);
}
