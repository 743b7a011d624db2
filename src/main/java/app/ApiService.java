/*
 * Declares the calls the app's screens make to its back end for accounts, cards, payments, checks,
 * stores, messages, check-in codes and orders. Nearly every method takes an Android Context first.
 * Results come back either as typed model objects or as raw JSONObject or String payloads that
 * callers must read themselves. Most methods declare no checked exceptions, so the compiler forces
 * no error handling on their callers. Because the interface extends Serializable and Parcelable,
 * every implementation must be both, so an instance can be put into an Intent extra or a Bundle.
 */
package app;

import android.content.Context;
import android.os.Parcelable;

import java.io.IOException;
import java.io.Serializable;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import o.AccessToken;
import o.ApiException;
import o.GeoCoordinates;
import o.GeoRegion;
import o.HttpRequest;
import o.OrderItem;
import o.RequestException;

/**
 * Parcelable requires each implementation to supply describeContents and writeToParcel, and by
 * platform convention a public static CREATOR field; without that field an instance cannot be read
 * back from a Parcel.
 */
public interface ApiService extends Serializable, Parcelable {
    void addFingerPrintAutheticate(Context context, String userName, String fingerprintToken);

    /**
     * The amount is a String here, while recharge takes a Double, applyRewardsToCheck a double and
     * executeSaleForAccount longs, so each caller must convert money to the type its method
     * declares; saveCard and isDefault are boxed Booleans, so null can be passed and is distinct
     * from false.
     */
    JSONObject addPaymentDetails(Context context, String cardNumber, String securityCode, String amount, PaymentCard paymentCard, PaymentDetails paymentDetails, Boolean saveCard, Boolean isDefault, String locationId);

    JSONObject addreferral(Context context, String userName, List<String> recipients, String appId, String serverName);

    /**
     * rewardId and amount are primitives, so unlike the boxed amounts of recharge and payCheck
     * they can never be null.
     */
    JSONObject applyRewardsToCheck(Context context, String checkId, String locationId, int rewardId, double amount);

    String applyVisitCode(Context context, String cardNumber, String visitCode);

    JSONObject autoRechargeDisable(Context context, Boolean disable);

    JSONObject autoRechargeEnabled(Context context, Double threshold, Double amount, PaymentCard paymentCard, PaymentDetails paymentDetails);

    String calculatePrice(Context context, Sale sale, String locationId);

    CheckInResult checkIn(Context context, LocationInfo mTLocationInfo);

    String createAndEdit(Context context, Account account, Device device, List<String> mobileCarriers, String password);

    String createAndRegister(Context context, Account account, Device device, List<String> mobileCarriers, String password);

    /**
     * Differs from the five-argument overload only by the trailing tierStatus; the shorter form
     * leaves that value to the implementation, and register has the same pair of overloads.
     */
    String createAndRegister(Context context, Account account, Device device, List<String> mobileCarriers, String password, boolean tierStatus);

    String createCreditCard(Context context, CardVerification cardVerification);

    JSONObject deleteAccount(Context context, String accountId);

    void deleteAllIdenties(Context context);

    void deleteCheckinCode(Context context, String cardNumber);

    void deleteFingerPrintData(Context context);

    void deleteFingerprint(Context context, String userName);

    void deleteIdentity(Context context);

    void deleteIdentity(Context context, String cardNumber);

    /**
     * Overloads deleteMessage(Context, String): this form takes the card number and a long id and
     * returns a JSONObject, while the other takes the id as a String and returns nothing.
     */
    JSONObject deleteMessage(Context context, String cardNumber, long messageId);

    void deleteMessage(Context context, String messageId);

    /**
     * This is the only delete method that declares ApiException, so callers must catch or rethrow
     * it, while the other delete methods force no handling.
     */
    JSONObject deleteSavedCreditCard(Context context, String cardNumber, String cardToken) throws ApiException;

    void deleteShortCode(Context context, String shortCode);

    JSONObject doUnsubscribe(Context context, UserBean userBean);

    String editAccount(Context context, Account account, o.CustomerProfile profile, List<String> mobileCarriers);

