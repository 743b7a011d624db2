package o;

// Generated resource identifiers, grouped by resource type.
public final class ResourceIds {
    /**
     * Each constant's name spells out its own value in hex, so the two must stay equal. For
     * example, 0x7f010027 = 0x7f000000 (2130706432) + 0x010027 (65575) = 2130772007. Renaming or
     * editing only one side breaks that match.
     */
    public static final class Attr {
        /**
         * The id packs three fields: the top byte is the package (0x7f), the next byte is the type
         * (0x01 for every entry here), and the low 16 bits are the entry index (0x0027 = 39).
         */
        public static final int id_7f010027 = 2130772007;
        public static final int id_7f010028 = 2130772008;
        public static final int id_7f01002a = 2130772010;
        public static final int attr0245 = 2130969157;
    }

    /**
     * Every id in this group carries type byte 0x03. The entries are not sorted, so their order
     * carries no meaning. Any new entry must keep the 0x7f03 prefix.
     */
    public static final class Layout {
        public static final int id_7f03005b = 2130903131;
        public static final int id_7f0300c3 = 2130903235;
        public static final int id_7f030055 = 2130903125;
        public static final int id_7f0300a8 = 2130903208;
        public static final int id_7f0300a9 = 2130903209;
        /**
         * 0x7f030000 = 2130903040 is entry index 0, the lowest possible id for this type byte.
         */
        public static final int id_7f030000 = 2130903040;
        public static final int id_7f0300ab = 2130903211;
        public static final int id_7f030001 = 2130903041;
        public static final int id_7f030018 = 2130903064;
        public static final int id_7f030008 = 2130903048;
        public static final int id_7f030021 = 2130903073;
        public static final int id_7f030023 = 2130903075;
        public static final int id_7f030022 = 2130903074;
        public static final int id_7f030015 = 2130903061;
        public static final int id_7f030027 = 2130903079;
        public static final int id_7f030029 = 2130903081;
        public static final int id_7f030052 = 2130903122;
        public static final int id_7f03005d = 2130903133;
        public static final int id_7f030054 = 2130903124;
        public static final int id_7f030053 = 2130903123;
        public static final int id_7f030059 = 2130903129;
        public static final int id_7f030043 = 2130903107;
        public static final int id_7f030003 = 2130903043;
        public static final int id_7f030007 = 2130903047;
        public static final int id_7f0300ba = 2130903226;
        public static final int id_7f03005a = 2130903130;
        public static final int id_7f030002 = 2130903042;
        public static final int multiSsoContent = com.jalvivio.client.android.app.R.layout.multiSsoContent;
    }

    /**
     * Type byte 0x04 is used only by this single constant. It differs from Dimen2's 0x06, so the
     * two classes are not interchangeable despite their names.
     */
    public static final class Dimen {
        /**
         * 0x7f040245 = 2130706432 + 0x040000 (262144) + 0x0245 (581) = 2130969157.
         */
        public static final int id_7f040245 = 2130969157;
    }

    /**
     * Every id here carries type byte 0x05. The entry indices range from 0x0006 to 0x008c, with
     * gaps, so not every index in that range appears.
     */
    public static final class Color {
        /**
         * 0x7f050032 = 2130706432 + 0x050000 (327680) + 0x0032 (50) = 2131034162.
         */
        public static final int id_7f050032 = 2131034162;
        public static final int id_7f050035 = 2131034165;
        public static final int id_7f050028 = 2131034152;
        public static final int id_7f050030 = 2131034160;
        public static final int id_7f050033 = 2131034163;
        public static final int id_7f050006 = 2131034118;
        public static final int id_7f05002f = 2131034159;
        public static final int id_7f050038 = 2131034168;
        public static final int id_7f050008 = 2131034120;
        public static final int id_7f05001b = 2131034139;
        public static final int id_7f050016 = 2131034134;
        public static final int id_7f050015 = 2131034133;
        public static final int id_7f050022 = 2131034146;
        public static final int id_7f05001a = 2131034138;
        public static final int id_7f05001c = 2131034140;
        public static final int id_7f050020 = 2131034144;
        public static final int id_7f05001d = 2131034141;
        public static final int id_7f050021 = 2131034145;
        public static final int id_7f050034 = 2131034164;
        public static final int id_7f05002a = 2131034154;
        public static final int id_7f050029 = 2131034153;
        public static final int id_7f05002d = 2131034157;
        public static final int id_7f05001e = 2131034142;
        public static final int id_7f05000f = 2131034127;
        public static final int id_7f050010 = 2131034128;
        public static final int id_7f050068 = 2131034216;
        public static final int id_7f050069 = 2131034217;
        public static final int id_7f050081 = 2131034241;
        public static final int id_7f05003a = 2131034170;
        public static final int id_7f050039 = 2131034169;
        public static final int id_7f05003d = 2131034173;
        public static final int id_7f050056 = 2131034198;
        public static final int id_7f050024 = 2131034148;
        public static final int id_7f05005e = 2131034206;
        public static final int id_7f050089 = 2131034249;
        public static final int id_7f050085 = 2131034245;
        public static final int id_7f05008a = 2131034250;
        public static final int id_7f050073 = 2131034227;
        public static final int id_7f05003e = 2131034174;
        public static final int id_7f05004a = 2131034186;
        public static final int id_7f050044 = 2131034180;
        public static final int id_7f050037 = 2131034167;
        public static final int id_7f050061 = 2131034209;
        public static final int id_7f050060 = 2131034208;
        public static final int id_7f05003f = 2131034175;
        public static final int id_7f05008c = 2131034252;
        public static final int id_7f05003c = 2131034172;
        public static final int id_7f050066 = 2131034214;
        public static final int id_7f050070 = 2131034224;
        public static final int id_7f05007c = 2131034236;
        public static final int id_7f05006c = 2131034220;
        public static final int id_7f050087 = 2131034247;
        public static final int id_7f050071 = 2131034225;
        public static final int id_7f05007e = 2131034238;
        public static final int id_7f050080 = 2131034240;
        public static final int id_7f05006e = 2131034222;
        public static final int id_7f05003b = 2131034171;
        public static final int id_7f050043 = 2131034179;
        public static final int id_7f050084 = 2131034244;
        public static final int id_7f05007f = 2131034239;
        public static final int id_7f05004b = 2131034187;
        public static final int id_7f050040 = 2131034176;
        public static final int id_7f05006a = 2131034218;
        public static final int id_7f050052 = 2131034194;
        public static final int id_7f050053 = 2131034195;
        public static final int id_7f05005f = 2131034207;
        public static final int id_7f05005a = 2131034202;
        public static final int id_7f050046 = 2131034182;
        public static final int id_7f05005b = 2131034203;
        public static final int id_7f05005c = 2131034204;
        public static final int id_7f05006d = 2131034221;
        public static final int id_7f050059 = 2131034201;
        public static final int id_7f05007d = 2131034237;
        public static final int id_7f050072 = 2131034226;
        public static final int id_7f050014 = 2131034132;
    }

    /**
     * Every id here carries type byte 0x06. A value read from this group must not be looked up as
     * if it came from Dimen, because the type bytes differ.
     */
    public static final class Dimen2 {
        /**
         * 0x7f060109 = 2130706432 + 0x060000 (393216) + 0x0109 (265) = 2131099913.
         */
        public static final int id_7f060109 = 2131099913;
        public static final int id_7f06012d = 2131099949;
        public static final int id_7f0600d6 = 2131099862;
        public static final int id_7f06010b = 2131099915;
        public static final int id_7f060116 = 2131099926;
        public static final int id_7f060052 = 2131099730;
        public static final int id_7f06011b = 2131099931;
        public static final int id_7f060137 = 2131099959;
        public static final int id_7f060032 = 2131099698;
        public static final int id_7f060096 = 2131099798;
        public static final int id_7f0600ab = 2131099819;
        public static final int id_7f060098 = 2131099800;
        public static final int id_7f0600b5 = 2131099829;
        public static final int id_7f0600b0 = 2131099824;
        public static final int id_7f06007a = 2131099770;
        public static final int id_7f0600b3 = 2131099827;
        public static final int id_7f0600b4 = 2131099828;
        public static final int id_7f0600b9 = 2131099833;
        public static final int id_7f06010a = 2131099914;
        public static final int id_7f0600c8 = 2131099848;
        public static final int id_7f0600bb = 2131099835;
        public static final int id_7f060105 = 2131099909;
        public static final int id_7f0600b8 = 2131099832;
        public static final int id_7f06001f = 2131099679;
        public static final int id_7f060027 = 2131099687;
        public static final int id_7f060124 = 2131099940;
        public static final int id_7f060138 = 2131099960;
        public static final int id_7f060154 = 2131099988;
        public static final int id_7f060165 = 2131100005;
        public static final int id_7f0600f5 = 2131099893;
        public static final int id_7f060176 = 2131100022;
        public static final int id_7f060155 = 2131099989;
        public static final int id_7f06015e = 2131099998;
        public static final int id_7f060156 = 2131099990;
        public static final int id_7f06011e = 2131099934;
        public static final int id_7f060152 = 2131099986;
        public static final int id_7f060142 = 2131099970;
        public static final int id_7f060148 = 2131099976;
        public static final int id_7f060157 = 2131099991;
        public static final int id_7f060166 = 2131100006;
        public static final int id_7f060158 = 2131099992;
        public static final int id_7f060162 = 2131100002;
        public static final int id_7f060160 = 2131100000;
        public static final int id_7f060183 = 2131100035;
        public static final int id_7f06015a = 2131099994;
        public static final int id_7f060171 = 2131100017;
        public static final int id_7f060185 = 2131100037;
        public static final int id_7f06015f = 2131099999;
        public static final int id_7f06003a = 2131099706;
    }

    /**
     * Every id here carries type byte 0x07. The entry indices exceed 0xff (for example 0x01c8 =
     * 456), but they still fit easily within the 16-bit entry field.
     */
    public static final class Drawable {
        /**
         * 0x7f07007d = 2130706432 + 0x070000 (458752) + 0x007d (125) = 2131165309.
         */
        public static final int id_7f07007d = 2131165309;
        public static final int id_7f0700c8 = 2131165384;
        public static final int id_7f0701ac = 2131165612;
        public static final int id_7f0701aa = 2131165610;
        public static final int id_7f0701ab = 2131165611;
        public static final int id_7f0701c7 = 2131165639;
        public static final int id_7f07017e = 2131165566;
        public static final int id_7f0701a9 = 2131165609;
        public static final int id_7f0701c8 = 2131165640;
        public static final int id_7f0700c9 = 2131165385;
        public static final int id_7f070091 = 2131165329;
        public static final int id_7f07017d = 2131165565;
    }


  /**
   * Every field is static final. Where a field has a constant initializer, Java inlines that value
   * into each class that reads it. Changing a number here only takes effect in callers once they
   * are recompiled too.
   */
  public static final class ItemReceiver {

    public static final int getApkVersion;

    public static final int getAppIdentifier;

    public static final int getApplicationId;

    public static final int getAttributes;

    /**
     * All the explicit values in this class are distinct. Give any new value a number no other
     * field uses, or two lookups will resolve to the same resource.
     */
    public static final int getAuthToken = 2131297675;

    public static final int getAuthTokenType;

    public static final int getAvailableRewards;

    public static final int getBackoffMultiplier;

    public static final int getBalance;

    public static final int getBitmap;

    public static final int getBits;

    public static final int getBody;

    public static final int getBodyContentType;

    public static final int getBuf;

    public static final int getCache;

    public static final int getCacheEntry;

    public static final int getCacheHeaders;

    public static final int getCacheKey;

    public static final int getCardHolder;

    public static final int getCardHolderName;

    public static final int getCardNumber;

    public static final int getCardSecurityCode;

    public static final int getCardTemplateCode;

    public static final int getCardTemplateLabel;

    public static final int getCardType;

    public static final int getCategories;

    public static final int getCategoryType;

    public static final int getCauses;

    public static final int getChangingConfigurations;

    public static final int getCharacterCountBits;

    public static final int getCharacterSetECIByName;

    public static final int getCharacterSetECIByValue;

    public static final int getChargeBalance = 2131299128;

    public static final int getCheck;

    public static final int getChecksumInstance;

    public static final int getCity;

    public static final int getClientVersion;

    public static final int getCode;

    public static final int getComboItemParams;

    public static final int getComboMenuItem;

    public static final int getCompanyName;

    public static final int getComponentsInCycle;

    public static final int getConfig;

    public static final int getConnectionResult;

    public static final int getConnectionStatusCode;

    public static final int getContent;

    public static final int getContentLength;

    public static final int getCoordinates;

    public static final int getCountry = 2131299216;

    public static final int getCurrentRetryCount;

    public static final int getCurrentTimeout;

    public static final int getCustom1;

    public static final int getCustom2;

    public static final int getCustom3;

    public static final int getCustom4;

    public static final int getCustom5;

    public static final int getCustom6;

    public static final int getCustomerNumber;

    public static final int getDate;

    public static final int getDateOfBirth;

    public static final int getDeliveryDate;

    public static final int getDescription;

    public static final int getDiscount;

    public static final int getDiscountItem;

    public static final int getEmail;

    public static final int getError = 2131297861;

    public static final int getErrorCode;

    public static final int getErrorDialog;

    public static final int getErrorListener;

    public static final int getErrorMessage;

    public static final int getErrorPendingIntent;

    public static final int getErrorString;

    public static final int getExpiration;

    public static final int getExpirationDate = 2131299193;

    public static final int getExpirationMonth;

    public static final int getExpirationTime;

    public static final int getExpirationYear = 2131299374;

    public static final int getExpirations;

    public static final int getExternalAccessToken;

    public static final int getExternalAccountCode;

    public static final int getExternalAccounts;

    public static final int getExternalIdentifier;

    public static final int getFailingUrl;

    public static final int getFavoriteStore;

    public static final int getFax;

    public static final int getField;

    public static final int getFields;

    public static final int getFileForKey;

    public static final int getFilenameForKey;

    public static final int getFillAlpha;

    public static final int getFillColor;

    public static final int getFirstName;

    public static final int getFormatInstance;

    public static final int getFullPrice;

    public static final int getGenericComponentType;

    public static final int getGiftTable;

    public static final int getGooglePlayServicesAvailabilityRecoveryIntent;

    public static final int getGraphResponse;

    public static final int getGroupName;

    public static final int getGroupNumber;

    public static final int getHeaderInfo;

    public static final int getHeaders;

    public static final int getId;

    public static final int getIin;

    public static final int getImage = 2131299286;

    public static final int getImageListener;

    public static final int getImageUrl;

    public static final int getInfo;

    public static final int getIntegration;

    public static final int getIntent = 2131298476;

    public static final int getIsAdIdFakeForDebugLogging;

    public static final int getIsCustomerVisible;

    public static final int getIsImplicit;

    public static final int getIsTaxable;

    public static final int getIsVoided;

    public static final int getItemId;

    public static final int getItemModifiers;

    public static final int getItemNumber;

    public static final int getItems;

    public static final int getJSONObject;

    public static final int getJSONObjectForAppEvent;

    public static final int getJsonObject;

    public static final int getLabel;

    public static final int getLastName;

    public static final int getLatitude;

    public static final int getLocalMatrix;

    public static final int getLogPrefix;

    public static final int getLoggingValue;

    public static final int getLongName;

    public static final int getLongitude;

    public static final int getLongname = 2131299260;

    public static final int getLowerBounds;

    public static final int getMaskedCardNumber;

    public static final int getMaxLength;

    public static final int getMaxLengthField;

    public static final int getMaxSelect;

    public static final int getMessage;

    public static final int getMethod;

    public static final int getMinLength;

    public static final int getMinSelect;

    public static final int getMinVersion;

    public static final int getMobilePhone;

    public static final int getMultiplier;

    public static final int getName;

    public static final int getNativeProtocolAudience;

    public static final int getNetworkTimeMs;

    public static final int getNickName;

    public static final int getNotFoundInstance;

    public static final int getOptIn;

    public static final int getOptionalFields;

    public static final int getOrder;

    public static final int getOrigin;

    public static final int getOwnerType;

    public static final int getParams;

    public static final int getParamsEncoding;

    public static final int getParent;

    public static final int getPassword;

    public static final int getPasswordComplexity;

    public static final int getPasswordHintAnswer;

    public static final int getPasswordHintQuestion;

    public static final int getPathData;

    public static final int getPathName;

    public static final int getPattern;

    public static final int getPaymentInfo;

    public static final int getPerks;

    public static final int getPhone;

    public static final int getPivotX;

    public static final int getPivotY;

    public static final int getPointBalances;

    public static final int getPostBody;

    public static final int getPostBodyContentType;

    public static final int getPostParameterPairs;

    public static final int getPostParams;

    public static final int getPostParamsEncoding;

    public static final int getPostalCode;

    public static final int getPrice;

    public static final int getPrimaryCard;

    public static final int getPrintedCardNumber;

    public static final int getPriority;

    public static final int getPromotionItemCount;

    public static final int getQuantity;

    public static final int getRadius;

    public static final int getRawType;

    public static final int getReceiverName;

    public static final int getReferenceLine;

    public static final int getRegionType;

    public static final int getRegistrationCode;

    public static final int getRemoteContext;

    public static final int getRemoteResource;

    public static final int getRequestError;

    public static final int getRequestUrl;

    public static final int getRequiredFields;

    public static final int getResizedDimension;

    /**
     * This value, 2131298477, follows directly after getIntent (2131298476) and getStatusMessage
     * (2131298475). Moving one of the three can change how they sit next to each other.
     */
    public static final int getResolution = 2131298477;

    public static final int getResolutionIntent;

    public static final int getResult;

    public static final int getRetryPolicy;

    public static final int getRewardBalances;

    public static final int getRootAlpha;

    public static final int getRootCauses;

    public static final int getRotation;

    public static final int getSaleGroups;

    public static final int getSaleItems;

    public static final int getSalutation;

    public static final int getSavedCard;

    public static final int getScaleX;

    public static final int getScaleY;

    public static final int getSeat;

    public static final int getSequence;

    public static final int getSequenceNumber;

    public static final int getSerialversionuid;

    public static final int getShortCardNumber;

    public static final int getShortName;

    public static final int getSingleItemPrice;

    public static final int getState;

    public static final int getStateProvince;

    public static final int getStatusCode;

    /**
     * This value is one below getIntent and two below getResolution.
     */
    public static final int getStatusMessage = 2131298475;

    public static final int getStoreCode;

    public static final int getStoreName;

    public static final int getStoredValueBalance;

    public static final int getStreet;

    public static final int getStrokeAlpha;

    public static final int getStrokeColor;

    public static final int getStrokeWidth;

    public static final int getSubscribeDatetime;

    public static final int getSubscription;

    public static final int getSubscriptionStatus;

    public static final int getSubtotal;

    public static final int getTag;

    public static final int getTargetState;

    public static final int getTenderItemDetail;

    public static final int getThreshold;

    public static final int getThumbnailImageUrl;

    public static final int getTierCode;

    public static final int getTierLabel;

    public static final int getTimeoutMs;

    public static final int getTinyName;

    public static final int getTotalDuration;

    public static final int getTotalPrice;

    public static final int getTotals;

    public static final int getTrafficStatsTag;

    public static final int getTranslateX;

    public static final int getTranslateY;

    public static final int getTrimPathEnd;

    public static final int getTrimPathOffset;

    public static final int getTrimPathStart;

    public static final int getType;

    public static final int getUpperBounds;

    public static final int getUrl;

    public static final int getUsername;

    public static final int getUsernameGuestPBM;

    public static final int getValue;

    public static final int getValueType;

    public static final int getValues;

    public static final int getView;

    public static final int getWalletCode;

    public static final int getbaseTipAmount;

    public static final int geteGiftPromotionItems;

    public static final int getintegrationDetail;

    public static final int hasAlpha;

    public static final int hasAttemptRemaining;

    public static final int hasHadResponseDelivered;

    public static final int hasResponseBody;

    public static final int hashCode;

    public static final int honorsDebugCertificates;

    public static final int initialize;

    public static final int inputStreamFromConnection;

    public static final int inputStreamToBytes;

    public static final int intValue;

    public static final int invalidate;

    public static final int invalidateAuthToken;

    public static final int isAtLeast;

    public static final int isCached = 2131297846;

    public static final int isCanceled;

    public static final int isCancelled;

    public static final int isChecksumValid;

    public static final int isConfirmationRequired;

    public static final int isDone;

    public static final int isEnrolled;

    public static final int isExpired;

    public static final int isFinished;

    public static final int isGooglePlayServicesAvailable;

    public static final int isGooglePlayServicesUid;

    public static final int isImplicit;

    public static final int isItemSelected;

    public static final int isLimitAdTrackingEnabled;

    public static final int isLowRamDevice;

    public static final int isMasked;

    public static final int isPlayServicesPossiblyUpdating;

    public static final int isPlayStorePossiblyUpdating;

    public static final int isRegistered;

    public static final int isRequired;

    public static final int isRestrictedUserProfile;

    public static final int isReverseEnrollEnabled;

    public static final int isSelected;

    public static final int isSetOnce;

    public static final int isSidewinderDevice;

    public static final int isSuccess;

    public static final int isUserRecoverableError;

    public static final int iterator;

    public static final int keySet;

    public static final int lambdaResId;

    public static final int loadImageIfNecessary;

    public static final int logError;

    public static final int logRootCauses;

    public static final int logSlowRequests;

    public static final int longValue;

    public static final int makeImageRequest;

    public static final int markDelivered;

    public static final int maybeAddToWaitingRequests;

    public static final int newFuture;

    public static final int newRequestQueue;

    public static final int newRfc1123Formatter;

    public static final int notifyListenerResponseNotUsable;

    public static final int notifyListenerResponseReceived;

    public static final int onActivityCreated;

    public static final int onActivityDestroyed;

    public static final int onActivityPaused;

    public static final int onActivityPostCreated;

    public static final int onActivityPostResumed;

    public static final int onActivityPostStarted;

    public static final int onActivityPreDestroyed;

    public static final int onActivityPrePaused;

    public static final int onActivityPreStopped;

    public static final int onActivityResumed;

    public static final int onActivitySaveInstanceState;

    public static final int onActivityStarted = 2131297024;

    public static final int onActivityStopped;

    public static final int onDetachedFromWindow = 2131297899;

    public static final int onErrorResponse;

    public static final int onGetImageError;

    public static final int onGetImageSuccess;

    public static final int onLayout;

    public static final int onNoUsableResponseReceived;

    public static final int onPrepareRequest;

    public static final int onRequestFinished;

    public static final int onResponse;

    public static final int onResponseReceived;

    public static final int openConnection;

    public static final int parseAndDeliverNetworkError;

    public static final int parseCacheHeaders;

    public static final int parseCharset;

    public static final int parseDateAsEpoch;

    public static final int parseNetworkError;

    public static final int parseNetworkResponse;

    public static final int parseOptions;

    public static final int performRequest;

    public static final int postError;

    public static final int postResponse;

    public static final int printStackTrace;

    public static final int processRequest;

    public static final int pruneIfNeeded;

    public static final int put;

    public static final int putAll;

    public static final int putBitmap;

    public static final int putEntry;

    public static final int quit;

    public static final int read;

    public static final int readHeader;

    public static final int readHeaderList;

    public static final int readInt;

    public static final int readLong;

    public static final int readResolve;

    public static final int readString;

    public static final int rebalance;

    public static final int refreshNeeded;

    public static final int registerIn;

    public static final int remove;

    public static final int removeContainerAndCancelIfNecessary;

    public static final int removeEntry;

    public static final int removeInternal = 2131298897;

    public static final int removeInternalByKey;

    public static final int removeRequestFinishedListener;

    public static final int replaceInParent;

    public static final int resolve;

    public static final int retry;

    public static final int returnBuf;

    public static final int rewriteUrl;

    public static final int rotateLeft;

    public static final int rotateRight;

    public static final int run;

    public static final int separateCamelCase;

    public static final int serialize;

    public static final int setAccessToken = 2131299468;

    public static final int setAccessibilityDelegateCompat;

    public static final int setAccountCode;

    public static final int setActionBarHideOffset;

    public static final int setActionBarVisibilityCallback;

    public static final int setActivityChooserModel;

    public static final int setAdapter;

    public static final int setAdditionalCards;

    public static final int setAdditionalExpiringBalance;

    public static final int setAddress1 = 2131299224;

    public static final int setAddress2;

    public static final int setAllowCollapse;

    public static final int setAllowStacking;

    public static final int setAllowsGoneWidget;

    public static final int setAlpha;

    public static final int setAmount;

    public static final int setAnimationListener;

    public static final int setAnniversaryDate;

    public static final int setAppIdentifier;

    public static final int setAppSearchData;

    public static final int setAttachListener;

    public static final int setAttributes;

    public static final int setAuthType;

    public static final int setAutoSizeTextTypeUniformWithConfiguration;

    public static final int setAutoSizeTextTypeUniformWithPresetSizes;

    public static final int setAutoSizeTextTypeWithDefaults;

    public static final int setAvailableRewards;

    public static final int setBackgroundColor;

    public static final int setBackgroundColorRes;

    public static final int setBackgroundDrawable;

    public static final int setBackgroundResource = 2131296303;

    public static final int setBackgroundTint;

    public static final int setBackgroundTintList;

    public static final int setBackgroundTintMode;

    public static final int setBalance;

    public static final int setBaselineAligned;

    public static final int setBaselineAlignedChildIndex;

    public static final int setBatchedResponseDelay;

    public static final int setBorderColor;

    public static final int setBoxBackgroundColor;

    public static final int setBoxBackgroundColorResource;

    public static final int setBoxBackgroundMode;

    public static final int setBoxCornerRadii;

    public static final int setBoxCornerRadiiResources;

    public static final int setBoxStrokeColor;

    public static final int setButtonDrawable;

    public static final int setButtonSize;

    public static final int setCacheEntry;

    public static final int setCameraPreview;

    public static final int setCameraSettings;

    public static final int setCardBackgroundColor;

    public static final int setCardElevation;

    public static final int setCardHolder;

    public static final int setCardHolderName;

    public static final int setCardNumber;

    public static final int setCardSecurityCode;

    public static final int setCardTemplateCode;

    public static final int setCardTemplateLabel;

    public static final int setCardType;

    public static final int setCategories;

    public static final int setCategoryType;

    public static final int setChargeBalance = 2131299181;

    public static final int setCheck;

    public static final int setCheckMarkDrawable;

    /**
     * The values 2131296302, 2131296303, 2131296306, 2131296308 and 2131296309 go to setCheckable,
     * setBackgroundResource, setHasDecor, setExpandedFormat and setChecked. They form one tight
     * group of numbers.
     */
    public static final int setCheckable = 2131296302;

    public static final int setChecked = 2131296309;

    public static final int setChildDrawingOrderCallback;

    public static final int setChildInsets;

    public static final int setCircularRevealOverlayDrawable;

    public static final int setCircularRevealScrimColor;

    public static final int setCity;

    public static final int setClipToPadding;

    public static final int setCode;

    public static final int setCollapseContentDescription;

    public static final int setCollapseIcon;

    public static final int setCollapsible;

    public static final int setColorDisabled;

    public static final int setColorDisabledResId;

    public static final int setColorNormal;

    public static final int setColorNormalResId;

    public static final int setColorPressed;

    public static final int setColorPressedResId;

    public static final int setColorRipple;

    public static final int setColorRippleResId;

    public static final int setColorScheme;

    public static final int setColorSchemeColors;

    public static final int setColorSchemeResources;

    public static final int setComboItemParems;

    public static final int setComboMenuItem;

    public static final int setCompanyName;

    public static final int setCompatElevation;

    public static final int setCompatElevationResource;

    public static final int setCompatHoveredFocusedTranslationZ;

    public static final int setCompatHoveredFocusedTranslationZResource = 2131298615;

    public static final int setCompatPressedTranslationZ;

    public static final int setCompatPressedTranslationZResource;

    public static final int setCompoundDrawables;

    public static final int setCompoundDrawablesRelative;

    public static final int setCompoundDrawablesRelativeWithIntrinsicBounds;

    public static final int setCompoundDrawablesWithIntrinsicBounds;

    public static final int setConfig;

    public static final int setConfirmationRequired;

    public static final int setConnectionParametersForRequest;

    public static final int setConstraintSet;

    public static final int setContentHeight;

    public static final int setContentId;

    public static final int setContentInsetEndWithActions;

    public static final int setContentInsetStartWithNavigation;

    public static final int setContentInsetsAbsolute;

    public static final int setContentInsetsRelative;

    public static final int setContentPadding;

    public static final int setContentView;

    public static final int setCoordinates;

    public static final int setCounterEnabled;

    public static final int setCounterMaxLength;

    public static final int setCountry = 2131299223;

    public static final int setCradleVerticalOffset;

    /**
     * This value belongs to a field other than onActivityStarted (2131297024). Equal names in
     * other classes do not make their values the same.
     */
    public static final int setCurrentItem = 2131297248;

    public static final int setCustom1;

    public static final int setCustom2;

    public static final int setCustom3;

    public static final int setCustom4;

    public static final int setCustom5;

    public static final int setCustom6;

    public static final int setCustomSelectionActionModeCallback;

    public static final int setCustomSize;

    public static final int setCustomView;

    public static final int setCustomerNumber;

    public static final int setDate;

    public static final int setDateOfBirth;

    public static final int setDecoderFactory;

    public static final int setDecorPadding;

    public static final int setDefaultActionButtonContentDescription;

    public static final int setDefaultAudience;

    public static final int setDefaultHintTextColor;

    public static final int setDefaultImageOrNull;

    public static final int setDefaultImageResId;

    public static final int setDeliveryDate;

    public static final int setDescription;

    public static final int setDesignInformation;

    public static final int setDiscount;

    public static final int setDiscountItem;

    public static final int setDistanceToTriggerSync;

    public static final int setDividerDrawable;

    public static final int setDividerPadding;

    public static final int setDrawBorderEnabled;

    public static final int setDrawerElevation;

    public static final int setDrawerListener;

    public static final int setDrawerLockMode;

    public static final int setDrawerShadow;

    public static final int setDrawerTitle;

    public static final int setDropDownBackgroundResource;

    public static final int setDropDownHorizontalOffset;

    public static final int setDropDownVerticalOffset;

    public static final int setDropDownWidth;

    public static final int setEdgeEffectFactory;

    public static final int setElevation;

    public static final int setElevationCompat;

    public static final int setEmail;

    public static final int setEmptyVisibility;

    public static final int setEnabled;

    public static final int setEnrolled;

    public static final int setEntityIfNonEmptyBody;

    public static final int setError;

    public static final int setErrorCode;

    public static final int setErrorEnabled;

    public static final int setErrorImageResId;

    public static final int setErrorMessage;

    public static final int setErrorTextAppearance;

    public static final int setErrorTextColor;

    public static final int setExpandActivityOverflowButtonContentDescription;

    public static final int setExpandActivityOverflowButtonDrawable;

    public static final int setExpanded;

    public static final int setExpandedActionViewsExclusive;

    public static final int setExpandedComponentIdHint;

    public static final int setExpandedFormat = 2131296308;

    public static final int setExpiration;

    public static final int setExpirationDate;

    public static final int setExpirationMonth;

    public static final int setExpirationTime;

    public static final int setExpirationYear;

    public static final int setExpirations;

    public static final int setExternalAccessToken;

    public static final int setExternalAccountCode;

    public static final int setExternalAccounts;

    public static final int setExternalIdentifier;

    public static final int setFabAlignmentMode;

    public static final int setFabCradleMargin;

    public static final int setFabCradleRoundedCornerRadius;

    public static final int setFavoriteStore;

    public static final int setFax;

    public static final int setField;

    public static final int setFields;

    public static final int setFillAlpha;

    public static final int setFillColor;

    public static final int setFillViewport;

    public static final int setFirstBaselineToTopHeight;

    public static final int setFirstName;

    public static final int setFitsSystemWindows;

    public static final int setForceShowIcon;

    public static final int setForeground;

    public static final int setForegroundGravity;

    public static final int setFragment;

    public static final int setFramingRectSize;

    public static final int setFullPrice;

    public static final int setGiftTable;

    public static final int setGravity;

    public static final int setGroupDividerEnabled;

    public static final int setGroupNumber;

    public static final int setGuidelineBegin;

    public static final int setGuidelineEnd;

    public static final int setGuidelinePercent;

    public static final int setHasDecor = 2131296306;

    public static final int setHasFixedSize;

    public static final int setHasNonEmbeddedTabs;

    public static final int setHeaderInfo;

    public static final int setHelperText;

    public static final int setHelperTextColor;

    public static final int setHelperTextEnabled;

