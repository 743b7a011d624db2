package app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * The payment of a signed-in user's basket that the gift card covers (GiftCardActivity opens it
 * instead of the phone entry when no phone number is needed). It receives the store, the gift
 * card, its number, suffix and PIN, the billing lines, the total and the amount, under the keys
 * the payment screens use. Nothing in the app tells what it shows, so it only takes them in.
 */
public class SplitPaymentActivity extends BaseActivity {
    Store store;
    GiftCardActivity.GiftCardInfo giftCardInfo;
    String giftCardNumber, giftCardSuffix, creditCardSuffix, giftCardDetails, giftCardPin;
    double payableTotal, giftBalance;
    boolean isCreditCard;

    /**
     * Each extra key here must match the key onCreate reads. The keys mix casing, for example
     * GiftCardNumber and giftCardSuffixValue, so copy them exactly.
     */
    public static void start(Context context, Store store, GiftCardActivity.GiftCardInfo giftCardInfo,
                             String giftCardNumber, String giftCardSuffix, String creditCardSuffix,
                             String giftCardDetails, double payableTotal, double giftBalance, boolean isCreditCard,
                             String giftCardPin) {
        Intent intent = new Intent(context, SplitPaymentActivity.class);
        // Store and GiftCardInfo travel as Serializable extras, so both must stay serializable.
        intent.putExtra("Store", store);
        intent.putExtra("GiftCardInfo", giftCardInfo);
        intent.putExtra("GiftCardNumber", giftCardNumber);
        intent.putExtra("giftCardSuffixValue", giftCardSuffix);
        intent.putExtra("creditCardSuffixValue", creditCardSuffix);
        intent.putExtra("GiftCardDetails", giftCardDetails);
        intent.putExtra("payableTotal", payableTotal);
        intent.putExtra("giftBalance", giftBalance);
        intent.putExtra("IsCreditCard", isCreditCard);
        intent.putExtra("GiftCardPinNumber", giftCardPin);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base setup runs first, before the extras are read.
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Null if the extra is absent; the cast fails only when another type was put under this
        // key.
        store = (Store) intent.getSerializableExtra("Store");
        giftCardInfo = (GiftCardActivity.GiftCardInfo) intent.getSerializableExtra("GiftCardInfo");
        giftCardNumber = intent.getStringExtra("GiftCardNumber");
        giftCardSuffix = intent.getStringExtra("giftCardSuffixValue");
        creditCardSuffix = intent.getStringExtra("creditCardSuffixValue");
        giftCardDetails = intent.getStringExtra("GiftCardDetails");
        // A missing amount reads as 0.0 and a missing flag as false, so an intent not built by
        // start gives a zero total instead of failing.
        payableTotal = intent.getDoubleExtra("payableTotal", 0.0);
        giftBalance = intent.getDoubleExtra("giftBalance", 0.0);
        isCreditCard = intent.getBooleanExtra("IsCreditCard", false);
        giftCardPin = intent.getStringExtra("GiftCardPinNumber");
    }
}
