package o;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;
import common.ClassResolver;
import app.OrderingPlatform;

/**
 * Builds an Order from one JSON object whose layout depends on the configured source: MM keys,
 * OPENDINING keys, or a third layout for any other value.
 */
public class OrderParser {
    /**
     * Missing keys never throw here: optString gives an empty string, optInt and optBoolean give 0
     * and false, so absent fields arrive as those defaults.
     */
    public static Order parse(JSONObject data) {
        Order order = new Order();

        invokeSettingsMethod("IconCompatParcelizer");
        // The source is read twice, each time after invoking the other settings method first; keep
        // that order, since the first call may prepare what the second returns.
        if (invokeSettingsMethod("RemoteActionCompatParcelizer") == OrderingPlatform.MM) {
            order.setId(data.optString("orderId"));
            order.setNumberOfGuests(data.optString("numberOfGuests"));
            order.setDiscount(data.optString("discountAmount"));
            order.setBillingId(data.optInt("billingId"));
            order.setCustomerId(data.optInt("customerId"));
            order.setVendorId(data.optString("storeId"));
            order.setTip(data.optString("gratuity"));
            order.setCustomerHandOffCharge(data.optString("deliveryFee"));
            order.setDiscountType(data.optInt("discountType"));
            order.setDiscountRate(data.optInt("discountRate"));
            order.setDiscountCode(data.optString("discountCode"));
            order.setDeliveryMode(data.optString("distributionType"));
            order.setDeliveryCompany(data.optString("deliveryCompany"));
            // The keys "0" and "" are read as written; with no such key these setters receive an
            // empty string.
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
            // optInt truncates, so a latitude of 40.7 is stored as 40 and the fractional part is
            // lost.
            order.setLatitude(data.optInt("latitude"));
            order.setLongitude(data.optInt("longitude"));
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

            JSONArray productArray = data.optJSONArray("items");
            List<OrderProduct> products = new ArrayList<>();
            if (productArray != null) {
                for (int i = 0; i < productArray.length(); i++) {
                    // A non-object entry yields null from optJSONObject and is passed on to
                    // ProductParser as is.
                    products.add(ProductParser.parse(productArray.optJSONObject(i)));
                }
            }
            order.setProducts(products);


        } else {
            // Same two-call sequence as above, repeated before the second source check.
            invokeSettingsMethod("IconCompatParcelizer");
            if (invokeSettingsMethod("RemoteActionCompatParcelizer") == OrderingPlatform.OPENDINING) {

                order.setName(data.optString("name"));
                order.setResturantId(data.optString("restaurant"));
                order.setCreatedDateTime(data.optString("creation_time"));

                order.setStatus(data.optString("status"));
                order.setPaid(data.optInt("paid"));
                order.setS(data.optInt("s"));
                order.setOrderType(data.optString("type"));

                order.setSubmit_url(data.optString("submit_url"));
                order.setFee(data.optString("fee"));
                order.setSalesTax(data.optString("tax"));
                order.setDiscount(data.optString("discountAmount"));

                // optString already returns a String, so String.valueOf only passes it through
                // unchanged.
                order.setTotal(String.valueOf(data.optString("total_amount")));
                order.setPosOrderId(data.optString("order_id"));


                // Populating taxes.
                JSONArray taxesArray = data.optJSONArray("active_taxes");
                List<Tax> taxes = new ArrayList<>();
                if (taxesArray != null) {
                    for (int i = 0; i < taxesArray.length(); i++) {
                        taxes.add(TaxParser.parse(taxesArray.optJSONObject(i)));
                    }
                }
                order.setTaxes(taxes);

                // optDouble gives NaN when the key is missing, so the fee becomes the text "NaN";
                // 4.5 becomes "4.5" and 4 becomes "4.0".
                order.setCustomerHandOffCharge(String.valueOf(data.optDouble("delivery_fee")));

                order.setDeliveryExpDisplay(data.optString("delivery_exp_display"));
                order.setShort_id(data.optInt("short_id"));
                // The tip is read as an int, so 2.75 is stored as "2"; a missing tip gives "0".
                order.setTip(String.valueOf(data.optInt("tip")));
                order.setApp_id(data.optString("app_id"));
                order.setId(data.optString("id"));

                order.setAsap_lead_time(data.optInt("asap_lead_time"));
                order.setAsapSubmitDatetimeIso(data.optString("asap_submit_datetime_iso"));
                order.setCurrency(data.optString("currency"));

                // optInt keeps only the int range; larger timestamps are converted by the JSON
                // library's number handling rather than rejected.
                order.setCreation_timestamp(data.optInt("creation_timestamp"));
                order.setDonation(data.optInt("donation"));

                // A null or missing ordering_for falls back to "now"; the lookup runs twice, once
                // to test and once to store.
                if (JsonUtils.getString(data, "ordering_for") != null) {
                    order.setOrderingFor(JsonUtils.getString(data, "ordering_for"));
                } else {
                    order.setOrderingFor("now");
                }
                order.setEta(data.optString("eta"));

                order.setOrderDate(data.optString("order_date"));
                order.setSubmitTime(data.optString("submit_time"));
                order.setSubmitTimeStamp(data.optInt("submit_timestamp"));

                // The time field is read as an int and stored as its text, so a missing value
                // gives "0".
                order.setTimeMode(String.valueOf(data.optInt("time")));
                order.setU(data.optString("u"));
                order.setRefunded(data.optBoolean("refunded"));

                order.setSubmitNow(data.optBoolean("submit_now"));
                // A missing subtotal gives "NaN" here, unlike the third layout, which stores the
                // raw string.
                order.setSubTotal(String.valueOf(data.optDouble("subtotal")));


                // Populating coupons.
                JSONArray couponsArray = data.optJSONArray("active_coupons");
                List<Coupon> coupons = new ArrayList<>();
                // Coupons are set only when at least one is present, so an empty or missing array
                // leaves the order's coupon list untouched.
                if (couponsArray != null && couponsArray.length() > 0) {
                    for (int i = 0; i < couponsArray.length(); i++) {
                        coupons.add(CouponParser.parse(couponsArray.optJSONObject(i)));
                    }
                    order.setCoupons(coupons);
                }

                JSONArray products = data.optJSONArray("items");
                List<OrderProduct> orderActiveProductList = new ArrayList<>();
                if (products != null) {
                    for (int i = 0; i < products.length(); i++) {
                        orderActiveProductList.add(ProductParser.parse(products.optJSONObject(i)));
                    }
                }
                order.setProducts(orderActiveProductList);

                order.setContactNumber(data.optString("contactnumber"));
                order.setCouponDiscount(data.optString("coupondiscount"));

                JSONArray customFieldsArray = data.optJSONArray("customfields");
                List<CustomField> customFields = new ArrayList<>();
                if (customFieldsArray != null && customFieldsArray.length() > 0) {
                    for (int i = 0; i < customFieldsArray.length(); i++) {
                        customFields.add(parseCustomField(customFieldsArray.optJSONObject(i)));
                    }
                }
                order.setCustomFields(customFields);

                JSONObject deliveryAddressJsonObject = data.optJSONObject("deliveryaddress");
                // isNull is true for a missing key as well as for JSON null; a non-object value
                // would still pass this test while optJSONObject returned null.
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

                    order.setDeliveryAddress(data.optString("address"));
                    order.setAddressLine2(data.optString("address2"));
                    order.setDeliveryZipcode(data.optString("zip"));

                }

                // This replaces the discountAmount value stored earlier in this branch; an absent
                // key leaves it empty.
                order.setDiscount(data.optString("discount"));
                JSONArray discountArray = data.optJSONArray("discounts");
                List<String> discounts = new ArrayList<>();
                if (discountArray != null && discountArray.length() > 0) {
                    // Discount entries are not collected.
                    for (int i = 0; i < discountArray.length(); i++) {
                    }
                }
                order.setDiscounts(discounts);

                order.setEarliestReadyTime(data.optString("earliestreadytime"));
                // The id is read a second time from the same key, so the result matches the
                // earlier assignment.
                order.setId(data.optString("id"));
                order.setIsUpSellEnabled(data.optBoolean("isupsellenabled"));
                order.setLeadTimeEstimateMinutes(data.optString("leadtimeestimateminutes"));
                order.setMode(data.optString("mode"));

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
                // Payment types, tip payment types and gift cards are read only when
                // checkout_behaviors is a non-empty object.
                if (response != null && response.length() > 0) {

                    JSONArray acceptsPayment = response.optJSONArray("allowed_payment_types");


                    List<String> availablePaymentTypes = new ArrayList<>();
                    if (acceptsPayment != null && acceptsPayment.length() > 0) {
                        for (int i = 0; i < acceptsPayment.length(); i++) {
                            // opt(i) returning null for an entry would throw here, since toString
                            // is called on it directly.
                            availablePaymentTypes.add(acceptsPayment.opt(i).toString());
                        }

                        // Payment types are set only when the array is non-empty; otherwise the
                        // order keeps its previous value.
                        order.setAcceptsPayment(availablePaymentTypes);


                    }

                    if (response.optJSONObject("tips") != null) {

                        JSONObject tipsresponse = response.optJSONObject("tips");
                        if (tipsresponse != null && tipsresponse.length() > 0) {
                            JSONArray tip_acceptsPayment = null;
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
                    // auto_gc and gcs are read from the top level, not from checkout_behaviors,
                    // but only when that object is present and non-empty.
                    if (data.optJSONObject("auto_gc") != null) {
                        GiftCard appliedGiftCardDetail = new GiftCard();
                        appliedGiftCardDetail.setGiftCardNumber(data.optJSONObject("auto_gc").optString("gc_number"));
                        appliedGiftCardDetail.setBalance(data.optJSONObject("auto_gc").optDouble("balance"));

                        appliedGiftCardDetail.setReg_code(data.optJSONObject("auto_gc").optString("reg_code"));
                        appliedGiftCardDetail.setAmount(data.optJSONObject("auto_gc").optDouble("amount"));
                        appliedGiftCardDetail.setAuto(data.optJSONObject("auto_gc").optBoolean("auto"));
                        appliedGiftCardDetail.setType(data.optJSONObject("auto_gc").optString("type"));
                        order.setAutoGCEnabled(appliedGiftCardDetail);


                    }
                    if (data.optJSONArray("gcs") != null && Objects.requireNonNull(data.optJSONArray("gcs")).length() > 0) {

                        JSONArray GiftCardListJsonArray = null;
                        GiftCardListJsonArray = data.optJSONArray("gcs");

                        if (GiftCardListJsonArray != null) {

                            List<GiftCard> giftCardDetailList = new ArrayList<>();
                            for (int i = 0; i < GiftCardListJsonArray.length(); i++) {

                                GiftCard appliedGiftCardDetail = new GiftCard();

                                JSONObject singleGCObj = GiftCardListJsonArray.optJSONObject(i);
                                // A non-object entry in gcs gives null from optJSONObject, and the
                                // call on it would throw.
                                appliedGiftCardDetail.setGiftCardNumber(singleGCObj.optString("gc_number"));

                                appliedGiftCardDetail.setAmount(singleGCObj.optDouble("amount"));
                                appliedGiftCardDetail.setBalance(singleGCObj.optDouble("balance"));

                                appliedGiftCardDetail.setReg_code(singleGCObj.optString("reg_code"));
                                appliedGiftCardDetail.setAuto(singleGCObj.optBoolean("auto"));
                                giftCardDetailList.add(appliedGiftCardDetail);
                            }


                            if (giftCardDetailList.size() > 0) {
                                // The saved list is set only when it holds at least one card.
                                order.setSavedGiftCardsList(giftCardDetailList);
                            }
                        }


                    }
                }


                if (data.optJSONObject("tips") != null) {
                    JSONObject item = data.optJSONObject("tips");
                    order.setTipsApplied(new PaymentDetailParser().parse(item));
                }

                if (data.optJSONObject("payments") != null) {
                    JSONObject item = data.optJSONObject("payments");
                    // The payments object is parsed with the same parser as tips and stored as the
                    // tip payment detail.
                    order.setTipsPaymentAppliedDetail(new PaymentDetailParser().parse(item));
                }


                JSONArray combosJsonArray = data.optJSONArray("combos");
                // Combos are set only when the array is non-empty; each keeps just id,
                // combo_item_id and name.
                if (combosJsonArray != null && combosJsonArray.length() > 0) {
                    List<Combo> combos = new ArrayList<>();
                    for (int j = 0; j < combosJsonArray.length(); j++) {
                        JSONObject comboObject = combosJsonArray.optJSONObject(j);
                        Combo singleOrderCombo = new Combo();
                        singleOrderCombo.setId(comboObject.optString("id"));
                        singleOrderCombo.setComboItemId(comboObject.optString("combo_item_id"));
                        singleOrderCombo.setName(comboObject.optString("name"));
                        combos.add(singleOrderCombo);

                    }


                    order.setComboDetail(combos);
                }

            } else {
                // Third layout, used for any source other than MM and OPENDINING; its keys are all
                // lowercase.
                order.setAllowsTip(data.optBoolean("allowstip"));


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
                List<String> discounts = new ArrayList<>();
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


                order.setSuggestedTipPercentage(data.optInt("suggestedtippercentage"));

                // Here products come from "products", while the other layouts use "items".
                JSONArray products = data.optJSONArray("products");
                List<OrderProduct> orderActiveProductList = new ArrayList<>();
                if (products != null) {
                    for (int i = 0; i < products.length(); i++) {
                        orderActiveProductList.add(ProductParser.parse(products.optJSONObject(i)));
                    }
                }
                order.setProducts(orderActiveProductList);


                order.setSalesTax(data.optString("salestax"));
                order.setSubTotal(data.optString("subtotal"));


                // Populating taxes.
                JSONArray taxesArray = data.optJSONArray("taxes");
                List<Tax> taxes = new ArrayList<>();
                if (taxesArray != null) {
                    for (int i = 0; i < taxesArray.length(); i++) {
                        taxes.add(TaxParser.parse(taxesArray.optJSONObject(i)));
                    }
                }
                order.setTaxes(taxes);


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
                // Sets the same rewards list already stored above, so the result does not change.
                order.setAppliedRewards(appliedRewards);


                order.setVendorId(data.optString("vendorid"));
                order.setVendorOnLine(data.optBoolean("vendoronline"));
                order.setWasUpSold(data.optBoolean("wasupsold"));
                // Missing totalfees becomes "0.0" through the explicit default rather than "NaN".
                order.setTotalFees(String.valueOf(data.optDouble("totalfees", 0.0)));

            }
        }
        return order;
    }


    /**
     * Maps one custom field; a null item would throw, and missing keys give 0, false or empty
     * strings.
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
            return ((Class) ClassResolver.resolve((char) 0, 18, 15))
                    .getMethod(methodName).invoke(null);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
    }

    /**
     * The unchecked cast lets a checked exception leave without being declared; the method never
     * actually returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
