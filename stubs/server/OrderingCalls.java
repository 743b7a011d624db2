// Part of the stand-in for the product's own server (see BackendServer): the calls the screens'
// client (common.AppApiClient, through o.ReflectiveCallTask) makes for ordering ahead (baskets,
// rewards on a basket, delivery addresses, gift cards, favourites, recent orders), for the pump
// service and for push registration. Each works on the server's in-memory data.
package server;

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

import server.BackendServer.Refused;

class OrderingCalls {
    /** A reward on a basket is worth this much and costs this many of the card's points. */
    static final double REWARD_AMOUNT = 5.0;
    static final int REWARD_POINTS = 100;

    interface Handler {
        /** A JSON object or array. */
        Object answer(JSONObject in, JSONObject user) throws JSONException, Refused;
    }

    private final BackendServer server;
    final Map<String, Handler> handlers = new HashMap<>();
    final Map<String, JSONObject> products = new HashMap<>();        // product id -> {name, cost, vendorid}
    final Map<String, JSONObject> baskets = new LinkedHashMap<>();   // basket id -> basket
    final Map<String, JSONObject> orders = new LinkedHashMap<>();    // order id -> submitted order
    final Map<String, JSONObject> pumpSessions = new HashMap<>();    // pump-service token -> session
    final Map<String, Double> pumpSales = new HashMap<>();           // pump id -> fuel its next transaction sells
    private int nextId = 1;

    OrderingCalls(BackendServer server) {
        this.server = server;
        handlers.put("get_auth_grant", this::authGrant);
        handlers.put("get_loyalty_schemes", this::loyaltySchemes);
        handlers.put("put_apply_rewards", this::applyRewards);
        handlers.put("delete_selected_rewards", this::removeReward);
        handlers.put("get_applicable_rewards_od", this::applicableRewards);
        handlers.put("redeem_rewards_od", this::redeemRewards);
        handlers.put("basket_validate", this::validateBasket);
        handlers.put("get_od_account_info", this::accountInfo);
        handlers.put("get_user_delivery_addresses", this::deliveryAddresses);
        handlers.put("put_add_delivery_address", (in, user) -> setAddress(in, user, "deliveryaddress"));
        handlers.put("put_add_dispatch_address", (in, user) -> setAddress(in, user, "dispatchaddress"));
        handlers.put("post_update_order", this::updateOrder);
        handlers.put("post_retrieve_gift_card_balance", this::giftCardBalance);
        handlers.put("post_gift_card_pin_validation", this::giftCardPinRequired);
        handlers.put("put_vehicle_info", this::vehicleInfo);
        handlers.put("delete_basket_item", this::cateringDetails);
        handlers.put("basket_submit", this::submitBasket);
        handlers.put("add_product_to_basket", this::addProducts);
        handlers.put("get_contact_details", this::contactDetails);
        handlers.put("post_submit_feedback", this::submitFeedback);
        handlers.put("get_favorite_store_list", this::favorites);
        handlers.put("delete_favorite_store", this::deleteFavorite);
        handlers.put("basket_create_from_favorite", this::basketFromFavorite);
        handlers.put("post_od_favorite_order", this::favoriteOrder);
        handlers.put("get_recent_order_list", this::recentOrders);
        handlers.put("get_restaurants_by_id", this::restaurant);
        handlers.put("billings_schemes", this::billingSchemes);
        handlers.put("GetAuthToken", this::pumpAuthToken);
        handlers.put("FindStores", this::pumpFindStores);
        handlers.put("ActivateStorePump", this::activatePump);
        handlers.put("GetTransactionResultEx", this::transactionResult);
        handlers.put("GetTransactionReceipt", this::transactionReceipt);
        handlers.put("fcmRegister", this::pushRegister);
        handlers.put("basket", (in, user) -> basket(in));
        handlers.put("update_basket_product", this::updateLine);
        handlers.put("delete_basket_product", this::removeLine);
    }

    // ---------------------------------------------------------------- shared helpers

    private String newId(String prefix) {
        return prefix + (nextId++);
    }

    private static String amount(double value) {
        return String.format(Locale.US, "%.2f", value);
    }

    /** The user the call is for: the ordering grant or token sent, else the session's token. */
    private JSONObject owner(JSONObject in, JSONObject user) throws Refused {
        for (String key : new String[] {"authToken", "accessToken"}) {
            String userName = server.tokens.get(in.optString(key));
            if (userName != null) {
                return server.users.get(userName);
            }
        }
        if (user == null) {
            throw new Refused(401, "Not signed in");
        }
        return user;
    }

    private JSONArray list(JSONObject holder, String key) throws JSONException {
        if (!holder.has(key)) {
            holder.put(key, new JSONArray());
        }
        return holder.getJSONArray(key);
    }

    private JSONObject basket(JSONObject in) throws JSONException, Refused {
        JSONObject basket = baskets.get(in.optString("basketId"));
        if (basket == null) {
            throw new Refused(404, "No such basket");
        }
        return totals(basket);
    }

