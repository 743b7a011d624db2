/*
 * Builds a Store from one store JSON object, reading a different set of keys depending on the
 * ordering platform: one branch for OlO, one for MM, and a catch-all branch for every other
 * platform string. Nested data goes through static helpers: custom fields, labels, service
 * channels (which contain distribution types, which contain order-guide items) and form fields.
 * Each helper fills its object only when the platform string matches the one it checks, and
 * otherwise returns an empty object. The catch-all branch also decodes nested hours JSON and works
 * out whether tips are supported. It also passes the category-group enabled flag to a static
 * method that is found by reflection and invoked with the application context. Any throwable
 * raised while parsing leaves parseStore unchecked, through sneakyThrow.
 */
package app;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import com.google.gson.reflect.TypeToken;
import o.FormField;
import o.JsonMapper;
import o.ServiceChannel;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import common.ClassResolver;
import o.JsonUtils;

public class StoreParser {


    /**
     * Returns a new Store whose fields depend on which platform branch matches. The whole body
     * sits in a try that catches Throwable, because the reflective calls and the cause rethrows
     * below can raise checked throwables. sneakyThrow lets those escape without a throws clause. A
     * null platform fails at the first equalsIgnoreCase call, and that exception also leaves
     * through the same path.
     */
    public static Store parseStore(String platform, JSONObject storeJson) {
        try {
            Store value = new Store();
            HashMap<String, Object> storesByKey = new HashMap<>();
            // The comparison goes through the enum's string form ("" + constant) and ignores case,
            // so a platform of "olo" matches just as "OlO" does.
            if (platform.equalsIgnoreCase("" + OrderingPlatform.OlO)) {
                value.setId(storeJson.optString("id"));
                value.setName(storeJson.optString("name"));
                value.setStoreName(storeJson.optString("storename"));
                value.setTelephone(storeJson.optString("telephone"));
                value.setStreetAddress(storeJson.optString("streetaddress"));
                value.setCrossStreet(storeJson.optString("crossstreet"));
                value.setCity(storeJson.optString("city"));
                value.setState(storeJson.optString("state"));
                value.setZip(storeJson.optString("zip"));
                value.setCountry(storeJson.optString("country"));
                value.setLatitude(storeJson.optString("latitude"));
                value.setLongitude(storeJson.optString("longitude"));
                // Numeric and boolean getters that start with opt return 0 or false when a key is
                // missing, so a store with no such keys still parses, with default values.
                value.setUtcoffset(storeJson.optLong("utcoffset"));
                value.setUrl(storeJson.optString("url"));
                value.setMobileUrl(storeJson.optString("mobileurl"));
                value.setDistance(storeJson.optString("distance"));
                value.setExtRef(storeJson.optString("extref"));
                value.setAdvanceOnly(storeJson.optBoolean("advanceonly"));
                value.setAdvanceOrderDays(storeJson.optLong("advanceorderdays"));
                value.setSupportsCoupons(storeJson.optBoolean("supportscoupons"));
                value.setSupportsLoyalty(storeJson.optBoolean("supportsloyalty"));
                value.setSupportedCardTypes(storeJson.optString("supportedcardtypes"));
                value.setHasOloPass(storeJson.optBoolean("hasolopass"));
                value.setSupportsManualFire(storeJson.optBoolean("supportsmanualfire"));
                value.setCanDeliver(storeJson.optBoolean("candeliver"));
                value.setCanPickup(storeJson.optBoolean("canpickup"));
                value.setSupportsCurbside(storeJson.optBoolean("supportscurbside"));
                value.setSupportsDispatch(storeJson.optBoolean("supportsdispatch"));
                value.setDeliveryArea(storeJson.optString("deliveryarea"));
                value.setMinimumDeliveryOrder(storeJson.optLong("minimumdeliveryorder"));
                value.setMaximumPayInStoreOrder(storeJson.optLong("maximumpayinstoreorder"));
                value.setDeliveryFee(storeJson.optLong("deliveryfee"));
                value.setSupportsTip(storeJson.optBoolean("supportstip"));
                value.setSupportsSpecialInstructions(storeJson.optBoolean("supportsspecialinstructions"));
                value.setSpecialInstructionsMaxLength(storeJson.optLong("specialinstructionsmaxlength"));
                value.setSupportsGuestOrdering(storeJson.optBoolean("supportsguestordering"));
                value.setRequiresPhoneNumber(storeJson.optBoolean("requiresphonenumber"));
                value.setSupportsOnlineOrdering(storeJson.optBoolean("supportsonlineordering"));
                value.setSupportsNationalMenu(storeJson.optBoolean("supportsnationalmenu"));
                value.setSupportsFeedback(storeJson.optBoolean("supportsfeedback"));
                value.setSupportsSplitPayments(storeJson.optBoolean("supportssplitpayments"));
                value.setSlug(storeJson.optString("slug"));
                value.setIsAvailable(storeJson.optBoolean("isavailable"));
                value.setSupportsGroupOrders(storeJson.optBoolean("supportsgrouporders"));
                value.setSupportsProductRecipientNames(storeJson.optBoolean("supportsproductrecipientnames"));
                value.setSupportsBasketTransfers(storeJson.optBoolean("supportsbaskettransfers"));
                value.setAllowHandOffChoiceAtManualFire(storeJson.optBoolean("allowhandoffchoiceatmanualfire"));
                value.setProductRecipientNameLabel(storeJson.optString("productrecipientnamelabel"));
                value.setCustomerFacingMessage(storeJson.optString("customerfacingmessage"));
                value.setAvailabilityMessage(storeJson.optBoolean("availabilitymessage"));
                value.setSupportsDriveThru(storeJson.optBoolean("supportsdrivethru"));
                value.setShowCalories(storeJson.optBoolean("showcalories"));
                value.setcoText(storeJson.optString("co_text"));
                // customFields is always set, even when the key is missing: the store then gets an
                // empty list. Each array element is mapped through parseCustomField with the same
                // platform.
                ArrayList<CustomField> customFields = new ArrayList<>();
                JSONArray customFieldArray = storeJson.optJSONArray("customfields");
                if (customFieldArray != null) {
                    for (int i = 0; i < customFieldArray.length(); i++) {
                        customFields.add(StoreParser.parseCustomField(platform, customFieldArray.optJSONObject(i)));
                    }
                }
                value.setCustomFields(customFields);
                // isNull is true both for a missing key and for an explicit JSON null, so labels
                // stays unset in either case instead of being set to an empty list.
                if (!storeJson.isNull("labels")) {
                    JSONArray labelArray = storeJson.optJSONArray("labels");
                    ArrayList<Label> labels = new ArrayList<>();
                    for (int i = 0; i < labelArray.length(); ++i) {
                        labels.add(StoreParser.parseLabel(platform, labelArray.optJSONObject(i)));
                    }
                    value.setLabels(labels);
                }
                if (!storeJson.isNull("metadata")) {
                    JSONArray metadataArray = storeJson.optJSONArray("metadata");
                    ArrayList<Object> metadata = new ArrayList<>();
                    if (metadataArray != null) {
                        for (int i = 0; i < metadataArray.length(); i++) {
                            // entries are not read
                        }
                    }
                    value.setMetadata(metadata);
                }
                // Time modes, attributes and countries are copied as plain strings. optString
                // turns each element into its text, so a numeric entry such as 5 becomes "5".
                if (!storeJson.isNull("supportedtimemodes")) {
                    JSONArray timeModeArray = storeJson.optJSONArray("supportedtimemodes");
                    List<String> timeModes = new ArrayList<>();
                    for (int i = 0; i < timeModeArray.length(); i++) {
                        timeModes.add(timeModeArray.optString(i));
                    }
                    value.setSupportedTimeModes(timeModes);
                }
                if (!storeJson.isNull("attributes")) {
                    JSONArray attributeArray = storeJson.optJSONArray("attributes");
                    List<String> attributes = new ArrayList<>();
                    for (int i = 0; i < attributeArray.length(); i++) {
                        attributes.add(attributeArray.optString(i));
                    }
                    value.setAttributes(attributes);
                }
                if (!storeJson.isNull("supportedcountries")) {
                    JSONArray countryArray = storeJson.optJSONArray("supportedcountries");
                    List<String> countries = new ArrayList<>();
                    for (int i = 0; i < countryArray.length(); i++) {
                        countries.add(countryArray.optString(i));
                    }
                    value.setSupportedCountries(countries);
                }
                // Places the store under a key made of the platform, the "!@#" separator and
                // "Takeout". This is the one fixed key in the OlO branch.
                storesByKey.put(platform + "!@#" + "Takeout", value);
            } else if (platform.equalsIgnoreCase("" + OrderingPlatform.MM)) {
                value.setId(storeJson.optString("id"));
                value.setName(storeJson.optString("name"));
                value.setExtRef(storeJson.optString("code"));
                value.setTelephone(storeJson.optString("storePhone"));
                value.setStreetAddress(storeJson.optString("address1"));
                value.setCity(storeJson.optString("city"));
                value.setState(storeJson.optString("state"));
                value.setZip(storeJson.optString("zip"));
                value.setLatitude(storeJson.optString("latitude"));
                value.setLongitude(storeJson.optString("longitude"));
                value.setAvailabilityMessage(storeJson.optBoolean("status"));
                // A missing or empty serviceChannels array leaves the channel list empty. In that
                // case the key loop below adds no entries.
                JSONArray serviceChannels = storeJson.optJSONArray("serviceChannels");
                ArrayList<ServiceChannel> channels = new ArrayList<>();
                if (serviceChannels != null && serviceChannels.length() > 0) {
                    for (int i = 0; i < serviceChannels.length(); i++) {
                        channels.add(StoreParser.parseServiceChannel(platform, serviceChannels.optJSONObject(i)));
                    }
                }
                value.setServiceChannelList(channels);
                // Each key is the platform, then "!@#", then the channel name. Two channels with
                // the same name write the same key twice, and both times the value is this same
                // store object.
                for (int i = 0; i < channels.size(); i++) {
                    storesByKey.put(platform + "!@#" + channels.get(i).getServiceChannelName(), value);
                }
            } else {
                // Every platform that is neither OlO nor MM lands here. This includes OPENDINING,
                // which is the only platform for which parseFormField fills its fields. The keys
                // are snake_case names such as can_order and notes_limit.
                value.setId(storeJson.optString("id"));
                value.setName(storeJson.optString("name"));
                value.setExtRef(storeJson.optString("code"));
                value.setTelephone(storeJson.optString("phone"));
                value.setStreetAddress(storeJson.optString("address"));
                value.setCity(storeJson.optString("city"));
                value.setState(storeJson.optString("state"));
                value.setZip(storeJson.optString("zip"));
                value.setCanDeliver(storeJson.optBoolean("delivery"));
                value.setCanPickup(storeJson.optBoolean("takeout"));
                value.setIsAvailable(storeJson.optBoolean("can_order"));
                value.setShowCalories(storeJson.optBoolean("calories"));
                value.setAdvanceOnly(storeJson.optBoolean("advance_only"));
                value.setAdvanceOrderDays(storeJson.optInt("advance_days"));
                value.setAcceptsOnlineOrderingEnabled(storeJson.optBoolean("accepting_orders"));
                value.setSupportsCoupons(storeJson.optBoolean("allow_coupons"));
                value.setDeliveryFee(storeJson.optLong("delivery_fee"));
                value.setPxStoreCode(storeJson.optString("px_store_code"));
                value.setSupportsSpecialInstructions(storeJson.optBoolean("allow_notes"));
                value.setSpecialInstructionsMaxLength(storeJson.optLong("notes_limit"));
                value.setAdvancedOrderingEnabled(storeJson.optBoolean("use_eta"));
                value.setLead(storeJson.optInt("lead"));
                value.setcoText(storeJson.optString("co_text"));
                value.setNotHaveCapacity(storeJson.optBoolean("isNotHaveCapacity"));
                value.setDisableFeedback(storeJson.optBoolean("disable_feedback"));
                // optString returns the JSON text of a nested object. The hours object therefore
                // comes back as a string and is parsed again below. A missing key gives "", which
                // leads to the empty default.
                String hoursText = storeJson.optString("hours", "");
                String deliveryHoursText = storeJson.optString("delivery_hours", "");
                Hours pickupHours;
                if (!TextUtils.isEmpty(hoursText)) {
                    JSONObject hoursJson;
                    try {
                        // For an explicit JSON null, optString gives "null", and parsing that text
                        // as an object throws. The catch then drops the value to null, so the
                        // store gets the default Hours.
                        hoursJson = new JSONObject(hoursText);
                    }
                    catch (JSONException jSONException) {
                        jSONException.printStackTrace();
                        hoursJson = null;
                    }
                    if (hoursJson != null) {
                        pickupHours = new JsonMapper().fromJson(hoursJson.toString(), Hours.class);
                    } else {
                        pickupHours = null;
                    }
                } else {
                    pickupHours = null;
                }
                // The pickup hours are never left null: every failure path ends in a fresh, empty
                // Hours.
                value.setPickupHours(pickupHours == null ? new Hours() : pickupHours);
                Hours deliveryHours;
                // Unlike the pickup hours, the text "null" is ruled out here before any parsing is
                // tried.
                if (!TextUtils.isEmpty(deliveryHoursText) && !deliveryHoursText.equalsIgnoreCase("null")) {
                    JSONObject deliveryJson;
                    try {
                        deliveryJson = new JSONObject(deliveryHoursText);
                    }
                    catch (JSONException jSONException) {
                        jSONException.printStackTrace();
                        deliveryJson = null;
                    }
                    if (deliveryJson != null) {
                        // The Hours data sits one level deeper here. For
                        // {"delivery_hours":{"hours":{...}}}, only the inner "hours" object is
                        // mapped to Hours. The same outer object is read again further down for
                        // its holiday_hours.
                        String deliveryHoursString = deliveryJson.optString("hours", "");
                        if (!TextUtils.isEmpty(deliveryHoursString)) {
                            JSONObject deliveryHoursJson;
                            try {
                                deliveryHoursJson = new JSONObject(deliveryHoursString);
                            }
                            catch (JSONException jSONException) {
                                jSONException.printStackTrace();
                                deliveryHoursJson = null;
                            }
                            if (deliveryHoursJson != null) {
                                deliveryHours = new JsonMapper().fromJson(deliveryHoursJson.toString(), Hours.class);
                            } else {
                                deliveryHours = null;
                            }
                        } else {
                            deliveryHours = null;
                        }
                    } else {
                        deliveryHours = null;
                    }
                } else {
                    deliveryHours = null;
                }
                // As with the pickup hours, every failed or missing level of the nesting falls
                // back to an empty Hours.
                value.setDeliveryHours(deliveryHours == null ? new Hours() : deliveryHours);
                // supportsTip depends only on tip_types. ["percent"] gives true, [] gives false,
                // and a missing key or a JSON null gives false without setting tipTypes.
                if (!storeJson.isNull("tip_types")) {
                    JSONArray tipTypeArray = storeJson.optJSONArray("tip_types");
                    List<String> tipTypes = new ArrayList<>();
                    for (int i = 0; i < tipTypeArray.length(); i++) {
                        tipTypes.add(tipTypeArray.optString(i));
                    }
                    value.setTipTypes(tipTypes);
                    if (tipTypeArray.length() > 0) {
                        value.setSupportsTip(true);
                    } else {
                        value.setSupportsTip(false);
                    }
                } else {
                    value.setSupportsTip(false);
                }
                // tipDefault is set only when the key is present. Otherwise it keeps whatever the
                // new Store starts with.
                if (storeJson.has("tip_default")) {
                    value.setTipDefault(storeJson.optString("tip_default"));
                }
                // Both lists share one try. A JSONException from get while reading accepts skips
                // the setAcceptsPayment call, and it also skips everything for cards, so neither
                // list is set.
                try {
                    JSONArray acceptsArray = storeJson.optJSONArray("accepts");
                    List<String> accepts = new ArrayList<>();
                    if (acceptsArray != null && acceptsArray.length() > 0) {
                        for (int i = 0; i < acceptsArray.length(); i++) {
                            // get(i) returns the raw element, and toString gives its text form, so
                            // numbers and nested values are stored as strings.
                            accepts.add(acceptsArray.get(i).toString());
                        }
                    }
                    value.setAcceptsPayment(accepts);
                    JSONArray cardArray = storeJson.optJSONArray("cards");
                    List<String> cards = new ArrayList<>();
                    if (cardArray != null && cardArray.length() > 0) {
                        for (int i = 0; i < cardArray.length(); ++i) {
                            cards.add(cardArray.get(i).toString());
                        }
                    }
                    value.setCardsType(cards);
                }
                catch (JSONException jSONException) {
                    jSONException.printStackTrace();
                }
                // Any exception from a form field leaves fieldsType unset and parsing goes on.
                // parseFormField fills data only for OPENDINING, so other platforms get blank
                // FormField objects here.
                try {
                    JSONArray fieldArray = storeJson.optJSONArray("fields");
                    ArrayList<FormField> fields = new ArrayList<>();
                    if (fieldArray != null && fieldArray.length() > 0) {
                        for (int i = 0; i < fieldArray.length(); i++) {
                            fields.add(StoreParser.parseFormField(platform, fieldArray.optJSONObject(i)));
                        }
                    }
                    value.setFieldsType(fields);
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                }
                value.setCanDeliveryNow(storeJson.optBoolean("delivery_now"));
                // Each minimum is set only when its key exists. A missing key keeps the Store's
                // starting value instead of writing 0.
                if (storeJson.has("takeout_min")) {
                    value.setminimumTakeoutOrder(storeJson.optInt("takeout_min"));
                }
                if (storeJson.has("delivery_min")) {
                    value.setMinimumDeliveryOrder(storeJson.optInt("delivery_min"));
                }
                try {
                    // A missing curbside key passes null to CurbsideParser.parse. Whatever that
                    // call returns is stored as-is.
                    value.setCurbsideOD(CurbsideParser.parse(storeJson.optJSONObject("curbside")));
                }
                catch (Exception exception) {
                    // only JSON errors are swallowed here
                    if (!(exception instanceof JSONException)) {
                        // A non-JSON exception goes up to the outer catch and aborts the whole
                        // parse through sneakyThrow.
                        throw exception;
                    }
                    exception.printStackTrace();
                }
                // When category_groups is present, its auto_expand and enabled flags become a
                // CategoryGroup on the store. When it is absent, no CategoryGroup is set, and the
                // else branch below passes false instead.
                JSONObject categoryGroups = storeJson.optJSONObject("category_groups");
                if (categoryGroups != null) {
                    CategoryGroup categoryGroup = new CategoryGroup();
                    categoryGroup.setAutoExpand(categoryGroups.optBoolean("auto_expand"));
                    categoryGroup.setEnabled(categoryGroups.optBoolean("enabled"));
                    value.setCategoryGroup(categoryGroup);
                    // The context comes from AppContext.get() and is the first argument of the
                    // reflective call.
                    Context context = AppContext.get();
                    Boolean enabled = categoryGroups.optBoolean("enabled");
                    try {
                        // The argument order has to match the looked-up signature (Context,
                        // String, Boolean): the context, then the key "isCategoryGroupEnabled",
                        // then the flag.
                        Object[] args = new Object[3];
                        args[2] = enabled;
                        args[1] = "isCategoryGroupEnabled";
                        args[0] = context;
                        ((Class) ClassResolver.resolve((char) (15617
                                - KeyEvent.keyCodeFromString("")), Color.rgb(0, 0, 0) + 16777367,
                                ExpandableListView.getPackedPositionGroup(0L) + 24))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, Boolean.class)
                                .invoke(null, args);
                    } catch (Throwable throwable) {
                        // Reflection wraps an exception raised inside the target method, so the
                        // wrapped cause is rethrown when one exists. A throwable without a cause
                        // is rethrown unchanged. Either way the outer catch passes it on through
                        // sneakyThrow.
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                } else {
                    // With no category_groups object, the same static method is still called, with
                    // the flag false.
                    Context context = AppContext.get();
                    try {
                        Object[] args = new Object[3];
                        args[2] = Boolean.valueOf(false);
                        args[1] = "isCategoryGroupEnabled";
                        args[0] = context;
                        // These values are computed from framework calls and are passed to
                        // ClassResolver.resolve unchanged to find the class.
                        char keyChar = (char) (View.MeasureSpec.getSize(0) + 15617);
                        int offset = 151 - Color.blue(0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        ((Class) ClassResolver.resolve(keyChar, offset,
                                25 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, Boolean.class)
                                .invoke(null, args);
                    } catch (Throwable throwable) {
                        // The unwrapping works the same way as in the branch above, so failures of
                        // the reflective call leave this method in the same form.
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                }
                // Each holiday_hours element is mapped to a HolidayHours through JsonMapper. The
                // list is always set, and it is empty when the key is missing.
                List<HolidayHours> holidayHours = new ArrayList<>();
                JSONArray holidayArray = storeJson.optJSONArray("holiday_hours");
                if (holidayArray != null) {
                    for (int i = 0; i < holidayArray.length(); i++) {
                        holidayHours.add(new JsonMapper().fromJson(holidayArray.optJSONObject(i).toString(), HolidayHours.class));
                    }
                }
                value.setHolidayHoursArrayList(holidayHours);
                List<HolidayHours> deliveryHolidayHours = new ArrayList<>();
                // optJSONObject returns null when delivery_hours is not an object. In that case no
                // delivery holiday hours are read, but an empty list is still set.
                JSONObject deliveryHoursObject = storeJson.optJSONObject("delivery_hours");
                if (deliveryHoursObject != null) {
                    JSONArray deliveryHolidayArray = deliveryHoursObject.optJSONArray("holiday_hours");
                    if (deliveryHolidayArray != null) {
                        for (int i = 0; i < deliveryHolidayArray.length(); i++) {
                            deliveryHolidayHours.add(new JsonMapper().fromJson(deliveryHolidayArray.optJSONObject(i).toString(), HolidayHours.class));
                        }
                    }
                }
                value.setDeliveryHolidayHoursArrayList(deliveryHolidayHours);
                // The gift-card tip flag is read through the JsonUtils helper instead of
                // optBoolean.
                value.setAllowGiftCardTip(JsonUtils.getBoolean(storeJson, "gift_card_allows_tips"));
            }
            // When no assignment for a field ran, it keeps the Store's starting value.
            return value;
        } catch (Throwable throwable) {
            // sneakyThrow never returns. The throw keyword here only satisfies the compiler, which
            // needs a value or a throw on this path.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Fills the field only for OPENDINING. Any other platform gets a FormField with nothing set.
     */
    public static FormField parseFormField(String platform, JSONObject jSONObject) {
        FormField object = new FormField();
        if (platform.equalsIgnoreCase("" + OrderingPlatform.OPENDINING)) {
            object.setLabel(jSONObject.optString("label"));
            object.setName(jSONObject.optString("name"));
            object.setType(jSONObject.optString("type"));
            object.setRequired(jSONObject.optBoolean("required"));
            object.setCharacter_limit(jSONObject.optInt("character_limit"));
            object.setForm_name(jSONObject.optString("form_name"));
            object.setOrder_type(jSONObject.optString("order_type"));
            object.setHelp_text(jSONObject.optString("help_text"));
            object.setDefault_option(jSONObject.optString("default_option"));
            JSONArray optionArray = null;
            try {
                // getJSONArray throws when options is missing or is not an array. The catch prints
                // the error and leaves optionArray null, and the store then gets an empty options
                // list.
                optionArray = jSONObject.getJSONArray("options");
            }
            catch (JSONException jSONException) {
                jSONException.printStackTrace();
            }
            if (optionArray != null && optionArray.length() > 0) {
                // The TypeToken supplies the full generic List<String> type for mapping. The raw
                // List cast lets the result be passed to setOptions.
                object.setOptions((List)new JsonMapper().fromJson(optionArray.toString(), new TypeToken<List<String>>(){}.getType()));
            } else {
                object.setOptions(new ArrayList<>());
            }
        }
        return object;
    }

    /**
     * Reads the lowercase keys used by OlO. Any other platform gets an empty CustomField.
     */
    public static CustomField parseCustomField(String platform, JSONObject jSONObject) {
        CustomField object = new CustomField();
        if (platform.equalsIgnoreCase("" + OrderingPlatform.OlO)) {
            object.setId(jSONObject.optLong("id"));
            object.setLabel(jSONObject.optString("label"));
            object.setRequired(jSONObject.optBoolean("required"));
            object.setValidationRegex(jSONObject.optString("validationregex"));
            object.setQualificationCriteria(jSONObject.optString("qualificationcriteria"));
        }
        return object;
    }

    /**
     * Uses the same OlO key set as parseCustomField, plus key and value. Other platforms get an
     * empty Label.
     */
    public static Label parseLabel(String platform, JSONObject jSONObject) {
        Label object = new Label();
        if (platform.equalsIgnoreCase("" + OrderingPlatform.OlO)) {
            object.setId(jSONObject.optLong("id"));
            object.setLabel(jSONObject.optString("label"));
            object.setRequired(jSONObject.optBoolean("required"));
            object.setValidationregex(jSONObject.optString("validationregex"));
            object.setQualificationcriteria(jSONObject.optString("qualificationcriteria"));
            object.setKey(jSONObject.optString("key"));
            object.setValue(jSONObject.optString("value"));
        }
        return object;
    }

    /**
     * Fills the id, the name and the nested distribution types only for MM. Other platforms get an
     * empty ServiceChannel.
     */
    private static ServiceChannel parseServiceChannel(String platform, JSONObject jSONObject) {
        ServiceChannel object = new ServiceChannel();
        if (platform.equalsIgnoreCase("" + OrderingPlatform.MM)) {
            object.setServiceChannelId(jSONObject.optString("serviceChannelId"));
            object.setServiceChannelName(jSONObject.optString("serviceChannelName"));
            JSONArray jSONArray = jSONObject.optJSONArray("distributionTypes");
            ArrayList<ServiceChannel.DistributionType> arrayList = new ArrayList<ServiceChannel.DistributionType>();
            // The null check sits in the loop condition, so a missing distributionTypes array
            // gives an empty list instead of a failure.
            for (int i = 0; jSONArray != null && i < jSONArray.length(); ++i) {
                arrayList.add(StoreParser.parseDistributionType(platform, jSONArray.optJSONObject(i)));
            }
            object.setDistributionTypes(arrayList);
        }
        return object;
    }

    /**
     * The description is read from the distributionTypeNameAgain key, not from a key named
     * description.
     */
    private static ServiceChannel.DistributionType parseDistributionType(String platform, JSONObject jSONObject) {
        ServiceChannel.DistributionType distributionType = new ServiceChannel.DistributionType();
        if (platform.equalsIgnoreCase("" + OrderingPlatform.MM)) {
            distributionType.setId(jSONObject.optString("distributionTypeId"));
            distributionType.setName(jSONObject.optString("distributionTypeName"));
            distributionType.setDescription(jSONObject.optString("distributionTypeNameAgain"));
            JSONArray jSONArray = jSONObject.optJSONArray("orderGuides");
            List<ServiceChannel.Item> orderGuides = new ArrayList<>();
            for (int i = 0; i < jSONArray.length(); ++i) {
                // Each order guide becomes a ServiceChannel.Item, and these are stored as the
                // distribution type's items.
                orderGuides.add(StoreParser.parseOrderGuide(platform, jSONArray.optJSONObject(i)));
            }
            distributionType.setItems(orderGuides);
        }
        return distributionType;
    }

    /**
     * Copies the order-guide id, name and effective date as strings, only for MM.
     */
    private static ServiceChannel.Item parseOrderGuide(String platform, JSONObject jSONObject) {
        ServiceChannel.Item orderGuide = new ServiceChannel.Item();
        if (platform.equalsIgnoreCase("" + OrderingPlatform.MM)) {
            orderGuide.setId(jSONObject.optString("orderGuideId"));
            orderGuide.setName(jSONObject.optString("orderGuideName"));
            orderGuide.setEffectiveDate(jSONObject.optString("effectiveDate"));
        }
        return orderGuide;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic types are erased, so the cast to T is never checked at runtime. The original
        // throwable, even a checked one, propagates with its own type.
        throw (T) thrown;
    }
}
