/*
 * A client task that completes its task source immediately with the LocationClient's current
 * state.
 */
package app;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Calls {@link LocationClient#queryState()}. */
final class QueryStateTask extends ClientTask {

  QueryStateTask(ClientManager manager) {
  }

  @Override
  public final void perform(ApiBinding.Client client,
      TaskCompletionSource taskSource) {
    LocationClient locationClient = (LocationClient) client;
    // Any exception from queryState escapes before setResult runs.
    taskSource.setResult(locationClient.queryState());
  }
}
