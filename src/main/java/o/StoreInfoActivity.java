package o;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.ApiService;
import app.BaseActivity;
import app.CheckInResult;
import app.LocationInfo;
import checkin.CheckInBarcodeActivity;
import checkin.CheckInException;
import common.ClassResolver;
import shared.DialogButtonListener;

/**
 * A store's information screen: the store's actions in a list (its details, check-in, links),
 * each tap routed by CheckInItemClickListener. Its caller sends the store ("store"), its actions
 * ("actions"), its check-in method ("checkInMethod": qrcheckin, barcheckin or a direct check-in)
 * and an optional notice shown when check-in is unavailable ("checkInNotice",
 * "checkInNoticeTitle"). A check-in in progress is the check-in screen's running session, keyed by
 * the store's code.
 */
public class StoreInfoActivity extends BaseActivity {
    /** True while a direct check-in started here is in progress. */
    static boolean directCheckIn;
    /**
     * Set once from the "store" extra; it may be null, which the accessors below allow for.
     */
    LocationInfo storeGroup;
    String checkInMethod;
    String checkInNotice;
    String checkInNoticeTitle;
    /**
     * Recomputed on every onResume, so these reflect the state when the screen last came forward.
     */
    boolean signedIn;
    boolean openDining;
    boolean checkInOpen;
    boolean checkedInHere;
    long lastCheckInClickTime;
    private List<ActionItem> actionItems;
    private TextView detailsView;

    /** One row of the list: its name, its type (0 details, 1 and 3 check-in, 2, 4 and 5 links) and its link. */
    public static class ActionItem implements Serializable {
        final String name;
        private final int type;
        private final String url;

        public ActionItem(String name, int type, String url) {
            this.name = name;
            this.type = type;
            this.url = url;
        }

        int getType() {
            return type;
        }

