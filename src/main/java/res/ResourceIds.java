package res;

// Integer resource identifiers, grouped into nested tables.
public final class ResourceIds {

    /**
     * Table of integer ids. Each field has a constant initializer, so it is a compile-time
     * constant: Java copies the value into every class that reads it. Changing a number here only
     * reaches code that is recompiled with it. Names are used exactly as they stand, and look-ups
     * must go by the qualified name, such as ResourceIds.MediaMetadataCompat.Keep.
     */
    public static final class MediaMetadataCompat {
        /**
         * The same simple name also appears in ItemReceiver, with 2131296298 there against
         * 2131230950 here. An unqualified or mis-qualified reference therefore compiles and
         * quietly picks the wrong id.
         */
        public static final int ActivityResultRegistry1 = 2131230950;
        public static final int AppCompatViewInflater = 2131230954;
        /**
         * ComponentActivity3 has the value 2131230910 only in this table. The ItemReceiver field
         * of the same name carries no initializer in its declaration.
         */
        public static final int ComponentActivity3 = 2131230910;
        public static final int ComponentActivity4 = 2131230949;
        public static final int ComponentActivity5 = 2131230952;
        /**
         * IconCompatParcelizer is 2131230832 here. The same-named field in ItemReceiver has no
         * initializer in its declaration, so the two must not be treated as interchangeable.
         */
        public static final int IconCompatParcelizer = 2131230832;
        public static final int ImmLeaksCleaner = 2131230951;
        public static final int Keep = 2131230956;
        public static final int MediaBrowserCompatCustomActionResultReceiver = 2131230813;
        public static final int MediaBrowserCompatItemReceiver = 2131230840;
        public static final int MediaBrowserCompatMediaItem = 2131230838;
        public static final int MediaBrowserCompatSearchResultReceiver = 2131230839;
        public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 2131230882;
        public static final int MediaDescriptionCompat = 2131230841;
        /**
         * A field may share its simple name with the nested class that holds it. Inside this
         * class, the bare name MediaMetadataCompat in an expression resolves to this int field
         * rather than to the type.
         */
        public static final int MediaMetadataCompat = 2131230834;
        public static final int MediaSessionCompatQueueItem = 2131230847;
        public static final int MediaSessionCompatResultReceiverWrapper = 2131230884;
        public static final int MediaSessionCompatToken = 2131230885;
        public static final int OnBackPressedDispatcherLifecycleOnBackPressedCancellable = 2131230947;
        public static final int ParcelableVolumeInfo = 2131230905;
        public static final int PlaybackStateCompat = 2131230924;
        public static final int PlaybackStateCompatCustomAction = 2131230923;
        public static final int RatingCompat = 2131230883;
        public static final int RemoteActionCompatParcelizer = 2131230816;
        /**
         * read (2131230812) and write (2131230829) are separate ids with different values.
         * Swapping the two names would compile without error and change which id is used.
         */
        public static final int read = 2131230812;
        /**
         * The set* entries are plain int constants. Keeping them in one flat table makes the
         * identifier the only thing that tells them apart, so a typo in a name picks another valid
         * id rather than failing.
         */
        public static final int setActionBarHideOffset = 2131231165;
        public static final int setActionBarVisibilityCallback = 2131231139;
        public static final int setActivityChooserModel = 2131231199;
        public static final int setAdapter = 2131231476;
        public static final int setAllowStacking = 2131231589;
        public static final int setAutoSizeTextTypeUniformWithConfiguration = 2131231293;
        public static final int setAutoSizeTextTypeUniformWithPresetSizes = 2131231376;
        public static final int setAutoSizeTextTypeWithDefaults = 2131231391;
        public static final int setBackgroundDrawable = 2131231258;
        public static final int setBackgroundResource = 2131230959;
        public static final int setButtonDrawable = 2131231406;
        public static final int setCheckMarkDrawable = 2131231462;
        public static final int setCheckable = 2131230955;
        public static final int setChecked = 2131231043;
        public static final int setCompoundDrawables = 2131231570;
        public static final int setCompoundDrawablesRelative = 2131231536;
        public static final int setCompoundDrawablesRelativeWithIntrinsicBounds = 2131231522;
        public static final int setCompoundDrawablesWithIntrinsicBounds = 2131231541;
        public static final int setContentHeight = 2131231067;
        public static final int setContentView = 2131230903;
        public static final int setCustomSelectionActionModeCallback = 2131231280;
        public static final int setCustomView = 2131231116;
        public static final int setDefaultActionButtonContentDescription = 2131231231;
        public static final int setDropDownBackgroundResource = 2131231279;
        public static final int setDropDownHorizontalOffset = 2131231505;
        public static final int setDropDownVerticalOffset = 2131231514;
        public static final int setDropDownWidth = 2131231512;
        public static final int setExpandActivityOverflowButtonContentDescription = 2131231223;
        public static final int setExpandActivityOverflowButtonDrawable = 2131231232;
        public static final int setExpandedActionViewsExclusive = 2131231191;
        public static final int setExpandedFormat = 2131231047;
        public static final int setFirstBaselineToTopHeight = 2131231558;
        public static final int setForceShowIcon = 2131231065;
        public static final int setGroupDividerEnabled = 2131231053;
        public static final int setHasDecor = 2131231022;
        public static final int setHasNonEmbeddedTabs = 2131231177;
        public static final int setHideOnContentScrollEnabled = 2131231168;
        public static final int setIcon = 2131231049;
        public static final int setImageBitmap = 2131231455;
        public static final int setImageDrawable = 2131231463;
        public static final int setImageResource = 2131231464;
        public static final int setImageURI = 2131231495;
        public static final int setInitialActivityCount = 2131231237;
        public static final int setItemInvoker = 2131231045;
        public static final int setLastBaselineToBottomHeight = 2131231578;
        public static final int setLineHeight = 2131231582;
        public static final int setLogo = 2131231136;
        public static final int setMenu = 2131231179;
        public static final int setMenuCallbacks = 2131231196;
        public static final int setMenuPrepared = 2131231189;
        public static final int setOnDismissListener = 2131231256;
        public static final int setOnMenuItemClickListener = 2131231195;
        public static final int setOverflowIcon = 2131231198;
        public static final int setOverflowReserved = 2131231204;
        public static final int setOverlayMode = 2131231178;
        public static final int setPadding = 2131231048;
        public static final int setPopupBackgroundDrawable = 2131231507;
        public static final int setPopupBackgroundResource = 2131231508;
        public static final int setPopupCallback = 2131231056;
        public static final int setPopupTheme = 2131231222;
        public static final int setPrecomputedText = 2131231575;
        public static final int setPresenter = 2131231203;
        public static final int setPrimaryBackground = 2131231083;
        public static final int setPrompt = 2131231506;
        public static final int setProvider = 2131231292;
        public static final int setShortcut = 2131231050;
        public static final int setShowingForActionMode = 2131231181;
        public static final int setSplitBackground = 2131231070;
        public static final int setStackedBackground = 2131231072;
        public static final int setSubtitle = 2131231133;
        public static final int setSupportAllCaps = 2131231407;
        public static final int setSupportBackgroundTintList = 2131231259;
        public static final int setSupportBackgroundTintMode = 2131231404;
        public static final int setSupportButtonTintList = 2131231408;
        public static final int setSupportButtonTintMode = 2131231454;
        public static final int setSupportCompoundDrawablesTintList = 2131231583;
        public static final int setSupportCompoundDrawablesTintMode = 2131231585;
        public static final int setSupportImageTintList = 2131231466;
        public static final int setSupportImageTintMode = 2131231465;
        public static final int setTabContainer = 2131231117;
        public static final int setTextAppearance = 2131231392;
        public static final int setTextClassifier = 2131231461;
        public static final int setTextFuture = 2131231591;
        public static final int setTextSize = 2131231405;
        public static final int setTitle = 2131231051;
        public static final int setTitleOptional = 2131231088;
        public static final int setTransitioning = 2131231134;
        public static final int setTypeface = 2131231601;
        public static final int setUiOptions = 2131231180;
        public static final int setVisibility = 2131231087;
        public static final int setWindowCallback = 2131231190;
        public static final int setWindowTitle = 2131231197;
        /**
         * Ordering in this table is by name, not by value. For example, write (2131230829) sits
         * after setTypeface (2131231601), so no rule about value order can be read from position.
         */
        public static final int write = 2131230829;
    }