    /** Recomputes the basket's money: products' costs, less the applied rewards, plus tax. */
    private JSONObject totals(JSONObject basket) throws JSONException {
        double subTotal = 0;
        JSONArray lines = list(basket, "products");
        for (int i = 0; i < lines.length(); i++) {
            subTotal += lines.getJSONObject(i).getDouble("totalcost");
        }
        double discount = Math.min(subTotal, list(basket, "appliedrewards").length() * REWARD_AMOUNT);
        double tax = BackendServer.money((subTotal - discount) * BackendServer.TAX_RATE);
        // The tax and total under both layouts' names (the open-dining one: tax, total_amount).
        return basket.put("subtotal", BackendServer.money(subTotal)).put("discount", BackendServer.money(discount))
                .put("salestax", tax).put("total", BackendServer.money(subTotal - discount + tax))
                .put("tax", tax).put("total_amount", BackendServer.money(subTotal - discount + tax));
    }

    private JSONObject newBasket(JSONObject owner, String vendorId) throws JSONException {
        JSONObject basket = new JSONObject().put("id", newId("B")).put("vendorid", vendorId)
                .put("owner", owner == null ? "" : owner.getString("username")).put("products", new JSONArray())
                .put("appliedrewards", new JSONArray()).put("deliverymode", "pickup");
        baskets.put(basket.getString("id"), basket);
        return basket;
    }

    private void addLine(JSONObject basket, String productId, int quantity, JSONObject from) throws JSONException, Refused {
        JSONObject product = products.get(productId);
        if (product == null) {
            throw new Refused(404, "No such product " + productId);
        }
        if (quantity < 1) {
            throw new Refused(400, "Quantity must be at least 1");
        }
        JSONArray choices = choices(product, from.optJSONArray("choices"));
        double each = product.getDouble("cost");
        for (int i = 0; i < choices.length(); i++) {
            each += choices.getJSONObject(i).getDouble("price") * choices.getJSONObject(i).getInt("quantity");
        }
        // Each line in both layouts the app parses: the open-dining one (price, options, notes,
        // total_price) and the other (basecost, choices, specialinstructions, totalcost).
        list(basket, "products").put(new JSONObject().put("id", nextId++).put("productId", productId)
                .put("name", product.getString("name")).put("quantity", quantity).put("basecost", product.getDouble("cost"))
                .put("price", product.getDouble("cost")).put("base_price", amount(product.getDouble("cost")))
                .put("totalcost", BackendServer.money(each * quantity)).put("total_price", BackendServer.money(each * quantity))
                .put("specialinstructions", from.optString("specialinstructions")).put("notes", from.optString("specialinstructions"))
                .put("choices", choices).put("options", choices));
    }

    /**
     * The choices sent for a product ({choiceid, quantity}), each looked up among the product's
     * option groups and answered with its name and price; a choice the product lacks is refused.
     */
    private JSONArray choices(JSONObject product, JSONArray sent) throws JSONException, Refused {
        JSONArray chosen = new JSONArray();
        JSONArray groups = product.optJSONArray("optionGroups");
        for (int i = 0; sent != null && i < sent.length(); i++) {
            JSONObject choice = sent.getJSONObject(i);
            JSONObject option = null;
            for (int g = 0; groups != null && g < groups.length(); g++) {
                JSONArray options = groups.getJSONObject(g).getJSONArray("options");
                for (int o = 0; o < options.length(); o++) {
                    if (options.getJSONObject(o).getLong("id") == choice.optLong("choiceid")) {
                        option = options.getJSONObject(o);
                    }
                }
            }
            if (option == null) {
                throw new Refused(404, "No such choice " + choice.optString("choiceid"));
            }
            chosen.put(new JSONObject(choice.toString()).put("id", option.getLong("id")).put("name", option.getString("name"))
                    .put("price", option.getDouble("cost")).put("quantity", Math.max(1, choice.optInt("quantity", 1))));
        }
        return chosen;
    }

    private JSONObject storeOf(String vendorId) {
        for (JSONObject store : server.stores) {
            if (store.optString("locationId").equals(vendorId)) {
                return store;
            }
        }
        return null;
    }

    /** The loyalty card of the basket's owner (rewards come from its points). */
    private JSONObject ownerCard(JSONObject basket) throws JSONException, Refused {
        JSONObject owner = server.users.get(basket.optString("owner"));
        if (owner == null) {
            throw new Refused(401, "The basket has no signed-in owner");
        }
        return server.card(owner.getString("cardNumber"));
    }

    /** The one reward kind: 5.00 off per 100 points, as many as the card's points allow. */
    private JSONObject reward(JSONObject card) throws JSONException {
        long membershipId = Long.parseLong(card.getString("cardNumber").replaceAll("\\D", "0"));
        return new JSONObject().put("id", 1).put("rewardId", 1).put("reference", 1).put("key", "R1")
                .put("membershipId", membershipId).put("label", amount(REWARD_AMOUNT) + " off").put("name", "Reward")
                .put("amount", REWARD_AMOUNT).put("discountType", "amount")
                .put("quantityAvailable", card.optInt("points") / REWARD_POINTS);
    }