        String getUrl() {
            return url;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.jalvivio.client.android.app.R.layout.activity_store_info);
        Intent intent = getIntent();
        storeGroup = (LocationInfo) intent.getSerializableExtra("store");
        // The caller must send "actions": the adapter reads its size without a null check.
        actionItems = (List<ActionItem>) intent.getSerializableExtra("actions");
        // An absent method becomes "", so later comparisons need no null check.
        checkInMethod = intent.getStringExtra("checkInMethod") != null ? intent.getStringExtra("checkInMethod") : "";
        checkInNotice = intent.getStringExtra("checkInNotice");
        checkInNoticeTitle = intent.getStringExtra("checkInNoticeTitle");
        openDining = getResources().getBoolean(com.jalvivio.client.android.app.R.bool.is_open_dining);
        detailsView = (TextView) findViewById(com.jalvivio.client.android.app.R.id.store_details);
        RecyclerView list = (RecyclerView) findViewById(com.jalvivio.client.android.app.R.id.store_actions);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(getLayoutInflater().inflate(android.R.layout.simple_list_item_1, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(actionItems.get(position).name);
            }

            @Override
            public int getItemCount() {
                return actionItems.size();
            }
        });
        // Each tap is passed by position to CheckInItemClickListener.
        list.addOnItemTouchListener(new RecyclerItemClickListener(this, list, new CheckInItemClickListener(this)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The session comes from a static field found by reflection; a null session counts as
        // signed out.
        ApiService session = (ApiService) resolved("setHideOnContentScrollEnabled");
        signedIn = session != null && session.isSignedIn();
        // Reset first, so a check-in that ended while the screen was away no longer counts.
        checkInOpen = false;
        checkedInHere = false;
        if (CheckInBarcodeActivity.activeTimers != null) {
            // Any running timer marks check-in open; only one keyed by this store's code marks it
            // checked in here.
            for (String code : CheckInBarcodeActivity.activeTimers.keySet()) {
                CheckInBarcodeActivity.TimerEntry entry = CheckInBarcodeActivity.activeTimers.get(code);
                if (entry != null && entry.getTimer().isRunning()) {
                    checkInOpen = true;
                    // The OR keeps a match once found, so a later key of another store does not
                    // clear it.
                    checkedInHere |= storeGroup != null && code.equals(storeGroup.getCode());
                }
            }
        }
    }

    static List getActionItems(StoreInfoActivity screen) {
        return screen.actionItems;
    }

    static long getLastCheckInClickTime(StoreInfoActivity screen) {
        return screen.lastCheckInClickTime;
    }

    /** Whether a check-in's countdown is running. */
    static boolean isCheckedIn(StoreInfoActivity screen) {
        // Ignores the screen: one flag is shared by every check-in.
        return CheckInBarcodeActivity.timerActive;
    }

    /** Whether this store is the one the user picked. */
    static boolean isCurrentStore(StoreInfoActivity screen) {
        Object picked = invoke("MediaBrowserCompat$SearchResultReceiver", new Class[]{Context.class, String.class},
                screen, "storeId");
        // Null-safe compare: a store with no code matches when nothing is picked.
        return screen.storeGroup != null && TextUtils.equals(screen.storeGroup.getCode(), (String) picked);
    }

    static String getSelectedStore(StoreInfoActivity screen) {
        return screen.storeGroup != null ? screen.storeGroup.getCode() : null;
    }

    static String getSelectedStoreName(StoreInfoActivity screen) {
        return screen.storeGroup != null ? screen.storeGroup.getName() : null;
    }

    /** Shows the store's name, address and phone. */
    static void showStoreDetails(StoreInfoActivity screen) {
        // Needs storeGroup set; a null field shows as the text "null".
        LocationInfo store = screen.storeGroup;
        screen.detailsView.setText(store.getName() + "\n" + store.getAddress() + "\n" + store.getCity() + ", "
                + store.getState() + " " + store.getPostalCode() + "\n" + store.getPhone());
        screen.detailsView.setVisibility(View.VISIBLE);
    }

    /** Shows the store's check-in notice under its title. */
    static void access$3500(StoreInfoActivity screen, String title, String notice) {
        // Any button just closes the dialog.
        DialogHelper.showDialog(screen, title, notice, DialogHelper.DialogType.ALERTTITLE, new DialogButtonListener() {
            @Override
            public void onButtonClick(int buttonId, Dialog dialog, String text) {
                dialog.dismiss();
            }
        });
    }

    /** Opens the action's link in the app's web page screen. */
    static void access$3800(StoreInfoActivity screen, String url) {
        // The link goes in the "url" extra the web page screen reads.
        screen.startActivity(new Intent(screen, WebViewActivity.class).putExtra("url", url));
    }

    void handleMissingLink() {
        Toast.makeText(this, com.jalvivio.client.android.app.R.string.store_link_missing, Toast.LENGTH_LONG).show();
    }

    void logEvent(String event, String label) {
        // Goes through the same reflected class; a failed lookup throws IllegalStateException.
        invoke("write", new Class[]{android.app.Activity.class, int.class, String.class, String.class}, this, 1, event, label);
    }

    int getDialogTitleColor() {
        return getResources().getColor(com.jalvivio.client.android.app.R.color.title_text);
    }

    int getDialogButtonColor() {
        return getResources().getColor(com.jalvivio.client.android.app.R.color.button_primary);
    }

    /** Check-in can start while the store has no check-in of this user running. */
    boolean canCheckInNow() {
        // Uses the value from the last onResume, not a fresh look at the timers.
        return !checkedInHere;
    }

    void openCheckInScreen() {
        CheckInLauncher.start(this, storeGroup, getSelectedStore(this), getSelectedStoreName(this), false);
    }

    /** No queue screen is named anywhere in the app (useQueueScreen is off): the check-in screen opens. */
    void openQueueScreen() {
        openCheckInScreen();
    }

    /** Opens the sign-in screen. */
    void onLoginRequested() {
        startActivity(new Intent(this, app.SignInActivity.class));
    }

    /**
     * Checks in at this store through the back end, then opens the check-in screen with the code
     * and the time it holds, or with the refusal's message.
     */
    class CheckInTask extends AsyncTask<Void, Void, Object> {
        @Override
        protected Object doInBackground(Void... params) {
            try {
                // Failures, a failed lookup included, are returned rather than thrown so
                // onPostExecute handles them on the main thread.
                return ((ApiService) resolved("setHideOnContentScrollEnabled")).checkIn(StoreInfoActivity.this, storeGroup);
            } catch (Exception e) {
                return e;
            }
        }

        @Override
        protected void onPostExecute(Object result) {
            // Static, so it outlives this screen; cleared whatever the result.
            directCheckIn = false;
            Intent intent = new Intent(StoreInfoActivity.this, CheckInBarcodeActivity.class);
            // storeGroup must be set, as its code keys the check-in.
            intent.putExtra("GroupCode", storeGroup.getCode());
            intent.putExtra("title", storeGroup.getName());
            intent.putExtra("IsStoreInfoCheckin", true);
            intent.putExtra("toastErrorMessage", true);
            // A result without a short code falls to the message branch below.
            if (result instanceof CheckInResult && ((CheckInResult) result).getShortCardNumber() != null) {
                CheckInResult checkIn = (CheckInResult) result;
                intent.putExtra("checkincode", checkIn.getShortCardNumber());
                try {
                    // Remaining milliseconds: an expiration 90000 ms ahead gives 90000, a past one
                    // a negative value; an unparseable or null time gives 0.
                    intent.putExtra("auto_interval", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z", Locale.US)
                            .parse(checkIn.getExpirationTime()).getTime() - System.currentTimeMillis());
                } catch (Exception e) {
                    intent.putExtra("auto_interval", 0L);
                }
            } else if (result instanceof CheckInException && ((CheckInException) result).getShortCardNumber() != null) {
                CheckInException refused = (CheckInException) result;
                intent.putExtra("checkincode", refused.getShortCardNumber());
                // The same interval from the refusal's expiration; none gives 0.
                intent.putExtra("auto_interval", refused.getExpiration() != null
                        ? refused.getExpiration().getTime() - System.currentTimeMillis() : 0L);
            } else {
                // The message comes from the exception, or from a result that carried no code.
                intent.putExtra("ErrorMessage", result instanceof Exception ? ((Exception) result).getMessage()
                        : ((CheckInResult) result).getMessage());
            }
            startActivity(intent);
        }
    }

    private static Object resolved(String field) {
        try {
            // The class is looked up on each call; any reflection failure becomes
            // IllegalStateException.
            return ((Class<?>) ClassResolver.resolve((char) 15617, 151, 24)).getField(field).get(null);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object invoke(String name, Class<?>[] types, Object... args) {
        try {
            return ((Class<?>) ClassResolver.resolve((char) 15617, 151, 24)).getMethod(name, types).invoke(null, args);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
