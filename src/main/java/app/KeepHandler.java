package app;

/** Calls {@link LocationClient#queryState()}. */
final class KeepHandler extends ClientTask {

  KeepHandler(ClientManager manager) {
  }

  @Override
  public final void perform(ApiBinding.Client duplexApi,
      TaskSource taskSource) {
    LocationClient apiV12 = (LocationClient) duplexApi;
    // The query result completes the task directly.
    taskSource.setResult(apiV12.queryState());
  }
}