    /** Applies one reward to the basket, spending the points. */
    private void applyReward(JSONObject basket, String reference) throws JSONException, Refused {
        JSONObject card = ownerCard(basket);
        if (!"1".equals(reference) && !"R1".equals(reference)) {
            throw new Refused(404, "No such reward " + reference);
        }
        if (card.optInt("points") < REWARD_POINTS) {
            throw new Refused(400, "Not enough points for the reward");
        }
        card.put("points", card.optInt("points") - REWARD_POINTS);
        list(basket, "appliedrewards").put(new JSONObject().put("rewardid", 1).put("reference", 1)
                .put("amount", REWARD_AMOUNT).put("label", amount(REWARD_AMOUNT) + " off"));
    }

    private static JSONObject pumpError(int id, String message) throws JSONException {
        return new JSONObject().put("Error", new JSONObject().put("ID", id).put("Message", message));
    }

    private JSONObject pumpSession(JSONObject query) throws JSONException {
        JSONObject session = pumpSessions.get(query == null ? "" : query.optString("Token"));
        return session != null && session.optString("SessionID").equals(query.optString("SessionID")) ? session : null;
    }

    // ---------------------------------------------------------------- ordering sign-in and rewards

    /** {accessToken, email} -> {"authorizationGrant"}: a grant for the ordering calls. */
    private JSONObject authGrant(JSONObject in, JSONObject user) throws JSONException, Refused {
        String userName = server.tokens.get(in.optString("accessToken"));
        JSONObject me = userName == null ? null : server.users.get(userName);
        JSONObject account = me == null ? null : me.optJSONObject("account");
        if (me == null || account == null || !in.optString("email").equalsIgnoreCase(account.optString("email"))) {
            throw new Refused(401, "Access token not recognised for this e-mail address");
        }
        String grant = UUID.randomUUID().toString();
        server.tokens.put(grant, userName);
        return new JSONObject().put("authorizationGrant", grant);
    }

    /** -> {"schemes": [{id, name, membership: {id, balance, rewards: [reward]}}]}; a reward on the basket is "applied". */
    private JSONObject loyaltySchemes(JSONObject in, JSONObject user) throws JSONException, Refused {
        JSONObject card = server.card(owner(in, user).getString("cardNumber"));
        JSONObject reward = reward(card);
        JSONObject basket = baskets.get(in.optString("basketId"));
        reward.put("applied", basket != null && list(basket, "appliedrewards").length() > 0);
        JSONObject membership = new JSONObject().put("id", reward.getLong("membershipId"))
                .put("balance", card.optInt("points")).put("rewards", new JSONArray().put(reward));
        return new JSONObject().put("schemes", new JSONArray().put(new JSONObject().put("id", 1).put("name", "Rewards")
                .put("membership", membership)));
    }

    /** {basketId, request: {membershipid, references}} -> the basket, its total lowered. */
    private JSONObject applyRewards(JSONObject in, JSONObject user) throws JSONException, Refused {
        JSONObject basket = basket(in);
        JSONArray references = in.getJSONObject("request").optJSONArray("references");
        for (int i = 0; references != null && i < references.length(); i++) {
            applyReward(basket, references.optString(i));
        }
        return totals(basket);
    }

    /** {basketId, rewardId} -> the basket without that reward; its points go back to the card. */
    private JSONObject removeReward(JSONObject in, JSONObject user) throws JSONException, Refused {
        JSONObject basket = basket(in);
        JSONArray applied = list(basket, "appliedrewards");
        for (int i = 0; i < applied.length(); i++) {
            if (applied.getJSONObject(i).optString("reference").equals(in.optString("rewardId"))) {
                applied.remove(i);
                JSONObject card = ownerCard(basket);
                card.put("points", card.optInt("points") + REWARD_POINTS);
                return totals(basket);
            }
        }
        throw new Refused(404, "The reward is not on the basket");
    }

    /** {basketId} -> [reward]: the rewards the basket's owner can apply. */
    private JSONArray applicableRewards(JSONObject in, JSONObject user) throws JSONException, Refused {
        JSONObject reward = reward(ownerCard(basket(in)));
        return reward.getInt("quantityAvailable") > 0 ? new JSONArray().put(reward) : new JSONArray();
    }

    /** {basketId, rewardKeys} -> the basket with the rewards applied. */
    private JSONObject redeemRewards(JSONObject in, JSONObject user) throws JSONException, Refused {
        JSONObject basket = basket(in);
        JSONArray keys = in.optJSONArray("rewardKeys");
        for (int i = 0; keys != null && i < keys.length(); i++) {
            applyReward(basket, keys.optString(i));
        }
        return totals(basket);
    }

    /** {basketId, validate} -> the basket's totals; an empty basket is refused. */
    private JSONObject validateBasket(JSONObject in, JSONObject user) throws JSONException, Refused {
        JSONObject basket = basket(in);
        if (basket.getJSONArray("products").length() == 0) {
            throw new Refused(400, "The basket is empty");
        }
        return new JSONObject().put("basketid", basket.getString("id")).put("subtotal", basket.get("subtotal"))
                .put("discount", basket.get("discount")).put("tax", basket.get("salestax")).put("total", basket.get("total"));
    }

