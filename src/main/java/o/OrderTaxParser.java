/*
 * Builds a Tax object from one JSON object, choosing its fields by an app variant looked up at
 * runtime. parseOrder first calls one static no-argument method reached through ClassResolver and
 * discards the result. It then calls a second one whose return value is the variant. Both calls
 * must succeed before any JSON is read. Any failure in either call is rethrown to the caller
 * unchanged.
 */
package o;

import android.graphics.PointF;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import org.json.JSONObject;

import java.lang.reflect.Method;
import common.ClassResolver;
import app.OrderingPlatform;

/**
 * Builds an order's Tax line from JSON, and the field set depends on the app variant.
 */
public class OrderTaxParser {
    public OrderTaxParser() {
    }

    /**
     * The variant decides the fields: OPENDINING fills id, name, tax_id, type, rate, amount and
     * tax, and any other variant fills only label and tax.
     */
    public static Tax parseOrder(JSONObject jsonObject) {
        Tax orderModel = new Tax();
        try {
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            Class init = (Class) ClassResolver.resolve((char) TextUtils.getTrimmedLength(""), (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 18, 15 + View.MeasureSpec.getMode(0));
            Method method = init.getMethod("IconCompatParcelizer");
            // A null target means a static method; its return value is ignored, so only its effect
            // matters.
            method.invoke(null);
        } catch (Throwable e) {
            // Reflective invoke wraps the called method's own exception, so its cause is thrown
            // when present to show the caller the real failure.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(e);
        }

        // The app variant returned at runtime decides which fields are read
        Object appVariant;
        try {
            float length = PointF.length(0, 0);
            Class init = (Class) ClassResolver.resolve((char) (ViewConfiguration.getWindowTouchSlop() >> 8), 18 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), 15 + TextUtils.getOffsetAfter("", 0));
            Method method = init.getMethod("RemoteActionCompatParcelizer");
            appVariant = method.invoke(null);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(e);
        }

        // The match is by reference, so the returned value must be that very constant object to
        // select this branch.
        if (appVariant == OrderingPlatform.OPENDINING) {
            orderModel.setId(jsonObject.optString("id"));
            orderModel.setName(jsonObject.optString("name"));
            orderModel.setTaxId(jsonObject.optString("tax_id"));
            orderModel.setOrderType(jsonObject.optString("type"));
            orderModel.setRate(jsonObject.optString("rate"));
            orderModel.setAmount(jsonObject.optString("amount"));
            // tax is read as an int and turned back into text, so a JSON value of 12 gives "12",
            // and a value optInt cannot coerce gives "0".
            orderModel.setTax(String.valueOf(jsonObject.optInt("tax")));
        } else {
            orderModel.setLabel(jsonObject.optString("label"));
            // Here tax keeps its raw string form.
            orderModel.setTax(jsonObject.optString("tax"));
        }

        return orderModel;
    }

    // Rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Through erasure the cast does nothing at runtime, so checked exceptions pass through
        // unwrapped; the RuntimeException return type lets callers write throw rethrow(...) so the
        // compiler treats the branch as ending.
        throw (T) thrown;
    }
}
