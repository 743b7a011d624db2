package app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * The checkout of a basket the gift card pays in part (GiftCardActivity opens it when the card's
 * balance does not cover the total). It receives the amount the card pays, the gift card billing
 * lines, the total, the store, the basket and the card's suffix, under the keys the payment
 * screens use. Nothing in the app tells what it shows, so it only takes them in.
 */
public class GiftCardCheckoutActivity extends BaseActivity {
    String giftBalance, giftCardDetails, payableTotal, giftCardSuffix;
    Store store;
    o.Order basket;

    public static void start(Context context, String giftBalance, String giftCardDetails, String payableTotal,
                             Store store, o.Order basket, String giftCardSuffix) {
        Intent intent = new Intent(context, GiftCardCheckoutActivity.class);
        // These keys must match the getExtra calls in onCreate exactly, including the capitalised
        // GiftCardDetails and Store.
        intent.putExtra("giftBalance", giftBalance);
        intent.putExtra("GiftCardDetails", giftCardDetails);
        intent.putExtra("payableTotal", payableTotal);
        intent.putExtra("Store", store);
        intent.putExtra("basket", basket);
        intent.putExtra("giftCardSuffixValue", giftCardSuffix);
        // From a context that is not an activity, this start would need FLAG_ACTIVITY_NEW_TASK.
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        giftBalance = intent.getStringExtra("giftBalance");
        giftCardDetails = intent.getStringExtra("GiftCardDetails");
        payableTotal = intent.getStringExtra("payableTotal");
        // A missing extra leaves its field null; nothing here checks for that.
        store = (Store) intent.getSerializableExtra("Store");
        // Store and basket are read with getSerializableExtra, so both must be put in as
        // Serializable.
        basket = (o.Order) intent.getSerializableExtra("basket");
        giftCardSuffix = intent.getStringExtra("giftCardSuffixValue");
    }
}
