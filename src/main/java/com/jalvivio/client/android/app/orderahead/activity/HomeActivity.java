package com.jalvivio.client.android.app.orderahead.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.TextView;

import com.jalvivio.client.android.app.R;

import app.ApiService;
import app.BaseActivity;
import app.Identity;
import app.SplashActivity;
import common.ClassResolver;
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

    private Identity accountInformation;
    private PreferenceStore basketPreferences;
    private TextView accountView;
    private AsyncTask<Void, Void, Object> accountTask;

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
            printedCardNumber = session.getCardNumber();
            accountTask = new AccountTask(session).execute();
        }
    }

    @Override
    public void onDestroy() {
        if (accountTask != null) {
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
        accountInformation = null;
        printedCardNumber = null;
        startActivity(new Intent(this, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK));
        finish();
    }

    private static ApiService session() {
        try {
            return (ApiService) ((Class<?>) ClassResolver.resolve((char) 15617, 151, 24))
                    .getField("setHideOnContentScrollEnabled").get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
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
            accountTask = null;
            if (result instanceof Identity) {
                accountInformation = (Identity) result;
                accountView.setText(getString(R.string.home_account, accountInformation.username,
                        accountInformation.cardNum));
            } else {
                accountView.setText(getString(R.string.home_account_unavailable));
            }
        }
    }
}
