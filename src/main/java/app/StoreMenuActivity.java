package app;

/**
 * The store's menu, opened by the catering details screen once the details are entered (extras
 * storeId, store, order_or_store_id). Nothing in the app reads those extras, so the screen is the
 * plain shell of the app's screens.
 */
public class StoreMenuActivity extends BaseActivity {
}
