package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import com.jalvivio.client.android.app.R;

import app.ApiService;
import app.AutoRechargeStatus;
import app.BaseActivity;
import app.CheckinCode;
import app.Identity;
import app.SplashActivity;
import checkin.CheckInBarcodeActivity;
import o.AgeVerificationActivity;
import o.CheckPaymentActivity;
import o.DashboardAdapter;
import o.PreferenceStore;

/**
 * The home screen: the splash screen and the PIN login open it for a signed-in user, and the
 * screens that end a flow (e-mailed receipt, subscription, catering...) come back to it. It loads
 * the account information from the back end, which the dashboard tiles pass on, and answers the
 * basket the user has open (the basket id and its store, kept by the screens that create it).
 */
public class HomeActivity extends BaseActivity {
    /** Set by the dashboard's check-in tile once a check-in was asked for. */
    public static boolean checkinRequested;
    /** The signed-in user's printed card number; the check-in tile keeps it as a setting. */
    public static String printedCardNumber;

    /**
     * Only AccountTask sets this, and openStart clears it, so it is null until the load succeeds.
     */
    private Identity accountInformation;
    private PreferenceStore basketPreferences;
    private TextView accountView;
    private AsyncTask<Void, Void, Object> accountTask;
    private DashboardAdapter dashboardAdapter;
    private CheckinTask checkinTask;
    private CheckinCode checkinCode;
    private Location lastLocation;

    /** One tile of the home dashboard. */
    public static class MediaItem {
        private final String name;
        private final String title;
        private final String label;
        private final String itemType;
        private final String mediaType;
        private final String url;
        private final String iconName;

        public MediaItem(String name, String title, String label, String itemType, String mediaType, String url,
                String iconName) {
            this.name = name;
            this.title = title;
            this.label = label;
            this.itemType = itemType;
            this.mediaType = mediaType;
            this.url = url;
            this.iconName = iconName;
        }

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        public String getLabel() {
            return label;
        }

        public String getItemType() {
            return itemType;
        }

        public String getMediaType() {
            return mediaType;
        }

        public String getUrl() {
            return url;
        }

        public String getIconName() {
            return iconName;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        titleView.setText(getString(R.string.home_title));
        accountView = (TextView) findViewById(R.id.home_account);
        basketPreferences = new PreferenceStore(this);
        ApiService session = session();
        if (session != null && session.isSignedIn()) {
            // Set before any check-in, because CheckinTask reads this static field as its card
            // number.
            printedCardNumber = session.getCardNumber();
            // The task is kept so onDestroy can cancel it.
            accountTask = new AccountTask(session).execute();
        }
        dashboardAdapter = new DashboardAdapter(this, loadTiles());
        // Set after construction, so the adapter's constructor still sees the default.
        dashboardAdapter.signedIn = session != null && session.isSignedIn();
        RecyclerView tiles = (RecyclerView) findViewById(R.id.home_tiles);
        tiles.setLayoutManager(new GridLayoutManager(this, getResources().getInteger(R.integer.home_tile_columns)));
        tiles.setAdapter(dashboardAdapter);
    }

    /**
     * The dashboard's tiles, as the app's resources list them: each entry of the home_tiles array
     * is an array of name, title, label, item type, media type, url and icon name.
     */
    private List<MediaItem> loadTiles() {
        List<MediaItem> tiles = new ArrayList<>();
        TypedArray entries = getResources().obtainTypedArray(R.array.home_tiles);
        for (int i = 0; i < entries.length(); i++) {
            // Each entry must be an array resource with at least seven strings. Otherwise tile[6]
            // throws ArrayIndexOutOfBoundsException, and a non-reference entry gives id 0, which
            // getStringArray rejects.
            String[] tile = getResources().getStringArray(entries.getResourceId(i, 0));
            tiles.add(new MediaItem(tile[0], tile[1], tile[2], tile[3], tile[4], tile[5], tile[6]));
        }
        // A TypedArray must be recycled after use, and this happens only after every entry has
        // been read.
        entries.recycle();
        return tiles;
    }