    // ---------------------------------------------------------------- account and addresses

    /** {email, accessToken} -> {firstname, lastname, emailaddress, contactnumber, deliveryaddresses}. */
    private JSONObject accountInfo(JSONObject in, JSONObject user) throws JSONException, Refused {
        JSONObject me = owner(in, user);
        JSONObject account = me.optJSONObject("account") == null ? new JSONObject() : me.getJSONObject("account");
        return new JSONObject().put("firstname", account.optString("firstName")).put("lastname", account.optString("lastName"))
                .put("emailaddress", account.optString("email")).put("contactnumber", account.optString("phone"))
                .put("deliveryaddresses", list(me, "deliveryaddresses"));
    }

    /** {authToken} -> {"deliveryaddresses": [{id, streetaddress, building, city, zipcode, phonenumber, specialinstructions}]}. */
    private JSONObject deliveryAddresses(JSONObject in, JSONObject user) throws JSONException, Refused {
        return new JSONObject().put("deliveryaddresses", list(owner(in, user), "deliveryaddresses"));
    }

    /**
     * {basketId, address} -> the basket with the address set; a new address (no id) of a signed-in
     * owner is kept in the owner's delivery addresses.
     */
    private JSONObject setAddress(JSONObject in, JSONObject user, String key) throws JSONException, Refused {
        JSONObject basket = basket(in);
        JSONObject address = new JSONObject(in.getJSONObject("address").toString());
        if (address.optString("streetaddress").trim().isEmpty() || address.optString("zipcode").trim().isEmpty()) {
            throw new Refused(400, "A street address and zip code are required");
        }
        JSONObject owner = server.users.get(basket.optString("owner"));
        if (address.optString("id").isEmpty()) {
            address.put("id", nextId++);
            if (owner != null) {
                list(owner, "deliveryaddresses").put(address);
            }
        }
        basket.put(key, address);
        return totals(basket);
    }

    /** {basketId, deliveryMode, values} -> the basket with its delivery mode. */
    private JSONObject updateOrder(JSONObject in, JSONObject user) throws JSONException, Refused {
        JSONObject basket = basket(in);
        String mode = in.optString("deliveryMode");
        if ("delivery".equals(mode) && !basket.has("deliveryaddress")) {
            throw new Refused(400, "The basket has no delivery address");
        }
        return basket.put("deliverymode", mode);
    }

    /** {authToken} -> {"contactdetails"}: the account's phone number. */
    private JSONObject contactDetails(JSONObject in, JSONObject user) throws JSONException, Refused {
        JSONObject account = owner(in, user).optJSONObject("account");
        String phone = account == null ? "" : account.optString("phone");
        if (phone.isEmpty()) {
            throw new Refused(404, "No contact number saved");
        }
        return new JSONObject().put("contactdetails", phone);
    }

    // ---------------------------------------------------------------- gift cards

    /** The id of the one billing scheme the stores take here: gift cards. */
    static final String GIFT_CARD_SCHEME = "giftcard";

    /**
     * {basketId} -> {"billingschemes": [{id, type: "giftcard", accounts: [{accountid, accounttype,
     * cardtype, cardsuffix, description, balance, removable}]}]}: the signed-in user's gift cards on
     * file with their balances (none for a guest); an account's id is its card number, which the
     * gift card screen pays with.
     */
    private JSONObject billingSchemes(JSONObject in, JSONObject user) throws JSONException {
        JSONArray accounts = new JSONArray();
        JSONArray filed = user == null ? new JSONArray() : list(user, "giftcards");
        for (int i = 0; i < filed.length(); i++) {
            String number = filed.getString(i);
            accounts.put(new JSONObject().put("accountid", Long.parseLong(number)).put("accounttype", GIFT_CARD_SCHEME)
                    .put("cardtype", GIFT_CARD_SCHEME).put("cardsuffix", number.substring(Math.max(0, number.length() - 4)))
                    .put("description", "Gift card " + number).put("balance", server.card(number).getDouble("balance"))
                    .put("removable", true));
        }
        return new JSONObject().put("billingschemes", new JSONArray().put(new JSONObject()
                .put("id", GIFT_CARD_SCHEME).put("type", GIFT_CARD_SCHEME).put("accounts", accounts)));
    }

    /**
     * {basketId, billingSchemeId, card: {cardnumber, pin}} -> {success, balance, message}; a wrong
     * PIN answers success false with the message shown.
     */
    private JSONObject giftCardBalance(JSONObject in, JSONObject user) throws JSONException, Refused {
        JSONObject request = in.getJSONObject("card");
        JSONObject card = server.cards.get(request.optString("cardnumber"));
        if (card == null) {
            throw new Refused(404, "Gift card not found");
        }
        if (!card.optString("pin").equals(request.optString("pin"))) {
            return new JSONObject().put("success", false).put("balance", "").put("message", "The PIN is not correct");
        }
        return new JSONObject().put("success", true).put("balance", amount(card.getDouble("balance"))).put("message", "");
    }

