/*
 * Maps names to integer resource ids in two nested tables, MediaMetadataCompat and ItemReceiver,
 * which other code reads as static fields. Every MediaMetadataCompat field gets a literal at its
 * declaration, so each is a compile-time constant that the compiler writes straight into the
 * classes that use it. ItemReceiver mixes such literal constants with blank finals that its static
 * block fills during class initialization. Most of those are copied from the field of the same
 * name in o.ResourceIds.ItemReceiver, or from that name with its dollar signs kept; a few get
 * literals. The two tables share no state and need no call order.
 */
package res;

// Integer resource identifiers, grouped into nested tables.
public final class ResourceIds {

    /**
     * Holds only constant variables: each field is static, final, of type int and set by a
     * literal. Reading one therefore never loads or initializes this class, because the compiler
     * puts the number in place of the read. A changed value here has no effect on callers already
     * compiled until they are compiled again.
     */
    public static final class MediaMetadataCompat {
        /**
         * Names in this table recur in ItemReceiver with other numbers. This
         * ActivityResultRegistry1 is 2131230950, while ItemReceiver.ActivityResultRegistry1 is
         * 2131296298. Callers must qualify each field with its table, and static on-demand imports
         * of both tables would make the simple name ambiguous at any use.
         */
        public static final int ActivityResultRegistry1 = 2131230950;
        public static final int AppCompatViewInflater = 2131230954;
        public static final int ComponentActivity3 = 2131230910;
        public static final int ComponentActivity4 = 2131230949;
        public static final int ComponentActivity5 = 2131230952;
        /**
         * IconCompatParcelizer is fixed here at 2131230832. The ItemReceiver field of the same
         * name has no literal at all and takes whatever
         * o.ResourceIds.ItemReceiver.IconCompatParcelizer holds. The two values can differ, so
         * neither can stand in for the other.
         */
        public static final int IconCompatParcelizer = 2131230832;
        public static final int ImmLeaksCleaner = 2131230951;
        /**
         * Keep shows the split between tables in numbers: here it is 2131230956, in ItemReceiver
         * it is 2131296304. A lookup that reaches into the wrong table gets a different id without
         * any compile or run-time error.
         */
        public static final int Keep = 2131230956;
        public static final int MediaBrowserCompatCustomActionResultReceiver = 2131230813;
        public static final int MediaBrowserCompatItemReceiver = 2131230840;
        public static final int MediaBrowserCompatMediaItem = 2131230838;
        public static final int MediaBrowserCompatSearchResultReceiver = 2131230839;
        public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 2131230882;
        public static final int MediaDescriptionCompat = 2131230841;
        /**
         * A field may share the name of its enclosing class. Inside this class, the simple name
         * MediaMetadataCompat used as an expression means this int field, because a variable
         * obscures a type of the same name. Code here that wants the class itself must write
         * ResourceIds.MediaMetadataCompat.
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
         * read and write are plain field names. Fields and methods sit in separate namespaces in
         * Java, so these clash with no method of the same name, and a caller still reaches them
         * only through the table name.
         */
        public static final int read = 2131230812;
        /**
         * Declaration order follows the names, not the numbers. read is 2131230812,
         * setActionBarHideOffset is 2131231165, and the next entry,
         * setActionBarVisibilityCallback, is only 2131231139. Position in this list says nothing
         * about a value, and a new entry can go anywhere without shifting the values of others.
         */
        public static final int setActionBarHideOffset = 2131231165;
        public static final int setActionBarVisibilityCallback = 2131231139;
        public static final int setActivityChooserModel = 2131231199;
        public static final int setAdapter = 2131231476;
        public static final int setAllowStacking = 2131231589;
        public static final int setAutoSizeTextTypeUniformWithConfiguration = 2131231293;
        public static final int setAutoSizeTextTypeUniformWithPresetSizes = 2131231376;
        public static final int setAutoSizeTextTypeWithDefaults = 2131231391;
        /**
         * No single offset links names that look paired. setImageDrawable and setImageResource
         * differ by 1, but setBackgroundDrawable (2131231258) and setBackgroundResource
         * (2131230959) differ by 299. Each value has to be read from its own line, never worked
         * out from a neighbour.
         */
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
        /**
         * setContentView at 2131230903 lies far below most set* values around it. This is another
         * case where alphabetical neighbours share no numeric range, so a range check built from
         * nearby names would reject valid ids.
         */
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
        /**
         * Because these are constant expressions, they can serve as case labels in a switch on an
         * int id or as annotation element values. That does not hold for the ItemReceiver fields
         * that get their value in its static block.
         */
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
        /**
         * The set* names occur only in this table; ItemReceiver declares none of them. For these
         * names, this number is the only one defined here.
         */
        public static final int setShowingForActionMode = 2131231181;
        public static final int setSplitBackground = 2131231070;
        public static final int setStackedBackground = 2131231072;
        public static final int setSubtitle = 2131231133;
        public static final int setSupportAllCaps = 2131231407;
        /**
         * setSupportBackgroundTintList (2131231259) is one above setBackgroundDrawable
         * (2131231258), even though the two names sit far apart in the list. Adjacent numbers can
         * belong to unrelated names.
         */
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
         * The table ends here without a static block, so loading it runs no code. A field added
         * here without an initializer would need one, since a blank static final must be assigned
         * exactly once before class initialization ends.
         */
        public static final int write = 2131230829;
    }