    public static final int setHelperTextTextAppearance = 2131298728;

    public static final int setHideAnimation;

    public static final int setHideMotionSpec;

    public static final int setHideMotionSpecResource;

    public static final int setHideOnContentScrollEnabled;

    public static final int setHideOnScroll;

    public static final int setHint;

    public static final int setHintAnimationEnabled;

    public static final int setHintEnabled;

    public static final int setHintTextAppearance;

    public static final int setHorizontalGravity = 2131296601;

    public static final int setHorizontalPadding;

    public static final int setHoverListener;

    public static final int setIcon;

    public static final int setIconPadding;

    public static final int setIconified;

    public static final int setIconifiedByDefault;

    public static final int setId;

    public static final int setIin;

    public static final int setImage;

    public static final int setImageBitmap;

    public static final int setImageDrawable;

    public static final int setImageResource;

    public static final int setImageURI;

    public static final int setImageUrl;

    public static final int setImeOptions;

    public static final int setIndeterminate;

    public static final int setIndicator;

    public static final int setInflatedId;

    public static final int setInitialActivityCount;
        public static final int setInlineLabel;
        public static final int setInlineLabelResource;
        public static final int setInputType;
        public static final int setIntegration;
        public static final int setIsCustomerVisible;
        public static final int setIsTaxable;
        public static final int setIsVoided;
        public static final int setItemAnimator;
        public static final int setItemId;
        public static final int setItemInvoker = 2131296307;
        public static final int setItemNumber;
        public static final int setItemSelected;
        public static final int setItemViewCacheSize;
        public static final int setItems;
        public static final int setLabel;
        public static final int setLabelColors;
        public static final int setLabelText;
        public static final int setLabelTextColor;
        public static final int setLabelVisibility;
        public static final int setLaserVisibility;
        public static final int setLastBaselineToBottomHeight;
        public static final int setLastName;
        public static final int setLatitude;
        public static final int setLayoutFrozen;
        public static final int setLayoutInflater;
        public static final int setLayoutManager;
        public static final int setLayoutParams;
        public static final int setLayoutResource;
        public static final int setLayoutTransition;
        public static final int setLiftOnScroll;
        public static final int setLineHeight;
        public static final int setLoggingDetails;
        public static final int setLoginBehavior;
        public static final int setLoginTargetApp = 2131298125;
        public static final int setLoginText;
        public static final int setLogo;
        public static final int setLogoDescription;
        public static final int setLogoutText;
        public static final int setLongName;
        public static final int setLongitude;
        public static final int setMarginFraction;
        public static final int setMaskColor;
        public static final int setMaskedCardNumber;
        public static final int setMax = 2131298304;
        public static final int setMaxCardElevation;
        public static final int setMaxHeight;
        public static final int setMaxLength;
        public static final int setMaxLengthField;
        public static final int setMaxSelect;
        public static final int setMaxStarSize;
        public static final int setMaxWidth;
        public static final int setMeasureWithLargestChildEnabled;
        public static final int setMenu;
        public static final int setMenuCallbacks;
        public static final int setMenuPrepared;
        public static final int setMessengerPageId;
        public static final int setMinHeight;
        public static final int setMinLength;
        public static final int setMinSelect;
        public static final int setMinWidth;
        public static final int setMinimumHeight;
        public static final int setMinimumWidth = 2131296798;
        public static final int setMobilePhone;
        public static final int setModifiers;
        public static final int setName;
        public static final int setNavigationContentDescription;
        public static final int setNavigationIcon;
        public static final int setNavigationOnClickListener;
        public static final int setNeedsEmptyIcon;
        public static final int setNestedScrollingEnabled;
        public static final int setNetworkRequestCompleteListener;
        public static final int setNetworkTimeMs;
        public static final int setNickName;
        public static final int setNumberOfStars;
        public static final int setOffscreenPageLimit;
        public static final int setOnChildScrollUpCallback;
        public static final int setOnClickListener;
        public static final int setOnCloseListener;
        public static final int setOnDismissListener;
        public static final int setOnFitSystemWindowsListener;
        public static final int setOnFlingListener;
        public static final int setOnHierarchyChangeListener;
        public static final int setOnInflateListener;
        public static final int setOnMenuItemClickListener;
        public static final int setOnPageChangeListener;
        public static final int setOnQueryTextFocusChangeListener;
        public static final int setOnQueryTextListener;
        public static final int setOnRatingBarChangeListener;
        public static final int setOnRefreshListener;
        public static final int setOnScrollChangeListener;
        public static final int setOnScrollListener;
        public static final int setOnSearchClickListener;
        public static final int setOnSuggestionListener = 2131296624;
        public static final int setOnTabSelectedListener;
        public static final int setOptIn;
        public static final int setOptimizationLevel;
        public static final int setOptionalFields;
        public static final int setOrder;
        public static final int setOrientation;
        public static final int setOrigin;
        public static final int setOverflowIcon;
        public static final int setOverflowReserved;
        public static final int setOverlayMode;
        public static final int setPadding;
        public static final int setPaddingRelative;
        public static final int setPageMargin;
        public static final int setPageMarginDrawable;
        public static final int setPageTransformer;
        public static final int setPassword;
        public static final int setPasswordComplexity;
        public static final int setPasswordHintAnswer;
        public static final int setPasswordVisibilityToggleContentDescription;
        public static final int setPasswordVisibilityToggleDrawable;
        public static final int setPasswordVisibilityToggleEnabled;
        public static final int setPasswordVisibilityToggleTintList;
        public static final int setPasswordVisibilityToggleTintMode;
        public static final int setPathData;
        public static final int setPattern;
        public static final int setPaymentInfo;
        public static final int setPerks;
        public static final int setPermissions;
        public static final int setPhone;
        public static final int setPivotX;
        public static final int setPivotY;
        public static final int setPointBalances;
        public static final int setPopupBackgroundDrawable;
        public static final int setPopupBackgroundResource;
        public static final int setPopupCallback;
        public static final int setPopupTheme;
        public static final int setPostalCode;
        public static final int setPrecomputedText;
        public static final int setPresenter;
        public static final int setPreserveFocusAfterLayout;
        public static final int setPressedBorderColor;
        public static final int setPressedFillColor;
        public static final int setPressedStarBackgroundColor;
        public static final int setPreventCornerOverlap;
        public static final int setPreviewScalingStrategy;
        public static final int setPrice;
        public static final int setPrimaryBackground;
        public static final int setPrimaryCard;
        public static final int setPrintedCardNumber;
        public static final int setProgress;
        public static final int setProgressBackgroundColor;
        public static final int setProgressBackgroundColorSchemeColor;
        public static final int setProgressBackgroundColorSchemeResource;
        public static final int setProgressViewEndTarget;
        public static final int setProgressViewOffset;
        public static final int setPromotionItemCount;
        public static final int setPrompt;
        public static final int setProvider;
        public static final int setPublishPermissions;
        public static final int setQuantity;
        public static final int setQuery;
        public static final int setQueryHint;
        public static final int setQueryRefinementEnabled;
        public static final int setRadius;
        public static final int setRating;
        public static final int setReadPermissions;
        public static final int setReceiverName;
        public static final int setRecycledViewPool;
        public static final int setRecyclerListener;
        public static final int setReferenceLine;
        public static final int setReferencedIds;
        public static final int setRefreshing;
        public static final int setRegionType;
        public static final int setRegistered;
        public static final int setRequest;
        public static final int setRequestQueue = 2131297538;
        public static final int setRequired;
        public static final int setRequiredFields;
        public static final int setResetMessengerState;
        public static final int setResult;
        public static final int setRetryPolicy;
        public static final int setRevealInfo;
        public static final int setReverseEnrollEnabled;
        public static final int setRewardBalances = 2131299188;
        public static final int setRippleColor;
        public static final int setRootAlpha = 2131297243;
        public static final int setRotation;
        public static final int setSaleGroups;
        public static final int setSaleItems;
        public static final int setSavedCard;
        public static final int setScaleX;
        public static final int setScaleY;
        public static final int setScrimColor;
        public static final int setScrollPosition;
        public static final int setScrollingTouchSlop;
        public static final int setSearchableInfo;
        public static final int setSeat;
        public static final int setSelected;
        public static final int setSelectedTabIndicator;
        public static final int setSelectedTabIndicatorColor = 2131298649;
        public static final int setSelectedTabIndicatorGravity;
        public static final int setSelectedTabIndicatorHeight;
        public static final int setSelector;
        public static final int setSequence;
        public static final int setSetOnce;
        public static final int setShadowColor;
        public static final int setShadowColorResource;
        public static final int setShadowRadius;
        public static final int setShadowXOffset;
        public static final int setShadowYOffset;
        public static final int setShortCardNumber;
        public static final int setShortName;
        public static final int setShortcut;
        public static final int setShouldCache;
        public static final int setShouldRetryServerErrors;
        public static final int setShouldSkipGmsCoreVersionCheck;
        public static final int setShowAnimation;
        public static final int setShowDividers;
        public static final int setShowMotionSpec;
        public static final int setShowMotionSpecResource;
        public static final int setShowProgressBackground;
        public static final int setShowShadow;
        public static final int setShowText;
        public static final int setShowingForActionMode;
        public static final int setSingleItemPrice = 2131299424;
        public static final int setSize;
        public static final int setSlingshotDistance;
        public static final int setSmoothScrollingEnabled;
        public static final int setSplitBackground;
        public static final int setSplitTrack;
        public static final int setStackedBackground;
        public static final int setStarBackgroundColor;
        public static final int setStarBorderWidth;
        public static final int setStarCornerRadius;
        public static final int setStarSize;
        public static final int setStarsSeparation;
        public static final int setState;
        public static final int setStateProvince = 2131299235;
        public static final int setStatusBarBackground;
        public static final int setStatusBarBackgroundColor;
        public static final int setStatusBarBackgroundResource;
        public static final int setStatusText;
        public static final int setStepSize;
        public static final int setStoreCode;
        public static final int setStoreName;
        public static final int setStoredValueBalance;
        public static final int setStreet;
        public static final int setStrokeAlpha;
        public static final int setStrokeColor;
        public static final int setStrokeWidth;
        public static final int setSubmitButtonEnabled;
        public static final int setSubscribeDatetime;
        public static final int setSubscription = 2131299208;
        public static final int setSubscriptionStatus;
        public static final int setSubtitle;
        public static final int setSubtitleTextAppearance;
        public static final int setSubtitleTextColor;
        public static final int setSubtotal;
        public static final int setSuggestionsAdapter;
        public static final int setSupportAllCaps;
        public static final int setSupportBackgroundTintList;
        public static final int setSupportBackgroundTintMode;
        public static final int setSupportButtonTintList;
        public static final int setSupportButtonTintMode;
        public static final int setSupportCompoundDrawablesTintList;
        public static final int setSupportCompoundDrawablesTintMode;
        public static final int setSupportImageTintList;
        public static final int setSupportImageTintMode;
        public static final int setSwitchMinWidth;
        public static final int setSwitchPadding;
        public static final int setSwitchTextAppearance;
        public static final int setSwitchTypeface;
        public static final int setTabContainer;
        public static final int setTabGravity;
        public static final int setTabIconTint;
        public static final int setTabIconTintResource;
        public static final int setTabIndicatorFullWidth;
        public static final int setTabMode;
        public static final int setTabRippleColor;
        public static final int setTabRippleColorResource;
        public static final int setTabSelected;
        public static final int setTabTextColors;
        public static final int setTabsFromPagerAdapter;
        public static final int setTag;
        public static final int setTargetElevation;
        public static final int setTenderItem;
        public static final int setTextAppearance;
        public static final int setTextClassifier;
        public static final int setTextColor;
        public static final int setTextFuture;
        public static final int setTextInputAccessibilityDelegate;
        public static final int setTextMetricsParamsCompat;
        public static final int setTextOff;
        public static final int setTextOn;
        public static final int setTextSize;
        public static final int setThreshold;
        public static final int setThumbDrawable;
        public static final int setThumbResource;
        public static final int setThumbTextPadding;
        public static final int setThumbTintList;
        public static final int setThumbTintMode;
        public static final int setThumbnailImageUrl;
        public static final int setTierCode;
        public static final int setTierLabel;
        public static final int setTinyName;
        public static final int setTitle;
        public static final int setTitleMargin;
        public static final int setTitleMarginBottom;
        public static final int setTitleMarginEnd;
        public static final int setTitleMarginStart;
        public static final int setTitleMarginTop;
        public static final int setTitleOptional;
        public static final int setTitleTextAppearance;
        public static final int setTitleTextColor;
        public static final int setToolTipDisplayTime;
        public static final int setToolTipMode;
        public static final int setToolTipStyle;
        public static final int setTorch;
        public static final int setTorchListener;
        public static final int setTorchOff;
        public static final int setTorchOn = 2131299095;
        public static final int setTotalPrice;
        public static final int setTotals;
        public static final int setTouchEnabled;
        public static final int setTrackDrawable;
        public static final int setTrackResource;
        public static final int setTrackTintList;
        public static final int setTrackTintMode;
        public static final int setTransitioning;
        public static final int setTranslateX;
        public static final int setTranslateY = 2131297237;
        public static final int setTrimPathEnd;
        public static final int setTrimPathOffset;
        public static final int setTrimPathStart;
        public static final int setType;
        public static final int setTypeface;
        public static final int setUiOptions;
        public static final int setUnboundedRipple;
        public static final int setUnboundedRippleResource;
        public static final int setUseCompatPadding;
        public static final int setUseTextureView;
        public static final int setUsername;
        public static final int setUsernameGuestPBM;
        public static final int setValue;
        public static final int setValues;
        public static final int setVerticalGravity;
        public static final int setViewCacheExtension;
        public static final int setVisibility;
        public static final int setWalletCode;
        public static final int setWeightSum;
        public static final int setWindowCallback;
        public static final int setWindowTitle;
        public static final int setbaseTipAmount;
        public static final int seteGiftPromotionItems;
        public static final int setintegrationDetail;
        public static final int setupWithViewPager;
        public static final int shouldCache;
        public static final int shouldRetryServerErrors;
        public static final int showErrorDialogFragment;
        public static final int showErrorNotification;
        public static final int size;
        public static final int start;
        public static final int startResolutionForResult = 2131298479;
        public static final int stop;
        public static final int streamToBytes;
        public static final int success;
        public static final int throwIfNotOnMainThread;
        public static final int toAllHeaderList;
        public static final int toCacheEntry;
        public static final int toHeaderMap;
        public static final int toKey;
        public static final int toRequestCode;
        public static final int toString;
        public static final int toUseCase;
        public static final int translateName;
        public static final int trim;
        public static final int uidHasPackageName;
        public static final int unmaskBitMatrix;
        public static final int upFrom;
        public static final int upTo;
        public static final int upperCaseFirstLetter;
        public static final int v = 2131297664;
        public static final int validateParameters;
        public static final int valueOf;
        public static final int values;
        public static final int write;
        public static final int writeHeader;
        public static final int writeHeaderList;
        public static final int writeInt;
        public static final int writeLong;
        public static final int writeReplace;
        public static final int writeString;
        public static final int wtf;
        /**
         * This sits one above startResolutionForResult (2131298478 against 2131298479). Every
         * literal value in this class is distinct, so a new or changed value should stay distinct
         * from the ones already here.
         */
        public static final int resolutionId = 2131298478;
        public static final int firstTrailingId;
        public static final int secondTrailingId;
        public static final int thirdTrailingId;
        public static final int fourthTrailingId;
        public static final int fifthTrailingId;
        public static final int sixthTrailingId;
        public static final int seventhTrailingId;
        public static final int eighthTrailingId;
        public static final int ninthTrailingId;
        public static final int tenthTrailingId;
        /**
         * These fields are blank finals: they are declared without a value and set in the static
         * block below. Java requires each one to be assigned exactly once there, so a rename or
         * removal must change both the declaration and the assignment together.
         */
        public static final int enumValuesId;
        /**
         * The names with a dollar sign copy nested-type spellings such as Outer$Inner. In Java
         * source the dollar is an ordinary identifier character, so these are simple field names
         * with no nesting.
         */
        public static final int AdaptedHttpStack;
        public static final int All;
        public static final int AnalyticsConnectorRegistrar;
        public static final int AndroidAuthenticator;
        public static final int AppBarLayout$BaseBehavior;
        public static final int AppBarLayout$Behavior;
        public static final int AppBarLayout$ScrollingViewBehavior;
        public static final int AppLinks;
        public static final int AppMeasurement;
        public static final int AppMeasurementInstallReferrerReceiver;
        public static final int AppMeasurementJobService;
        public static final int AppMeasurementReceiver;
        public static final int AppMeasurementService;
        public static final int ArrayCreatingInputMerger;
        public static final int AudioAttributesCompat;
        public static final int AudioAttributesCompatParcelizer;
        public static final int AudioAttributesImplApi21Parcelizer;
        public static final int AudioAttributesImplBaseParcelizer;
        public static final int AuthFailureError;
        public static final int Authenticator;
        public static final int BaseHttpStack;
        public static final int BaseTransientBottomBar$Behavior;
        public static final int BasicNetwork;
        public static final int BottomAppBar$Behavior;
        public static final int BottomSheetBehavior;
        public static final int ByteArrayPool;
        public static final int ByteArrayPool$1;
        public static final int Cache;
        public static final int Cache$Entry;
        public static final int CacheDispatcher;
        public static final int CacheDispatcher$1;
        public static final int CacheDispatcher$WaitingRequestManager;
        public static final int CameraPosition;
        public static final int CctBackendFactory;
        public static final int ClearCacheRequest;
        public static final int ClientError;
        public static final int CombineContinuationsWorker;
        public static final int Common;
        public static final int ComponentActivity$3;
        public static final int ComponentRegistrar;
        public static final int CompositeGeneratedAdaptersObserver;
        public static final int ConstraintTrackingWorker;
        public static final int CoordinatorLayout;
        public static final int Core;
        public static final int CrashlyticsRegistrar;
        public static final int CustomTabActivity;
        public static final int DefaultRetryPolicy;
        public static final int DiskBasedCache;
        public static final int DiskBasedCache$CacheHeader;
        public static final int DiskBasedCache$CountingInputStream;
        public static final int DynamiteApi;
        public static final int EventStoreModule;
        public static final int ExecutionModule;
        public static final int ExecutorDelivery;
        public static final int ExecutorDelivery$1;
        public static final int ExecutorDelivery$ResponseDeliveryRunnable;
        public static final int ExpandableBehavior;
        public static final int ExpandableTransformationBehavior;
        public static final int FabTransformationBehavior;
        public static final int FabTransformationScrimBehavior;
        public static final int FabTransformationSheetBehavior;
        public static final int FacebookActivity;
        public static final int FirebaseApp;
        public static final int FirebaseInitProvider;
        public static final int FirebaseInstanceId;
        public static final int FloatingActionButton$BaseBehavior;
        public static final int FloatingActionButton$Behavior;
        public static final int Fragment$5;
        public static final int FragmentContainerView;
        public static final int FragmentManager$6;
        public static final int FullLifecycleObserverAdapter;
        public static final int GamingServices;
        public static final int Glide;
        public static final int GoogleMapOptions;
        public static final int GoogleSignInAccount;
        public static final int GridLayoutManager;
        public static final int Header;
        public static final int HideBottomViewOnScrollBehavior;
        public static final int HttpClientStack;
        public static final int HttpClientStack$HttpPatch;
        public static final int HttpHeaderParser;
        public static final int HttpResponse;
        public static final int HttpStack;
        public static final int HurlStack;
        public static final int HurlStack$UrlRewriter;
        public static final int IconCompat;
        public static final int IconCompatParcelizer;
        public static final int ImageHeaderParser$ImageType;
        public static final int ImageLoader;
        public static final int ImageLoader$1;
        public static final int ImageLoader$2;
        public static final int ImageLoader$3;
        public static final int ImageLoader$4;
        public static final int ImageLoader$BatchedImageRequest;
        public static final int ImageLoader$ImageCache;
        public static final int ImageLoader$ImageContainer;
        public static final int ImageLoader$ImageListener;
        public static final int ImageRequest;
        public static final int InstallReferrerClient;
        public static final int InstallReferrerStateListener;
        public static final int JsonArrayRequest;
        public static final int JsonObjectRequest;
        public static final int JsonRequest;
        public static final int KeepName;
        public static final int LatLng;
        public static final int LatLngBounds;
        public static final int Lifecycling$1;
        public static final int LinearLayoutManager;
        public static final int LiveData$LifecycleBoundObserver;
        public static final int LocationAvailability;
        public static final int LocationRequest;
        public static final int LocationResult;
        public static final int Login;
        public static final int MediaBrowserCompat$CustomActionResultReceiver;
        public static final int MediaBrowserCompat$ItemReceiver;
        public static final int MediaBrowserCompat$MediaItem;
        public static final int MediaBrowserCompat$SearchResultReceiver;
        /**
         * Because the values are set in a static block and not in the declarations, these fields
         * are not compile-time constants. Callers therefore read them at run time instead of
         * having the numbers copied into their own code. The first such read also triggers
         * initialization of this nested class.
         */
        public static final int Network;

        public static final int MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver;
        public static final int MediaDescriptionCompat;
        public static final int MediaMetadataCompat;
        public static final int MediaSessionCompat$QueueItem;
        public static final int MediaSessionCompat$ResultReceiverWrapper;
        public static final int MediaSessionCompat$Token;
        public static final int Messenger;
        public static final int NetworkDispatcher;
        public static final int NetworkError;
        public static final int NetworkImageView;
        public static final int NetworkImageView$1;
        public static final int NetworkImageView$1$1;
        public static final int NetworkResponse;
        public static final int NoCache;
        public static final int NoConnectionError;
        public static final int OnBackPressedDispatcher$LifecycleOnBackPressedCancellable;
        public static final int OverwritingInputMerger;
        public static final int ParcelableVolumeInfo;
        public static final int ParseError;
        public static final int PlaybackStateCompat;
        public static final int PlaybackStateCompat$CustomAction;
        public static final int PoolingByteArrayOutputStream;
        public static final int R;
        public static final int RatingCompat;
        public static final int Recreator;
        public static final int ReferrerDetails;
        public static final int ReflectedParcelable;
        public static final int ReflectiveGenericLifecycleObserver;
        public static final int Registrar;
        public static final int RemoteActionCompat;
        public static final int RemoteActionCompatParcelizer;
        public static final int Request;
        public static final int Request$1;
        public static final int Request$Method;
        public static final int Request$NetworkRequestCompleteListener;
        public static final int Request$Priority;
        public static final int RequestFuture;
        public static final int RequestQueue;
        public static final int RequestQueue$1;
        public static final int RequestQueue$RequestFilter;
        public static final int RequestQueue$RequestFinishedListener;
        public static final int Response;
        public static final int Response$ErrorListener;
        public static final int Response$Listener;
        public static final int ResponseDelivery;
        public static final int RetryPolicy;
        public static final int SavedStateHandleController;
        public static final int SavedStateHandleController$1;
        public static final int SavedStateRegistry$1;
        public static final int SchedulingConfigModule;
        public static final int SchedulingModule;
        public static final int Scope;
        public static final int SearchView;
        public static final int ServerError;
        public static final int Share;
        public static final int SingleGeneratedAdapterObserver;
        public static final int StaggeredGridLayoutManager;
        public static final int StatsEvent;
        public static final int Status;
        public static final int StreetViewPanoramaCamera;
        public static final int StreetViewPanoramaOptions;
        public static final int SwipeDismissBehavior;
        public static final int TimeModule;
        public static final int TimeoutError;
        public static final int Volley;
        public static final int VolleyError;
        public static final int VolleyLog;
        public static final int VolleyLog$MarkerLog;
        public static final int VolleyLog$MarkerLog$Marker;
        public static final int WakeLockEvent;
        public static final int WorkDatabase;
        public static final int WorkDatabase_Impl;
        public static final int Worker;
        public static final int WorkerParameters;
        public static final int initLambdaId;
        public static final int dispatcherAccessId;
        public static final int loaderBatchAccessId;
        public static final int dispatcherCacheAccessId;
        public static final int dispatcherQueueAccessId;
        public static final int loaderRunnableAccessId;
        public static final int loaderCacheAccessId;
        public static final int allGetterId;
        public static final int codeGetterId;
        public static final int validatedIdentifiersGetterId;
        public static final int add;
        public static final int addBody;
        public static final int addBodyIfExists;
        public static final int addContainer;
        public static final int addEvents;
        public static final int addHeaders;
        public static final int addMarker;
        public static final int addRequestFinishedListener;
        public static final int addRootCauses;
        public static final int addTrafficStatsTag;
        public static final int allowsCustomTabAuth;
        public static final int allowsDeviceAuth;
        public static final int allowsFacebookLiteAuth;
        public static final int allowsGetTokenAuth;
        public static final int allowsKatanaAuth;
        public static final int appendCauses;
        public static final int appendCausesWrapped;
        public static final int appendExceptionMessage;
        public static final int apply;
        public static final int applyState;
        public static final int attemptRetryOnException;
        public static final int batchResponse;
        public static final int buildMessage;
        public static final int bytesRead;
        public static final int bytesRemaining;
        public static final int calculateChecksum;
        public static final int canExtendToken;
        public static final int cancel;
        public static final int cancelAll;
        public static final int cancelAvailabilityErrorNotifications;
        public static final int cancelRequest;
        public static final int clear;
        public static final int close;
        public static final int compare;
        public static final int compareTo;
        public static final int containsKey;
        public static final int convertHeaders;
        public static final int create;
        public static final int createConnection;
        public static final int createHttpRequest;
        public static final int createInputStream;
        public static final int createOutputStream;
        public static final int d;
        public static final int deliverError;
        public static final int deliverResponse;
        public static final int determineFrom;
        public static final int doGet;
        public static final int doParse;
        public static final int doubleValue;
        public static final int downFrom;
        public static final int downTo;
        public static final int drawableStateChanged;
        public static final int e;
        public static final int enableUsingApkIndependentContext;
        public static final int encodeParameters;
        public static final int ensurePlayServicesAvailable;
        public static final int entrySet;
        public static final int equal;
        public static final int equals;
        public static final int error;
        public static final int execute;
        public static final int executeRequest;
        public static final int expand;
        public static final int fillInStackTrace;
        public static final int finalize;
        public static final int find;
        public static final int findBestSampleSize;
        public static final int findByEntry;
        public static final int findByObject;
        public static final int findDefaultTrafficStatsTag;
        public static final int findFragmentById;
        public static final int findFragmentByTag;
        public static final int finish;
        public static final int floatValue;
        public static final int forBits;
        public static final int formatEpochAsRfc1123;
        public static final int fromId;
        public static final int fromInstagram;
        public static final int fromInt;
        public static final int fromString;
        public static final int get;
        public static final int getAccessToken;
        public static final int getAccessTokenString;
        public static final int getAccount;
        public static final int getAccountCode;
        public static final int getAction;
        public static final int getActualTypeArguments;
        public static final int getAdditionalCards;
        public static final int getAdditionalExpiringBalance;
        public static final int getAddress1;
        public static final int getAddress2;
        public static final int getAdvertisingIdInfo;
        public static final int getAllResponseHeaders;
        public static final int getAlpha;
        public static final int getAmount;
        public static final int getAnniversaryDate;

