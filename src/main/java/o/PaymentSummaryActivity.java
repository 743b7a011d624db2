package o;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.BaseActivity;
import app.SavedCardDetails;
import app.Store;

/**
 * The payment step after the phone number (PaymentEntryActivity): it receives the store, the
 * card or gift card chosen and the amounts under the keys PaymentEntryActivity sends. Nothing in
 * the app tells what it shows, so it only takes them in.
 */
public class PaymentSummaryActivity extends BaseActivity {
    Store store;
    SavedCardDetails cardInfo;
    boolean isNewCard, isQuickPayEnabled;
    String giftCardSuffix, multiplePaymentDetails, firstName, lastName, phoneNumber;
    double payableTotal, giftBalance;

    /** The direct card checkout's start, with the keys the other senders and PaymentEntryActivity use. */
    public static void launch(Activity activity, Store store, SavedCardDetails cardInfo, boolean isNewCard,
                              String giftCardSuffix, double payableTotal, String multiplePaymentDetails,
                              double giftBalance, boolean isQuickPayEnabled, String firstName, String lastName,
                              String phoneNumber) {
        // Every key here must match the one onCreate reads, letter for letter; a mismatch silently
        // gives the default.
        Intent intent = new Intent(activity, PaymentSummaryActivity.class);
        // Read back with getSerializableExtra and cast, so Store and SavedCardDetails must stay
        // Serializable.
        intent.putExtra("Store", store);
        intent.putExtra("CardInfo", cardInfo);
        intent.putExtra("IsNewCard", isNewCard);
        intent.putExtra("IsCreditCard", true);
        intent.putExtra("giftCardSuffixValue", giftCardSuffix);
        // Amounts travel as doubles; onCreate reads 0.0 when a sender leaves them out.
        intent.putExtra("payableTotal", payableTotal);
        intent.putExtra("multiplePaymentDetails", multiplePaymentDetails);
        intent.putExtra("giftBalance", giftBalance);
        intent.putExtra("is_quickpay_enable", isQuickPayEnabled);
        intent.putExtra("First_name", firstName);
        intent.putExtra("Last_name", lastName);
        intent.putExtra("Phone_number", phoneNumber);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // A missing extra gives null; the cast throws if a sender put another type under the key.
        store = (Store) intent.getSerializableExtra("Store");
        cardInfo = (SavedCardDetails) intent.getSerializableExtra("CardInfo");
        // Booleans default to false and strings to null when the sender leaves the key out.
        isNewCard = intent.getBooleanExtra("IsNewCard", false);
        giftCardSuffix = intent.getStringExtra("giftCardSuffixValue");
        payableTotal = intent.getDoubleExtra("payableTotal", 0.0);
        multiplePaymentDetails = intent.getStringExtra("multiplePaymentDetails");
        giftBalance = intent.getDoubleExtra("giftBalance", 0.0);
        isQuickPayEnabled = intent.getBooleanExtra("is_quickpay_enable", false);
        firstName = intent.getStringExtra("First_name");
        lastName = intent.getStringExtra("Last_name");
        phoneNumber = intent.getStringExtra("Phone_number");
    }
}
