/*
 * Supplies a network-state condition for task specs whose required network type is CONNECTED, fed
 * by the network tracker from the StateTrackers instance.
 */
package o;

import android.content.Context;
import android.os.Build;

public class ImageRequestParser extends StateController<NetworkState> {


    public ImageRequestParser(Context context, TaskExecutor customImageListener) {
        super(StateTrackers.getInstance(context, customImageListener).getNetworkStateTracker());
    }

    @Override
    boolean accepts(TaskSpec imageLoader) {
        return imageLoader.constraints.getRequiredNetworkType() == NetworkType.CONNECTED;
    }

    @Override
    boolean checkHeaders(NetworkState responseHeaders) {
        // From Android O on, a connection that is up but not validated also returns true; earlier
        // versions check only whether it is connected.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return !responseHeaders.isConnected() || !responseHeaders.isValidated();
        }
        return !responseHeaders.isConnected();
    }
}