        static {
            // This block runs once, when the class is first initialized. No assignment reads
            // another field, so the order of the lines has no effect on the values. The numbers
            // are used exactly as given and are never computed.
            enumValuesId = 2131297969;
            AdaptedHttpStack = 2131297671;
            All = 2131297998;
            AnalyticsConnectorRegistrar = 2131298797;
            AndroidAuthenticator = 2131297679;
            AppBarLayout$BaseBehavior = 2131298555;
            AppBarLayout$Behavior = 2131298553;
            AppBarLayout$ScrollingViewBehavior = 2131298554;
            AppLinks = 2131298076;
            AppMeasurement = 2131298542;
            AppMeasurementInstallReferrerReceiver = 2131298548;
            AppMeasurementJobService = 2131298549;
            AppMeasurementReceiver = 2131298545;
            AppMeasurementService = 2131298551;
            ArrayCreatingInputMerger = 2131297261;
            AudioAttributesCompat = 2131297034;
            AudioAttributesCompatParcelizer = 2131297036;
            AudioAttributesImplApi21Parcelizer = 2131297037;
            AudioAttributesImplBaseParcelizer = 2131297045;
            AuthFailureError = 2131297309;
            Authenticator = 2131297682;
            BaseHttpStack = 2131297683;
            BaseTransientBottomBar$Behavior = 2131298643;
            BasicNetwork = 2131297680;
            BottomAppBar$Behavior = 2131298592;
            BottomSheetBehavior = 2131298595;
            ByteArrayPool = 2131297693;
            ByteArrayPool$1 = 2131297694;
            Cache = 2131297295;
            Cache$Entry = 2131297318;
            CacheDispatcher = 2131297317;
            CacheDispatcher$1 = 2131297326;
            CacheDispatcher$WaitingRequestManager = 2131297325;
            CameraPosition = 2131298540;
            CctBackendFactory = 2131298336;
            ClearCacheRequest = 2131297699;
            ClientError = 2131297336;
            CombineContinuationsWorker = 2131297281;
            Common = 2131298092;
            ComponentActivity$3 = 2131296275;
            ComponentRegistrar = 2131298808;
            CompositeGeneratedAdaptersObserver = 2131296937;
            ConstraintTrackingWorker = 2131297286;
            CoordinatorLayout = 2131296896;
            Core = 2131298095;
            CrashlyticsRegistrar = 2131298807;
            CustomTabActivity = 2131297960;
            DefaultRetryPolicy = 2131297331;
            DiskBasedCache = 2131297698;
            DiskBasedCache$CacheHeader = 2131297714;
            DiskBasedCache$CountingInputStream = 2131297730;
            DynamiteApi = 2131298486;
            EventStoreModule = 2131298370;
            ExecutionModule = 2131298371;
            ExecutorDelivery = 2131297338;
            ExecutorDelivery$1 = 2131297351;
            ExecutorDelivery$ResponseDeliveryRunnable = 2131297348;
            ExpandableBehavior = 2131298741;
            ExpandableTransformationBehavior = 2131298772;
            FabTransformationBehavior = 2131298796;
            FabTransformationScrimBehavior = 2131298804;
            FabTransformationSheetBehavior = 2131298805;
            FacebookActivity = 2131297980;
            FirebaseApp = 2131298775;
            FirebaseInitProvider = 2131298819;
            FirebaseInstanceId = 2131298811;
            FloatingActionButton$BaseBehavior = 2131298632;
            FloatingActionButton$Behavior = 2131298627;
            Fragment$5 = 2131296936;
            FragmentContainerView = 2131296932;
            FragmentManager$6 = 2131296940;
            FullLifecycleObserverAdapter = 2131296992;
            GamingServices = 2131298080;
            Glide = 2131297941;
            GoogleMapOptions = 2131298537;
            GoogleSignInAccount = 2131298385;
            GridLayoutManager = 2131297046;
            Header = 2131297347;
            HideBottomViewOnScrollBehavior = 2131298562;
            HttpClientStack = 2131297744;
            HttpClientStack$HttpPatch = 2131297772;
            HttpHeaderParser = 2131297771;
            HttpResponse = 2131297789;
            HttpStack = 2131297788;
            HurlStack = 2131297809;
            HurlStack$UrlRewriter = 2131297817;
            IconCompat = 2131296897;
            IconCompatParcelizer = 2131296261;
            ImageHeaderParser$ImageType = 2131297923;
            ImageLoader = 2131297841;
            ImageLoader$1 = 2131297857;
            ImageLoader$2 = 2131297855;
            ImageLoader$3 = 2131297858;
            ImageLoader$4 = 2131297852;
            ImageLoader$BatchedImageRequest = 2131297853;
            ImageLoader$ImageCache = 2131297868;
            ImageLoader$ImageContainer = 2131297871;
            ImageLoader$ImageListener = 2131297879;
            ImageRequest = 2131297884;
            InstallReferrerClient = 2131297282;
            InstallReferrerStateListener = 2131297280;
            JsonArrayRequest = 2131297883;
            JsonObjectRequest = 2131297891;
            JsonRequest = 2131297890;
            KeepName = 2131298474;
            LatLng = 2131298538;
            LatLngBounds = 2131298541;
            Lifecycling$1 = 2131296999;
            LinearLayoutManager = 2131297041;
            LiveData$LifecycleBoundObserver = 2131296998;
            LocationAvailability = 2131298536;
            LocationRequest = 2131298527;
            LocationResult = 2131298533;
            Login = 2131298116;
            MediaBrowserCompat$CustomActionResultReceiver = 2131296260;
            MediaBrowserCompat$ItemReceiver = 2131296268;
            MediaBrowserCompat$MediaItem = 2131296267;
            MediaBrowserCompat$SearchResultReceiver = 2131296269;
            MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = 2131296272;
            MediaDescriptionCompat = 2131296266;
            MediaMetadataCompat = 2131296265;
            MediaSessionCompat$QueueItem = 2131296271;
            MediaSessionCompat$ResultReceiverWrapper = 2131296270;
            MediaSessionCompat$Token = 2131296273;
            Messenger = 2131298277;
            Network = 2131297356;
            NetworkDispatcher = 2131297363;
            NetworkError = 2131297364;
            NetworkImageView = 2131297885;
            NetworkImageView$1 = 2131297904;
            NetworkImageView$1$1 = 2131297900;
            NetworkResponse = 2131297381;
            NoCache = 2131297902;
            NoConnectionError = 2131297389;
            OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = 2131296295;
            OverwritingInputMerger = 2131297262;
            ParcelableVolumeInfo = 2131296292;
            ParseError = 2131297388;
            PlaybackStateCompat = 2131296293;
            PlaybackStateCompat$CustomAction = 2131296277;
            PoolingByteArrayOutputStream = 2131297903;
            // The field named R is just one more int here and is unrelated to any generated class
            // of that name.
            R = 2131297382;
            RatingCompat = 2131296274;
            Recreator = 2131297146;
            ReferrerDetails = 2131297284;
            ReflectedParcelable = 2131298494;
            ReflectiveGenericLifecycleObserver = 2131296997;
            Registrar = 2131298813;
            RemoteActionCompat = 2131296900;
            RemoteActionCompatParcelizer = 2131296262;
            Request = 2131297390;
            Request$1 = 2131297610;
            Request$Method = 2131297609;
            Request$NetworkRequestCompleteListener = 2131297611;
            Request$Priority = 2131297614;
            RequestFuture = 2131297910;
            RequestQueue = 2131297612;
            RequestQueue$1 = 2131297639;
            RequestQueue$RequestFilter = 2131297643;
            RequestQueue$RequestFinishedListener = 2131297644;
            Response = 2131297647;
            Response$ErrorListener = 2131297651;
            Response$Listener = 2131297652;
            ResponseDelivery = 2131297655;
            RetryPolicy = 2131297656;
            SavedStateHandleController = 2131297032;
            SavedStateHandleController$1 = 2131297035;
            SavedStateRegistry$1 = 2131297151;
            SchedulingConfigModule = 2131298346;
            SchedulingModule = 2131298341;
            Scope = 2131298481;
            SearchView = 2131296617;
            ServerError = 2131297654;
            Share = 2131298272;
            SingleGeneratedAdapterObserver = 2131297038;
            StaggeredGridLayoutManager = 2131297129;
            StatsEvent = 2131298484;
            Status = 2131298482;
            StreetViewPanoramaCamera = 2131298539;
            StreetViewPanoramaOptions = 2131298528;
            SwipeDismissBehavior = 2131298559;
            TimeModule = 2131298378;
            TimeoutError = 2131297653;
            Volley = 2131297917;
            VolleyError = 2131297659;
            VolleyLog = 2131297662;
            VolleyLog$MarkerLog = 2131297667;
            VolleyLog$MarkerLog$Marker = 2131297673;
            WakeLockEvent = 2131298493;
            WorkDatabase = 2131297279;
            WorkDatabase_Impl = 2131297263;
            Worker = 2131297260;
            WorkerParameters = 2131297258;
            initLambdaId = 2131298000;
            dispatcherAccessId = 2131297328;
            loaderBatchAccessId = 2131297866;
            dispatcherCacheAccessId = 2131297322;
            dispatcherQueueAccessId = 2131297323;
            loaderRunnableAccessId = 2131297876;
            loaderCacheAccessId = 2131297844;
            allGetterId = 2131298098;
            codeGetterId = 2131298093;
            validatedIdentifiersGetterId = 2131298012;
            add = 2131297634;
            addBody = 2131297814;
            addBodyIfExists = 2131297813;
            addContainer = 2131297860;
            addEvents = 2131298056;
            addHeaders = 2131297756;
            addMarker = 2131297392;
            addRequestFinishedListener = 2131297619;
            addRootCauses = 2131297948;
            addTrafficStatsTag = 2131297362;
            allowsCustomTabAuth = 2131298101;
            allowsDeviceAuth = 2131298102;
            allowsFacebookLiteAuth = 2131298114;
            allowsGetTokenAuth = 2131298115;
            allowsKatanaAuth = 2131298118;
            appendCauses = 2131297947;
            appendCausesWrapped = 2131297946;
            appendExceptionMessage = 2131297945;
            apply = 2131297638;
            applyState = 2131296956;
            attemptRetryOnException = 2131297684;
            batchResponse = 2131297840;
            buildMessage = 2131297663;
            bytesRead = 2131297739;
            bytesRemaining = 2131297742;
            calculateChecksum = 2131298042;
            canExtendToken = 2131297971;
            cancel = 2131297391;
            cancelAll = 2131297633;
            cancelAvailabilityErrorNotifications = 2131298394;
            cancelRequest = 2131297878;
            clear = 2131297310;
            close = 2131297908;
            compare = 2131297701;
            compareTo = 2131297410;
            containsKey = 2131298049;
            convertHeaders = 2131297690;
            create = 2131298333;
            createConnection = 2131297833;
            createHttpRequest = 2131297743;
            createInputStream = 2131297713;
            createOutputStream = 2131297712;
            // The one-letter names d and e are plain int fields like the rest. Nothing here gives
            // them a meaning beyond their numbers.
            d = 2131297666;
            deliverError = 2131297411;
            deliverResponse = 2131297396;
            determineFrom = 2131298810;
            doGet = 2131297907;
            doParse = 2131297881;
            doubleValue = 2131298830;
            downFrom = 2131296958;
            downTo = 2131296994;
            drawableStateChanged = 2131297888;
            e = 2131297668;
            enableUsingApkIndependentContext = 2131298399;
            encodeParameters = 2131297393;
            ensurePlayServicesAvailable = 2131298402;
            entrySet = 2131298073;
            equal = 2131298832;
            equals = 2131297350;
            error = 2131297645;
            execute = 2131297278;
            executeRequest = 2131297672;
            expand = 2131297906;
            fillInStackTrace = 2131297276;
            finalize = 2131297670;
            find = 2131298891;
            findBestSampleSize = 2131297882;
            findByEntry = 2131298877;
            findByObject = 2131298899;
            findDefaultTrafficStatsTag = 2131297394;
            findFragmentById = 2131296931;
            findFragmentByTag = 2131296939;
            finish = 2131297395;
            floatValue = 2131298833;
            forBits = 2131298949;
            formatEpochAsRfc1123 = 2131297784;
            fromId = 2131299025;
            fromInstagram = 2131297962;
            fromInt = 2131298205;
            fromString = 2131298119;
            get = 2131297313;
            getAccessToken = 2131299464;
            getAccessTokenString = 2131298014;
            getAccount = 2131297674;
            getAccountCode = 2131299461;
            getAction = 2131298273;
            getActualTypeArguments = 2131298826;
            getAdditionalCards = 2131299122;
            getAdditionalExpiringBalance = 2131299255;
            getAddress1 = 2131299211;
            getAddress2 = 2131299212;
            getAdvertisingIdInfo = 2131298380;
            getAllResponseHeaders = 2131297735;
            getAlpha = 2131297242;
            getAmount = 2131299244;
            getAnniversaryDate = 2131299484;
            getApkVersion = 2131298401;
            getAppIdentifier = 2131299469;
            getApplicationId = 2131298013;
            getAttributes = 2131299463;
            getAuthTokenType = 2131297678;
            getAvailableRewards = 2131299339;
            getBackoffMultiplier = 2131297332;
            getBalance = 2131299257;
            getBitmap = 2131297870;
            getBits = 2131298955;
            getBody = 2131297409;
            getBodyContentType = 2131297443;
            getBuf = 2131297696;
            getCache = 2131297618;
            getCacheEntry = 2131297441;
            getCacheHeaders = 2131297685;
            getCacheKey = 2131297442;
            getCardHolder = 2131299382;
            getCardHolderName = 2131299367;
            getCardNumber = 2131299376;
            getCardSecurityCode = 2131299373;
            getCardTemplateCode = 2131299127;
            getCardTemplateLabel = 2131299134;
            getCardType = 2131299372;
            getCategories = 2131299301;
            getCategoryType = 2131299295;
            getCauses = 2131297954;
            getChangingConfigurations = 2131297251;
            getCharacterCountBits = 2131298956;
            getCharacterSetECIByName = 2131298901;
            getCharacterSetECIByValue = 2131298902;
            getCheck = 2131299335;
            getChecksumInstance = 2131298898;
            getCity = 2131299217;
            getClientVersion = 2131298404;
            getCode = 2131298820;
            getComboItemParams = 2131299354;
            getComboMenuItem = 2131299353;
            getCompanyName = 2131299483;
            getComponentsInCycle = 2131298809;
            getConfig = 2131299433;
            getConnectionResult = 2131298473;
            getConnectionStatusCode = 2131298384;
            getContent = 2131297802;
            getContentLength = 2131297792;
            getCoordinates = 2131299473;
            getCurrentRetryCount = 2131297330;
            getCurrentTimeout = 2131297341;
            getCustom1 = 2131299507;
            getCustom2 = 2131299508;
            getCustom3 = 2131299505;
            getCustom4 = 2131299506;
            getCustom5 = 2131299504;
            getCustom6 = 2131299513;
            getCustomerNumber = 2131299102;
            getDate = 2131299359;
            getDateOfBirth = 2131299512;
            getDeliveryDate = 2131299415;
            getDescription = 2131299256;
            getDiscount = 2131299306;
            getDiscountItem = 2131299395;
            getEmail = 2131299357;
            getErrorCode = 2131297996;
            getErrorDialog = 2131298381;
            getErrorListener = 2131297440;
            getErrorMessage = 2131299396;
            getErrorPendingIntent = 2131298393;
            getErrorString = 2131298388;
            getExpiration = 2131299384;
            getExpirationMonth = 2131299375;
            getExpirationTime = 2131299342;
            getExpirations = 2131299277;
            getExternalAccessToken = 2131299509;
            getExternalAccountCode = 2131299510;
            getExternalAccounts = 2131299107;
            getExternalIdentifier = 2131299511;
            getFailingUrl = 2131297982;
            getFavoriteStore = 2131299110;
            getFax = 2131299514;
            getField = 2131299441;
            getFields = 2131299131;
            getFileForKey = 2131297715;
            getFilenameForKey = 2131297697;
            getFillAlpha = 2131297173;
            getFillColor = 2131297175;
            getFirstName = 2131299362;
            getFormatInstance = 2131298903;
            getFullPrice = 2131299305;
            getGenericComponentType = 2131298825;
            getGiftTable = 2131299259;
            getGooglePlayServicesAvailabilityRecoveryIntent = 2131298403;
            getGraphResponse = 2131297999;
            getGroupName = 2131297200;
            getGroupNumber = 2131299413;
            getHeaderInfo = 2131299294;
            getHeaders = 2131297424;
            getId = 2131298382;
            getIin = 2131299387;
            getImageListener = 2131297835;
            getImageUrl = 2131299423;
            getInfo = 2131298376;
            getIntegration = 2131299467;
            getIsAdIdFakeForDebugLogging = 2131298379;
            getIsCustomerVisible = 2131299258;
            getIsImplicit = 2131298016;
            getIsTaxable = 2131299303;
            getIsVoided = 2131299304;
            getItemId = 2131299307;
            getItemModifiers = 2131299312;
            getItemNumber = 2131299421;
            getItems = 2131299297;
            getJSONObject = 2131298017;
            getJSONObjectForAppEvent = 2131298043;
            getJsonObject = 2131298052;
            getLabel = 2131299288;
            getLastName = 2131299365;
            getLatitude = 2131299369;
            getLocalMatrix = 2131297199;
            getLogPrefix = 2131298100;
            getLoggingValue = 2131298117;
            getLongName = 2131299283;
            getLongitude = 2131299370;
            getLowerBounds = 2131298829;
            getMaskedCardNumber = 2131299285;
            getMaxLength = 2131299429;
            getMaxLengthField = 2131299439;
            getMaxSelect = 2131299455;
            getMessage = 2131297293;
            getMethod = 2131297445;
            getMinLength = 2131299438;
            getMinSelect = 2131299457;
            getMinVersion = 2131298275;
            getMobilePhone = 2131299517;
            getMultiplier = 2131297922;
            getName = 2131297360;
            getNativeProtocolAudience = 2131298097;
            getNetworkTimeMs = 2131297661;
            getNickName = 2131299381;
            getNotFoundInstance = 2131298904;
            getOptIn = 2131299516;
            getOptionalFields = 2131299240;
            getOrder = 2131299394;
            getOrigin = 2131297953;
            getOwnerType = 2131298831;
            getParams = 2131297446;
            getParamsEncoding = 2131297444;
            getParent = 2131298096;
            getPassword = 2131299515;
            getPasswordComplexity = 2131299434;
            getPasswordHintAnswer = 2131299518;
            getPasswordHintQuestion = 2131299554;
            getPathData = 2131297229;
            getPathName = 2131297241;
            getPattern = 2131299437;
            getPaymentInfo = 2131299198;
            getPerks = 2131299100;
            getPhone = 2131299213;
            getPivotX = 2131297204;
            getPivotY = 2131297206;
            getPointBalances = 2131299137;
            getPostBody = 2131297449;
            getPostBodyContentType = 2131297447;
            getPostParameterPairs = 2131297776;
            getPostParams = 2131297480;
            getPostParamsEncoding = 2131297459;
            getPostalCode = 2131299215;
            getPrice = 2131299315;
            getPrimaryCard = 2131299169;
            getPrintedCardNumber = 2131299291;
            getPriority = 2131297457;
            getPromotionItemCount = 2131299406;
            getQuantity = 2131299308;
            getRadius = 2131299475;
            getRawType = 2131298827;
            getReceiverName = 2131299419;
            getReferenceLine = 2131299309;
            getRegionType = 2131299491;
            getRegistrationCode = 2131299549;
            getRemoteContext = 2131298386;
            getRemoteResource = 2131298392;
            getRequestError = 2131298001;
            getRequestUrl = 2131297875;
            getRequiredFields = 2131299237;
            getResizedDimension = 2131297880;
            getResolutionIntent = 2131297294;
            getResult = 2131299400;
            getRetryPolicy = 2131297460;
            getRewardBalances = 2131299144;
            getRootAlpha = 2131297240;
            getRootCauses = 2131297955;
            getRotation = 2131297207;
            getSaleGroups = 2131299403;
            getSaleItems = 2131299414;
            getSalutation = 2131299569;
            getSavedCard = 2131299245;
            getScaleX = 2131297205;
            getScaleY = 2131297208;
            getSeat = 2131299313;
            getSequence = 2131297450;
            getSequenceNumber = 2131297615;
            getSerialversionuid = 2131299207;
            getShortCardNumber = 2131299341;
            getShortName = 2131299266;
            getSingleItemPrice = 2131299422;
            getState = 2131298806;
            getStateProvince = 2131299214;
            getStatusCode = 2131297790;
            getStoreCode = 2131299343;
            getStoreName = 2131299351;
            getStoredValueBalance = 2131299150;
            getStreet = 2131299233;
            getStrokeAlpha = 2131297185;
            getStrokeColor = 2131297186;
            getStrokeWidth = 2131297190;
            getSubscribeDatetime = 2131299194;
            getSubscription = 2131299206;
            getSubscriptionStatus = 2131299202;
            getSubtotal = 2131299405;
            getTag = 2131297482;
            getTargetState = 2131296996;
            getTenderItemDetail = 2131299389;
            getThreshold = 2131299247;
            getThumbnailImageUrl = 2131299420;
            getTierCode = 2131299171;
            getTierLabel = 2131299146;
            getTimeoutMs = 2131297483;
            getTinyName = 2131299262;
            getTotalDuration = 2131297669;
            getTotalPrice = 2131299404;
            getTotals = 2131299302;
            getTrafficStatsTag = 2131297501;
            getTranslateX = 2131297209;
            getTranslateY = 2131297221;
            getTrimPathEnd = 2131297191;
            getTrimPathOffset = 2131297187;
            getTrimPathStart = 2131297188;
            getType = 2131299238;
            getUpperBounds = 2131298828;
            getUrl = 2131297502;
            getUsername = 2131299178;
            getUsernameGuestPBM = 2131299177;
            getValue = 2131297358;
            getValueType = 2131298900;
            getValues = 2131299456;
            getView = 2131296935;
            getWalletCode = 2131299263;
            getbaseTipAmount = 2131299337;
            geteGiftPromotionItems = 2131299407;
            getintegrationDetail = 2131299466;
            hasAlpha = 2131297921;
            hasAttemptRemaining = 2131297342;
            hasHadResponseDelivered = 2131297481;
            hasResponseBody = 2131297815;
            hashCode = 2131297359;
            honorsDebugCertificates = 2131298400;
            initialize = 2131297311;
            inputStreamFromConnection = 2131297808;
            inputStreamToBytes = 2131297691;
            intValue = 2131298834;
            invalidate = 2131297314;
            invalidateAuthToken = 2131297677;
            isAtLeast = 2131297000;
            isCanceled = 2131297523;
            isCancelled = 2131297915;
            isChecksumValid = 2131298047;
            isConfirmationRequired = 2131299241;
            isDone = 2131297918;
            isEnrolled = 2131299250;
            isExpired = 2131297319;
            isFinished = 2131297259;
            isGooglePlayServicesAvailable = 2131298387;
            isGooglePlayServicesUid = 2131298409;
            isImplicit = 2131298051;
            isItemSelected = 2131299356;
            isLimitAdTrackingEnabled = 2131298383;
            isLowRamDevice = 2131297149;
            isMasked = 2131298951;
            isPlayServicesPossiblyUpdating = 2131298413;
            isPlayStorePossiblyUpdating = 2131298410;
            isRegistered = 2131299173;
            isRequired = 2131299442;
            isRestrictedUserProfile = 2131298471;
            isReverseEnrollEnabled = 2131299431;
            isSelected = 2131299267;
            isSetOnce = 2131299451;
            isSidewinderDevice = 2131298434;
            isSuccess = 2131297648;
            isUserRecoverableError = 2131298396;
            iterator = 2131298495;
            keySet = 2131298074;
            lambdaResId = 2131297997;
            loadImageIfNecessary = 2131297892;
            logError = 2131297687;
            logRootCauses = 2131297959;
            logSlowRequests = 2131297688;
            longValue = 2131298840;
            makeImageRequest = 2131297845;
            markDelivered = 2131297522;
            maybeAddToWaitingRequests = 2131297329;
            newFuture = 2131297914;
            newRequestQueue = 2131297924;
            newRfc1123Formatter = 2131297783;
            notifyListenerResponseNotUsable = 2131297534;
            notifyListenerResponseReceived = 2131297532;
            onActivityCreated = 2131297005;
            onActivityDestroyed = 2131297002;
            onActivityPaused = 2131297007;
            onActivityPostCreated = 2131297001;
            onActivityPostResumed = 2131297011;
            onActivityPostStarted = 2131297023;
            onActivityPreDestroyed = 2131297018;
            onActivityPrePaused = 2131297022;
            onActivityPreStopped = 2131297021;
            onActivityResumed = 2131297028;
            onActivitySaveInstanceState = 2131297031;
            onActivityStopped = 2131297033;
            onErrorResponse = 2131297649;
            onGetImageError = 2131297850;
            onGetImageSuccess = 2131297849;
            onLayout = 2131297896;
            onNoUsableResponseReceived = 2131297327;
            onPrepareRequest = 2131297773;
            onRequestFinished = 2131297646;
            onResponse = 2131297657;
            onResponseReceived = 2131297333;
            openConnection = 2131297826;
            parseAndDeliverNetworkError = 2131297365;
            parseCacheHeaders = 2131297785;
            parseCharset = 2131297778;
            parseDateAsEpoch = 2131297779;
            parseNetworkError = 2131297533;
            parseNetworkResponse = 2131297560;
            parseOptions = 2131298099;
            performRequest = 2131297361;
            postError = 2131297339;
            postResponse = 2131297352;
            printStackTrace = 2131297952;
            processRequest = 2131297321;
            pruneIfNeeded = 2131297700;
            put = 2131297312;
            putAll = 2131298524;
            putBitmap = 2131297869;
            putEntry = 2131297704;
            quit = 2131297320;
            read = 2131296263;
            readHeader = 2131297734;
            readHeaderList = 2131297703;
            readInt = 2131297706;
            readLong = 2131297705;
            readResolve = 2131298002;
            readString = 2131297702;
            rebalance = 2131298837;
            refreshNeeded = 2131297316;
            registerIn = 2131297006;
            remove = 2131297315;
            removeContainerAndCancelIfNecessary = 2131297862;
            removeEntry = 2131297709;
            removeInternalByKey = 2131298895;
            removeRequestFinishedListener = 2131297642;
            replaceInParent = 2131298842;
            resolve = 2131297148;
            retry = 2131297340;
            returnBuf = 2131297692;
            rewriteUrl = 2131297834;
            rotateLeft = 2131298894;
            rotateRight = 2131298862;
            run = 2131297324;
            separateCamelCase = 2131298821;
            serialize = 2131298823;
            setAccessibilityDelegateCompat = 2131297039;
            setAccountCode = 2131299465;
            setActionBarHideOffset = 2131296429;
            setActionBarVisibilityCallback = 2131296430;
            setActivityChooserModel = 2131296472;
            setAdapter = 2131296518;
            setAdditionalCards = 2131299172;
            setAdditionalExpiringBalance = 2131299264;
            setAddress2 = 2131299225;
            setAllowCollapse = 2131296613;
            setAllowStacking = 2131296561;
            setAllowsGoneWidget = 2131296821;
            setAlpha = 2131297239;
            setAmount = 2131299248;
            setAnimationListener = 2131297139;
            setAnniversaryDate = 2131299555;
            setAppIdentifier = 2131299474;
            setAppSearchData = 2131296612;
            setAttachListener = 2131296565;
            setAttributes = 2131299462;
            setAuthType = 2131298147;
            setAutoSizeTextTypeUniformWithConfiguration = 2131296505;
            setAutoSizeTextTypeUniformWithPresetSizes = 2131296504;
            setAutoSizeTextTypeWithDefaults = 2131296502;
            setAvailableRewards = 2131299338;
            setBackgroundColor = 2131297158;
            setBackgroundColorRes = 2131297156;
            setBackgroundDrawable = 2131296494;
            setBackgroundTint = 2131298583;
            setBackgroundTintList = 2131298598;
            setBackgroundTintMode = 2131298599;
            setBalance = 2131299269;
            setBaselineAligned = 2131296577;
            setBaselineAlignedChildIndex = 2131296569;
            setBatchedResponseDelay = 2131297851;
            setBorderColor = 2131298960;
            setBoxBackgroundColor = 2131298670;
            setBoxBackgroundColorResource = 2131298673;
            setBoxBackgroundMode = 2131298669;
            setBoxCornerRadii = 2131298677;
            setBoxCornerRadiiResources = 2131298675;
            setBoxStrokeColor = 2131298676;
            setButtonDrawable = 2131296507;
            setButtonSize = 2131298269;
            setCacheEntry = 2131297559;
            setCameraPreview = 2131299096;
            setCameraSettings = 2131299006;
            setCardBackgroundColor = 2131296781;
            setCardElevation = 2131296745;
            setCardHolder = 2131299388;
            setCardHolderName = 2131299380;
            setCardNumber = 2131299377;
            setCardSecurityCode = 2131299378;
            setCardTemplateCode = 2131299174;
            setCardTemplateLabel = 2131299180;
            setCardType = 2131299379;
            setCategories = 2131299319;
            setCategoryType = 2131299292;
            setCheck = 2131299344;
            setCheckMarkDrawable = 2131296514;
            setChildDrawingOrderCallback = 2131297044;
            setChildInsets = 2131296905;
            setCircularRevealOverlayDrawable = 2131298601;
            setCircularRevealScrimColor = 2131298596;
            setCity = 2131299220;
            setClipToPadding = 2131297053;
            setCode = 2131299289;
            setCollapseContentDescription = 2131296684;
            setCollapseIcon = 2131296685;
            setCollapsible = 2131296686;
            setColorDisabled = 2131298287;
            setColorDisabledResId = 2131298288;
            setColorNormal = 2131298278;
            setColorNormalResId = 2131298289;
            setColorPressed = 2131298279;
            setColorPressedResId = 2131298292;
            setColorRipple = 2131298294;
            setColorRippleResId = 2131298293;
            setColorScheme = 2131297157;
            setColorSchemeColors = 2131297155;
            setColorSchemeResources = 2131297159;
            setComboItemParems = 2131299360;
            setComboMenuItem = 2131299361;
            setCompanyName = 2131299553;
            setCompatElevation = 2131298602;
            setCompatElevationResource = 2131298617;
            setCompatHoveredFocusedTranslationZ = 2131298613;
            setCompatPressedTranslationZ = 2131298605;
            setCompatPressedTranslationZResource = 2131298623;
            setCompoundDrawables = 2131296533;
            setCompoundDrawablesRelative = 2131296537;
            setCompoundDrawablesRelativeWithIntrinsicBounds = 2131296535;
            setCompoundDrawablesWithIntrinsicBounds = 2131296534;
            setConfig = 2131299432;
            setConfirmationRequired = 2131299239;
            setConnectionParametersForRequest = 2131297820;
            setConstraintSet = 2131296814;
            setContentHeight = 2131296389;
            setContentId = 2131296884;
            setContentInsetEndWithActions = 2131296689;
            setContentInsetStartWithNavigation = 2131296700;
            setContentInsetsAbsolute = 2131296699;
            setContentInsetsRelative = 2131296703;
            setContentPadding = 2131296784;
            setContentView = 2131296276;
            setCoordinates = 2131299478;
            setCounterEnabled = 2131298680;
            setCounterMaxLength = 2131298674;
            setCradleVerticalOffset = 2131298560;
            setCustom1 = 2131299589;
            setCustom2 = 2131299588;
            setCustom3 = 2131299576;
            setCustom4 = 2131299587;
            setCustom5 = 2131299586;
            setCustom6 = 2131299590;
            setCustomSelectionActionModeCallback = 2131296500;
            setCustomSize = 2131298620;
            setCustomView = 2131296418;
            setCustomerNumber = 2131299121;
            setDate = 2131299358;
            setDateOfBirth = 2131299595;
            setDecoderFactory = 2131299023;
            setDecorPadding = 2131296580;
            setDefaultActionButtonContentDescription = 2131296477;
            setDefaultAudience = 2131298145;
            setDefaultHintTextColor = 2131298710;
            setDefaultImageOrNull = 2131297887;
            setDefaultImageResId = 2131297895;
            setDeliveryDate = 2131299427;
            setDescription = 2131299273;
            setDesignInformation = 2131296839;
            setDiscount = 2131299320;
            setDiscountItem = 2131299392;
            setDistanceToTriggerSync = 2131297161;
            setDividerDrawable = 2131296600;
            setDividerPadding = 2131296598;
            setDrawBorderEnabled = 2131298964;
            setDrawerElevation = 2131296910;
            setDrawerListener = 2131296923;
            setDrawerLockMode = 2131296927;
            setDrawerShadow = 2131296926;
            setDrawerTitle = 2131296917;
            setDropDownBackgroundResource = 2131296498;
            setDropDownHorizontalOffset = 2131296519;
            setDropDownVerticalOffset = 2131296522;
            setDropDownWidth = 2131296532;
            setEdgeEffectFactory = 2131297056;
            setElevation = 2131298290;
            setElevationCompat = 2131298291;
            setEmail = 2131299366;
            setEmptyVisibility = 2131296893;
            setEnabled = 2131297164;
            setEnrolled = 2131299249;
            setEntityIfNonEmptyBody = 2131297777;
            setError = 2131297873;
            setErrorCode = 2131299401;
            setErrorEnabled = 2131298696;
            setErrorImageResId = 2131297898;
            setErrorMessage = 2131299402;
            setErrorTextAppearance = 2131298681;
            setErrorTextColor = 2131298711;
            setExpandActivityOverflowButtonContentDescription = 2131296485;
            setExpandActivityOverflowButtonDrawable = 2131296487;
            setExpanded = 2131298550;
            setExpandedActionViewsExclusive = 2131296469;
            setExpandedComponentIdHint = 2131298619;
            setExpiration = 2131299390;
            setExpirationDate = 2131299203;
            setExpirationMonth = 2131299385;
            setExpirationTime = 2131299349;
            setExpirationYear = 2131299383;
            setExpirations = 2131299282;
            setExternalAccessToken = 2131299603;
            setExternalAccountCode = 2131299596;
            setExternalAccounts = 2131299118;
            setExternalIdentifier = 2131299602;
            setFabAlignmentMode = 2131298561;
            setFabCradleMargin = 2131298593;
            setFabCradleRoundedCornerRadius = 2131298594;
            setFavoriteStore = 2131299111;
            setFax = 2131299610;
            setField = 2131299454;
            setFields = 2131299183;
            setFillAlpha = 2131297196;
            setFillColor = 2131297192;
            setFillViewport = 2131296899;
            setFirstBaselineToTopHeight = 2131296536;
            setFirstName = 2131299363;
            setFitsSystemWindows = 2131296892;
            setForceShowIcon = 2131296351;
            setForeground = 2131298637;
            setForegroundGravity = 2131298640;
            setFragment = 2131297994;
            setFramingRectSize = 2131299014;
            setFullPrice = 2131299321;
            setGiftTable = 2131299270;
            setGravity = 2131296599;
            setGroupDividerEnabled = 2131296379;
            setGroupNumber = 2131299417;
            setGuidelineBegin = 2131296886;
            setGuidelineEnd = 2131296849;
            setGuidelinePercent = 2131296889;
            setHasFixedSize = 2131297054;
            setHasNonEmbeddedTabs = 2131296431;
            setHeaderInfo = 2131299299;
            setHelperText = 2131298695;
            setHelperTextColor = 2131298712;
            setHelperTextEnabled = 2131298717;
            setHideAnimation = 2131298300;
            setHideMotionSpec = 2131298622;
            setHideMotionSpecResource = 2131298621;
            setHideOnContentScrollEnabled = 2131296427;
            setHideOnScroll = 2131298587;
            setHint = 2131298726;
            setHintAnimationEnabled = 2131298713;
            setHintEnabled = 2131298735;
            setHintTextAppearance = 2131298732;
            setHorizontalPadding = 2131298636;
            setHoverListener = 2131296606;
            setIcon = 2131296349;
            setIconPadding = 2131298633;
            setIconified = 2131296619;
            setIconifiedByDefault = 2131296618;
            setId = 2131296838;
            setIin = 2131299391;
            setImage = 2131299284;
            setImageBitmap = 2131296511;
            setImageDrawable = 2131296512;
            setImageResource = 2131296513;
            setImageURI = 2131296516;
            setImageUrl = 2131297901;
            setImeOptions = 2131296621;
            setIndeterminate = 2131298301;
            setIndicator = 2131298967;
            setInflatedId = 2131296731;
            setInitialActivityCount = 2131296476;
            setInlineLabel = 2131298646;
            setInlineLabelResource = 2131298644;
            setInputType = 2131296622;
            setIntegration = 2131299472;
            setIsCustomerVisible = 2131299272;
            setIsTaxable = 2131299316;
            setIsVoided = 2131299317;
            setItemAnimator = 2131297057;
            setItemId = 2131299325;
            setItemNumber = 2131299428;
            setItemSelected = 2131299352;
            setItemViewCacheSize = 2131297076;
            setItems = 2131299300;
            setLabel = 2131299293;
            setLabelColors = 2131298296;
            setLabelText = 2131298298;
            setLabelTextColor = 2131298297;
            setLabelVisibility = 2131298316;
            setLaserVisibility = 2131299097;
            setLastBaselineToBottomHeight = 2131296555;
            setLastName = 2131299364;
            setLatitude = 2131299368;
            setLayoutFrozen = 2131297110;
            setLayoutInflater = 2131296732;
            setLayoutManager = 2131297100;
            setLayoutParams = 2131298302;
            setLayoutResource = 2131296782;
            setLayoutTransition = 2131296934;
            setLiftOnScroll = 2131298556;
            setLineHeight = 2131296544;
            setLoggingDetails = 2131297957;
            setLoginBehavior = 2131298144;
            setLoginText = 2131298142;
            setLogo = 2131296428;
            setLogoDescription = 2131296709;
            setLogoutText = 2131298197;
            setLongName = 2131299271;
            setLongitude = 2131299371;
            setMarginFraction = 2131299029;
            setMaskColor = 2131299108;
            setMaskedCardNumber = 2131299287;
            setMaxCardElevation = 2131296799;
            setMaxHeight = 2131296830;
            setMaxLength = 2131299436;
            setMaxLengthField = 2131299453;
            setMaxSelect = 2131299458;
            setMaxStarSize = 2131298965;
            setMaxWidth = 2131296620;
            setMeasureWithLargestChildEnabled = 2131296587;
            setMenu = 2131296435;
            setMenuCallbacks = 2131296470;
            setMenuPrepared = 2131296432;
            setMessengerPageId = 2131298170;
            setMinHeight = 2131296829;
            setMinLength = 2131299435;
            setMinSelect = 2131299459;
            setMinWidth = 2131296847;
            setMinimumHeight = 2131296783;
            setMobilePhone = 2131299608;
            setModifiers = 2131299333;
            setName = 2131299276;
            setNavigationContentDescription = 2131296704;
            setNavigationIcon = 2131296708;
            setNavigationOnClickListener = 2131296701;
            setNeedsEmptyIcon = 2131298639;
            setNestedScrollingEnabled = 2131296904;
            setNetworkRequestCompleteListener = 2131297544;
            setNetworkTimeMs = 2131297660;
            setNickName = 2131299386;
            setNumberOfStars = 2131298961;
            setOffscreenPageLimit = 2131297257;
            setOnChildScrollUpCallback = 2131297162;
            setOnClickListener = 2131297979;
            setOnCloseListener = 2131296623;
            setOnDismissListener = 2131296482;
            setOnFitSystemWindowsListener = 2131296568;
            setOnFlingListener = 2131297079;
            setOnHierarchyChangeListener = 2131296890;
            setOnInflateListener = 2131296734;
            setOnMenuItemClickListener = 2131296446;
            setOnPageChangeListener = 2131297254;
            setOnQueryTextFocusChangeListener = 2131296627;
            setOnQueryTextListener = 2131296626;
            setOnRatingBarChangeListener = 2131298980;
            setOnRefreshListener = 2131297160;
            setOnScrollChangeListener = 2131296907;
            setOnScrollListener = 2131297078;
            setOnSearchClickListener = 2131296625;
            setOnTabSelectedListener = 2131298647;
            setOptIn = 2131299613;
            setOptimizationLevel = 2131296885;
            setOptionalFields = 2131299242;
            setOrder = 2131299397;
            setOrientation = 2131296607;
            setOrigin = 2131297970;
            setOverflowIcon = 2131296473;
            setOverflowReserved = 2131296475;
            setOverlayMode = 2131296434;
            setPadding = 2131296310;
            setPaddingRelative = 2131296800;
            setPageMargin = 2131297253;
            setPageMarginDrawable = 2131297255;
            setPageTransformer = 2131297256;
            setPassword = 2131299623;
            setPasswordComplexity = 2131299443;
            setPasswordHintAnswer = 2131299612;
            setPasswordVisibilityToggleContentDescription = 2131298736;
            setPasswordVisibilityToggleDrawable = 2131298729;
            setPasswordVisibilityToggleEnabled = 2131298731;
            setPasswordVisibilityToggleTintList = 2131298743;
            setPasswordVisibilityToggleTintMode = 2131298774;
            setPathData = 2131297238;
            setPattern = 2131299440;
            setPaymentInfo = 2131299205;
            setPerks = 2131299123;
            setPermissions = 2131298172;
            setPhone = 2131299221;
            setPivotX = 2131297220;
            setPivotY = 2131297211;
            setPointBalances = 2131299182;
            setPopupBackgroundDrawable = 2131296521;
            setPopupBackgroundResource = 2131296529;
            setPopupCallback = 2131296388;
            setPopupTheme = 2131296471;
            setPostalCode = 2131299236;
            setPrecomputedText = 2131296548;
            setPresenter = 2131296474;
            setPreserveFocusAfterLayout = 2131297077;
            setPressedBorderColor = 2131298977;
            setPressedFillColor = 2131298981;
            setPressedStarBackgroundColor = 2131298979;
            setPreventCornerOverlap = 2131296806;
            setPreviewScalingStrategy = 2131299058;
            setPrice = 2131299324;
            setPrimaryBackground = 2131296394;
            setPrimaryCard = 2131299184;
            setPrintedCardNumber = 2131299290;
            setProgress = 2131298318;
            setProgressBackgroundColor = 2131297163;
            setProgressBackgroundColorSchemeColor = 2131297170;
            setProgressBackgroundColorSchemeResource = 2131297165;
            setProgressViewEndTarget = 2131297169;
            setProgressViewOffset = 2131297171;
            setPromotionItemCount = 2131299411;
            setPrompt = 2131296523;
            setProvider = 2131296497;
            setPublishPermissions = 2131298161;
            setQuantity = 2131299334;
            setQuery = 2131296628;
            setQueryHint = 2131296629;
            setQueryRefinementEnabled = 2131296631;
            setRadius = 2131296807;
            setRating = 2131298978;
            setReadPermissions = 2131298160;
            setReceiverName = 2131299425;
            setRecycledViewPool = 2131297128;
            setRecyclerListener = 2131297138;
            setReferenceLine = 2131299328;
            setReferencedIds = 2131296823;
            setRefreshing = 2131297166;
            setRegionType = 2131299503;
            setRegistered = 2131299185;
            setRequest = 2131297919;
            setRequired = 2131299450;
            setRequiredFields = 2131299243;
            setResetMessengerState = 2131298207;
            setResult = 2131299398;
            setRetryPolicy = 2131297535;
            setRevealInfo = 2131298597;
            setReverseEnrollEnabled = 2131299430;
            setRippleColor = 2131298629;
            setRotation = 2131297210;
            setSaleGroups = 2131299410;
            setSaleItems = 2131299416;
            setSavedCard = 2131299251;
            setScaleX = 2131297223;
            setScaleY = 2131297224;
            setScrimColor = 2131296911;
            setScrollPosition = 2131298652;
            setScrollingTouchSlop = 2131297131;
            setSearchableInfo = 2131296630;
            setSeat = 2131299340;
            setSelected = 2131296608;
            setSelectedTabIndicator = 2131298648;
            setSelectedTabIndicatorGravity = 2131298650;
            setSelectedTabIndicatorHeight = 2131298651;
            setSelector = 2131296586;
            setSequence = 2131297587;
            setSetOnce = 2131299452;
            setShadowColor = 2131298321;
            setShadowColorResource = 2131298330;
            setShadowRadius = 2131298324;
            setShadowXOffset = 2131298328;
            setShadowYOffset = 2131298329;
            setShortCardNumber = 2131299348;
            setShortName = 2131299280;
            setShortcut = 2131296353;
            setShouldCache = 2131297598;
            setShouldRetryServerErrors = 2131297589;
            setShouldSkipGmsCoreVersionCheck = 2131298377;
            setShowAnimation = 2131298325;
            setShowDividers = 2131296603;
            setShowMotionSpec = 2131298631;
            setShowMotionSpecResource = 2131298624;
            setShowProgressBackground = 2131298332;
            setShowShadow = 2131298334;
            setShowText = 2131296633;
            setShowingForActionMode = 2131296436;
            setSize = 2131297174;
            setSlingshotDistance = 2131297176;
            setSmoothScrollingEnabled = 2131296906;
            setSplitBackground = 2131296390;
            setSplitTrack = 2131296634;
            setStackedBackground = 2131296397;
            setStarBackgroundColor = 2131299001;
            setStarBorderWidth = 2131298982;
            setStarCornerRadius = 2131298984;
            setStarSize = 2131299002;
            setStarsSeparation = 2131298985;
            setState = 2131299234;
            setStatusBarBackground = 2131296894;
            setStatusBarBackgroundColor = 2131296898;
            setStatusBarBackgroundResource = 2131296901;
            setStatusText = 2131299059;
            setStepSize = 2131299024;
            setStoreCode = 2131299350;
            setStoreName = 2131299347;
            setStoredValueBalance = 2131299187;
            setStreet = 2131299229;
            setStrokeAlpha = 2131297197;
            setStrokeColor = 2131297195;
            setStrokeWidth = 2131297198;
            setSubmitButtonEnabled = 2131296632;
            setSubscribeDatetime = 2131299201;
            setSubscriptionStatus = 2131299209;
            setSubtitle = 2131296420;
            setSubtitleTextAppearance = 2131296713;
            setSubtitleTextColor = 2131296726;
            setSubtotal = 2131299412;
            setSuggestionsAdapter = 2131296637;
            setSupportAllCaps = 2131296508;
            setSupportBackgroundTintList = 2131296499;
            setSupportBackgroundTintMode = 2131296503;
            setSupportButtonTintList = 2131296506;
            setSupportButtonTintMode = 2131296510;
            setSupportCompoundDrawablesTintList = 2131296551;
            setSupportCompoundDrawablesTintMode = 2131296541;
            setSupportImageTintList = 2131296517;
            setSupportImageTintMode = 2131296520;
            setSwitchMinWidth = 2131296636;
            setSwitchPadding = 2131296641;
            setSwitchTextAppearance = 2131296643;
            setSwitchTypeface = 2131296639;
            setTabContainer = 2131296416;
            setTabGravity = 2131298659;
            setTabIconTint = 2131298656;
            setTabIconTintResource = 2131298653;
            setTabIndicatorFullWidth = 2131298654;
            setTabMode = 2131298657;
            setTabRippleColor = 2131298663;
            setTabRippleColorResource = 2131298661;
            setTabSelected = 2131296614;
            setTabTextColors = 2131298660;
            setTabsFromPagerAdapter = 2131298662;
            setTag = 2131296827;
            setTargetElevation = 2131298552;
            setTenderItem = 2131299393;
            setTextAppearance = 2131296501;
            setTextClassifier = 2131296515;
            setTextColor = 2131298645;
            setTextFuture = 2131296558;
            setTextInputAccessibilityDelegate = 2131298771;
            setTextMetricsParamsCompat = 2131296559;
            setTextOff = 2131296640;
            setTextOn = 2131296638;
            setTextSize = 2131296509;
            setThreshold = 2131296635;
            setThumbDrawable = 2131296665;
            setThumbResource = 2131296652;
            setThumbTextPadding = 2131296650;
            setThumbTintList = 2131296649;
            setThumbTintMode = 2131296654;
            setThumbnailImageUrl = 2131299426;
            setTierCode = 2131299189;
            setTierLabel = 2131299186;
            setTinyName = 2131299275;
            setTitle = 2131296352;
            setTitleMargin = 2131296716;
            setTitleMarginBottom = 2131296724;
            setTitleMarginEnd = 2131296712;
            setTitleMarginStart = 2131296727;
            setTitleMarginTop = 2131296728;
            setTitleOptional = 2131296419;
            setTitleTextAppearance = 2131296729;
            setTitleTextColor = 2131296730;
            setToolTipDisplayTime = 2131298206;
            setToolTipMode = 2131298204;
            setToolTipStyle = 2131298258;
            setTorch = 2131299060;
            setTorchListener = 2131299099;
            setTorchOff = 2131299098;
            setTotalPrice = 2131299409;
            setTotals = 2131299298;
            setTouchEnabled = 2131298340;
            setTrackDrawable = 2131296681;
            setTrackResource = 2131296682;
            setTrackTintList = 2131296675;
            setTrackTintMode = 2131296679;
            setTransitioning = 2131296421;
            setTranslateX = 2131297236;
            setTrimPathEnd = 2131297203;
            setTrimPathOffset = 2131297202;
            setTrimPathStart = 2131297201;
            setType = 2131296824;
            setTypeface = 2131296557;
            setUiOptions = 2131296433;
            setUnboundedRipple = 2131298664;
            setUnboundedRippleResource = 2131298671;
            setUseCompatPadding = 2131296804;
            setUseTextureView = 2131299061;
            setUsername = 2131299200;
            setUsernameGuestPBM = 2131299192;
            setValue = 2131299355;
            setValues = 2131299460;
            setVerticalGravity = 2131296605;
            setViewCacheExtension = 2131297130;
            setVisibility = 2131296411;
            setWalletCode = 2131299279;
            setWeightSum = 2131296602;
            setWindowCallback = 2131296443;
            setWindowTitle = 2131296468;
            setbaseTipAmount = 2131299345;
            seteGiftPromotionItems = 2131299408;
            setintegrationDetail = 2131299477;
            setupWithViewPager = 2131298665;
            shouldCache = 2131297582;
            shouldRetryServerErrors = 2131297580;
            showErrorDialogFragment = 2131298395;
            showErrorNotification = 2131298397;
            size = 2131298896;
            start = 2131297641;
            stop = 2131297636;
            streamToBytes = 2131297710;
            success = 2131297650;
            throwIfNotOnMainThread = 2131297839;
            toAllHeaderList = 2131297385;
            toCacheEntry = 2131297736;
            toHeaderMap = 2131297384;
            toKey = 2131298075;
            toRequestCode = 2131298077;
            toString = 2131297264;
            toUseCase = 2131298072;
            translateName = 2131298822;
            trim = 2131297695;
            uidHasPackageName = 2131298472;
            unmaskBitMatrix = 2131298957;
            upFrom = 2131296984;
            upTo = 2131296985;
            upperCaseFirstLetter = 2131298824;
            validateParameters = 2131298041;
            valueOf = 2131296805;
            values = 2131296801;
            write = 2131296264;
            writeHeader = 2131297731;
            writeHeaderList = 2131297708;
            writeInt = 2131297711;
            writeLong = 2131297707;
            writeReplace = 2131298015;
            writeString = 2131297722;
            wtf = 2131297665;
            // The fields from here to the end follow the same rule: each is assigned exactly once
            // and keeps that value for the lifetime of the class.
            firstTrailingId = 2131298364;
            secondTrailingId = 2131298504;
            thirdTrailingId = 2131298500;
            fourthTrailingId = 2131298498;
            fifthTrailingId = 2131298502;
            sixthTrailingId = 2131298521;
            seventhTrailingId = 2131298523;
            eighthTrailingId = 2131298517;
            ninthTrailingId = 2131298519;
            tenthTrailingId = 2131298485;
        }
  }