    void editExternalAccounts(Context context, String cardNumber, String accountType, List<ExternalAccount> externalAccounts);

    String executeSale(Context context, RangeResponse rangeResponseObject, String locationId);

    /**
     * Sale, tip and tax amounts are primitive longs, so they carry whole numbers only, in the unit
     * the implementation expects; the overload below passes its price as a String instead.
     */
    JSONObject executeSaleForAccount(Context context, String cardNumber, Recurrence recurrence, long saleAmount, long tipAmount, long taxAmount, String locationId, PaymentData paymentData, SelectedCard selectedCard);

    /** Redeems a reward of the program (o.RewardActivity): contact and address are null for a reward loaded on the card. */
    JSONObject executeSaleForAccount(Context context, String email, o.ItemConfig reward, int quantity, int variant, int channel, String price, o.ContactInfo contact, o.Address address);

    void fillTokenInfo(JSONObject tokenJson);

    /**
     * Returns Serializable rather than a concrete type, as signInSSO also does, so callers must
     * check and cast the result before using it.
     */
    Serializable generateAccessToken(Context context, String userName, MobileSettings mobileSettings, String password, String clientId, String redirectUri);

    Identity getAccountInformation(Context context);

    Identity getAccountInformationFTG(Context context, String cardNumber, String pin);

    Identity getAccountInformationWithCardAuth(Context context, String cardNumber, String pin);

    List<Message> getAllMessages(Context context);

    /**
     * This overload declares ApiException but the card-number overload declares none, so switching
     * between them changes what the caller must catch.
     */
    AutoRechargeStatus getAutoRechargeStatus(Context context) throws ApiException;

    AutoRechargeStatus getAutoRechargeStatus(Context context, String cardNumber);

    JSONObject getCallSpreedlyAPI(Context context, HttpRequest mTHttpRequest, String url, String environmentKey);

    CardDetailsList getCardDetailsList(Context context);

    /**
     * getCardNumber, getLastRegCardnumber, getTokenInfo, isSignedIn, isNotRegistered,
     * returnAccountStatus, fillTokenInfo and updateTokenInfo take no Context, so callers can use
     * them where none is at hand.
     */
    String getCardNumber();

    String getCitySearch(Context context, String query, String countryCode);

    CheckDetails getClosedCheckDetails(Context context, String checkId);

    JSONObject getCompletedOrders(Context context);

    int getDefaultCardIndex(Context context);

    String getDefaultCardNumber(Context context);

    EnrollmentConfig getEnrollmentConfig(Context context, String programId);

    List<LocationInfo> getFavStores(Context context, String cardNumber);

    LocationInfo getFavoriteStore(Context context, double latitude, double longitude, String cardNumber);

    FingerprintAuthentication getFingerprintAutheticate(Context context);

    GpmUserInformation getGPMUserInformation(Context context, String userName, String token);

    String getLastRegCardnumber();

    JSONObject getMyMessages(Context context, String cardNumber) throws ApiException;

    CheckinCode getOneCheckinCode(Context context);

    CheckinCode getOneCheckinCode(Context context, String cardNumber);

    CheckinCode getOneCheckinCodeBranded(Context context);

    CheckDetails getOpenCheckDetails(Context context, String checkId, String locationId);

    OpenCheckRewards getOpenCheckWithAvailableRewards(Context context, String checkId, String locationId);

    JSONObject getOpenCheckWithAvailableRewardsBranded(Context context, String checkId, String locationId);

    List<OrderItem> getOrderItems(Context context, String checkId, String locationId, String cardNumber);

    PaymentConfig getPaymentConfig(Context context, String locationId);

    /**
     * Declares IOException, ApiException and RequestException, the same checked set as
     * requestEmailReceipt, so callers must handle all three.
     */
    RegionDefinitions getRegionDefinitions(Context context) throws java.io.IOException, o.ApiException, o.RequestException;

    SaleConfig getSaleConfigForAccount(Context context, String cardNumber);

    List<SavedCardDetails> getSavedCardDetails(Context context);

    List<String> getSavedCards(Context context);

    String getShortCardNumberForLocation(Context context, String locationId);

