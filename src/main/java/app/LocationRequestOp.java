/*
 * An API operation that, when executed on a client, requests location updates for the stored
 * request and listener key, passing an OperationListener built on this operation.
 */
package app;

/** Represents location request operation. */
final class LocationRequestOp extends ApiOperation {

  private final com.google.android.gms.location.LocationRequest request;
  private final UpdateListener clientKey;

  LocationRequestOp(ApiClient googleApiClient, ApiHandle publicApi,
      com.google.android.gms.location.LocationRequest request, UpdateListener clientKey) {
    super(publicApi);
    this.request = request;
    this.clientKey = clientKey;
  }

  @Override
  public final void doExecute(ApiBinding.Client client) {
    LocationClient locationClient = (LocationClient) client;
    OperationListener listenerHolder = new OperationListener(this);
    // The listener holder is created from clientKey, LooperSource.current() and the simple name of
    // UpdateListener.
    locationClient.requestUpdates(request,
        HolderFactory.create(clientKey, LooperSource.current(),
            UpdateListener.class.getSimpleName()), listenerHolder);
  }
}