    /**
     * Holds two kinds of fields. Those with a literal at the declaration are compile-time
     * constants, like the MediaMetadataCompat ones. Those declared bare are blank finals that get
     * their value only when the static block runs during this class's initialization. Reading a
     * bare field forces that initialization, and its value then stays fixed for as long as the
     * class is loaded.
     */
    public static final class ItemReceiver {
        /**
         * enumValues is declared bare and gets the literal 2131297969 only in the static block,
         * which keeps it from being a constant variable. Its number is read at run time, so
         * changing it needs no recompile of callers, but it cannot be used as a switch case label.
         */
        public static final int enumValues;
        /**
         * Declared with its literal, so it never appears in the static block. The compiler rejects
         * a second assignment to a final field that already has an initializer, and the same rule
         * binds every field here that carries one.
         */
        public static final int ActivityResultRegistry1 = 2131296298;
        /**
         * First of the copied fields: its value is whatever
         * o.ResourceIds.ItemReceiver.AdaptedHttpStack holds when the static block reads it. If
         * that source is itself a constant, the compiler folds its number in here. Otherwise the
         * source class is initialized first.
         */
        public static final int AdaptedHttpStack;
        public static final int All;
        public static final int AnalyticsConnectorRegistrar;
        public static final int AndroidAuthenticator;
        /**
         * The source field is AppBarLayout$BaseBehavior, while this name drops the dollar sign. A
         * rename on either side has to keep that pairing in step, because the static block names
         * both spellings explicitly.
         */
        public static final int AppBarLayoutBaseBehavior;
        public static final int AppBarLayoutBehavior;
        public static final int AppBarLayoutScrollingViewBehavior;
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
         * BuildConfig is fixed here at 2131297300 and has no counterpart read from
         * o.ResourceIds.ItemReceiver. The same holds for ActivityResultRegistry1,
         * AppCompatViewInflater, ComponentActivity4, ComponentActivity5,
         * CustomVersionedParcelable, ImmLeaksCleaner, Keep, ParcelImpl, StringRequest,
         * accessor300, accessor400, allowsInstagramAppAuth, allowsWebViewAuth, combineHeaders and
         * from.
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
        /**
         * ComponentActivity3 is bare and copied from ComponentActivity$3, while ComponentActivity4
         * and ComponentActivity5 just below carry the literals 2131296299 and 2131296300. The
         * numbered names do not follow one rule, so each has to be checked where it is set.
         */
        public static final int ComponentActivity3;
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
        /**
         * This field has the same name as the sibling table ResourceIds.MediaMetadataCompat.
         * Inside ItemReceiver, that simple name used as an expression means this int, so code here
         * must write ResourceIds.MediaMetadataCompat to reach the other table. Outside, the two
         * stay distinct once qualified.
         */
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
         * StringRequest is fixed at 2131297916, while other request-named fields such as
         * JsonRequest, JsonObjectRequest and ImageRequest are copied in the static block. Only
         * StringRequest among them is a compile-time constant.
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
        /**
         * The underscore in WorkDatabase_Impl is kept as is, both here and in the source name it
         * copies. Only dollar signs are dropped when the names here are formed.
         */
        public static final int WorkDatabase_Impl;
        public static final int Worker;
        public static final int WorkerParameters;
        /**
         * Bare like enumValues: the block sets it to the literal 2131298000. Even though its
         * number is written in this file, it stays a run-time value.
         */
        public static final int initLambda;
        public static final int accessor000;
        public static final int accessor002;
        public static final int accessor100;
        public static final int accessor200;
        /**
         * accessor300 (2131297865) and accessor400 are fixed here, yet accessor002 gets 2131297866
         * in the static block. The two values are one apart, but only accessor300 is a constant
         * expression, so only it is inlined into callers or usable as a case label.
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
         * allowsInstagramAppAuth here and allowsWebViewAuth just below carry the literals
         * 2131298123 and 2131298124. Every other allows* field is copied from
         * o.ResourceIds.ItemReceiver in the static block.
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
         * combineHeaders is fixed at 2131297681 and so is absent from the block. Other
         * header-named fields, such as addHeaders and convertHeaders, are copied there.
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
        /**
         * equals, finalize, compareTo and fillInStackTrace here are int fields. Fields never
         * override or hide methods, so methods of the same names are left untouched, and
         * ItemReceiver.equals without parentheses reads a number.
         */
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
         * from is fixed at 2131296941, while fromId, fromInstagram, fromInt and fromString are
         * copied. from alone is a constant in that group.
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
        /**
         * Closes the field list. Each bare field above must be assigned in the block below,
         * because the compiler refuses a class that leaves a blank static final unassigned or
         * assigns it twice.
         */
        public static final int getAnniversaryDate;

