package app;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Calls {@link LocationClient#queryState()}. */
final class QueryStateTask extends ClientTask {

  QueryStateTask(ClientManager manager) {
  }

  @Override
  public final void perform(ApiBinding.Client duplexApi,
      TaskCompletionSource taskSource) {
    LocationClient apiV12 = (LocationClient) duplexApi;
    // The query result completes the task directly.
    taskSource.setResult(apiV12.queryState());
  }
}
