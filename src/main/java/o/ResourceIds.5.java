package o;

/**
 * Each nested class holds one block of int IDs in the Android resource ID layout 0xPPTTEEEE, with
 * the package byte in the top 8 bits, the type byte in the next 8 and the entry index in the low
 * 16. The same field name can appear in several nested classes with different values, so always
 * qualify a field by its nested class.
 */
public final class ResourceIds {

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
        public static final int $values;
        public static final int ActivityResultRegistry$1;
        public static final int AdaptedHttpStack;
        public static final int All;
        public static final int AppCompatViewInflater;
        public static final int AppLinks;
        public static final int ArrayCreatingInputMerger;
        public static final int AudioAttributesCompat;
        public static final int AudioAttributesCompatParcelizer;
        public static final int AudioAttributesImplApi21Parcelizer;
        public static final int AudioAttributesImplBaseParcelizer;
        public static final int AuthFailureError;
        public static final int Authenticator;
        public static final int BaseHttpStack;
        public static final int BasicNetwork;
        public static final int BuildConfig;
        public static final int ByteArrayPool;
        public static final int Cache;
        public static final int Cache$Entry;
        public static final int CacheDispatcher;
        public static final int CacheDispatcher$WaitingRequestManager;
        public static final int ClearCacheRequest;
        public static final int ClientError;
        public static final int CombineContinuationsWorker;
        public static final int Common;
        public static final int ComponentActivity$3;
        public static final int ComponentActivity$4;
        public static final int ComponentActivity$5;
        public static final int CompositeGeneratedAdaptersObserver;
        public static final int ConstraintTrackingWorker;
        public static final int CoordinatorLayout;
        public static final int Core;
        public static final int CustomTabActivity;
        public static final int CustomVersionedParcelable;
        public static final int DefaultRetryPolicy;
        public static final int DiskBasedCache;
        public static final int DiskBasedCache$CacheHeader;
        public static final int DiskBasedCache$CountingInputStream;
        public static final int ExecutorDelivery;
        public static final int ExecutorDelivery$1;
        public static final int ExecutorDelivery$ResponseDeliveryRunnable;
        public static final int FacebookActivity;
        public static final int Fragment$5;
        public static final int FragmentContainerView;
        public static final int FragmentManager$6;
        public static final int FullLifecycleObserverAdapter;
        public static final int GamingServices;
        public static final int Glide;
        public static final int GridLayoutManager;
        public static final int Header;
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
        public static final int ImmLeaksCleaner;
        public static final int InstallReferrerClient;
        public static final int InstallReferrerStateListener;
        public static final int JsonArrayRequest;
        public static final int JsonObjectRequest;
        public static final int JsonRequest;
        public static final int Keep;
        public static final int Lifecycling$1;
        public static final int LinearLayoutManager;
        public static final int LiveData$LifecycleBoundObserver;
        public static final int Login;
        public static final int MediaBrowserCompat$CustomActionResultReceiver;
        public static final int MediaBrowserCompat$ItemReceiver;
        public static final int MediaBrowserCompat$MediaItem;
        public static final int MediaBrowserCompat$SearchResultReceiver;
        public static final int MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver;
        public static final int MediaDescriptionCompat;
        public static final int MediaMetadataCompat;
        public static final int MediaSessionCompat$QueueItem;
        public static final int MediaSessionCompat$ResultReceiverWrapper;
        public static final int MediaSessionCompat$Token;
        public static final int Messenger;
        public static final int Network;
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
        public static final int ParcelImpl;
        public static final int ParcelableVolumeInfo;
        public static final int ParseError;
        public static final int PlaybackStateCompat;
        public static final int PlaybackStateCompat$CustomAction;
        public static final int PoolingByteArrayOutputStream;
        public static final int R;
        public static final int RatingCompat;
        public static final int Recreator;
        public static final int ReferrerDetails;
        public static final int ReflectiveGenericLifecycleObserver;
        public static final int RemoteActionCompat;
        public static final int RemoteActionCompatParcelizer;
        public static final int Request;
        public static final int Request$NetworkRequestCompleteListener;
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
    }
}
