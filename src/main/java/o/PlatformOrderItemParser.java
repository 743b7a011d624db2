/*
 * Builds an OrderItem from JSON whose key names depend on the current ordering platform, recursing
 * into a nested array for the item's choices. The platform comes from invoking a static
 * IconCompatParcelizer method on one resolved class and then a static RemoteActionCompatParcelizer
 * method on another, whose return value is compared with OrderingPlatform constants; the MM
 * layout, the OPENDINING layout and a default layout each read different keys. Every nested
 * element goes through parse again, so each level repeats the platform lookup, and any failure
 * escapes unchecked through rethrow.
 */
package o;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import common.ClassResolver;
import app.OrderingPlatform;

public class PlatformOrderItemParser {

    public static OrderItem parse(JSONObject data) {
        try {
            OrderItem item = new OrderItem();

            // the ordering platform is looked up through reflectively resolved classes
            try {
                // The IconCompatParcelizer call's result is discarded; it runs before the platform
                // value is fetched.
                char c = (char) (ViewConfiguration.getTouchSlop() >> 8);
                ((Class) ClassResolver.resolve(c, View.MeasureSpec.getMode(0) + 18, Color.green(0) + 15))
                        .getMethod("IconCompatParcelizer", null)
                        .invoke(null, null);
            } catch (Throwable e) {
                // An exception from the invoked method arrives wrapped with the real error as its
                // cause, so the cause is rethrown; reflection errors without a cause, such as a
                // missing method, are rethrown as is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object platform;
            try {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                platform = ((Class) ClassResolver.resolve(
                        (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                        18 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                        14 - ExpandableListView.getPackedPositionChild(0L)))
                        .getMethod("RemoteActionCompatParcelizer", null)
                        .invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The platform is matched by reference (==), so the value returned must be the
            // OrderingPlatform constant itself.
            if (platform == OrderingPlatform.MM) {
                // MM keys use camelCase: itemId for the id, itemName for the name, and itemPrice
                // as the total cost, stored as a string without conversion; missing numbers give 0
                // and missing text an empty string.
                item.setNote(data.optString("note"));
                item.setCouponDiscount(data.optInt("couponDiscount"));
                item.setId(data.optLong("itemId"));
                item.setName(data.optString("itemName"));
                item.setQuantity(data.optLong("quantity"));
                item.setOrderDiscount(data.optInt("orderDiscount"));
                item.setItemDiscount(data.optInt("itemDiscount"));
                item.setItemDiscountType(data.optInt("itemDiscountType"));
                item.setIsTaxable(data.optBoolean("isTaxable"));

                // MM nests choices under "items"; a missing or empty array leaves an empty list
                // rather than null, and each element is parsed recursively under the same platform
                // rules.
                JSONArray choices = data.optJSONArray("items");
                List<OrderItem> nestedChoices = new ArrayList<>();
                int i;

                if ((choices != null) && (choices.length() > 0)) {
                    for (i = 0; i < choices.length(); ++i) {
                        OrderItem nestedChoice = PlatformOrderItemParser.parse(choices.optJSONObject(i));
                        nestedChoices.add(nestedChoice);
                    }
                }

                item.setChoices(nestedChoices);

                item.setTotalCost(data.optString("itemPrice"));
            } else {
                // This branch repeats both reflective calls and compares the freshly fetched
                // platform again, this time with OPENDINING.
                try {
                    char c = (char) (-16777216 - Color.rgb(0, 0, 0));
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    ((Class) ClassResolver.resolve(c,
                            19 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                            (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 15))
                            .getMethod("IconCompatParcelizer", null)
                            .invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object currentPlatform;
                try {
                    currentPlatform = ((Class) ClassResolver.resolve((char) TextUtils.indexOf("", "", 0, 0),
                            18 - TextUtils.indexOf("", "", 0, 0), 15 - Color.alpha(0)))
                            .getMethod("RemoteActionCompatParcelizer", null)
                            .invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                if (currentPlatform == OrderingPlatform.OPENDINING) {
                    // The OPENDINING "id" is read twice, as a string for setItemId and as a long
                    // for setId; a non-numeric id such as "A12" keeps "A12" as the string and
                    // gives 0 as the long.
                    item.setItemId(data.optString("id"));
                    item.setMenuitem(data.optString("menuitem"));
                    item.setCategory(data.optString("category"));
                    item.setOrder_type(data.optString("order_type"));
                    item.setPrice(data.optDouble("price"));
                    // total_price is read as a double and turned into a string, so 12.5 becomes
                    // "12.5", and a missing key, for which optDouble yields NaN, becomes "NaN".
                    item.setTotalCost(String.valueOf(data.optDouble("total_price")));
                    item.setOpts_price(data.optInt("opts_price"));
                    item.setIncl_options_price(data.optInt("incl_options_price"));
                    item.setSize(data.optString("size"));
                    item.setBaseCost(data.optString("base_price"));

                    // OPENDINING nests choices under "options".
                    JSONArray choices = data.optJSONArray("options");
                    List<OrderItem> nestedChoices = new ArrayList<>();
                    int i;

                    if ((choices != null) && (choices.length() > 0)) {
                        for (i = 0; i < choices.length(); ++i) {
                            OrderItem nestedChoice = PlatformOrderItemParser.parse(choices.optJSONObject(i));
                            nestedChoices.add(nestedChoice);
                        }
                    }

                    item.setChoices(nestedChoices);
                    item.setCustomData(data.optString("customdata"));
                    item.setId(data.optLong("id"));
                    item.setName(data.optString("name"));
                    item.setProductId(data.optLong("productId"));
                    item.setQuantity(data.optLong("quantity"));
                    item.setRecipient(data.optString("recipient"));
                    // OPENDINING keeps special instructions under "notes" and alcohol content as
                    // the boolean "alcohol" key.
                    item.setSpecialInstructions(data.optString("notes"));
                    item.setAlcoholContent(data.optBoolean("alcohol"));
                    item.setCombo_id(data.optString("combo_id"));
                    item.setSlot_index(data.optString("slot_index"));
                } else {
                    // The default layout reads baseCost in camelCase but its other keys in
                    // lowercase, nests choices under "choices" and takes special instructions and
                    // total cost from "specialinstructions" and "totalcost".
                    item.setBaseCost(data.optString("baseCost"));

                    JSONArray choices = data.optJSONArray("choices");
                    List<OrderItem> nestedChoices = new ArrayList<>();
                    int i;

                    if ((choices != null) && (choices.length() > 0)) {
                        for (i = 0; i < choices.length(); ++i) {
                            OrderItem nestedChoice = PlatformOrderItemParser.parse(choices.optJSONObject(i));
                            nestedChoices.add(nestedChoice);
                        }
                    }

                    item.setChoices(nestedChoices);
                    item.setCustomData(data.optString("customdata"));
                    item.setId(data.optLong("id"));
                    item.setName(data.optString("name"));
                    item.setProductId(data.optLong("productId"));
                    item.setQuantity(data.optLong("quantity"));
                    item.setRecipient(data.optString("recipient"));
                    item.setSpecialInstructions(data.optString("specialinstructions"));
                    item.setTotalCost(data.optString("totalcost"));
                }
            }

            return item;
        } catch (Throwable throwable) {
            // Checked exceptions from reflection or nested parsing leave parse unchecked through
            // rethrow, so callers see the original throwable rather than a wrapper.
            throw rethrow(throwable);
        }
    }

    /**
     * Uses erased generics: the cast to T lets any throwable be thrown without a throws clause,
     * and the RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