    /**
     * Pays an order's total with the user's saved gift card (the first on file): its balance falls
     * by the total. No card on file, or one whose balance is short, is refused with the reason.
     */
    private void payByGiftCardOnFile(JSONObject owner, double total) throws JSONException, Refused {
        JSONArray filed = list(owner, "giftcards");
        if (filed.length() == 0) {
            throw new Refused(402, "No gift card on file");
        }
        String number = filed.getString(0);
        JSONObject card = server.card(number);
        double balance = card.optDouble("balance", 0);
        if (balance < total) {
            throw new Refused(402, "The gift card ending " + number.substring(Math.max(0, number.length() - 4))
                    + " has $" + amount(balance) + ", less than the $" + amount(total) + " to pay");
        }
        card.put("balance", BackendServer.money(balance - total));
    }

    /** {basketId, card: {cardnumber}} -> {"ispinrequired"}: whether the card has a PIN. */
    private JSONObject giftCardPinRequired(JSONObject in, JSONObject user) throws JSONException, Refused {
        JSONObject card = server.cards.get(in.getJSONObject("card").optString("cardnumber"));
        if (card == null) {
            throw new Refused(404, "Gift card not found");
        }
        return new JSONObject().put("ispinrequired", !card.optString("pin").isEmpty());
    }

    // ---------------------------------------------------------------- the basket

    /** {basketId, vehicle: {id, value}} -> the basket with the curbside vehicle details, one value per field id. */
    private JSONObject vehicleInfo(JSONObject in, JSONObject user) throws JSONException, Refused {
        JSONObject basket = basket(in);
        JSONObject field = in.getJSONObject("vehicle");
        JSONObject vehicle = basket.optJSONObject("vehicle") == null ? new JSONObject() : basket.getJSONObject("vehicle");
        return basket.put("vehicle", vehicle.put(field.optString("id"), field.opt("value")));
    }

    /**
     * {basketId, request: catering details} -> the catering order: the details sent, with
     * orderId, subTotal, tax, total and items.
     */
    private JSONObject cateringDetails(JSONObject in, JSONObject user) throws JSONException, Refused {
        JSONObject basket = basket(in);
        JSONObject order = new JSONObject(in.getJSONObject("request").toString());
        basket.put("catering", order);
        return new JSONObject(order.toString()).put("orderId", basket.getString("id"))
                .put("subTotal", amount(basket.getDouble("subtotal"))).put("tax", amount(basket.getDouble("salestax")))
                .put("total", amount(basket.getDouble("total"))).put("items", basket.getJSONArray("products"));
    }

    /**
     * {basketId, product: {products: [{productid, quantity, specialinstructions, choices}]}} -> the
     * basket (a new one when the id is unknown) with "errors" empty.
     */
    private JSONObject addProducts(JSONObject in, JSONObject user) throws JSONException, Refused {
        JSONArray lines = in.getJSONObject("product").optJSONArray("products");
        if (lines == null || lines.length() == 0) {
            throw new Refused(400, "No product to add");
        }
        JSONObject basket = baskets.get(in.optString("basketId"));
        if (basket == null) {
            JSONObject first = products.get(lines.getJSONObject(0).optString("productid"));
            basket = newBasket(user, first == null ? "" : first.optString("vendorid"));
        }
        for (int i = 0; i < lines.length(); i++) {
            JSONObject line = lines.getJSONObject(i);
            addLine(basket, line.optString("productid"), line.optInt("quantity", 1), line);
        }
        return totals(basket).put("errors", new JSONArray());
    }

