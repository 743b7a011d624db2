/*
 * Detaches a callback when its reference is cleared or its binder dies. Both entry points run the
 * same cleanup: it unregisters the callback's key from the registry and unlinks this recipient
 * from the binder. All three objects are held through weak references, so the cleaner does not
 * keep them alive, and any object already collected is skipped.
 */
package o;

import android.os.IBinder;

import java.lang.ref.WeakReference;
import java.util.NoSuchElementException;

final class WeakCallbackCleaner
  implements IBinder.DeathRecipient, CallbackCleaner
{
  private final WeakReference<CallbackRegistry> registryRef;
  private final WeakReference<CallbackRef<?>> callbackRef;
  private final WeakReference<IBinder> binderRef;
  
  private WeakCallbackCleaner(CallbackRef<?> callback, CallbackRegistry registry, IBinder binder)
  {
    this.registryRef = new WeakReference<>(registry);
    this.callbackRef = new WeakReference<>(callback);
    this.binderRef = new WeakReference<>(binder);
  }
  
  // Keeps only the callback and binder; the registry reference is left empty.
  WeakCallbackCleaner(CallbackRef callback, CallbackRegistry registry, IBinder binder, RegistryCleaner marker)
  {
    this(callback, null, binder);
  }
  
  @Override
  public final void onCleared(CallbackRef<?> references)
  {
    cleanUp();
  }
  
  @Override
  public final void binderDied()
  {
    cleanUp();
  }
  
  private final void cleanUp()
  {
    CallbackRef callback = (CallbackRef)this.callbackRef.get();
    CallbackRegistry registry = (CallbackRegistry)this.registryRef.get();
    // Unregistering needs both objects. With the four-argument constructor the registry is null,
    // so only the binder unlink runs.
    if ((registry != null) && (callback != null)) {
      registry.unregister(callback.getKey());
    }
    IBinder binder = (IBinder)this.binderRef.get();
    if (binder != null) {
      // A repeated cleanup, or one for a recipient that was never linked, makes unlinkToDeath
      // throw NoSuchElementException. It is ignored so cleanup can run from both entry points
      // without failing.
      try
      {
        binder.unlinkToDeath(this, 0);
      }
      catch (NoSuchElementException localNoSuchElementException) {}
    }
  }
}
