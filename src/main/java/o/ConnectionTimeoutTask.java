/*
 * Runnable that, when run after a timeout, reports the service connection as connected through
 * ConnectionNotifier and logs it, but only if the connection state is not yet completed.
 */
package o;

final class ConnectionTimeoutTask implements Runnable {

    private final ServiceConnector connection;
    private final ConnectionCallback callback;

    ConnectionTimeoutTask(ServiceConnector connection, ConnectionCallback callback) {
        this.connection = connection;
        this.callback = callback;
    }

    @Override
    public final void run() {
        if (!connection.state.isCompleted()) {
            connection.state.log("Connected to service after a timeout");
            ConnectionNotifier.onConnected(connection.state, callback);
        }
    }
}
