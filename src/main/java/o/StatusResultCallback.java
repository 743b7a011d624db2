/*
 * Submits its stored request to a ServiceClient with a null label, and wraps a failure Status in a
 * StatusResult.
 */
package o;

final class StatusResultCallback extends ApiCalls.StatusCall {
    private final ApiRequest  order;
    private final String label;

    StatusResultCallback(ApiHost host, ApiClient client, ApiRequest request, String accounts) {
        super(client);
        order = request;
        label = null;
    }

    @Override
    public final ApiResult createFailedResult(com.google.android.gms.common.api.Status status) {
        return new StatusResult(status);
    }

    /**
     * The client passed in must be a ServiceClient, or the cast throws ClassCastException.
     */
    @Override
    public final void execute(ServiceApi.Client client) {
        ((ServiceClient) client).submit(order, this, label);
    }
}
