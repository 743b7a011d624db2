package o;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvivio.client.android.app.R;

import org.json.JSONObject;

import app.ApiService;
import app.BaseActivity;
import app.RegionSubscriptionRequest;
import app.SubscriptionInfo;
import common.ClassResolver;

/**
 * Subscribes the account to the plan SubscriptionActivity offers (its subscription data): the back
 * end enrols the account, and the subscription's details open; a refusal shows the back end's
 * message.
 */
public class SubscribeActivity extends BaseActivity {
    /** Hides the subscription information screen's action button (SubscriptionInfoActivity reads it). */
    public static String hideButtonExtra = "hide_button";
    SubscriptionInfo subscriptionData;
    SubscriptionItem plan;
    /**
     * Non-null while a subscribe call runs; onPostExecute clears it.
     */
    private AsyncTask<Void, Void, JSONObject> subscribeTask;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscribe);
        titleView.setText(getString(R.string.subscription_title));
        subscriptionData = (SubscriptionInfo) getIntent().getSerializableExtra(SubscriptionActivity.subscriptionDataKey);
        if (subscriptionData != null && subscriptionData.getSubscriptions() != null) {
            // As on the offer screen, the last subscription's plan is the one taken.
            for (SubscriptionItem item : subscriptionData.getSubscriptions()) {
                plan = item;
            }
        }
        TextView planView = (TextView) findViewById(R.id.subscribe_plan);
        if (plan != null) {
            // Label and price are joined with " $", so a plan "Gold" at "9.99" shows "Gold $9.99".
            planView.setText(plan.getSubscription().getStrLabel() + " $" + plan.getSubscription().getStrPrice());
        }
        Button confirmButton = (Button) findViewById(R.id.subscribe_confirm);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                subscribe();
            }
        });
    }

    void subscribe() {
        // Taps do nothing without a plan or while a call is running, so a double tap sends one
        // request.
        if (plan == null || subscribeTask != null) {
            return;
        }
        RegionSubscriptionRequest request = new RegionSubscriptionRequest();
        request.setStrSubscriptionCode(plan.getSubscription().getStrCode());
        subscribeTask = new SubscribeTask(request).execute();
    }

    /** Enrols the account in the plan; the answer is the back end's JSON, or null when it failed. */
    class SubscribeTask extends AsyncTask<Void, Void, JSONObject> {
        private final RegionSubscriptionRequest request;

        SubscribeTask(RegionSubscriptionRequest request) {
            this.request = request;
        }

        @Override
        protected JSONObject doInBackground(Void... params) {
            // Any failure, including the service lookup, yields null, and onPostExecute then
            // returns without a message.
            try {
                ApiService session = (ApiService) ((Class<?>) ClassResolver.resolve((char) 15617, 151, 24))
                        .getField("setHideOnContentScrollEnabled").get(null);
                return session.postSubscribeAccount(SubscribeActivity.this, request);
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(JSONObject object) {
            // Cleared before any outcome is handled, so a failed or refused call allows another
            // tap.
            subscribeTask = null;
            if (object == null) {
                return;
            }
            SubscriptionResponse response = SubscriptionParser.fromJSON(object);
            // Only the exact result "success" goes on. Anything else shows the reply's
            // errorMessage, or an empty toast when that field is missing.
            if (!"success".equals(response.getStrResult())) {
                Toast.makeText(SubscribeActivity.this, object.optString("errorMessage"), Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent(SubscribeActivity.this, AccountSubscriptionActivity.class);
            intent.putExtra("from_enroll", true);
            intent.putExtra(EnrollExtras.EXTRA_SUBSCRIPTION, response);
            startActivity(intent);
            // Finishing here means back from the subscription details skips this screen.
            finish();
        }
    }
}