    /**
     * Every value in this class lies in the 0x7F0C block, which starts at 2131492864. For example,
     * 2131493099 - 2131492864 = 235, so setAutoSizeTextTypeUniformWithConfiguration is 0x7F0C00EB
     * with entry index 0xEB. Any new value must keep the 0x7F0C prefix and reuse no entry index
     * already taken here, or two names would resolve to the same resource.
     */
    public static final class SearchResultReceiver {
        /**
         * These fields are static final ints with constant initializers, so they are compile-time
         * constants. The compiler copies each value into the code that reads it. After changing a
         * number here, recompile every class that uses it, or that class keeps the old value.
         */
        public static final int setAutoSizeTextTypeUniformWithConfiguration = 2131493099;
        public static final int setAutoSizeTextTypeWithDefaults = 2131493104;
        public static final int setDefaultActionButtonContentDescription = 2131493082;
        public static final int setShowDividers = 2131493210;
        public static final int setSupportCompoundDrawablesTintMode = 2131493175;
        public static final int setTextFuture = 2131493176;
        public static final int setThreshold = 2131493260;
        public static final int setThumbResource = 2131493281;
        public static final int setThumbTextPadding = 2131493277;
        /**
         * Entries are not in numeric order, and names that look like class names are still only
         * resource IDs. The value matters, not the name or its position in the list.
         */
        public static final int ActivityResultRegistry$1 = 2131492951;
        public static final int AppCompatViewInflater = 2131492954;
        public static final int ComponentActivity$3 = 2131492938;
        public static final int ComponentActivity$4 = 2131492947;
        public static final int ComponentActivity$5 = 2131492950;
        public static final int IconCompatParcelizer = 2131492892;
        public static final int ImmLeaksCleaner = 2131492953;
        public static final int Keep = 2131492960;
        public static final int MediaBrowserCompat$CustomActionResultReceiver = 2131492904;
        public static final int MediaBrowserCompat$ItemReceiver = 2131492910;
        public static final int MediaBrowserCompat$MediaItem = 2131492905;
        public static final int MediaBrowserCompat$SearchResultReceiver = 2131492916;
        public static final int MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = 2131492923;
        public static final int MediaDescriptionCompat = 2131492909;
        public static final int MediaMetadataCompat = 2131492915;
        public static final int MediaSessionCompat$QueueItem = 2131492924;
        public static final int MediaSessionCompat$ResultReceiverWrapper = 2131492919;
        public static final int MediaSessionCompat$Token = 2131492917;
        public static final int OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = 2131492952;
        public static final int ParcelableVolumeInfo = 2131492944;
        public static final int PlaybackStateCompat = 2131492932;
        public static final int PlaybackStateCompat$CustomAction = 2131492929;
        public static final int RatingCompat = 2131492918;
        public static final int RemoteActionCompatParcelizer = 2131492896;
        public static final int SearchView = 2131493218;
        /**
         * read and write also appear in MediaItem, but with values from a different block, so the
         * two constants are not interchangeable.
         */
        public static final int read = 2131492903;
        public static final int setActionBarHideOffset = 2131493012;
        public static final int setActionBarVisibilityCallback = 2131492990;
        public static final int setActivityChooserModel = 2131493075;
        public static final int setAdapter = 2131493125;
        public static final int setAllowCollapse = 2131493216;
        public static final int setAllowStacking = 2131493195;
        public static final int setAppSearchData = 2131493219;
        public static final int setAttachListener = 2131493193;
        public static final int setAutoSizeTextTypeUniformWithPresetSizes = 2131493100;
        public static final int setBackgroundDrawable = 2131493088;
        public static final int setBackgroundResource = 2131492955;
        public static final int setBaselineAligned = 2131493204;
        public static final int setBaselineAlignedChildIndex = 2131493200;
        public static final int setButtonDrawable = 2131493116;
        public static final int setCheckMarkDrawable = 2131493122;
        public static final int setCheckable = 2131492962;
        public static final int setChecked = 2131492968;
        public static final int setCollapseContentDescription = 2131493287;
        public static final int setCompoundDrawables = 2131493141;
        public static final int setCompoundDrawablesRelative = 2131493154;
        public static final int setCompoundDrawablesRelativeWithIntrinsicBounds = 2131493151;
        public static final int setCompoundDrawablesWithIntrinsicBounds = 2131493153;
        public static final int setContentHeight = 2131492980;
        public static final int setContentInsetStartWithNavigation = 2131493296;
        public static final int setContentInsetsAbsolute = 2131493297;
        public static final int setContentView = 2131492933;
        public static final int setCustomSelectionActionModeCallback = 2131493084;
        public static final int setCustomView = 2131492984;
        public static final int setDecorPadding = 2131493197;
        public static final int setDividerDrawable = 2131493205;
        public static final int setDividerPadding = 2131493209;
        public static final int setDropDownBackgroundResource = 2131493085;
        public static final int setDropDownHorizontalOffset = 2131493124;
        public static final int setDropDownVerticalOffset = 2131493140;
        public static final int setDropDownWidth = 2131493133;
        public static final int setExpandActivityOverflowButtonContentDescription = 2131493083;
        public static final int setExpandActivityOverflowButtonDrawable = 2131493080;
        public static final int setExpandedActionViewsExclusive = 2131493071;
        public static final int setExpandedFormat = 2131492964;
        public static final int setFirstBaselineToTopHeight = 2131493152;
        public static final int setForceShowIcon = 2131492972;
        public static final int setGravity = 2131493207;
        public static final int setGroupDividerEnabled = 2131492977;
        public static final int setHasDecor = 2131492958;
        public static final int setHasNonEmbeddedTabs = 2131492994;
        public static final int setHideOnContentScrollEnabled = 2131493013;
        public static final int setHorizontalGravity = 2131493206;
        public static final int setHoverListener = 2131493213;
        public static final int setIcon = 2131492966;
        public static final int setIconified = 2131493222;
        public static final int setIconifiedByDefault = 2131493231;
        public static final int setImageBitmap = 2131493117;
        public static final int setImageDrawable = 2131493118;
        public static final int setImageResource = 2131493120;
        public static final int setImageURI = 2131493126;
        public static final int setImeOptions = 2131493225;
        public static final int setInitialActivityCount = 2131493079;
        public static final int setInputType = 2131493223;
        public static final int setItemInvoker = 2131492967;
        public static final int setLastBaselineToBottomHeight = 2131493174;
        public static final int setLineHeight = 2131493157;
        public static final int setLogo = 2131492995;
        public static final int setMaxWidth = 2131493224;
        public static final int setMeasureWithLargestChildEnabled = 2131493208;
        public static final int setMenu = 2131493049;
        public static final int setMenuCallbacks = 2131493052;
        public static final int setMenuPrepared = 2131493050;
        public static final int setOnCloseListener = 2131493234;
        public static final int setOnDismissListener = 2131493078;
        public static final int setOnFitSystemWindowsListener = 2131493198;
        public static final int setOnMenuItemClickListener = 2131493051;
        public static final int setOnQueryTextFocusChangeListener = 2131493240;
        public static final int setOnQueryTextListener = 2131493241;
        public static final int setOnSearchClickListener = 2131493235;
        public static final int setOnSuggestionListener = 2131493239;
        public static final int setOrientation = 2131493214;
        public static final int setOverflowIcon = 2131493073;
        public static final int setOverflowReserved = 2131493077;
        public static final int setOverlayMode = 2131493018;
        public static final int setPadding = 2131492963;
        public static final int setPopupBackgroundDrawable = 2131493132;
        public static final int setPopupBackgroundResource = 2131493139;
        public static final int setPopupCallback = 2131492978;
        public static final int setPopupTheme = 2131493074;
        public static final int setPrecomputedText = 2131493173;
        public static final int setPresenter = 2131493076;
        public static final int setPrimaryBackground = 2131492979;
        public static final int setPrompt = 2131493131;
        public static final int setProvider = 2131493087;
        public static final int setQuery = 2131493245;
        public static final int setQueryHint = 2131493242;
        public static final int setQueryRefinementEnabled = 2131493243;
        public static final int setSearchableInfo = 2131493244;
        public static final int setSelected = 2131493217;
        public static final int setSelector = 2131493199;
        public static final int setShortcut = 2131492969;
        public static final int setShowText = 2131493261;
        public static final int setShowingForActionMode = 2131493019;
        public static final int setSplitBackground = 2131492981;
        public static final int setSplitTrack = 2131493258;
        public static final int setStackedBackground = 2131492982;
        public static final int setSubmitButtonEnabled = 2131493246;
        public static final int setSubtitle = 2131492987;
        public static final int setSuggestionsAdapter = 2131493254;
        public static final int setSupportAllCaps = 2131493114;
        public static final int setSupportBackgroundTintList = 2131493086;
        public static final int setSupportBackgroundTintMode = 2131493097;
        public static final int setSupportButtonTintList = 2131493110;
        public static final int setSupportButtonTintMode = 2131493113;
        public static final int setSupportCompoundDrawablesTintList = 2131493155;
        public static final int setSupportImageTintList = 2131493123;
        public static final int setSupportImageTintMode = 2131493128;
        public static final int setSwitchMinWidth = 2131493255;
        public static final int setSwitchPadding = 2131493273;
        public static final int setSwitchTextAppearance = 2131493270;
        public static final int setSwitchTypeface = 2131493265;
        public static final int setTabContainer = 2131492985;
        public static final int setTabSelected = 2131493221;
        public static final int setTextAppearance = 2131493106;
        public static final int setTextClassifier = 2131493121;
        public static final int setTextMetricsParamsCompat = 2131493194;
        public static final int setTextOff = 2131493263;
        public static final int setTextOn = 2131493274;
        public static final int setTextSize = 2131493115;
        public static final int setThumbDrawable = 2131493276;
        public static final int setThumbTintList = 2131493280;
        public static final int setThumbTintMode = 2131493279;
        public static final int setTitle = 2131492971;
        public static final int setTitleOptional = 2131492986;
        public static final int setTrackDrawable = 2131493283;
        public static final int setTrackResource = 2131493289;
        public static final int setTrackTintList = 2131493284;
        public static final int setTrackTintMode = 2131493285;
        public static final int setTransitioning = 2131492989;
        public static final int setTypeface = 2131493196;
        public static final int setUiOptions = 2131493040;
        public static final int setVerticalGravity = 2131493211;
        public static final int setVisibility = 2131492983;
        public static final int setWeightSum = 2131493215;
        public static final int setWindowCallback = 2131493072;
        public static final int setWindowTitle = 2131493054;
        public static final int write = 2131492893;
    }

    /**
     * Every value here lies in the 0x7F0A block, which starts at 2131361792. For example,
     * 2131361884 - 2131361792 = 92, so MediaSessionCompat$QueueItem is 0x7F0A005C. The names
     * repeat ones in SearchResultReceiver, but the type byte differs, so a value from one class
     * must not be passed where the other class's kind of ID is expected.
     */
    public static final class MediaItem {
        /**
         * Entry indexes within this block must stay distinct. Here they range from 0x04
         * (2131361796) to 0x5F (2131361887).
         */
        public static final int MediaSessionCompat$QueueItem = 2131361884;
        public static final int IconCompatParcelizer = 2131361817;
        public static final int MediaBrowserCompat$CustomActionResultReceiver = 2131361796;
        public static final int MediaBrowserCompat$ItemReceiver = 2131361856;
        public static final int MediaBrowserCompat$MediaItem = 2131361819;
        public static final int MediaBrowserCompat$SearchResultReceiver = 2131361871;
        public static final int MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = 2131361887;
        public static final int MediaDescriptionCompat = 2131361847;
        public static final int MediaMetadataCompat = 2131361864;
        public static final int MediaSessionCompat$Token = 2131361883;
        public static final int RatingCompat = 2131361886;
        public static final int RemoteActionCompatParcelizer = 2131361798;
        public static final int read = 2131361816;
        public static final int write = 2131361818;
    }

