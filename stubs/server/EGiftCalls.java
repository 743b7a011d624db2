// Part of the stand-in for the product's own server (see BackendServer): the e-gift card order
// calls of app.HttpApiService: the designs on offer (the catalogue o.EGiftCardActivity), and for the
// order review o.PaymentDetailsActivity: price the chosen cards, take the billing card, place the
// order. Each works on the server's in-memory data.
package server;

import java.util.Calendar;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import server.BackendServer.Refused;

public class EGiftCalls {
    private final JSONArray placed = new JSONArray();
    private final JSONArray designs = new JSONArray();
    private int nextOrderNumber = 1001;

    EGiftCalls(Map<String, OrderingCalls.Handler> handlers) {
        try {
            addDesign("Birthday", "Happy birthday!", "https://images.example.org/egift/birthday.png");
            addDesign("Thank you", "Thanks a latte", "https://images.example.org/egift/thanks.png");
            addDesign("Holidays", "Season's greetings", "https://images.example.org/egift/holidays.png");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        handlers.put("eGiftDesigns", (in, user) -> new JSONObject().put("result", "success").put("designs", designs));
        handlers.put("eGiftOrder", this::priceOrder);
        handlers.put("eGiftPaymentDetails", this::paymentDetails);
        handlers.put("submitEGiftOrder", this::submitOrder);
    }

    /** Offers one more design: its picture, its name and the line written on it. */
    private void addDesign(String label, String description, String imageUrl) throws JSONException {
        designs.put(new JSONObject().put("items", new JSONArray().put(new JSONObject().put("imageUrl", imageUrl)
                .put("label", label).put("description", description))));
    }

    /** The e-gift orders placed so far, with their cards, totals and billing card. */
    public synchronized JSONArray placedOrders() {
        return placed;
    }

    private static JSONObject signedIn(JSONObject user) throws Refused {
        if (user == null) {
            throw new Refused(401, "Not signed in");
        }
        return user;
    }

    private static String money(double value) {
        return String.format(Locale.US, "%.2f", value);
    }

    private static JSONObject failure(String message) throws JSONException {
        return new JSONObject().put("result", "failure").put("errorMessage", message);
    }

    /** One sale group per chosen card, priced at its amount (a custom one first); the user's order to place. */
    private JSONObject priceOrder(JSONObject in, JSONObject user) throws JSONException, Refused {
        signedIn(user);
        JSONArray items = in.optJSONArray("items");
        if (items == null || items.length() == 0) {
            return failure("No e-gift cards chosen");
        }
        JSONArray groups = new JSONArray();
        double subtotal = 0;
        for (int i = 0; i < items.length(); i++) {
            JSONObject card = items.getJSONObject(i);
            String amount = card.optString("customAmount", card.optString("amount", ""));
            if (amount.isEmpty() && card.has("amounts")) {
                amount = card.getJSONArray("amounts").optString(card.optInt("amountIndex"), "");
            }
            double price;
            try {
                price = Double.parseDouble(amount.replace("$", ""));
            } catch (NumberFormatException e) {
                price = 0;
            }
            if (price <= 0) {
                return failure("Enter an amount for e-gift card " + (i + 1));
            }
            subtotal += price;
            JSONArray designs = card.optJSONArray("items");
            String label = designs != null && designs.length() > 0 ? designs.getJSONObject(0).optString("label", "E-gift card") : "E-gift card";
            groups.put(new JSONObject().put("groupNumber", card.optInt("position", i + 1)).put("saleItems", new JSONArray()
                    .put(new JSONObject().put("label", label).put("quantity", "1").put("singleItemPrice", money(price)))));
        }
        JSONObject order = new JSONObject().put("saleGroups", groups).put("promotionItems", new JSONArray())
                .put("promotionItemCount", 0).put("subtotal", money(subtotal)).put("totalPrice", money(subtotal));
        user.put("eGiftOrder", order);
        return new JSONObject().put("result", "success").put("order", order);
    }

    /** Takes the billing card: a valid number (Luhn), a month not past and a 3-4 digit code; answers its billing address. */
    private JSONObject paymentDetails(JSONObject in, JSONObject user) throws JSONException, Refused {
        signedIn(user);
        JSONObject card = in.optJSONObject("card");
        if (card == null) {
            throw new Refused(400, "A card is required");
        }
        String number = card.optString("cardNumber", "");
        JSONArray errors = new JSONArray();
        if (!number.matches("\\d{13,19}") || !luhn(number)) {
            errors.put(new JSONObject().put("message", "Invalid card number"));
        }
        Calendar now = Calendar.getInstance();
        int year = card.optInt("expiryYear");
        if (year < now.get(Calendar.YEAR) || year == now.get(Calendar.YEAR) && card.optInt("expiryMonth") < now.get(Calendar.MONTH) + 1) {
            errors.put(new JSONObject().put("message", "The card has expired"));
        }
        if (!card.optString("cvv", "").matches("\\d{3,4}")) {
            errors.put(new JSONObject().put("message", "Invalid security code"));
        }
        if (errors.length() > 0) {
            return new JSONObject().put("errors", errors);
        }
        JSONObject address = card.optJSONObject("address") == null ? new JSONObject() : card.getJSONObject("address");
        JSONObject region = address.optJSONObject("region") == null ? new JSONObject() : address.getJSONObject("region");
        String lines = address.optString("line1", "") + (address.optString("line2", "").isEmpty() ? "" : ", " + address.getString("line2"));
        String lastFour = number.substring(number.length() - 4);
        String token = UUID.randomUUID().toString();
        JSONObject account = user.optJSONObject("account");
        JSONObject billing = new JSONObject().put("fullName", (card.optString("firstName", "") + " " + card.optString("lastName", "")).trim())
                .put("address2", lines).put("city", address.optString("city", "")).put("state", region.optString("stateCode", ""))
                .put("zip", address.optString("zip", "")).put("country", region.optString("countryCode", ""))
                .put("countryCode", region.optString("countryCode", "")).put("phoneNumber", card.optString("phone", ""))
                .put("email", account == null ? "" : account.optString("email", "")).put("cardType", cardType(number))
                .put("lastFourDigits", lastFour);
        user.put("eGiftCard", new JSONObject().put("cardToken", token).put("lastFourDigits", lastFour));
        return new JSONObject().put("data", new JSONObject().put("cardToken", token).put("billingZip", address.optString("zip", ""))
                .put("billingInfo", billing));
    }

    /** Places the user's priced order with the billing card taken, when the totals sent are its own. */
    private JSONObject submitOrder(JSONObject in, JSONObject user) throws JSONException, Refused {
        signedIn(user);
        JSONObject order = user.optJSONObject("eGiftOrder");
        if (order == null) {
            return failure("There is no e-gift order to place");
        }
        JSONArray billing = in.optJSONArray("billingInfo");
        JSONObject card = user.optJSONObject("eGiftCard");
        if (billing == null || billing.length() == 0 || card == null
                || !card.getString("lastFourDigits").equals(billing.getJSONObject(0).optString("lastFourDigits"))) {
            return failure("Add a billing card to pay with");
        }
        if (!order.getString("subtotal").equals(in.optString("subtotal")) || !order.getString("totalPrice").equals(in.optString("totalPrice"))) {
            return failure("The order's total has changed, please review it again");
        }
        int orderNumber = nextOrderNumber++;
        placed.put(new JSONObject().put("orderNumber", orderNumber).put("user", user.getString("username"))
                .put("saleGroups", order.getJSONArray("saleGroups")).put("totalPrice", order.getString("totalPrice"))
                .put("cardToken", card.getString("cardToken")).put("billingInfo", billing.getJSONObject(0)));
        user.remove("eGiftOrder");
        return new JSONObject().put("result", "success").put("data", new JSONObject().put("orderNumber", orderNumber)
                .put("saleGroups", order.getJSONArray("saleGroups")));
    }

    private static boolean luhn(String number) {
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }

    /** The brand by the number's leading digits, named as the card scanner names it. */
    private static String cardType(String number) {
        if (number.startsWith("4")) {
            return "Visa";
        }
        if (number.matches("5[1-5].*|2[2-7].*")) {
            return "MasterCard";
        }
        if (number.matches("3[47].*")) {
            return "AmEx";
        }
        if (number.matches("6011.*|65.*")) {
            return "Discover";
        }
        return "Unknown";
    }
}