    @Override
    public void onDestroy() {
        if (accountTask != null) {
            // A cancelled AsyncTask gets onCancelled instead of onPostExecute, so the task never
            // touches accountView after destruction.
            accountTask.cancel(true);
        }
        super.onDestroy();
    }

    /** The id of the basket the user has open; empty when there is none. */
    public String getBasketOrderId() {
        return basketPreferences.getString("BasketID");
    }

    /** The store of the open basket. */
    public String getBasketStoreId() {
        return basketPreferences.getString("StoreId");
    }

    /** The account information loaded from the back end; null until it has arrived. */
    public Identity getAccountInformation() {
        return accountInformation;
    }

    /** Signs the user out at the back end, forgets the session and goes back to the start. */
    public void logout() {
        final ApiService session = session();
        if (session != null) {
            new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... params) {
                    // Signing out runs off the main thread. openStart then runs on it, in
                    // onPostExecute.
                    session.deleteIdentity(HomeActivity.this);
                    return null;
                }

                @Override
                protected void onPostExecute(Void result) {
                    openStart();
                }
            }.execute();
        } else {
            openStart();
        }
    }

    private void openStart() {
        // Clearing the static card number keeps it from carrying over to the next sign-in.
        accountInformation = null;
        printedCardNumber = null;
        // CLEAR_TOP removes any screens above an existing splash screen, and finish closes this
        // one.
        startActivity(new Intent(this, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK));
        finish();
    }

    /** Loads the account information; a failure leaves the home screen without it. */
    class AccountTask extends AsyncTask<Void, Void, Object> {
        private final ApiService session;

        AccountTask(ApiService session) {
            this.session = session;
        }

        @Override
        protected Object doInBackground(Void... params) {
            try {
                return session.getAccountInformation(HomeActivity.this);
            } catch (RuntimeException e) {
                return e;
            }
        }

        @Override
        protected void onPostExecute(Object result) {
            // Cleared so that onDestroy does not cancel a finished task.
            accountTask = null;
            // A null result is not an Identity either, so it shows the unavailable text.
            if (result instanceof Identity) {
                accountInformation = (Identity) result;
                accountView.setText(getString(R.string.home_account, accountInformation.username,
                        accountInformation.cardNum));
            } else {
                accountView.setText(getString(R.string.home_account_unavailable));
            }
        }
    }

    /** Opens the check of the last check-in for payment, at the store of the open basket. */
    public void openPay() {
        startActivity(new Intent(this, CheckPaymentActivity.class)
                .putExtra("checkInCode", checkinCode != null ? checkinCode.getCode() : null)
                .putExtra("storeCode", getBasketStoreId()));
    }

    /** Opens the age verification, which looks the user up at the GPM service. */
    public void openGpm() {
        startActivity(new Intent(this, AgeVerificationActivity.class));
    }

    /**
     * Asks to turn location on ("locations": opens the location settings) or to allow it
     * ("permission": asks for the location permissions).
     */
    public void showLocationDialog(final String kind) {
        // kind must not be null. Any value other than "permission" opens the location settings.
        new AlertDialog.Builder(this)
                .setMessage(kind.equals("permission") ? R.string.home_location_permission : R.string.home_location_off)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (kind.equals("permission")) {
                        // Request code 1 identifies this request's reply.
                        requestPermissions(new String[]{"android.permission.ACCESS_COARSE_LOCATION",
                                "android.permission.ACCESS_FINE_LOCATION"}, 1);
                    } else {
                        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                }).show();
    }

    /** Asks once for the device's location, where the permission allows it. */
    public void requestLocationUpdate() {
        // Without the fine-location permission this returns silently, and lastLocation is
        // unchanged.
        if (checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
        String provider = manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ? LocationManager.GPS_PROVIDER
                : LocationManager.NETWORK_PROVIDER;
        // A null Looper delivers the callback on the calling thread's looper, so the calling
        // thread must have one.
        manager.requestSingleUpdate(provider, new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                lastLocation = location;
            }
        }, null);
    }

    /** Whether a check-in task of this screen is still running. */
    public boolean hasActiveCheckin() {
        // True from the task's construction until its onPostExecute, even if it was never
        // executed.
        return checkinTask != null;
    }

    /** An open check-in may be started again once its countdown has stopped. */
    public boolean canReopenCheckin() {
        CheckInBarcodeActivity.TimerEntry entry = CheckInBarcodeActivity.activeTimers != null
                ? CheckInBarcodeActivity.activeTimers.get(getGroupCode()) : null;
        // With no timer under the group code (null here), or with a stopped timer, reopening is
        // allowed.
        return entry == null || !entry.getTimer().isRunning();
    }

    /**
     * The store group checked in at; the home screen checks in at no store group, and the check-in
     * screen then keys its countdown by the code.
     */
    public String getGroupCode() {
        return null;
    }

    /** How long the last check-in code stays valid, in milliseconds; 0 without one. */
    public long getAutoInterval() {
        // Example: a code expiring 90000 ms from now gives 90000. One that expired 5000 ms ago
        // gives 0, not -5000.
        return checkinCode != null ? Math.max(0L, checkinCode.getExpiresAt() - System.currentTimeMillis()) : 0L;
    }

    /**
     * Fetches a check-in code for the user's printed card and shows it on the check-in screen
     * (when asked to), titled with the tile that started it; a failure is shown there too.
     */
    public class CheckinTask extends AsyncTask<Void, Void, Object> {
        private final boolean showCode;
        private final Activity owner;

        public CheckinTask(boolean showCode, Activity owner) {
            this.showCode = showCode;
            this.owner = owner;
            // The task registers itself on construction, so hasActiveCheckin turns true before
            // execute.
            checkinTask = this;
        }

        @Override
        protected Object doInBackground(Void... params) {
            try {
                return session().getOneCheckinCode(owner, printedCardNumber);
            } catch (RuntimeException e) {
                return e;
            }
        }

        @Override
        protected void onPostExecute(Object result) {
            // Cleared before the showCode check, so hasActiveCheckin turns false either way.
            checkinTask = null;
            if (!showCode) {
                // The fetched code is not kept either, so openPay and getAutoInterval still see
                // the previous one.
                return;
            }
            Intent intent = new Intent(owner, CheckInBarcodeActivity.class)
                    .putExtra("title", DashboardAdapter.selectedName)
                    .putExtra("GroupCode", getGroupCode());
            if (result instanceof CheckinCode) {
                checkinCode = (CheckinCode) result;
                // Stored first, so getAutoInterval measures this new code.
                intent.putExtra("checkincode", checkinCode.getCode()).putExtra("auto_interval", getAutoInterval());
            } else {
                // Any non-CheckinCode result came from the catch above, and its message may be
                // null.
                intent.putExtra("errorhome", ((Exception) result).getMessage());
            }
            owner.startActivity(intent);
        }
    }

    /** Loads the card's automatic reload settings from the back end and tells the user about them. */
    public class RechargeTask extends AsyncTask<Void, Void, Object> {
        @Override
        protected Object doInBackground(Void... params) {
            try {
                return session().getAutoRechargeStatus(HomeActivity.this);
            } catch (RuntimeException | o.ApiException e) {
                return e;
            }
        }

        @Override
        protected void onPostExecute(Object result) {
            String message;
            // Amount and threshold are shown only when the status says the card is enrolled.
            if (result instanceof AutoRechargeStatus && ((AutoRechargeStatus) result).isEnrolled()) {
                AutoRechargeStatus status = (AutoRechargeStatus) result;
                message = getString(R.string.home_recharge_on, status.getAmount(), status.getThreshold());
            } else if (result instanceof AutoRechargeStatus) {
                message = getString(R.string.home_recharge_off);
            } else {
                message = ((Exception) result).getMessage();
            }
            Toast.makeText(HomeActivity.this, message, Toast.LENGTH_LONG).show();
        }
    }
}
