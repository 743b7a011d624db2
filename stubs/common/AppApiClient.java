// Stand-in for the code protector's runtime class that is the app's API client (outside code that can't be had).
package common;

import android.content.Context;
import android.preference.PreferenceManager;
import android.util.Log;

import org.json.JSONObject;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the hidden class that the screens build, through {@link ClassResolver}, as their API
 * client: getDeclaredConstructor(Context, ResponseListener, String) with the screen as context and
 * listener and its name as tag (the store's pump-service screens build theirs the same way). Each
 * call member sends one call to the server and returns true once it is started; the listener is
 * told the call's outcome under the call's tag. The numbers of the calls that reach it are listed
 * in ClassResolver.CLASSES; members of the same name on {@link ResolvedMembers} keep their
 * class-level meaning.
 */
public class AppApiClient {

    private static final String TAG = "AppApiClient";

    private final Context context;
    private final ResponseListener listener;
    private final String tag;
    /** The arguments of the last call sent. */
    private JSONObject lastBody;

    /** The screen's listener is told each call's outcome under the call's tag. */
    public AppApiClient(Context context, ResponseListener listener, String tag) {
        this.context = context;
        this.listener = listener;
        this.tag = tag;
    }

    /**
     * Starts one call to the server for the screen: o.ReflectiveCallTask sends it off the main
     * thread through RemoteActionCompatParcelizer(Context, String, String) and tells the listener
     * (found through write(AppApiClient)) its outcome under the tag the screen's onSuccess and
     * onError switch on. The body holds the arguments under the names the callers give them.
     * True once the call is started.
     */
    private Boolean sendAs(String call, String tag, Object... pairs) {
        JSONObject body = new JSONObject();
        try {
            for (int i = 0; i < pairs.length; i += 2) {
                Object value = pairs[i + 1];
                if (value instanceof java.util.Map) {
                    value = new JSONObject((java.util.Map) value);
                } else if (value instanceof Collection) {
                    value = new org.json.JSONArray((Collection) value);
                }
                body.put((String) pairs[i], value);
            }
        } catch (org.json.JSONException e) {
            Log.w(TAG, "argument of " + call + " not sent", e);
        }
        lastBody = body;
        new o.ReflectiveCallTask(this, call, body.toString(), context, tag).execute();
        return true;
    }

    /** The call's name on the server: its tag without the "_tag" ending. */
    private Boolean send(String tag, Object... pairs) {
        return sendAs(tag.replaceFirst("_?[tT]ag$", ""), tag, pairs);
    }

    /** Asks for an auth grant with the session's access token and the user's e-mail address. */
    public Boolean ComponentActivity$5(String accessToken, String email) {
        return send("get_auth_grant_tag", "accessToken", accessToken, "email", email);
    }

    /** Renews the session's token; the answer is the new token, as the server's refreshToken call gives it. */
    public Boolean write(String email, String cardNumber, String refreshToken) {
        return sendAs("refreshToken", "get_refresh_token_tag", "email", email, "cardNumber", cardNumber,
                "refresh_token", refreshToken);
    }

    /** Loads the loyalty schemes and rewards that can be used on the basket. */
    public Boolean read(String authToken, Boolean flag, Boolean option, String basketId) {
        return send("get_loyalty_schemes_tag", "authToken", authToken, "flag", flag, "option", option,
                "basketId", basketId);
    }

    /** Applies the selected rewards to the basket. */
    public Boolean MediaBrowserCompat$CustomActionResultReceiver(String authToken, String basketId,
            JSONObject request) {
        return send("put_apply_rewards_tag", "authToken", authToken, "basketId", basketId, "request", request);
    }

    /** Removes one applied reward from the basket. */
    public Boolean RemoteActionCompatParcelizer(String authToken, String basketId, String rewardId) {
        return send("delete_selected_rewards_tag", "authToken", authToken, "basketId", basketId,
                "rewardId", rewardId);
    }

    /** Loads the rewards that can be applied to the basket (offer discovery). */
    public Boolean MediaBrowserCompat$CustomActionResultReceiver(String basketId) {
        return send("get_applicable_rewards_od", "basketId", basketId);
    }

    /** Redeems the selected rewards on the basket (offer discovery). */
    public Boolean write(String basketId, Collection rewardKeys) {
        return send("redeem_rewards_od", "basketId", basketId, "rewardKeys", rewardKeys);
    }

    /** Validates the basket before checkout. */
    public Boolean MediaMetadataCompat(String basketId, JSONObject validate) {
        return send("basket_validate_tag", "basketId", basketId, "validate", validate);
    }

    /** Loads the user's ordering account with the e-mail address and the stored access token. */
    public Boolean ComponentActivity$3(String email, String accessToken) {
        return send("get_od_account_info_tag", "email", email, "accessToken", accessToken);
    }

    /** Loads the user's saved delivery addresses. */
    public Boolean ActivityResultRegistry$1(String authToken) {
        return send("get_user_delivery_addresses_tag", "authToken", authToken);
    }

    /** Sets the basket's delivery address. */
    public Boolean MediaBrowserCompat$CustomActionResultReceiver(String basketId, JSONObject address) {
        return send("put_add_delivery_address_tag", "basketId", basketId, "address", address);
    }

    /** Sets the basket's dispatch address. */
    public Boolean RemoteActionCompatParcelizer(String basketId, JSONObject address) {
        return send("put_add_dispatch_address_tag", "basketId", basketId, "address", address);
    }

    /** Updates the basket's order: its delivery mode and the three values after it (sent empty by the callers). */
    public Boolean MediaBrowserCompat$SearchResultReceiver(String basketId, String deliveryMode, String first,
            String second, String third) {
        return send("post_update_order_tag", "basketId", basketId, "deliveryMode", deliveryMode,
                "values", java.util.Arrays.asList(first, second, third));
    }

    /** Asks for the balance of the gift card given in the request, to pay the basket with the billing scheme. */
    public Boolean RemoteActionCompatParcelizer(String basketId, String billingSchemeId, JSONObject card) {
        return send("post_retrieve_gift_card_balance", "basketId", basketId, "billingSchemeId", billingSchemeId,
                "card", card);
    }

    /** Sends a gift card for PIN validation. */
    public Boolean MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver(String basketId,
            JSONObject card) {
        return send("post_gift_card_pin_validation_tag", "basketId", basketId, "card", card);
    }

    /** Saves the vehicle details of a curbside order on the basket. */
    public Boolean ParcelableVolumeInfo(String basketId, JSONObject vehicle) {
        return send("put_vehicle_info_tag", "basketId", basketId, "vehicle", vehicle);
    }

    /**
     * Saves the catering details on the basket; the caller reads the answer (the basket) under
     * the one tag it handles, delete_basket_item_tag.
     */
    public Boolean MediaBrowserCompat$ItemReceiver(String basketId, JSONObject request) {
        return send("delete_basket_item_tag", "basketId", basketId, "request", request);
    }

    /**
     * Submits the basket as an order: payment method, order type (curbside, takeout), time
     * ("now") and two more values (sent empty). The caller's screen (o.CheckoutScreen) hears the
     * placed order under basket_submit_tag.
     */
    public Boolean MediaBrowserCompat$MediaItem(String paymentMethod, String orderType, String time, String first,
            String second) {
        return send("basket_submit_tag", "paymentMethod", paymentMethod, "orderType", orderType, "time", time,
                "values", java.util.Arrays.asList(first, second));
    }

    /** Adds a product, with its options, to the basket. */
    public Boolean IconCompatParcelizer(String basketId, JSONObject product) {
        return send("add_product_to_basket_tag", "basketId", basketId, "product", product);
    }

    /** Loads the user's contact details. */
    public Boolean read(String authToken) {
        return send("get_contact_details_tag", "authToken", authToken);
    }

    /** Sends the feedback form. */
    public Boolean RatingCompat(String authToken, JSONObject feedback) {
        return send("post_submit_feedback_tag", "authToken", authToken, "feedback", feedback);
    }

    /** Sends the feedback on an order. */
    public Boolean RemoteActionCompatParcelizer(String orderId, HashMap feedback) {
        return send("post_submit_feedback_tag", "orderId", orderId, "feedback", feedback);
    }

    /** Loads the user's favourite stores. */
    public Boolean ComponentActivity$3(String authToken) {
        return send("get_favorite_store_list_tag", "authToken", authToken);
    }

    /** Deletes a favourite. */
    public Boolean setContentView(String authToken, String favoriteId) {
        return send("delete_favorite_store_tag", "authToken", authToken, "favoriteId", favoriteId);
    }

    /** Creates a basket from a favourite. */
    public Boolean setContentView(String authToken, JSONObject favorite) {
        return send("basket_create_from_favorite_tag", "authToken", authToken, "favorite", favorite);
    }

    /** Marks an order as a favourite or not. */
    public Boolean write(String orderId, boolean favorite) {
        return send("post_od_favorite_order_tag", "orderId", orderId, "favorite", favorite);
    }

    /** Loads the customer's recent orders. */
    public Boolean ImmLeaksCleaner(String customerId) {
        return send("get_recent_order_list_tag", "customerId", customerId);
    }

    /**
     * Loads a store (restaurant) by its id; the answer (the store's details, with "extref", the
     * code its full record is looked up by) comes under get_restaurants_by_id_tag.
     */
    public Boolean MediaBrowserCompat$ItemReceiver(String restaurantId) {
        return send("get_restaurants_by_id_tag", "restaurantId", restaurantId);
    }

    /** Loads the billing schemes the basket can be paid with, and the user's accounts in each. */
    public Boolean PlaybackStateCompat(String basketId) {
        return send("billings_schemes_tag", "basketId", basketId);
    }

    /**
     * Asks for the recent orders again, once the ordering grant has come: with the grant kept as
     * the saveODAccessToken setting (the recent orders' answer to get_auth_grant_tag saves it).
     */
    public Boolean RemoteActionCompatParcelizer() {
        return send("get_recent_order_list_tag", "authToken",
                PreferenceManager.getDefaultSharedPreferences(context).getString("saveODAccessToken", ""));
    }

    /** The parameters of the client's last request, each as text (a Volley request's getParams); null before any. */
    public Map<String, String> read() {
        if (lastBody == null) {
            return null;
        }
        Map<String, String> params = new HashMap<>();
        for (java.util.Iterator<String> keys = lastBody.keys(); keys.hasNext(); ) {
            String key = keys.next();
            params.put(key, String.valueOf(lastBody.opt(key)));
        }
        return params;
    }

    /** Signs in to the store's fuel service with e-mail and PIN. */
    public Boolean MediaBrowserCompat$CustomActionResultReceiver(JSONObject credentials) {
        return send("GetAuthToken_tag", "request", credentials);
    }

    /** Finds the stores near the location. */
    public Boolean IconCompatParcelizer(JSONObject location) {
        return send("FindStoresTag", "request", location);
    }

    /** Activates the pump at the store. */
    public Boolean read(JSONObject pump) {
        return send("ActivateStorePump_tag", "request", pump);
    }

    /** Asks for the state of the transaction at the pump. */
    public Boolean MediaBrowserCompat$ItemReceiver(JSONObject query) {
        return send("GetTransactionResultEx_tag", "request", query);
    }

    /** Asks for the receipt of the transaction. */
    public Boolean write(JSONObject query) {
        return send("GetTransactionReceipt_tag", "request", query);
    }

    // ---------------------------------------------------------------- the client's plumbing

    /** The listener of the client that started a call (o.ReflectiveCallTask tells it the outcome). */
    public static ResponseListener write(AppApiClient client) {
        return client.listener;
    }

    /** The headers of the client's requests: JSON, and the session's token when signed in. */
    public static java.util.Map<String, String> read(AppApiClient client) {
        return ResolvedMembers.headers();
    }

    /** The headers of the client's requests: JSON, and the session's token when signed in. */
    public static java.util.Map<String, String> IconCompatParcelizer(AppApiClient client) {
        return ResolvedMembers.headers();
    }

    /** The headers of the client's requests: JSON, and the session's token when signed in. */
    public static java.util.Map<String, String> MediaBrowserCompat$CustomActionResultReceiver(AppApiClient client) {
        return ResolvedMembers.headers();
    }
}
