package app;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import o.AccessToken;
import o.TokenParser;
import o.GeoCoordinates;
import o.GeoRegion;
import o.ApiException;
import o.HttpRequest;
import o.OrderItem;
import o.RequestException;
import o.ResponseException;

/**
 * The app's ApiService: each call is a POST of its arguments, as one JSON object, to
 * {base URL}/{call name}, and each answer is one JSON object. The base URL is the setting
 * {@link #BASE_URL_PROPERTY}. Failures reach the caller as the callers catch them, thrown without
 * being declared: IOException when the server can't be reached, ApiException when it answers with
 * an error (4xx status or an "error" field; getResponse holds the answer), ServerException on a 5xx
 * status, RequestException when the request can't be built, ResponseException when the answer
 * can't be read.
 *
 * The signed-in state (token, card number, account status) is kept in fields and survives both
 * Serializable and Parcelable copies.
 */
public class HttpApiService implements ApiService {
    private static final long serialVersionUID = 1L;

    /** System property holding the server's base URL, e.g. http://127.0.0.1:8080. */
    public static final String BASE_URL_PROPERTY = "api.base.url";

    public static final Parcelable.Creator<HttpApiService> CREATOR = new Parcelable.Creator<HttpApiService>() {
        public HttpApiService createFromParcel(Parcel in) {
            HttpApiService service = new HttpApiService();
            service.tokenJson = in.readString();
            service.cardNumber = in.readString();
            service.lastRegCardNumber = in.readString();
            service.accountStatus = in.readString();
            service.userName = in.readString();
            return service;
        }

        public HttpApiService[] newArray(int size) {
            return new HttpApiService[size];
        }
    };

