package o;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import app.ApiService;
import app.BaseActivity;
import app.BasketFieldsActivity;
import app.Store;
import common.ResolvedMembers;

/**
 * The basket: the lines the back end holds for the basket kept under "BasketID", each with its
 * options, shown through CartItemAdapter, and the totals the back end computed. A line opened from
 * its row (by position, by id, as a combo, to move, for its quantity or to split) gets a dialog that
 * sets its quantity or removes it; either goes to the back end, and the basket it answers is shown.
 * The basket shown is the one being ordered (kept where app.BasketFieldsActivity reads it); its
 * checkout button opens the basket's fields, the first checkout step.
 */
public class CartActivity extends BaseActivity {
    /**
     * One daemon thread runs the basket calls one at a time, so answers are shown in the order the
     * calls were made. Being a daemon, the thread never keeps the process alive.
     */
    private final ExecutorService calls = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "basket-calls");
        thread.setDaemon(true);
        return thread;
    });
    /**
     * Filled in place from each answer, because the row handlers below look lines up by position
     * or by id.
     */
    private final List<OrderItem> lines = new ArrayList<>();
    private RecyclerView linesList;
    private String basketId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basket);
        Store store = (Store) getIntent().getSerializableExtra("store");
        if (store != null) {
            ((TextView) findViewById(R.id.basket_store_name)).setText(store.getName());
        }
        // basket_total shows the total saved from the last basket shown until the back end
        // answers.
        PreferenceStore preferences = new PreferenceStore(this);
        ((TextView) findViewById(R.id.basket_total)).setText(preferences.getString("basketCost"));
        basketId = preferences.getString("BasketID");
        linesList = findViewById(R.id.basket_lines);
        linesList.setLayoutManager(new LinearLayoutManager(this));
        // Without a saved basket id nothing is fetched, and the list stays empty.
        if (!TextUtils.isEmpty(basketId)) {
            send(() -> api(this).getBasket(this, basketId));
        }
    }

    /** Runs one call to the back end off the main thread; the basket it answers is shown. */
    private void send(Callable<JSONObject> call) {
        calls.execute(() -> {
            try {
                JSONObject answer = call.call();
                // show() touches views, so it runs on the main thread.
                runOnUiThread(() -> show(answer));
            } catch (Exception e) {
                // A failed call leaves the basket shown as it was and only shows the exception's
                // message.
                runOnUiThread(() -> Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show());
            }
        });
    }

    private void show(JSONObject answer) {
        Order basket = OrderParser.parseOrder(answer);
        lines.clear();
        if (basket.getProducts() != null) {
            lines.addAll(basket.getProducts());
        }
        linesList.setAdapter(new CartItemAdapter(this, lines, basket, true, getScreenWidth(), getScreenHeight(),
                CartActivity.class.getSimpleName(), basket.getCoupons(), false));
        ((TextView) findViewById(R.id.basket_subtotal)).setText(money(basket.getSubTotal()));
        ((TextView) findViewById(R.id.basket_tax)).setText(money(basket.getSalesTax()));
        ((TextView) findViewById(R.id.basket_total)).setText(money(basket.getTotal()));
        // Saved so the next opening shows this total before its own call answers.
        new PreferenceStore(this).putString("basketCost", basket.getTotal());
        // Set on every answer, before the checkout button is wired, so the fields screen reads the
        // basket just shown.
        ResolvedMembers.currentBasket = basket;
        findViewById(R.id.basket_checkout).setOnClickListener(view ->
                startActivity(new Intent(this, BasketFieldsActivity.class)));
    }

    private static String money(String amount) {
        // Null or empty gives ""; "4.5" gives "$4.50". Text that is not a number throws
        // NumberFormatException.
        return TextUtils.isEmpty(amount) ? "" : "$" + new DecimalFormat("0.00").format(Double.parseDouble(amount));
    }

    /** The line's quantity to set, or the line removed. */
    private void openLine(final OrderItem line) {
        final NumberPicker quantity = new NumberPicker(this);
        quantity.setMinValue(1);
        quantity.setMaxValue(99);
        // The quantity is clamped to the picker's range, so "0" shows 1 and "150" shows 99. A
        // quantity that is not a number throws.
        quantity.setValue((int) Math.min(99, Math.max(1, Long.parseLong(line.getQuantity()))));
        // quantity.getValue() is read when Update is pressed, so the value sent is the one the
        // user picked.
        new AlertDialog.Builder(this).setTitle(line.getName()).setView(quantity)
                .setPositiveButton(R.string.update, (dialog, which) ->
                        send(() -> api(this).updateBasketProduct(this, basketId, line.getId(), quantity.getValue())))
                .setNeutralButton(R.string.remove, (dialog, which) ->
                        send(() -> api(this).removeBasketProduct(this, basketId, line.getId())))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /** A row's expand or delete button, the line by its position. */
    public void onItemClicked(int position) {
        openLine(lines.get(position));
    }

    /** A row's expand button when items open by id. */
    public void onItemIdClicked(String itemId) {
        for (OrderItem line : lines) {
            // The first line with that item id opens. No match opens nothing.
            if (TextUtils.equals(line.getItemId(), itemId)) {
                openLine(line);
                return;
            }
        }
    }

    /** A combo row's button: the combo's first line. */
    public void onComboClicked(String comboId) {
        for (OrderItem line : lines) {
            if (TextUtils.equals(line.getCombo_id(), comboId)) {
                openLine(line);
                return;
            }
        }
    }

    /** A row's move button, with the line's id and position. */
    public void onItemMoveClicked(int id, int position) {
        // Only the position is used. The id is ignored.
        openLine(lines.get(position));
    }

    /** A row's select button when choice quantities are shown. */
    public void onCartItemClicked(OrderItem line) {
        openLine(line);
    }

    /** A row's select button in split mode. */
    public void onSplitItemClicked(String itemId, int position, OrderItem line) {
        openLine(line);
    }
}
