package o;

/**
 * Holds int constants used as resource identifiers. Go by each value, not the name: a field's name
 * does not say which resource it refers to.
 */
public final class ResourceIds {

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
  }
}