    /**
     * The initialized values here fall in the 0x7F12 block, which starts at 2131755008. For
     * example, 2131756821 - 2131755008 = 1813, so AndroidAuthenticator is 0x7F120715.
     */
    public static final class ExtraBinderRequestResultReceiver {
        /**
         * Only these first six fields carry constant initializers, so only they are inlined into
         * callers as compile-time constants. The fields below have no initializer in their
         * declaration, so their values are fixed when the class is initialized rather than when
         * code using them is compiled.
         */
        public static final int AndroidAuthenticator = 2131756821;
        public static final int ByteArrayPool$1 = 2131756864;
        public static final int CacheDispatcher$1 = 2131756176;
        /**
         * Request$1 and Request$Method differ by exactly one (2131756463 and 2131756462), so they
         * occupy adjacent entry indexes 0x05AF and 0x05AE. Both numbers must still stay unique
         * within the block.
         */
        public static final int Request$1 = 2131756463;
        public static final int Request$Method = 2131756462;
        public static final int RequestQueue = 2131756465;
        public static final int Request$Priority;
        public static final int RequestFuture;
        public static final int RequestQueue$1;
        public static final int RequestQueue$RequestFilter;
        public static final int RequestQueue$RequestFinishedListener;
        public static final int Response;
        public static final int Response$ErrorListener;
        public static final int Response$Listener;
        public static final int ResponseDelivery;
        public static final int RetryPolicy;
        public static final int SavedStateHandleController;
        public static final int SavedStateHandleController$1;
        public static final int SavedStateRegistry$1;
        public static final int SearchView;
        public static final int ServerError;
        public static final int Share;
        public static final int SingleGeneratedAdapterObserver;
        public static final int StaggeredGridLayoutManager;
        public static final int StringRequest;
        public static final int TimeoutError;
        public static final int Volley;
        public static final int VolleyError;
        public static final int VolleyLog;
        public static final int initLambdaZero;
        public static final int mainThreadListener;
        public static final int networkConfig;
        public static final int validatedIdentifiers;
        public static final int codeValue;
        public static final int allValues;
        public static final int accessState;
        public static final int accessStateCheck;
        public static final int accessLimit;
        public static final int accessMode;
        public static final int accessTimeout;
        public static final int accessCount;
        /**
         * A static final int with a constant initializer is a compile-time constant, so javac
         * copies its value into every class that reads it. After changing a number here, recompile
         * those classes too, or they keep the old value.
         */
        public static final int add = 2131756471;
        public static final int addBody;
        public static final int addBodyIfExists;
        public static final int addContainer;
        public static final int addEvents;
        public static final int addHeaders;
        public static final int addMarker;
        public static final int addRequestFinishedListener;
        public static final int addRootCauses;
        public static final int addTrafficStatsTag;
        /**
         * The explicit values shown in this class are all distinct. Keep them distinct when
         * editing, so two names never resolve to the same id.
         */
        public static final int allowsCustomTabAuth = 2131757320;
        public static final int allowsDeviceAuth;
        public static final int allowsFacebookLiteAuth;
        public static final int allowsGetTokenAuth;
        public static final int allowsInstagramAppAuth;
        public static final int allowsKatanaAuth;
        public static final int allowsWebViewAuth;
        public static final int appendCauses;
        public static final int appendCausesWrapped;
        public static final int appendExceptionMessage;
        public static final int apply;
        public static final int applyState;
        public static final int attemptRetryOnException;
        public static final int batchResponse;
        public static final int WorkDatabase_Impl;
        public static final int buildMessage;
        public static final int bytesRead;
        public static final int bytesRemaining;
        public static final int calculateChecksum;
        public static final int canExtendToken;
        public static final int cancel;
        public static final int cancelAll = 2131756476;
        public static final int cancelRequest;
        public static final int clear;
        public static final int combineHeaders;
        public static final int compare;
        public static final int compareTo;
        public static final int containsKey;
        public static final int convertHeaders;
        public static final int createConnection;
        public static final int createHttpRequest;
        public static final int createInputStream;
        public static final int createOutputStream;
        public static final int d;
        public static final int deliverError;
        public static final int deliverResponse;
        public static final int doGet;
        public static final int doParse;
        public static final int downFrom;
        public static final int downTo;
        public static final int drawableStateChanged;
        /**
         * e and v hold adjacent values, 2131756761 and 2131756762, differing by exactly one.
         */
        public static final int e = 2131756761;
        public static final int encodeParameters;
        public static final int entrySet;
        public static final int equals;
        public static final int error;
        public static final int execute;
        public static final int executeRequest = 2131756779;
        public static final int expand;
        public static final int fillInStackTrace;
        public static final int finalize;
        public static final int findBestSampleSize;
        public static final int findDefaultTrafficStatsTag;
        public static final int findFragmentById;
        public static final int findFragmentByTag;
        public static final int finish;
        public static final int formatEpochAsRfc1123;
        public static final int from;
        public static final int fromInstagram;
        public static final int fromInt;
        public static final int fromString;
        public static final int get;
        public static final int getAccessTokenString;
        public static final int getAccount;
        public static final int getAction;
        public static final int getAllResponseHeaders;
        public static final int getAlpha;
        public static final int getApplicationId;
        public static final int getAuthToken;
        public static final int getAuthTokenType;
        public static final int getBackoffMultiplier;
        public static final int getBitmap;
        public static final int getBody;
        public static final int getBodyContentType;
        /**
         * Together with getCacheHeaders, logError, logSlowRequests and trim, this constant falls
         * in the narrow band 2131756860 to 2131756866. Field order does not follow the numbers
         * within that band either.
         */
        public static final int getBuf = 2131756866;
        public static final int getCache;
        public static final int getCacheEntry;
        public static final int getCacheHeaders = 2131756863;
        public static final int getCacheKey;
        public static final int getCauses;
        public static final int getChangingConfigurations;
        public static final int getContent;
        public static final int getContentLength = 2131756972;
        public static final int getCurrentRetryCount;
        public static final int getCurrentTimeout;
        public static final int getError;
        public static final int getErrorCode;
        public static final int getErrorListener;
        public static final int getFailingUrl;
        public static final int getFileForKey;
        public static final int getFilenameForKey;
        public static final int getFillAlpha;
        public static final int getFillColor;
        public static final int getGraphResponse;
        public static final int getGroupName;
        public static final int getHeaders;
        public static final int getImageListener;
        /**
         * getIsImplicit (2131757222) is one above getJSONObjectForAppEvent (2131757221), which is
         * declared after it. Declaration order runs opposite to value order here.
         */
        public static final int getIsImplicit = 2131757222;
        public static final int getJSONObjectForAppEvent = 2131757221;
        public static final int getJSONObject;
        public static final int getJsonObject;
        public static final int getLocalMatrix;
        public static final int getLogPrefix;
        public static final int getLoggingValue;
        public static final int getMessage;
        public static final int getMethod;
        public static final int getMinVersion;
        public static final int getMultiplier;
        public static final int getName;
        public static final int getNativeProtocolAudience;
        public static final int getNetworkTimeMs;
        public static final int getOrigin;
        public static final int getParams;
        public static final int getParamsEncoding;
        public static final int getParent;
        public static final int getPathData;
        public static final int getPathName;
        public static final int getPivotX;
        public static final int getPivotY;
        public static final int getPostBody;
        public static final int getPostBodyContentType;
        public static final int getPostParameterPairs;
        public static final int getPostParams;
        public static final int getPostParamsEncoding;
        public static final int getPriority;
        public static final int getRequestError;
        public static final int getRequestUrl;
        public static final int getResizedDimension;
        public static final int getResolutionIntent;
        public static final int getRetryPolicy;
        public static final int getRootAlpha;
        public static final int getRootCauses;
        public static final int getRotation;
        public static final int getScaleX;
        public static final int getScaleY;
        public static final int getSequence;
        public static final int getSequenceNumber;
        public static final int getStatusCode;
        public static final int getStrokeAlpha;
        public static final int getStrokeColor;
        public static final int getStrokeWidth;
        public static final int getTag;
        public static final int getTargetState;
        public static final int getTimeoutMs;
        public static final int getTotalDuration;
        public static final int getTrafficStatsTag;
        public static final int getTranslateX;
        public static final int getTranslateY;
        public static final int getTrimPathEnd = 2131755901;
        public static final int getTrimPathOffset;
        public static final int getTrimPathStart;
        public static final int getUrl;
        public static final int getValue;
        public static final int getView;
        public static final int hasAlpha;
        public static final int hasAttemptRemaining;
        public static final int hasHadResponseDelivered;
        public static final int hasResponseBody;
        public static final int hashCode;
        public static final int initialize;
        public static final int inputStreamFromConnection;
        public static final int inputStreamToBytes;
        public static final int invalidate = 2131756081;
        public static final int invalidateAuthToken;
        public static final int isAtLeast;
        public static final int isCached;
        public static final int isCanceled;
        public static final int isCancelled;
        public static final int isChecksumValid;
        public static final int isDone;
        public static final int isExpired;
        public static final int isFinished = 2131756038;
        public static final int isImplicit;
        public static final int isLowRamDevice;
        public static final int isSuccess;
        public static final int keySet;
        public static final int lambdaResult;
        public static final int loadImageIfNecessary;
        public static final int logError = 2131756860;
        public static final int logRootCauses;
        public static final int logSlowRequests = 2131756862;
        public static final int makeImageRequest;
        public static final int markDelivered;
        public static final int maybeAddToWaitingRequests;
        public static final int newFuture;
        public static final int newRequestQueue;
        public static final int newRfc1123Formatter;
        public static final int notifyListenerResponseNotUsable;
        public static final int notifyListenerResponseReceived;
        public static final int onActivityCreated;
        public static final int onActivityDestroyed;
        public static final int onActivityPaused = 2131755784;
        public static final int onActivityPostCreated;
        public static final int onActivityPostResumed;
        public static final int onActivityPostStarted = 2131755785;
        public static final int onActivityPreDestroyed;
        public static final int onActivityPrePaused;
        public static final int onActivityPreStopped;
        public static final int onActivityResumed;
        public static final int onActivitySaveInstanceState;
        public static final int onActivityStarted;
        public static final int onActivityStopped;
        public static final int onDetachedFromWindow;
        public static final int onErrorResponse;
        public static final int onGetImageError;
        public static final int onGetImageSuccess;
        public static final int onLayout;
        public static final int onNoUsableResponseReceived = 2131756169;
        public static final int onPrepareRequest;
        public static final int onRequestFinished;
        public static final int onResponse;
        public static final int onResponseReceived;
        public static final int openConnection;
        public static final int parseAndDeliverNetworkError;
        public static final int parseCacheHeaders;
        public static final int parseCharset;
        public static final int parseDateAsEpoch;
        public static final int parseNetworkError;
        public static final int parseNetworkResponse;
        public static final int parseOptions = 2131757318;
        public static final int performRequest;
        public static final int postError;
        public static final int postResponse;
        public static final int printStackTrace;
        public static final int processRequest;
        public static final int pruneIfNeeded;
        public static final int put;
        public static final int putBitmap;
        public static final int putEntry;
        public static final int quit;
        public static final int read;
        public static final int readHeader;
        public static final int readHeaderList;
        public static final int readInt;
        public static final int readLong;
        public static final int readResolve;
        public static final int readString;
        public static final int refreshNeeded;
        public static final int registerIn;
        public static final int remove;
        public static final int removeContainerAndCancelIfNecessary;
        public static final int removeEntry;
        public static final int removeRequestFinishedListener;
        public static final int resolve;
        public static final int retry;
        public static final int returnBuf;
        public static final int rewriteUrl;
        public static final int run = 2131756133;
        public static final int setAccessibilityDelegateCompat;
        public static final int setActionBarHideOffset;
        public static final int setActionBarVisibilityCallback;
        public static final int setActivityChooserModel;
        public static final int setAdapter;
        public static final int setAllowCollapse;
        public static final int setAllowStacking;
        public static final int setAllowsGoneWidget;
        public static final int setAlpha;
        public static final int setAnimationListener;
        public static final int setAppSearchData;
        public static final int setAttachListener;
        public static final int setAuthType;
        /**
         * setAutoSizeTextTypeUniformWithConfiguration (2131755162) and
         * setAutoSizeTextTypeWithDefaults (2131755163) are consecutive values, while
         * setAutoSizeTextTypeUniformWithPresetSizes between them has no initializer.
         */
        public static final int setAutoSizeTextTypeUniformWithConfiguration = 2131755162;
        public static final int setAutoSizeTextTypeUniformWithPresetSizes;
        public static final int setAutoSizeTextTypeWithDefaults = 2131755163;
        public static final int setBackgroundColor = 2131755879;
        public static final int setBackgroundColorRes;
        public static final int setBackgroundDrawable = 2131755157;
        public static final int setBackgroundResource;
        public static final int setBaselineAligned;
        public static final int setBaselineAlignedChildIndex;
        public static final int setBatchedResponseDelay;
        public static final int setButtonDrawable;
        public static final int setButtonSize;
        public static final int setCacheEntry;
        public static final int setCardBackgroundColor;
        public static final int setCardElevation;
        public static final int setCheckMarkDrawable;
        public static final int setCheckable;
        public static final int setChecked;
        public static final int setChildDrawingOrderCallback;
        public static final int setChildInsets;
        public static final int setClipToPadding = 2131755844;
        public static final int setCollapseContentDescription;
        public static final int setCollapseIcon;
        public static final int setCollapsible;
        public static final int setColorDisabled;
        public static final int setColorDisabledResId;
        public static final int setColorNormal;
        public static final int setColorNormalResId;
        public static final int setColorPressed;
        public static final int setColorPressedResId;
        public static final int setColorRipple;
        public static final int setColorRippleResId;
        public static final int setColorScheme = 2131755878;
        public static final int setColorSchemeColors = 2131755884;
        public static final int setColorSchemeResources;
        public static final int setCompoundDrawables;
        public static final int setCompoundDrawablesRelative;
        public static final int setCompoundDrawablesRelativeWithIntrinsicBounds;
        public static final int setCompoundDrawablesWithIntrinsicBounds;
        public static final int setConnectionParametersForRequest;
        public static final int setConstraintSet;
        public static final int setContentHeight;
        public static final int setContentId;
        public static final int setContentInsetEndWithActions;
        public static final int setContentInsetStartWithNavigation;
        public static final int setContentInsetsAbsolute;
        public static final int setContentInsetsRelative;
        public static final int setContentPadding;
        public static final int setContentView;
        public static final int setCurrentItem;
        public static final int setCustomSelectionActionModeCallback;
        public static final int setCustomView;
        public static final int setDecorPadding;
        public static final int setDefaultActionButtonContentDescription;
        public static final int setDefaultAudience;
        public static final int setDefaultImageOrNull;
        public static final int setDefaultImageResId;
        public static final int setDesignInformation = 2131755573;
        public static final int setDistanceToTriggerSync;
        public static final int setDividerDrawable;
        public static final int setDividerPadding;
        public static final int setDrawerElevation;
        public static final int setDrawerListener;
        public static final int setDrawerLockMode;
        public static final int setDrawerShadow;
        public static final int setDrawerTitle;
        public static final int setDropDownBackgroundResource;
        public static final int setDropDownHorizontalOffset;
        public static final int setDropDownVerticalOffset;
        public static final int setDropDownWidth;
        public static final int setEdgeEffectFactory;
        public static final int setElevationCompat;
        public static final int setEmptyVisibility = 2131755597;
        public static final int setEnabled;
        public static final int setEntityIfNonEmptyBody;
        public static final int setError;
        public static final int setErrorImageResId;
        public static final int setExpandActivityOverflowButtonContentDescription;
        public static final int setExpandActivityOverflowButtonDrawable;
        public static final int setExpandedActionViewsExclusive;
        public static final int setExpandedFormat;
        public static final int setFillAlpha;
        public static final int setFillColor;
        public static final int setFillViewport;
        public static final int setFirstBaselineToTopHeight;
        public static final int setFitsSystemWindows;
        public static final int setForceShowIcon;
        public static final int setFragment;
        public static final int setGravity;
        public static final int setGroupDividerEnabled;
        public static final int setGuidelineBegin;
        public static final int setGuidelineEnd;
        public static final int setGuidelinePercent;
        public static final int setHasDecor;
        public static final int setHasFixedSize;
        public static final int setHasNonEmbeddedTabs;
        public static final int setHideOnContentScrollEnabled;
        public static final int setHorizontalGravity;
        public static final int setHoverListener;
        public static final int setIcon;
        public static final int setIconified;
        public static final int setIconifiedByDefault;
        public static final int setId;
        public static final int setImageBitmap;
        public static final int setImageDrawable;
        public static final int setImageResource;
        public static final int setImageURI;
        public static final int setImageUrl;
        public static final int setImeOptions;
        public static final int setInflatedId;
        public static final int setInitialActivityCount;
        public static final int setInputType;
        public static final int setItemAnimator;
        public static final int setItemInvoker;
        public static final int setItemViewCacheSize;
        public static final int setLastBaselineToBottomHeight;
        public static final int setLayoutFrozen;
        public static final int setLayoutInflater;
        public static final int setLayoutManager;
        public static final int setLayoutResource;
        public static final int setLayoutTransition;
        public static final int setLineHeight;
        public static final int setLoggingDetails;
        public static final int setLoginBehavior;
        public static final int setLoginTargetApp;
        public static final int setLoginText;
        public static final int setLogo;
        public static final int setLogoDescription = 2131755447;
        public static final int setLogoutText;
        public static final int setMaxCardElevation;
        public static final int setMaxHeight;
        public static final int setMaxWidth;
        public static final int setMeasureWithLargestChildEnabled;
        public static final int setMenu;
        public static final int setMenuCallbacks;
        public static final int setMenuPrepared = 2131755140;
        public static final int setMessengerPageId;
        public static final int setMinHeight;
        public static final int setMinWidth;
        public static final int setMinimumHeight;
        public static final int setMinimumWidth;
        public static final int setNavigationContentDescription;
        public static final int setNavigationIcon;
        public static final int setNavigationOnClickListener = 2131755445;
        public static final int setNestedScrollingEnabled;
        public static final int setNetworkRequestCompleteListener;
        public static final int setNetworkTimeMs;
        public static final int setOffscreenPageLimit;
        public static final int setOnChildScrollUpCallback;
        public static final int setOnClickListener;
        public static final int setOnCloseListener;
        public static final int setOnDismissListener;
        public static final int setOnFitSystemWindowsListener;
        public static final int setOnFlingListener;
        public static final int setOnHierarchyChangeListener;
        public static final int setOnInflateListener;
        public static final int setOnMenuItemClickListener = 2131755144;
        public static final int setOnPageChangeListener;
        public static final int setOnQueryTextFocusChangeListener;
        public static final int setOnQueryTextListener;
        public static final int setOnRefreshListener;
        public static final int setOnScrollChangeListener;
        public static final int setOnScrollListener;
        public static final int setOnSearchClickListener;
        public static final int setOnSuggestionListener = 2131755316;
        public static final int setOptimizationLevel;
        public static final int setOrientation;
        public static final int setOrigin;
        public static final int setOverflowIcon;
        public static final int setOverflowReserved;
        public static final int setOverlayMode;
        public static final int setPadding;
        public static final int setPaddingRelative;
        public static final int setPageMargin;
        public static final int setPageMarginDrawable;
        public static final int setPageTransformer = 2131756035;
        public static final int setPathData;
        public static final int setPermissions;
        public static final int setPivotX;
        public static final int setPivotY;
        public static final int setPopupBackgroundDrawable;
        public static final int setPopupBackgroundResource;
        public static final int setPopupCallback;
        public static final int setPopupTheme;
        public static final int setPrecomputedText;
        public static final int setPresenter;
        public static final int setPreserveFocusAfterLayout;
        public static final int setPreventCornerOverlap;
        public static final int setPrimaryBackground;
        public static final int setProgressBackgroundColor;
        public static final int setProgressBackgroundColorSchemeColor;
        public static final int setProgressBackgroundColorSchemeResource;
        public static final int setProgressViewEndTarget;
        public static final int setProgressViewOffset;
        public static final int setPrompt;
        public static final int setProvider;
        public static final int setPublishPermissions;
        public static final int setQuery;
        public static final int setQueryHint;
        public static final int setQueryRefinementEnabled;
        public static final int setRadius;
        public static final int setReadPermissions;
        public static final int setRecycledViewPool = 2131755867;
        public static final int setRecyclerListener;
        public static final int setReferencedIds;
        public static final int setRefreshing;
        public static final int setRequest;
        public static final int setRequestQueue;
        public static final int setResetMessengerState;
        public static final int setRetryPolicy;
        public static final int setRootAlpha;
        public static final int setRotation;
        public static final int setScaleX;
        public static final int setScaleY;
        public static final int setScrimColor;
        public static final int setScrollingTouchSlop;
        public static final int setSearchableInfo;
        public static final int setSelected;
        public static final int setSelector;
        public static final int setSequence;
        public static final int setShortcut;
        public static final int setShouldCache;
        public static final int setShouldRetryServerErrors;
        public static final int setShowDividers;
        public static final int setShowText;
        public static final int setShowingForActionMode;
        public static final int setSize;
        public static final int setSlingshotDistance;
        public static final int setSmoothScrollingEnabled;
        public static final int setSplitBackground;
        public static final int setSplitTrack;
        public static final int setStackedBackground;
        public static final int setStatusBarBackground;
        public static final int setStatusBarBackgroundColor;
        public static final int setStatusBarBackgroundResource;
        public static final int setStrokeAlpha;
        public static final int setStrokeColor;
        public static final int setStrokeWidth;
        public static final int setSubmitButtonEnabled;
        public static final int setSubtitle;
        public static final int setSubtitleTextAppearance;
        public static final int setSubtitleTextColor;
        public static final int setSuggestionsAdapter;
        public static final int setSupportAllCaps;
        /**
         * setSupportBackgroundTintList (2131755160) and setTextAppearance (2131755161) are
         * consecutive values despite being far apart in the listing.
         */
        public static final int setSupportBackgroundTintList = 2131755160;
        public static final int setSupportBackgroundTintMode;
        public static final int setSupportButtonTintList;
        public static final int setSupportButtonTintMode;
        public static final int setSupportCompoundDrawablesTintList;
        public static final int setSupportCompoundDrawablesTintMode;
        public static final int setSupportImageTintList;
        public static final int setSupportImageTintMode;
        public static final int setSwitchMinWidth;
        public static final int setSwitchPadding;
        public static final int setSwitchTextAppearance;
        public static final int setSwitchTypeface;
        public static final int setTabContainer;
        public static final int setTabSelected;
        public static final int setTag;
        public static final int setTextAppearance = 2131755161;
        public static final int setTextClassifier;
        public static final int setTextFuture;
        public static final int setTextMetricsParamsCompat;
        public static final int setTextOff;
        public static final int setTextOn;
        public static final int setTextSize;
        public static final int setThreshold;
        public static final int setThumbDrawable = 2131755357;
        public static final int setThumbResource;
        public static final int setThumbTextPadding;
        public static final int setThumbTintList;
        public static final int setThumbTintMode;
        public static final int setTitle;
        public static final int setTitleMargin;
        public static final int setTitleMarginBottom;
        public static final int setTitleMarginEnd;
        public static final int setTitleMarginStart;
        public static final int setTitleMarginTop;
        public static final int setTitleOptional;
        public static final int setTitleTextAppearance;
        public static final int setTitleTextColor;
        public static final int setToolTipDisplayTime;
        public static final int setToolTipMode;
        public static final int setToolTipStyle;
        public static final int setTrackDrawable;
        public static final int setTrackResource;
        public static final int setTrackTintList;
        public static final int setTrackTintMode;
        public static final int setTransitioning;
        public static final int setTranslateX;
        public static final int setTranslateY;
        public static final int setTrimPathEnd;
        public static final int setTrimPathOffset;
        public static final int setTrimPathStart;
        public static final int setType;
        public static final int setTypeface;
        public static final int setUiOptions;
        public static final int setUseCompatPadding;
        public static final int setVerticalGravity;
        public static final int setViewCacheExtension = 2131755868;
        public static final int setVisibility;
        public static final int setWeightSum;
        public static final int setWindowCallback;
        public static final int setWindowTitle;
        public static final int shouldCache = 2131756448;
        public static final int shouldRetryServerErrors;
        public static final int start;
        public static final int stop;
        public static final int streamToBytes;
        public static final int success;
        public static final int throwIfNotOnMainThread;
        public static final int toAllHeaderList;
        public static final int toCacheEntry;
        public static final int toHeaderMap;
        public static final int toKey;
        public static final int toRequestCode;
        public static final int toString;
        public static final int toUseCase;
        public static final int trim = 2131756865;
        public static final int upFrom;
        public static final int upTo;
        public static final int validateParameters;
        public static final int valueOf;
        public static final int values;
        /**
         * Like every explicit value in this class, this is positive and fits in an int. The
         * largest shown, 2131757320, is still below Integer.MAX_VALUE (2147483647).
         */
        public static final int v = 2131756762;
        public static final int wtf;
        public static final int write;
        public static final int writeHeader;
        public static final int writeHeaderList;
        public static final int writeInt;
        public static final int writeLong;
        public static final int writeReplace;
        public static final int writeString;
        public static final int WorkDatabase;
        public static final int Worker;
        public static final int WorkerParameters;
        public static final int VolleyLog$MarkerLog;
        public static final int VolleyLog$MarkerLog$Marker;

            /**
             * A '$' inside a name is legal in a Java identifier. It does not mark a nested class
             * here, because every member of this class is a plain int field.
             */
            public static final int $values = 2131757194;
            /**
             * Names such as ActivityResultRegistry$1 or Fragment$5 are only field names. Renaming
             * one breaks every reference to it, but the int value stays the same.
             */
            public static final int ActivityResultRegistry$1 = 2131755099;
            public static final int AdaptedHttpStack = 2131756774;
            public static final int All = 2131757208;
            public static final int AppCompatViewInflater = 2131755103;
            public static final int AppLinks = 2131757281;
            public static final int ArrayCreatingInputMerger = 2131756042;
            public static final int AudioAttributesCompat = 2131755813;
            public static final int AudioAttributesCompatParcelizer = 2131755806;
            public static final int AudioAttributesImplApi21Parcelizer = 2131755818;
            public static final int AudioAttributesImplBaseParcelizer = 2131755826;
            public static final int AuthFailureError = 2131756067;
            public static final int Authenticator = 2131756828;
            public static final int BaseHttpStack = 2131756835;
            public static final int BasicNetwork = 2131756839;
            public static final int BuildConfig = 2131756066;
            public static final int ByteArrayPool = 2131756867;
            public static final int Cache = 2131756080;
            public static final int Cache$Entry = 2131756122;
            public static final int CacheDispatcher = 2131756132;
            public static final int CacheDispatcher$WaitingRequestManager = 2131756188;
            public static final int ClearCacheRequest = 2131756869;
            public static final int ClientError = 2131756191;
            public static final int CombineContinuationsWorker = 2131756060;
            public static final int Common = 2131757313;
            public static final int ComponentActivity$3 = 2131755093;
            public static final int ComponentActivity$4 = 2131755097;
            public static final int ComponentActivity$5 = 2131755101;
            public static final int CompositeGeneratedAdaptersObserver = 2131755751;
            public static final int ConstraintTrackingWorker = 2131756064;
            public static final int CoordinatorLayout = 2131755598;
            public static final int Core = 2131757306;
            public static final int CustomTabActivity = 2131757193;
            public static final int CustomVersionedParcelable = 2131755999;
            public static final int DefaultRetryPolicy = 2131756206;
            public static final int DiskBasedCache = 2131756873;
            public static final int DiskBasedCache$CacheHeader = 2131756905;
            public static final int DiskBasedCache$CountingInputStream = 2131756909;
            public static final int ExecutorDelivery = 2131756212;
            public static final int ExecutorDelivery$1 = 2131756243;
            public static final int ExecutorDelivery$ResponseDeliveryRunnable = 2131756248;
            public static final int FacebookActivity = 2131757199;
            public static final int Fragment$5 = 2131755742;
            public static final int FragmentContainerView = 2131755741;
            public static final int FragmentManager$6 = 2131755745;
            public static final int FullLifecycleObserverAdapter = 2131755759;
            public static final int GamingServices = 2131757300;
            public static final int Glide = 2131757159;
            public static final int GridLayoutManager = 2131755823;
            public static final int Header = 2131756249;
            public static final int HttpClientStack = 2131756942;
            public static final int HttpClientStack$HttpPatch = 2131756950;
            public static final int HttpHeaderParser = 2131756951;
            public static final int HttpResponse = 2131756964;
            public static final int HttpStack = 2131756975;
            public static final int HurlStack = 2131756979;
            public static final int HurlStack$UrlRewriter = 2131756988;
            public static final int IconCompat = 2131755672;
            public static final int IconCompatParcelizer = 2131755013;
            public static final int ImageHeaderParser$ImageType = 2131757154;
            public static final int ImageLoader = 2131756998;
            public static final int ImageLoader$1 = 2131757019;
            public static final int ImageLoader$2 = 2131757026;
            public static final int ImageLoader$3 = 2131757027;
            public static final int ImageLoader$4 = 2131757025;
            public static final int ImageLoader$BatchedImageRequest = 2131757023;
            public static final int ImageLoader$ImageCache = 2131757042;
            public static final int ImageLoader$ImageContainer = 2131757041;
            public static final int ImageLoader$ImageListener = 2131757049;
            public static final int ImageRequest = 2131757055;
            public static final int ImmLeaksCleaner = 2131755098;
            public static final int InstallReferrerClient = 2131756059;
            public static final int InstallReferrerStateListener = 2131756058;
            public static final int JsonArrayRequest = 2131757058;
            public static final int JsonObjectRequest = 2131757094;
            public static final int JsonRequest = 2131757110;
            public static final int Keep = 2131755102;
            public static final int Lifecycling$1 = 2131755766;
            public static final int LinearLayoutManager = 2131755831;
            public static final int LiveData$LifecycleBoundObserver = 2131755765;
            public static final int Login = 2131757325;
            public static final int MediaBrowserCompat$CustomActionResultReceiver = 2131755020;
            public static final int MediaBrowserCompat$ItemReceiver = 2131755086;
            public static final int MediaBrowserCompat$MediaItem = 2131755082;
            public static final int MediaBrowserCompat$SearchResultReceiver = 2131755055;
            /**
             * This is the only name that repeats the enclosing class name,
             * ExtraBinderRequestResultReceiver. It is still an ordinary int field, not a reference
             * to the enclosing type.
             */
            public static final int MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = 2131755089;
            public static final int MediaDescriptionCompat = 2131755054;
            public static final int MediaMetadataCompat = 2131755085;
            public static final int MediaSessionCompat$QueueItem = 2131755088;
            public static final int MediaSessionCompat$ResultReceiverWrapper = 2131755087;
            public static final int MediaSessionCompat$Token = 2131755090;
            public static final int Messenger = 2131757403;
            public static final int Network = 2131756258;
            public static final int NetworkDispatcher = 2131756281;
            public static final int NetworkError = 2131756265;
            public static final int NetworkImageView = 2131757111;
            public static final int NetworkImageView$1 = 2131757123;
            public static final int NetworkImageView$1$1 = 2131757122;
            public static final int NetworkResponse = 2131756267;
            public static final int NoCache = 2131757130;
            public static final int NoConnectionError = 2131756285;
            public static final int OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = 2131755100;
            public static final int OverwritingInputMerger = 2131756044;
            public static final int ParcelImpl = 2131756001;
            public static final int ParcelableVolumeInfo = 2131755094;
            public static final int ParseError = 2131756297;
            public static final int PlaybackStateCompat = 2131755095;
            public static final int PlaybackStateCompat$CustomAction = 2131755092;
            public static final int PoolingByteArrayOutputStream = 2131757119;
            public static final int R = 2131756300;
            public static final int RatingCompat = 2131755091;
            public static final int Recreator = 2131755873;
            public static final int ReferrerDetails = 2131756065;
            public static final int ReflectiveGenericLifecycleObserver = 2131755762;
            public static final int RemoteActionCompat = 2131755684;
            public static final int RemoteActionCompatParcelizer = 2131755015;
            public static final int Request = 2131756321;
            public static final int Request$NetworkRequestCompleteListener = 2131756459;
            /**
             * This is the last constant given a value where it is declared. Everything after it
             * gets its value in the static block below, once, when the class is initialized.
             */
            public static final int close = 2131757139;