    private String tokenJson;
    private String cardNumber;
    private String lastRegCardNumber;
    private String accountStatus;
    private String userName;

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.tokenJson);
        out.writeString(this.cardNumber);
        out.writeString(this.lastRegCardNumber);
        out.writeString(this.accountStatus);
        out.writeString(this.userName);
    }

    // ---- transport ----

    private static String baseUrl() throws RequestException {
        String url = System.getProperty(BASE_URL_PROPERTY);
        if (url == null || url.isEmpty()) {
            throw new RequestException("No server set: " + BASE_URL_PROPERTY, null);
        }
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    /** Sends the name/value pairs to the call and returns the answer. */
    private JSONObject call(String name, Object... pairs) {
        try {
            JSONObject body = new JSONObject();
            try {
                for (int i = 0; i < pairs.length; i += 2) {
                    body.put((String) pairs[i], toJsonValue(pairs[i + 1]));
                }
                if (this.cardNumber != null && !body.has("sessionCardNumber")) {
                    body.put("sessionCardNumber", this.cardNumber);
                }
            } catch (JSONException | IllegalAccessException e) {
                throw new RequestException("Request for " + name + " could not be built", e);
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl() + "/" + name).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            String accessToken = currentAccessToken();
            if (accessToken != null) {
                connection.setRequestProperty("Authorization", "Bearer " + accessToken);
            }
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            String text = in == null ? "" : readAll(in);
            connection.disconnect();
            if (status >= 500) {
                throw new ServerException("Server error " + status + " on " + name);
            }
            JSONObject answer;
            try {
                answer = text.isEmpty() ? new JSONObject() : new JSONObject(text);
            } catch (JSONException e) {
                throw new ResponseException("Unreadable answer to " + name, e);
            }
            if (status >= 400 || answer.has("error")) {
                throw new ApiException(answer.optString("error", "Error " + status), text);
            }
            return answer;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            bytes.write(buffer, 0, n);
        }
        in.close();
        return bytes.toString("UTF-8");
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // ---- JSON <-> the app's beans, field by field ----

    private static Object toJsonValue(Object value) throws JSONException, IllegalAccessException {
        if (value == null) {
            return JSONObject.NULL;
        }
        if (value instanceof String || value instanceof Number || value instanceof Boolean
                || value instanceof JSONObject || value instanceof JSONArray) {
            return value;
        }
        if (value instanceof Date) {
            return ((Date) value).getTime();
        }
        if (value instanceof Iterable) {
            JSONArray array = new JSONArray();
            for (Object element : (Iterable<?>) value) {
                array.put(toJsonValue(element));
            }
            return array;
        }
        if (value instanceof Object[]) {
            JSONArray array = new JSONArray();
            for (Object element : (Object[]) value) {
                array.put(toJsonValue(element));
            }
            return array;
        }
        if (value instanceof Map) {
            JSONObject object = new JSONObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                object.put(String.valueOf(entry.getKey()), toJsonValue(entry.getValue()));
            }
            return object;
        }
        JSONObject object = new JSONObject();
        for (Class<?> type = value.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                    continue;
                }
                field.setAccessible(true);
                Object fieldValue = field.get(value);
                if (fieldValue != null) {
                    object.put(field.getName(), toJsonValue(fieldValue));
                }
            }
        }
        return object;
    }

    /** Builds a bean of the given type from the fields of json that it declares. */
    private static <T> T fromJson(JSONObject json, Class<T> type) {
        if (json == null) {
            return null;
        }
        try {
            T bean = type.getDeclaredConstructor().newInstance();
            for (Class<?> declaring = type; declaring != null && !declaring.getName().startsWith("java."); declaring = declaring.getSuperclass())
            for (Field field : declaring.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || !json.has(field.getName())
                        || json.isNull(field.getName())) {
                    continue;
                }
                field.setAccessible(true);
                field.set(bean, fromJsonValue(json.get(field.getName()), field.getType(), field.getGenericType()));
            }
            return bean;
        } catch (ReflectiveOperationException | JSONException e) {
            throw sneakyThrow(new ResponseException("Answer does not fit " + type.getSimpleName(), e));
        }
    }

    private static Object fromJsonValue(Object value, Class<?> type, Type generic) throws JSONException {
        if (type == String.class) {
            return String.valueOf(value);
        }
        if (type == int.class || type == Integer.class) {
            return ((Number) value).intValue();
        }
        if (type == long.class || type == Long.class) {
            return ((Number) value).longValue();
        }
        if (type == double.class || type == Double.class) {
            return ((Number) value).doubleValue();
        }
        if (type == boolean.class || type == Boolean.class) {
            return value;
        }
        if (type == Number.class) {
            return value;
        }
        if (type == java.util.Date.class) {
            return new java.util.Date(((Number) value).longValue());
        }
        if (type == List.class) {
            Type element = ((ParameterizedType) generic).getActualTypeArguments()[0];
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(fromJsonValue(array.get(i), (Class<?>) element, element));
            }
            return list;
        }
        if (type == Map.class) {
            JSONObject object = (JSONObject) value;
            Map<String, String> map = new HashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, object.getString(key));
            }
            return map;
        }
        if (type.isArray()) {
            JSONArray array = (JSONArray) value;
            Object[] result = (Object[]) java.lang.reflect.Array.newInstance(type.getComponentType(), array.length());
            for (int i = 0; i < array.length(); i++) {
                result[i] = fromJsonValue(array.get(i), type.getComponentType(), type.getComponentType());
            }
            return result;
        }
        return fromJson((JSONObject) value, type);
    }

    private static <T> List<T> listOf(JSONObject answer, String key, Class<T> type) {
        List<T> list = new ArrayList<>();
        JSONArray array = answer.optJSONArray(key);
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                list.add(fromJson(array.optJSONObject(i), type));
            }
        }
        return list;
    }

    private static String result(JSONObject answer) {
        return answer.isNull("result") ? null : answer.optString("result");
    }

    // ---- session ----

    private String currentAccessToken() {
        if (this.tokenJson == null) {
            return null;
        }
        try {
            return new JSONObject(this.tokenJson).optString("access_token", null);
        } catch (JSONException e) {
            return null;
        }
    }

    /** Takes the token and card of a sign-in answer as the session's own, and gives the identity. */
    private Identity session(JSONObject answer) {
        fillTokenInfo(answer);
        this.cardNumber = answer.optString("cardNumber", this.cardNumber);
        this.userName = answer.optString("username", this.userName);
        this.accountStatus = answer.optString("accountStatus", this.accountStatus);
        Identity identity = new Identity(answer.optInt("id"), this.userName, this.cardNumber, answer.optBoolean("isRegistered"),
                currentAccessToken(), answer.optString("refresh_token", null),
                new Date(System.currentTimeMillis() + 1000L * answer.optLong("expires_in")));
        identity.pointBalances = listOf(answer, "pointBalances", o.Balance.class);
        identity.rewardBalances = listOf(answer, "rewardBalances", BalanceGroup.class);
        return identity;
    }

    public void fillTokenInfo(JSONObject tokenJson) {
        if (tokenJson != null && tokenJson.has("access_token")) {
            this.tokenJson = tokenJson.toString();
        }
    }

    /** The session's token holder as the app's TokenParser reads the token answer (printed card number too). */
    public Serializable getTokenInfo() {
        if (this.tokenJson == null) {
            return null;
        }
        try {
            return TokenParser.parseCredentials(new JSONObject(this.tokenJson));
        } catch (JSONException e) {
            return null;
        }
    }

    private AccessToken accessToken() {
        if (this.tokenJson == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(this.tokenJson);
            AccessToken token = new AccessToken();
            token.setAccessToken(json.optString("access_token"));
            token.setExpiresIn(json.optInt("expires_in"));
            token.setTokenType(json.optString("token_type"));
            return token;
        } catch (JSONException e) {
            return null;
        }
    }

    public void updateTokenInfo() {
        if (this.tokenJson == null) {
            return;
        }
        try {
            fillTokenInfo(call("refreshToken", "refresh_token", new JSONObject(this.tokenJson).optString("refresh_token")));
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    public AccessToken getTokenIfNull(Context context) {
        if (this.tokenJson == null) {
            fillTokenInfo(call("bearerToken"));
        }
        return accessToken();
    }

    public String getCardNumber() {
        return this.cardNumber;
    }

    public String getLastRegCardnumber() {
        return this.lastRegCardNumber;
    }

    public boolean isSignedIn() {
        return this.tokenJson != null && this.cardNumber != null;
    }

    public boolean isNotRegistered() {
        return "unregistered".equals(this.accountStatus);
    }

    public String returnAccountStatus() {
        return this.accountStatus;
    }

    // ---- sign-in and accounts ----

    public Identity signIn(Context context, String userName, MobileSettings mobileSettings) {
        return session(call("signIn", "userName", userName, "mobileSettings", mobileSettings));
    }

    public JSONObject signIn(Context context, String userName, MobileSettings mobileSettings, boolean rememberMe) {
        JSONObject answer = call("signIn", "userName", userName, "mobileSettings", mobileSettings, "rememberMe", rememberMe);
        session(answer);
        return answer;
    }

    /** Its callers (the multi-SSO screen, the dashboard, the account screen) pass the SSO server, the account (SsoAccount), the client's id and secret and the scope. */
    public Serializable signInSSO(Context context, String server, MobileSettings account, String clientId, String clientSecret, String scope) {
        session(call("signInSSO", "server", server, "account", account, "clientId", clientId, "clientSecret", clientSecret, "scope", scope));
        return getTokenInfo();
    }

    public Serializable generateAccessToken(Context context, String userName, MobileSettings mobileSettings, String password, String clientId, String redirectUri) {
        session(call("signIn", "userName", userName, "mobileSettings", mobileSettings, "password", password,
                "clientId", clientId, "redirectUri", redirectUri));
        return getTokenInfo();
    }

    public Identity signInWithExistingCard(Context context, String cardNumber) {
        return signInWithExistingCard(context, cardNumber, false);
    }

    public Identity signInWithExistingCard(Context context, String cardNumber, boolean register) {
        return session(call("signInWithExistingCard", "cardNumber", cardNumber, "register", register));
    }

    public JSONObject requestAuthGrant(Context context, String userName, String password) {
        return call("requestAuthGrant", "userName", userName, "password", password);
    }

    public String ssoAccessToken(Context context, String userName, String password, String clientId) {
        session(call("signIn", "userName", userName, "password", password, "clientId", clientId));
        return currentAccessToken();
    }

    public String ssoAccessTokenForLoginFinger(Context context, String userName, String fingerprintToken, String clientId) {
        session(call("signInFingerprint", "userName", userName, "fingerprintToken", fingerprintToken, "clientId", clientId));
        return currentAccessToken();
    }

    public String oloSSOAccessToken(Context context, String userName, String password, String clientId, String redirectUri) {
        return result(call("authCode", "userName", userName, "password", password, "clientId", clientId, "redirectUri", redirectUri));
    }

    public String oloSSOAccessTokenAuth(Context context, String userName, String password, String clientId, String redirectUri, String authCode) {
        return result(call("exchangeAuthCode", "userName", userName, "password", password, "clientId", clientId,
                "redirectUri", redirectUri, "authCode", authCode));
    }

    public String oloSSoAccessTokenNewFlow(Context context, String authCode) {
        return result(call("exchangeAuthCode", "authCode", authCode));
    }

    public BearerToken postBearerToken(Context context) {
        JSONObject answer = call("bearerToken");
        BearerToken token = new BearerToken();
        token.setAccessToken(answer.optString("access_token"));
        token.setExpiresIn(answer.optLong("expires_in"));
        return token;
    }

    public String register(Context context, Account account, Device device, List<String> mobileCarriers) {
        return register(context, account, device, mobileCarriers, false);
    }

    public String register(Context context, Account account, Device device, List<String> mobileCarriers, boolean tierStatus) {
        return registered(call("register", "account", account, "device", device, "mobileCarriers", mobileCarriers,
                "tierStatus", tierStatus));
    }

    public String createAndRegister(Context context, Account account, Device device, List<String> mobileCarriers, String password) {
        return createAndRegister(context, account, device, mobileCarriers, password, false);
    }

    public String createAndRegister(Context context, Account account, Device device, List<String> mobileCarriers, String password, boolean tierStatus) {
        return registered(call("register", "account", account, "device", device, "mobileCarriers", mobileCarriers,
                "password", password, "tierStatus", tierStatus));
    }

    public String createAndEdit(Context context, Account account, Device device, List<String> mobileCarriers, String password) {
        return result(call("editAccount", "account", account, "device", device, "mobileCarriers", mobileCarriers, "password", password));
    }

    public String editAccount(Context context, Account account, o.CustomerProfile profile, List<String> mobileCarriers) {
        return result(call("editAccount", "account", account, "profile", profile, "mobileCarriers", mobileCarriers));
    }

    private String registered(JSONObject answer) {
        this.lastRegCardNumber = result(answer);
        return this.lastRegCardNumber;
    }

    public JSONObject deleteAccount(Context context, String accountId) {
        JSONObject answer = call("deleteAccount", "accountId", accountId);
        this.tokenJson = null;
        this.cardNumber = null;
        return answer;
    }

    public void editExternalAccounts(Context context, String cardNumber, String accountType, List<ExternalAccount> externalAccounts) {
        call("editExternalAccounts", "cardNumber", cardNumber, "accountType", accountType, "externalAccounts", externalAccounts);
    }

    public Identity getAccountInformation(Context context) {
        return session(call("accountInformation"));
    }

    public Identity getAccountInformationFTG(Context context, String cardNumber, String pin) {
        return getAccountInformationWithCardAuth(context, cardNumber, pin);
    }

    public Identity getAccountInformationWithCardAuth(Context context, String cardNumber, String pin) {
        return session(call("accountInformation", "cardNumber", cardNumber, "pin", pin));
    }

    public UserInformation getUserInformation(Context context, String cardNumber) {
        return fromJson(call("userInformation", "cardNumber", cardNumber), UserInformation.class);
    }

    public GpmUserInformation getGPMUserInformation(Context context, String userName, String token) {
        return fromJson(call("gpmUserInformation", "userName", userName, "token", token), GpmUserInformation.class);
    }

    public JSONObject postVerifyAgeGPM(Context context, o.UserModel mTVerifyAgeRequest, String token) {
        return call("verifyAge", "request", mTVerifyAgeRequest, "token", token);
    }

    public PasswordResetResult resetPassword(Context context, String cardNumber, String userName, String email, String securityAnswer) {
        return fromJson(call("resetPassword", "cardNumber", cardNumber, "userName", userName, "email", email,
                "securityAnswer", securityAnswer), PasswordResetResult.class);
    }

    public String sendVerificationEmail(Context context, String email) {
        return result(call("sendVerificationEmail", "email", email));
    }

    public boolean getTierStatus(Context context) {
        return call("tierStatus").optBoolean("result");
    }

    public EnrollmentConfig getEnrollmentConfig(Context context, String programId) {
        JSONObject answer = call("enrollmentConfig", "programId", programId);
        EnrollmentConfig config = fromJson(answer, EnrollmentConfig.class);
        // The password entry carries its rules: it is read as o.PasswordEntry.
        JSONArray entries = answer.optJSONArray("config");
        for (int i = 0; entries != null && i < entries.length(); i++) {
            if ("password".equalsIgnoreCase(entries.optJSONObject(i).optString("field"))) {
                config.getConfig()[i] = fromJson(entries.optJSONObject(i), o.PasswordEntry.class);
            }
        }
        return config;
    }

    public SubscriptionInfo getaccountsubcriptionInfo(Context context) {
        return fromJson(call("subscriptionInfo"), SubscriptionInfo.class);
    }

    public JSONObject postSubscribeAccount(Context context, RegionSubscriptionRequest regionSubscriptionRequest) {
        return call("subscribe", "request", regionSubscriptionRequest);
    }

    public JSONObject doUnsubscribe(Context context, UserBean userBean) {
        return call("unsubscribe", "user", userBean);
    }

    // ---- identities and fingerprints (kept by the server per user) ----

    public void updateIdentity(Context context, Identity identity) {
        call("updateIdentity", "identity", identity);
    }

    public void updateDefaultIdentity(Context context) {
        call("updateDefaultIdentity", "cardNumber", this.cardNumber);
    }

    public void deleteIdentity(Context context) {
        deleteIdentity(context, this.cardNumber);
    }

    public void deleteIdentity(Context context, String cardNumber) {
        call("deleteIdentity", "cardNumber", cardNumber);
        if (cardNumber != null && cardNumber.equals(this.cardNumber)) {
            this.tokenJson = null;
            this.cardNumber = null;
        }
    }

    public void deleteAllIdenties(Context context) {
        call("deleteAllIdentities");
        this.tokenJson = null;
        this.cardNumber = null;
    }

    public void addFingerPrintAutheticate(Context context, String userName, String fingerprintToken) {
        call("fingerprint", "userName", userName, "fingerprintToken", fingerprintToken);
    }

    public void updateFingerPrintAutheticate(Context context, String userName, String fingerprintToken) {
        call("fingerprint", "userName", userName, "fingerprintToken", fingerprintToken);
    }

    public FingerprintAuthentication getFingerprintAutheticate(Context context) {
        return fromJson(call("getFingerprint", "userName", this.userName), FingerprintAuthentication.class);
    }

    public void deleteFingerprint(Context context, String userName) {
        call("deleteFingerprint", "userName", userName);
    }

    public void deleteFingerPrintData(Context context) {
        call("deleteFingerprint", "userName", this.userName);
    }

    // ---- cards and payments ----

    public String createCreditCard(Context context, CardVerification cardVerification) {
        return result(call("saveCard", "card", cardVerification));
    }

    public JSONObject addPaymentDetails(Context context, String cardNumber, String securityCode, String amount, PaymentCard paymentCard, PaymentDetails paymentDetails, Boolean saveCard, Boolean isDefault, String locationId) {
        return call("addPaymentDetails", "cardNumber", cardNumber, "securityCode", securityCode, "amount", amount,
                "paymentCard", paymentCard, "paymentDetails", paymentDetails, "saveCard", saveCard, "isDefault", isDefault,
                "locationId", locationId);
    }

    public List<SavedCardDetails> getSavedCardDetails(Context context) {
        return listOf(call("savedCards"), "cards", SavedCardDetails.class);
    }

    public CardDetailsList getCardDetailsList(Context context) {
        CardDetailsList list = new CardDetailsList();
        list.setCards(getSavedCardDetails(context));
        return list;
    }

    public List<String> getSavedCards(Context context) {
        List<String> tokens = new ArrayList<>();
        for (SavedCardDetails card : getSavedCardDetails(context)) {
            tokens.add(card.getCardToken());
        }
        return tokens;
    }

    public SavedCardDetails getsavecarddetails(Context context) {
        for (SavedCardDetails card : getSavedCardDetails(context)) {
            if (card.isDefault()) {
                return card;
            }
        }
        return null;
    }

    public boolean hasSavedCard(Context context) {
        return !getSavedCardDetails(context).isEmpty();
    }

    public boolean isCardSaved(Context context, String cardNumber) {
        String lastFour = cardNumber == null || cardNumber.length() < 4 ? cardNumber : cardNumber.substring(cardNumber.length() - 4);
        for (SavedCardDetails card : getSavedCardDetails(context)) {
            if (card.getLastFour() != null && card.getLastFour().equals(lastFour)) {
                return true;
            }
        }
        return false;
    }

    public int getDefaultCardIndex(Context context) {
        List<SavedCardDetails> cards = getSavedCardDetails(context);
        for (int i = 0; i < cards.size(); i++) {
            if (cards.get(i).isDefault()) {
                return i;
            }
        }
        return -1;
    }

    public String getDefaultCardNumber(Context context) {
        return result(call("defaultCardNumber"));
    }

    public JSONObject deleteSavedCreditCard(Context context, String cardNumber, String cardToken) {
        return call("deleteCard", "cardNumber", cardNumber, "cardToken", cardToken);
    }

    public JSONObject postDeleteAddCard(Context context, CardRequest deleteCardRequest) {
        return call("deleteCard", "cardNumber", deleteCardRequest.getCardNumber(), "cardToken", deleteCardRequest.getCardToken());
    }

    public JSONObject getUpdatePaymentInfo(Context context, CardRequest address) {
        return call("updateCard", "card", address);
    }

    public JSONObject postAddCardAccount(Context context, CardDetailsRequest cardDetailsRequest) {
        return call("addCardAccount", "request", cardDetailsRequest);
    }

    public JSONObject getCallSpreedlyAPI(Context context, HttpRequest mTHttpRequest, String url, String environmentKey) {
        return call("tokenize", "method", mTHttpRequest == null ? null : mTHttpRequest.getMethod(),
                "uri", mTHttpRequest == null ? null : mTHttpRequest.getUri(), "url", url, "environmentKey", environmentKey);
    }

    public PaymentConfig getPaymentConfig(Context context, String locationId) {
        return fromJson(call("paymentConfig", "locationId", locationId), PaymentConfig.class);
    }

    public SaleConfig getSaleConfigForAccount(Context context, String cardNumber) {
        return fromJson(call("saleConfig", "cardNumber", cardNumber), SaleConfig.class);
    }

    public String saleConfigGuest(Context context, String locationId, String programType) {
        return call("saleConfig", "locationId", locationId, "programType", programType).toString();
    }

    // ---- gift cards (stored value) ----

    public JSONObject recharge(Context context, Double amount, PaymentCard paymentCard, PaymentDetails paymentDetails) {
        return call("recharge", "amount", amount, "paymentCard", paymentCard, "paymentDetails", paymentDetails);
    }

    public JSONObject savedrecharge(Context context, Double amount, PaymentCard paymentCard) {
        return call("recharge", "amount", amount, "paymentCard", paymentCard);
    }

    public String rechargeHistory(Context context, String cardNumber, String startDate, String endDate, String pageSize) {
        return call("rechargeHistory", "cardNumber", cardNumber, "startDate", startDate, "endDate", endDate,
                "pageSize", pageSize).toString();
    }

    public JSONObject autoRechargeEnabled(Context context, Double threshold, Double amount, PaymentCard paymentCard, PaymentDetails paymentDetails) {
        return call("autoRecharge", "enabled", true, "threshold", threshold, "amount", amount, "paymentCard", paymentCard,
                "paymentDetails", paymentDetails);
    }

    public JSONObject autoRechargeDisable(Context context, Boolean disable) {
        return call("autoRecharge", "enabled", !Boolean.TRUE.equals(disable));
    }

    public AutoRechargeStatus getAutoRechargeStatus(Context context) {
        return getAutoRechargeStatus(context, this.cardNumber);
    }

    public AutoRechargeStatus getAutoRechargeStatus(Context context, String cardNumber) {
        return fromJson(call("autoRechargeStatus", "cardNumber", cardNumber), AutoRechargeStatus.class);
    }

    public JSONObject transferBalances(Context context, String fromCardNumber, String fromPin, String toCardNumber, String toPin) {
        return call("transferBalances", "fromCardNumber", fromCardNumber, "fromPin", fromPin, "toCardNumber", toCardNumber,
                "toPin", toPin);
    }

    // Its caller (the transaction history screen) hands over the first day to list, yyyy-MM-dd.
    public TransactionHistory getTransactionHistory(Context context, String fromDate) {
        return fromJson(call("transactionHistory", "fromDate", fromDate), TransactionHistory.class);
    }

    public String executeSale(Context context, RangeResponse rangeResponseObject, String locationId) {
        return call("executeSale", "sale", rangeResponseObject, "locationId", locationId).toString();
    }

    public JSONObject executeSaleForAccount(Context context, String email, o.ItemConfig reward, int quantity, int variant, int channel, String price, o.ContactInfo contact, o.Address address) {
        return call("redeemReward", "email", email, "reward", reward, "quantity", quantity, "variant", variant, "channel", channel,
                "price", price, "contact", contact, "address", address);
    }

    public JSONObject executeSaleForAccount(Context context, String cardNumber, Recurrence recurrence, long saleAmount, long tipAmount, long taxAmount, String locationId, PaymentData paymentData, SelectedCard selectedCard) {
        return call("executeSaleForAccount", "cardNumber", cardNumber, "recurrence", recurrence, "saleAmount", saleAmount,
                "tipAmount", tipAmount, "taxAmount", taxAmount, "locationId", locationId, "paymentData", paymentData,
                "selectedCard", selectedCard);
    }

    // ---- stores ----

    public List<LocationInfo> nearbyLocations(Context context, double latitude, double longitude, Double radius, Long maxResults, String storeGroup) {
        return listOf(call("locations", "latitude", latitude, "longitude", longitude, "radius", radius,
                "maxResults", maxResults, "storeGroup", storeGroup), "locations", LocationInfo.class);
    }

    public List<LocationInfo> nearbyLocationsForPostalCode(Context context, String postalCode, Double radius, Long maxResults, String storeGroup) {
        return listOf(call("locations", "postalCode", postalCode, "radius", radius, "maxResults", maxResults,
                "storeGroup", storeGroup), "locations", LocationInfo.class);
    }

    public List<LocationInfo> locationsForStateProvince(Context context, Long stateProvinceId, String storeGroup, String cardNumber) {
        return listOf(call("locations", "stateProvinceId", stateProvinceId, "storeGroup", storeGroup, "cardNumber", cardNumber),
                "locations", LocationInfo.class);
    }

    public List<LocationInfo> locationsForStateProvinceList(Context context, double latitude, double longitude, Long stateProvinceId, String storeGroup, String cardNumber) {
        return listOf(call("locations", "latitude", latitude, "longitude", longitude, "stateProvinceId", stateProvinceId,
                "storeGroup", storeGroup, "cardNumber", cardNumber), "locations", LocationInfo.class);
    }

    public List<LocationInfo> getStoresByStoreGroup(Context context, String storeGroup) {
        return listOf(call("locations", "storeGroup", storeGroup), "locations", LocationInfo.class);
    }

    /**
     * The store of that code number as the screens keep it: its restaurant record, read by
     * StoreParser in the saved ordering platform's layout (with its order types and curbside
     * details); null when none.
     */
    public Store getStoresByCodeNumber(Context context, String codeNumber) {
        LocationInfo found = getStoresByCodeNumber(context, codeNumber, null, null);
        if (found == null) {
            return null;
        }
        return StoreParser.parseStore(String.valueOf(common.ResolvedMembers.RemoteActionCompatParcelizer()),
                call("get_restaurants_by_id", "restaurantId", found.getLocationId()));
    }

    public LocationInfo getStoresByCodeNumber(Context context, String codeNumber, String cardNumber, String programType) {
        List<LocationInfo> found = listOf(call("locations", "codeNumber", codeNumber, "cardNumber", cardNumber,
                "programType", programType), "locations", LocationInfo.class);
        return found.isEmpty() ? null : found.get(0);
    }

    public LocationInfo getStoresByStoreExternalNumber(Context context, String externalNumber) {
        List<LocationInfo> found = listOf(call("locations", "externalNumber", externalNumber), "locations", LocationInfo.class);
        return found.isEmpty() ? null : found.get(0);
    }

    public String getCitySearch(Context context, String query, String countryCode) {
        return call("citySearch", "query", query, "countryCode", countryCode).toString();
    }

    public List<LocationInfo> getFavStores(Context context, String cardNumber) {
        return listOf(call("favoriteStores", "cardNumber", cardNumber), "locations", LocationInfo.class);
    }

    public LocationInfo getFavoriteStore(Context context, double latitude, double longitude, String cardNumber) {
        List<LocationInfo> found = listOf(call("favoriteStores", "cardNumber", cardNumber, "latitude", latitude,
                "longitude", longitude), "locations", LocationInfo.class);
        return found.isEmpty() ? null : found.get(0);
    }

    public RegionDefinitions getRegionDefinitions(Context context) {
        return fromJson(call("regionDefinitions"), RegionDefinitions.class);
    }

    public String regionEvent(Context context, String regionId, GeoCoordinates mTRegionCardDetails, String eventType, GeoRegion mTActivatedOffers, String cardNumber) {
        return result(call("regionEvent", "regionId", regionId, "location", mTRegionCardDetails, "eventType", eventType,
                "region", mTActivatedOffers, "cardNumber", cardNumber));
    }

    // ---- baskets, checks and orders ----

    public String calculatePrice(Context context, Sale sale, String locationId) {
        try {
            return call("calculatePrice", "sale", new JSONObject(sale.toString()), "locationId", locationId).toString();
        } catch (JSONException e) {
            throw sneakyThrow(new RequestException("Sale could not be written", e));
        }
    }

    public JSONObject submitItems(Context context, String checkId, String locationId, String cardNumber, JSONArray items) {
        return call("submitItems", "checkId", checkId, "locationId", locationId, "cardNumber", cardNumber, "items", items);
    }

    public List<OrderItem> getOrderItems(Context context, String checkId, String locationId, String cardNumber) {
        return listOf(call("check", "checkId", checkId, "locationId", locationId, "cardNumber", cardNumber), "items", OrderItem.class);
    }

    public CheckDetails getOpenCheckDetails(Context context, String checkId, String locationId) {
        return fromJson(call("check", "checkId", checkId, "locationId", locationId), CheckDetails.class);
    }

    public CheckDetails getClosedCheckDetails(Context context, String checkId) {
        return fromJson(call("check", "checkId", checkId), CheckDetails.class);
    }

    public OpenCheckRewards getOpenCheckWithAvailableRewards(Context context, String checkId, String locationId) {
        return fromJson(call("checkRewards", "checkId", checkId, "locationId", locationId), OpenCheckRewards.class);
    }

    public JSONObject getOpenCheckWithAvailableRewardsBranded(Context context, String checkId, String locationId) {
        return call("checkRewards", "checkId", checkId, "locationId", locationId);
    }

    public JSONObject applyRewardsToCheck(Context context, String checkId, String locationId, int rewardId, double amount) {
        return call("applyReward", "checkId", checkId, "locationId", locationId, "rewardId", rewardId, "amount", amount);
    }

    // Its caller (the check payment screen) hands over the check-in code, the check's number, the store,
    // the card, the amount due and the tip.
    public JSONObject payCheck(Context context, String checkId, String checkNumber, String locationId, PaymentCard paymentCard, Double amount, Double tipAmount) {
        return call("payCheck", "checkId", checkId, "checkNumber", checkNumber, "locationId", locationId, "amount", amount,
                "paymentCard", paymentCard, "tipAmount", tipAmount);
    }

    // Its callers hand over the check's payment code, the address and how to send it ("EMAIL").
    public JSONObject requestEmailReceipt(Context context, String checkId, String email, String method) {
        return call("emailReceipt", "checkId", checkId, "email", email, "method", method);
    }

    public JSONObject getCompletedOrders(Context context) {
        return call("completedOrders");
    }

    // ---- check-in, visit codes ----

    public CheckInResult checkIn(Context context, LocationInfo mTLocationInfo) {
        return fromJson(call("checkIn", "location", mTLocationInfo), CheckInResult.class);
    }

    public CheckInResult storeCheckIn(Context context, LocationInfo store) {
        return checkIn(context, store);
    }

    public CheckinCode getOneCheckinCode(Context context) {
        return getOneCheckinCode(context, this.cardNumber);
    }

    public CheckinCode getOneCheckinCode(Context context, String cardNumber) {
        return fromJson(call("checkinCode", "cardNumber", cardNumber), CheckinCode.class);
    }

    public CheckinCode getOneCheckinCodeBranded(Context context) {
        return getOneCheckinCode(context, this.cardNumber);
    }

    public void deleteCheckinCode(Context context, String cardNumber) {
        call("deleteCheckinCode", "cardNumber", cardNumber);
    }

    public String getShortCardNumberForLocation(Context context, String locationId) {
        return result(call("shortCardNumber", "locationId", locationId));
    }

    public ShortCardNumbers getShortCardNumberForLocations(Context context, String locationIds) {
        return fromJson(call("shortCardNumbers", "locationIds", locationIds), ShortCardNumbers.class);
    }

    public void deleteShortCode(Context context, String shortCode) {
        call("deleteShortCode", "shortCode", shortCode);
    }

    public String applyVisitCode(Context context, String cardNumber, String visitCode) {
        return result(call("applyVisitCode", "cardNumber", cardNumber, "visitCode", visitCode));
    }

    // ---- surveys, messages, referrals ----

    public SurveyDetails getSurveyDetails(Context context, String surveyId) {
        return fromJson(call("survey", "surveyId", surveyId), SurveyDetails.class);
    }

    public JSONObject submitSurvey(Context context, String surveyId, List<SurveyAnswer> answers) {
        return call("submitSurvey", "surveyId", surveyId, "answers", answers);
    }

    public List<Message> getAllMessages(Context context) {
        return listOf(call("messages", "cardNumber", this.cardNumber), "messages", Message.class);
    }

    public JSONObject getMyMessages(Context context, String cardNumber) {
        return call("messages", "cardNumber", cardNumber);
    }

    public int getUnreadMessageCount(Context context) {
        int unread = 0;
        for (Message message : getAllMessages(context)) {
            if (message.getState() == 0) {
                unread++;
            }
        }
        return unread;
    }

    public void setMessageAsRead(Context context, String messageId) {
        call("readMessage", "messageCode", messageId);
    }

    public void updateMessages(Context context, String cardNumber, int count) {
        call("readMessages", "cardNumber", cardNumber, "count", count);
    }

    public JSONObject deleteMessage(Context context, String cardNumber, long messageId) {
        return call("deleteMessage", "cardNumber", cardNumber, "messageCode", String.valueOf(messageId));
    }

    public void deleteMessage(Context context, String messageId) {
        try {
            call("deleteMessage", "messageCode", messageId);
        } catch (Exception e) {
            // A failed delete is not visible to the caller (ApiService), e.g. one already deleted.
            e.printStackTrace();
        }
    }

    public JSONObject referral(Context context) {
        return call("referral");
    }

    // The referral screen sends the user's name and its app id and server; its message is the one it stored.
    public JSONObject addreferral(Context context, String userName, List<String> recipients, String appId, String serverName) {
        return call("addReferral", "cardNumber", userName, "recipients", recipients, "appId", appId, "serverName", serverName,
                "message", context.getSharedPreferences("mypref", Context.MODE_PRIVATE).getString("Custom_msg", null));
    }

    // ---- e-gift orders ----

    public JSONObject getEGiftDesigns(Context context) {
        return call("eGiftDesigns");
    }

    public JSONObject getEGiftOrder(Context context, List<o.GiftCard> items, int requestType) {
        return call("eGiftOrder", "items", items, "requestType", requestType);
    }

    public JSONObject getEGiftPaymentDetails(Context context, o.BillingCardDetails card) {
        return call("eGiftPaymentDetails", "card", card);
    }

    public JSONObject submitEGiftOrder(Context context, List<BillingInfo> billingInfo, String subtotal, String totalPrice, Integer promotionItemCount) {
        return call("submitEGiftOrder", "billingInfo", billingInfo, "subtotal", subtotal, "totalPrice", totalPrice,
                "promotionItemCount", promotionItemCount);
    }

    // ---- the basket's lines ----

    public JSONObject getBasket(Context context, String basketId) {
        return call("basket", "basketId", basketId);
    }

    public JSONObject updateBasketProduct(Context context, String basketId, long productId, long quantity) {
        return call("update_basket_product", "basketId", basketId, "productId", productId, "quantity", quantity);
    }

    public JSONObject removeBasketProduct(Context context, String basketId, long productId) {
        return call("delete_basket_product", "basketId", basketId, "productId", productId);
    }

    // ---- the store's menu ----

    public List<o.Product> getMenuCategories(Context context, String locationId) {
        return listOf(call("menu", "locationId", locationId), "categories", o.Product.class);
    }

    public List<o.OptionItem> getProductOptions(Context context, String productId) {
        return listOf(call("productOptions", "productId", productId), "optionGroups", o.OptionItem.class);
    }
}
