/*
 * Removes the given ref from the callbacks collection of the CallbackStore supplied at
 * construction.
 */
package o;

final class RegistryCleaner implements CallbackCleaner {
  private final CallbackStore store;

  RegistryCleaner(CallbackStore store) {
    this.store = store;
  }

  @Override
  public final void onCleared(CallbackRef<?> ref) {
    store.callbacks.remove(ref);
  }
}
