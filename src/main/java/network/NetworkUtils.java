/*
 * Reports the device's network state. getConnectionType sorts the active connection from
 * ConnectivityManager into the ConnectionType enum, and turns a SecurityException into
 * NO_PERMISSION. getNetworkGeneration maps the TelephonyManager network type code to "2G", "3G",
 * "4G" or "Unknown". The methods are static and keep no state, and each one looks up its system
 * service from the given Context on every call.
 */
package network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * Utility class to retrieve network type information
 */
public class NetworkUtils {

    /**
     * Returns DISCONNECTED when no network is active, when the network is not yet connected, and
     * when it is connected over a type other than mobile or Wi-Fi, such as Ethernet.
     */
    public static ConnectionType getConnectionType(Context context) {
        NetworkInfo activeNetwork = null;
        try {
            // A missing network-state permission shows up here as a SecurityException, which is
            // reported as NO_PERMISSION rather than thrown.
            activeNetwork = getActiveNetworkInfo(context);
        } catch (SecurityException e) {
            // no permission to access network information
            return ConnectionType.NO_PERMISSION;
        }
        // check network is connected and active
        if (activeNetwork != null && activeNetwork.isConnected()) {
            if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
                return ConnectionType.MOBILE;
            } else if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                return ConnectionType.WIFI;
            } else {
                return ConnectionType.DISCONNECTED;
            }
        }
        // Reached when activeNetwork is null or exists but is not connected, for example while it
        // is still connecting.
        return ConnectionType.DISCONNECTED;
    }

    /**
     * The result can be null when no network is active, so callers must check it, as
     * getConnectionType does.
     */
    public static NetworkInfo getActiveNetworkInfo(final Context context) {
        final ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo();
    }

    /**
     * Return a code indicating network type (2G, 3G, 4G)
     */
    public static String getNetworkGeneration(Context context) {
        String generation;
        final TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        int networkType;
        try {
            networkType = telephonyManager.getNetworkType();
        } catch (SecurityException e) {
            // A denied permission gives the same "Unknown" answer as an unrecognised network type,
            // so callers cannot tell the two apart.
            return "Unknown";
        }
        // Any code not listed below falls to default and yields "Unknown", so a type missing from
        // these cases reports as unknown, not as a generation.
        switch (networkType) {
            case TelephonyManager.NETWORK_TYPE_GPRS: // 2G
            case TelephonyManager.NETWORK_TYPE_CDMA: // 2G
            case TelephonyManager.NETWORK_TYPE_EDGE: // 2G
            case TelephonyManager.NETWORK_TYPE_IDEN: // 2G
            case TelephonyManager.NETWORK_TYPE_1xRTT: // 2G
                generation = "2G";
                break;
            case TelephonyManager.NETWORK_TYPE_UMTS: // 3G
            case TelephonyManager.NETWORK_TYPE_HSDPA: // 3G
            case TelephonyManager.NETWORK_TYPE_HSPA: // 3G
            case TelephonyManager.NETWORK_TYPE_HSUPA: // 3G
            case TelephonyManager.NETWORK_TYPE_EVDO_0: // 3G
            case TelephonyManager.NETWORK_TYPE_EVDO_A: // 3G
            case TelephonyManager.NETWORK_TYPE_EVDO_B: // 3G
            case TelephonyManager.NETWORK_TYPE_HSPAP: // 3G
            case TelephonyManager.NETWORK_TYPE_EHRPD: // 3G
                generation = "3G";
                break;
            case TelephonyManager.NETWORK_TYPE_LTE: // 4G
                generation = "4G";
                break;
            case TelephonyManager.NETWORK_TYPE_UNKNOWN:
            default:
                generation = "Unknown";
                break;
        }
        return generation;
    }

    /**
     * Returns Network Operator Name
     */
    public static String getNetworkOperatorName(Context context) {
        final TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Unlike getNetworkGeneration, this does not catch a SecurityException; any exception from
        // the call reaches the caller.
        return telephonyManager.getNetworkOperatorName();
    }

    /**
     * Each constant carries a readable label that can differ from its name; for example,
     * NO_PERMISSION's label is "permission denied".
     */
    public enum ConnectionType {
        WIFI("wifi"),
        MOBILE("mobile"),
        DISCONNECTED("disconnected"),
        NO_PERMISSION("permission denied");

        private String label;

        ConnectionType(String label) {
            this.label = label;
        }

        public String getLabel() {
            return label;
        }
    }

}
