package common;

import android.content.Intent;
import android.os.Bundle;

import app.BaseActivity;
import app.Store;

/**
 * The details of one past order, opened from the recent orders with the order's store, its id
 * and the flag that it was opened from the list, or from an order screen's menu
 * (app.MenuAdapter) with the order's number under "OrderIdArg". Nothing in the app tells what it
 * shows, so it only takes them in.
 */
public class OrderDetailsActivity extends BaseActivity {
    Store store;
    String orderId;
    boolean isClickedOrderDetails;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        store = (Store) intent.getSerializableExtra("store");
        orderId = intent.getStringExtra("orderId");
        // A string orderId wins. The int "OrderIdArg" is used only without one, so 42 becomes
        // "42".
        if (orderId == null && intent.hasExtra("OrderIdArg")) {
            orderId = String.valueOf(intent.getIntExtra("OrderIdArg", 0));
        }
        // Only the recent-orders list sets this flag, and any other caller gets false.
        isClickedOrderDetails = intent.getBooleanExtra("isClickedOrderDetails", false);
    }
}
