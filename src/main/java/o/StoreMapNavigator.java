package o;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.maps.model.LatLng;

/** Opens a store's place in the device's map app (the checkout map's taps). */
final class StoreMapNavigator {
    /**
     * Holds only static helpers and is never instantiated.
     */
    private StoreMapNavigator() {
    }

    /**
     * Shows the store's position in the map app; with {@code labelled} the place is marked with
     * the store's name. Nothing opens when no app shows maps.
     */
    static void openStoreMap(Activity activity, LatLng location, boolean labelled, String storeName) {
        String position = location.latitude + "," + location.longitude;
        String uri = "geo:" + position;
        if (labelled) {
            // The query repeats the coordinates with the name in parentheses. For 1.5, 2.5 and
            // "Shop" the query is the encoded "1.5,2.5(Shop)".
            uri += "?q=" + Uri.encode(position + (storeName == null ? "" : "(" + storeName + ")"));
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // Checking for a handler first avoids ActivityNotFoundException when no map app is
        // installed.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        }
    }
}
