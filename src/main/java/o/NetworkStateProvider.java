/*
 * Chooses a network monitor: the system-backed one when the network-state permission check returns
 * 0 (granted), otherwise a fallback built without context or listener.
 */
package o;

import android.content.Context;

public class NetworkStateProvider implements NetworkMonitorFactory {
    @Override
    public NetworkMonitor create(Context context, NetworkMonitor.Listener connectivitylistener) {
        if (PermissionUtil.checkPermission(context, "android.permission.ACCESS_NETWORK_STATE") == 0) {
            return new SystemNetworkMonitor(context, connectivitylistener);
        }
        return new FallbackNetworkMonitor();
    }
}
