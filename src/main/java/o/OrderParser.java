/*
 * Turns order JSON into Order objects, picking one of several key layouts at run time. Each order
 * entry point first makes two reflective static calls on a class obtained from ClassResolver,
 * IconCompatParcelizer and then RemoteActionCompatParcelizer. It compares the second result by
 * reference with OrderingPlatform constants to pick the layout. Nested arrays go to the item, tax,
 * reward and coupon parsers and the local helpers. Failures of the reflective calls, checked ones
 * included, reach callers unchecked through sneakyThrow, and parseOrders and parseOpenDiningOrders
 * pass each entry of an order list to fromJson.
 */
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
import app.OrderingPlatform;
import java.util.Objects;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.widget.ExpandableListView;
import app.CustomField;
import app.DiscountItemParser;
import app.Reward;
import app.RewardParser;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class OrderParser {

    /**
     * Reads one order in either the OPENDINING layout or a shorter fallback layout with other key
     * names, such as "salestax" and "total" where the OPENDINING branch reads "tax" and
     * "total_amount". The two reflective calls run first and in this order; if either throws, no
     * field is read.
     */
    public static Order parseOrder(JSONObject order_json) {
        try {
            Order order = new Order();
            // Calls a static method of a class resolved at runtime.
            try {
                // The character and the two ints passed to ClassResolver.resolve are computed from
                // framework calls on fixed inputs, so changing any of these expressions changes
                // the arguments the lookup gets. getMethod with a null parameter list finds a
                // public no-argument method, invoke(null, null) calls it as static, and its return
                // value is not used.
                char key = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                int offset = 18 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                ((Class) ClassResolver.resolve(key, offset,
                        (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 15))
                        .getMethod("IconCompatParcelizer", null).invoke(null, null);
            } catch (Throwable e) {
                // Method.invoke wraps an exception thrown inside the called method in an
                // InvocationTargetException, so rethrowing getCause() passes on the original
                // error. A failure with no cause, such as a missing method, is rethrown as it is,
                // and the outer catch then rethrows either one unchecked.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Reads the backend kind from a class resolved at runtime.
            Object backend;
            try {
                // Same pattern as the call above, with different computed arguments; the value
                // returned by RemoteActionCompatParcelizer is kept in backend and chooses the
                // layout below.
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
            // The check is by reference, so only the exact OPENDINING constant selects this
            // branch; any other value, null included, goes to the fallback layout.
            if (backend == OrderingPlatform.OPENDINING) {
                // The numeric time is stored as text: {"time": 15} gives "15", and a missing key
                // gives "0" because optInt defaults to 0.
                order.setTime(String.valueOf(order_json.optInt("time")));
                // optDouble returns NaN for a missing or non-numeric value, so an absent
                // delivery_fee or tip arrives as NaN, not 0.
                order.setDelivery_fee(order_json.optDouble("delivery_fee"));
                order.setOrderDate(order_json.optString("order_date"));
                order.setEta(order_json.optString("eta"));
                // short_id, due_timestamp, app_id and the other int fields below default to 0 when
                // missing, and submit_now to false.
                order.setShort_id(order_json.optInt("short_id"));
                order.setU(order_json.optString("u"));
                order.setCustomer_name(order_json.optString("customer_name"));
                order.setCustomer_phone(order_json.optString("customer_phone"));
                order.setDue_timestamp(order_json.optInt("due_timestamp"));
                order.setApp_id(order_json.optInt("app_id"));
                order.setSubmitNow(order_json.optBoolean("submit_now"));
                order.setAsap_lead_time(order_json.optInt("asap_lead_time"));
                order.setCurrency(order_json.optString("currency"));
                order.setCreation_timestamp(order_json.optInt("creation_timestamp"));
                order.setSubmitTimeStamp(order_json.optInt("submit_timestamp"));
                order.setDonation(order_json.optInt("donation"));
                order.setId(order_json.optString("id"));
                order.setStatus(order_json.optString("status"));
                order.setSubTotal(order_json.optString("subtotal"));
                order.setSalesTax(order_json.optString("tax"));
                order.setTotal(order_json.optString("total_amount"));
                order.setOrderRef(order_json.optString("orderref"));
                order.setTimePlaced(order_json.optString("submit_time"));
                order.setReadyTime(order_json.optString("readytime"));
                order.setVendorName(order_json.optString("vendorname"));
                order.setVendorExtRef(order_json.optString("vendorextref"));
                order.setOrderType(order_json.optString("type"));
                // customerhandoffcharge, oloid and vendorid are read as longs in this parser, 0
                // when missing.
                order.setCustomerHandOffCharge(order_json.optLong("customerhandoffcharge"));
                order.setOloId(order_json.optLong("oloid"));
                order.setVendorId(order_json.optLong("vendorid"));
                order.setEditable(order_json.optBoolean("iseditable"));
                // The discount is stored as the text it arrives in, so 2.5 stays "2.5".
                order.setDiscount(order_json.optString("discount"));
                order.setTip(order_json.optDouble("tip"));
                order.setName(order_json.optString("name"));
                order.setValue(order_json.optString("value"));
                // The products list is always set, and is empty when "products" is missing or not
                // an array. Entries keep their array order, and each goes through
                // PlatformOrderItemParser.
                JSONArray products_json = order_json.optJSONArray("products");
                List<OrderItem> products = new ArrayList<>();
                if (products_json != null) {
                    for (int i = 0; i < products_json.length(); i++) {
                        JSONObject product_json = products_json.optJSONObject(i);
                        OrderItem product = PlatformOrderItemParser.parse(product_json);
                        products.add(product);
                    }
                }
                order.setProducts(products);

                // This layout takes taxes from "active_taxes"; a missing array gives an empty tax
                // list.
                JSONArray taxes_json = order_json.optJSONArray("active_taxes");
                List<Tax> taxes = new ArrayList<>();
                if (taxes_json != null) {
                    for (int i = 0; i < taxes_json.length(); i++) {
                        JSONObject taxes_jsonObject = taxes_json.optJSONObject(i);

                        Tax tax = OrderTaxParser.parseOrder(taxes_jsonObject);
                        taxes.add(tax);
                    }
                }
                order.setTaxes(taxes);

                JSONObject deliveryaddress = order_json.optJSONObject("deliveryaddress");
                // isNull is true both for a missing key and for a JSON null, so the nested address
                // is read only when "deliveryaddress" holds a value.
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
                // Applied rewards are set only when the array has entries; otherwise
                // setAppliedRewards is not called for this order.
                if (rewards_json != null && rewards_json.length() > 0) {
                    for (int i = 0; i < rewards_json.length(); i++) {
                        JSONObject rewards_jsonObject = rewards_json.optJSONObject(i);

                        Reward reward = RewardParser.parse(rewards_jsonObject);
                        rewards.add(reward);
                    }
                    order.setAppliedRewards(rewards);
                }

                // Coupons need the key to be present and the array to be non-empty; an empty
                // array, or a value that is not an array, leaves coupons unset.
                if(order_json.has("active_coupons")){
                    JSONArray active_coupons_json = order_json.optJSONArray("active_coupons");
                    List<Coupon> active_coupons = new ArrayList<>();
                    if (active_coupons_json != null && active_coupons_json.length() > 0) {
                        for (int i = 0; i < active_coupons_json.length(); i++) {
                            JSONObject active_coupons_jsonObject = active_coupons_json.optJSONObject(i);

                            Coupon active_coupon = DiscountItemParser.parse(active_coupons_jsonObject);
                            active_coupons.add(active_coupon);
                        }
                        order.setCoupons(active_coupons);
                    }
                }

                // The type match ignores case, so "Delivery" also matches. These top-level keys
                // are written after the deliveryaddress block, so they replace its street,
                // address2, city, state, zip and instructions; a missing key writes an empty
                // string.
                if(order_json.optString("type").equalsIgnoreCase("delivery")){

                    order.setDeliveryStreetaddress(order_json.optString("address"));
                    order.setDeliveryStreetaddress2(order_json.optString("address2"));
                    order.setDeliveryCity(order_json.optString("city"));
                    order.setDeliveryState(order_json.optString("state"));
                    order.setDeliveryZipcode(order_json.optString("zip"));
                    order.setDeliverySpecialinstructions(order_json.optString("special_instructions"));
                }

                JSONArray fields_json = null;
                try {
                    // getJSONArray throws when "fields" is missing or not an array. The fallback
                    // empty array means fieldODS is then set to an empty list, never left unset.
                    fields_json = order_json.getJSONArray("fields");
                } catch (JSONException e) {
                    fields_json = new JSONArray();
                }

                if (fields_json != null && fields_json.length() > 0) {
                    Gson gson = new Gson();
                    // The anonymous subclass keeps ArrayList<FormField> as the element type Gson
                    // parses into.
                    Type listType = new TypeToken<ArrayList<FormField>>() {
                    }.getType();
                    // Gson fills FormField objects from the array's JSON text; a malformed entry
                    // throws an unchecked Gson exception, which reaches the outer catch.
                    ArrayList<FormField> fieldODS = gson.fromJson(fields_json.toString(), listType);
                    order.setFieldODS(fieldODS);
                }else {
                    order.setFieldODS(new ArrayList<>());
                }

                // optString returns the value's text, and the JSONObject constructor parses it
                // again, so "card" may arrive as a nested object or as a string holding JSON. Text
                // that does not parse is logged, and the card is left unset.
                if (order_json.has("card")){
                    PaymentCard card = new PaymentCard();
                    try {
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
                // Fallback layout: keys such as "salestax", "total", "timeplaced" and
                // "deliverymode" take the place of the OPENDINING names, and no taxes, rewards,
                // coupons, fields or card are read.
                order.setId(order_json.optString("id"));
                order.setStatus(order_json.optString("status"));
                order.setSubTotal(order_json.optString("subtotal"));
                order.setSalesTax(order_json.optString("salestax"));
                order.setTotal(order_json.optString("total"));
                order.setOrderRef(order_json.optString("orderref"));
                order.setTimePlaced(order_json.optString("timeplaced"));
                order.setReadyTime(order_json.optString("readytime"));
                order.setVendorName(order_json.optString("vendorname"));
                order.setVendorExtRef(order_json.optString("vendorextref"));
                order.setDeliveryMode(order_json.optString("deliverymode"));
                order.setCustomerHandOffCharge(order_json.optLong("customerhandoffcharge"));
                order.setOloId(order_json.optLong("oloid"));
                order.setVendorId(order_json.optLong("vendorid"));
                order.setEditable(order_json.optBoolean("iseditable"));
                order.setDiscount(order_json.optString("discount"));
                JSONArray products_json = order_json.optJSONArray("products");
                List<OrderItem> products = new ArrayList<>();
                if (products_json != null) {
                    for (int i = 0; i < products_json.length(); i++) {
                        JSONObject product_json = products_json.optJSONObject(i);
                        OrderItem product = PlatformOrderItemParser.parse(product_json);
                        products.add(product);
                    }
                }
                order.setProducts(products);

                JSONObject deliveryaddress = order_json.optJSONObject("deliveryaddress");
                // Same rule as above: the nested address is read only when the key holds a
                // non-null value.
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

                // The explicit 0 default replaces optDouble's NaN, so a missing "totalfees" is
                // stored as "0.0", and 4.5 as "4.5".
                double totalFees = order_json.optDouble("totalfees", 0);
                order.setTimeMode(order_json.optString("timemode", ""));
                order.setTotalFees(String.valueOf(totalFees));
                order.setArrivalStatus(order_json.optString("arrivalstatus"));
            }

            return order;
        } catch (Throwable thrown) {
            // Any throwable from the body, including a checked cause passed on by the reflective
            // calls, leaves through sneakyThrow, so parseOrder declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, and the cast is unchecked after
        // erasure, so a checked exception passes through without being wrapped. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...); this line
        // never returns.
        throw (T) thrown;
    }

    /**
     * Builds an Order from one JSON object whose layout depends on the configured source: MM keys,
     * OPENDINING keys, or a third layout for any other value.
     *
     * Missing keys never throw here: optString gives an empty string, optInt and optBoolean give 0
     * and false, so absent fields arrive as those defaults.
     */
    public static Order parse(JSONObject data) {
        // An Order is returned even when most keys are missing; only the setters of the chosen
        // branch change it.
        Order order = new Order();

        // This call's result is thrown away. Only the value of the RemoteActionCompatParcelizer
        // call picks the layout, and a failure in either call comes back from invokeSettingsMethod
        // unchecked.
        invokeSettingsMethod("IconCompatParcelizer");
        // MM layout, with camelCase keys such as "orderId", "subTotal" and "items"; like the other
        // checks, the match is by reference.
        if (invokeSettingsMethod("RemoteActionCompatParcelizer") == OrderingPlatform.MM) {
            order.setId(data.optString("orderId"));
            order.setNumberOfGuests(data.optString("numberOfGuests"));
            order.setDiscount(data.optString("discountAmount"));
            // billingId, customerId and the other int fields here default to 0 when missing, and
            // flags such as isGuestOrder and orderPaid default to false.
            order.setBillingId(data.optInt("billingId"));
            order.setCustomerId(data.optInt("customerId"));
            order.setVendorId(data.optString("storeId"));
            order.setTip(data.optString("gratuity"));
            // The hand-off charge comes from "deliveryFee" as text here, while parseOrder reads
            // "customerhandoffcharge" as a long.
            order.setCustomerHandOffCharge(data.optString("deliveryFee"));
            order.setDiscountType(data.optInt("discountType"));
            order.setDiscountRate(data.optInt("discountRate"));
            order.setDiscountCode(data.optString("discountCode"));
            order.setDeliveryMode(data.optString("distributionType"));
            order.setDeliveryCompany(data.optString("deliveryCompany"));
            order.setDeliveryId(data.optString("0"));
            order.setDeliveryBuilding(data.optString(""));
            order.setDeliveryStreetaddress(data.optString("addressLine1"));
            order.setAddressLine2(data.optString("addressLine2"));
            order.setDeliveryCity(data.optString("addressCity"));
            order.setDeliveryPhonenumber(data.optString("contactPhone"));
            order.setDeliverySpecialinstructions(data.optString(""));
            order.setDeliveryZipcode(data.optString("addressZipcode"));
            order.setAddressState(data.optString("addressState"));
            order.setNote(data.optString("note"));
            order.setContactName(data.optString("contactName"));
            order.setPaymentType(data.optInt("paymentType"));
            order.setAutofireTime(data.optInt("autofireTime"));
            // latitude and longitude fall back to 0 instead of NaN because of the explicit
            // default.
            order.setLatitude(data.optDouble("latitude", 0));
            order.setLongitude(data.optDouble("longitude", 0));
            order.setServiceChannelId(data.optInt("serviceChannelId"));
            order.setTimeWanted(data.optString("fulfillmentDateTime"));
            order.setEventDateTimeEnd(data.optString("eventDateTimeEnd"));
            order.setCreatedDateTime(data.optString("createdDateTime"));
            order.setCouponDiscount(data.optString("couponDiscount"));
            order.setSubTotal(data.optString("subTotal"));
            order.setTotalDiscount(data.optInt("totalDiscount"));
            order.setSalesTax(data.optString("tax"));
            order.setTotal(data.optString("total"));
            order.setEmailAddress(data.optString("emailAddress"));
            order.setIsGuestOrder(data.optBoolean("isGuestOrder"));
            order.setOrderPaid(data.optBoolean("orderPaid"));
            order.setOrderLocked(data.optBoolean("orderLocked"));
            order.setOrderStatus(data.optInt("orderStatus"));
            order.setPosOrderId(data.optString("posOrderId"));
            order.setAdminId(data.optInt("adminId"));
            order.setOrderDeleted(data.optBoolean("orderDeleted"));
            order.setPoNumber(data.optString("poNumber"));

            // MM line items come from "items"; the list is always set, and is empty when the array
            // is missing.
            JSONArray productArray = data.optJSONArray("items");
            List<OrderItem> products = new ArrayList<>();
            if (productArray != null) {
                for (int i = 0; i < productArray.length(); i++) {
                    products.add(PlatformOrderItemParser.parse(productArray.optJSONObject(i)));
                }
            }
            order.setProducts(products);


        } else {
            // Both reflective calls run again before the OPENDINING check, so an order that is not
            // MM makes four calls in all, and the second pair's result is the one compared.
            invokeSettingsMethod("IconCompatParcelizer");
            if (invokeSettingsMethod("RemoteActionCompatParcelizer") == OrderingPlatform.OPENDINING) {

                order.setName(data.optString("name"));
                order.setResturantId(data.optString("restaurant"));
                order.setCreatedDateTime(data.optString("creation_time"));

                order.setStatus(data.optString("status"));
                // paid and s are ints and default to 0 when missing.
                order.setPaid(data.optInt("paid"));
                order.setS(data.optInt("s"));
                order.setOrderType(data.optString("type"));

                order.setSubmit_url(data.optString("submit_url"));
                order.setFee(data.optString("fee"));
                order.setSalesTax(data.optString("tax"));
                order.setDiscount(data.optString("discountAmount"));

                order.setTotal(String.valueOf(data.optString("total_amount")));
                order.setPosOrderId(data.optString("order_id"));


                // Populating taxes.
                JSONArray taxesArray = data.optJSONArray("active_taxes");
                List<Tax> taxes = new ArrayList<>();
                if (taxesArray != null) {
                    for (int i = 0; i < taxesArray.length(); i++) {
                        taxes.add(OrderTaxParser.parseOrder(taxesArray.optJSONObject(i)));
                    }
                }
                order.setTaxes(taxes);

                // The fee is read as a double and then turned into text: 3.5 gives "3.5", and a
                // missing key gives "NaN".
                order.setCustomerHandOffCharge(String.valueOf(data.optDouble("delivery_fee")));

                order.setDeliveryExpDisplay(data.optString("delivery_exp_display"));
                order.setShort_id(data.optInt("short_id"));
                // tip is read as an int before it becomes text, so 4.75 is stored as "4", and a
                // missing tip as "0".
                order.setTip(String.valueOf(data.optInt("tip")));
                order.setApp_id(data.optString("app_id"));
                order.setId(data.optString("id"));

                order.setAsap_lead_time(data.optInt("asap_lead_time"));
                order.setAsapSubmitDatetimeIso(data.optString("asap_submit_datetime_iso"));
                order.setCurrency(data.optString("currency"));

                order.setCreation_timestamp(data.optInt("creation_timestamp"));
                order.setDonation(data.optInt("donation"));

                // When JsonUtils.optNullableString returns null for "ordering_for", the order is
                // marked "now".
                if (JsonUtils.optNullableString(data, "ordering_for") != null) {
                    order.setOrderingFor(JsonUtils.optNullableString(data, "ordering_for"));
                } else {
                    order.setOrderingFor("now");
                }
                order.setEta(data.optString("eta"));

                order.setOrderDate(data.optString("order_date"));
                order.setSubmitTime(data.optString("submit_time"));
                order.setSubmitTimeStamp(data.optInt("submit_timestamp"));

                // The int "time" becomes the time mode as text, "0" when missing.
                order.setTimeMode(String.valueOf(data.optInt("time")));
                order.setU(data.optString("u"));
                order.setRefunded(data.optBoolean("refunded"));

                order.setSubmitNow(data.optBoolean("submit_now"));
                // subtotal is read as a double before it becomes text, so a missing key is stored
                // as "NaN".
                order.setSubTotal(String.valueOf(data.optDouble("subtotal")));


                // Populating coupons.
                JSONArray couponsArray = data.optJSONArray("active_coupons");
                List<Coupon> coupons = new ArrayList<>();
                // Coupons are set only when the array has entries.
                if (couponsArray != null && couponsArray.length() > 0) {
                    for (int i = 0; i < couponsArray.length(); i++) {
                        coupons.add(DiscountItemParser.parse(couponsArray.optJSONObject(i)));
                    }
                    order.setCoupons(coupons);
                }

                // Line items come from "items" in this layout, not from "products".
                JSONArray products = data.optJSONArray("items");
                List<OrderItem> orderActiveProductList = new ArrayList<>();
                if (products != null) {
                    for (int i = 0; i < products.length(); i++) {
                        orderActiveProductList.add(PlatformOrderItemParser.parse(products.optJSONObject(i)));
                    }
                }
                order.setProducts(orderActiveProductList);

                order.setContactNumber(data.optString("contactnumber"));
                order.setCouponDiscount(data.optString("coupondiscount"));

                JSONArray customFieldsArray = data.optJSONArray("customfields");
                List<CustomField> customFields = new ArrayList<>();
                // Each entry goes through parseCustomField; the list is always set, and is empty
                // when the array is missing or empty.
                if (customFieldsArray != null && customFieldsArray.length() > 0) {
                    for (int i = 0; i < customFieldsArray.length(); i++) {
                        customFields.add(parseCustomField(customFieldsArray.optJSONObject(i)));
                    }
                }
                order.setCustomFields(customFields);

                JSONObject deliveryAddressJsonObject = data.optJSONObject("deliveryaddress");
                // This address block reads neither address2 nor state from the nested object.
                if (!data.isNull("deliveryaddress")) {
                    order.setDeliveryBuilding(deliveryAddressJsonObject.optString("building"));
                    order.setDeliveryCity(deliveryAddressJsonObject.optString("city"));
                    order.setDeliveryId(deliveryAddressJsonObject.optString("id"));
                    order.setDeliveryPhonenumber(deliveryAddressJsonObject.optString("phonenumber"));
                    order.setDeliverySpecialinstructions(deliveryAddressJsonObject.optString("specialinstructions"));
                    order.setDeliveryStreetaddress(deliveryAddressJsonObject.optString("streetaddress"));
                    order.setDeliveryZipcode(deliveryAddressJsonObject.optString("zipcode"));
                }

                // Delivery orders also carry the address in top-level fields.
                if (data.optString("type").equalsIgnoreCase("delivery")) {

                    // The top-level "address" goes to setDeliveryAddress, not to the street field.
                    // "zip" replaces the zipcode read from deliveryaddress, and a missing key
                    // writes an empty string.
                    order.setDeliveryAddress(data.optString("address"));
                    order.setAddressLine2(data.optString("address2"));
                    order.setDeliveryZipcode(data.optString("zip"));

                }

                // This replaces the value read from "discountAmount", so the stored discount is
                // the "discount" key, empty when that key is absent.
                order.setDiscount(data.optString("discount"));
                JSONArray discountArray = data.optJSONArray("discounts");
                List<Discount> discounts = new ArrayList<>();
                if (discountArray != null && discountArray.length() > 0) {
                    // Discount entries are not collected.
                    for (int i = 0; i < discountArray.length(); i++) {
                    }
                }
                order.setDiscounts(discounts);

                order.setEarliestReadyTime(data.optString("earliestreadytime"));
                order.setId(data.optString("id"));
                order.setIsUpSellEnabled(data.optBoolean("isupsellenabled"));
                order.setLeadTimeEstimateMinutes(data.optString("leadtimeestimateminutes"));
                order.setMode(data.optString("mode"));

                // Applied rewards are always set in this layout, as an empty list when there are
                // none.
                JSONArray rewardsArray = data.optJSONArray("rewards");
                List<Reward> appliedRewards = new ArrayList<>();
                if (rewardsArray != null && rewardsArray.length() > 0) {
                    for (int i = 0; i < rewardsArray.length(); i++) {
                        appliedRewards.add(RewardParser.parse(rewardsArray.optJSONObject(i)));
                    }
                }

                order.setAppliedRewards(appliedRewards);

                order.setGCNumber(data.optString("gc_number"));


                JSONObject response = data.optJSONObject("checkout_behaviors");
                // The payment-type, tip, auto_gc and gcs handling below runs only when
                // "checkout_behaviors" is a non-empty object, although auto_gc and gcs are read
                // from the top-level data.
                if (response != null && response.length() > 0) {

                    JSONArray acceptsPayment = response.optJSONArray("allowed_payment_types");


                    List<String> availablePaymentTypes = new ArrayList<>();
                    if (acceptsPayment != null && acceptsPayment.length() > 0) {
                        for (int i = 0; i < acceptsPayment.length(); i++) {
                            // Each allowed type is stored as text whatever its JSON type, so 2
                            // gives "2". setAcceptsPayment is called only when the array has
                            // entries.
                            availablePaymentTypes.add(acceptsPayment.opt(i).toString());
                        }

                        order.setAcceptsPayment(availablePaymentTypes);


                    }

                    if (response.optJSONObject("tips") != null) {

                        JSONObject tipsresponse = response.optJSONObject("tips");
                        if (tipsresponse != null && tipsresponse.length() > 0) {
                            JSONArray tip_acceptsPayment = null;
                            // Tip payment types are copied as text in the same way, and set only
                            // when the nested "allowed_payment_types" array has entries.
                            if (tipsresponse.optJSONArray("allowed_payment_types") != null && tipsresponse.optJSONArray("allowed_payment_types").length() > 0) {
                                tip_acceptsPayment = tipsresponse.optJSONArray("allowed_payment_types");

                                List<String> tip_availablePaymentTypes = new ArrayList<>();
                                if (tip_acceptsPayment != null && tip_acceptsPayment.length() > 0) {
                                    for (int i = 0; i < tip_acceptsPayment.length(); i++) {
                                        tip_availablePaymentTypes.add(tip_acceptsPayment.opt(i).toString());
                                    }

                                    order.setTipAcceptsPayment(tip_availablePaymentTypes);


                                }
                            }
                        }
                    }
                    // Each optJSONObject("auto_gc") lookup returns the same nested object, so
                    // every field of the one applied gift card comes from it; a missing amount or
                    // balance gives NaN.
                    if (data.optJSONObject("auto_gc") != null) {
                        GiftCardDetails appliedGiftCardDetail = new GiftCardDetails();
                        appliedGiftCardDetail.setGiftCardNumber(data.optJSONObject("auto_gc").optString("gc_number"));
                        appliedGiftCardDetail.setBalance(data.optJSONObject("auto_gc").optDouble("balance"));

                        appliedGiftCardDetail.setReg_code(data.optJSONObject("auto_gc").optString("reg_code"));
                        appliedGiftCardDetail.setAmount(data.optJSONObject("auto_gc").optDouble("amount"));
                        appliedGiftCardDetail.setAuto(data.optJSONObject("auto_gc").optBoolean("auto"));
                        appliedGiftCardDetail.setType(data.optJSONObject("auto_gc").optString("type"));
                        order.setAutoGCEnabled(appliedGiftCardDetail);


                    }
                    // requireNonNull follows the null check, so it never throws here; the gift
                    // cards are read only when "gcs" has entries.
                    if (data.optJSONArray("gcs") != null && Objects.requireNonNull(data.optJSONArray("gcs")).length() > 0) {

                        JSONArray GiftCardListJsonArray = null;
                        GiftCardListJsonArray = data.optJSONArray("gcs");

                        if (GiftCardListJsonArray != null) {

                            List<GiftCardDetails> giftCardDetailList = new ArrayList<>();
                            for (int i = 0; i < GiftCardListJsonArray.length(); i++) {

                                GiftCardDetails appliedGiftCardDetail = new GiftCardDetails();

                                JSONObject singleGCObj = GiftCardListJsonArray.optJSONObject(i);
                                appliedGiftCardDetail.setGiftCardNumber(singleGCObj.optString("gc_number"));

                                appliedGiftCardDetail.setAmount(singleGCObj.optDouble("amount"));
                                appliedGiftCardDetail.setBalance(singleGCObj.optDouble("balance"));

                                appliedGiftCardDetail.setReg_code(singleGCObj.optString("reg_code"));
                                appliedGiftCardDetail.setAuto(singleGCObj.optBoolean("auto"));
                                giftCardDetailList.add(appliedGiftCardDetail);
                            }


                            // One detail is added for each entry, so the list is non-empty
                            // whenever the array was, and only then replaces the saved gift cards.
                            if (giftCardDetailList.size() > 0) {
                                order.setSavedGiftCardsList(giftCardDetailList);
                            }
                        }


                    }
                }


                // The top-level "tips" and "payments" objects each go to a new
                // PaymentDetailParser. They are separate from the "tips" object inside
                // checkout_behaviors.
                if (data.optJSONObject("tips") != null) {
                    JSONObject item = data.optJSONObject("tips");
                    order.setTipsApplied(new PaymentDetailParser().parse(item));
                }

                if (data.optJSONObject("payments") != null) {
                    JSONObject item = data.optJSONObject("payments");
                    order.setTipsPaymentAppliedDetail(new PaymentDetailParser().parse(item));
                }


                JSONArray combosJsonArray = data.optJSONArray("combos");
                // Each combo keeps only id, combo_item_id and name; the combo list is set only
                // when the array has entries.
                if (combosJsonArray != null && combosJsonArray.length() > 0) {
                    List<ComboDetail> combos = new ArrayList<>();
                    for (int j = 0; j < combosJsonArray.length(); j++) {
                        JSONObject comboObject = combosJsonArray.optJSONObject(j);
                        ComboDetail singleOrderCombo = new ComboDetail();
                        singleOrderCombo.setId(comboObject.optString("id"));
                        singleOrderCombo.setComboItemId(comboObject.optString("combo_item_id"));
                        singleOrderCombo.setName(comboObject.optString("name"));
                        combos.add(singleOrderCombo);

                    }


                    order.setComboDetail(combos);
                }

            } else {
                // Layout for any platform value other than MM and OPENDINING, with lowercase keys
                // such as "appliedrewards", "products", "taxes" and "timewanted".
                order.setAllowsTip(data.optBoolean("allowstip"));


                // Rewards here come from "appliedrewards" and are always set, as an empty list
                // when there are none.
                JSONArray rewardsArray = data.optJSONArray("appliedrewards");
                List<Reward> appliedRewards = new ArrayList<>();
                if (rewardsArray != null && rewardsArray.length() > 0) {
                    for (int i = 0; i < rewardsArray.length(); i++) {
                        appliedRewards.add(RewardParser.parse(rewardsArray.optJSONObject(i)));
                    }
                }
                order.setAppliedRewards(appliedRewards);

                order.setContactNumber(data.optString("contactnumber"));

                order.setCouponDiscount(data.optString("coupondiscount"));
                order.setCustomerHandOffCharge(data.optString("customerhandoffcharge"));


                JSONArray customFieldsArray = data.optJSONArray("customfields");
                List<CustomField> customFields = new ArrayList<>();
                if (customFieldsArray != null && customFieldsArray.length() > 0) {
                    for (int i = 0; i < customFieldsArray.length(); i++) {
                        customFields.add(parseCustomField(customFieldsArray.optJSONObject(i)));
                    }
                }
                order.setCustomFields(customFields);


                JSONObject deliveryAddressJsonObject = data.optJSONObject("deliveryaddress");
                // The nested address is read only when "deliveryaddress" holds a non-null value.
                if (!data.isNull("deliveryaddress")) {
                    order.setDeliveryBuilding(deliveryAddressJsonObject.optString("building"));
                    order.setDeliveryCity(deliveryAddressJsonObject.optString("city"));
                    order.setDeliveryId(deliveryAddressJsonObject.optString("id"));
                    order.setDeliveryPhonenumber(deliveryAddressJsonObject.optString("phonenumber"));
                    order.setDeliverySpecialinstructions(deliveryAddressJsonObject.optString("specialinstructions"));
                    order.setDeliveryStreetaddress(deliveryAddressJsonObject.optString("streetaddress"));
                    order.setDeliveryZipcode(deliveryAddressJsonObject.optString("zipcode"));
                }

                order.setDeliveryMode(data.optString("deliverymode"));
                order.setDiscount(data.optString("discount"));

                JSONArray discountArray = data.optJSONArray("discounts");
                List<Discount> discounts = new ArrayList<>();
                if (discountArray != null && discountArray.length() > 0) {
                    // Discount entries are not collected.
                    for (int i = 0; i < discountArray.length(); i++) {
                    }
                }
                order.setDiscounts(discounts);


                order.setEarliestReadyTime(data.optString("earliestreadytime"));
                order.setId(data.optString("id"));
                order.setIsUpSellEnabled(data.optBoolean("isupsellenabled"));
                order.setLeadTimeEstimateMinutes(data.optString("leadtimeestimateminutes"));
                order.setMode(data.optString("mode"));


                // suggestedtippercentage is read as an int, 0 when missing.
                order.setSuggestedTipPercentage(data.optInt("suggestedtippercentage"));

                // Line items here come from "products"; the list is always set.
                JSONArray products = data.optJSONArray("products");
                List<OrderItem> orderActiveProductList = new ArrayList<>();
                if (products != null) {
                    for (int i = 0; i < products.length(); i++) {
                        orderActiveProductList.add(PlatformOrderItemParser.parse(products.optJSONObject(i)));
                    }
                }
                order.setProducts(orderActiveProductList);


                order.setSalesTax(data.optString("salestax"));
                order.setSubTotal(data.optString("subtotal"));


                // Populating taxes.
                JSONArray taxesArray = data.optJSONArray("taxes");
                // Taxes here come from "taxes", not from "active_taxes".
                List<Tax> taxes = new ArrayList<>();
                if (taxesArray != null) {
                    for (int i = 0; i < taxesArray.length(); i++) {
                        taxes.add(OrderTaxParser.parseOrder(taxesArray.optJSONObject(i)));
                    }
                }
                order.setTaxes(taxes);


                // Time and money fields in this layout keep the text they are given, so "tip": 2.5
                // is stored as "2.5", and a missing key as an empty string.
                order.setTimeMode(data.optString("timemode"));
                order.setTimeWanted(data.optString("timewanted"));
                order.setTip(data.optString("tip"));
                order.setTotal(data.optString("total"));


                JSONArray validationArray = data.optJSONArray("validationmessages");
                if (validationArray != null) {
                    // Validation messages are not collected.
                    for (int i = 0; i < validationArray.length(); i++) {
                    }
                }
                order.setAppliedRewards(appliedRewards);


                order.setVendorId(data.optString("vendorid"));
                order.setVendorOnLine(data.optBoolean("vendoronline"));
                order.setWasUpSold(data.optBoolean("wasupsold"));
                // A missing "totalfees" is stored as "0.0" because of the explicit default.
                order.setTotalFees(String.valueOf(data.optDouble("totalfees", 0.0)));

            }
        }
        return order;
    }


    /**
     * Copies one custom-field object. A missing id gives 0, a missing isrequired gives false, and
     * missing text keys give empty strings; both custom-field loops in parse use this.
     */
    public static CustomField parseCustomField(JSONObject item) {
        CustomField customField = new CustomField();
        customField.setId(item.optLong("id"));
        customField.setRequired(item.optBoolean("isrequired"));
        customField.setLabel(item.optString("label"));
        customField.setScope(item.optString("scope"));
        customField.setValidationRegex(item.optString("validationregex"));
        customField.setValue(item.optString("value"));
        return customField;
    }

    // The order source is read through static methods of a class resolved at runtime.
    private static Object invokeSettingsMethod(String methodName) {
        try {
            // Unlike the computed arguments in parseOrder and fromJson, the resolve arguments here
            // are fixed. getMethod with just a name finds a public no-argument method, and
            // invoke(null) calls it as static.
            return ((Class) ClassResolver.resolve((char) 0, 18, 15))
                    .getMethod(methodName).invoke(null);
        } catch (Throwable e) {
            // As in the inline blocks, the cause of an invocation failure is passed on in place of
            // its wrapper, and sneakyThrow keeps every failure unchecked for parse.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
    }


    /**
     * Reads one entry of an order list, as parseOrders passes it, in either the OPENDINING layout
     * or a fallback layout. Like parseOrder, it makes the two reflective calls before reading any
     * field.
     */
    public static Order fromJson(JSONObject jsonObj) {
        try {
            Order order = new Order();
            // The active ordering platform is resolved reflectively and selects the response format
            try {
                // The resolve arguments are computed from framework calls on fixed inputs;
                // changing these expressions changes what the lookup gets. The invoked method's
                // return value is not used.
                int axis = MotionEvent.axisFromString("");
                ((Class) ClassResolver.resolve((char) (axis + 1),
                        TextUtils.lastIndexOf("", '0', 0, 0) + 19, 15 - Color.argb(0, 0, 0, 0)))
                        .getMethod("IconCompatParcelizer", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object platform;
            try {
                // Second reflective call, with its own computed arguments; its result, kept in
                // platform, picks the layout below.
                float complexToFloat = TypedValue.complexToFloat(0);
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                platform = ((Class) ClassResolver.resolve((char) (complexToFloat
                        > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                        17 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                        15 - TextUtils.indexOf("", ""))).getMethod("RemoteActionCompatParcelizer", null)
                        .invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The match is by reference; any other value, null included, takes the fallback
            // layout.
            if (platform == OrderingPlatform.OPENDINING) {
                // In this layout "restaurant" fills the vendor id and "name" the vendor name,
                // unlike parse, which stores them as restaurant id and order name.
                order.setVendorId(jsonObj.optString("restaurant"));
                order.setId(jsonObj.optString("id"));
                order.setVendorName(jsonObj.optString("name"));
                order.setStatus(jsonObj.optString("status"));
                order.setSubTotal(jsonObj.optString("subtotal"));
                order.setDeliveryMode(jsonObj.optString("type"));
                order.setSalesTax(jsonObj.optString("tax"));
                order.setTimePlaced(jsonObj.optString("submit_time"));
                order.setTotal(jsonObj.optString("total_amount"));
                // short_id is kept as text in the ODid field.
                order.setODid(jsonObj.optString("short_id"));

                // When neither "eta" nor "order_date" is present, the lead time and submit time
                // stand in. For example {"submit_time": "12:00", "asap_lead_time": "20"} sets the
                // order date to "12:00". If either key is present, eta becomes the ready time.
                if (!jsonObj.has("eta") && !jsonObj.has("order_date")) {
                    order.setAsap_lead_time(jsonObj.optString("asap_lead_time"));
                    order.setOrderDate(jsonObj.optString("submit_time"));
                } else {
                    order.setReadyTime(jsonObj.optString("eta"));
                    order.setOrderDate(jsonObj.optString("order_date"));
                }

                // This layout takes the delivery details from top-level keys; no nested
                // deliveryaddress object is read here.
                order.setDeliveryCity(jsonObj.optString("city"));

                order.setDeliveryId(jsonObj.optString("id"));
                order.setDeliveryPhonenumber(jsonObj.optString("phonenumber"));
                order.setDeliverySpecialinstructions(jsonObj.optString("specialinstructions"));
                order.setDeliverySpecialinstructions(jsonObj.optString("special_instructions"));
                order.setDeliveryStreetaddress(jsonObj.optString("address"));
                order.setDeliveryZipcode(jsonObj.optString("zip"));
                // tip and delivery_fee are doubles and become NaN when missing.
                order.setOdTip(jsonObj.optDouble("tip"));
                order.setDeliveryFee(jsonObj.optDouble("delivery_fee"));

                order.setPxStoreCode(jsonObj.optString("px_store_code"));

                // Line items come from "items"; the list is always set, and is empty when the
                // array is missing.
                JSONArray product = jsonObj.optJSONArray("items");
                List<OrderItem> items = new ArrayList<>();
                if (product != null) {
                    for (int i = 0; i < product.length(); i++) {
                        OrderItem item = PlatformOrderItemParser.parse(product.optJSONObject(i));
                        items.add(item);
                    }
                }
                // Feedback counts as given only when "feedback" holds a JSON object; a missing
                // key, or a value that is not an object, gives false.
                order.setFeedbackGiven(jsonObj.optJSONObject("feedback") != null);
                order.setProducts(items);

                JSONArray reward = jsonObj.optJSONArray("rewards");
                List<Reward> rewards = new ArrayList<>();
                // Rewards are set only when the array has entries.
                if (reward != null && reward.length() > 0) {
                    for (int i = 0; i < reward.length(); i++) {
                        Reward rewardItem = RewardParser.parse(reward.optJSONObject(i));
                        rewards.add(rewardItem);
                    }
                    order.setAppliedRewards(rewards);
                }

                // Coupons need the key to be present and the array to be non-empty.
                if (jsonObj.has("active_coupons")) {
                    JSONArray coupon = jsonObj.optJSONArray("active_coupons");
                    List<Coupon> coupons = new ArrayList<>();
                    if (coupon != null && coupon.length() > 0) {
                        for (int i = 0; i < coupon.length(); i++) {
                            Coupon couponItem = DiscountItemParser.parse(coupon.optJSONObject(i));
                            coupons.add(couponItem);
                        }
                        order.setCoupons(coupons);
                    }
                }
                JSONArray fields = null;
                try {
                    // A missing "fields" key, or one that is not an array, throws here, and the
                    // fallback leads to an empty FormField list.
                    fields = jsonObj.getJSONArray("fields");
                } catch (JSONException e) {
                    fields = new JSONArray();
                }
                if (fields != null && fields.length() > 0) {
                    JsonMapper json = new JsonMapper();
                    // The anonymous subclass keeps the generic element type so the parser can
                    // build FormField objects rather than untyped maps.
                    Type type = new TypeToken<ArrayList<FormField>>() {
                    }.getType();
                    String jsonInput = fields.toString();
                    // JsonMapper builds the list from the array's text using the captured type;
                    // the cast to ArrayList<FormField> is unchecked.
                    ArrayList<FormField> list = (ArrayList<FormField>) json.fromJson(jsonInput, type);
                    order.setFieldODS(list);
                } else {
                    order.setFieldODS(new ArrayList<FormField>());
                }

                //#parse combo details from order details
                JSONArray combo_details = jsonObj.optJSONArray("combos");
                // The combo list is set only when "combos" has entries; each combo keeps id,
                // combo_item_id and name.
                if (combo_details != null && combo_details.length() > 0) {
                    List<ComboDetail> comboItem = new ArrayList<>();
                    for (int j = 0; j < combo_details.length(); j++) {
                        JSONObject combo_item = combo_details.optJSONObject(j);
                        ComboDetail comboDetail = new ComboDetail();
                        comboDetail.setId(combo_item.optString("id"));
                        comboDetail.setComboItemId(combo_item.optString("combo_item_id"));
                        comboDetail.setName(combo_item.optString("name"));
                        comboItem.add(comboDetail);
                    }
                    //add parsed combo to order object
                    order.setComboDetail(comboItem);
                }

                //#parse the response if order is favourite/non-favourite
                boolean fav_order = jsonObj.optBoolean("favorite");
                order.setFavoriteOrder(fav_order);

            } else {
                // Fallback layout, with lowercase keys such as "deliverymode", "salestax",
                // "timeplaced" and "vendorextref".
                order.setArrivalStatus(jsonObj.optString("arrivalstatus"));
                order.setBillingAccountId(jsonObj.optString("billingaccountid"));
                order.setBillingAccountIds(jsonObj.optString("billingaccountids"));
                order.setCustomerHandOffCharge(jsonObj.optString("customerhandoffcharge"));

                JSONArray customfields = jsonObj.optJSONArray("customfields");
                ArrayList<CustomField> customfield = new ArrayList<>();
                if (customfields != null && customfields.length() > 0) {
                    for (int i = 0; i < customfields.length(); i++) {
                    }
                }
                order.setCustomFields(customfield);

                JSONObject deliveryaddress = jsonObj.optJSONObject("deliveryaddress");
                // The nested address is read only when "deliveryaddress" holds a non-null value.
                if (!jsonObj.isNull("deliveryaddress")) {
                    order.setDeliveryBuilding(deliveryaddress.optString("building"));
                    order.setDeliveryCity(deliveryaddress.optString("city"));
                    order.setDeliveryId(deliveryaddress.optString("id"));
                    order.setDeliveryPhonenumber(deliveryaddress.optString("phonenumber"));
                    order.setDeliverySpecialinstructions(deliveryaddress.optString("specialinstructions"));

                    order.setDeliveryStreetaddress(deliveryaddress.optString("streetaddress"));
                    order.setDeliveryZipcode(deliveryaddress.optString("zipcode"));
                }
                order.setDeliveryMode(jsonObj.optString("deliverymode"));
                order.setDiscount(jsonObj.optString("discount"));
                JSONArray discounts = jsonObj.optJSONArray("discounts");
                List<Discount> discountsList = new ArrayList<>();
                // Each discount goes through discountFromJson, one per entry in array order; the
                // list is always set.
                if (discounts != null && discounts.length() > 0) {
                    for (int i = 0; i < discounts.length(); i++) {
                        Discount discount = discountFromJson(discounts.optJSONObject(i));
                        discountsList.add(discount);
                    }

                }
                order.setDiscounts(discountsList);
                order.setHasOloPass(jsonObj.optBoolean("hasolopass"));
                order.setId(jsonObj.optString("id"));
                order.setEditable(jsonObj.optBoolean("iseditable"));
                order.setMode(jsonObj.optString("mode"));
                // oloid is read as text here, while parseOrder reads it as a long.
                order.setOloId(jsonObj.optString("oloid"));
                order.setOrderRef(jsonObj.optString("orderref"));

                order.setPosReferenceResponse(jsonObj.optString("posreferenceresponse"));

                JSONArray product = jsonObj.optJSONArray("products");
                List<OrderItem> items = new ArrayList<>();
                if (product != null) {
                    for (int i = 0; i < product.length(); i++) {
                        OrderItem item = PlatformOrderItemParser.parse(product.optJSONObject(i));
                        items.add(item);
                    }
                }

                order.setProducts(items);
                order.setReadyTime(jsonObj.optString("readytime"));
                order.setSalesTax(jsonObj.optString("salestax"));
                order.setStatus(jsonObj.optString("status"));
                order.setSubTotal(jsonObj.optString("subtotal"));
                // Taxes come from "taxes"; a missing array gives an empty list.
                JSONArray taxes = jsonObj.optJSONArray("taxes");
                List<Tax> taxesList = new ArrayList<>();
                if (taxes != null) {
                    for (int i = 0; i < taxes.length(); i++) {
                        Tax taxItem = OrderTaxParser.parseOrder(taxes.optJSONObject(i));
                        taxesList.add(taxItem);
                    }
                }

                order.setTaxes(taxesList);

                order.setTimeMode(jsonObj.optString("timemode"));
                order.setTimePlaced(jsonObj.optString("timeplaced"));
                order.setTotal(jsonObj.optString("total"));
                order.setVendorExtRef(jsonObj.optString("vendorextref"));
                order.setVendorId(jsonObj.optString("vendorid"));
                order.setVendorName(jsonObj.optString("vendorname"));
                // A missing "totalfees" is stored as "0.0" because of the explicit default.
                order.setTotalFees(String.valueOf(jsonObj.optDouble("totalfees", 0.00)));
            }

            return order;
        } catch (Throwable thrown) {
            // Failures leave unchecked through sneakyThrow, as in parseOrder.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Missing code or description gives an empty string; a missing amount or price gives NaN,
     * optDouble's default.
     */
    private static Discount discountFromJson(JSONObject jsonObject) {
        Discount discount = new Discount();
        discount.setCode(jsonObject.optString("code"));
        discount.setDescription(jsonObject.optString("description"));
        discount.setAmount(jsonObject.optDouble("amount"));
        discount.setPrice(jsonObject.optDouble("price"));
        return discount;
    }

    /**
     * The orders of a recent-orders reply ({"orders": [...]}), each read by fromJson; a reply
     * without the array gives an empty list.
     */
    public static List<Order> parseOrders(JSONObject response) {
        List<Order> orders = new ArrayList<>();
        // optJSONArray returns null when "orders" is missing or not an array, and the empty list
        // is then returned. optJSONObject(i) returns null for an entry that is not an object, and
        // that null is passed to fromJson as it is.
        JSONArray array = response.optJSONArray("orders");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                orders.add(fromJson(array.optJSONObject(i)));
            }
        }
        return orders;
    }

    /**
     * The open-dining history reply as text: the orders array itself, or an object holding it
     * under "orders"; each order read by fromJson.
     */
    public static List<Order> parseOpenDiningOrders(String response) throws JSONException {
        // Trimming first keeps leading whitespace from hiding a "[" at the start.
        String text = response.trim();
        if (!text.startsWith("[")) {
            // Text that does not start with "[" is parsed as an object that holds "orders"; text
            // that does not parse throws the declared JSONException.
            return parseOrders(new JSONObject(text));
        }
        // A bare array is wrapped as {"orders": [...]}, so both reply shapes go through
        // parseOrders. For example "[{"id":"7"}]" yields one Order.
        return parseOrders(new JSONObject().put("orders", new JSONArray(text)));
    }
}
