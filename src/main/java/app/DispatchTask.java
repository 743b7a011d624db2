/*
 * A listener task keyed by listenerKey; when invoked it has the LocationClient dispatch to the
 * stored listener and callback key, passing a status callback built on the task's completion
 * source.
 */
package app;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Calls {@link LocationClient#dispatch}. */
final class DispatchTask extends ListenerTask {

  private final RegisteredListener listener;
  private final HolderKey callbackKey;

  DispatchTask(ClientManager manager,
      HolderKey listenerKey,
      RegisteredListener locationListener,
      HolderKey locationCallback) {
    super(listenerKey);
    this.listener = locationListener;
    this.callbackKey = locationCallback;
  }

  @Override
  public final void invoke(ApiBinding.Client client,
      TaskCompletionSource taskSource) {
    // The cast assumes the binding supplies a LocationClient; any other client throws
    // ClassCastException.
    LocationClient locationClient = (LocationClient) client;
    ClientManager.StatusCallback statusCallback =
        new ClientManager.StatusCallback(taskSource);
    locationClient.dispatch(listener, callbackKey, statusCallback);
  }
}
