package o;

import app.PaymentCard;
import android.media.AudioTrack;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import common.ClassResolver;

/**
 * Builds an Order from JSON, choosing between two key layouts by a backend kind obtained at run
 * time.
 */
public class OrderParser {

    /**
     * Missing fields take the optX defaults: an empty string, 0, false, or NaN for doubles. Any
     * failure, including checked ones, leaves through sneakyThrow unchanged.
     */
    public static Order parseOrder(JSONObject order_json) {
        try {
            Order order = new Order();
            // Calls a static method of a class resolved at runtime.
            try {
                char key = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                int offset = 18 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                ((Class) ClassResolver.resolve(key, offset,
                        (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 15))
                        .getMethod("IconCompatParcelizer", null).invoke(null, null);
            } catch (Throwable e) {
                // Method.invoke wraps the invoked method's exception in InvocationTargetException.
                // Rethrowing the cause brings back the original, and a throwable with no cause is
                // thrown as it is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Reads the backend kind from a class resolved at runtime.
            Object backend;
            try {
                char key = (char) KeyEvent.normalizeMetaState(0);
                float maxVolume = AudioTrack.getMaxVolume();
                backend = ((Class) ClassResolver.resolve(key,
                        19 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                        15 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                        .getMethod("RemoteActionCompatParcelizer", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // This is an identity comparison. Any other value, null included, selects the second
            // layout.
            if (backend == OrderBackend.Kind.OPENDINING) {
                order.setTime(String.valueOf(order_json.optInt("time")));
                order.setDelivery_fee(order_json.optDouble("delivery_fee"));
                order.setOrder_date(order_json.optString("order_date"));
                order.setEta(order_json.optString("eta"));
                order.setShort_id(order_json.optInt("short_id"));
                order.setU(order_json.optString("u"));
                order.setCustomer_name(order_json.optString("customer_name"));
                order.setCustomer_phone(order_json.optString("customer_phone"));
                order.setDue_timestamp(order_json.optInt("due_timestamp"));
                order.setApp_id(order_json.optInt("app_id"));
                order.setSubmit_now(order_json.optBoolean("submit_now"));
                order.setAsap_lead_time(order_json.optInt("asap_lead_time"));
                order.setCurrency(order_json.optString("currency"));
                order.setCreation_timestamp(order_json.optInt("creation_timestamp"));
                order.setSubmit_timestamp(order_json.optInt("submit_timestamp"));
                order.setDonation(order_json.optInt("donation"));
                order.setId(order_json.optString("id"));
                order.setStatus(order_json.optString("status"));
                order.setSubTotal(order_json.optString("subtotal"));
                order.setSalesTax(order_json.optString("tax"));
                order.setTotal(order_json.optString("total_amount"));
                order.setOrderRef(order_json.optString("orderref"));
                order.setTimePlaced(order_json.optString("submit_time"));
                order.setReadyTime(order_json.optString("readytime"));
                order.setVendorNmae(order_json.optString("vendorname"));
                order.setVendorEtxRef(order_json.optString("vendorextref"));
                order.setOrderType(order_json.optString("type"));
                order.setCustomerHandOffCharge(order_json.optLong("customerhandoffcharge"));
                order.setOloId(order_json.optLong("oloid"));
                order.setVendorId(order_json.optLong("vendorid"));
                order.setEditable(order_json.optBoolean("iseditable"));
                // The discount is read as an int and then stored as text, so 2.5 becomes "2".
                order.setDiscount(String.valueOf(order_json.optInt("discount")));
                order.setTip(order_json.optDouble("tip"));
                order.setName(order_json.optString("name"));
                order.setValue(order_json.optString("value"));
                JSONArray products_json = order_json.optJSONArray("products");
                List<Product> products = new ArrayList<>();
                // A missing or non-array value gives an empty list rather than null.
                if (products_json != null) {
                    for (int i = 0; i < products_json.length(); i++) {
                        JSONObject product_json = products_json.optJSONObject(i);
                        Product product = ProductParser.parse(product_json);
                        products.add(product);
                    }
                }
                order.setProducts(products);

                JSONArray taxes_json = order_json.optJSONArray("active_taxes");
                List<Tax> taxes = new ArrayList<>();
                if (taxes_json != null) {
                    for (int i = 0; i < taxes_json.length(); i++) {
                        JSONObject taxes_jsonObject = taxes_json.optJSONObject(i);

                        Tax tax = TaxParser.parse(taxes_jsonObject);
                        taxes.add(tax);
                    }
                }
                order.setTaxes(taxes);

                JSONObject deliveryaddress = order_json.optJSONObject("deliveryaddress");
                if (!order_json.isNull("deliveryaddress")){
                    order.setDeliveryBuilding(deliveryaddress.optString("building"));
                    order.setDeliveryStreetaddress2(deliveryaddress.optString("address2"));
                    order.setDeliveryCity(deliveryaddress.optString("city"));
                    order.setDeliveryState(deliveryaddress.optString("state"));
                    order.setDeliveryId(deliveryaddress.optString("id"));
                    order.setDeliveryPhonenumber(deliveryaddress.optString("phonenumber"));
                    order.setDeliverySpecialinstructions(deliveryaddress.optString("specialinstructions"));
                    order.setDeliveryStreetaddress(deliveryaddress.optString("streetaddress"));
                    order.setDeliveryZipcode(deliveryaddress.optString("zipcode"));
                }

                JSONArray rewards_json = order_json.optJSONArray("rewards");
                List<Reward> rewards = new ArrayList<>();
                // Rewards are set only when at least one is present. An empty or missing array
                // leaves the order's rewards unset; coupons below behave the same way.
                if (rewards_json != null && rewards_json.length() > 0) {
                    for (int i = 0; i < rewards_json.length(); i++) {
                        JSONObject rewards_jsonObject = rewards_json.optJSONObject(i);

                        Reward reward = RewardParser.parse(rewards_jsonObject);
                        rewards.add(reward);
                    }
                    order.setAppliedRewards(rewards);
                }

                if(order_json.has("active_coupons")){
                    JSONArray active_coupons_json = order_json.optJSONArray("active_coupons");
                    List<Coupon> active_coupons = new ArrayList<>();
                    if (active_coupons_json != null && active_coupons_json.length() > 0) {
                        for (int i = 0; i < active_coupons_json.length(); i++) {
                            JSONObject active_coupons_jsonObject = active_coupons_json.optJSONObject(i);

                            Coupon active_coupon = CouponParser.parse(active_coupons_jsonObject);
                            active_coupons.add(active_coupon);
                        }
                        order.setCoupons(active_coupons);
                    }
                }

                // For delivery orders the top-level address keys overwrite the values taken from
                // deliveryaddress above, so this step must come after that block.
                if(order_json.optString("type").equalsIgnoreCase("delivery")){

                    order.setDeliveryStreetaddress(order_json.optString("address"));
                    order.setDeliveryStreetaddress2(order_json.optString("address2"));
                    order.setDeliveryCity(order_json.optString("city"));
                    order.setDeliveryState(order_json.optString("state"));
                    order.setDeliveryZipcode(order_json.optString("zip"));
                    order.setDeliverySpecialinstructions(order_json.optString("special_instructions"));
                }

                // A missing or non-array "fields" value becomes an empty array, so fieldODS is
                // never left null.
                JSONArray fields_json = null;
                try {
                    fields_json = order_json.getJSONArray("fields");
                } catch (JSONException e) {
                    fields_json = new JSONArray();
                }

                if (fields_json != null && fields_json.length() > 0) {
                    Gson gson = new Gson();
                    // The anonymous subclass keeps ArrayList<OrderField> as the element type Gson
                    // parses into.
                    Type listType = new TypeReference<ArrayList<OrderField>>() {
                    }.getType();
                    ArrayList<OrderField> fieldODS = gson.fromJson(fields_json.toString(), listType);
                    order.setFieldODS(fieldODS);
                }else {
                    order.setFieldODS(new ArrayList<>());
                }

                if (order_json.has("card")){
                    PaymentCard card = new PaymentCard();
                    try {
                        // The card is read through optString and parsed again, so it works whether
                        // it arrives as an object or as JSON text. Text that cannot be parsed is
                        // logged and no card is set.
                        JSONObject card_json = new JSONObject(order_json.optString("card"));
                        card.setType(card_json.optString("type"));
                        card.setDigits(card_json.optString("digits"));
                        card.setMonth(card_json.optString("month"));
                        card.setYear(card_json.optString("year"));
                        card.setZip(card_json.optString("zip"));
                        card.setToken_type(card_json.optString("token_type"));
                        card.setToken(card_json.optString("token"));
                        order.setCard(card);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            } else {
                // This layout uses different key names, for example salestax, total and
                // timeplaced.
                order.setId(order_json.optString("id"));
                order.setStatus(order_json.optString("status"));
                order.setSubTotal(order_json.optString("subtotal"));
                order.setSalesTax(order_json.optString("salestax"));
                order.setTotal(order_json.optString("total"));
                order.setOrderRef(order_json.optString("orderref"));
                order.setTimePlaced(order_json.optString("timeplaced"));
                order.setReadyTime(order_json.optString("readytime"));
                order.setVendorNmae(order_json.optString("vendorname"));
                order.setVendorEtxRef(order_json.optString("vendorextref"));
                order.setDeliveryMode(order_json.optString("deliverymode"));
                order.setCustomerHandOffCharge(order_json.optLong("customerhandoffcharge"));
                order.setOloId(order_json.optLong("oloid"));
                order.setVendorId(order_json.optLong("vendorid"));
                order.setEditable(order_json.optBoolean("iseditable"));
                order.setDiscount(order_json.optString("discount"));
                JSONArray products_json = order_json.optJSONArray("products");
                List<Product> products = new ArrayList<>();
                if (products_json != null) {
                    for (int i = 0; i < products_json.length(); i++) {
                        JSONObject product_json = products_json.optJSONObject(i);
                        Product product = ProductParser.parse(product_json);
                        products.add(product);
                    }
                }
                order.setProducts(products);

                JSONObject deliveryaddress = order_json.optJSONObject("deliveryaddress");
                if (!order_json.isNull("deliveryaddress")){
                    order.setDeliveryBuilding(deliveryaddress.optString("building"));
                    order.setDeliveryStreetaddress2(deliveryaddress.optString("address2"));
                    order.setDeliveryCity(deliveryaddress.optString("city"));
                    order.setDeliveryState(deliveryaddress.optString("state"));
                    order.setDeliveryId(deliveryaddress.optString("id"));
                    order.setDeliveryPhonenumber(deliveryaddress.optString("phonenumber"));
                    order.setDeliverySpecialinstructions(deliveryaddress.optString("specialinstructions"));
                    order.setDeliveryStreetaddress(deliveryaddress.optString("streetaddress"));
                    order.setDeliveryZipcode(deliveryaddress.optString("zipcode"));
                }

                // Missing total fees default to 0 and are stored as "0.0".
                double totalFees = order_json.optDouble("totalfees", 0);
                order.setTimeMode(order_json.optString("timemode", ""));
                order.setTotalFees(String.valueOf(totalFees));
                order.setArrivalStatus(order_json.optString("arrivalstatus"));
            }

            return order;
        } catch (Throwable thrown) {
            // This catches everything, including the causes rethrown from the reflective calls
            // above.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns. The RuntimeException return type exists only so callers can write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
