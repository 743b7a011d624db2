package o;

/**
 * A data request; its Listener is run on delivery (CallbackDeliveryRunnable, WrapperRunnable).
 */
final class DataRequest {
    /**
     * Private, so none is ever created; only Listener is used.
     */
    private DataRequest() {
    }

    interface Listener {
        void deliverCallback();

        void deliverResult();
    }
}