    /**
     * Takes every location id in one String rather than a List, so the caller must join the ids in
     * the form the implementation parses.
     */
    ShortCardNumbers getShortCardNumberForLocations(Context context, String locationIds);

    /**
     * These overloads have different result types: this form returns a Store, while the one that
     * adds a card number and program type returns a LocationInfo.
     */
    Store getStoresByCodeNumber(Context context, String codeNumber);

    LocationInfo getStoresByCodeNumber(Context context, String codeNumber, String cardNumber, String programType);

    LocationInfo getStoresByStoreExternalNumber(Context context, String externalNumber);

    List<LocationInfo> getStoresByStoreGroup(Context context, String storeGroup);

    SurveyDetails getSurveyDetails(Context context, String surveyId) throws java.io.IOException, o.ApiException;

    boolean getTierStatus(Context context);

    AccessToken getTokenIfNull(Context context);

    Serializable getTokenInfo();

    TransactionHistory getTransactionHistory(Context context, String cardNumber) throws ApiException;

    int getUnreadMessageCount(Context context);

    /**
     * Adds InvalidResponseException to IOException and ApiException, so callers must handle three
     * checked failures here.
     */
    JSONObject getUpdatePaymentInfo(Context context, CardRequest address) throws IOException, ApiException, InvalidResponseException;

    UserInformation getUserInformation(Context context, String cardNumber);

    SubscriptionInfo getaccountsubcriptionInfo(Context context);

    SavedCardDetails getsavecarddetails(Context context);

    boolean hasSavedCard(Context context);

    boolean isCardSaved(Context context, String cardNumber);

    boolean isNotRegistered();

    boolean isSignedIn();

    List<LocationInfo> locationsForStateProvince(Context context, Long stateProvinceId, String storeGroup, String cardNumber);

    List<LocationInfo> locationsForStateProvinceList(Context context, double latitude, double longitude, Long stateProvinceId, String storeGroup, String cardNumber);

    /**
     * The coordinates are primitive doubles, but radius and maxResults are boxed, so only the
     * limits may be null; the postal-code variant replaces the coordinates with a String and keeps
     * the same limits.
     */
    List<LocationInfo> nearbyLocations(Context context, double latitude, double longitude, Double radius, Long maxResults, String storeGroup);

    List<LocationInfo> nearbyLocationsForPostalCode(Context context, String postalCode, Double radius, Long maxResults, String storeGroup);

    String oloSSOAccessToken(Context context, String userName, String password, String clientId, String redirectUri);

    String oloSSOAccessTokenAuth(Context context, String userName, String password, String clientId, String redirectUri, String authCode);

    String oloSSoAccessTokenNewFlow(Context context, String authCode);

    JSONObject payCheck(Context context, String checkId, String checkNumber, String locationId, PaymentCard paymentCard, Double amount, Double tipAmount);

    JSONObject postAddCardAccount(Context context, CardDetailsRequest cardDetailsRequest);

    BearerToken postBearerToken(Context context) throws java.io.IOException;

    JSONObject postDeleteAddCard(Context context, CardRequest deleteCardRequest);

    JSONObject postSubscribeAccount(Context context, RegionSubscriptionRequest regionSubscriptionRequest);

    JSONObject postVerifyAgeGPM(Context context, o.UserModel mTVerifyAgeRequest, String token) throws java.io.IOException;

    JSONObject recharge(Context context, Double amount, PaymentCard paymentCard, PaymentDetails paymentDetails);

    /**
     * The dates and page size all go in as Strings the caller formats, and the history comes back
     * as a raw String, not as a parsed object.
     */
    String rechargeHistory(Context context, String cardNumber, String startDate, String endDate, String pageSize);

    JSONObject referral(Context context);

    String regionEvent(Context context, String regionId, GeoCoordinates mTRegionCardDetails, String eventType, GeoRegion mTActivatedOffers, String cardNumber);

    String register(Context context, Account account, Device device, List<String> mobileCarriers);

    String register(Context context, Account account, Device device, List<String> mobileCarriers, boolean tierStatus);

    JSONObject requestAuthGrant(Context context, String userName, String password);

