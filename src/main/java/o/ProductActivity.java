package o;

import android.text.TextUtils;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.BaseActivity;
import common.ResponseListener;

/**
 * A product's screen as the options sheet (o.ProductOptionsSheet) names its host: the sheet tells
 * it when it is closed, and when its options are submitted, with the special instructions typed
 * and whether every category's quantity rules hold. The sheet opens with the product's option
 * groups from the back end. Submitted ("Add to order"), the product is added to the basket as the
 * options screen (o.OptionsActivity) adds one: the product id, quantity and recipient kept in the
 * settings, with the choices made in the sheet; with no basket yet, the back end starts one, which
 * is kept (BasketID, and its store as StoreId) for the basket screen.
 */
public class ProductActivity extends BaseActivity implements ResponseListener {
    /** Set by the sheet when its options are submitted. */
    public static boolean optionsSubmitted;
    String specialInstructions;
    boolean optionsValid;
    /** The product's options sheet, whose groups hold the choices made. */
    ProductOptionsSheet optionsSheet;

    /** Loads the product's option groups from the back end, off the main thread, then opens its options sheet. */
    public void showOptions(final MenuItem item) {
        // Read before the worker starts, so the options match the product chosen when this was
        // called.
        final String productId = new PreferenceStore(this).getValue("productid");
        new Thread(() -> {
            try {
                // The network call stays off the main thread; results reach the sheet only through
                // runOnUiThread.
                List<OptionItem> groups = session().getProductOptions(this, productId);
                runOnUiThread(() -> {
                    optionsSheet = new ProductOptionsSheet();
                    // An empty group list opens the sheet with null product details.
                    optionsSheet.create(this, item, groups.isEmpty() ? null : new ProductDetails(groups,
                            new HashMap<>()), new ArrayList<>(groups), false, false, false, 0, false);
                });
            } catch (Exception e) {
                // Failures are shown through onError on the main thread, tagged productOptions.
                runOnUiThread(() -> onError(e, "productOptions"));
            }
        }).start();
    }

    public void onOptionsClosed() {
        // The flag is static, so every instance of this screen shares it and it outlives them.
        optionsSubmitted = false;
    }

    public void onOptionsSubmitted(String instructions, boolean valid) {
        specialInstructions = instructions;
        optionsValid = valid;
        addToBasket();
    }

    /** Sends the product, with the instructions typed in the sheet, to the basket kept under BasketID. */
    void addToBasket() {
        PreferenceStore preferences = new PreferenceStore(this);
        String basketId = preferences.getValue("BasketID");
        JSONObject body = new JSONObject();
        try {
            JSONArray choices = new JSONArray();
            // With no sheet yet, the product is sent with no choices.
            List<OptionItem> groups = optionsSheet != null ? optionsSheet.adapter.applyCheckedStates() : new ArrayList<>();
            for (OptionItem group : groups) {
                for (ModifierOption choice : group.getOptions()) {
                    // Only choices whose checked text is "true", in any case, are sent.
                    if ("true".equalsIgnoreCase(choice.getChecked())) {
                        choices.put(new JSONObject().put("choiceid", choice.getId()).put("quantity", choice.getChoiceQuantity())
                                .put("customfields", new JSONArray()));
                    }
                }
            }
            // Product id, quantity and recipient go as the stored text, not numbers.
            JSONObject product = new JSONObject().put("productid", preferences.getValue("productid"))
                    .put("quantity", preferences.getValue("quantity")).put("specialinstructions", specialInstructions)
                    .put("recipient", preferences.getValue("recipient")).put("choices", choices);
            body.put("products", new JSONArray().put(product));
            Object presenter = presenter(this);
            // A failure inside the presenter arrives as InvocationTargetException, a
            // ReflectiveOperationException, and so becomes an IllegalStateException.
            presenter.getClass().getMethod("IconCompatParcelizer", String.class, JSONObject.class).invoke(presenter, basketId, body);
        } catch (JSONException | ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The basket's answer: a product it refused is told with the back end's first error; else the basket is kept. */
    @Override
    public <T> void onSuccess(T response, String tag) {
        try {
            JSONObject basket = new JSONObject(response.toString());
            JSONArray errors = basket.optJSONArray("errors");
            // Only the first error is shown; the rest are dropped.
            if (errors != null && errors.length() > 0) {
                onError(errors.opt(0), tag);
            } else if (!TextUtils.isEmpty(basket.optString("id"))) {
                new PreferenceStore(this).putString("BasketID", basket.getString("id"));
                // A missing vendorid stores an empty StoreId.
                new PreferenceStore(this).putString("StoreId", basket.optString("vendorid"));
            }
        } catch (JSONException e) {
            onError(e, tag);
        }
    }

    /** The product did not go to the basket: the user is told why. */
    @Override
    public void onError(Object error, String tag) {
        // A non-Throwable error, such as an error item from the answer, is shown as its string
        // form.
        Toast.makeText(this, error instanceof Throwable ? ((Throwable) error).getMessage() : String.valueOf(error),
                Toast.LENGTH_LONG).show();
    }
}
