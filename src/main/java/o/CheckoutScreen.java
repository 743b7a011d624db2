package o;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import app.BaseActivity;
import app.Store;
import common.ResponseListener;

/**
 * The basket's payment step after the curbside details (app.VehicleInfoActivity calls it
 * PaymentActivity and starts it with these two launchers, in the same form as its own). It
 * receives the basket, the store and the totals under the keys the basket screens use, and
 * shows the store on a map through o.ProviderReadyListener and the two listeners it registers.
 * The payment method is picked from those the store accepts (the time
 * sent is "now", as the confirm listener sends it); placing the order asks first
 * (o.OrderConfirmDialog), whose confirm (o.ReflectiveClickListener) submits it through the API
 * client, which tells this screen the outcome.
 */
public class CheckoutScreen extends BaseActivity implements ResponseListener {
    String basketId, payableTotal, couponDiscount, balancePayable, total;
    boolean showCouponLayout, isMayWeSuggest;
    Store store;
    Order basket;
    /** The store's map (set by o.ProviderReadyListener), its position and name. */
    GoogleMap map;
    LatLng storeLocation;
    String storeName;
    /** Taps on the map open the store in the map app; only when the store has a position. */
    boolean mapClicksEnabled;
    /** The API client the order is submitted through, with this screen as its listener. */
    Object orderPresenter;
    /** The request to make once the ordering grant is back (set by o.ReflectiveClickListener). */
    String pendingRequest = "";
    PreferenceStore userPreferences;
    Spinner paymentMethods;
    View placeOrder;

    /** Starts the step for a basket; with the coupon layout the payable total is the subtotal. */
    public static Intent launchForBasket(Context context, String basketId,
                                         boolean showCouponLayout, Order basket, Store store) {
        Intent intent = new Intent(context, CheckoutScreen.class);
        intent.putExtra("BasketID", basketId);
        if (showCouponLayout) {
            intent.putExtra("payableTotal", basket.getSubTotal());
        } else {
            intent.putExtra("payableTotal", basket.getTotal());
        }
        intent.putExtra("balancePayable", basket.getTotal());
        intent.putExtra("couponDiscountt", basket.getCouponDiscount());
        intent.putExtra("total", basket.getTotal());
        intent.putExtra("showCouponLayout", showCouponLayout);
        intent.putExtra("Store", store);
        intent.putExtra("basket", basket);
        context.startActivity(intent);
        return intent;
    }

    /** Starts the step with totals the caller has worked out. */
    public static Intent launchWithDetails(Context context,
                                           boolean showCouponLayout, boolean isMayWeSuggest,
                                           String payableTotal, String couponDiscount,
                                           String balancePayable, Store store,
                                           Order basket) {
        Intent intent = new Intent(context, CheckoutScreen.class);
        intent.putExtra("payableTotal", payableTotal);
        intent.putExtra("Store", store);
        intent.putExtra("couponDiscountt", couponDiscount);
        intent.putExtra("balancePayable", balancePayable);
        intent.putExtra("showCouponLayout", showCouponLayout);
        intent.putExtra("isMayWeSuggest", isMayWeSuggest);
        intent.putExtra("basket", basket);
        context.startActivity(intent);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        basketId = intent.getStringExtra("BasketID");
        payableTotal = intent.getStringExtra("payableTotal");
        couponDiscount = intent.getStringExtra("couponDiscountt");
        balancePayable = intent.getStringExtra("balancePayable");
        total = intent.getStringExtra("total");
        showCouponLayout = intent.getBooleanExtra("showCouponLayout", false);
        isMayWeSuggest = intent.getBooleanExtra("isMayWeSuggest", false);
        store = (Store) intent.getSerializableExtra("Store");
        basket = (Order) intent.getSerializableExtra("basket");
        setContentView(com.jalvivio.client.android.app.R.layout.checkout_screen);
        if (store != null && !TextUtils.isEmpty(store.getLatitude()) && !TextUtils.isEmpty(store.getLongitude())) {
            storeLocation = new LatLng(Double.parseDouble(store.getLatitude()), Double.parseDouble(store.getLongitude()));
            storeName = store.getName();
            mapClicksEnabled = true;
            ((MapFragment) getSupportFragmentManager().findFragmentById(com.jalvivio.client.android.app.R.id.checkout_map))
                    .getMapAsync(new ProviderReadyListener(this));
        }
        userPreferences = new PreferenceStore(this);
        orderPresenter = presenter(this);
        List<String> accepted = store != null && store.getAcceptsPayment() != null
                ? store.getAcceptsPayment() : new ArrayList<String>();
        paymentMethods = findViewById(com.jalvivio.client.android.app.R.id.checkout_payment_method);
        paymentMethods.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, accepted));
        placeOrder = findViewById(com.jalvivio.client.android.app.R.id.checkout_place_order);
        placeOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new OrderConfirmDialog(CheckoutScreen.this).show();
            }
        });
    }

    /** The payment method picked ("" when the store lists none). */
    String getPaymentMethod() {
        Object picked = paymentMethods.getSelectedItem();
        return picked != null ? picked.toString() : "";
    }

    /** The order is on its way: it can't be placed twice meanwhile. */
    void onOrderConfirmed() {
        placeOrder.setEnabled(false);
    }

    /** Submits the basket as an order paid by the method picked, now, curbside where the store offers it. */
    private void submitOrder() {
        String orderType = StoreFeatures.of(this).isCurbsideAvailable() ? "Curbside" : "takeout";
        try {
            orderPresenter.getClass().getMethod("MediaBrowserCompat$MediaItem", String.class, String.class, String.class, String.class,
                            String.class)
                    .invoke(orderPresenter, getPaymentMethod(), orderType, "now", "", "");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public <T> void onSuccess(T response, String tag) {
        try {
            if ("get_auth_grant_tag".equals(tag)) {
                // The grant is kept for the ordering calls; then the request that asked for it goes.
                userPreferences.save("saveODAccessToken",
                        new JSONObject(response.toString()).getString("authorizationGrant"));
                if ("post_update_multiple_order_time".equals(pendingRequest)) {
                    pendingRequest = "";
                    submitOrder();
                }
            } else if ("basket_submit_tag".equals(tag)) {
                Toast.makeText(this, getString(com.jalvivio.client.android.app.R.string.order_placed,
                        new JSONObject(response.toString()).optString("orderref")), Toast.LENGTH_LONG).show();
                finish();
            }
        } catch (JSONException e) {
            onError(e, tag);
        }
    }

    /** The order did not go: the user is told why and may place it again. */
    @Override
    public void onError(Object error, String tag) {
        pendingRequest = "";
        placeOrder.setEnabled(true);
        Toast.makeText(this, error instanceof Throwable ? ((Throwable) error).getMessage() : String.valueOf(error),
                Toast.LENGTH_LONG).show();
    }

    /** Marks the store on the map and centres the map on it. */
    void showStoreLocation(LatLng location) {
        if (location != null) {
            map.addMarker(new MarkerOptions().position(location).title(storeName));
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 15.0F));
        }
    }
}