    JSONObject requestEmailReceipt(Context context, String checkId, String locationId, String email)
            throws IOException, ApiException, RequestException;

    /**
     * Declares ServerException alongside IOException and ApiException, so callers must handle all
     * three checked failures.
     */
    PasswordResetResult resetPassword(Context context, String cardNumber, String userName, String email, String securityAnswer)
            throws java.io.IOException, o.ApiException, ServerException;

    String returnAccountStatus();

    String saleConfigGuest(Context context, String locationId, String programType);

    JSONObject savedrecharge(Context context, Double amount, PaymentCard paymentCard);

    String sendVerificationEmail(Context context, String email);

    void setMessageAsRead(Context context, String messageId);

    /**
     * Returns an Identity, while the overload that adds rememberMe returns a JSONObject, so
     * choosing an overload also decides how the result must be read.
     */
    Identity signIn(Context context, String userName, MobileSettings mobileSettings);

    JSONObject signIn(Context context, String userName, MobileSettings mobileSettings, boolean rememberMe);

    Serializable signInSSO(Context context, String userName, MobileSettings mobileSettings, String password, String clientId, String redirectUri);

    /**
     * Same as the overload below minus its register flag; that flag's value is left to the
     * implementation.
     */
    Identity signInWithExistingCard(Context context, String cardNumber);

    Identity signInWithExistingCard(Context context, String cardNumber, boolean register);

    String ssoAccessToken(Context context, String userName, String password, String clientId);

    String ssoAccessTokenForLoginFinger(Context context, String userName, String fingerprintToken, String clientId);

    CheckInResult storeCheckIn(Context context, LocationInfo store);

    /**
     * items goes in as a ready JSONArray, so the caller builds each element's JSON itself rather
     * than passing typed OrderItem objects like those getOrderItems returns.
     */
    JSONObject submitItems(Context context, String checkId, String locationId, String cardNumber, JSONArray items);

    /**
     * Declares org.json.JSONException, a checked exception, alongside ApiException, so JSON build
     * or parse failures reach the caller as a checked error.
     */
    JSONObject submitSurvey(Context context, String surveyId, List<SurveyAnswer> answers) throws org.json.JSONException, o.ApiException;

    JSONObject transferBalances(Context context, String fromCardNumber, String fromPin, String toCardNumber, String toPin);

    void updateDefaultIdentity(Context context);

    void updateFingerPrintAutheticate(Context context, String userName, String fingerprintToken);

    void updateIdentity(Context context, Identity identity);

    void updateMessages(Context context, String cardNumber, int count);

    void updateTokenInfo();

    /** The e-gift designs on offer (o.EGiftCardActivity's catalogue): "designs", each with its items (image, label, description). */
    JSONObject getEGiftDesigns(Context context);

    /** The e-gift order priced from the chosen cards (o.PaymentDetailsActivity's review). */
    JSONObject getEGiftOrder(Context context, List<o.GiftCard> items, int requestType);

    /** The payment data and billing address of the card an e-gift order is to be paid with. */
    JSONObject getEGiftPaymentDetails(Context context, o.BillingCardDetails card);

    /** Places the e-gift order last priced, paid with the billing card, at the totals shown. */
    JSONObject submitEGiftOrder(Context context, List<BillingInfo> billingInfo, String subtotal, String totalPrice, Integer promotionItemCount);

    /** The basket the back end holds: its lines ("products") and the totals it computed (o.CartActivity). */
    JSONObject getBasket(Context context, String basketId);

    /** Sets the quantity of one line of the basket; the answer is the basket with its new totals. */
    JSONObject updateBasketProduct(Context context, String basketId, long productId, long quantity);

    /** Removes one line from the basket; the answer is the basket with its new totals. */
    JSONObject removeBasketProduct(Context context, String basketId, long productId);

    /** The store's menu categories, each with its products (the category tiles of app.MenuActivity). */
    List<o.Product> getMenuCategories(Context context, String locationId);

    /** A menu product's option groups, each with its choices and how many of them to pick (o.ProductOptionsSheet's groups). */
    List<o.OptionItem> getProductOptions(Context context, String productId);
}