    /**
     * Second table. Many names here match names in MediaMetadataCompat, but the values differ
     * wherever both are initialized. Callers must qualify with ItemReceiver to get these numbers.
     */
    public static final class ItemReceiver {
        public static final int enumValues;
        /**
         * 2131296298 here against 2131230950 for the same name in MediaMetadataCompat. Both are
         * the same name in different tables, so check the qualifier when moving code between them.
         */
        public static final int ActivityResultRegistry1 = 2131296298;
        public static final int AdaptedHttpStack;
        public static final int All;
        public static final int AnalyticsConnectorRegistrar;
        public static final int AndroidAuthenticator;
        public static final int AppBarLayoutBaseBehavior;
        public static final int AppBarLayoutBehavior;
        public static final int AppBarLayoutScrollingViewBehavior;
        /**
         * AppCompatViewInflater is 2131296305 here and 2131230954 in MediaMetadataCompat. As
         * above, the qualifier decides which value a caller gets.
         */
        public static final int AppCompatViewInflater = 2131296305;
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
        public static final int BaseTransientBottomBarBehavior;
        public static final int BasicNetwork;
        public static final int BottomAppBarBehavior;
        public static final int BottomSheetBehavior;
        /**
         * Only fields written with an "= value" initializer are compile-time constants that other
         * classes copy in. Declarations without one do not carry a value in the declaration
         * itself.
         */
        public static final int BuildConfig = 2131297300;
        public static final int ByteArrayPool;
        public static final int ByteArrayPool1;
        public static final int Cache;
        public static final int CacheEntry;
        public static final int CacheDispatcher;
        public static final int CacheDispatcher1;
        public static final int CacheDispatcherWaitingRequestManager;
        public static final int CameraPosition;
        public static final int CctBackendFactory;
        public static final int ClearCacheRequest;
        public static final int ClientError;
        public static final int CombineContinuationsWorker;
        public static final int Common;
        public static final int ComponentActivity3;
        /**
         * ComponentActivity4 and ComponentActivity5 take consecutive values here, 2131296299 and
         * 2131296300. In MediaMetadataCompat the same names are 2131230949 and 2131230952.
         */
        public static final int ComponentActivity4 = 2131296299;
        public static final int ComponentActivity5 = 2131296300;
        public static final int ComponentRegistrar;
        public static final int CompositeGeneratedAdaptersObserver;
        public static final int ConstraintTrackingWorker;
        public static final int CoordinatorLayout;
        public static final int Core;
        public static final int CrashlyticsRegistrar;
        public static final int CustomTabActivity;
        public static final int CustomVersionedParcelable = 2131297244;
        public static final int DefaultRetryPolicy;
        public static final int DiskBasedCache;
        public static final int DiskBasedCacheCacheHeader;
        public static final int DiskBasedCacheCountingInputStream;
        public static final int DynamiteApi;
        public static final int EventStoreModule;
        public static final int ExecutionModule;
        public static final int ExecutorDelivery;
        public static final int ExecutorDelivery1;
        public static final int ExecutorDeliveryResponseDeliveryRunnable;
        public static final int ExpandableBehavior;
        public static final int ExpandableTransformationBehavior;
        public static final int FabTransformationBehavior;
        public static final int FabTransformationScrimBehavior;
        public static final int FabTransformationSheetBehavior;
        public static final int FacebookActivity;
        public static final int FirebaseApp;
        public static final int FirebaseInitProvider;
        public static final int FirebaseInstanceId;
        public static final int FloatingActionButtonBaseBehavior;
        public static final int FloatingActionButtonBehavior;
        public static final int Fragment5;
        public static final int FragmentContainerView;
        public static final int FragmentManager6;
        public static final int FullLifecycleObserverAdapter;
        public static final int GamingServices;
        public static final int Glide;
        public static final int GoogleMapOptions;
        public static final int GoogleSignInAccount;
        public static final int GridLayoutManager;
        public static final int Header;
        public static final int HideBottomViewOnScrollBehavior;
        public static final int HttpClientStack;
        public static final int HttpClientStackHttpPatch;
        public static final int HttpHeaderParser;
        public static final int HttpResponse;
        public static final int HttpStack;
        public static final int HurlStack;
        public static final int HurlStackUrlRewriter;
        public static final int IconCompat;
        public static final int IconCompatParcelizer;
        public static final int ImageHeaderParserImageType;
        public static final int ImageLoader;
        public static final int ImageLoader1;
        public static final int ImageLoader2;
        public static final int ImageLoader3;
        public static final int ImageLoader4;
        public static final int ImageLoaderBatchedImageRequest;
        public static final int ImageLoaderImageCache;
        public static final int ImageLoaderImageContainer;
        public static final int ImageLoaderImageListener;
        public static final int ImageRequest;
        /**
         * ImmLeaksCleaner (2131296301) and Keep (2131296304) both have values in this table and in
         * MediaMetadataCompat, with a different number in each.
         */
        public static final int ImmLeaksCleaner = 2131296301;
        public static final int InstallReferrerClient;
        public static final int InstallReferrerStateListener;
        public static final int JsonArrayRequest;
        public static final int JsonObjectRequest;
        public static final int JsonRequest;
        public static final int Keep = 2131296304;
        public static final int KeepName;
        public static final int LatLng;
        public static final int LatLngBounds;
        public static final int Lifecycling1;
        public static final int LinearLayoutManager;
        public static final int LiveDataLifecycleBoundObserver;
        public static final int LocationAvailability;
        public static final int LocationRequest;
        public static final int LocationResult;
        public static final int Login;
        public static final int MediaBrowserCompatCustomActionResultReceiver;
        public static final int MediaBrowserCompatItemReceiver;
        public static final int MediaBrowserCompatMediaItem;
        public static final int MediaBrowserCompatSearchResultReceiver;
        public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver;
        public static final int MediaDescriptionCompat;
        public static final int MediaMetadataCompat;
        public static final int MediaSessionCompatQueueItem;
        public static final int MediaSessionCompatResultReceiverWrapper;
        public static final int MediaSessionCompatToken;
        public static final int Messenger;
        public static final int Network;
        public static final int NetworkDispatcher;
        public static final int NetworkError;
        public static final int NetworkImageView;
        public static final int NetworkImageView1;
        public static final int NetworkImageView1Inner;
        public static final int NetworkResponse;
        public static final int NoCache;
        public static final int NoConnectionError;
        public static final int OnBackPressedDispatcherLifecycleOnBackPressedCancellable;
        public static final int OverwritingInputMerger;
        /**
         * ParcelImpl (2131297247) sits close in value to CustomVersionedParcelable (2131297244).
         * Position in the file does not follow value order.
         */
        public static final int ParcelImpl = 2131297247;
        public static final int ParcelableVolumeInfo;
        public static final int ParseError;
        public static final int PlaybackStateCompat;
        public static final int PlaybackStateCompatCustomAction;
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
        public static final int Request1;
        public static final int RequestMethod;
        public static final int RequestNetworkRequestCompleteListener;
        public static final int RequestPriority;
        public static final int RequestFuture;
        public static final int RequestQueue;
        public static final int RequestQueue1;
        public static final int RequestQueueRequestFilter;
        public static final int RequestQueueRequestFinishedListener;
        public static final int Response;
        public static final int ResponseErrorListener;
        public static final int ResponseListener;
        public static final int ResponseDelivery;
        public static final int RetryPolicy;
        public static final int SavedStateHandleController;
        public static final int SavedStateHandleController1;
        public static final int SavedStateRegistry1;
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
        /**
         * StringRequest carries a value (2131297916). Most of its neighbours in this table are
         * declared without one.
         */
        public static final int StringRequest = 2131297916;
        public static final int SwipeDismissBehavior;
        public static final int TimeModule;
        public static final int TimeoutError;
        public static final int Volley;
        public static final int VolleyError;
        public static final int VolleyLog;
        public static final int VolleyLogMarkerLog;
        public static final int VolleyLogMarkerLogMarker;
        public static final int WakeLockEvent;
        public static final int WorkDatabase;
        public static final int WorkDatabase_Impl;
        public static final int Worker;
        public static final int WorkerParameters;
        public static final int initLambda;
        public static final int accessor000;
        public static final int accessor002;
        public static final int accessor100;
        public static final int accessor200;
        /**
         * accessor300 and accessor400 (2131297865 and 2131297877) are the only accessor* entries
         * written with a value. The rest of the accessor* entries are declared without one.
         */
        public static final int accessor300 = 2131297865;
        public static final int accessor400 = 2131297877;
        public static final int accessor502;
        public static final int accessor602;
        public static final int accessorGetAll;
        public static final int accessorGetCode;
        public static final int accessorGetValidatedIdentifiers;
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
        /**
         * allowsInstagramAppAuth and allowsWebViewAuth take adjacent values, 2131298123 and
         * 2131298124. The allows* fields between them have no initializer.
         */
        public static final int allowsInstagramAppAuth = 2131298123;
        public static final int allowsKatanaAuth;
        public static final int allowsWebViewAuth = 2131298124;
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
        /**
         * combineHeaders is 2131297681. Because constant values are copied into users at compile
         * time, any code reading it must be rebuilt if this number changes.
         */
        public static final int combineHeaders = 2131297681;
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
        /**
         * from is 2131296941. Its neighbours fromId, fromInstagram, fromInt and fromString are
         * declared without initializers.
         */
        public static final int from = 2131296941;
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
            enumValues = 2131297969;
            AdaptedHttpStack = 2131297671;
            All = 2131297998;
            AnalyticsConnectorRegistrar = 2131298797;
            AndroidAuthenticator = 2131297679;
            AppBarLayoutBaseBehavior = 2131298555;
            AppBarLayoutBehavior = 2131298553;
            AppBarLayoutScrollingViewBehavior = 2131298554;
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
            BaseTransientBottomBarBehavior = 2131298643;
            BasicNetwork = 2131297680;
            BottomAppBarBehavior = 2131298592;
            BottomSheetBehavior = 2131298595;
            ByteArrayPool = 2131297693;
            ByteArrayPool1 = 2131297694;
            Cache = 2131297295;
            CacheEntry = 2131297318;
            CacheDispatcher = 2131297317;
            CacheDispatcher1 = 2131297326;
            CacheDispatcherWaitingRequestManager = 2131297325;
            CameraPosition = 2131298540;
            CctBackendFactory = 2131298336;
            ClearCacheRequest = 2131297699;
            ClientError = 2131297336;
            CombineContinuationsWorker = 2131297281;
            Common = 2131298092;
            ComponentActivity3 = 2131296275;
            ComponentRegistrar = 2131298808;
            CompositeGeneratedAdaptersObserver = 2131296937;
            ConstraintTrackingWorker = 2131297286;
            CoordinatorLayout = 2131296896;
            Core = 2131298095;
            CrashlyticsRegistrar = 2131298807;
            CustomTabActivity = 2131297960;
            DefaultRetryPolicy = 2131297331;
            DiskBasedCache = 2131297698;
            DiskBasedCacheCacheHeader = 2131297714;
            DiskBasedCacheCountingInputStream = 2131297730;
            DynamiteApi = 2131298486;
            EventStoreModule = 2131298370;
            ExecutionModule = 2131298371;
            ExecutorDelivery = 2131297338;
            ExecutorDelivery1 = 2131297351;
            ExecutorDeliveryResponseDeliveryRunnable = 2131297348;
            ExpandableBehavior = 2131298741;
            ExpandableTransformationBehavior = 2131298772;
            FabTransformationBehavior = 2131298796;
            FabTransformationScrimBehavior = 2131298804;
            FabTransformationSheetBehavior = 2131298805;
            FacebookActivity = 2131297980;
            FirebaseApp = 2131298775;
            FirebaseInitProvider = 2131298819;
            FirebaseInstanceId = 2131298811;
            FloatingActionButtonBaseBehavior = 2131298632;
            FloatingActionButtonBehavior = 2131298627;
            Fragment5 = 2131296936;
            FragmentContainerView = 2131296932;
            FragmentManager6 = 2131296940;
            FullLifecycleObserverAdapter = 2131296992;
            GamingServices = 2131298080;
            Glide = 2131297941;
            GoogleMapOptions = 2131298537;
            GoogleSignInAccount = 2131298385;
            GridLayoutManager = 2131297046;
            Header = 2131297347;
            HideBottomViewOnScrollBehavior = 2131298562;
            HttpClientStack = 2131297744;
            HttpClientStackHttpPatch = 2131297772;
            HttpHeaderParser = 2131297771;
            HttpResponse = 2131297789;
            HttpStack = 2131297788;
            HurlStack = 2131297809;
            HurlStackUrlRewriter = 2131297817;
            IconCompat = 2131296897;
            IconCompatParcelizer = 2131296261;
            ImageHeaderParserImageType = 2131297923;
            ImageLoader = 2131297841;
            ImageLoader1 = 2131297857;
            ImageLoader2 = 2131297855;
            ImageLoader3 = 2131297858;
            ImageLoader4 = 2131297852;
            ImageLoaderBatchedImageRequest = 2131297853;
            ImageLoaderImageCache = 2131297868;
            ImageLoaderImageContainer = 2131297871;
            ImageLoaderImageListener = 2131297879;
            ImageRequest = 2131297884;
            InstallReferrerClient = 2131297282;
            InstallReferrerStateListener = 2131297280;
            JsonArrayRequest = 2131297883;
            JsonObjectRequest = 2131297891;
            JsonRequest = 2131297890;
            KeepName = 2131298474;
            LatLng = 2131298538;
            LatLngBounds = 2131298541;
            Lifecycling1 = 2131296999;
            LinearLayoutManager = 2131297041;
            LiveDataLifecycleBoundObserver = 2131296998;
            LocationAvailability = 2131298536;
            LocationRequest = 2131298527;
            LocationResult = 2131298533;
            Login = 2131298116;
            MediaBrowserCompatCustomActionResultReceiver = 2131296260;
            MediaBrowserCompatItemReceiver = 2131296268;
            MediaBrowserCompatMediaItem = 2131296267;
            MediaBrowserCompatSearchResultReceiver = 2131296269;
            MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 2131296272;
            MediaDescriptionCompat = 2131296266;
            MediaMetadataCompat = 2131296265;
            MediaSessionCompatQueueItem = 2131296271;
            MediaSessionCompatResultReceiverWrapper = 2131296270;
            MediaSessionCompatToken = 2131296273;
            Messenger = 2131298277;
            Network = 2131297356;
            NetworkDispatcher = 2131297363;
            NetworkError = 2131297364;
            NetworkImageView = 2131297885;
            NetworkImageView1 = 2131297904;
            NetworkImageView1Inner = 2131297900;
            NetworkResponse = 2131297381;
            NoCache = 2131297902;
            NoConnectionError = 2131297389;
            OnBackPressedDispatcherLifecycleOnBackPressedCancellable = 2131296295;
            OverwritingInputMerger = 2131297262;
            ParcelableVolumeInfo = 2131296292;
            ParseError = 2131297388;
            PlaybackStateCompat = 2131296293;
            PlaybackStateCompatCustomAction = 2131296277;
            PoolingByteArrayOutputStream = 2131297903;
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
            Request1 = 2131297610;
            RequestMethod = 2131297609;
            RequestNetworkRequestCompleteListener = 2131297611;
            RequestPriority = 2131297614;
            RequestFuture = 2131297910;
            RequestQueue = 2131297612;
            RequestQueue1 = 2131297639;
            RequestQueueRequestFilter = 2131297643;
            RequestQueueRequestFinishedListener = 2131297644;
            Response = 2131297647;
            ResponseErrorListener = 2131297651;
            ResponseListener = 2131297652;
            ResponseDelivery = 2131297655;
            RetryPolicy = 2131297656;
            SavedStateHandleController = 2131297032;
            SavedStateHandleController1 = 2131297035;
            SavedStateRegistry1 = 2131297151;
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
            VolleyLogMarkerLog = 2131297667;
            VolleyLogMarkerLogMarker = 2131297673;
            WakeLockEvent = 2131298493;
            WorkDatabase = 2131297279;
            WorkDatabase_Impl = 2131297263;
            Worker = 2131297260;
            WorkerParameters = 2131297258;
            initLambda = 2131298000;
            accessor000 = 2131297328;
            accessor002 = 2131297866;
            accessor100 = 2131297322;
            accessor200 = 2131297323;
            accessor502 = 2131297876;
            accessor602 = 2131297844;
            accessorGetAll = 2131298098;
            accessorGetCode = 2131298093;
            accessorGetValidatedIdentifiers = 2131298012;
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
        }
    }
}
