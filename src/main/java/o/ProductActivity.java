package o;

import android.text.TextUtils;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.BaseActivity;
import common.ResponseListener;

/**
 * A product's screen as the options sheet (o.ProductOptionsSheet) names its host: the sheet tells
 * it when it is closed, and when its options are submitted, with the special instructions typed
 * and whether every category's quantity rules hold. Submitted ("Add to order"), the product is
 * added to the basket as the options screen (o.OptionsActivity) adds one: the product id, quantity
 * and recipient kept in the settings, with no basket nothing is sent.
 */
public class ProductActivity extends BaseActivity implements ResponseListener {
    /** Set by the sheet when its options are submitted. */
    public static boolean optionsSubmitted;
    String specialInstructions;
    boolean optionsValid;

    public void onOptionsClosed() {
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
        if (TextUtils.isEmpty(basketId)) {
            return;
        }
        JSONObject body = new JSONObject();
        try {
            JSONObject product = new JSONObject().put("productid", preferences.getValue("productid"))
                    .put("quantity", preferences.getValue("quantity")).put("specialinstructions", specialInstructions)
                    .put("recipient", preferences.getValue("recipient")).put("choices", new JSONArray());
            body.put("products", new JSONArray().put(product));
            Object presenter = presenter(this);
            presenter.getClass().getMethod("IconCompatParcelizer", String.class, JSONObject.class).invoke(presenter, basketId, body);
        } catch (JSONException | ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The basket's answer: a product it refused is told with the back end's first error. */
    @Override
    public <T> void onSuccess(T response, String tag) {
        try {
            JSONArray errors = new JSONObject(response.toString()).optJSONArray("errors");
            if (errors != null && errors.length() > 0) {
                onError(errors.opt(0), tag);
            }
        } catch (JSONException e) {
            onError(e, tag);
        }
    }

    /** The product did not go to the basket: the user is told why. */
    @Override
    public void onError(Object error, String tag) {
        Toast.makeText(this, error instanceof Throwable ? ((Throwable) error).getMessage() : String.valueOf(error),
                Toast.LENGTH_LONG).show();
    }
}
