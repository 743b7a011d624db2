package o;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import app.BaseActivity;
import app.Basket;
import app.Store;

/**
 * The basket's payment step after the curbside details (app.VehicleInfoActivity calls it
 * PaymentActivity and starts it with these two launchers, in the same form as its own). It
 * receives the basket, the store and the totals under the keys the basket screens use. Nothing
 * in the app tells what else it shows: it takes them in and shows the store on a map, whose
 * listeners (o.ProviderReadyListener and the two it registers) are the first commit's.
 */
public class CheckoutScreen extends BaseActivity {
    String basketId, payableTotal, couponDiscount, balancePayable, total;
    boolean showCouponLayout, isMayWeSuggest;
    Store store;
    Basket basket;
    /** The store's map (set by o.ProviderReadyListener), its position and name. */
    GoogleMap map;
    LatLng storeLocation;
    String storeName;
    /** Taps on the map open the store in the map app; only when the store has a position. */
    boolean mapClicksEnabled;

    /** Starts the step for a basket; with the coupon layout the payable total is the subtotal. */
    public static Intent launchForBasket(Context context, String basketId,
                                         boolean showCouponLayout, Basket basket, Store store) {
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
                                           Basket basket) {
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
        basket = (Basket) intent.getSerializableExtra("basket");
        setContentView(com.jalvivio.client.android.app.R.layout.checkout_screen);
        if (store != null && !TextUtils.isEmpty(store.getLatitude()) && !TextUtils.isEmpty(store.getLongitude())) {
            storeLocation = new LatLng(Double.parseDouble(store.getLatitude()), Double.parseDouble(store.getLongitude()));
            storeName = store.getName();
            mapClicksEnabled = true;
            ((MapFragment) getSupportFragmentManager().findFragmentById(com.jalvivio.client.android.app.R.id.checkout_map))
                    .getMapAsync(new ProviderReadyListener(this));
        }
    }

    /** Marks the store on the map and centres the map on it. */
    void showStoreLocation(LatLng location) {
        if (location != null) {
            map.addMarker(new MarkerOptions().position(location).title(storeName));
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 15.0F));
        }
    }
}
