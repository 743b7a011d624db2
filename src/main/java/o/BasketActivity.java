package o;

import android.os.Bundle;
import android.widget.TextView;

import app.BaseActivity;
import app.Store;

/**
 * The basket screen, opened from the dashboard's basket tile and from a favourite once its basket
 * exists. It shows the store the basket is for (extra "store") and the basket's cost kept under
 * "basketCost" when the basket was created.
 */
public class BasketActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basket);
        Store store = (Store) getIntent().getSerializableExtra("store");
        if (store != null) {
            ((TextView) findViewById(R.id.basket_store_name)).setText(store.getName());
        }
        ((TextView) findViewById(R.id.basket_total)).setText(new PreferenceStore(this).getString("basketCost"));
    }
}