            static {
                // Values set here are not compile-time constants. Reads go to the field at run
                // time, so a changed value takes effect without recompiling readers. These fields
                // also cannot be used as switch case labels.
                Request$Priority = 2131756464;
                RequestFuture = 2131757142;
                RequestQueue$1 = 2131756581;
                RequestQueue$RequestFilter = 2131756691;
                RequestQueue$RequestFinishedListener = 2131756695;
                Response = 2131756694;
                Response$ErrorListener = 2131756710;
                Response$Listener = 2131756704;
                ResponseDelivery = 2131756734;
                RetryPolicy = 2131756729;
                SavedStateHandleController = 2131755796;
                SavedStateHandleController$1 = 2131755811;
                SavedStateRegistry$1 = 2131755870;
                SearchView = 2131755289;
                ServerError = 2131756732;
                Share = 2131757402;
                SingleGeneratedAdapterObserver = 2131755809;
                StaggeredGridLayoutManager = 2131755866;
                StringRequest = 2131757145;
                TimeoutError = 2131756739;
                Volley = 2131757144;
                VolleyError = 2131756747;
                VolleyLog = 2131756749;
                VolleyLog$MarkerLog = 2131756770;
                VolleyLog$MarkerLog$Marker = 2131756777;
                WorkDatabase = 2131756045;
                WorkDatabase_Impl = 2131756050;
                Worker = 2131756036;
                WorkerParameters = 2131756039;
                initLambdaZero = 2131757206;
                // Names like access$000 and access$502 are ordinary identifiers that hold an int
                // here, nothing more.
                mainThreadListener = 2131756182;
                networkConfig = 2131757034;
                accessState = 2131756135;
                accessStateCheck = 2131756143;
                accessLimit = 2131757037;
                accessMode = 2131757052;
                accessTimeout = 2131757048;
                accessCount = 2131757004;
                // Forms like access$getALL$cp are plain field names. The '$' has no special
                // meaning to the compiler.
                allValues = 2131757317;
                codeValue = 2131757308;
                validatedIdentifiers = 2131757217;
                addBody = 2131756983;
                addBodyIfExists = 2131756976;
                addContainer = 2131757033;
                addEvents = 2131757258;
                addHeaders = 2131756943;
                addMarker = 2131756319;
                addRequestFinishedListener = 2131756467;
                addRootCauses = 2131757185;
                addTrafficStatsTag = 2131756266;
                allowsDeviceAuth = 2131757330;
                allowsFacebookLiteAuth = 2131757321;
                allowsGetTokenAuth = 2131757326;
                allowsInstagramAppAuth = 2131757340;
                allowsKatanaAuth = 2131757332;
                allowsWebViewAuth = 2131757342;
                appendCauses = 2131757165;
                appendCausesWrapped = 2131757178;
                appendExceptionMessage = 2131757164;
                apply = 2131756600;
                applyState = 2131755755;
                attemptRetryOnException = 2131756829;
                batchResponse = 2131757001;
                buildMessage = 2131756755;
                bytesRead = 2131756928;
                bytesRemaining = 2131756930;
                calculateChecksum = 2131757243;
                canExtendToken = 2131757192;
                cancel = 2131756317;
                cancelRequest = 2131757050;
                clear = 2131756093;
                combineHeaders = 2131756827;
                compare = 2131756870;
                compareTo = 2131756330;
                containsKey = 2131757256;
                convertHeaders = 2131756861;
                createConnection = 2131756984;
                createHttpRequest = 2131756933;
                createInputStream = 2131756904;
                createOutputStream = 2131756902;
                d = 2131756760;
                deliverError = 2131756329;
                deliverResponse = 2131756324;
                doGet = 2131757141;
                doParse = 2131757074;
                downFrom = 2131755760;
                downTo = 2131755761;
                drawableStateChanged = 2131757109;
                encodeParameters = 2131756323;
                entrySet = 2131757265;
                equals = 2131756235;
                error = 2131756696;
                execute = 2131756053;
                expand = 2131757131;
                fillInStackTrace = 2131756052;
                finalize = 2131756778;
                findBestSampleSize = 2131757064;
                findDefaultTrafficStatsTag = 2131756322;
                findFragmentById = 2131755735;
                findFragmentByTag = 2131755756;
                finish = 2131756331;
                formatEpochAsRfc1123 = 2131756959;
                from = 2131755750;
                fromInstagram = 2131757195;
                fromInt = 2131757388;
                fromString = 2131757339;
                get = 2131756085;
                getAccessTokenString = 2131757212;
                getAccount = 2131756782;
                getAction = 2131757390;
                getAllResponseHeaders = 2131756908;
                getAlpha = 2131755990;
                getApplicationId = 2131757211;
                getAuthToken = 2131756795;
                getAuthTokenType = 2131756787;
                getBackoffMultiplier = 2131756189;
                getBitmap = 2131757044;
                getBody = 2131756326;
                getBodyContentType = 2131756341;
                getCache = 2131756468;
                getCacheEntry = 2131756335;
                getCacheKey = 2131756332;
                getCauses = 2131757187;
                getChangingConfigurations = 2131756000;
                getContent = 2131756966;
                getCurrentRetryCount = 2131756190;
                getCurrentTimeout = 2131756211;
                getError = 2131757038;
                getErrorCode = 2131757202;
                getErrorListener = 2131756337;
                getFailingUrl = 2131757198;
                getFileForKey = 2131756907;
                getFilenameForKey = 2131756871;
                getFillAlpha = 2131755895;
                getFillColor = 2131755896;
                getGraphResponse = 2131757209;
                getGroupName = 2131755924;
                getHeaders = 2131756347;
                getImageListener = 2131756992;
                getJSONObject = 2131757242;
                getJsonObject = 2131757244;
                getLocalMatrix = 2131755932;
                getLogPrefix = 2131757319;
                getLoggingValue = 2131757341;
                getMessage = 2131756069;
                getMethod = 2131756348;
                getMinVersion = 2131757392;
                getMultiplier = 2131757162;
                getName = 2131756250;
                getNativeProtocolAudience = 2131757315;
                getNetworkTimeMs = 2131756754;
                getOrigin = 2131757190;
                getParams = 2131756363;
                getParamsEncoding = 2131756357;
                getParent = 2131757314;
                getPathData = 2131755979;
                getPathName = 2131755989;
                getPivotX = 2131755934;
                getPivotY = 2131755940;
                getPostBody = 2131756368;
                getPostBodyContentType = 2131756369;
                getPostParameterPairs = 2131756952;
                getPostParams = 2131756372;
                getPostParamsEncoding = 2131756371;
                getPriority = 2131756377;
                getRequestError = 2131757210;
                getRequestUrl = 2131757047;
                getResizedDimension = 2131757092;
                getResolutionIntent = 2131756068;
                getRetryPolicy = 2131756376;
                getRootAlpha = 2131755992;
                getRootCauses = 2131757188;
                getRotation = 2131755939;
                getScaleX = 2131755938;
                getScaleY = 2131755935;
                getSequence = 2131756370;
                getSequenceNumber = 2131756580;
                getStatusCode = 2131756962;
                getStrokeAlpha = 2131755899;
                getStrokeColor = 2131755900;
                getStrokeWidth = 2131755906;
                getTag = 2131756382;
                getTargetState = 2131755763;
                getTimeoutMs = 2131756383;
                getTotalDuration = 2131756773;
                getTrafficStatsTag = 2131756381;
                getTranslateX = 2131755942;
                getTranslateY = 2131755944;
                getTrimPathOffset = 2131755907;
                getTrimPathStart = 2131755904;
                getUrl = 2131756380;
                getValue = 2131756256;
                getView = 2131755744;
                hasAlpha = 2131757158;
                hasAttemptRemaining = 2131756210;
                hasHadResponseDelivered = 2131756384;
                hasResponseBody = 2131756980;
                hashCode = 2131756261;
                initialize = 2131756094;
                inputStreamFromConnection = 2131756982;
                inputStreamToBytes = 2131756840;
                invalidateAuthToken = 2131756786;
                isAtLeast = 2131755764;
                isCached = 2131757017;
                isCanceled = 2131756385;
                isCancelled = 2131757152;
                isChecksumValid = 2131757245;
                isDone = 2131757153;
                isExpired = 2131756099;
                isImplicit = 2131757260;
                isLowRamDevice = 2131755869;
                isSuccess = 2131756705;
                keySet = 2131757292;
                lambdaResult = 2131757207;
                loadImageIfNecessary = 2131757113;
                logRootCauses = 2131757186;
                makeImageRequest = 2131757005;
                markDelivered = 2131756386;
                maybeAddToWaitingRequests = 2131756184;
                newFuture = 2131757140;
                newRequestQueue = 2131757155;
                newRfc1123Formatter = 2131756960;
                notifyListenerResponseNotUsable = 2131756409;
                notifyListenerResponseReceived = 2131756408;
                onActivityCreated = 2131755767;
                onActivityDestroyed = 2131755783;
                onActivityPostCreated = 2131755780;
                onActivityPostResumed = 2131755793;
                onActivityPreDestroyed = 2131755791;
                onActivityPrePaused = 2131755794;
                onActivityPreStopped = 2131755792;
                onActivityResumed = 2131755797;
                onActivitySaveInstanceState = 2131755803;
                onActivityStarted = 2131755798;
                onActivityStopped = 2131755800;
                onDetachedFromWindow = 2131757118;
                onErrorResponse = 2131756706;
                onGetImageError = 2131757015;
                onGetImageSuccess = 2131757008;
                onLayout = 2131757114;
                onPrepareRequest = 2131756947;
                onRequestFinished = 2131756655;
                onResponse = 2131756733;
                onResponseReceived = 2131756200;
                openConnection = 2131756985;
                parseAndDeliverNetworkError = 2131756263;
                parseCacheHeaders = 2131756958;
                parseCharset = 2131756953;
                parseDateAsEpoch = 2131756954;
                parseNetworkError = 2131756387;
                parseNetworkResponse = 2131756414;
                performRequest = 2131756262;
                postError = 2131756233;
                postResponse = 2131756241;
                printStackTrace = 2131757184;
                processRequest = 2131756144;
                pruneIfNeeded = 2131756872;
                put = 2131756082;
                putBitmap = 2131757046;
                putEntry = 2131756885;
                quit = 2131756163;
                // IDs assigned in this block are not grouped by number. read, write and the
                // set-prefixed names mix values from several ranges, so neither declaration order
                // nor alphabetical order matches numeric order.
                read = 2131755021;
                readHeader = 2131756920;
                readHeaderList = 2131756881;
                readInt = 2131756895;
                readLong = 2131756890;
                readResolve = 2131757216;
                readString = 2131756892;
                refreshNeeded = 2131756123;
                registerIn = 2131755771;
                remove = 2131756098;
                removeContainerAndCancelIfNecessary = 2131757036;
                removeEntry = 2131756897;
                removeRequestFinishedListener = 2131756599;
                resolve = 2131755872;
                retry = 2131756213;
                returnBuf = 2131756868;
                rewriteUrl = 2131756991;
                setAccessibilityDelegateCompat = 2131755835;
                setActionBarHideOffset = 2131755130;
                setActionBarVisibilityCallback = 2131755129;
                setActivityChooserModel = 2131755149;
                setAdapter = 2131755179;
                setAllowCollapse = 2131755286;
                setAllowStacking = 2131755201;
                setAllowsGoneWidget = 2131755569;
                setAlpha = 2131755995;
                setAnimationListener = 2131755871;
                setAppSearchData = 2131755288;
                setAttachListener = 2131755203;
                setAuthType = 2131757346;
                setAutoSizeTextTypeUniformWithPresetSizes = 2131755165;
                setBackgroundColorRes = 2131755874;
                setBackgroundResource = 2131755105;
                setBaselineAligned = 2131755206;
                setBaselineAlignedChildIndex = 2131755208;
                setBatchedResponseDelay = 2131757018;
                setButtonDrawable = 2131755168;
                setButtonSize = 2131757401;
                setCacheEntry = 2131756415;
                setCardBackgroundColor = 2131755479;
                setCardElevation = 2131755467;
                setCheckMarkDrawable = 2131755172;
                setCheckable = 2131755106;
                setChecked = 2131755107;
                setChildDrawingOrderCallback = 2131755834;
                setChildInsets = 2131755696;
                setCollapseContentDescription = 2131755377;
                setCollapseIcon = 2131755392;
                setCollapsible = 2131755380;
                setColorDisabled = 2131757413;
                setColorDisabledResId = 2131757414;
                setColorNormal = 2131757410;
                setColorNormalResId = 2131757415;
                setColorPressed = 2131757440;
                setColorPressedResId = 2131757446;
                setColorRipple = 2131757468;
                setColorRippleResId = 2131757452;
                setColorSchemeResources = 2131755877;
                setCompoundDrawables = 2131755188;
                setCompoundDrawablesRelative = 2131755189;
                setCompoundDrawablesRelativeWithIntrinsicBounds = 2131755191;
                setCompoundDrawablesWithIntrinsicBounds = 2131755190;
                setConnectionParametersForRequest = 2131756989;
                setConstraintSet = 2131755566;
                setContentHeight = 2131755119;
                setContentId = 2131755584;
                setContentInsetEndWithActions = 2131755381;
                setContentInsetStartWithNavigation = 2131755383;
                setContentInsetsAbsolute = 2131755382;
                setContentInsetsRelative = 2131755402;
                setContentPadding = 2131755496;
                setContentView = 2131755096;
                setCurrentItem = 2131756004;
                setCustomSelectionActionModeCallback = 2131755159;
                setCustomView = 2131755124;
                setDecorPadding = 2131755210;
                setDefaultActionButtonContentDescription = 2131755151;
                setDefaultAudience = 2131757347;
                setDefaultImageOrNull = 2131757106;
                setDefaultImageResId = 2131757117;
                setDistanceToTriggerSync = 2131755886;
                setDividerDrawable = 2131755214;
                setDividerPadding = 2131755235;
                setDrawerElevation = 2131755695;
                setDrawerListener = 2131755731;
                setDrawerLockMode = 2131755730;
                setDrawerShadow = 2131755700;
                setDrawerTitle = 2131755726;
                setDropDownBackgroundResource = 2131755156;
                setDropDownHorizontalOffset = 2131755177;
                setDropDownVerticalOffset = 2131755182;
                setDropDownWidth = 2131755186;
                setEdgeEffectFactory = 2131755840;
                setElevationCompat = 2131757463;
                setEnabled = 2131755889;
                setEntityIfNonEmptyBody = 2131756948;
                setError = 2131757040;
                setErrorImageResId = 2131757116;
                setExpandActivityOverflowButtonContentDescription = 2131755154;
                setExpandActivityOverflowButtonDrawable = 2131755153;
                setExpandedActionViewsExclusive = 2131755145;
                setExpandedFormat = 2131755110;
                setFillAlpha = 2131755908;
                setFillColor = 2131755922;
                setFillViewport = 2131755667;
                setFirstBaselineToTopHeight = 2131755187;
                setFitsSystemWindows = 2131755596;
                setForceShowIcon = 2131755112;
                setFragment = 2131757197;
                setGravity = 2131755224;
                setGroupDividerEnabled = 2131755116;
                setGuidelineBegin = 2131755578;
                setGuidelineEnd = 2131755595;
                setGuidelinePercent = 2131755594;
                setHasDecor = 2131755104;
                setHasFixedSize = 2131755841;
                setHasNonEmbeddedTabs = 2131755128;
                setHideOnContentScrollEnabled = 2131755131;
                setHorizontalGravity = 2131755213;
                setHoverListener = 2131755257;
                setIcon = 2131755109;
                setIconified = 2131755297;
                setIconifiedByDefault = 2131755292;
                setId = 2131755572;
                setImageBitmap = 2131755174;
                setImageDrawable = 2131755173;
                setImageResource = 2131755175;
                setImageURI = 2131755176;
                setImageUrl = 2131757120;
                setImeOptions = 2131755291;
                setInflatedId = 2131755464;
                setInitialActivityCount = 2131755155;
                setInputType = 2131755294;
                setItemAnimator = 2131755846;
                setItemInvoker = 2131755111;
                setItemViewCacheSize = 2131755842;
                setLastBaselineToBottomHeight = 2131755193;
                setLayoutFrozen = 2131755851;
                setLayoutInflater = 2131755481;
                setLayoutManager = 2131755856;
                setLayoutResource = 2131755473;
                setLayoutTransition = 2131755743;
                setLineHeight = 2131755192;
                setLoggingDetails = 2131757191;
                setLoginBehavior = 2131757343;
                setLoginTargetApp = 2131757344;
                setLoginText = 2131757345;
                setLogo = 2131755132;
                setLogoutText = 2131757349;
                setMaxCardElevation = 2131755493;
                setMaxHeight = 2131755570;
                setMaxWidth = 2131755290;
                setMeasureWithLargestChildEnabled = 2131755223;
                setMenu = 2131755133;
                setMenuCallbacks = 2131755143;
                setMessengerPageId = 2131757351;
                setMinHeight = 2131755571;
                setMinWidth = 2131755575;
                setMinimumHeight = 2131755549;
                setMinimumWidth = 2131755548;
                setNavigationContentDescription = 2131755450;
                setNavigationIcon = 2131755400;
                setNestedScrollingEnabled = 2131755691;
                setNetworkRequestCompleteListener = 2131756411;
                setNetworkTimeMs = 2131756744;
                setOffscreenPageLimit = 2131756023;
                setOnChildScrollUpCallback = 2131755885;
                setOnClickListener = 2131757200;
                setOnCloseListener = 2131755305;
                setOnDismissListener = 2131755152;
                setOnFitSystemWindowsListener = 2131755212;
                setOnFlingListener = 2131755858;
                setOnHierarchyChangeListener = 2131755599;
                setOnInflateListener = 2131755470;
                setOnPageChangeListener = 2131756034;
                setOnQueryTextFocusChangeListener = 2131755318;
                setOnQueryTextListener = 2131755308;
                setOnRefreshListener = 2131755888;
                setOnScrollChangeListener = 2131755694;
                setOnScrollListener = 2131755857;
                setOnSearchClickListener = 2131755306;
                setOptimizationLevel = 2131755576;
                setOrientation = 2131755282;
                setOrigin = 2131757196;
                setOverflowIcon = 2131755147;
                setOverflowReserved = 2131755146;
                setOverlayMode = 2131755134;
                setPadding = 2131755108;
                setPaddingRelative = 2131755492;
                setPageMargin = 2131756031;
                setPageMarginDrawable = 2131756016;
                setPathData = 2131755996;
                setPermissions = 2131757348;
                setPivotX = 2131755943;
                setPivotY = 2131755946;
                setPopupBackgroundDrawable = 2131755184;
                setPopupBackgroundResource = 2131755185;
                setPopupCallback = 2131755115;
                setPopupTheme = 2131755150;
                setPrecomputedText = 2131755200;
                setPresenter = 2131755148;
                setPreserveFocusAfterLayout = 2131755850;
                setPreventCornerOverlap = 2131755560;
                setPrimaryBackground = 2131755120;
                setProgressBackgroundColor = 2131755887;
                setProgressBackgroundColorSchemeColor = 2131755893;
                setProgressBackgroundColorSchemeResource = 2131755894;
                setProgressViewEndTarget = 2131755892;
                setProgressViewOffset = 2131755890;
                setPrompt = 2131755183;
                setProvider = 2131755158;
                setPublishPermissions = 2131757352;
                setQuery = 2131755319;
                setQueryHint = 2131755320;
                setQueryRefinementEnabled = 2131755328;
                setRadius = 2131755556;
                setReadPermissions = 2131757350;
                setRecyclerListener = 2131755861;
                setReferencedIds = 2131755568;
                setRefreshing = 2131755891;
                setRequest = 2131757143;
                setRequestQueue = 2131756413;
                setResetMessengerState = 2131757389;
                setRetryPolicy = 2131756417;
                setRootAlpha = 2131756005;
                setRotation = 2131755954;
                setScaleX = 2131755978;
                setScaleY = 2131755966;
                setScrimColor = 2131755725;
                setScrollingTouchSlop = 2131755865;
                setSearchableInfo = 2131755321;
                setSelected = 2131755283;
                setSelector = 2131755207;
                setSequence = 2131756430;
                setShortcut = 2131755114;
                setShouldCache = 2131756452;
                setShouldRetryServerErrors = 2131756445;
                setShowDividers = 2131755256;
                setShowText = 2131755341;
                setShowingForActionMode = 2131755136;
                setSize = 2131755898;
                setSlingshotDistance = 2131755897;
                setSmoothScrollingEnabled = 2131755693;
                setSplitBackground = 2131755118;
                setSplitTrack = 2131755340;
                setStackedBackground = 2131755121;
                setStatusBarBackground = 2131755600;
                setStatusBarBackgroundColor = 2131755668;
                setStatusBarBackgroundResource = 2131755686;
                setStrokeAlpha = 2131755919;
                setStrokeColor = 2131755920;
                setStrokeWidth = 2131755921;
                setSubmitButtonEnabled = 2131755322;
                setSubtitle = 2131755126;
                setSubtitleTextAppearance = 2131755459;
                setSubtitleTextColor = 2131755453;
                setSuggestionsAdapter = 2131755343;
                setSupportAllCaps = 2131755166;
                setSupportBackgroundTintMode = 2131755164;
                setSupportButtonTintList = 2131755170;
                setSupportButtonTintMode = 2131755167;
                setSupportCompoundDrawablesTintList = 2131755195;
                setSupportCompoundDrawablesTintMode = 2131755199;
                setSupportImageTintList = 2131755181;
                setSupportImageTintMode = 2131755178;
                setSwitchMinWidth = 2131755344;
                setSwitchPadding = 2131755351;
                setSwitchTextAppearance = 2131755345;
                setSwitchTypeface = 2131755350;
                setTabContainer = 2131755123;
                setTabSelected = 2131755284;
                setTag = 2131755565;
                setTextClassifier = 2131755171;
                setTextFuture = 2131755204;
                setTextMetricsParamsCompat = 2131755205;
                setTextOff = 2131755354;
                setTextOn = 2131755346;
                setTextSize = 2131755169;
                setThreshold = 2131755335;
                setThumbResource = 2131755364;
                setThumbTextPadding = 2131755361;
                setThumbTintList = 2131755365;
                setThumbTintMode = 2131755360;
                setTitle = 2131755113;
                setTitleMargin = 2131755458;
                setTitleMarginBottom = 2131755460;
                setTitleMarginEnd = 2131755454;
                setTitleMarginStart = 2131755462;
                setTitleMarginTop = 2131755463;
                setTitleOptional = 2131755127;
                setTitleTextAppearance = 2131755461;
                setTitleTextColor = 2131755465;
                setToolTipDisplayTime = 2131757354;
                setToolTipMode = 2131757353;
                setToolTipStyle = 2131757360;
                setTrackDrawable = 2131755366;
                setTrackResource = 2131755379;
                setTrackTintList = 2131755378;
                setTrackTintMode = 2131755376;
                setTransitioning = 2131755122;
                setTranslateX = 2131755970;
                setTranslateY = 2131755988;
                setTrimPathEnd = 2131755931;
                setTrimPathOffset = 2131755933;
                setTrimPathStart = 2131755930;
                setType = 2131755564;
                setTypeface = 2131755202;
                setUiOptions = 2131755135;
                setUseCompatPadding = 2131755554;
                setVerticalGravity = 2131755248;
                setVisibility = 2131755117;
                setWeightSum = 2131755258;
                setWindowCallback = 2131755141;
                setWindowTitle = 2131755142;
                shouldRetryServerErrors = 2131756425;
                start = 2131756605;
                stop = 2131756604;
                streamToBytes = 2131756896;
                success = 2131756703;
                throwIfNotOnMainThread = 2131756994;
                toAllHeaderList = 2131756282;
                toCacheEntry = 2131756921;
                toHeaderMap = 2131756284;
                toKey = 2131757266;
                toRequestCode = 2131757307;
                toString = 2131756051;
                toUseCase = 2131757280;
                upFrom = 2131755758;
                upTo = 2131755757;
                validateParameters = 2131757238;
                // valueOf and values here are int fields, not the methods an enum declares. They
                // do not clash with anything, because this class is not an enum.
                valueOf = 2131755551;
                values = 2131755561;
                write = 2131755050;
                writeHeader = 2131756927;
                writeHeaderList = 2131756898;
                writeInt = 2131756899;
                writeLong = 2131756900;
                writeReplace = 2131757213;
                writeString = 2131756903;
                wtf = 2131756764;
            }

    }

    /**
     * String ID constants. Each name's hex suffix is the entry index within the string type block,
     * for example 2131820775 = 0x7f1000e7 for string00e7. Keep that pairing if values are
     * regenerated.
     */
    public static final class Strings {
        public static final int string0002 = 2131820546;
        public static final int string00e7 = 2131820775;
        public static final int string00e9 = 2131820777;
        public static final int string0106 = 2131820806;
        public static final int string01d7 = 2131821015;

        /**
         * The value resource id.
         */
        public static final int VALUE = R.id.value;
        public static final int categoryClickAction = com.jalvivio.client.android.app.R.string.categoryClickAction;
        public static final int checkInUnavailable = com.jalvivio.client.android.app.R.string.checkInUnavailable;
        public static final int checkInUnavailableGuest = com.jalvivio.client.android.app.R.string.checkInUnavailableGuest;
        public static final int defaultServer = com.jalvivio.client.android.app.R.string.defaultServer;
        public static final int defaultTitle = com.jalvivio.client.android.app.R.string.defaultTitle;
        public static final int feedbackBody = com.jalvivio.client.android.app.R.string.feedbackBody;
        public static final int feedbackEmail = com.jalvivio.client.android.app.R.string.feedbackEmail;
        public static final int feedbackSubject = com.jalvivio.client.android.app.R.string.feedbackSubject;
        public static final int fontPath = com.jalvivio.client.android.app.R.string.fontPath;
        public static final int headerTitle = com.jalvivio.client.android.app.R.string.headerTitle;
        public static final int loadFailed = com.jalvivio.client.android.app.R.string.loadFailed;
        public static final int loadingMessage = com.jalvivio.client.android.app.R.string.loadingMessage;
        public static final int loginRequired = com.jalvivio.client.android.app.R.string.loginRequired;
        public static final int noConnection = com.jalvivio.client.android.app.R.string.noConnection;
        public static final int noItems = com.jalvivio.client.android.app.R.string.noItems;
        public static final int noNetworkMessage = com.jalvivio.client.android.app.R.string.noNetworkMessage;
        public static final int productSuffix = com.jalvivio.client.android.app.R.string.productSuffix;
        public static final int refresh_error = com.jalvivio.client.android.app.R.string.refresh_error;
        public static final int ssoClientId1 = com.jalvivio.client.android.app.R.string.ssoClientId1;
        public static final int ssoClientId2 = com.jalvivio.client.android.app.R.string.ssoClientId2;
        public static final int ssoClientSecret1 = com.jalvivio.client.android.app.R.string.ssoClientSecret1;
        public static final int ssoClientSecret2 = com.jalvivio.client.android.app.R.string.ssoClientSecret2;
        public static final int stackedSsoMessage = com.jalvivio.client.android.app.R.string.stackedSsoMessage;
        public static final int stackedSsoTitle = com.jalvivio.client.android.app.R.string.stackedSsoTitle;
        public static final int storeActionEvent = com.jalvivio.client.android.app.R.string.storeActionEvent;
        public static final int thirdPartySsoName = com.jalvivio.client.android.app.R.string.thirdPartySsoName;
    }

    /**
     * Animation ID constants. Consecutive entries differ by one ID, so anim002a is 2130772010, two
     * past anim0028, with 0x29 having no constant here.
     */
    public static final class Anim {
        public static final int anim0027 = 2130772007;
        public static final int anim0028 = 2130772008;
        public static final int anim002a = 2130772010;
    }

    /**
     * Styleable attribute arrays and the indexes into them; their values are assigned in the
     * class's static initializer.
     */
    public static final class Styleable {
        /**
         * These fields are final but have no initializer on the declaration, so the static
         * initializer must assign each one exactly once. Otherwise the class does not compile.
         */
        public static final int[] attrs001;
        public static final int[] attrs002;
        public static final int[] attrs003;
        public static final int[] attrs004;
        public static final int[] attrs005;
        public static final int[] attrs006;
        public static final int[] attrs007;
        public static final int[] attrs008;
        public static final int[] attrs009;
        public static final int[] attrs010;
        public static final int[] attrs011;
        public static final int[] attrs012;
        public static final int[] attrs013;
        public static final int[] attrs014;
        public static final int[] attrs015;
        public static final int[] attrs016;
        public static final int[] attrs017;
        public static final int[] attrs018;
        public static final int[] attrs019;
        public static final int[] attrs020;
        public static final int[] attrs021;
        public static final int[] attrs022;
        public static final int[] attrs023;
        public static final int[] attrs024;
        public static final int[] attrs025;
        public static final int[] attrs026;
        public static final int[] attrs027;
        public static final int[] attrs028;
        /**
         * index fields are positions into an attrs array, used with TypedArray lookups. A value
         * must stay below the length of the array it indexes, or reading that attribute throws
         * ArrayIndexOutOfBoundsException.
         */
        public static final int index01;
        public static final int index02;
        public static final int[] attrs029;
        public static final int[] attrs030;
        public static final int[] attrs031;
        public static final int[] attrs032;
        public static final int[] attrs033;
        public static final int[] attrs034;
        public static final int[] attrs035;
        public static final int[] attrs036;
        public static final int[] attrs037;
        /**
         * The order of index and attrs declarations does not constrain assignment order. Only the
         * static initializer's statement order decides when each value becomes readable during
         * class initialization.
         */
        public static final int index03;
        public static final int[] attrs038;
        public static final int index04;
        public static final int[] attrs039;
        public static final int index05;
        public static final int[] attrs040;
        public static final int[] attrs041;
        public static final int[] attrs042;
        public static final int[] attrs043;
        public static final int[] attrs044;
        public static final int[] attrs045;
        public static final int[] attrs046;
        public static final int[] attrs047;
        public static final int[] attrs048;
        public static final int[] attrs049;
        public static final int[] attrs050;
        public static final int[] attrs051;
        public static final int[] attrs052;
        public static final int[] attrs053;
        public static final int[] attrs054;
        public static final int[] attrs055;
        public static final int[] attrs056;
        public static final int[] attrs057;
        public static final int[] attrs058;
        public static final int[] attrs059;
        public static final int[] attrs060;
        public static final int[] attrs061;
        public static final int[] attrs062;
        public static final int[] attrs063;
        public static final int[] attrs064;
        public static final int[] attrs065;
        public static final int[] attrs066;
        public static final int[] attrs067;
        public static final int[] attrs068;
        public static final int[] attrs069;
        public static final int[] attrs070;
        public static final int[] attrs071;
        public static final int[] attrs072;
        public static final int[] attrs073;
        public static final int[] attrs074;
        public static final int[] attrs075;
        public static final int[] attrs076;
        public static final int[] attrs077;
        public static final int[] attrs078;
        public static final int[] attrs079;
        public static final int index06;
        public static final int index07;
        public static final int[] attrs080;
        public static final int[] attrs081;
        public static final int[] attrs082;
        public static final int[] attrs083;
        public static final int[] attrs084;
        public static final int[] attrs085;
        public static final int[] attrs086;
        public static final int[] attrs087;
        public static final int[] attrs088;
        public static final int[] attrs089;
        public static final int[] attrs090;
        public static final int[] attrs091;
        public static final int[] attrs092;
        public static final int[] attrs093;
        public static final int[] attrs094;
        public static final int[] attrs095;
        public static final int[] attrs096;
        public static final int[] attrs097;
        public static final int[] attrs098;
        public static final int[] attrs099;
        public static final int[] attrs100;
        public static final int[] attrs101;
        public static final int[] attrs102;
        /**
         * The seven trailing index fields are assigned after the last attrs array is declared.
         * Reading any of them before Styleable finishes initializing would see the default value
         * 0.
         */
        public static final int index08;
        public static final int index09;
        public static final int index10;
        public static final int index11;
        public static final int index12;
        public static final int index13;
        public static final int index14;

        // Nothing in the sources gives these arrays or indexes their values; they start empty.
        static {
            attrs001 = new int[0];
            attrs002 = new int[0];
            attrs003 = new int[0];
            attrs004 = new int[0];
            attrs005 = new int[0];
            attrs006 = new int[0];
            attrs007 = new int[0];
            attrs008 = new int[0];
            attrs009 = new int[0];
            attrs010 = new int[0];
            attrs011 = new int[0];
            attrs012 = new int[0];
            attrs013 = new int[0];
            attrs014 = new int[0];
            attrs015 = new int[0];
            attrs016 = new int[0];
            attrs017 = new int[0];
            attrs018 = new int[0];
            attrs019 = new int[0];
            attrs020 = new int[0];
            attrs021 = new int[0];
            attrs022 = new int[0];
            attrs023 = new int[0];
            attrs024 = new int[0];
            attrs025 = new int[0];
            attrs026 = new int[0];
            attrs027 = new int[0];
            attrs028 = new int[0];
            index01 = 0;
            index02 = 0;
            attrs029 = new int[0];
            attrs030 = new int[0];
            attrs031 = new int[0];
            attrs032 = new int[0];
            attrs033 = new int[0];
            attrs034 = new int[0];
            attrs035 = new int[0];
            attrs036 = new int[0];
            attrs037 = new int[0];
            index03 = 0;
            attrs038 = new int[0];
            index04 = 0;
            attrs039 = new int[0];
            index05 = 0;
            attrs040 = new int[0];
            attrs041 = new int[0];
            attrs042 = new int[0];
            attrs043 = new int[0];
            attrs044 = new int[0];
            attrs045 = new int[0];
            attrs046 = new int[0];
            attrs047 = new int[0];
            attrs048 = new int[0];
            attrs049 = new int[0];
            attrs050 = new int[0];
            attrs051 = new int[0];
            attrs052 = new int[0];
            attrs053 = new int[0];
            attrs054 = new int[0];
            attrs055 = new int[0];
            attrs056 = new int[0];
            attrs057 = new int[0];
            attrs058 = new int[0];
            attrs059 = new int[0];
            attrs060 = new int[0];
            attrs061 = new int[0];
            attrs062 = new int[0];
            attrs063 = new int[0];
            attrs064 = new int[0];
            attrs065 = new int[0];
            attrs066 = new int[0];
            attrs067 = new int[0];
            attrs068 = new int[0];
            attrs069 = new int[0];
            attrs070 = new int[0];
            attrs071 = new int[0];
            attrs072 = new int[0];
            attrs073 = new int[0];
            attrs074 = new int[0];
            attrs075 = new int[0];
            attrs076 = new int[0];
            attrs077 = new int[0];
            attrs078 = new int[0];
            attrs079 = new int[0];
            index06 = 0;
            index07 = 0;
            attrs080 = new int[0];
            attrs081 = new int[0];
            attrs082 = new int[0];
            attrs083 = new int[0];
            attrs084 = new int[0];
            attrs085 = new int[0];
            attrs086 = new int[0];
            attrs087 = new int[0];
            attrs088 = new int[0];
            attrs089 = new int[0];
            attrs090 = new int[0];
            attrs091 = new int[0];
            attrs092 = new int[0];
            attrs093 = new int[0];
            attrs094 = new int[0];
            attrs095 = new int[0];
            attrs096 = new int[0];
            attrs097 = new int[0];
            attrs098 = new int[0];
            attrs099 = new int[0];
            attrs100 = new int[0];
            attrs101 = new int[0];
            attrs102 = new int[0];
            index08 = 0;
            index09 = 0;
            index10 = 0;
            index11 = 0;
            index12 = 0;
            index13 = 0;
            index14 = 0;
        }
    }

    public static final class QueueItem {
        public static final int setAutoSizeTextTypeUniformWithConfiguration = 6;
        public static final int setAutoSizeTextTypeUniformWithPresetSizes = 4;
        public static final int setAutoSizeTextTypeWithDefaults = 8;
        public static final int setBackgroundDrawable = 0;
        public static final int setButtonDrawable = 9;
        public static final int setDropDownBackgroundResource = 2;
        public static final int setProvider = 1;
        public static final int setSupportAllCaps = 14;
        public static final int setSupportBackgroundTintList = 3;
        public static final int setSupportBackgroundTintMode = 5;
        public static final int setSupportButtonTintList = 11;
        public static final int setSupportButtonTintMode = 10;
        public static final int setTextAppearance = 7;
        public static final int setTextSize = 12;

