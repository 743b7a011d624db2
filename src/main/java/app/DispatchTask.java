package app;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Calls {@link LocationClient#dispatch}. */
final class DispatchTask extends ListenerTask {

  private final RegisteredListener verified;
  private final HolderKey lookupDigits;

  DispatchTask(ClientManager manager,
      HolderKey verifiedListener,
      RegisteredListener locationListener,
      HolderKey locationCallback) {
    // The listener key goes to the base task; the other two go with the dispatch.
    super(verifiedListener);
    this.verified = locationListener;
    this.lookupDigits = locationCallback;
  }

  @Override
  public final void invoke(ApiBinding.Client duplexApi,
      TaskCompletionSource taskSource) {
    LocationClient apiV12 = (LocationClient) duplexApi;
    ClientManager.StatusCallback statusCallback =
        new ClientManager.StatusCallback(taskSource);
    // The outcome reaches taskSource only through statusCallback.
    apiV12.dispatch(verified, lookupDigits, statusCallback);
  }
}
