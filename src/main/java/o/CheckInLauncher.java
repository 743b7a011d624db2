package o;

import android.app.Activity;
import android.content.Intent;

import app.LocationInfo;
import checkin.CheckInBarcodeActivity;

/** Opens the check-in screen for a store, under the store's name, from the store info screen. */
final class CheckInLauncher {
    private CheckInLauncher() {
    }

    /**
     * The store's code keys the check-in screen's session (its group code). The last argument,
     * true on a guest's path only, is read by nothing on the check-in screen.
     */
    static void start(Activity activity, LocationInfo store, String storeId, String storeName, boolean guest) {
        Intent intent = new Intent(activity, CheckInBarcodeActivity.class);
        // A null store leaves out the group code, and the check-in screen still opens.
        if (store != null) {
            intent.putExtra("GroupCode", store.getCode());
        }
        intent.putExtra("title", storeName);
        // Always true from here, whether or not the user is a guest.
        intent.putExtra("IsStoreInfoCheckin", true);
        activity.startActivity(intent);
    }
}