        public static final int[] RemoteActionCompatParcelizer = new int[]{};
        public static final int[] write = new int[]{16842931};
        public static final int[] MediaBrowserCompat$CustomActionResultReceiver = new int[]{16843071};
        public static final int[] IconCompatParcelizer = new int[]{};
        public static final int[] read = new int[]{2130968630, 2130968631, 2130968734, 2130968914, 2130969215, 2130969299};
        public static final int[] MediaMetadataCompat = new int[]{2130968840, 2130968940};
        public static final int[] MediaDescriptionCompat = new int[]{};
        public static final int[] MediaBrowserCompat$SearchResultReceiver = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        public static final int[] MediaBrowserCompat$ItemReceiver = new int[]{16842960, 16843161};
        public static final int[] MediaBrowserCompat$MediaItem = new int[]{16843161, 16843849, 16843850, 16843851};
        public static final int[] MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = new int[]{16842964, 16843919, 16844096, 2130968833, 2130968841, 2130969025};
        public static final int[] MediaSessionCompat$QueueItem = new int[]{2130969202, 2130969203, 2130969204, 2130969205};
        public static final int[] RatingCompat = new int[]{2130969023, 2130969024};
        public static final int[] MediaSessionCompat$Token = new int[]{16843033, 2130969198, 2130969286, 2130969287};
        public static final int[] MediaSessionCompat$ResultReceiverWrapper = new int[]{16843074, 2130969283, 2130969284, 2130969285};
        public static final int[] PlaybackStateCompat$CustomAction = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
        public static final int[] ParcelableVolumeInfo = new int[]{};
        public static final int[] PlaybackStateCompat = new int[]{};
        public static final int[] setContentView = new int[]{2130968633, 2130968849, 2130968850, 2130968851, 2130968852, 2130968920};
        public static final int[] ComponentActivity$3 = new int[]{};
        public static final int[] ComponentActivity$4 = new int[]{2130968649, 2130968659, 2130968660, 2130968661, 2130968662, 2130968663, 2130968664, 2130968665, 2130968666, 2130968667, 2130968668, 2130968669};
        public static final int[] ActivityResultRegistry$1 = new int[]{2130968639, 2130968640, 2130968642, 2130968643};
        public static final int[] OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = new int[]{2130968614};
        public static final int[] ComponentActivity$5 = new int[]{16843071, 16843072, 2130968691, 2130968692, 2130968693, 2130968694, 2130968695, 2130968696, 2130968777, 2130968778, 2130968779, 2130968780, 2130968781};
        public static final int[] ImmLeaksCleaner = new int[]{};
        public static final int[] setCheckable = new int[]{2130968701, 2130968716, 2130968717, 2130968718, 2130969169, 2130969170};
        public static final int[] Keep = new int[]{};
        public static final int[] AppCompatViewInflater = new int[]{};
        public static final int[] setHasDecor = new int[]{2130968968, 2130968969};
        public static final int[] setBackgroundResource = new int[]{16843173, 16843551, 2130968615};
        public static final int[] setItemInvoker = new int[]{16843015, 2130968675, 2130968682, 2130968683};
        public static final int[] setExpandedFormat = new int[]{16842948, 16843039, 16843040, 16843071, 16843072, 2130968636, 2130968637, 2130968699, 2130968767, 2130968768, 2130968970, 2130968971, 2130968972, 2130968973, 2130968974, 2130968975, 2130968976, 2130968977, 2130968978, 2130968979, 2130968980, 2130968981, 2130968982, 2130968983, 2130968984, 2130968985, 2130968986, 2130968987, 2130968988, 2130968989, 2130968990, 2130968991, 2130968992, 2130968993, 2130968994, 2130968995, 2130968996, 2130968997, 2130968998, 2130968999, 2130969000, 2130969001, 2130969002, 2130969003, 2130969004, 2130969005, 2130969006, 2130969007, 2130969008, 2130969009, 2130969010, 2130969012, 2130969013, 2130969014, 2130969015, 2130969016, 2130969017, 2130969018, 2130969019, 2130969022};
        public static final int[] setIcon = new int[]{2130968769, 2130968834};
        public static final int[] setPadding = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968636, 2130968637, 2130968699, 2130968768, 2130968970, 2130968971, 2130968972, 2130968973, 2130968974, 2130968975, 2130968976, 2130968977, 2130968978, 2130968979, 2130968980, 2130968981, 2130968982, 2130968983, 2130968984, 2130968985, 2130968986, 2130968987, 2130968988, 2130968989, 2130968990, 2130968991, 2130968992, 2130968993, 2130968994, 2130968995, 2130968996, 2130968997, 2130968998, 2130968999, 2130969000, 2130969001, 2130969002, 2130969003, 2130969004, 2130969005, 2130969006, 2130969007, 2130969008, 2130969009, 2130969010, 2130969012, 2130969013, 2130969014, 2130969015, 2130969016, 2130969017, 2130969018, 2130969019};
        public static final int[] setChecked = new int[]{2130968956, 2130969206};
        public static final int[] setPopupCallback = new int[]{16842931, 2130968965, 2130968966, 2130968967, 2130969011, 2130969020, 2130969021};
        public static final int[] setForceShowIcon = new int[]{2130968648, 2130968649};
        public static final int[] setGroupDividerEnabled = new int[]{};
        public static final int[] setTitle = new int[]{2130969311};
        public static final int[] setShortcut = new int[]{};
        public static final int[] setStackedBackground = new int[]{2130968638};
        public static final int[] setPrimaryBackground = new int[]{2130969058, 2130969059, 2130969060, 2130969061, 2130969062, 2130969063, 2130969064, 2130969065, 2130969066, 2130969067, 2130969068, 2130969069, 2130969070, 2130969071, 2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969077, 2130969078, 2130969079, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969091, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096};
        public static final int[] setSplitBackground = new int[]{2130968951, 2130969028};
        public static final int[] setContentHeight = new int[]{2130968892, 2130968893, 2130968894, 2130968895, 2130968896, 2130968897};
        public static final int[] setVisibility = new int[]{};
        public static final int[] setTitleOptional = new int[]{16843017, 16843264, 2130968907};
        public static final int[] setSubtitle = new int[]{16842755, 16842960, 16842961};
        public static final int[] setCustomView = new int[]{16842755, 16842961};
        public static final int[] setTabContainer = new int[]{2130968911, 2130968943};
        public static final int[] setTransitioning = new int[]{2130968908, 2130969048};
        public static final int[] setActionBarVisibilityCallback = new int[]{};
        public static final int[] setActionBarHideOffset = new int[]{16843173, 16844052};
        public static final int[] setLogo = new int[]{16842964, 2130968698, 2130968910, 2130969029, 2130969162, 2130969209, 2130969321};
        public static final int[] setHasNonEmbeddedTabs = new int[]{16842948};
        public static final int[] setHideOnContentScrollEnabled = new int[]{};
        public static final int[] setUiOptions = new int[]{16842931, 16842996, 16842997, 16843137};
        public static final int[] setShowingForActionMode = new int[]{16843436, 16843437};
        public static final int[] setMenu = new int[]{2130968724, 2130968936, 2130968937};
        public static final int[] setOverlayMode = new int[]{};
        public static final int[] setMenuPrepared = new int[]{};
        public static final int[] setWindowTitle = new int[]{2130969208, 2130969209};
        public static final int[] setOnMenuItemClickListener = new int[]{};
        public static final int[] setMenuCallbacks = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        public static final int[] setWindowCallback = new int[]{};
        public static final int[] setExpandedActionViewsExclusive = new int[]{};
        public static final int[] setPresenter = new int[]{};
        public static final int[] setOverflowIcon = new int[]{16843126, 16843465, 2130969103};
        public static final int[] setOverflowReserved = new int[]{2130969201};
        public static final int[] setPopupTheme = new int[]{2130969104, 2130969107};
        public static final int[] setActivityChooserModel = new int[]{};
        public static final int[] setExpandActivityOverflowButtonDrawable = new int[]{16843037, 2130969136, 2130969137, 2130969138, 2130969139, 2130969140, 2130969141, 2130969142, 2130969143, 2130969144, 2130969145, 2130969146, 2130969147};
        public static final int[] setExpandActivityOverflowButtonContentDescription = new int[]{2130968941};
        public static final int[] setOnDismissListener = new int[]{2130968641};
        public static final int[] setInitialActivityCount = new int[]{};
        public static final int[] setDefaultActionButtonContentDescription = new int[]{};
        public static final int[] setCustomSelectionActionModeCallback = new int[]{2130969157};
        public static final int[] setTextClassifier = new int[]{2130968679, 2130968749, 2130969150};
        public static final int[] setImageBitmap = new int[]{2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197};
        public static final int[] setCheckMarkDrawable = new int[]{2130969171, 2130969172};
        public static final int[] setImageResource = new int[]{16843039, 2130968833, 2130969053};
        public static final int[] setImageDrawable = new int[]{16842930, 16843126, 16843131, 16843362, 2130969118};
        public static final int[] setAdapter = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        public static final int[] setDropDownHorizontalOffset = new int[]{16843161};
        public static final int[] setSupportImageTintList = new int[]{};
        public static final int[] setSupportImageTintMode = new int[]{16842754, 16842994, 16843087};
        public static final int[] setImageURI = new int[]{2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969245, 2130969246, 2130969247};
        public static final int[] setPopupBackgroundDrawable = new int[]{};
        public static final int[] setDropDownVerticalOffset = new int[]{};
        public static final int[] setPrompt = new int[]{16842804, 2130968836, 2130968837};
        public static final int[] setDropDownWidth = new int[]{};
        public static final int[] setPopupBackgroundResource = new int[]{};
        public static final int[] setFirstBaselineToTopHeight = new int[]{16842964, 2130968875, 2130968876, 2130968877, 2130969162};

        public static final int[] setCompoundDrawables;
        public static final int[] setCompoundDrawablesRelativeWithIntrinsicBounds;
        public static final int[] setCompoundDrawablesRelative;
        public static final int[] setCompoundDrawablesWithIntrinsicBounds;
        public static final int[] setPrecomputedText;
        public static final int[] setSupportCompoundDrawablesTintList;
        public static final int[] setLineHeight;
        public static final int[] setLastBaselineToBottomHeight;
        public static final int[] setSupportCompoundDrawablesTintMode;
        public static final int[] setAttachListener;