    /**
     * {paymentMethod, orderType, time, values} -> the order made from the signed-in user's last
     * basket: {id, orderref, status, vendorid, vendorname, subtotal, tax, total_amount (and total), products, timeplaced...,
     * and restaurant, name, px_store_code, submit_time for the open-dining layout}.
     */
    private JSONObject submitBasket(JSONObject in, JSONObject user) throws JSONException, Refused {
        String userName = owner(in, user).getString("username");
        JSONObject basket = null;
        for (JSONObject candidate : baskets.values()) {
            if (candidate.optString("owner").equals(userName)) {
                basket = candidate;
            }
        }
        if (basket == null || basket.getJSONArray("products").length() == 0) {
            throw new Refused(400, "The basket is empty");
        }
        totals(basket);
        if (GIFT_CARD_SCHEME.equals(in.optString("paymentMethod"))) {
            payByGiftCardOnFile(owner(in, user), basket.getDouble("total"));
        }
        baskets.remove(basket.getString("id"));
        JSONObject store = storeOf(basket.optString("vendorid"));
        String id = newId("O");
        JSONObject order = new JSONObject().put("id", id).put("orderref", "#" + id).put("status", "Submitted")
                .put("customerid", userName).put("vendorid", basket.optString("vendorid"))
                .put("vendorname", store == null ? "" : store.optString("name"))
                .put("vendorextref", store == null ? "" : store.optString("codeNumber"))
                .put("subtotal", amount(basket.getDouble("subtotal"))).put("discount", (int) basket.getDouble("discount"))
                .put("tax", amount(basket.getDouble("salestax"))).put("total_amount", amount(basket.getDouble("total")))
                .put("products", basket.getJSONArray("products")).put("type", in.optString("orderType"))
                .put("payment", in.optString("paymentMethod")).put("submit_now", "now".equals(in.optString("time")))
                .put("iseditable", false).put("favorite", false)
                // the same total and time under the ordering platform's keys
                .put("total", amount(basket.getDouble("total")))
                .put("timeplaced", new java.text.SimpleDateFormat("yyyyMMdd HH:mm", Locale.US).format(new java.util.Date()))
                // and the store and time under the open-dining layout's keys
                .put("restaurant", basket.optString("vendorid")).put("name", store == null ? "" : store.optString("name"))
                .put("px_store_code", store == null ? "" : store.optString("codeNumber"))
                .put("submit_time", new java.text.SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US).format(new java.util.Date()));
        orders.put(id, order);
        return order;
    }

    /** {authToken, feedback} or {orderId, feedback} -> {"message"}; kept on the order or the user. */
    private JSONObject submitFeedback(JSONObject in, JSONObject user) throws JSONException, Refused {
        JSONObject feedback = in.optJSONObject("feedback");
        if (feedback == null || feedback.length() == 0) {
            throw new Refused(400, "The feedback is empty");
        }
        JSONObject holder;
        if (in.has("orderId")) {
            holder = orders.get(in.getString("orderId"));
            if (holder == null) {
                throw new Refused(404, "No such order");
            }
        } else {
            holder = owner(in, user);
        }
        list(holder, "feedback").put(feedback);
        return new JSONObject().put("message", "Thank you for your feedback");
    }

    // ---------------------------------------------------------------- favourites and recent orders

    /** {authToken} -> {"faves": [{id, name, orderid, vendorid, vendorname}]}. */
    private JSONObject favorites(JSONObject in, JSONObject user) throws JSONException, Refused {
        return new JSONObject().put("faves", list(owner(in, user), "faves"));
    }

    /** {authToken, favoriteId} -> the favourites left; an unknown id is refused. */
    private JSONObject deleteFavorite(JSONObject in, JSONObject user) throws JSONException, Refused {
        JSONArray faves = list(owner(in, user), "faves");
        for (int i = 0; i < faves.length(); i++) {
            if (faves.getJSONObject(i).optString("id").equals(in.optString("favoriteId"))) {
                faves.remove(i);
                return new JSONObject().put("faves", faves).put("message", "Favorite deleted");
            }
        }
        throw new Refused(404, "No such favorite");
    }

    /** {authToken, favorite: {faveid}} -> a new basket holding the favourite order's products: {id, vendorid, total...}. */
    private JSONObject basketFromFavorite(JSONObject in, JSONObject user) throws JSONException, Refused {
        JSONObject me = owner(in, user);
        JSONArray faves = list(me, "faves");
        String faveId = in.getJSONObject("favorite").optString("faveid");
        for (int i = 0; i < faves.length(); i++) {
            JSONObject fave = faves.getJSONObject(i);
            if (fave.optString("id").equals(faveId)) {
                JSONObject basket = newBasket(me, fave.optString("vendorid"));
                JSONArray lines = orders.get(fave.getString("orderid")).getJSONArray("products");
                for (int l = 0; l < lines.length(); l++) {
                    JSONObject line = lines.getJSONObject(l);
                    addLine(basket, line.getString("productId"), line.getInt("quantity"), line);
                }
                return totals(basket);
            }
        }
        throw new Refused(404, "No such favorite");
    }

    /** {orderId, favorite} -> {"message", "favorite", "faveid"}: adds or drops the order's favourite. */
    private JSONObject favoriteOrder(JSONObject in, JSONObject user) throws JSONException, Refused {
        JSONObject order = orders.get(in.optString("orderId"));
        if (order == null) {
            throw new Refused(404, "No such order");
        }
        JSONArray faves = list(server.users.get(order.getString("customerid")), "faves");
        for (int i = faves.length() - 1; i >= 0; i--) {
            if (faves.getJSONObject(i).optString("orderid").equals(order.getString("id"))) {
                faves.remove(i);
            }
        }
        long faveId = 0;
        if (in.optBoolean("favorite")) {
            faveId = nextId++;
            faves.put(new JSONObject().put("id", faveId).put("name", order.optString("vendorname") + " " + order.getString("orderref"))
                    .put("orderid", order.getString("id")).put("vendorid", order.optString("vendorid"))
                    .put("vendorname", order.optString("vendorname")));
        }
        order.put("favorite", in.optBoolean("favorite"));
        return new JSONObject().put("favorite", in.optBoolean("favorite")).put("faveid", faveId)
                .put("message", in.optBoolean("favorite") ? "Added to favorites" : "Removed from favorites");
    }

    /** {customerId} -> {"orders": [order]}, newest first; the customer is a user name (else the session's user). */
    private JSONObject recentOrders(JSONObject in, JSONObject user) throws JSONException, Refused {
        String customer = in.optString("customerId");
        if (!server.users.containsKey(customer)) {
            customer = owner(in, user).getString("username");
        }
        List<JSONObject> mine = new ArrayList<>();
        for (JSONObject order : orders.values()) {
            if (order.getString("customerid").equals(customer)) {
                mine.add(0, order);
            }
        }
        return new JSONObject().put("orders", new JSONArray(mine));
    }

    /**
     * {restaurantId} -> the store's details by its location id: {id, name, storename,
     * streetaddress, city, state, zip, telephone, latitude, longitude, extref (its code number)},
     * and the same under the open-dining layout's keys (code, address, phone, px_store_code) with
     * the order types the record gives: takeout (unless the record says false), delivery and
     * curbside (only when it says true), and their labels (the record's, else none: the app has its
     * own); an unknown id is refused.
     */
    private JSONObject restaurant(JSONObject in, JSONObject user) throws JSONException, Refused {
        JSONObject store = storeOf(in.optString("restaurantId"));
        if (store == null) {
            throw new Refused(404, "No such restaurant");
        }
        return new JSONObject().put("id", store.getString("locationId")).put("name", store.optString("name"))
                .put("storename", store.optString("name")).put("streetaddress", store.optString("address"))
                .put("city", store.optString("city")).put("state", store.optString("state"))
                .put("zip", store.optString("postalCode")).put("telephone", store.optString("phone"))
                .put("latitude", store.optString("latitude")).put("longitude", store.optString("longitude"))
                .put("extref", store.optString("codeNumber"))
                .put("accepts", store.has("accepts") ? store.getJSONArray("accepts") : new JSONArray())
                .put("code", store.optString("codeNumber")).put("px_store_code", store.optString("codeNumber"))
                .put("address", store.optString("address")).put("phone", store.optString("phone"))
                .put("takeout", store.optBoolean("takeout", true)).put("takeout_label", store.optString("takeoutLabel"))
                .put("delivery", store.optBoolean("delivery")).put("delivery_label", store.optString("deliveryLabel"))
                .put("curbside", new JSONObject().put("enabled", store.optBoolean("curbside"))
                        .put("available", store.optBoolean("curbside")).put("label", store.optString("curbsideLabel")));
    }

    // ---------------------------------------------------------------- the pump service

    /**
     * {request: {Email, PIN}} -> {Error: {ID, Message}, Token, SessionID}: the PIN is the user's
     * card PIN; a wrong one answers Error ID 1.
     */
    private JSONObject pumpAuthToken(JSONObject in, JSONObject user) throws JSONException {
        JSONObject request = in.getJSONObject("request");
        for (JSONObject candidate : server.users.values()) {
            JSONObject account = candidate.optJSONObject("account");
            if (account != null && account.optString("email").equalsIgnoreCase(request.optString("Email"))) {
                String pin = server.card(candidate.getString("cardNumber")).optString("pin");
                if (!pin.isEmpty() && pin.equals(request.optString("PIN"))) {
                    String token = UUID.randomUUID().toString();
                    JSONObject session = new JSONObject().put("Token", token).put("SessionID", String.valueOf(nextId++))
                            .put("username", candidate.getString("username"));
                    pumpSessions.put(token, session);
                    return pumpError(0, "").put("Token", token).put("SessionID", Long.parseLong(session.getString("SessionID")))
                            .put("LoyaltyCardNumber", candidate.getString("cardNumber"))
                            .put("QRInfo", new JSONObject().put("Token", candidate.getString("cardNumber")));
                }
            }
        }
        return pumpError(1, "The e-mail address or PIN is not correct");
    }

    /** {request: {RangeMiles, SourceLatitude, SourceLongitude}} -> {Error, Stores: [{StoreID, StoreName, ... DistanceMiles}]}, nearest first. */
    private JSONObject pumpFindStores(JSONObject in, JSONObject user) throws JSONException {
        JSONObject request = in.getJSONObject("request");
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject store : server.stores) {
            double miles = BackendServer.distanceKm(request.optDouble("SourceLatitude"), request.optDouble("SourceLongitude"),
                    store.getDouble("latitude"), store.getDouble("longitude")) / 1.609344;
            if (miles <= request.optDouble("RangeMiles", 10)) {
                found.add(new JSONObject().put("StoreID", Long.parseLong(store.getString("locationId").replaceAll("\\D", "0")))
                        .put("StoreCode", store.getString("locationId")).put("StoreName", store.getString("name"))
                        .put("Zip", store.optString("postalCode")).put("Latitude", store.getDouble("latitude"))
                        .put("Longitude", store.getDouble("longitude")).put("DistanceMiles", Math.round(miles * 100) / 100.0));
            }
        }
        found.sort((a, b) -> Double.compare(a.optDouble("DistanceMiles"), b.optDouble("DistanceMiles")));
        return pumpError(0, "").put("Stores", new JSONArray(found));
    }

    /** {request: {Token, Store: {PumpID, StoreID}}} -> {Error, Result: {TransactionID, StoreID, PumpID}}. */
    private JSONObject activatePump(JSONObject in, JSONObject user) throws JSONException {
        JSONObject request = in.getJSONObject("request");
        JSONObject session = pumpSessions.get(request.optString("Token"));
        if (session == null) {
            return pumpError(2, "The session has expired");
        }
        JSONObject pump = request.optJSONObject("Store");
        String storeId = pump == null ? "" : pump.optString("StoreID");
        boolean known = false;
        for (JSONObject store : server.stores) {
            known |= store.getString("locationId").replaceAll("\\D", "0").replaceFirst("^0+(?=.)", "").equals(storeId);
        }
        if (!known || pump.optString("PumpID").isEmpty()) {
            return pumpError(3, "No such store or pump");
        }
        JSONObject result = new JSONObject().put("TransactionID", newId("T")).put("StoreID", storeId)
                .put("PumpID", pump.optString("PumpID"));
        Double sale = pumpSales.remove(pump.optString("PumpID"));
        session.put("transaction", new JSONObject(result.toString()).put("sale", sale == null ? 0 : sale));
        return pumpError(0, "").put("Result", result);
    }

    /**
     * {request: {WaitOnResponse, Query: {SessionID, Token}}} -> {Error, TransactionResult: {SessionID,
     * Token, TransactionStatus}}: 2 (done) when the caller waits for the pump, 1 (in progress) when not.
     */
    private JSONObject transactionResult(JSONObject in, JSONObject user) throws JSONException {
        JSONObject request = in.getJSONObject("request");
        JSONObject session = pumpSession(request.optJSONObject("Query"));
        if (session == null || !session.has("transaction")) {
            return pumpError(4, "No pump was activated");
        }
        int status = request.optBoolean("WaitOnResponse") ? 2 : 1;
        session.getJSONObject("transaction").put("status", status);
        return pumpError(0, "").put("TransactionResult", new JSONObject().put("SessionID", session.getString("SessionID"))
                .put("Token", session.getString("Token")).put("TransactionStatus", status));
    }

    /** {request: {Query: {SessionID, Token}}} -> {Error, TransactionReceipt: {Receipt}} of the finished transaction. */
    private JSONObject transactionReceipt(JSONObject in, JSONObject user) throws JSONException {
        JSONObject session = pumpSession(in.getJSONObject("request").optJSONObject("Query"));
        JSONObject transaction = session == null ? null : session.optJSONObject("transaction");
        if (transaction == null || transaction.optInt("status") != 2) {
            return pumpError(5, "The transaction is not finished");
        }
        return pumpError(0, "").put("TransactionReceipt", new JSONObject().put("Receipt", "Transaction "
                + transaction.getString("TransactionID") + "\nStore " + transaction.getString("StoreID") + " pump "
                + transaction.getString("PumpID") + "\nFUEL SALE" + String.format(java.util.Locale.US, "%11s",
                String.format(java.util.Locale.US, "$%.2f", transaction.getDouble("sale")))));
    }

    /** {token} -> {"result": "success"}: the device's push token, kept on the signed-in user. */
    private JSONObject pushRegister(JSONObject in, JSONObject user) throws JSONException, Refused {
        if (in.optString("token").isEmpty()) {
            throw new Refused(400, "A push token is required");
        }
        owner(in, user).put("pushToken", in.getString("token"));
        return new JSONObject().put("result", "success");
    }

    // ---------------------------------------------------------------- the basket's lines

    /** The line of the basket whose id is the request's productId. */
    private JSONObject line(JSONObject basket, JSONObject in) throws JSONException, Refused {
        JSONArray lines = list(basket, "products");
        for (int i = 0; i < lines.length(); i++) {
            if (lines.getJSONObject(i).optLong("id") == in.optLong("productId")) {
                return lines.getJSONObject(i);
            }
        }
        throw new Refused(404, "No such product in the basket");
    }

    /** {basketId, productId, quantity} -> the basket, the line's quantity and cost changed. */
    private JSONObject updateLine(JSONObject in, JSONObject user) throws JSONException, Refused {
        JSONObject basket = basket(in);
        JSONObject line = line(basket, in);
        int quantity = in.optInt("quantity");
        if (quantity < 1) {
            throw new Refused(400, "Quantity must be at least 1");
        }
        line.put("quantity", quantity).put("totalcost", BackendServer.money(line.getDouble("basecost") * quantity));
        return totals(basket);
    }

    /** {basketId, productId} -> the basket without the line. */
    private JSONObject removeLine(JSONObject in, JSONObject user) throws JSONException, Refused {
        JSONObject basket = basket(in);
        JSONObject line = line(basket, in);
        JSONArray lines = basket.getJSONArray("products");
        for (int i = 0; i < lines.length(); i++) {
            if (lines.get(i) == line) {
                lines.remove(i);
                break;
            }
        }
        return totals(basket);
    }
}