        // These fields have no initializer above: each takes the id of the same name in
        // o.ResourceIds.ItemReceiver, where the code gives its number.
        static {
            // The block runs once, under the JVM class initialization lock, the first time
            // ItemReceiver is initialized, such as on the first read of a bare field. Threads
            // racing to that first read wait until every assignment below has finished, and then
            // all see the same values. Each statement reads only a literal or
            // o.ResourceIds.ItemReceiver, so none depends on an earlier one here.
            enumValues = 2131297969;
            // If the source field is not a constant, this read initializes
            // o.ResourceIds.ItemReceiver first. Should that initialization throw, this block
            // stops, the first access to ItemReceiver fails with the error raised there, and later
            // accesses fail with NoClassDefFoundError. None of the bare fields can then be read.
            AdaptedHttpStack = o.ResourceIds.ItemReceiver.AdaptedHttpStack;
            All = o.ResourceIds.ItemReceiver.All;
            AnalyticsConnectorRegistrar = o.ResourceIds.ItemReceiver.AnalyticsConnectorRegistrar;
            AndroidAuthenticator = o.ResourceIds.ItemReceiver.AndroidAuthenticator;
            // The source identifier keeps its dollar sign. Java allows $ inside a field name, so
            // AppBarLayout$BaseBehavior is a plain field read, not a path into a nested type.
            AppBarLayoutBaseBehavior = o.ResourceIds.ItemReceiver.AppBarLayout$BaseBehavior;
            AppBarLayoutBehavior = o.ResourceIds.ItemReceiver.AppBarLayout$Behavior;
            AppBarLayoutScrollingViewBehavior = o.ResourceIds.ItemReceiver.AppBarLayout$ScrollingViewBehavior;
            AppLinks = o.ResourceIds.ItemReceiver.AppLinks;
            AppMeasurement = o.ResourceIds.ItemReceiver.AppMeasurement;
            AppMeasurementInstallReferrerReceiver = o.ResourceIds.ItemReceiver.AppMeasurementInstallReferrerReceiver;
            AppMeasurementJobService = o.ResourceIds.ItemReceiver.AppMeasurementJobService;
            AppMeasurementReceiver = o.ResourceIds.ItemReceiver.AppMeasurementReceiver;
            AppMeasurementService = o.ResourceIds.ItemReceiver.AppMeasurementService;
            ArrayCreatingInputMerger = o.ResourceIds.ItemReceiver.ArrayCreatingInputMerger;
            AudioAttributesCompat = o.ResourceIds.ItemReceiver.AudioAttributesCompat;
            AudioAttributesCompatParcelizer = o.ResourceIds.ItemReceiver.AudioAttributesCompatParcelizer;
            AudioAttributesImplApi21Parcelizer = o.ResourceIds.ItemReceiver.AudioAttributesImplApi21Parcelizer;
            AudioAttributesImplBaseParcelizer = o.ResourceIds.ItemReceiver.AudioAttributesImplBaseParcelizer;
            AuthFailureError = o.ResourceIds.ItemReceiver.AuthFailureError;
            Authenticator = o.ResourceIds.ItemReceiver.Authenticator;
            BaseHttpStack = o.ResourceIds.ItemReceiver.BaseHttpStack;
            BaseTransientBottomBarBehavior = o.ResourceIds.ItemReceiver.BaseTransientBottomBar$Behavior;
            BasicNetwork = o.ResourceIds.ItemReceiver.BasicNetwork;
            BottomAppBarBehavior = o.ResourceIds.ItemReceiver.BottomAppBar$Behavior;
            BottomSheetBehavior = o.ResourceIds.ItemReceiver.BottomSheetBehavior;
            ByteArrayPool = o.ResourceIds.ItemReceiver.ByteArrayPool;
            // ByteArrayPool$1 is also a single identifier, since digits may follow the first
            // character. ByteArrayPool1 maps to it by dropping only the dollar sign.
            ByteArrayPool1 = o.ResourceIds.ItemReceiver.ByteArrayPool$1;
            Cache = o.ResourceIds.ItemReceiver.Cache;
            CacheEntry = o.ResourceIds.ItemReceiver.Cache$Entry;
            CacheDispatcher = o.ResourceIds.ItemReceiver.CacheDispatcher;
            CacheDispatcher1 = o.ResourceIds.ItemReceiver.CacheDispatcher$1;
            CacheDispatcherWaitingRequestManager = o.ResourceIds.ItemReceiver.CacheDispatcher$WaitingRequestManager;
            CameraPosition = o.ResourceIds.ItemReceiver.CameraPosition;
            CctBackendFactory = o.ResourceIds.ItemReceiver.CctBackendFactory;
            ClearCacheRequest = o.ResourceIds.ItemReceiver.ClearCacheRequest;
            ClientError = o.ResourceIds.ItemReceiver.ClientError;
            CombineContinuationsWorker = o.ResourceIds.ItemReceiver.CombineContinuationsWorker;
            Common = o.ResourceIds.ItemReceiver.Common;
            ComponentActivity3 = o.ResourceIds.ItemReceiver.ComponentActivity$3;
            ComponentRegistrar = o.ResourceIds.ItemReceiver.ComponentRegistrar;
            CompositeGeneratedAdaptersObserver = o.ResourceIds.ItemReceiver.CompositeGeneratedAdaptersObserver;
            ConstraintTrackingWorker = o.ResourceIds.ItemReceiver.ConstraintTrackingWorker;
            CoordinatorLayout = o.ResourceIds.ItemReceiver.CoordinatorLayout;
            Core = o.ResourceIds.ItemReceiver.Core;
            CrashlyticsRegistrar = o.ResourceIds.ItemReceiver.CrashlyticsRegistrar;
            CustomTabActivity = o.ResourceIds.ItemReceiver.CustomTabActivity;
            DefaultRetryPolicy = o.ResourceIds.ItemReceiver.DefaultRetryPolicy;
            DiskBasedCache = o.ResourceIds.ItemReceiver.DiskBasedCache;
            DiskBasedCacheCacheHeader = o.ResourceIds.ItemReceiver.DiskBasedCache$CacheHeader;
            DiskBasedCacheCountingInputStream = o.ResourceIds.ItemReceiver.DiskBasedCache$CountingInputStream;
            DynamiteApi = o.ResourceIds.ItemReceiver.DynamiteApi;
            EventStoreModule = o.ResourceIds.ItemReceiver.EventStoreModule;
            ExecutionModule = o.ResourceIds.ItemReceiver.ExecutionModule;
            ExecutorDelivery = o.ResourceIds.ItemReceiver.ExecutorDelivery;
            ExecutorDelivery1 = o.ResourceIds.ItemReceiver.ExecutorDelivery$1;
            ExecutorDeliveryResponseDeliveryRunnable = o.ResourceIds.ItemReceiver.ExecutorDelivery$ResponseDeliveryRunnable;
            ExpandableBehavior = o.ResourceIds.ItemReceiver.ExpandableBehavior;
            ExpandableTransformationBehavior = o.ResourceIds.ItemReceiver.ExpandableTransformationBehavior;
            FabTransformationBehavior = o.ResourceIds.ItemReceiver.FabTransformationBehavior;
            FabTransformationScrimBehavior = o.ResourceIds.ItemReceiver.FabTransformationScrimBehavior;
            FabTransformationSheetBehavior = o.ResourceIds.ItemReceiver.FabTransformationSheetBehavior;
            FacebookActivity = o.ResourceIds.ItemReceiver.FacebookActivity;
            FirebaseApp = o.ResourceIds.ItemReceiver.FirebaseApp;
            FirebaseInitProvider = o.ResourceIds.ItemReceiver.FirebaseInitProvider;
            FirebaseInstanceId = o.ResourceIds.ItemReceiver.FirebaseInstanceId;
            FloatingActionButtonBaseBehavior = o.ResourceIds.ItemReceiver.FloatingActionButton$BaseBehavior;
            FloatingActionButtonBehavior = o.ResourceIds.ItemReceiver.FloatingActionButton$Behavior;
            Fragment5 = o.ResourceIds.ItemReceiver.Fragment$5;
            FragmentContainerView = o.ResourceIds.ItemReceiver.FragmentContainerView;
            FragmentManager6 = o.ResourceIds.ItemReceiver.FragmentManager$6;
            FullLifecycleObserverAdapter = o.ResourceIds.ItemReceiver.FullLifecycleObserverAdapter;
            GamingServices = o.ResourceIds.ItemReceiver.GamingServices;
            Glide = o.ResourceIds.ItemReceiver.Glide;
            GoogleMapOptions = o.ResourceIds.ItemReceiver.GoogleMapOptions;
            GoogleSignInAccount = o.ResourceIds.ItemReceiver.GoogleSignInAccount;
            GridLayoutManager = o.ResourceIds.ItemReceiver.GridLayoutManager;
            Header = o.ResourceIds.ItemReceiver.Header;
            HideBottomViewOnScrollBehavior = o.ResourceIds.ItemReceiver.HideBottomViewOnScrollBehavior;
            HttpClientStack = o.ResourceIds.ItemReceiver.HttpClientStack;
            HttpClientStackHttpPatch = o.ResourceIds.ItemReceiver.HttpClientStack$HttpPatch;
            HttpHeaderParser = o.ResourceIds.ItemReceiver.HttpHeaderParser;
            HttpResponse = o.ResourceIds.ItemReceiver.HttpResponse;
            HttpStack = o.ResourceIds.ItemReceiver.HttpStack;
            HurlStack = o.ResourceIds.ItemReceiver.HurlStack;
            HurlStackUrlRewriter = o.ResourceIds.ItemReceiver.HurlStack$UrlRewriter;
            IconCompat = o.ResourceIds.ItemReceiver.IconCompat;
            IconCompatParcelizer = o.ResourceIds.ItemReceiver.IconCompatParcelizer;
            ImageHeaderParserImageType = o.ResourceIds.ItemReceiver.ImageHeaderParser$ImageType;
            ImageLoader = o.ResourceIds.ItemReceiver.ImageLoader;
            ImageLoader1 = o.ResourceIds.ItemReceiver.ImageLoader$1;
            ImageLoader2 = o.ResourceIds.ItemReceiver.ImageLoader$2;
            ImageLoader3 = o.ResourceIds.ItemReceiver.ImageLoader$3;
            ImageLoader4 = o.ResourceIds.ItemReceiver.ImageLoader$4;
            ImageLoaderBatchedImageRequest = o.ResourceIds.ItemReceiver.ImageLoader$BatchedImageRequest;
            ImageLoaderImageCache = o.ResourceIds.ItemReceiver.ImageLoader$ImageCache;
            ImageLoaderImageContainer = o.ResourceIds.ItemReceiver.ImageLoader$ImageContainer;
            ImageLoaderImageListener = o.ResourceIds.ItemReceiver.ImageLoader$ImageListener;
            ImageRequest = o.ResourceIds.ItemReceiver.ImageRequest;
            InstallReferrerClient = o.ResourceIds.ItemReceiver.InstallReferrerClient;
            InstallReferrerStateListener = o.ResourceIds.ItemReceiver.InstallReferrerStateListener;
            JsonArrayRequest = o.ResourceIds.ItemReceiver.JsonArrayRequest;
            JsonObjectRequest = o.ResourceIds.ItemReceiver.JsonObjectRequest;
            JsonRequest = o.ResourceIds.ItemReceiver.JsonRequest;
            KeepName = o.ResourceIds.ItemReceiver.KeepName;
            LatLng = o.ResourceIds.ItemReceiver.LatLng;
            LatLngBounds = o.ResourceIds.ItemReceiver.LatLngBounds;
            Lifecycling1 = o.ResourceIds.ItemReceiver.Lifecycling$1;
            LinearLayoutManager = o.ResourceIds.ItemReceiver.LinearLayoutManager;
            LiveDataLifecycleBoundObserver = o.ResourceIds.ItemReceiver.LiveData$LifecycleBoundObserver;
            LocationAvailability = o.ResourceIds.ItemReceiver.LocationAvailability;
            LocationRequest = o.ResourceIds.ItemReceiver.LocationRequest;
            LocationResult = o.ResourceIds.ItemReceiver.LocationResult;
            Login = o.ResourceIds.ItemReceiver.Login;
            MediaBrowserCompatCustomActionResultReceiver = o.ResourceIds.ItemReceiver.MediaBrowserCompat$CustomActionResultReceiver;
            MediaBrowserCompatItemReceiver = o.ResourceIds.ItemReceiver.MediaBrowserCompat$ItemReceiver;
            MediaBrowserCompatMediaItem = o.ResourceIds.ItemReceiver.MediaBrowserCompat$MediaItem;
            MediaBrowserCompatSearchResultReceiver = o.ResourceIds.ItemReceiver.MediaBrowserCompat$SearchResultReceiver;
            // The longest source name holds two dollar signs, and both are dropped in the target
            // name. A copy of this line with one sign left in would name a different, probably
            // nonexistent, field.
            MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = o.ResourceIds.ItemReceiver.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver;
            MediaDescriptionCompat = o.ResourceIds.ItemReceiver.MediaDescriptionCompat;
            MediaMetadataCompat = o.ResourceIds.ItemReceiver.MediaMetadataCompat;
            MediaSessionCompatQueueItem = o.ResourceIds.ItemReceiver.MediaSessionCompat$QueueItem;
            MediaSessionCompatResultReceiverWrapper = o.ResourceIds.ItemReceiver.MediaSessionCompat$ResultReceiverWrapper;
            MediaSessionCompatToken = o.ResourceIds.ItemReceiver.MediaSessionCompat$Token;
            Messenger = o.ResourceIds.ItemReceiver.Messenger;
            Network = o.ResourceIds.ItemReceiver.Network;
            NetworkDispatcher = o.ResourceIds.ItemReceiver.NetworkDispatcher;
            NetworkError = o.ResourceIds.ItemReceiver.NetworkError;
            NetworkImageView = o.ResourceIds.ItemReceiver.NetworkImageView;
            NetworkImageView1 = o.ResourceIds.ItemReceiver.NetworkImageView$1;
            // NetworkImageView1Inner breaks the copy pattern with the literal 2131297900, although
            // NetworkImageView and NetworkImageView1 on either side are copied. Its value is set
            // here, and no field of o.ResourceIds.ItemReceiver is read for it.
            NetworkImageView1Inner = 2131297900;
            NetworkResponse = o.ResourceIds.ItemReceiver.NetworkResponse;
            NoCache = o.ResourceIds.ItemReceiver.NoCache;
            NoConnectionError = o.ResourceIds.ItemReceiver.NoConnectionError;
            OnBackPressedDispatcherLifecycleOnBackPressedCancellable = o.ResourceIds.ItemReceiver.OnBackPressedDispatcher$LifecycleOnBackPressedCancellable;
            OverwritingInputMerger = o.ResourceIds.ItemReceiver.OverwritingInputMerger;
            ParcelableVolumeInfo = o.ResourceIds.ItemReceiver.ParcelableVolumeInfo;
            ParseError = o.ResourceIds.ItemReceiver.ParseError;
            PlaybackStateCompat = o.ResourceIds.ItemReceiver.PlaybackStateCompat;
            PlaybackStateCompatCustomAction = o.ResourceIds.ItemReceiver.PlaybackStateCompat$CustomAction;
            PoolingByteArrayOutputStream = o.ResourceIds.ItemReceiver.PoolingByteArrayOutputStream;
            R = o.ResourceIds.ItemReceiver.R;
            RatingCompat = o.ResourceIds.ItemReceiver.RatingCompat;
            Recreator = o.ResourceIds.ItemReceiver.Recreator;
            ReferrerDetails = o.ResourceIds.ItemReceiver.ReferrerDetails;
            ReflectedParcelable = o.ResourceIds.ItemReceiver.ReflectedParcelable;
            ReflectiveGenericLifecycleObserver = o.ResourceIds.ItemReceiver.ReflectiveGenericLifecycleObserver;
            Registrar = o.ResourceIds.ItemReceiver.Registrar;
            RemoteActionCompat = o.ResourceIds.ItemReceiver.RemoteActionCompat;
            RemoteActionCompatParcelizer = o.ResourceIds.ItemReceiver.RemoteActionCompatParcelizer;
            Request = o.ResourceIds.ItemReceiver.Request;
            Request1 = o.ResourceIds.ItemReceiver.Request$1;
            // RequestMethod comes from Request$Method, while RequestFuture just below comes from
            // RequestFuture with no sign. If two source names differed only by a dollar sign, both
            // would map to the same target here, and the second assignment would fail to compile.
            RequestMethod = o.ResourceIds.ItemReceiver.Request$Method;
            RequestNetworkRequestCompleteListener = o.ResourceIds.ItemReceiver.Request$NetworkRequestCompleteListener;
            RequestPriority = o.ResourceIds.ItemReceiver.Request$Priority;
            RequestFuture = o.ResourceIds.ItemReceiver.RequestFuture;
            RequestQueue = o.ResourceIds.ItemReceiver.RequestQueue;
            RequestQueue1 = o.ResourceIds.ItemReceiver.RequestQueue$1;
            RequestQueueRequestFilter = o.ResourceIds.ItemReceiver.RequestQueue$RequestFilter;
            RequestQueueRequestFinishedListener = o.ResourceIds.ItemReceiver.RequestQueue$RequestFinishedListener;
            Response = o.ResourceIds.ItemReceiver.Response;
            ResponseErrorListener = o.ResourceIds.ItemReceiver.Response$ErrorListener;
            ResponseListener = o.ResourceIds.ItemReceiver.Response$Listener;
            ResponseDelivery = o.ResourceIds.ItemReceiver.ResponseDelivery;
            RetryPolicy = o.ResourceIds.ItemReceiver.RetryPolicy;
            // SavedStateHandleController and SavedStateHandleController$1 are both copied. The
            // target names keep the digit, so that suffix is the only thing telling the two fields
            // apart.
            SavedStateHandleController = o.ResourceIds.ItemReceiver.SavedStateHandleController;
            SavedStateHandleController1 = o.ResourceIds.ItemReceiver.SavedStateHandleController$1;
            SavedStateRegistry1 = o.ResourceIds.ItemReceiver.SavedStateRegistry$1;
            SchedulingConfigModule = o.ResourceIds.ItemReceiver.SchedulingConfigModule;
            SchedulingModule = o.ResourceIds.ItemReceiver.SchedulingModule;
            Scope = o.ResourceIds.ItemReceiver.Scope;
            SearchView = o.ResourceIds.ItemReceiver.SearchView;
            ServerError = o.ResourceIds.ItemReceiver.ServerError;
            Share = o.ResourceIds.ItemReceiver.Share;
            SingleGeneratedAdapterObserver = o.ResourceIds.ItemReceiver.SingleGeneratedAdapterObserver;
            StaggeredGridLayoutManager = o.ResourceIds.ItemReceiver.StaggeredGridLayoutManager;
            StatsEvent = o.ResourceIds.ItemReceiver.StatsEvent;
            Status = o.ResourceIds.ItemReceiver.Status;
            StreetViewPanoramaCamera = o.ResourceIds.ItemReceiver.StreetViewPanoramaCamera;
            StreetViewPanoramaOptions = o.ResourceIds.ItemReceiver.StreetViewPanoramaOptions;
            SwipeDismissBehavior = o.ResourceIds.ItemReceiver.SwipeDismissBehavior;
            TimeModule = o.ResourceIds.ItemReceiver.TimeModule;
            TimeoutError = o.ResourceIds.ItemReceiver.TimeoutError;
            Volley = o.ResourceIds.ItemReceiver.Volley;
            VolleyError = o.ResourceIds.ItemReceiver.VolleyError;
            VolleyLog = o.ResourceIds.ItemReceiver.VolleyLog;
            VolleyLogMarkerLog = o.ResourceIds.ItemReceiver.VolleyLog$MarkerLog;
            VolleyLogMarkerLogMarker = o.ResourceIds.ItemReceiver.VolleyLog$MarkerLog$Marker;
            WakeLockEvent = o.ResourceIds.ItemReceiver.WakeLockEvent;
            WorkDatabase = o.ResourceIds.ItemReceiver.WorkDatabase;
            WorkDatabase_Impl = o.ResourceIds.ItemReceiver.WorkDatabase_Impl;
            Worker = o.ResourceIds.ItemReceiver.Worker;
            WorkerParameters = o.ResourceIds.ItemReceiver.WorkerParameters;
            // From here to accessorGetValidatedIdentifiers, the block assigns literals, not
            // copies. These ten fields, with enumValues and NetworkImageView1Inner, are the bare
            // fields whose numbers appear in this file, yet they stay run-time values because they
            // are set here and not at their declarations.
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
            // Copying resumes with add and runs to the end of the block. Each remaining bare field
            // takes the number of its exact namesake in o.ResourceIds.ItemReceiver, with no dollar
            // sign to drop.
            add = o.ResourceIds.ItemReceiver.add;
            addBody = o.ResourceIds.ItemReceiver.addBody;
            addBodyIfExists = o.ResourceIds.ItemReceiver.addBodyIfExists;
            addContainer = o.ResourceIds.ItemReceiver.addContainer;
            addEvents = o.ResourceIds.ItemReceiver.addEvents;
            addHeaders = o.ResourceIds.ItemReceiver.addHeaders;
            addMarker = o.ResourceIds.ItemReceiver.addMarker;
            addRequestFinishedListener = o.ResourceIds.ItemReceiver.addRequestFinishedListener;
            addRootCauses = o.ResourceIds.ItemReceiver.addRootCauses;
            addTrafficStatsTag = o.ResourceIds.ItemReceiver.addTrafficStatsTag;
            allowsCustomTabAuth = o.ResourceIds.ItemReceiver.allowsCustomTabAuth;
            allowsDeviceAuth = o.ResourceIds.ItemReceiver.allowsDeviceAuth;
            allowsFacebookLiteAuth = o.ResourceIds.ItemReceiver.allowsFacebookLiteAuth;
            allowsGetTokenAuth = o.ResourceIds.ItemReceiver.allowsGetTokenAuth;
            allowsKatanaAuth = o.ResourceIds.ItemReceiver.allowsKatanaAuth;
            appendCauses = o.ResourceIds.ItemReceiver.appendCauses;
            appendCausesWrapped = o.ResourceIds.ItemReceiver.appendCausesWrapped;
            appendExceptionMessage = o.ResourceIds.ItemReceiver.appendExceptionMessage;
            apply = o.ResourceIds.ItemReceiver.apply;
            applyState = o.ResourceIds.ItemReceiver.applyState;
            attemptRetryOnException = o.ResourceIds.ItemReceiver.attemptRetryOnException;
            batchResponse = o.ResourceIds.ItemReceiver.batchResponse;
            buildMessage = o.ResourceIds.ItemReceiver.buildMessage;
            bytesRead = o.ResourceIds.ItemReceiver.bytesRead;
            bytesRemaining = o.ResourceIds.ItemReceiver.bytesRemaining;
            calculateChecksum = o.ResourceIds.ItemReceiver.calculateChecksum;
            canExtendToken = o.ResourceIds.ItemReceiver.canExtendToken;
            cancel = o.ResourceIds.ItemReceiver.cancel;
            cancelAll = o.ResourceIds.ItemReceiver.cancelAll;
            cancelAvailabilityErrorNotifications = o.ResourceIds.ItemReceiver.cancelAvailabilityErrorNotifications;
            cancelRequest = o.ResourceIds.ItemReceiver.cancelRequest;
            clear = o.ResourceIds.ItemReceiver.clear;
            close = o.ResourceIds.ItemReceiver.close;
            compare = o.ResourceIds.ItemReceiver.compare;
            compareTo = o.ResourceIds.ItemReceiver.compareTo;
            containsKey = o.ResourceIds.ItemReceiver.containsKey;
            convertHeaders = o.ResourceIds.ItemReceiver.convertHeaders;
            create = o.ResourceIds.ItemReceiver.create;
            createConnection = o.ResourceIds.ItemReceiver.createConnection;
            createHttpRequest = o.ResourceIds.ItemReceiver.createHttpRequest;
            createInputStream = o.ResourceIds.ItemReceiver.createInputStream;
            createOutputStream = o.ResourceIds.ItemReceiver.createOutputStream;
            d = o.ResourceIds.ItemReceiver.d;
            deliverError = o.ResourceIds.ItemReceiver.deliverError;
            deliverResponse = o.ResourceIds.ItemReceiver.deliverResponse;
            determineFrom = o.ResourceIds.ItemReceiver.determineFrom;
            doGet = o.ResourceIds.ItemReceiver.doGet;
            doParse = o.ResourceIds.ItemReceiver.doParse;
            doubleValue = o.ResourceIds.ItemReceiver.doubleValue;
            downFrom = o.ResourceIds.ItemReceiver.downFrom;
            downTo = o.ResourceIds.ItemReceiver.downTo;
            drawableStateChanged = o.ResourceIds.ItemReceiver.drawableStateChanged;
            e = o.ResourceIds.ItemReceiver.e;
            enableUsingApkIndependentContext = o.ResourceIds.ItemReceiver.enableUsingApkIndependentContext;
            encodeParameters = o.ResourceIds.ItemReceiver.encodeParameters;
            ensurePlayServicesAvailable = o.ResourceIds.ItemReceiver.ensurePlayServicesAvailable;
            entrySet = o.ResourceIds.ItemReceiver.entrySet;
            equal = o.ResourceIds.ItemReceiver.equal;
            equals = o.ResourceIds.ItemReceiver.equals;
            error = o.ResourceIds.ItemReceiver.error;
            execute = o.ResourceIds.ItemReceiver.execute;
            executeRequest = o.ResourceIds.ItemReceiver.executeRequest;
            expand = o.ResourceIds.ItemReceiver.expand;
            fillInStackTrace = o.ResourceIds.ItemReceiver.fillInStackTrace;
            finalize = o.ResourceIds.ItemReceiver.finalize;
            find = o.ResourceIds.ItemReceiver.find;
            findBestSampleSize = o.ResourceIds.ItemReceiver.findBestSampleSize;
            findByEntry = o.ResourceIds.ItemReceiver.findByEntry;
            findByObject = o.ResourceIds.ItemReceiver.findByObject;
            findDefaultTrafficStatsTag = o.ResourceIds.ItemReceiver.findDefaultTrafficStatsTag;
            findFragmentById = o.ResourceIds.ItemReceiver.findFragmentById;
            findFragmentByTag = o.ResourceIds.ItemReceiver.findFragmentByTag;
            finish = o.ResourceIds.ItemReceiver.finish;
            floatValue = o.ResourceIds.ItemReceiver.floatValue;
            forBits = o.ResourceIds.ItemReceiver.forBits;
            formatEpochAsRfc1123 = o.ResourceIds.ItemReceiver.formatEpochAsRfc1123;
            fromId = o.ResourceIds.ItemReceiver.fromId;
            fromInstagram = o.ResourceIds.ItemReceiver.fromInstagram;
            fromInt = o.ResourceIds.ItemReceiver.fromInt;
            fromString = o.ResourceIds.ItemReceiver.fromString;
            get = o.ResourceIds.ItemReceiver.get;
            getAccessToken = o.ResourceIds.ItemReceiver.getAccessToken;
            getAccessTokenString = o.ResourceIds.ItemReceiver.getAccessTokenString;
            getAccount = o.ResourceIds.ItemReceiver.getAccount;
            getAccountCode = o.ResourceIds.ItemReceiver.getAccountCode;
            getAction = o.ResourceIds.ItemReceiver.getAction;
            getActualTypeArguments = o.ResourceIds.ItemReceiver.getActualTypeArguments;
            getAdditionalCards = o.ResourceIds.ItemReceiver.getAdditionalCards;
            getAdditionalExpiringBalance = o.ResourceIds.ItemReceiver.getAdditionalExpiringBalance;
            getAddress1 = o.ResourceIds.ItemReceiver.getAddress1;
            getAddress2 = o.ResourceIds.ItemReceiver.getAddress2;
            getAdvertisingIdInfo = o.ResourceIds.ItemReceiver.getAdvertisingIdInfo;
            getAllResponseHeaders = o.ResourceIds.ItemReceiver.getAllResponseHeaders;
            getAlpha = o.ResourceIds.ItemReceiver.getAlpha;
            getAmount = o.ResourceIds.ItemReceiver.getAmount;
            // Last assignment. Once it finishes, initialization of ItemReceiver ends and all its
            // fields hold their final values. A field added to the list above without an
            // initializer needs its own line in this block, or the class will not compile.
            getAnniversaryDate = o.ResourceIds.ItemReceiver.getAnniversaryDate;
        }
    }
}