        static {
            setCompoundDrawables = new int[]{16842752, 16842970, 2130969105, 2130969106, 2130969276};
            setCompoundDrawablesRelativeWithIntrinsicBounds = new int[]{16842964, 2130968633, 2130968634};
            setCompoundDrawablesRelative = new int[]{2130969326, 2130969327, 2130969328, 2130969329, 2130969330, 2130969331};
            setCompoundDrawablesWithIntrinsicBounds = new int[]{16842960, 16842994, 16842995};
            setPrecomputedText = new int[]{2130968752, 2130968754, 2130968755, 2130968761, 2130968762, 2130968764};
            setSupportCompoundDrawablesTintList = new int[]{2130968753, 2130968757, 2130968758, 2130968759, 2130968760, 2130968765};
            setLineHeight = new int[]{2130968756, 2130968763};
            setLastBaselineToBottomHeight = new int[]{2130969343, 2130969344, 2130969346, 2130969349};
            setSupportCompoundDrawablesTintMode = new int[]{2130969345, 2130969347, 2130969350, 2130969351, 2130969352};
            setAttachListener = new int[]{2130969348};
        }
    }

    /**
     * The 0x7f05 prefix puts all these in one resource type, app package 0x7f, type 0x05.
     */
    public static final class color {
        public static final int res_7f050049 = 2131034185;
        public static final int res_7f050048 = 2131034184;
        public static final int res_7f050047 = 2131034183;
        public static final int res_7f05004c = 2131034188;
        public static final int res_7f050053 = 2131034195;
        public static final int res_7f050041 = 2131034177;
        public static final int res_7f050056 = 2131034198;
        public static final int accent = com.jalvivio.client.android.app.R.color.accent;
        public static final int action_bar = com.jalvivio.client.android.app.R.color.action_bar;
        public static final int action_bar_background = com.jalvivio.client.android.app.R.color.action_bar_background;
        public static final int action_bar_color = com.jalvivio.client.android.app.R.color.action_bar_color;
        public static final int background = com.jalvivio.client.android.app.R.color.background;
        public static final int button_disabled = com.jalvivio.client.android.app.R.color.button_disabled;
        public static final int button_disabled_background = com.jalvivio.client.android.app.R.color.button_disabled_background;
        public static final int button_enabled = com.jalvivio.client.android.app.R.color.button_enabled;
        public static final int button_enabled_background = com.jalvivio.client.android.app.R.color.button_enabled_background;
        public static final int button_text = com.jalvivio.client.android.app.R.color.button_text;
        public static final int card_name_text = com.jalvivio.client.android.app.R.color.card_name_text;
        public static final int card_price_text = com.jalvivio.client.android.app.R.color.card_price_text;
        public static final int default_text = com.jalvivio.client.android.app.R.color.default_text;
        public static final int discountColor = com.jalvivio.client.android.app.R.color.discountColor;
        public static final int error_text = com.jalvivio.client.android.app.R.color.error_text;
        public static final int highlight_text = com.jalvivio.client.android.app.R.color.highlight_text;
        public static final int itemBackground = com.jalvivio.client.android.app.R.color.itemBackground;
        public static final int itemContrast = com.jalvivio.client.android.app.R.color.itemContrast;
        public static final int itemText = com.jalvivio.client.android.app.R.color.itemText;
        public static final int loyaltyColor = com.jalvivio.client.android.app.R.color.loyaltyColor;
        public static final int modifierTextColor = com.jalvivio.client.android.app.R.color.modifierTextColor;
        public static final int notification_accent = com.jalvivio.client.android.app.R.color.notification_accent;
        public static final int secondary_text = com.jalvivio.client.android.app.R.color.secondary_text;
        public static final int selectedItemBackground = com.jalvivio.client.android.app.R.color.selectedItemBackground;
        public static final int selectedItemText = com.jalvivio.client.android.app.R.color.selectedItemText;
        public static final int tab_text_active = com.jalvivio.client.android.app.R.color.tab_text_active;
        public static final int tab_text_inactive = com.jalvivio.client.android.app.R.color.tab_text_inactive;
        public static final int text = com.jalvivio.client.android.app.R.color.text;
        public static final int wheel_shadow = com.jalvivio.client.android.app.R.color.wheel_shadow;
    }

    /**
     * Type 0x0a within the same app package.
     */
    public static final class id {
        public static final int res_7f0a0065 = 2131361893;
        public static final int about_dialog = com.jalvivio.client.android.app.R.id.about_dialog;
        public static final int action_button = com.jalvivio.client.android.app.R.id.action_button;
        public static final int add_card_layout = com.jalvivio.client.android.app.R.id.add_card_layout;
        public static final int address = com.jalvivio.client.android.app.R.id.address;
        public static final int address2 = com.jalvivio.client.android.app.R.id.address2;
        public static final int address_view = com.jalvivio.client.android.app.R.id.address_view;
        public static final int alert_ok_button = com.jalvivio.client.android.app.R.id.alert_ok_button;
        public static final int amount_input = com.jalvivio.client.android.app.R.id.amount_input;
        public static final int answer_field = com.jalvivio.client.android.app.R.id.answer_field;
        public static final int answer_input = com.jalvivio.client.android.app.R.id.answer_input;
        public static final int back_button = com.jalvivio.client.android.app.R.id.back_button;
        public static final int bannerId = com.jalvivio.client.android.app.R.id.bannerId;
        public static final int button_no = com.jalvivio.client.android.app.R.id.button_no;
        public static final int button_ok = com.jalvivio.client.android.app.R.id.button_ok;
        public static final int button_yes = com.jalvivio.client.android.app.R.id.button_yes;
        public static final int cancelButton = com.jalvivio.client.android.app.R.id.cancelButton;
        public static final int cancel_button = com.jalvivio.client.android.app.R.id.cancel_button;
        public static final int card_container = com.jalvivio.client.android.app.R.id.card_container;
        public static final int card_delete = com.jalvivio.client.android.app.R.id.card_delete;
        public static final int card_delivery_date = com.jalvivio.client.android.app.R.id.card_delivery_date;
        public static final int card_discount = com.jalvivio.client.android.app.R.id.card_discount;
        public static final int card_edit = com.jalvivio.client.android.app.R.id.card_edit;
        public static final int card_image = com.jalvivio.client.android.app.R.id.card_image;
        public static final int card_info = com.jalvivio.client.android.app.R.id.card_info;
        public static final int card_label = com.jalvivio.client.android.app.R.id.card_label;
        public static final int card_label_text = com.jalvivio.client.android.app.R.id.card_label_text;
        public static final int card_list = com.jalvivio.client.android.app.R.id.card_list;
        public static final int card_name = com.jalvivio.client.android.app.R.id.card_name;
        public static final int card_number_input = com.jalvivio.client.android.app.R.id.card_number_input;
        public static final int card_number_text = com.jalvivio.client.android.app.R.id.card_number_text;
        public static final int card_price = com.jalvivio.client.android.app.R.id.card_price;
        public static final int card_quantity_row = com.jalvivio.client.android.app.R.id.card_quantity_row;
        public static final int card_receiver = com.jalvivio.client.android.app.R.id.card_receiver;
        public static final int card_row = com.jalvivio.client.android.app.R.id.card_row;
        public static final int card_stepper = com.jalvivio.client.android.app.R.id.card_stepper;
        public static final int card_thumbnail = com.jalvivio.client.android.app.R.id.card_thumbnail;
        public static final int card_type_icon = com.jalvivio.client.android.app.R.id.card_type_icon;
        public static final int change_card = com.jalvivio.client.android.app.R.id.change_card;
        public static final int child_access_layout = com.jalvivio.client.android.app.R.id.child_access_layout;
        public static final int child_segment = com.jalvivio.client.android.app.R.id.child_segment;
        public static final int city = com.jalvivio.client.android.app.R.id.city;
        public static final int close_button = com.jalvivio.client.android.app.R.id.close_button;
        public static final int code = com.jalvivio.client.android.app.R.id.code;
        public static final int code_text = com.jalvivio.client.android.app.R.id.code_text;
        public static final int confirmButton = com.jalvivio.client.android.app.R.id.confirmButton;
        public static final int confirm_cancel_button = com.jalvivio.client.android.app.R.id.confirm_cancel_button;
        public static final int confirm_ok_button = com.jalvivio.client.android.app.R.id.confirm_ok_button;
        public static final int confirm_password = com.jalvivio.client.android.app.R.id.confirm_password;
        public static final int confirm_password_container = com.jalvivio.client.android.app.R.id.confirm_password_container;
        public static final int confirm_password_error = com.jalvivio.client.android.app.R.id.confirm_password_error;
        public static final int confirm_password_eye = com.jalvivio.client.android.app.R.id.confirm_password_eye;
        public static final int confirm_password_rules = com.jalvivio.client.android.app.R.id.confirm_password_rules;
        public static final int container = com.jalvivio.client.android.app.R.id.container;
        public static final int continue_button = com.jalvivio.client.android.app.R.id.continue_button;
        public static final int continue_icon = com.jalvivio.client.android.app.R.id.continue_icon;
        public static final int counter = com.jalvivio.client.android.app.R.id.counter;
        public static final int country = com.jalvivio.client.android.app.R.id.country;
        public static final int date_label = com.jalvivio.client.android.app.R.id.date_label;
        public static final int description = com.jalvivio.client.android.app.R.id.description;
        public static final int description_text = com.jalvivio.client.android.app.R.id.description_text;
        public static final int detail_content = com.jalvivio.client.android.app.R.id.detail_content;
        public static final int detail_text = com.jalvivio.client.android.app.R.id.detail_text;
        public static final int detail_title = com.jalvivio.client.android.app.R.id.detail_title;
        public static final int details_text = com.jalvivio.client.android.app.R.id.details_text;
        public static final int dialog_cancel_button = com.jalvivio.client.android.app.R.id.dialog_cancel_button;
        public static final int dialog_content = com.jalvivio.client.android.app.R.id.dialog_content;
        public static final int dialog_negative_button = com.jalvivio.client.android.app.R.id.dialog_negative_button;
        public static final int dialog_ok = com.jalvivio.client.android.app.R.id.dialog_ok;
        public static final int dialog_ok_button = com.jalvivio.client.android.app.R.id.dialog_ok_button;
        public static final int dialog_positive_button = com.jalvivio.client.android.app.R.id.dialog_positive_button;
        public static final int dialog_send_button = com.jalvivio.client.android.app.R.id.dialog_send_button;
        public static final int dialog_title = com.jalvivio.client.android.app.R.id.dialog_title;
        public static final int discountName = com.jalvivio.client.android.app.R.id.discountName;
        public static final int discountPrice = com.jalvivio.client.android.app.R.id.discountPrice;
        public static final int discount_name = com.jalvivio.client.android.app.R.id.discount_name;
        public static final int discount_price = com.jalvivio.client.android.app.R.id.discount_price;
        public static final int dismiss_button = com.jalvivio.client.android.app.R.id.dismiss_button;
        public static final int distance = com.jalvivio.client.android.app.R.id.distance;
        public static final int edit_address = com.jalvivio.client.android.app.R.id.edit_address;
        public static final int edit_card_layout = com.jalvivio.client.android.app.R.id.edit_card_layout;
        public static final int email = com.jalvivio.client.android.app.R.id.email;
        public static final int email_cancel = com.jalvivio.client.android.app.R.id.email_cancel;
        public static final int email_error = com.jalvivio.client.android.app.R.id.email_error;
        public static final int email_error_text = com.jalvivio.client.android.app.R.id.email_error_text;
        public static final int email_input = com.jalvivio.client.android.app.R.id.email_input;
        public static final int email_link = com.jalvivio.client.android.app.R.id.email_link;
        public static final int email_prompt = com.jalvivio.client.android.app.R.id.email_prompt;
        public static final int email_submit = com.jalvivio.client.android.app.R.id.email_submit;
        public static final int empty_layout = com.jalvivio.client.android.app.R.id.empty_layout;
        public static final int enable_checkbox = com.jalvivio.client.android.app.R.id.enable_checkbox;
        public static final int error_layout = com.jalvivio.client.android.app.R.id.error_layout;
        public static final int expiryDetails = com.jalvivio.client.android.app.R.id.expiryDetails;
        public static final int expiryImage = com.jalvivio.client.android.app.R.id.expiryImage;
        public static final int expirySubtitle = com.jalvivio.client.android.app.R.id.expirySubtitle;
        public static final int expiryTitle = com.jalvivio.client.android.app.R.id.expiryTitle;
        public static final int expiry_icon = com.jalvivio.client.android.app.R.id.expiry_icon;
        public static final int expiry_label_text = com.jalvivio.client.android.app.R.id.expiry_label_text;
        public static final int expiry_row = com.jalvivio.client.android.app.R.id.expiry_row;
        public static final int expiry_text = com.jalvivio.client.android.app.R.id.expiry_text;
        public static final int fingerprint_checkbox = com.jalvivio.client.android.app.R.id.fingerprint_checkbox;
        public static final int fingerprint_label = com.jalvivio.client.android.app.R.id.fingerprint_label;
        public static final int fingerprint_layout = com.jalvivio.client.android.app.R.id.fingerprint_layout;
        public static final int first_tab = com.jalvivio.client.android.app.R.id.first_tab;
        public static final int first_tab_icon = com.jalvivio.client.android.app.R.id.first_tab_icon;
        public static final int first_tab_text = com.jalvivio.client.android.app.R.id.first_tab_text;
        public static final int footer = com.jalvivio.client.android.app.R.id.footer;
        public static final int footer_container = com.jalvivio.client.android.app.R.id.footer_container;
        public static final int group_heading = com.jalvivio.client.android.app.R.id.group_heading;
        public static final int group_logo = com.jalvivio.client.android.app.R.id.group_logo;
        public static final int group_parent = com.jalvivio.client.android.app.R.id.group_parent;
        public static final int group_segment = com.jalvivio.client.android.app.R.id.group_segment;
        public static final int group_subheading = com.jalvivio.client.android.app.R.id.group_subheading;
        public static final int header = com.jalvivio.client.android.app.R.id.header;
        public static final int help_dialog = com.jalvivio.client.android.app.R.id.help_dialog;
        public static final int hint_text = com.jalvivio.client.android.app.R.id.hint_text;
        public static final int icon = com.jalvivio.client.android.app.R.id.icon;
        public static final int icon_image = com.jalvivio.client.android.app.R.id.icon_image;
        public static final int intro_layout = com.jalvivio.client.android.app.R.id.intro_layout;
        public static final int itemName = com.jalvivio.client.android.app.R.id.itemName;
        public static final int itemPrice = com.jalvivio.client.android.app.R.id.itemPrice;
        public static final int item_container = com.jalvivio.client.android.app.R.id.item_container;
        public static final int item_icon = com.jalvivio.client.android.app.R.id.item_icon;
        public static final int item_name = com.jalvivio.client.android.app.R.id.item_name;
        public static final int item_price = com.jalvivio.client.android.app.R.id.item_price;
        public static final int item_text = com.jalvivio.client.android.app.R.id.item_text;
        public static final int items_list = com.jalvivio.client.android.app.R.id.items_list;
        public static final int label_text = com.jalvivio.client.android.app.R.id.label_text;
        public static final int label_two = com.jalvivio.client.android.app.R.id.label_two;
        public static final int layout_one = com.jalvivio.client.android.app.R.id.layout_one;
        public static final int layout_three = com.jalvivio.client.android.app.R.id.layout_three;
        public static final int layout_two = com.jalvivio.client.android.app.R.id.layout_two;
        public static final int list_placeholder = com.jalvivio.client.android.app.R.id.list_placeholder;
        public static final int loading_layout = com.jalvivio.client.android.app.R.id.loading_layout;
        public static final int location_icon = com.jalvivio.client.android.app.R.id.location_icon;
        public static final int loginButton = com.jalvivio.client.android.app.R.id.loginButton;
        public static final int mismatch_error = com.jalvivio.client.android.app.R.id.mismatch_error;
        public static final int modifierName = com.jalvivio.client.android.app.R.id.modifierName;
        public static final int modifierPrice = com.jalvivio.client.android.app.R.id.modifierPrice;
        public static final int modifier_name = com.jalvivio.client.android.app.R.id.modifier_name;
        public static final int modifier_price = com.jalvivio.client.android.app.R.id.modifier_price;
        public static final int name = com.jalvivio.client.android.app.R.id.name;
        public static final int name_container = com.jalvivio.client.android.app.R.id.name_container;
        public static final int name_input = com.jalvivio.client.android.app.R.id.name_input;
        public static final int negative_button = com.jalvivio.client.android.app.R.id.negative_button;
        public static final int new_password = com.jalvivio.client.android.app.R.id.new_password;
        public static final int new_password_container = com.jalvivio.client.android.app.R.id.new_password_container;
        public static final int new_password_error = com.jalvivio.client.android.app.R.id.new_password_error;
        public static final int new_password_eye = com.jalvivio.client.android.app.R.id.new_password_eye;
        public static final int new_password_rules = com.jalvivio.client.android.app.R.id.new_password_rules;
        public static final int next_button = com.jalvivio.client.android.app.R.id.next_button;
        public static final int no_card_layout = com.jalvivio.client.android.app.R.id.no_card_layout;
        public static final int okButton = com.jalvivio.client.android.app.R.id.okButton;
        public static final int options_list = com.jalvivio.client.android.app.R.id.options_list;
        public static final int options_view = com.jalvivio.client.android.app.R.id.options_view;
        public static final int overlay_view = com.jalvivio.client.android.app.R.id.zxing_barcode_surface;
        public static final int password_section = com.jalvivio.client.android.app.R.id.password_section;
        public static final int payment_icon = com.jalvivio.client.android.app.R.id.payment_icon;
        public static final int payment_layout = com.jalvivio.client.android.app.R.id.payment_layout;
        public static final int payment_type = com.jalvivio.client.android.app.R.id.payment_type;
        public static final int period = com.jalvivio.client.android.app.R.id.period;
        public static final int phone = com.jalvivio.client.android.app.R.id.phone;
        public static final int phone_container = com.jalvivio.client.android.app.R.id.phone_container;
        public static final int phone_icon = com.jalvivio.client.android.app.R.id.phone_icon;
        public static final int phone_list = com.jalvivio.client.android.app.R.id.phone_list;
        public static final int phone_text = com.jalvivio.client.android.app.R.id.phone_text;
        public static final int pin_input = com.jalvivio.client.android.app.R.id.pin_input;
        public static final int plan_name_text = com.jalvivio.client.android.app.R.id.plan_name_text;
        public static final int plan_row = com.jalvivio.client.android.app.R.id.plan_row;
        public static final int positive_button = com.jalvivio.client.android.app.R.id.positive_button;
        public static final int preview_view = com.jalvivio.client.android.app.R.id.preview_view;
        public static final int previous_button = com.jalvivio.client.android.app.R.id.previous_button;
        public static final int price = com.jalvivio.client.android.app.R.id.price;
        public static final int question_code = com.jalvivio.client.android.app.R.id.question_code;
        public static final int question_container = com.jalvivio.client.android.app.R.id.question_container;
        public static final int question_layout = com.jalvivio.client.android.app.R.id.question_layout;
        public static final int question_pager = com.jalvivio.client.android.app.R.id.question_pager;
        public static final int question_tabs = com.jalvivio.client.android.app.R.id.question_tabs;
        public static final int question_text = com.jalvivio.client.android.app.R.id.question_text;
        public static final int question_title = com.jalvivio.client.android.app.R.id.question_title;
        public static final int radio_button = com.jalvivio.client.android.app.R.id.radio_button;
        public static final int rate_button = com.jalvivio.client.android.app.R.id.rate_button;
        public static final int receipt_date = com.jalvivio.client.android.app.R.id.receipt_date;
        public static final int receipt_items = com.jalvivio.client.android.app.R.id.receipt_items;
        public static final int receipt_table = com.jalvivio.client.android.app.R.id.receipt_table;
        public static final int root_layout = com.jalvivio.client.android.app.R.id.root_layout;
        public static final int scanner_view = com.jalvivio.client.android.app.R.id.zxing_viewfinder_view;
        public static final int search_box = com.jalvivio.client.android.app.R.id.search_box;
        public static final int second_tab = com.jalvivio.client.android.app.R.id.second_tab;
        public static final int second_tab_icon = com.jalvivio.client.android.app.R.id.second_tab_icon;
        public static final int second_tab_text = com.jalvivio.client.android.app.R.id.second_tab_text;
        public static final int secondary_list = com.jalvivio.client.android.app.R.id.secondary_list;
        public static final int secondary_text = com.jalvivio.client.android.app.R.id.secondary_text;
        public static final int select_row = com.jalvivio.client.android.app.R.id.select_row;
        public static final int sender = com.jalvivio.client.android.app.R.id.sender;
        public static final int settingsButton = com.jalvivio.client.android.app.R.id.settingsButton;
        public static final int status_icon = com.jalvivio.client.android.app.R.id.status_icon;
        public static final int status_label_text = com.jalvivio.client.android.app.R.id.status_label_text;
        public static final int status_row = com.jalvivio.client.android.app.R.id.status_row;
        public static final int status_text = com.jalvivio.client.android.app.R.id.status_text;
        public static final int submit = com.jalvivio.client.android.app.R.id.submit;
        public static final int submit_button = com.jalvivio.client.android.app.R.id.submit_button;
        public static final int subscribe_button = com.jalvivio.client.android.app.R.id.subscribe_button;
        public static final int subscription_header = com.jalvivio.client.android.app.R.id.subscription_header;
        public static final int subscription_list = com.jalvivio.client.android.app.R.id.subscription_list;
        public static final int subscription_row = com.jalvivio.client.android.app.R.id.subscription_row;
        public static final int subtitle = com.jalvivio.client.android.app.R.id.subtitle;
        public static final int subtitle_text = com.jalvivio.client.android.app.R.id.subtitle_text;
        public static final int subtotal = com.jalvivio.client.android.app.R.id.subtotal;
        public static final int subtotal_label = com.jalvivio.client.android.app.R.id.subtotal_label;
        public static final int subtotal_value = com.jalvivio.client.android.app.R.id.subtotal_value;
        public static final int survey_button = com.jalvivio.client.android.app.R.id.survey_button;
        public static final int survey_description = com.jalvivio.client.android.app.R.id.survey_description;
        public static final int survey_dismiss = com.jalvivio.client.android.app.R.id.survey_dismiss;
        public static final int survey_header = com.jalvivio.client.android.app.R.id.survey_header;
        public static final int survey_image = com.jalvivio.client.android.app.R.id.survey_image;
        public static final int survey_title = com.jalvivio.client.android.app.R.id.survey_title;
        public static final int tab_bar = com.jalvivio.client.android.app.R.id.tab_bar;
        public static final int table_label = com.jalvivio.client.android.app.R.id.table_label;
        public static final int tax_label = com.jalvivio.client.android.app.R.id.tax_label;
        public static final int tax_value = com.jalvivio.client.android.app.R.id.tax_value;
        public static final int tertiary_text = com.jalvivio.client.android.app.R.id.tertiary_text;
        public static final int tip_amount = com.jalvivio.client.android.app.R.id.tip_amount;
        public static final int tip_header = com.jalvivio.client.android.app.R.id.tip_header;
        public static final int tip_header_layout = com.jalvivio.client.android.app.R.id.tip_header_layout;
        public static final int tip_label = com.jalvivio.client.android.app.R.id.tip_label;
        public static final int tip_options = com.jalvivio.client.android.app.R.id.tip_options;
        public static final int tip_subtitle = com.jalvivio.client.android.app.R.id.tip_subtitle;
        public static final int tip_value = com.jalvivio.client.android.app.R.id.tip_value;
        public static final int title = com.jalvivio.client.android.app.R.id.title;
        public static final int title_icon = com.jalvivio.client.android.app.R.id.title_icon;
        public static final int title_row = com.jalvivio.client.android.app.R.id.title_row;
        public static final int title_text = com.jalvivio.client.android.app.R.id.title_text;
        public static final int toggle_checkbox = com.jalvivio.client.android.app.R.id.toggle_checkbox;
        public static final int toggle_row = com.jalvivio.client.android.app.R.id.toggle_row;
        public static final int total = com.jalvivio.client.android.app.R.id.total;
        public static final int total_value = com.jalvivio.client.android.app.R.id.total_value;
        public static final int username_input = com.jalvivio.client.android.app.R.id.username_input;
        public static final int wallet_container = com.jalvivio.client.android.app.R.id.wallet_container;
        public static final int wallet_name = com.jalvivio.client.android.app.R.id.wallet_name;
        public static final int web_view = com.jalvivio.client.android.app.R.id.web_view;
        public static final int wheel_day = com.jalvivio.client.android.app.R.id.wheel_day;
        public static final int wheel_month = com.jalvivio.client.android.app.R.id.wheel_month;
        public static final int wheel_year = com.jalvivio.client.android.app.R.id.wheel_year;
    }

    /**
     * Type 0x10; the low four hex digits are the entry index, e.g. res_7f10024d is entry 0x024d.
     */
    public static final class string {
        public static final int res_7f10024d = 2131755597;
        public static final int res_7f100549 = 2131756361;
        public static final int res_7f10054a = 2131756362;
        public static final int res_7f1005c0 = 2131756480;
        public static final int res_7f10099f = 2131757471;
        public static final int res_7f100692 = 2131756690;
        public static final int res_7f100623 = 2131756579;
        public static final int res_7f10098b = 2131757451;
        public static final int res_7f1007c2 = 2131756994;
        public static final int res_7f100159 = 2131755353;
        public static final int res_7f100531 = 2131756337;
        public static final int res_7f100643 = 2131756611;
        public static final int res_7f10024c = 2131755596;
        public static final int res_7f100547 = 2131756359;
        public static final int res_7f100548 = 2131756360;
        public static final int res_7f10099e = 2131757470;
        public static final int res_7f10022a = 2131755562;
        public static final int res_7f100546 = 2131756358;
        public static final int res_7f10015a = 2131755354;
        public static final int res_7f100622 = 2131756578;
        public static final int res_7f100620 = 2131756576;
        public static final int res_7f100587 = 2131756423;
        public static final int res_7f10099d = 2131757469;
        public static final int res_7f100988 = 2131757448;
        public static final int res_7f100433 = 2131756083;
        public static final int res_7f100785 = 2131756933;
        public static final int res_7f100642 = 2131756610;
        public static final int res_7f100987 = 2131757447;
        public static final int Login = com.jalvivio.client.android.app.R.string.Login;
        public static final int a11y_confirm_password_hidden = com.jalvivio.client.android.app.R.string.a11y_confirm_password_hidden;
        public static final int a11y_confirm_password_shown = com.jalvivio.client.android.app.R.string.a11y_confirm_password_shown;
        public static final int a11y_disabled_suffix = com.jalvivio.client.android.app.R.string.a11y_disabled_suffix;
        public static final int a11y_enabled_suffix = com.jalvivio.client.android.app.R.string.a11y_enabled_suffix;
        public static final int a11y_first_tab = com.jalvivio.client.android.app.R.string.a11y_first_tab;
        public static final int a11y_new_password_hidden = com.jalvivio.client.android.app.R.string.a11y_new_password_hidden;
        public static final int a11y_new_password_shown = com.jalvivio.client.android.app.R.string.a11y_new_password_shown;
        public static final int a11y_password_mismatch = com.jalvivio.client.android.app.R.string.a11y_password_mismatch;
        public static final int a11y_second_tab = com.jalvivio.client.android.app.R.string.a11y_second_tab;
        public static final int additional_font_path = com.jalvivio.client.android.app.R.string.additional_font_path;
        public static final int alternate_font_asset = com.jalvivio.client.android.app.R.string.alternate_font_asset;
        public static final int amount_description = com.jalvivio.client.android.app.R.string.amount_description;
        public static final int answer_font_name = com.jalvivio.client.android.app.R.string.answer_font_name;
        public static final int background_location_message = com.jalvivio.client.android.app.R.string.background_location_message;
        public static final int background_location_title = com.jalvivio.client.android.app.R.string.background_location_title;
        public static final int billingPeriodPrefix = com.jalvivio.client.android.app.R.string.billingPeriodPrefix;
        public static final int billing_info_description = com.jalvivio.client.android.app.R.string.billing_info_description;
        public static final int bodyFontPath = com.jalvivio.client.android.app.R.string.bodyFontPath;
        public static final int boldFontAsset = com.jalvivio.client.android.app.R.string.boldFontAsset;
        public static final int bold_font_path = com.jalvivio.client.android.app.R.string.bold_font_path;
        public static final int browserUrl = com.jalvivio.client.android.app.R.string.browserUrl;
        public static final int card_delivery_date_label = com.jalvivio.client.android.app.R.string.card_delivery_date_label;
        public static final int card_discount_label = com.jalvivio.client.android.app.R.string.card_discount_label;
        public static final int card_ending_description = com.jalvivio.client.android.app.R.string.card_ending_description;
        public static final int card_image_description = com.jalvivio.client.android.app.R.string.card_image_description;
        public static final int card_info_description = com.jalvivio.client.android.app.R.string.card_info_description;
        public static final int card_number_description = com.jalvivio.client.android.app.R.string.card_number_description;
        public static final int card_price_description = com.jalvivio.client.android.app.R.string.card_price_description;
        public static final int card_receiver_description = com.jalvivio.client.android.app.R.string.card_receiver_description;
        public static final int card_type_description = com.jalvivio.client.android.app.R.string.card_type_description;
        public static final int cash = com.jalvivio.client.android.app.R.string.cash;
        public static final int collapsed_description = com.jalvivio.client.android.app.R.string.collapsed_description;
        public static final int confirm_edit_card = com.jalvivio.client.android.app.R.string.confirm_edit_card;
        public static final int confirm_edit_item = com.jalvivio.client.android.app.R.string.confirm_edit_item;
        public static final int confirm_message = com.jalvivio.client.android.app.R.string.confirm_message;
        public static final int confirm_password_required = com.jalvivio.client.android.app.R.string.confirm_password_required;
        public static final int confirm_remove_card = com.jalvivio.client.android.app.R.string.confirm_remove_card;
        public static final int confirm_remove_item = com.jalvivio.client.android.app.R.string.confirm_remove_item;
        public static final int connection_error = com.jalvivio.client.android.app.R.string.connection_error;
        public static final int continue_button_description = com.jalvivio.client.android.app.R.string.continue_button_description;
        public static final int currencySymbol = com.jalvivio.client.android.app.R.string.currencySymbol;
        public static final int currency_prefix = com.jalvivio.client.android.app.R.string.currency_prefix;
        public static final int currency_symbol = com.jalvivio.client.android.app.R.string.currency_symbol;
        public static final int cvv_toggle_hidden = com.jalvivio.client.android.app.R.string.cvv_toggle_hidden;
        public static final int cvv_toggle_shown = com.jalvivio.client.android.app.R.string.cvv_toggle_shown;
        public static final int dashboard = com.jalvivio.client.android.app.R.string.dashboard;
        public static final int date_prefix = com.jalvivio.client.android.app.R.string.date_prefix;
        public static final int default_server_key = com.jalvivio.client.android.app.R.string.default_server_key;
        public static final int default_survey_title = com.jalvivio.client.android.app.R.string.default_survey_title;
        public static final int default_title = com.jalvivio.client.android.app.R.string.default_title;
        public static final int delete_event = com.jalvivio.client.android.app.R.string.delete_event;
        public static final int description_suffix = com.jalvivio.client.android.app.R.string.description_suffix;
        public static final int detail_label = com.jalvivio.client.android.app.R.string.detail_label;
        public static final int details_description = com.jalvivio.client.android.app.R.string.details_description;
        public static final int dialog_text = com.jalvivio.client.android.app.R.string.dialog_text;
        public static final int edit_card_description = com.jalvivio.client.android.app.R.string.edit_card_description;
        public static final int edit_card_prefix = com.jalvivio.client.android.app.R.string.edit_card_prefix;
        public static final int email_empty = com.jalvivio.client.android.app.R.string.email_empty;
        public static final int email_empty_error = com.jalvivio.client.android.app.R.string.email_empty_error;
        public static final int email_failed = com.jalvivio.client.android.app.R.string.email_failed;
        public static final int email_invalid = com.jalvivio.client.android.app.R.string.email_invalid;
        public static final int email_invalid_error = com.jalvivio.client.android.app.R.string.email_invalid_error;
        public static final int email_receipt_failed = com.jalvivio.client.android.app.R.string.email_receipt_failed;
        public static final int email_receipt_sent = com.jalvivio.client.android.app.R.string.email_receipt_sent;
        public static final int email_receipt_title = com.jalvivio.client.android.app.R.string.email_receipt_title;
        public static final int email_sent = com.jalvivio.client.android.app.R.string.email_sent;
        public static final int event_happy = com.jalvivio.client.android.app.R.string.event_happy;
        public static final int event_sad = com.jalvivio.client.android.app.R.string.event_sad;
        public static final int expanded_description = com.jalvivio.client.android.app.R.string.expanded_description;
        public static final int expiry_description = com.jalvivio.client.android.app.R.string.expiry_description;
        public static final int feedback_body = com.jalvivio.client.android.app.R.string.feedback_body;
        public static final int feedback_email = com.jalvivio.client.android.app.R.string.feedback_email;
        public static final int feedback_subject = com.jalvivio.client.android.app.R.string.feedback_subject;
        public static final int fingerprint_enabled_message = com.jalvivio.client.android.app.R.string.fingerprint_enabled_message;
        public static final int fingerprint_label = com.jalvivio.client.android.app.R.string.fingerprint_label;
        public static final int fingerprint_other_account_label = com.jalvivio.client.android.app.R.string.fingerprint_other_account_label;
        public static final int first_tab_description = com.jalvivio.client.android.app.R.string.first_tab_description;
        public static final int fontPath = com.jalvivio.client.android.app.R.string.fontPath;
        public static final int font_bold = com.jalvivio.client.android.app.R.string.font_bold;
        public static final int font_italic = com.jalvivio.client.android.app.R.string.font_italic;
        public static final int font_normal = com.jalvivio.client.android.app.R.string.font_normal;
        public static final int font_path = com.jalvivio.client.android.app.R.string.font_path;
        public static final int font_path_1 = com.jalvivio.client.android.app.R.string.font_path_1;
        public static final int font_path_2 = com.jalvivio.client.android.app.R.string.font_path_2;
        public static final int font_regular = com.jalvivio.client.android.app.R.string.font_regular;
        public static final int font_secondary = com.jalvivio.client.android.app.R.string.font_secondary;
        public static final int font_selected = com.jalvivio.client.android.app.R.string.font_selected;
        public static final int fourth_button_url = com.jalvivio.client.android.app.R.string.fourth_button_url;
        public static final int gift_card_title = com.jalvivio.client.android.app.R.string.gift_card_title;
        public static final int go_to_settings = com.jalvivio.client.android.app.R.string.go_to_settings;
        public static final int group_status = com.jalvivio.client.android.app.R.string.group_status;
        public static final int header_button_description = com.jalvivio.client.android.app.R.string.header_button_description;
        public static final int icon_description = com.jalvivio.client.android.app.R.string.icon_description;
        public static final int idle_status = com.jalvivio.client.android.app.R.string.idle_status;
        public static final int image_description_suffix = com.jalvivio.client.android.app.R.string.image_description_suffix;
        public static final int loading_message = com.jalvivio.client.android.app.R.string.loading_message;
        public static final int location_alert_message = com.jalvivio.client.android.app.R.string.location_alert_message;
        public static final int location_alert_title = com.jalvivio.client.android.app.R.string.location_alert_title;
        public static final int missing_card_number = com.jalvivio.client.android.app.R.string.missing_card_number;
        public static final int missing_credentials = com.jalvivio.client.android.app.R.string.missing_credentials;
        public static final int mobile_number_required = com.jalvivio.client.android.app.R.string.mobile_number_required;
        public static final int move_event_reason = com.jalvivio.client.android.app.R.string.move_event_reason;
        public static final int move_event_type = com.jalvivio.client.android.app.R.string.move_event_type;
        public static final int network_connectivity = com.jalvivio.client.android.app.R.string.network_connectivity;
        public static final int network_error = com.jalvivio.client.android.app.R.string.network_error;
        public static final int new_password_required = com.jalvivio.client.android.app.R.string.new_password_required;
        public static final int next = com.jalvivio.client.android.app.R.string.next;
        public static final int no_connection = com.jalvivio.client.android.app.R.string.no_connection;
        public static final int no_fingerprint_enrolled = com.jalvivio.client.android.app.R.string.no_fingerprint_enrolled;
        public static final int no_network = com.jalvivio.client.android.app.R.string.no_network;
        public static final int no_network_message = com.jalvivio.client.android.app.R.string.no_network_message;
        public static final int notification_title = com.jalvivio.client.android.app.R.string.notification_title;
        public static final int olo_provider_key = com.jalvivio.client.android.app.R.string.olo_provider_key;
        public static final int olo_provider_name = com.jalvivio.client.android.app.R.string.olo_provider_name;
        public static final int option_clicked = com.jalvivio.client.android.app.R.string.option_clicked;
        public static final int password_changed = com.jalvivio.client.android.app.R.string.password_changed;
        public static final int password_mismatch = com.jalvivio.client.android.app.R.string.password_mismatch;
        public static final int payment_title = com.jalvivio.client.android.app.R.string.payment_title;
        public static final int pin_description = com.jalvivio.client.android.app.R.string.pin_description;
        public static final int please_wait = com.jalvivio.client.android.app.R.string.please_wait;
        public static final int precheck_failed_message = com.jalvivio.client.android.app.R.string.precheck_failed_message;
        public static final int priceFontPath = com.jalvivio.client.android.app.R.string.priceFontPath;
        public static final int primary_font_asset = com.jalvivio.client.android.app.R.string.primary_font_asset;
        public static final int primary_font_name = com.jalvivio.client.android.app.R.string.primary_font_name;
        public static final int primary_font_path = com.jalvivio.client.android.app.R.string.primary_font_path;
        public static final int progress_message = com.jalvivio.client.android.app.R.string.progress_message;
        public static final int progress_title = com.jalvivio.client.android.app.R.string.progress_title;
        public static final int property_code = com.jalvivio.client.android.app.R.string.property_code;
        public static final int question_code_format = com.jalvivio.client.android.app.R.string.question_code_format;
        public static final int rating_feedback_button = com.jalvivio.client.android.app.R.string.rating_feedback_button;
        public static final int rating_feedback_message = com.jalvivio.client.android.app.R.string.rating_feedback_message;
        public static final int rating_feedback_title = com.jalvivio.client.android.app.R.string.rating_feedback_title;
        public static final int rating_prompt = com.jalvivio.client.android.app.R.string.rating_prompt;
        public static final int rating_review_button = com.jalvivio.client.android.app.R.string.rating_review_button;
        public static final int rating_review_message = com.jalvivio.client.android.app.R.string.rating_review_message;
        public static final int rating_review_title = com.jalvivio.client.android.app.R.string.rating_review_title;
        public static final int receipt_title = com.jalvivio.client.android.app.R.string.receipt_title;
        public static final int regular_font_path = com.jalvivio.client.android.app.R.string.regular_font_path;
        public static final int remove_card_prefix = com.jalvivio.client.android.app.R.string.remove_card_prefix;
        public static final int restart_url_marker = com.jalvivio.client.android.app.R.string.restart_url_marker;
        public static final int retry_title = com.jalvivio.client.android.app.R.string.retry_title;
        public static final int retry_url_marker = com.jalvivio.client.android.app.R.string.retry_url_marker;
        public static final int scan_title = com.jalvivio.client.android.app.R.string.scan_title;
        public static final int screen_description = com.jalvivio.client.android.app.R.string.screen_description;
        public static final int second_tab_description = com.jalvivio.client.android.app.R.string.second_tab_description;
        public static final int secondary_font = com.jalvivio.client.android.app.R.string.secondary_font;
        public static final int secondary_font_asset = com.jalvivio.client.android.app.R.string.secondary_font_asset;
        public static final int secondary_font_name = com.jalvivio.client.android.app.R.string.secondary_font_name;
        public static final int secondary_font_path = com.jalvivio.client.android.app.R.string.secondary_font_path;
        public static final int select_row_label = com.jalvivio.client.android.app.R.string.select_row_label;
        public static final int selected_description = com.jalvivio.client.android.app.R.string.selected_description;
        public static final int semibold_font_path = com.jalvivio.client.android.app.R.string.semibold_font_path;
        public static final int status_description = com.jalvivio.client.android.app.R.string.status_description;
        public static final int status_label = com.jalvivio.client.android.app.R.string.status_label;
        public static final int submit = com.jalvivio.client.android.app.R.string.submit;
        public static final int submit_click_category = com.jalvivio.client.android.app.R.string.submit_click_category;
        public static final int submit_disabled_description = com.jalvivio.client.android.app.R.string.submit_disabled_description;
        public static final int submit_enabled_description = com.jalvivio.client.android.app.R.string.submit_enabled_description;
        public static final int submit_unavailable_message = com.jalvivio.client.android.app.R.string.submit_unavailable_message;
        public static final int subscribe_button_description = com.jalvivio.client.android.app.R.string.subscribe_button_description;
        public static final int subscription_title = com.jalvivio.client.android.app.R.string.subscription_title;
        public static final int subscription_title_description = com.jalvivio.client.android.app.R.string.subscription_title_description;
        public static final int subtitle_description_prefix = com.jalvivio.client.android.app.R.string.subtitle_description_prefix;
        public static final int subtitle_prefix = com.jalvivio.client.android.app.R.string.subtitle_prefix;
        public static final int survey_click_event = com.jalvivio.client.android.app.R.string.survey_click_event;
        public static final int survey_default_title = com.jalvivio.client.android.app.R.string.survey_default_title;
        public static final int table_prefix = com.jalvivio.client.android.app.R.string.table_prefix;
        public static final int tip_above_limit = com.jalvivio.client.android.app.R.string.tip_above_limit;
        public static final int tip_exceeds_subtotal = com.jalvivio.client.android.app.R.string.tip_exceeds_subtotal;
        public static final int tip_title = com.jalvivio.client.android.app.R.string.tip_title;
        public static final int titleFontPath = com.jalvivio.client.android.app.R.string.titleFontPath;
        public static final int title_font = com.jalvivio.client.android.app.R.string.title_font;
        public static final int title_font_path = com.jalvivio.client.android.app.R.string.title_font_path;
        public static final int toggle_row_label = com.jalvivio.client.android.app.R.string.toggle_row_label;
        public static final int toolbar_title_description = com.jalvivio.client.android.app.R.string.toolbar_title_description;
        public static final int update_title = com.jalvivio.client.android.app.R.string.update_title;
        public static final int verification_url = com.jalvivio.client.android.app.R.string.verification_url;
    }

    public final static class Error {

        /**
         * This is a fixed resource identifier and must match the packaged resources.
         */
        public static final int ERROR_ICON = 2131165358;
    }

    public static final class Bools {
        public static final int accountButtonEnabled = com.jalvivio.client.android.app.R.bool.accountButtonEnabled;
        public static final int checkInFlowEnabled = com.jalvivio.client.android.app.R.bool.checkInFlowEnabled;
        public static final int customProgressEnabled = com.jalvivio.client.android.app.R.bool.customProgressEnabled;
        public static final int headerLayoutEnabled = com.jalvivio.client.android.app.R.bool.headerLayoutEnabled;
        public static final int stackedSsoEnabled = com.jalvivio.client.android.app.R.bool.stackedSsoEnabled;
        public static final int thirdPartySsoEnabled = com.jalvivio.client.android.app.R.bool.thirdPartySsoEnabled;
        public static final int tutorialEnabled = com.jalvivio.client.android.app.R.bool.tutorialEnabled;
        public static final int useQueueScreen = com.jalvivio.client.android.app.R.bool.useQueueScreen;
    }

    public static final class Colors {
        public static final int accent = com.jalvivio.client.android.app.R.color.accent;
        public static final int actionBar = com.jalvivio.client.android.app.R.color.actionBar;
        public static final int dark = com.jalvivio.client.android.app.R.color.dark;
        public static final int light = com.jalvivio.client.android.app.R.color.light;
    }

    public static final class Drawables {
        public static final int divider = com.jalvivio.client.android.app.R.drawable.divider;
        public static final int eyeClosed = com.jalvivio.client.android.app.R.drawable.eyeClosed;
        public static final int eyeOpened = com.jalvivio.client.android.app.R.drawable.eyeOpened;
        public static final int placeholder = com.jalvivio.client.android.app.R.drawable.placeholder;
    }

    public static final class Flags {
        public static final int isTablet = com.jalvivio.client.android.app.R.bool.isTablet;
    }

    public static final class Ids {
        public static final int accountButton = com.jalvivio.client.android.app.R.id.accountButton;
        public static final int buttonId = com.jalvivio.client.android.app.R.id.buttonId;
        public static final int cancelButton = com.jalvivio.client.android.app.R.id.cancelButton;
        public static final int dismissButton = com.jalvivio.client.android.app.R.id.dismissButton;
        public static final int emptyImage = com.jalvivio.client.android.app.R.id.emptyImage;
        public static final int emptyText = com.jalvivio.client.android.app.R.id.emptyText;
        public static final int headerLayout = com.jalvivio.client.android.app.R.id.headerLayout;
        public static final int homeLogo = com.jalvivio.client.android.app.R.id.homeLogo;
        public static final int locationsButton = com.jalvivio.client.android.app.R.id.locationsButton;
        public static final int okButton = com.jalvivio.client.android.app.R.id.okButton;
        public static final int productContainer = com.jalvivio.client.android.app.R.id.productContainer;
        public static final int productImage = com.jalvivio.client.android.app.R.id.productImage;
        public static final int productRow = com.jalvivio.client.android.app.R.id.productRow;
        public static final int productTitle = com.jalvivio.client.android.app.R.id.productTitle;
        public static final int profileButton = com.jalvivio.client.android.app.R.id.profileButton;
        public static final int settingsButton = com.jalvivio.client.android.app.R.id.settingsButton;
        public static final int signedInButton = com.jalvivio.client.android.app.R.id.signedInButton;
        public static final int ssoButton2 = com.jalvivio.client.android.app.R.id.ssoButton2;
        public static final int ssoLayout1 = com.jalvivio.client.android.app.R.id.ssoLayout1;
        public static final int stackedButton = com.jalvivio.client.android.app.R.id.stackedButton;
        public static final int thirdPartySsoButton = com.jalvivio.client.android.app.R.id.thirdPartySsoButton;
        public static final int tutorialToggle = com.jalvivio.client.android.app.R.id.tutorialToggle;
    }

    public static final class Layouts {
        public static final int content = com.jalvivio.client.android.app.R.layout.content;
        public static final int productItem = com.jalvivio.client.android.app.R.layout.productItem;
    }

    public static final class RemoteActionCompatParcelizer {
        public static final int setStackedBackground = com.jalvivio.client.android.app.R.bool.setStackedBackground;
    }

    public static final class StringArrays {
        public static final int serverNames = com.jalvivio.client.android.app.R.array.serverNames;
        public static final int serverUrls = com.jalvivio.client.android.app.R.array.serverUrls;
    }

    public static final class array {
        public static final int server_keys = com.jalvivio.client.android.app.R.array.server_keys;
        public static final int server_urls = com.jalvivio.client.android.app.R.array.server_urls;
    }

    public static final class bool {
        public static final int card_sync_default = com.jalvivio.client.android.app.R.bool.card_sync_default;
        public static final int card_sync_login = com.jalvivio.client.android.app.R.bool.card_sync_login;
        public static final int card_sync_payment = com.jalvivio.client.android.app.R.bool.card_sync_payment;
        public static final int card_sync_wallet = com.jalvivio.client.android.app.R.bool.card_sync_wallet;
        public static final int force_custom_dialogs = com.jalvivio.client.android.app.R.bool.force_custom_dialogs;
        public static final int fourth_button_sso_enabled = com.jalvivio.client.android.app.R.bool.fourth_button_sso_enabled;
        public static final int inches_instead = com.jalvivio.client.android.app.R.bool.inches_instead;
        public static final int limit_tip_to_subtotal = com.jalvivio.client.android.app.R.bool.limit_tip_to_subtotal;
        public static final int mobile_number_check = com.jalvivio.client.android.app.R.bool.mobile_number_check;
        public static final int olo_sso_flag = com.jalvivio.client.android.app.R.bool.olo_sso_flag;
        public static final int show_childless_icon = com.jalvivio.client.android.app.R.bool.show_childless_icon;
        public static final int show_fingerprint_enabled_alert = com.jalvivio.client.android.app.R.bool.show_fingerprint_enabled_alert;
        public static final int show_header = com.jalvivio.client.android.app.R.bool.show_header;
        public static final int show_legacy_screen = com.jalvivio.client.android.app.R.bool.show_legacy_screen;
        public static final int show_redirect_screen = com.jalvivio.client.android.app.R.bool.show_redirect_screen;
        public static final int sso_flag = com.jalvivio.client.android.app.R.bool.sso_flag;
        public static final int switch_or_button = com.jalvivio.client.android.app.R.bool.switch_or_button;
        public static final int use_additional_font = com.jalvivio.client.android.app.R.bool.use_additional_font;
        public static final int use_answer_font = com.jalvivio.client.android.app.R.bool.use_answer_font;
        public static final int use_bold_font = com.jalvivio.client.android.app.R.bool.use_bold_font;
        public static final int use_custom_dialogs = com.jalvivio.client.android.app.R.bool.use_custom_dialogs;
        public static final int use_custom_loader = com.jalvivio.client.android.app.R.bool.use_custom_loader;
        public static final int use_selected_font = com.jalvivio.client.android.app.R.bool.use_selected_font;
        public static final int use_wide_layout = com.jalvivio.client.android.app.R.bool.use_wide_layout;
    }

    public static final class drawable {
        public static final int active_background = com.jalvivio.client.android.app.R.drawable.active_background;
        public static final int button_disabled = com.jalvivio.client.android.app.R.drawable.button_disabled;
        public static final int button_enabled = com.jalvivio.client.android.app.R.drawable.button_enabled;
        public static final int card_divider = com.jalvivio.client.android.app.R.drawable.card_divider;
        public static final int card_placeholder = com.jalvivio.client.android.app.R.drawable.card_placeholder;
        public static final int checkedLayoutBackground = com.jalvivio.client.android.app.R.drawable.checkedLayoutBackground;
        public static final int disabledButtonBackground = com.jalvivio.client.android.app.R.drawable.disabledButtonBackground;
        public static final int enabledButtonBackground = com.jalvivio.client.android.app.R.drawable.enabledButtonBackground;
        public static final int eye_closed = com.jalvivio.client.android.app.R.drawable.eye_closed;
        public static final int eye_open = com.jalvivio.client.android.app.R.drawable.eye_open;
        public static final int fieldFocusedBackground = com.jalvivio.client.android.app.R.drawable.fieldFocusedBackground;
        public static final int fingerprint_checked_bg = com.jalvivio.client.android.app.R.drawable.fingerprint_checked_bg;
        public static final int fingerprint_unchecked_bg = com.jalvivio.client.android.app.R.drawable.fingerprint_unchecked_bg;
        public static final int first_tab_icon_active = com.jalvivio.client.android.app.R.drawable.first_tab_icon_active;
        public static final int first_tab_icon_inactive = com.jalvivio.client.android.app.R.drawable.first_tab_icon_inactive;
        public static final int group_background = com.jalvivio.client.android.app.R.drawable.group_background;
        public static final int group_background_expanded = com.jalvivio.client.android.app.R.drawable.group_background_expanded;
        public static final int ic_amex = com.jalvivio.client.android.app.R.drawable.ic_amex;
        public static final int ic_card_unknown = com.jalvivio.client.android.app.R.drawable.ic_card_unknown;
        public static final int ic_collapsed = com.jalvivio.client.android.app.R.drawable.ic_collapsed;
        public static final int ic_diners_club = com.jalvivio.client.android.app.R.drawable.ic_diners_club;
        public static final int ic_discover = com.jalvivio.client.android.app.R.drawable.ic_discover;
        public static final int ic_expanded = com.jalvivio.client.android.app.R.drawable.ic_expanded;
        public static final int ic_eye_closed = com.jalvivio.client.android.app.R.drawable.ic_eye_closed;
        public static final int ic_eye_opened = com.jalvivio.client.android.app.R.drawable.ic_eye_opened;
        public static final int ic_jcb = com.jalvivio.client.android.app.R.drawable.ic_jcb;
        public static final int ic_mastercard = com.jalvivio.client.android.app.R.drawable.ic_mastercard;
        public static final int ic_selected = com.jalvivio.client.android.app.R.drawable.ic_selected;
        public static final int ic_visa = com.jalvivio.client.android.app.R.drawable.ic_visa;
        public static final int idle_background = com.jalvivio.client.android.app.R.drawable.idle_background;
        public static final int item_background = com.jalvivio.client.android.app.R.drawable.item_background;
        public static final int item_selected = com.jalvivio.client.android.app.R.drawable.item_selected;
        public static final int item_selected_background = com.jalvivio.client.android.app.R.drawable.item_selected_background;
        public static final int item_unselected = com.jalvivio.client.android.app.R.drawable.item_unselected;
        public static final int listDivider = com.jalvivio.client.android.app.R.drawable.listDivider;
        public static final int notification_large_icon = com.jalvivio.client.android.app.R.drawable.notification_large_icon;
        public static final int notification_small_icon = com.jalvivio.client.android.app.R.drawable.notification_small_icon;
        public static final int row_background = com.jalvivio.client.android.app.R.drawable.row_background;
        public static final int row_background_selected = com.jalvivio.client.android.app.R.drawable.row_background_selected;
        public static final int second_tab_icon_active = com.jalvivio.client.android.app.R.drawable.second_tab_icon_active;
        public static final int second_tab_icon_inactive = com.jalvivio.client.android.app.R.drawable.second_tab_icon_inactive;
        public static final int tab_bg_active = com.jalvivio.client.android.app.R.drawable.tab_bg_active;
        public static final int tab_bg_inactive = com.jalvivio.client.android.app.R.drawable.tab_bg_inactive;
        public static final int title_row_background = com.jalvivio.client.android.app.R.drawable.title_row_background;
        public static final int uncheckedLayoutBackground = com.jalvivio.client.android.app.R.drawable.uncheckedLayoutBackground;
    }

    public static final class integer {
        public static final int hidden_wallet_code = com.jalvivio.client.android.app.R.integer.hidden_wallet_code;
        public static final int max_tip_percent = com.jalvivio.client.android.app.R.integer.max_tip_percent;
        public static final int name_max_length = com.jalvivio.client.android.app.R.integer.name_max_length;
        public static final int order_request_type = com.jalvivio.client.android.app.R.integer.order_request_type;
        public static final int tip_option_count = com.jalvivio.client.android.app.R.integer.tip_option_count;
    }

    public static final class layout {
        public static final int activity_age_verification = com.jalvivio.client.android.app.R.layout.activity_age_verification;
        public static final int activity_change_password = com.jalvivio.client.android.app.R.layout.activity_change_password;
        public static final int activity_gift_card = com.jalvivio.client.android.app.R.layout.activity_egift_card;
        public static final int activity_location = com.jalvivio.client.android.app.R.layout.activity_location;
        public static final int activity_payment_details = com.jalvivio.client.android.app.R.layout.activity_payment_details;
        public static final int activity_subscription = com.jalvivio.client.android.app.R.layout.activity_subscription;
        public static final int activity_survey = com.jalvivio.client.android.app.R.layout.activity_survey;
        public static final int activity_tip = com.jalvivio.client.android.app.R.layout.activity_tip;
        public static final int capture_activity = com.jalvivio.client.android.app.R.layout.capture_activity;
        public static final int card_item = com.jalvivio.client.android.app.R.layout.card_item;
        public static final int dialog_phone_list = com.jalvivio.client.android.app.R.layout.dialog_phone_list;
        public static final int dialog_rate = com.jalvivio.client.android.app.R.layout.dialog_rate;
        public static final int email_dialog = com.jalvivio.client.android.app.R.layout.email_dialog;
        public static final int email_receipt_content = com.jalvivio.client.android.app.R.layout.email_receipt_content;
        public static final int email_receipt_dialog = com.jalvivio.client.android.app.R.layout.email_receipt_dialog;
        public static final int expandable_child_item = com.jalvivio.client.android.app.R.layout.expandable_child_item;
        public static final int expandable_group_item = com.jalvivio.client.android.app.R.layout.expandable_group_item;
        public static final int expiryListItem = com.jalvivio.client.android.app.R.layout.expiryListItem;
        public static final int fragment_survey = com.jalvivio.client.android.app.R.layout.fragment_survey;
        public static final int item_phone = com.jalvivio.client.android.app.R.layout.item_phone;
        public static final int item_radio_row = com.jalvivio.client.android.app.R.layout.item_radio_row;
        public static final int menuItemLayout = com.jalvivio.client.android.app.R.layout.menuItemLayout;
        public static final int menu_item_row = com.jalvivio.client.android.app.R.layout.menu_item_row;
        public static final int receipt_content = com.jalvivio.client.android.app.R.layout.receipt_content;
        public static final int result_list_item = com.jalvivio.client.android.app.R.layout.result_list_item;
        public static final int selection_item = com.jalvivio.client.android.app.R.layout.selection_item;
        public static final int subscriptionItem = com.jalvivio.client.android.app.R.layout.subscriptionItem;
        public static final int survey_content = com.jalvivio.client.android.app.R.layout.survey_content;
        public static final int survey_question = com.jalvivio.client.android.app.R.layout.survey_question;
        public static final int view_content = com.jalvivio.client.android.app.R.layout.view_content;
        public static final int wallet_list_item = com.jalvivio.client.android.app.R.layout.wallet_list_item;
        public static final int wheel_date_picker = com.jalvivio.client.android.app.R.layout.wheel_date_picker;
    }

    public static final class raw {
        public static final int location_config = com.jalvivio.client.android.app.R.raw.location_config;
    }
}
