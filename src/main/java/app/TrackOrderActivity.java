package app;

import android.content.Intent;
import android.os.Bundle;

/**
 * The order step that app.BasketFieldsActivity and o.CheckoutActivity open for a guest (no card
 * number), with the basket, its id, the store and the coupon flag. Nothing in the app tells what
 * it shows, so it only takes them in.
 */
public class TrackOrderActivity extends BaseActivity {
    String basketId;
    boolean showCouponLayout;
    Store store;
    o.Order basket;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // The keys must match the openers' spelling, including case ("BasketID" next to "basket").
        // A missing extra gives null, or false for the flag.
        basketId = intent.getStringExtra("BasketID");
        showCouponLayout = intent.getBooleanExtra("showCouponLayout", false);
        // A missing extra casts to null. A different type under the key throws ClassCastException
        // here.
        store = (Store) intent.getSerializableExtra("Store");
        basket = (o.Order) intent.getSerializableExtra("basket");
    }
}
