// Stand-in for the product's own server, which can't be had: a small working replacement that
// answers the calls app.HttpApiService makes (POST {base}/{call}, one JSON object each way). Data is
// kept in memory; every answer is computed from what the call sent and what the server holds.
// JDK only (com.sun.net.httpserver) plus org.json, on 127.0.0.1.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BackendServer {
    /** Tax the stores charge on a basket or a check. */
    static final double TAX_RATE = 0.08;

    private HttpServer http;
    final Map<String, JSONObject> users = new HashMap<>();          // userName -> user
    final Map<String, String> tokens = new HashMap<>();             // access/refresh token -> userName
    final Map<String, JSONObject> cards = new HashMap<>();          // card number -> stored-value card
    final List<JSONObject> stores = new ArrayList<>();
    final Map<String, JSONObject> checks = new LinkedHashMap<>();   // check id -> check
    final Map<String, JSONObject> surveys = new HashMap<>();
    final Map<String, String> fingerprints = new HashMap<>();       // userName -> fingerprint token
    final Map<String, String> authCodes = new HashMap<>();          // auth code -> userName
    final JSONArray rewardCatalog = new JSONArray();                // rewards the points buy (sale config's items)
    final List<JSONObject> categories = new ArrayList<>();         // menu categories, each with its store and products
    /** The points wallet the account answer lists (the app's wallet_code). */
    static final int POINTS_WALLET = 1;
    private int nextCard = 1000;
    final OrderingCalls ordering = new OrderingCalls(this);
    /** The e-gift order calls (stubs/server/EGiftCalls). */
    public final EGiftCalls eGifts = new EGiftCalls(ordering.handlers);

    /** Starts on 127.0.0.1 and the given port (0: a free one). */
    public void start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /**
     * Adds a store that location searches can find; flags put on the record it returns (takeout,
     * delivery, curbside, catering) give its order types and ordering channels.
     */
    public JSONObject addStore(String locationId, String name, double latitude, double longitude, String postalCode,
            String storeGroup) throws JSONException {
        JSONObject store = new JSONObject().put("locationId", locationId).put("name", name).put("latitude", latitude)
                .put("longitude", longitude).put("postalCode", postalCode).put("storeGroup", storeGroup)
                .put("codeNumber", locationId).put("externalNumber", "EXT-" + locationId);
        stores.add(store);
        return store;
    }

    /** Adds a survey that getSurveyDetails can load. */
    public void addSurvey(String code, String title, String startDateTime, String expirationDateTime) throws JSONException {
        surveys.put(code, new JSONObject().put("code", code).put("title", title).put("startDateTime", startDateTime)
                .put("expirationDateTime", expirationDateTime).put("answers", new JSONArray()));
    }

    /** Gives a survey added with addSurvey its description and questions. */
    public void describeSurvey(String code, String description, JSONArray questions) throws JSONException {
        surveys.get(code).put("description", description).put("questions", questions);
    }

    /** The answer lists sent to a survey, one per submission. */
    public JSONArray surveyAnswers(String code) throws JSONException {
        return surveys.get(code).getJSONArray("answers");
    }

    /** Sends a message to a card's inbox. */
    public void sendMessage(String cardNumber, String messageCode, String subject, String body) throws JSONException {
        card(cardNumber).getJSONArray("messages").put(new JSONObject().put("messageCode", messageCode)
                .put("subject", subject).put("body", body).put("state", 0)
                .put("code", messageCode).put("message", body).put("date", today()));
    }

    /** Sends a message that opens a survey added with addSurvey. */
    public void sendSurveyMessage(String cardNumber, String messageCode, String surveyCode, String body) throws JSONException {
        sendMessage(cardNumber, messageCode, "Survey", body);
        JSONArray messages = card(cardNumber).getJSONArray("messages");
        messages.getJSONObject(messages.length() - 1).put("contextType", "SURVEY_CODE").put("contextCode", surveyCode);
    }

    /** Credits reward points to a card; every 100 points are worth a reward of 5.00. */
    public void addPoints(String cardNumber, int points) throws JSONException {
        JSONObject card = card(cardNumber);
        card.put("points", card.optInt("points") + points);
    }

    /** Adds a reward the program's points buy; itemType "ON_CARD_REWARD" is loaded onto the card, others are shipped. */
    public void addRewardItem(String label, String description, String itemType, int price) throws JSONException {
        rewardCatalog.put(new JSONObject().put("label", label).put("description", description).put("itemType", itemType)
                .put("price", String.valueOf(price)));
    }

    /** The rewards a card has redeemed. */
    public JSONArray redemptions(String cardNumber) throws JSONException {
        return card(cardNumber).getJSONArray("redemptions");
    }

    /** Adds a product a store sells, which baskets can hold. */
    public void addProduct(String locationId, String productId, String name, double cost) throws JSONException {
        ordering.products.put(productId, new JSONObject().put("vendorid", locationId).put("name", name).put("cost", cost));
    }

    /** An order the user placed earlier: a new basket of the product (at its store), submitted as a takeout paid in cash. */
    public JSONObject addOrder(String userName, String productId, int quantity) throws Exception {
        JSONObject user = users.get(userName);
        ordering.handlers.get("add_product_to_basket").answer(new JSONObject().put("product", new JSONObject().put("products",
                new JSONArray().put(new JSONObject().put("productid", productId).put("quantity", quantity)))), user);
        return (JSONObject) ordering.handlers.get("basket_submit").answer(new JSONObject().put("paymentMethod", "cash")
                .put("orderType", "takeout").put("time", "now"), user);
    }

    /** Adds a category to a store's menu; groupType "group" makes it a group of categories. */
    public void addCategory(String locationId, String categoryId, String name, String groupType) throws JSONException {
        categories.add(new JSONObject().put("locationId", locationId).put("id", categoryId).put("name", name)
                .put("odGroupType", groupType).put("products", new JSONArray()));
    }

    /** Adds a product to a menu category added with addCategory; baskets of the category's store can hold it. */
    public void addMenuProduct(String categoryId, long productId, String name, double cost) throws JSONException {
        for (JSONObject category : categories) {
            if (category.getString("id").equals(categoryId)) {
                category.getJSONArray("products").put(new JSONObject().put("id", productId).put("name", name).put("cost", cost));
                addProduct(category.getString("locationId"), String.valueOf(productId), name, cost);
            }
        }
    }

    /**
     * Adds an option group to a product (added with addProduct or addMenuProduct): between min and max of
     * its choices are picked in the product's options sheet.
     */
    public void addOptionGroup(String productId, long groupId, String name, int min, int max) throws JSONException {
        JSONObject group = new JSONObject().put("id", groupId).put("description", name).put("mandatory", min > 0)
                .put("minSelects", String.valueOf(min)).put("maxSelects", String.valueOf(max)).put("options", new JSONArray());
        JSONObject product = ordering.products.get(productId);
        if (!product.has("optionGroups")) {
            product.put("optionGroups", new JSONArray());
        }
        product.getJSONArray("optionGroups").put(group);
    }

    /** Adds a choice to a product's option group; chosen, its cost is added to the product's. */
    public void addOption(String productId, long groupId, long optionId, String name, double cost) throws JSONException {
        JSONArray groups = ordering.products.get(productId).getJSONArray("optionGroups");
        for (int i = 0; i < groups.length(); i++) {
            if (groups.getJSONObject(i).getLong("id") == groupId) {
                groups.getJSONObject(i).getJSONArray("options").put(new JSONObject().put("id", optionId).put("name", name)
                        .put("cost", cost).put("availability", new JSONObject().put("always", true)));
            }
        }
    }

    /** Issues a gift card with a balance and a PIN ("" for none). */
    public void addGiftCard(String cardNumber, double balance, String pin) throws JSONException {
        card(cardNumber).put("balance", balance).put("pin", pin);
    }

    /** Puts an issued gift card on a user's file (the gift card accounts the billing schemes list). */
    public void fileGiftCard(String userName, String cardNumber) throws JSONException {
        JSONObject user = users.get(userName);
        if (!user.has("giftcards")) {
            user.put("giftcards", new JSONArray());
        }
        user.getJSONArray("giftcards").put(cardNumber);
    }

    /** Sets the PIN of a card (a user's card's PIN signs in to the pump service). */
    public void setPin(String cardNumber, String pin) throws JSONException {
        card(cardNumber).put("pin", pin);
    }

    /** The profile a user's account edits saved last (its perks), or null. */
    public JSONObject profile(String userName) {
        return users.get(userName).optJSONObject("profile");
    }

    /** The push token a user's device registered last, or "". */
    public String pushToken(String userName) {
        return users.get(userName).optString("pushToken");
    }

    /** The feedback forms a user sent, oldest first, or null. */
    public JSONArray feedback(String userName) {
        return users.get(userName).optJSONArray("feedback");
    }

    /** The fuel (in dollars) the pump sells in the next transaction activated on it; none: $0.00. */
    public void pumpSale(String pumpId, double amount) {
        ordering.pumpSales.put(pumpId, amount);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        Object answer;
        try {
            String call = exchange.getRequestURI().getPath().substring(1);
            JSONObject in = new JSONObject(read(exchange.getRequestBody()));
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            JSONObject user = auth == null ? null : users.get(tokens.get(auth.replace("Bearer ", "")));
            synchronized (this) {
                OrderingCalls.Handler handler = ordering.handlers.get(call);
                answer = handler != null ? handler.answer(in, user) : answer(call, in, user);
            }
        } catch (Refused e) {
            status = e.status;
            JSONObject error = new JSONObject();
            try {
                error.put("error", e.getMessage());
            } catch (JSONException ignored) {
                // a String value can always be put
            }
            answer = error;
        } catch (Exception e) {
            status = 500;
            answer = new JSONObject();
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        in.transferTo(bytes);
        String text = bytes.toString(StandardCharsets.UTF_8);
        return text.isEmpty() ? "{}" : text;
    }

    /** An error answer: the status and the text of its "error" field. */
    static class Refused extends Exception {
        final int status;

        Refused(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private JSONObject signedIn(JSONObject user) throws Refused {
        if (user == null) {
            throw new Refused(401, "Not signed in");
        }
        return user;
    }

    JSONObject card(String cardNumber) throws JSONException {
        JSONObject card = cards.get(cardNumber);
        if (card == null) {
            card = new JSONObject().put("cardNumber", cardNumber).put("balance", 0.0).put("points", 0)
                    .put("messages", new JSONArray()).put("history", new JSONArray()).put("savedCards", new JSONArray())
                    .put("favorites", new JSONArray()).put("referrals", new JSONArray()).put("pin", "")
                    .put("redemptions", new JSONArray());
            cards.put(cardNumber, card);
        }
        return card;
    }

    private JSONObject cardOf(JSONObject in, JSONObject user) throws JSONException, Refused {
        String number = in.optString("cardNumber", null);
        if (number == null || number.isEmpty()) {
            number = signedIn(user).getString("cardNumber");
        } else if (users.containsKey(number)) {
            // The inbox screens send the signed-in user's name where the call names a card number.
            number = users.get(number).getString("cardNumber");
        }
        return card(number);
    }

    private JSONObject issueToken(JSONObject user) throws JSONException {
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        tokens.put(access, user.getString("username"));
        tokens.put(refresh, user.getString("username"));
        return new JSONObject().put("access_token", access).put("refresh_token", refresh).put("token_type", "bearer")
                .put("expires_in", 3600).put("scope", "account_read user_read").put("username", user.getString("username"))
                .put("printedCardNumber", user.getString("cardNumber")).put("cardNumber", user.getString("cardNumber"))
                .put("isRegistered", user.optBoolean("registered")).put("accountStatus", user.optString("status"))
                .put("id", user.optInt("id")).put("pointBalances", new JSONArray().put(new JSONObject()
                        .put("walletCode", POINTS_WALLET).put("name", "Points")
                        .put("balance", card(user.getString("cardNumber")).optInt("points"))))
                .put("rewardBalances", new JSONArray().put(new JSONObject().put("name", "Points")
                        .put("balance", card(user.getString("cardNumber")).optInt("points"))
                        .put("expirations", new JSONArray())));
    }

    private JSONObject checkPassword(String userName, String password) throws Refused {
        JSONObject user = users.get(userName);
        if (user == null || password == null || !password.equals(user.optString("password"))) {
            throw new Refused(401, "Invalid user name or password");
        }
        return user;
    }

    static double money(double value) {
        return Math.round(value * 100.0) / 100.0;
    }

    private JSONObject totals(JSONObject check) throws JSONException {
        double subTotal = 0;
        JSONArray items = check.getJSONArray("items");
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            subTotal += Double.parseDouble(item.optString("price", "0")) * Double.parseDouble(item.optString("quantity", "1"));
        }
        double discount = check.optDouble("discountAmount", 0);
        double tax = money(Math.max(0, subTotal - discount) * TAX_RATE);
        double total = money(Math.max(0, subTotal - discount) + tax);
        double tip = check.optDouble("tipAmount", 0);
        double paid = check.optDouble("amountPaid", 0);
        // The receipt's lines (check details): money as decimal strings, and the table served.
        check.put("totals", new JSONObject().put("subTotal", String.format(Locale.US, "%.2f", subTotal))
                .put("taxTotal", String.format(Locale.US, "%.2f", tax)).put("tipTotal", String.format(Locale.US, "%.2f", tip))
                // The check's total and what was tendered on it so far (payments count negative).
                .put("checkTotal", String.format(Locale.US, "%.2f", total)).put("tenderTotal", String.format(Locale.US, "%.2f", paid == 0 ? 0 : -paid)))
                .put("headerInfo", new JSONObject().put("tableNumber", check.optString("tableNumber")).put("number", check.getString("checkId")));
        return check.put("subTotal", money(subTotal)).put("taxAmount", tax).put("totalAmount", total)
                .put("balanceDue", money(total + tip - paid)).put("status", total + tip - paid <= 0.005 && paid > 0 ? "closed" : "open");
    }

    private static String today() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new java.util.Date());
    }

    private JSONObject check(JSONObject in) throws JSONException, Refused {
        JSONObject check = checks.get(in.optString("checkId"));
        if (check == null) {
            throw new Refused(404, "No such check");
        }
        return totals(check);
    }

    static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    JSONArray locations(JSONObject in) throws JSONException {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject store : stores) {
            if (!in.isNull("storeGroup") && in.has("storeGroup") && !in.getString("storeGroup").equals(store.optString("storeGroup"))) {
                continue;
            }
            if (in.has("codeNumber") && !in.getString("codeNumber").equals(store.optString("codeNumber"))) {
                continue;
            }
            if (in.has("externalNumber") && !in.getString("externalNumber").equals(store.optString("externalNumber"))) {
                continue;
            }
            if (in.has("postalCode") && !in.getString("postalCode").equals(store.optString("postalCode"))) {
                continue;
            }
            JSONObject copy = new JSONObject(store.toString());
            if (in.has("latitude")) {
                double distance = distanceKm(in.getDouble("latitude"), in.getDouble("longitude"),
                        store.getDouble("latitude"), store.getDouble("longitude"));
                if (in.has("radius") && !in.isNull("radius") && distance > in.getDouble("radius")) {
                    continue;
                }
                copy.put("distance", money(distance));
            }
            found.add(copy.put("channels", channels(store)));
        }
        found.sort((a, b) -> Double.compare(a.optDouble("distance", 0), b.optDouble("distance", 0)));
        long max = in.isNull("maxResults") ? Long.MAX_VALUE : in.optLong("maxResults", Long.MAX_VALUE);
        JSONArray result = new JSONArray();
        for (int i = 0; i < found.size() && i < max; i++) {
            result.put(found.get(i));
        }
        return result;
    }

    /**
     * A store's ordering channels as its locations entry gives them: one provider entry (MM, the
     * layout whose restaurants list channels) holding the store by its location id, with Takeout
     * (unless the record says takeout false), then Catering (when it says catering true). Each
     * channel offers Pick Up (with takeout) and Delivery (when the record says delivery true), the
     * store's menu being the order guide of each.
     */
    private static JSONArray channels(JSONObject store) throws JSONException {
        String id = store.getString("locationId");
        boolean takeout = store.optBoolean("takeout", true);
        JSONArray types = new JSONArray();
        if (takeout) {
            types.put(new JSONObject().put("distributionTypeId", "1").put("distributionTypeName", "Pick Up"));
        }
        if (store.optBoolean("delivery")) {
            types.put(new JSONObject().put("distributionTypeId", "2").put("distributionTypeName", "Delivery"));
        }
        for (int i = 0; i < types.length(); i++) {
            types.getJSONObject(i).put("orderGuides", new JSONArray().put(new JSONObject().put("orderGuideId", id)
                    .put("orderGuideName", store.optString("name"))));
        }
        JSONArray channels = new JSONArray();
        if (takeout) {
            channels.put(new JSONObject().put("serviceChannelId", "takeout").put("serviceChannelName", "Takeout").put("distributionTypes", types));
        }
        if (store.optBoolean("catering")) {
            channels.put(new JSONObject().put("serviceChannelId", "catering").put("serviceChannelName", "Catering").put("distributionTypes", types));
        }
        return new JSONArray().put(new JSONObject().put("apiProviderType", "MM").put("restaurants", new JSONArray()
                .put(new JSONObject().put("id", id).put("name", store.optString("name")).put("serviceChannels", channels))));
    }

    /** Prices one sale line: its price and its options' prices, times its quantity. */
    private static double linePrice(JSONObject line) throws JSONException {
        double unit = line.optDouble("price", 0);
        JSONArray options = line.optJSONArray("options");
        if (options != null) {
            for (int i = 0; i < options.length(); i++) {
                unit += linePrice(options.getJSONObject(i));
            }
        }
        return unit * line.optInt("quantity", 1);
    }

    private JSONObject savedCard(JSONObject card, String token) throws JSONException {
        JSONArray saved = card.getJSONArray("savedCards");
        for (int i = 0; i < saved.length(); i++) {
            if (saved.getJSONObject(i).getString("cardToken").equals(token)) {
                return saved.getJSONObject(i);
            }
        }
        return null;
    }

    private JSONObject ok() throws JSONException {
        return new JSONObject().put("result", "success");
    }

    /** The account programme's plan. */
    static final String PLAN_CODE = "MONTHLY";
    static final String PLAN_LABEL = "Monthly plan";
    static final String PLAN_PRICE = "9.99";
    static final String PLAN_PERIOD = "MONTH";

    private JSONObject failure(String message) throws JSONException {
        return new JSONObject().put("result", "failure").put("errorMessage", message);
    }

    JSONObject answer(String call, JSONObject in, JSONObject user) throws JSONException, Refused {
        switch (call) {
            // ---- sign-in and accounts ----
            case "register": {
                JSONObject account = in.optJSONObject("account");
                String userName = account == null ? null : account.optString("userName", account.optString("email", null));
                if (userName == null || userName.isEmpty()) {
                    throw new Refused(400, "A user name is required");
                }
                if (users.containsKey(userName)) {
                    throw new Refused(409, "User name already taken");
                }
                String cardNumber = String.valueOf(6000000000L + nextCard++);
                JSONObject created = new JSONObject().put("username", userName).put("password", in.optString("password", null))
                        .put("cardNumber", cardNumber).put("account", account).put("registered", in.has("password"))
                        .put("status", in.has("password") ? "registered" : "unregistered").put("id", nextCard)
                        .put("tierStatus", in.optBoolean("tierStatus")).put("subscription",
                                new JSONObject().put("strSubscriptionStatus", "UNSUBSCRIBED").put("strExpirationDate", ""));
                users.put(userName, created);
                card(cardNumber);
                return new JSONObject().put("result", cardNumber);
            }
            case "editAccount": {
                JSONObject me = signedIn(user);
                JSONObject account = me.optJSONObject("account");
                JSONObject changes = in.optJSONObject("account");
                if (changes != null && changes.has("password")) {   // a new password comes with the account's changes
                    in.put("password", changes.remove("password"));
                }
                if (in.has("profile")) {
                    me.put("profile", in.get("profile"));
                }
                if (changes != null) {
                    for (java.util.Iterator<String> keys = changes.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        account.put(key, changes.get(key));
                    }
                }
                if (in.has("password")) {
                    me.put("password", in.getString("password")).put("registered", true).put("status", "registered");
                }
                return new JSONObject().put("result", me.getString("cardNumber"));
            }
            case "signIn": {
                JSONObject settings = in.optJSONObject("mobileSettings");
                String password = in.has("password") ? in.getString("password") : settings == null ? null : settings.optString("password", null);
                return issueToken(checkPassword(in.optString("userName"), password));
            }
            case "signInSSO": {
                JSONObject account = in.optJSONObject("account");
                JSONObject ssoUser = account == null ? null : users.get(account.optString("username"));
                if (ssoUser == null || !ssoUser.optString("cardNumber").equals(account.optString("printedCardNumber"))) {
                    throw new Refused(401, "Invalid user name or password");
                }
                return issueToken(ssoUser);
            }
            case "signInFingerprint": {
                String stored = fingerprints.get(in.optString("userName"));
                if (stored == null || !stored.equals(in.optString("fingerprintToken"))) {
                    throw new Refused(401, "Fingerprint not recognised");
                }
                return issueToken(users.get(in.getString("userName")));
            }
            case "signInWithExistingCard": {
                for (JSONObject candidate : users.values()) {
                    if (candidate.getString("cardNumber").equals(in.optString("cardNumber"))) {
                        return issueToken(candidate);
                    }
                }
                throw new Refused(404, "No account holds this card");
            }
            case "accountInformation": {
                if (in.has("cardNumber")) {
                    JSONObject card = card(in.getString("cardNumber"));
                    if (!card.optString("pin").equals(in.optString("pin"))) {
                        throw new Refused(401, "Wrong card PIN");
                    }
                    for (JSONObject candidate : users.values()) {
                        if (candidate.getString("cardNumber").equals(in.getString("cardNumber"))) {
                            return issueToken(candidate);
                        }
                    }
                    throw new Refused(404, "No account holds this card");
                }
                return issueToken(signedIn(user));
            }
            case "refreshToken": {
                String userName = tokens.get(in.optString("refresh_token"));
                if (userName == null) {
                    throw new Refused(401, "Refresh token not recognised");
                }
                return issueToken(users.get(userName));
            }
            case "bearerToken": {
                String access = UUID.randomUUID().toString();
                return new JSONObject().put("access_token", access).put("token_type", "bearer").put("expires_in", 3600);
            }
            case "requestAuthGrant":
            case "authCode": {
                JSONObject me = checkPassword(in.optString("userName"), in.optString("password"));
                String code = UUID.randomUUID().toString();
                authCodes.put(code, me.getString("username"));
                return new JSONObject().put("result", code).put("code", code);
            }
            case "exchangeAuthCode": {
                String userName = authCodes.remove(in.optString("authCode"));
                if (userName == null) {
                    throw new Refused(401, "Authorisation code not recognised");
                }
                return new JSONObject().put("result", issueToken(users.get(userName)).getString("access_token"));
            }
            case "resetPassword": {
                // The form sends one of card number, user name or e-mail: the account's reset e-mail is sent.
                for (JSONObject candidate : users.values()) {
                    JSONObject account = candidate.optJSONObject("account");
                    String email = account == null ? "" : account.optString("email");
                    if (candidate.getString("cardNumber").equals(in.optString("cardNumber"))
                            || candidate.getString("username").equals(in.optString("userName"))
                            || (!email.isEmpty() && email.equalsIgnoreCase(in.optString("email")))) {
                        return new JSONObject().put("success", true).put("message", "Password reset sent").put("email", email);
                    }
                }
                throw new Refused(404, "No account found with this information");
            }
            case "sendVerificationEmail":
                return new JSONObject().put("result", "sent to " + in.optString("email"));
            case "userInformation":
            case "gpmUserInformation": {
                JSONObject me = signedIn(user);
                JSONObject account = me.optJSONObject("account");
                JSONObject info = new JSONObject(account == null ? "{}" : account.toString());
                JSONObject fields = new JSONObject().put("firstName", info.optString("firstName")).put("lastName", info.optString("lastName"));
                if (info.optString("birthday").length() > 0) {   // the profile's fields carry the birth date as a time
                    fields.put("dateOfBirth", java.time.LocalDate.parse(info.getString("birthday")).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli());
                }
                return info.put("cardNumber", me.getString("cardNumber")).put("userName", me.getString("username")).put("fields", fields)
                        .put("birthDate", info.optString("birthday")).put("ageVerified", me.optBoolean("ageVerified"));
            }
            case "verifyAge": {
                JSONObject me = signedIn(user);
                JSONObject request = in.optJSONObject("request");
                String birth = request == null ? "" : request.optString("birthDate", request.optString("dateOfBirth"));
                java.util.regex.Matcher year = java.util.regex.Pattern.compile("\\d{4}").matcher(birth);   // the birth year
                boolean adult = year.find() && java.time.Year.now().getValue() - Integer.parseInt(year.group()) >= 21;
                me.put("ageVerified", adult);
                return new JSONObject().put("result", adult ? "verified" : "rejected")
                        .put("message", adult ? "Your age is verified" : "You must be 21 or older");
            }
            case "tierStatus":
                return new JSONObject().put("result", signedIn(user).optBoolean("tierStatus"));
            case "enrollmentConfig":
                return new JSONObject().put("isReverseEnrollEnabled", false).put("config", new JSONArray()
                        .put(new JSONObject().put("field", "password").put("type", "entry").put("maxLength", 20)
                                .put("passwordComplexity", new JSONObject().put("minLength", 8).put("maxLength", 20)
                                        .put("pattern", ".*[0-9].*"))));
            case "subscriptionInfo": {
                // The account programme's one plan, with the account's status in it.
                JSONObject held = signedIn(user).getJSONObject("subscription");
                JSONObject item = new JSONObject(held.toString()).put("subscription", new JSONObject()
                        .put("strCode", PLAN_CODE).put("strLabel", PLAN_LABEL).put("strPrice", PLAN_PRICE)
                        .put("periodicType", PLAN_PERIOD));
                return ok().put("subscriptions", new JSONArray().put(item));
            }
            case "subscribe": {
                // Enrols the account in the plan, billed to its default saved card.
                JSONObject me = signedIn(user);
                JSONObject held = me.getJSONObject("subscription");
                JSONArray saved = card(me.getString("cardNumber")).getJSONArray("savedCards");
                JSONObject billed = null;
                for (int i = 0; i < saved.length(); i++) {
                    if (saved.getJSONObject(i).optBoolean("isDefault")) {
                        billed = saved.getJSONObject(i);
                    }
                }
                if (!PLAN_CODE.equals(in.getJSONObject("request").optString("strSubscriptionCode"))) {
                    return failure("No such plan");
                }
                if ("SUBSCRIBED".equals(held.optString("strSubscriptionStatus"))) {
                    return failure("The account is already subscribed");
                }
                if (billed == null) {
                    return failure("Add a payment card to subscribe");
                }
                String expiry = java.time.LocalDate.now().plusMonths(1).toString();
                JSONObject payment = new JSONObject().put("ccLastFour", billed.getString("lastFour"))
                        .put("creditCardType", billed.optString("cardType")).put("paymentMethodType", "CREDIT_CARD")
                        .put("paymentTokenType", "SAVED_CARD").put("savedCardCode", billed.getString("cardToken"))
                        .put("nickname", "");
                held.put("strSubscriptionStatus", "SUBSCRIBED").put("strExpirationDate", expiry).put("paymentInfo", payment);
                return ok().put("accountSubscriptionInfo", new JSONObject().put("subscriptionStatus", "SUBSCRIBED")
                        .put("expirationDate", expiry).put("subscribeDatetime", java.time.LocalDateTime.now().toString())
                        .put("paymentInfo", payment).put("subscription", new JSONObject().put("code", PLAN_CODE)
                                .put("label", PLAN_LABEL).put("price", PLAN_PRICE).put("periodicType", PLAN_PERIOD)));
            }
            case "unsubscribe": {
                // Ends the subscription; it stays usable until its expiry date.
                JSONObject held = signedIn(user).getJSONObject("subscription");
                if (!"SUBSCRIBED".equals(held.optString("strSubscriptionStatus"))
                        || !PLAN_CODE.equals(in.getJSONObject("user").optString("strSubscriptionCode"))) {
                    return failure("The account is not subscribed to this plan");
                }
                held.put("strSubscriptionStatus", "UNSUBSCRIBED");
                return ok();
            }
            case "deleteAccount": {
                JSONObject me = signedIn(user);
                String userName = me.getString("username");
                users.remove(userName);
                tokens.values().removeIf(name -> name.equals(userName));
                return ok();
            }
            case "editExternalAccounts":
                cardOf(in, user).put("externalAccounts", in.optJSONArray("externalAccounts"));
                return ok();
            case "updateIdentity":
            case "updateDefaultIdentity":
            case "deleteIdentity":
            case "deleteAllIdentities":
                signedIn(user).put("defaultCard", in.optString("cardNumber", null));
                return ok();
            case "fingerprint":
                checkPassword(in.optString("userName"), signedIn(user).optString("password"));
                fingerprints.put(in.getString("userName"), in.getString("fingerprintToken"));
                return ok();
            case "getFingerprint": {
                String token = fingerprints.get(in.optString("userName"));
                return new JSONObject().put("userName", in.optString("userName")).put("fingerprintToken", token)
                        .put("enabled", token != null);
            }
            case "deleteFingerprint":
                fingerprints.remove(in.optString("userName"));
                return ok();

            // ---- saved cards and payments ----
            case "saveCard":
            case "addPaymentDetails": {
                JSONObject source = call.equals("saveCard") ? in.getJSONObject("card") : in.optJSONObject("paymentCard");
                String number = source == null ? "" : source.optString("cardNumber", source.optString("digits", ""));
                if (number.length() < 4) {
                    throw new Refused(400, "Card number missing");
                }
                JSONObject card = card(signedIn(user).getString("cardNumber"));
                JSONArray saved = card.getJSONArray("savedCards");
                boolean isDefault = saved.length() == 0 || in.optBoolean("isDefault");
                if (isDefault) {
                    for (int i = 0; i < saved.length(); i++) {
                        saved.getJSONObject(i).put("isDefault", false);
                    }
                }
                String token = UUID.randomUUID().toString();
                if (call.equals("saveCard") || in.optBoolean("saveCard")) {
                    saved.put(new JSONObject().put("cardToken", token).put("lastFour", number.substring(number.length() - 4))
                            .put("cardType", source.optString("type", "credit")).put("isDefault", isDefault)
                            .put("expiry", source.optString("expirationMonth", source.optString("month")) + "/"
                                    + source.optString("expirationYear", source.optString("year"))));
                }
                return new JSONObject().put("result", token).put("cardToken", token);
            }
            case "savedCards":
                return new JSONObject().put("cards", card(signedIn(user).getString("cardNumber")).getJSONArray("savedCards"));
            case "defaultCardNumber":
                return new JSONObject().put("result", signedIn(user).getString("cardNumber"));
            case "deleteCard": {
                JSONArray saved = card(signedIn(user).getString("cardNumber")).getJSONArray("savedCards");
                for (int i = 0; i < saved.length(); i++) {
                    if (saved.getJSONObject(i).getString("cardToken").equals(in.optString("cardToken"))) {
                        saved.remove(i);
                        return ok();
                    }
                }
                throw new Refused(404, "No such saved card");
            }
            case "updateCard": {
                JSONObject request = in.getJSONObject("card");
                if (request.has("paymentType")) {
                    // A payment change (app.CardAdapter): the card named by its saved card code now pays the subscription.
                    JSONObject account = card(signedIn(user).getString("cardNumber"));
                    JSONObject chosen = savedCard(account, request.optString("savedCardCode"));
                    if (chosen == null) {
                        throw new Refused(404, "No such saved card");
                    }
                    JSONArray saved = account.getJSONArray("savedCards");
                    for (int i = 0; i < saved.length(); i++) {
                        saved.getJSONObject(i).put("subscription", saved.getJSONObject(i) == chosen);
                    }
                    return ok();
                }
                JSONObject saved = savedCard(card(signedIn(user).getString("cardNumber")), request.optString("cardToken"));
                if (saved == null) {
                    throw new Refused(404, "No such saved card");
                }
                saved.put("billingZip", request.optString("zip"));
                return ok();
            }
            case "addCardAccount": {
                JSONObject request = in.getJSONObject("request");
                JSONObject added = card(request.getString("cardNumber"));
                added.put("pin", request.optString("pin"));
                signedIn(user).put("linkedCard", request.getString("cardNumber"));
                return ok();
            }
            case "tokenize":
                return new JSONObject().put("result", "tok_" + Integer.toHexString((in.optString("uri") + in.optString("environmentKey")).hashCode()));
            case "paymentConfig":
                return new JSONObject().put("locationId", in.optString("locationId")).put("tipsEnabled", true)
                        .put("acceptedCardTypes", new JSONArray().put("visa").put("mastercard"));
            case "saleConfig":
                return new JSONObject().put("cardNumber", in.optString("cardNumber")).put("locationId", in.optString("locationId"))
                        .put("taxRate", TAX_RATE).put("tipsEnabled", true).put("itemConfig", rewardCatalog);
            case "redeemReward": {
                JSONObject card = card(signedIn(user).getString("cardNumber"));
                JSONObject asked = in.optJSONObject("reward");
                JSONObject item = null;
                for (int i = 0; asked != null && i < rewardCatalog.length(); i++) {
                    if (rewardCatalog.getJSONObject(i).getString("label").equals(asked.optString("label"))) {
                        item = rewardCatalog.getJSONObject(i);
                    }
                }
                if (item == null) {
                    throw new Refused(404, "No such reward");
                }
                int price = Integer.parseInt(item.getString("price")) * Math.max(1, in.optInt("quantity", 1));
                if (card.optInt("points") < price) {
                    throw new Refused(400, "Not enough points");
                }
                JSONObject address = in.optJSONObject("address");
                if (!item.getString("itemType").equals("ON_CARD_REWARD") && (address == null || address.optString("address1").isEmpty())) {
                    throw new Refused(400, "A shipping address is required");
                }
                card.put("points", card.optInt("points") - price);
                card.getJSONArray("redemptions").put(new JSONObject().put("label", item.getString("label")).put("points", price)
                        .put("address", address == null ? JSONObject.NULL : address));
                return new JSONObject().put("result", "success");
            }

            // ---- gift cards ----
            case "recharge": {
                JSONObject card = cardOf(in, user);
                double amount = in.optDouble("amount", 0);
                if (!(amount > 0)) {
                    throw new Refused(400, "Amount must be positive");
                }
                card.put("balance", money(card.getDouble("balance") + amount));
                card.getJSONArray("history").put(new JSONObject().put("type", "recharge").put("amount", amount).put("date", today()));
                return new JSONObject().put("result", "success").put("balance", card.getDouble("balance"));
            }
            case "rechargeHistory": {
                JSONArray history = cardOf(in, user).getJSONArray("history");
                JSONArray recharges = new JSONArray();
                for (int i = 0; i < history.length(); i++) {
                    if (history.getJSONObject(i).getString("type").equals("recharge")) {
                        recharges.put(history.getJSONObject(i));
                    }
                }
                return new JSONObject().put("recharges", recharges);
            }
            case "autoRecharge": {
                JSONObject card = cardOf(in, user);
                card.put("autoRecharge", new JSONObject().put("enrolled", in.optBoolean("enabled"))
                        .put("threshold", in.opt("threshold")).put("amount", in.opt("amount")));
                return ok();
            }
            case "autoRechargeStatus": {
                JSONObject status = cardOf(in, user).optJSONObject("autoRecharge");
                return status == null ? new JSONObject().put("enrolled", false) : status;
            }
            case "transferBalances": {
                JSONObject from = card(in.getString("fromCardNumber"));
                JSONObject to = card(in.getString("toCardNumber"));
                if (!from.optString("pin").equals(in.optString("fromPin"))) {
                    throw new Refused(401, "Wrong PIN for the card to transfer from");
                }
                double amount = from.getDouble("balance");
                to.put("balance", money(to.getDouble("balance") + amount));
                from.put("balance", 0.0);
                return new JSONObject().put("result", "success").put("balance", to.getDouble("balance"));
            }
            case "transactionHistory": {
                // The signed-in card's transactions from the given day on, newest first; amounts
                // are kept in the card's one stored-value wallet (code 1), spent ones negative.
                JSONObject card = card(signedIn(user).getString("cardNumber"));
                JSONArray history = card.getJSONArray("history");
                String number = card.optString("cardNumber", signedIn(user).getString("cardNumber"));
                String masked = "****" + number.substring(Math.max(0, number.length() - 4));
                JSONArray transactions = new JSONArray();
                for (int i = history.length() - 1; i >= 0; i--) {
                    JSONObject entry = history.getJSONObject(i);
                    if (entry.optString("date").compareTo(in.optString("fromDate")) < 0) {
                        continue;
                    }
                    double amount = entry.getDouble("amount") * (entry.getString("type").equals("sale") ? -1 : 1);
                    transactions.put(new JSONObject().put("pxTransactionId", i + 1).put("type", entry.getString("type"))
                            .put("masked", masked).put("date", entry.optString("date"))
                            .put("transactionsList", new JSONArray().put(new JSONObject().put("walletCode", 1).put("amount", amount))));
                }
                return new JSONObject().put("walletInfo", new JSONArray().put(new JSONObject().put("walletCode", 1)
                        .put("walletName", "Stored value"))).put("transactions", transactions);
            }
            case "executeSale":
            case "executeSaleForAccount": {
                JSONObject sale = in.optJSONObject("sale");
                JSONObject card = call.equals("executeSale") ? card(sale.getString("cardNumber")) : cardOf(in, user);
                double amount = call.equals("executeSale") ? sale.getDouble("amount")
                        : (in.getLong("saleAmount") + in.getLong("tipAmount") + in.getLong("taxAmount")) / 100.0;
                if (amount > card.getDouble("balance") + 0.005) {
                    throw new Refused(402, "Insufficient balance");
                }
                card.put("balance", money(card.getDouble("balance") - amount));
                card.getJSONArray("history").put(new JSONObject().put("type", "sale").put("amount", amount)
                        .put("locationId", in.optString("locationId")).put("date", today()));
                return new JSONObject().put("result", "success").put("amount", amount).put("balance", card.getDouble("balance"));
            }

            // ---- stores ----
            case "locations":
                return new JSONObject().put("locations", locations(in));
            case "menu": {
                JSONArray menu = new JSONArray();
                for (JSONObject category : categories) {
                    if (category.getString("locationId").equals(in.optString("locationId"))) {
                        menu.put(category);
                    }
                }
                return new JSONObject().put("categories", menu);
            }
            case "productOptions": {
                JSONObject product = ordering.products.get(in.optString("productId"));
                if (product == null) {
                    throw new Refused(404, "No such product");
                }
                return new JSONObject().put("optionGroups", product.optJSONArray("optionGroups") == null
                        ? new JSONArray() : product.getJSONArray("optionGroups"));
            }
            case "citySearch": {
                JSONArray cities = new JSONArray();
                for (JSONObject store : stores) {
                    if (store.optString("name").toLowerCase().contains(in.optString("query").toLowerCase())) {
                        cities.put(store.optString("name"));
                    }
                }
                return new JSONObject().put("cities", cities);
            }
            case "favoriteStores": {
                JSONArray favorites = cardOf(in, user).getJSONArray("favorites");
                JSONArray result = new JSONArray();
                for (JSONObject store : stores) {
                    for (int i = 0; i < favorites.length(); i++) {
                        if (favorites.getString(i).equals(store.getString("locationId"))) {
                            result.put(store);
                        }
                    }
                }
                return new JSONObject().put("locations", result);
            }
            case "regionDefinitions": {
                // a region of 100 m around each store, named by its store code
                JSONArray regions = new JSONArray();
                for (JSONObject store : stores) {
                    regions.put(new JSONObject().put("regionType", "storeCode").put("storeCode", store.getString("locationId"))
                            .put("radius", 100).put("coordinates", new JSONObject().put("latitude", store.getDouble("latitude"))
                                    .put("longitude", store.getDouble("longitude"))));
                }
                return new JSONObject().put("regionEventAccessToken", UUID.randomUUID().toString()).put("geoRegions", regions);
            }
            case "regionEvent": {
                String storeCode = in.getJSONObject("region").optString("storeCode");
                for (JSONObject store : stores) {
                    if (store.getString("locationId").equals(storeCode)) {
                        return new JSONObject().put("result", ("ENTER".equals(in.optString("eventType")) ? "Welcome to "
                                : "Thank you for visiting ") + store.getString("name"));
                    }
                }
                return new JSONObject().put("result", JSONObject.NULL);
            }

            // ---- baskets, checks, rewards ----
            case "calculatePrice": {
                JSONArray lines = in.getJSONObject("sale").optJSONArray("orderItemGroups");
                double subTotal = 0;
                for (int i = 0; lines != null && i < lines.length(); i++) {
                    subTotal += linePrice(lines.getJSONObject(i));
                }
                double tax = money(subTotal * TAX_RATE);
                return new JSONObject().put("subTotal", money(subTotal)).put("tax", tax).put("total", money(subTotal + tax));
            }
            case "submitItems": {
                String checkId = in.optString("checkId", "");
                if (checkId.isEmpty()) {
                    checkId = "C" + (checks.size() + 1);
                }
                JSONObject check = checks.get(checkId);
                if (check == null) {
                    check = new JSONObject().put("checkId", checkId).put("locationId", in.optString("locationId"))
                            .put("items", new JSONArray()).put("cardNumber", in.optString("cardNumber"))
                            .put("date", today());
                    checks.put(checkId, check);
                }
                JSONArray items = in.getJSONArray("items");
                for (int i = 0; i < items.length(); i++) {
                    check.getJSONArray("items").put(items.getJSONObject(i));
                }
                return totals(check);
            }
            case "check":
                return check(in);
            case "checkRewards": {
                JSONObject check = check(in);
                int rewards = card(check.optString("cardNumber")).optInt("points") / 100;
                JSONArray ids = new JSONArray();
                JSONArray amounts = new JSONArray();
                for (int i = 1; i <= rewards; i++) {
                    ids.put(i);
                    amounts.put(5.0);
                }
                // The check payment screen reads the same rewards as a list, and the tip's base (the total).
                JSONArray available = new JSONArray();
                for (int i = 1; i <= rewards; i++) {
                    available.put(new JSONObject().put("rewardId", i).put("id", i).put("amount", 5.0).put("name", "Reward " + i));
                }
                return new JSONObject().put("result", "success").put("check", check).put("rewardIds", ids).put("rewardAmounts", amounts)
                        .put("availableRewards", available).put("baseTipAmount", String.format(Locale.US, "%.2f", check.getDouble("totalAmount")));
            }
            case "applyReward": {
                JSONObject check = check(in);
                JSONObject card = card(check.optString("cardNumber"));
                int rewardId = in.getInt("rewardId");
                if (rewardId < 1 || rewardId > card.optInt("points") / 100) {
                    throw new Refused(400, "Reward not available");
                }
                card.put("points", card.optInt("points") - 100);
                check.put("discountAmount", check.optDouble("discountAmount", 0) + in.optDouble("amount", 5.0));
                return totals(check).put("result", "success");
            }
            case "payCheck": {
                JSONObject check = check(in);
                double amount = Double.parseDouble(in.optString("amount", "0"));
                JSONObject paymentCard = in.optJSONObject("paymentCard");
                // A saved card is charged only when it is one of the check owner's saved cards.
                if (paymentCard != null && paymentCard.has("savedCardCode")
                        && savedCard(card(check.optString("cardNumber")), paymentCard.getString("savedCardCode")) == null) {
                    return new JSONObject().put("result", "failure").put("errorMessage", "CC auth failed");
                }
                // The tip is charged on top of the amount due.
                amount += in.optDouble("tipAmount", 0);
                if (paymentCard != null && "giftcard".equals(paymentCard.optString("type"))) {
                    JSONObject gift = card(paymentCard.optString("digits"));
                    if (amount > gift.getDouble("balance") + 0.005) {
                        throw new Refused(402, "Insufficient balance");
                    }
                    gift.put("balance", money(gift.getDouble("balance") - amount));
                }
                check.put("tipAmount", check.optDouble("tipAmount", 0) + in.optDouble("tipAmount", 0))
                        .put("amountPaid", money(check.optDouble("amountPaid", 0) + amount));
                JSONObject owner = card(check.optString("cardNumber"));
                owner.put("points", owner.optInt("points") + (int) amount);
                // The receipt's code is the check's id.
                return totals(check).put("result", "success").put("mobilePaymentCode", check.getString("checkId"));
            }
            case "emailReceipt": {
                // The check's receipt goes to the address; each address it was sent to is kept.
                String email = in.optString("email");
                if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                    throw new Refused(400, "Invalid e-mail address");
                }
                JSONObject check = check(in);
                check.append("receiptEmails", email);
                return new JSONObject().put("result", "success").put("checkId", check.getString("checkId"));
            }
            case "completedOrders": {
                // Each closed check, with the code that asks for its details and the day it was opened.
                JSONArray orders = new JSONArray();
                for (JSONObject check : checks.values()) {
                    if (totals(check).getString("status").equals("closed")) {
                        orders.put(new JSONObject().put("code", check.getString("checkId")).put("date", check.optString("date"))
                                .put("locationId", check.optString("locationId")).put("total", check.getDouble("totalAmount")));
                    }
                }
                return new JSONObject().put("completed", orders);
            }

            // ---- check-in ----
            case "checkIn": {
                JSONObject location = in.optJSONObject("location");
                JSONObject card = card(signedIn(user).getString("cardNumber"));
                card.put("visits", card.optInt("visits") + 1);
                String locationId = location == null ? "" : location.optString("locationId");
                // The check-in's code holds for 30 minutes.
                String expires = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z", Locale.US)
                        .format(new java.util.Date(System.currentTimeMillis() + 30 * 60000L));
                return new JSONObject().put("success", true).put("visitCount", card.getInt("visits"))
                        .put("message", "Checked in at " + (location == null ? "" : location.optString("name")))
                        .put("shortCardNumber", shortCode(signedIn(user), locationId)).put("expirationTime", expires)
                        .put("printedCardNumber", signedIn(user).getString("cardNumber")).put("storeCode", locationId);
            }
            case "checkinCode": {
                JSONObject card = cardOf(in, user);
                String code = String.format("%06d", (int) (Math.random() * 1000000));
                card.put("checkinCode", code);
                return new JSONObject().put("code", code).put("expiresAt", System.currentTimeMillis() + 300000L);
            }
            case "deleteCheckinCode":
                cardOf(in, user).remove("checkinCode");
                return ok();
            case "shortCardNumber":
                return new JSONObject().put("result", shortCode(signedIn(user), in.optString("locationId")));
            case "shortCardNumbers": {
                JSONObject numbers = new JSONObject();
                for (String locationId : in.optString("locationIds").split(",")) {
                    numbers.put(locationId.trim(), shortCode(signedIn(user), locationId.trim()));
                }
                return new JSONObject().put("numbers", numbers);
            }
            case "deleteShortCode": {
                JSONObject me = signedIn(user);
                for (java.util.Iterator<String> keys = me.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    if (key.startsWith("short:") && me.getString(key).equals(in.optString("shortCode"))) {
                        me.remove(key);
                        return ok();
                    }
                }
                throw new Refused(404, "No such short code");
            }
            case "applyVisitCode": {
                JSONObject card = cardOf(in, user);
                if (!in.optString("visitCode").equals(card.optString("checkinCode"))) {
                    throw new Refused(400, "Visit code not valid");
                }
                card.remove("checkinCode");
                card.put("points", card.optInt("points") + 10);
                return new JSONObject().put("result", "points:" + card.getInt("points"));
            }

            // ---- surveys, messages, referrals ----
            case "survey": {
                JSONObject survey = surveys.get(in.optString("surveyId"));
                if (survey == null) {
                    throw new Refused(404, "No such survey");
                }
                return survey;
            }
            case "submitSurvey": {
                JSONObject survey = surveys.get(in.optString("surveyId"));
                if (survey == null) {
                    throw new Refused(404, "No such survey");
                }
                survey.getJSONArray("answers").put(in.getJSONArray("answers"));
                return new JSONObject().put("result", "success").put("responses", survey.getJSONArray("answers").length());
            }
            case "messages":
                return new JSONObject().put("messages", cardOf(in, user).getJSONArray("messages"));
            case "readMessage":
            case "deleteMessage": {
                JSONArray messages = cardOf(in, user).getJSONArray("messages");
                for (int i = 0; i < messages.length(); i++) {
                    if (messages.getJSONObject(i).getString("messageCode").equals(in.optString("messageCode"))) {
                        if (call.equals("deleteMessage")) {
                            messages.remove(i);
                        } else {
                            messages.getJSONObject(i).put("state", 1);
                        }
                        return ok();
                    }
                }
                throw new Refused(404, "No such message");
            }
            case "readMessages": {
                JSONArray messages = cardOf(in, user).getJSONArray("messages");
                for (int i = 0; i < messages.length() && i < in.optInt("count"); i++) {
                    messages.getJSONObject(i).put("state", 1);
                }
                return ok();
            }
            case "referral":
                return new JSONObject().put("referralCode", "R" + signedIn(user).getString("cardNumber"))
                        .put("url", url() + "/refer/R" + user.getString("cardNumber"))
                        .put("referrals", card(signedIn(user).getString("cardNumber")).getJSONArray("referrals"));
            case "addReferral": {
                JSONArray referrals = cardOf(in, user).getJSONArray("referrals");
                JSONArray recipients = in.optJSONArray("recipients");
                for (int i = 0; recipients != null && i < recipients.length(); i++) {
                    referrals.put(recipients.getString(i));
                }
                return new JSONObject().put("result", "success").put("sent", recipients == null ? 0 : recipients.length());
            }
            default:
                throw new Refused(404, "Unknown call " + call);
        }
    }

    private String shortCode(JSONObject user, String locationId) throws JSONException {
        String key = "short:" + locationId;
        if (!user.has(key)) {
            user.put(key, String.format("%04d", Math.abs((user.getString("cardNumber") + locationId).hashCode()) % 10000));
        }
        return user.getString(key);
    }

    /** Starts the server on a free port (or the port given) and prints its URL. */
    public static void main(String[] args) throws Exception {
        BackendServer server = new BackendServer();
        server.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.url());
    }
}
