package o;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.ExpandableListView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import common.ClassResolver;

public class OrderParser {

    public static Order fromJson(JSONObject jsonObj) {
        try {
            Order order = new Order();
            // The active ordering platform is resolved reflectively and selects the response format
            try {
                // The first reflective call runs before the platform lookup and only for its side
                // effect; its return value is discarded.
                int axis = MotionEvent.axisFromString("");
                ((Class) ClassResolver.resolve((char) (axis + 1),
                        TextUtils.lastIndexOf("", '0', 0, 0) + 19, 15 - Color.argb(0, 0, 0, 0)))
                        .getMethod("IconCompatParcelizer", null).invoke(null, null);
            } catch (Throwable e) {
                // Reflection wraps a failure of the target in another Throwable, so the underlying
                // cause is rethrown in preference to the wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object platform;
            try {
                float complexToFloat = TypedValue.complexToFloat(0);
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                // The returned object is compared by identity with an enum constant, so the call
                // must return that exact constant to pick the first branch.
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
            // Any platform other than this one, including null, is parsed with the field names of
            // the second branch.
            if (platform == PlatformConfig.Platform.OPENDINING) {
                order.setVendorId(jsonObj.optString("restaurant"));
                order.setId(jsonObj.optString("id"));
                order.setVendorName(jsonObj.optString("name"));
                order.setStatus(jsonObj.optString("status"));
                order.setSubTotal(jsonObj.optString("subtotal"));
                order.setDeliveryMode(jsonObj.optString("type"));
                order.setSalesTax(jsonObj.optString("tax"));
                order.setTimePlaced(jsonObj.optString("submit_time"));
                order.setTotal(jsonObj.optString("total_amount"));
                order.setODid(jsonObj.optString("short_id"));

                // An order with neither "eta" nor "order_date" is dated by its submit time and
                // gets a lead time instead of a ready time.
                if (!jsonObj.has("eta") && !jsonObj.has("order_date")) {
                    order.setAsap_lead_time(jsonObj.optString("asap_lead_time"));
                    order.setOrderDate(jsonObj.optString("submit_time"));
                } else {
                    order.setReadyTime(jsonObj.optString("eta"));
                    order.setOrderDate(jsonObj.optString("order_date"));
                }

                order.setDeliveryCity(jsonObj.optString("address2"));

                // The delivery id is taken from the top-level "id", so it always equals the order
                // id in this branch.
                order.setDeliveryId(jsonObj.optString("id"));
                order.setDeliveryPhonenumber(jsonObj.optString("phonenumber"));
                // Both spellings are read in turn, so the underscored key always wins, and when it
                // is absent optString leaves the value empty.
                order.setDeliverySpecialinstructions(jsonObj.optString("specialinstructions"));
                order.setDeliverySpecialinstructions(jsonObj.optString("special_instructions"));
                order.setDeliveryStreetaddress(jsonObj.optString("address"));
                order.setDeliveryZipcode(jsonObj.optString("zip"));
                // optDouble returns NaN for a missing or non-numeric key, so tip and delivery fee
                // can be NaN.
                order.setOdTip(jsonObj.optDouble("tip"));
                order.setDeliveryFee(jsonObj.optDouble("delivery_fee"));

                order.setPxStoreCode(jsonObj.optString("px_store_code"));

                JSONArray product = jsonObj.optJSONArray("items");
                List<OrderItem> items = new ArrayList<>();
                if (product != null) {
                    for (int i = 0; i < product.length(); i++) {
                        // A non-object element reaches the mapper as null.
                        OrderItem item = OrderItemMapper.fromJson(product.optJSONObject(i));
                        items.add(item);
                    }
                }
                order.setFeedbackGiven(jsonObj.optJSONObject("feedback") != null);
                order.setProducts(items);

                JSONArray reward = jsonObj.optJSONArray("rewards");
                List<Reward> rewards = new ArrayList<>();
                // Rewards, coupons and combos are set only when their array is non-empty, so the
                // order keeps whatever its default holds otherwise.
                if (reward != null && reward.length() > 0) {
                    for (int i = 0; i < reward.length(); i++) {
                        Reward rewardItem = RewardMapper.fromJson(reward.optJSONObject(i));
                        rewards.add(rewardItem);
                    }
                    order.setAppliedRewards(rewards);
                }

                if (jsonObj.has("active_coupons")) {
                    JSONArray coupon = jsonObj.optJSONArray("active_coupons");
                    List<Coupon> coupons = new ArrayList<>();
                    if (coupon != null && coupon.length() > 0) {
                        for (int i = 0; i < coupon.length(); i++) {
                            Coupon couponItem = CouponMapper.fromJson(coupon.optJSONObject(i));
                            coupons.add(couponItem);
                        }
                        order.setCoupons(coupons);
                    }
                }
                JSONArray fields = null;
                try {
                    // A missing or non-array "fields" throws here and is replaced by an empty
                    // array, so the field list is always set, empty at least.
                    fields = jsonObj.getJSONArray("fields");
                } catch (JSONException e) {
                    fields = new JSONArray();
                }
                if (fields != null && fields.length() > 0) {
                    Json json = new Json();
                    // The anonymous subclass keeps the generic element type so the parser can
                    // build Field objects rather than untyped maps.
                    Type type = new TypeCapture<ArrayList<Field>>() {
                    }.captureType();
                    String jsonInput = fields.toString();
                    ArrayList<Field> list = (ArrayList<Field>) json.fromJson(jsonInput, type);
                    order.setFieldODS(list);
                } else {
                    order.setFieldODS(new ArrayList<Field>());
                }

                //#parse combo details from order details
                JSONArray combo_details = jsonObj.optJSONArray("combos");
                if (combo_details != null && combo_details.length() > 0) {
                    List<ComboDetail> comboItem = new ArrayList<>();
                    for (int j = 0; j < combo_details.length(); j++) {
                        // A non-object entry gives null here and the calls below then throw.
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
                order.setArrivalStatus(jsonObj.optString("arrivalstatus"));
                order.setBillingAccountId(jsonObj.optString("billingaccountid"));
                order.setBillingAccountIds(jsonObj.optString("billingaccountids"));
                order.setCustomerHandOffCharge(jsonObj.optString("customerhandoffcharge"));

                JSONArray customfields = jsonObj.optJSONArray("customfields");
                ArrayList<String> customfield = new ArrayList<>();
                if (customfields != null && customfields.length() > 0) {
                    // The loop body is empty, so the custom field list is always empty however
                    // many entries arrive.
                    for (int i = 0; i < customfields.length(); i++) {
                    }
                }
                order.setCustomFields(customfield);

                JSONObject deliveryaddress = jsonObj.optJSONObject("deliveryaddress");
                // isNull is true both for a missing key and for JSON null; any other non-object
                // value leaves the object null and the calls below throw.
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
                if (discounts != null && discounts.length() > 0) {
                    for (int i = 0; i < discounts.length(); i++) {
                        // Passes null for a non-object entry, which discountFromJson then
                        // dereferences.
                        Discount discount = discountFromJson(discounts.optJSONObject(i));
                        discountsList.add(discount);
                    }

                }
                order.setDiscounts(discountsList);
                order.setHasOloPass(jsonObj.optBoolean("hasolopass"));
                order.setId(jsonObj.optString("id"));
                order.setEditable(jsonObj.optBoolean("iseditable"));
                order.setMode(jsonObj.optString("mode"));
                order.setOloId(jsonObj.optString("oloid"));
                order.setOrderRef(jsonObj.optString("orderref"));

                order.setPosReferenceResponse(jsonObj.optString("posreferenceresponse"));

                JSONArray product = jsonObj.optJSONArray("products");
                List<OrderItem> items = new ArrayList<>();
                if (product != null) {
                    for (int i = 0; i < product.length(); i++) {
                        OrderItem item = OrderItemMapper.fromJson(product.optJSONObject(i));
                        items.add(item);
                    }
                }

                order.setProducts(items);
                order.setReadyTime(jsonObj.optString("readytime"));
                order.setSalesTax(jsonObj.optString("salestax"));
                order.setStatus(jsonObj.optString("status"));
                order.setSubTotal(jsonObj.optString("subtotal"));
                JSONArray taxes = jsonObj.optJSONArray("taxes");
                List<Tax> taxesList = new ArrayList<>();
                if (taxes != null) {
                    for (int i = 0; i < taxes.length(); i++) {
                        Tax taxItem = TaxMapper.fromJson(taxes.optJSONObject(i));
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
                // Missing or non-numeric fees default to 0.0, so this becomes "0.0" rather than
                // "NaN".
                order.setTotalFees(String.valueOf(jsonObj.optDouble("totalfees", 0.00)));
            }

            return order;
        } catch (Throwable thrown) {
            // Rethrows checked exceptions such as JSONException unchanged without declaring them
            // on the method.
            throw sneakyThrow(thrown);
        }
    }

    private static Discount discountFromJson(JSONObject jsonObject) {
        Discount discount = new Discount();
        discount.setCode(jsonObject.optString("code"));
        discount.setDescription(jsonObject.optString("description"));
        discount.setAmount(jsonObject.optDouble("amount"));
        discount.setPrice(jsonObject.optDouble("price"));
        return discount;
    }

    /**
     * The unchecked cast lets a checked Throwable leave without a throws clause; the return type
     * only lets callers write "throw".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
