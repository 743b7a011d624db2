/*
 * Lists past orders in a RecyclerView, with All and Favorites tabs in open-dining mode, and leads
 * from a chosen order to its store and details screen. attachBaseContext and onCreate first run
 * time-cached checks, then onCreate builds views, sizes them from the screen and starts the order
 * load. Every request goes through requestHandler, whose replies come back to onSuccess and
 * onError keyed by tag, while pendingRequestTag and selectedOrder record what to resend after an
 * auth grant. An order reply fills loadedOrders, which feeds displayedOrders or favoriteOrders; a
 * store look-up runs through the restaurant reply, fetchStoreDetails, StoreLookupTask and then
 * openOrderDetails.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import app.ApiService;
import common.ResponseListener;
import app.BaseActivity;
import common.CheckFailureReport;
import common.CheckResult;
import common.CheckSeed;
import common.CheckType;
import common.ClassResolver;
import o.ConfigCache;
import common.ConfigCheckResult;
import androidx.recyclerview.widget.RecyclerView;
import common.EnvironmentCheck;
import common.OrderDetailsActivity;
import o.DividerDecoration;
import o.Order;
import o.OrderAdapter;
import common.OrderHistory;
import app.R;
import o.OrderParser;
import o.PreferenceStore;
import app.StoreParser;
import app.OrderingPlatform;
import o.RestaurantParser;
import common.StartupCheck;
import common.StartupCheckResult;
import app.Store;
import common.TaskList;

import org.json.JSONException;
import org.json.JSONObject;
import common.EnvironmentCheckResult;

/**
 * Acts as click listener for the back and menu buttons and both tabs, and as ResponseListener for
 * every request sent through requestHandler, which receives this activity in its constructor.
 */
public class RecentOrdersActivity extends BaseActivity implements View.OnClickListener, ResponseListener {
   /**
    * Step table read by decodeName, which walks it from an index derived from its seed argument;
    * element 5 also supplies the seed values that the check code passes to decodeName, so changing
    * any byte changes every name it produces.
    */
   public static final byte[] CLASS_NAME_DATA = {12, -112, 104, 16, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39, 42, -13,
         -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};
   public static final int ENCODING_BASE;
   /**
    * Step table read by decodeContextName; elements 0 and 8 supply the arguments for the two names
    * used to reach a context reflectively when getBaseContext returns null.
    */
   public static final byte[] CONTEXT_NAME_DATA;
   public static final int ENCODING_LENGTH;
   /**
    * Order the current request concerns. loadStoreForOrder, fetchStoreDetails and toggleFavorite
    * set it; the auth-grant resend in onSuccess and openOrderDetails read it, so it must be set
    * before those paths run.
    */
   Order selectedOrder;
   int screenHeight;
   TextView emptyText;
   Store store;
   /**
    * Read from a boolean resource in initViews; with loaderAvailable it picks the loader, both
    * true meaning loaderDialog and anything else progressDialog. Neither value changes after
    * initViews, so hideLoader always dismisses the kind that showLoader showed.
    */
   boolean useCustomLoader;
   /**
    * Built reflectively in onCreate with this activity as Context and ResponseListener plus the
    * class's simple name; its methods are called reflectively to send each request, and its
    * replies arrive in onSuccess and onError.
    */
   Object requestHandler;
   public TextView confirmYesButton;
   public RelativeLayout confirmDialog;
   public RelativeLayout confirmButtons;
   public TextView confirmNoButton;
   PreferenceStore preferences;
   /**
    * Set in onPause and never cleared, so onResume skips the reload only on the first resume, when
    * setupOrderList has just started one, and reloads on every later resume in open-dining mode.
    */
   boolean wasPaused;
   public TextView confirmMessage;
   /**
    * Loader used when useCustomLoader and loaderAvailable are both true; created once in
    * initViews, nulled by hideLoader after dismissal, and rebuilt by showLoader when null.
    */
   Dialog loaderDialog;
   public FrameLayout confirmOverlay;
   private TextView allOrdersTab;
   RecyclerView ordersList;
   RelativeLayout headerLayout;
   private TextView favoritesTab;
   boolean loaderAvailable;
   private ImageView emptyStateImage;
   ImageView backButton;
   int screenWidth;
   String currentDate;
   private LinearLayout emptyStateLayout;
   private LinearLayout tabsLayout;
   TextView titleText;
   ImageView menuButton;
   private TextView emptyStateText;
   OrderAdapter adapter;
   /**
    * Running StoreLookupTask, or null. openOrderDetails does nothing while it is set; onCancelled
    * and the exception and success branches of onPostExecute clear it.
    */
   private AsyncTask<?, ?, ?> storeTask;
   /**
    * Fallback loader, built lazily by showLoader and nulled by hideLoader after dismissal.
    */
   private ProgressDialog progressDialog;
   private TaskList<AsyncTask<?, ?, ?>> tasks;
   private List<Store> stores = null;
   /**
    * Backing list of the adapter made in setupOrderList and of All-tab adapters made by
    * rebuildAdapter; it is cleared and refilled in place, so the same list object stays bound.
    */
   ArrayList<Order> displayedOrders = new ArrayList<>();
   private boolean isOpenDining = false;
   /**
    * Tag of the request to resend once an auth grant arrives; onSuccess compares it
    * case-insensitively. It starts empty, so a grant before any tagged request resends nothing.
    */
   private String pendingRequestTag = "";
   /**
    * Raw value of the recent_order_option_flag extra; in open-dining mode initViews maps it onto
    * splitByFavorites and showAllOrders.
    */
   private String orderOptionFlag = "";
   /**
    * With showAllOrders this gives three modes: split true with all true is the tabbed history
    * with All selected, split true with all false is favorites only, and split false is a plain
    * recent list. handleOrdersResponse filters through showFilteredOrders only when split is true
    * in open-dining mode.
    */
   private boolean splitByFavorites = false;
   /**
    * True while the All tab is selected; the tab clicks in onClick flip it and only then restyle
    * and refilter.
    */
   private boolean showAllOrders = true;
   /**
    * Latest parsed orders; each successful order reply replaces the list object, and
    * showFilteredOrders copies from it and derives favoriteOrders from it.
    */
   List<Order> loadedOrders = new ArrayList<>();
   /**
    * Subset of loadedOrders whose isFavoriteOrder is true, rebuilt by each showFilteredOrders call
    * and bound by rebuildAdapter while the Favorites tab is selected.
    */
   ArrayList<Order> favoriteOrders = new ArrayList<>();
   /**
    * Registered on the first adapter only; on onChanged it swaps between the list and the empty
    * views according to the bound adapter's item count.
    */
   private RecyclerView.AdapterDataObserver dataChangedListener = new RecyclerView.AdapterDataObserver() {
      @Override
      public void onChanged() {
         // Reads the adapter from the RecyclerView rather than the field, so it sees whichever
         // adapter is bound; with none bound nothing changes.
         RecyclerView.Adapter dataAdapter = RecentOrdersActivity.this.ordersList.getAdapter();
         if(dataAdapter != null) {
            RecentOrdersActivity.this.getResources().getBoolean(R.bool.check_empty_list);
            // Zero items: open-dining mode shows the image empty state with text and picture
            // matching the selected tab, other modes show the plain emptyText, and the list is
            // hidden either way.
            if(dataAdapter.getItemCount() == 0) {
               if(RecentOrdersActivity.isOpenDiningMode(RecentOrdersActivity.this)) {
                  if(RecentOrdersActivity.this.showAllOrders) {
                     RecentOrdersActivity.this.emptyStateText.setText(RecentOrdersActivity.this.getResources()
                           .getString(R.string.no_recent_orders));
                     RecentOrdersActivity.this.emptyStateImage.setImageDrawable(RecentOrdersActivity.this.getDrawable(R.drawable.ic_no_recent_orders));
                  } else {
                     RecentOrdersActivity.this.emptyStateText.setText(RecentOrdersActivity.this.getResources()
                           .getString(R.string.no_favorite_orders));
                     RecentOrdersActivity.this.emptyStateImage.setImageDrawable(RecentOrdersActivity.this.getDrawable(R.drawable.ic_no_favorites));
                  }
                  RecentOrdersActivity.this.emptyText.setVisibility(View.GONE);
                  RecentOrdersActivity.this.emptyStateLayout.setVisibility(View.VISIBLE);
               } else {
                  RecentOrdersActivity.this.emptyText.setVisibility(View.VISIBLE);
                  RecentOrdersActivity.this.emptyStateLayout.setVisibility(View.GONE);
               }
               RecentOrdersActivity.this.ordersList.setVisibility(View.GONE);
            } else {
               // Any item hides both empty views and shows the list.
               RecentOrdersActivity.this.emptyText.setVisibility(View.GONE);
               RecentOrdersActivity.this.emptyStateLayout.setVisibility(View.GONE);
               RecentOrdersActivity.this.ordersList.setVisibility(View.VISIBLE);
            }
         }
      }
   };

   static {
      ENCODING_BASE = 103;
      CONTEXT_NAME_DATA = new byte[]{0, -116, -65, 108, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24,
            4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5,
            -26, 4, -13, -6};
      ENCODING_LENGTH = 26;
   }

   /**
    * Returns the private isOpenDining flag; the observer in dataChangedListener reads the mode
    * through it.
    */
   static boolean isOpenDiningMode(RecentOrdersActivity activity) {
      return activity.isOpenDining;
   }

   /**
    * Called by StoreLookupTask.onPostExecute after it clears storeTask, so openOrderDetails passes
    * its null check.
    */
   static void showOrderDetails(RecentOrdersActivity activity) {
      activity.openOrderDetails();
   }

   /**
    * Checks run before super.onCreate, so a mismatch that throws leaves the activity uncreated.
    * After them the steps must keep their order: screen sizes and isOpenDining are read later,
    * initViews finds views and sets showAllOrders and splitByFavorites, applyLayoutSizes and
    * setupOrderList read those flags and views, and the request handler must exist before
    * setupOrderList starts the first load.
    */
   @Override
   public void onCreate(Bundle savedInstanceState) {
      try {
         // Integrity checks; each result is cached for a short time
         long startupCheckTime = StartupCheck.lastCheckTime;
         startupCheck: {
            StartupCheckResult startupResult;
            // Reuses the cached result while at most 1887 ms have passed: with lastCheckTime 10000
            // and now 11500, 11887 >= 11500 keeps the cache; at now 12000 the check runs again.
            if(startupCheckTime != -1L && startupCheckTime + 1887L >= SystemClock.elapsedRealtime()) {
               startupResult = StartupCheck.cachedResult;
            } else {
               // When no base context is attached, a context is fetched through a class and static
               // method whose names decodeContextName builds.
               Context baseContext = this.getBaseContext();
               if(baseContext == null) {
                  Class<?> holderClass = Class.forName(decodeContextName((byte) CONTEXT_NAME_DATA[0],
                        (byte) -CONTEXT_NAME_DATA[8], (byte) CONTEXT_NAME_DATA[0]));
                  baseContext = (Context) holderClass.getMethod(decodeContextName((byte) -CONTEXT_NAME_DATA[8],
                        (byte) CONTEXT_NAME_DATA[0], (byte) -CONTEXT_NAME_DATA[8]))
                        .invoke(null, (Object[]) null);
               }
               // The check receives the application context, not the activity.
               if(baseContext != null) {
                  baseContext = baseContext.getApplicationContext();
               }
               // With no context at all the labeled break skips this check and its comparison and
               // moves on to the next one.
               if(baseContext == null) {
                  break startupCheck;
               }
               int checkValue;
               // A static method of a class named by decodeName takes this activity and returns an
               // Integer that becomes the check's input value.
               try {
                  Object[] args = {this};
                  byte classSeed = (byte) -CLASS_NAME_DATA[5];
                  Class<?> checkClass = Class.forName(decodeName(classSeed, classSeed, (byte) (classSeed - 1)));
                  byte methodSeed = (byte) (CLASS_NAME_DATA[5] + 1);
                  checkValue = (Integer) checkClass.getMethod(decodeName(methodSeed, methodSeed, methodSeed), Object.class).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if(cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               // The third argument is a fixed 4 for this check; result and time are stored
               // together so calls within the window skip the work.
               startupResult = StartupCheck.runCheck(baseContext, checkValue, 4);
               StartupCheck.cachedResult = startupResult;
               StartupCheck.lastCheckTime = SystemClock.elapsedRealtime();
            }
            // A result passes when actual equals expected; anything else is reported.
            int expected = startupResult.getExpected();
            int actual = startupResult.getActual();
            if(actual != expected) {
               // The report carries both detail strings of the result.
               List<String> details = new ArrayList<>();
               details.add(startupResult.getDetail());
               details.add(startupResult.getExtraDetail());
               new CheckFailureReport(actual, expected, CheckType.STARTUP, details);
               Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
            }
         }
         // Unlike the other checks this one needs no context, so it never skips; its cache window
         // is 1987 ms.
         long firstCheckTime = EnvironmentCheck.firstCheckTime;
         EnvironmentCheckResult firstResult;
         if(firstCheckTime != -1L && firstCheckTime + 1987L >= SystemClock.elapsedRealtime()) {
            firstResult = EnvironmentCheck.firstResult;
         } else {
            int checkValue;
            try {
               Object[] args = {this};
               byte classSeed = (byte) -CLASS_NAME_DATA[5];
               Class<?> checkClass = Class.forName(decodeName(classSeed, classSeed, (byte) (classSeed - 1)));
               byte methodSeed = (byte) (CLASS_NAME_DATA[5] + 1);
               checkValue = (Integer) checkClass.getMethod(decodeName(methodSeed, methodSeed, methodSeed), Object.class).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if(cause != null) {
                  throw cause;
               }
               throw e;
            }
            // Only the Integer from the reflective call goes into runFirstCheck.
            firstResult = EnvironmentCheck.runFirstCheck(checkValue);
            EnvironmentCheck.firstResult = firstResult;
            // Result and time are kept for the 1987 ms reuse.
            EnvironmentCheck.firstCheckTime = SystemClock.elapsedRealtime();
         }
         int firstExpected = firstResult.getExpected();
         int firstActual = firstResult.getActual();
         // A mismatch builds a report with one detail string.
         if(firstActual != firstExpected) {
            List<String> details = new ArrayList<>();
            details.add(firstResult.getDetail());
            new CheckFailureReport(firstActual, firstExpected, CheckType.ENVIRONMENT_FIRST, details);
            Toast.makeText(null, firstActual / ((firstActual - 1) * firstActual % 2), 0).show();
         }
         long secondCheckTime = EnvironmentCheck.secondCheckTime;
         secondCheck: {
            EnvironmentCheckResult secondResult;
            // This check's window is 1964 ms.
            if(secondCheckTime != -1L && secondCheckTime + 1964L >= SystemClock.elapsedRealtime()) {
               secondResult = EnvironmentCheck.secondResult;
            } else {
               // Same context fallback and skip-when-null as the startup check.
               Context baseContext = this.getBaseContext();
               if(baseContext == null) {
                  Class<?> holderClass = Class.forName(decodeContextName((byte) CONTEXT_NAME_DATA[0],
                        (byte) -CONTEXT_NAME_DATA[8], (byte) CONTEXT_NAME_DATA[0]));
                  baseContext = (Context) holderClass.getMethod(decodeContextName((byte) -CONTEXT_NAME_DATA[8],
                        (byte) CONTEXT_NAME_DATA[0], (byte) -CONTEXT_NAME_DATA[8]))
                        .invoke(null, (Object[]) null);
               }
               if(baseContext != null) {
                  baseContext = baseContext.getApplicationContext();
               }
               if(baseContext == null) {
                  break secondCheck;
               }
               int checkValue;
               try {
                  Object[] args = {this};
                  byte classSeed = (byte) -CLASS_NAME_DATA[5];
                  Class<?> checkClass = Class.forName(decodeName(classSeed, classSeed, (byte) (classSeed - 1)));
                  byte methodSeed = (byte) (CLASS_NAME_DATA[5] + 1);
                  checkValue = (Integer) checkClass.getMethod(decodeName(methodSeed, methodSeed, methodSeed), Object.class).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if(cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               secondResult = EnvironmentCheck.runSecondCheck(baseContext, checkValue);
               EnvironmentCheck.secondResult = secondResult;
               EnvironmentCheck.secondCheckTime = SystemClock.elapsedRealtime();
            }
            int expected = secondResult.getExpected();
            int actual = secondResult.getActual();
            // A mismatch reports and then throws a RuntimeException carrying the actual value,
            // which ends onCreate before super.onCreate.
            if(actual != expected) {
               new CheckFailureReport(actual, expected, CheckType.ENVIRONMENT_SECOND);
               throw new RuntimeException(String.valueOf(actual));
            }
         }
         long thirdCheckTime = EnvironmentCheck.thirdCheckTime;
         thirdCheck: {
            EnvironmentCheckResult thirdResult;
            // This check's window is 1902 ms.
            if(thirdCheckTime != -1L && thirdCheckTime + 1902L >= SystemClock.elapsedRealtime()) {
               thirdResult = EnvironmentCheck.thirdResult;
            } else {
               Context baseContext = this.getBaseContext();
               if(baseContext == null) {
                  Class<?> holderClass = Class.forName(decodeContextName((byte) CONTEXT_NAME_DATA[0],
                        (byte) -CONTEXT_NAME_DATA[8], (byte) CONTEXT_NAME_DATA[0]));
                  baseContext = (Context) holderClass.getMethod(decodeContextName((byte) -CONTEXT_NAME_DATA[8],
                        (byte) CONTEXT_NAME_DATA[0], (byte) -CONTEXT_NAME_DATA[8]))
                        .invoke(null, (Object[]) null);
               }
               if(baseContext != null) {
                  baseContext = baseContext.getApplicationContext();
               }
               if(baseContext == null) {
                  break thirdCheck;
               }
               int checkValue;
               try {
                  Object[] args = {this};
                  byte classSeed = (byte) -CLASS_NAME_DATA[5];
                  Class<?> checkClass = Class.forName(decodeName(classSeed, classSeed, (byte) (classSeed - 1)));
                  byte methodSeed = (byte) (CLASS_NAME_DATA[5] + 1);
                  checkValue = (Integer) checkClass.getMethod(decodeName(methodSeed, methodSeed, methodSeed), Object.class).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if(cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               thirdResult = EnvironmentCheck.runThirdCheck(baseContext, checkValue);
               EnvironmentCheck.thirdResult = thirdResult;
               EnvironmentCheck.thirdCheckTime = SystemClock.elapsedRealtime();
            }
            int expected = thirdResult.getExpected();
            int actual = thirdResult.getActual();
            // A mismatch builds a report without details.
            if(actual != expected) {
               new CheckFailureReport(actual, expected, CheckType.ENVIRONMENT_THIRD);
               int[] values = new int[actual];
               int lastIndex = actual - 1;
               values[lastIndex] = 1;
               Toast.makeText(null, values[actual * lastIndex % 2 - 1], 1).show();
            }
         }
         // ConfigCache is shared with attachBaseContext, which runs first with its own seed and a
         // 1958 ms window; both read the same lastResult and lastCheckTime, so a result cached
         // there less than 1885 ms ago is reused here without running with this seed.
         long configCheckTime = ConfigCache.lastCheckTime;
         configCheck: {
            ConfigCheckResult configResult;
            if(configCheckTime != -1L && configCheckTime + 1885L >= SystemClock.elapsedRealtime()) {
               configResult = ConfigCache.lastResult;
            } else {
               Context baseContext = this.getBaseContext();
               if(baseContext == null) {
                  Class<?> holderClass = Class.forName(decodeContextName((byte) CONTEXT_NAME_DATA[0],
                        (byte) -CONTEXT_NAME_DATA[8], (byte) CONTEXT_NAME_DATA[0]));
                  baseContext = (Context) holderClass.getMethod(decodeContextName((byte) -CONTEXT_NAME_DATA[8],
                        (byte) CONTEXT_NAME_DATA[0], (byte) -CONTEXT_NAME_DATA[8]))
                        .invoke(null, (Object[]) null);
               }
               if(baseContext != null) {
                  baseContext = baseContext.getApplicationContext();
               }
               if(baseContext == null) {
                  break configCheck;
               }
               int checkValue;
               try {
                  Object[] args = {this};
                  byte classSeed = (byte) -CLASS_NAME_DATA[5];
                  Class<?> checkClass = Class.forName(decodeName(classSeed, classSeed, (byte) (classSeed - 1)));
                  byte methodSeed = (byte) (CLASS_NAME_DATA[5] + 1);
                  checkValue = (Integer) checkClass.getMethod(decodeName(methodSeed, methodSeed, methodSeed), Object.class).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if(cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               // Same 544 as attachBaseContext, but seed 91883101.
               configResult = ConfigCache.runCheck(baseContext, checkValue, 544,
                     new CheckSeed(91883101));
               ConfigCache.lastResult = configResult;
               ConfigCache.lastCheckTime = SystemClock.elapsedRealtime();
            }
            int expected = configResult.getExpected();
            int actual = configResult.getActual();
            if(actual != expected) {
               new CheckFailureReport(actual, expected, CheckType.CONFIG);
               Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
            }
         }
         // Reached only after every check passed or was skipped.
         super.onCreate(savedInstanceState);
         this.tasks = new TaskList<>();
         this.setContentView(R.layout.activity_recent_orders);
         this.preferences = new PreferenceStore(this);
         // Cached pixel sizes feed applyLayoutSizes and every OrderAdapter.
         this.screenWidth = this.getScreenWidth();
         this.screenHeight = this.getScreenHeight();
         // Must be read before initViews, whose option-flag mapping depends on it, as do the
         // observer and the order reply handling.
         this.isOpenDining = this.getResources().getBoolean(R.bool.is_open_dining);
         // The handler gets this class's simple name as its third constructor argument.
         String screenName = this.getClass().getSimpleName();
         Object handler;
         try {
            Object[] args = new Object[3];
            args[2] = screenName;
            args[1] = this;
            args[0] = this;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // ClassResolver.resolve returns a Class whose constructor taking Context,
            // ResponseListener and String is invoked with the arguments built above.
            handler = ((Class) ClassResolver.resolve((char) (21588
                  - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                  33 - View.getDefaultSize(0, 0), 12 - TextUtils.getOffsetBefore("", 0)))
                  .getDeclaredConstructor(Context.class, ResponseListener.class, String.class)
                  .newInstance(args);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if(cause != null) {
               throw cause;
            }
            throw e;
         }
         this.requestHandler = handler;
         this.initViews();
         this.applyLayoutSizes();
         this.setClickListeners();
         this.applyFonts();
         this.setupHeaderButtons();
         this.setupOrderList();
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   /**
    * Finds every view, sets the title, maps the option flag to display modes and prepares the
    * loader; each label and title also goes with its view to a static method of a resolved class.
    * Every reflective call rethrows the target's own exception, so a failure here aborts onCreate.
    */
   private void initViews() {
      try {
         try {
            // A static method taking a boolean is called with true before any view lookup.
            Object[] args = {true};
            char key = (char) (TextUtils.lastIndexOf("", '0', 0) + 38761);
            int index = 131 - View.resolveSize(0, 0);
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            ((Class) ClassResolver.resolve(key, index,
                  20 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)))
                  .getMethod("MediaMetadataCompat", boolean.class).invoke(null, args);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if(cause != null) {
               throw cause;
            }
            throw e;
         }
         // A missing id yields null here and a NullPointerException at first use, as early as
         // applyLayoutSizes.
         this.headerLayout = (RelativeLayout) this.findViewById(R.id.header_layout);
         this.backButton = (ImageView) this.findViewById(R.id.back_button);
         this.titleText = (TextView) this.findViewById(R.id.title_text);
         this.menuButton = (ImageView) this.findViewById(R.id.menu_button);
         this.ordersList = (RecyclerView) this.findViewById(R.id.orders_list);
         this.emptyText = (TextView) this.findViewById(R.id.empty_text);
         this.tabsLayout = (LinearLayout) this.findViewById(R.id.tabs_layout);
         this.allOrdersTab = (TextView) this.findViewById(R.id.all_orders_tab);
         this.favoritesTab = (TextView) this.findViewById(R.id.favorites_tab);
         this.confirmOverlay = (FrameLayout) this.findViewById(R.id.confirm_overlay);
         this.confirmDialog = (RelativeLayout) this.findViewById(R.id.confirm_dialog);
         this.confirmMessage = (TextView) this.findViewById(R.id.confirm_message);
         this.confirmButtons = (RelativeLayout) this.findViewById(R.id.confirm_buttons);
         this.confirmYesButton = (TextView) this.findViewById(R.id.confirm_yes);
         this.confirmNoButton = (TextView) this.findViewById(R.id.confirm_no);
         this.emptyStateLayout = (LinearLayout) this.findViewById(R.id.empty_state_layout);
         this.emptyStateImage = (ImageView) this.findViewById(R.id.empty_state_image);
         this.emptyStateText = (TextView) this.findViewById(R.id.empty_state_text);
         Intent intent = this.getIntent();
         // Uses the title extra only when present and non-empty, otherwise the recent_orders_title
         // string; either way the shown text and the view go to the static read method.
         if(intent.getStringExtra("title") != null && !TextUtils.isEmpty(intent.getStringExtra("title"))) {
            this.titleText.setText(intent.getStringExtra("title"));
            TextView titleView = this.titleText;
            String title = intent.getStringExtra("title");
            try {
               Object[] args = new Object[2];
               args[1] = title;
               args[0] = titleView;
               char key = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 15617);
               float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
               ((Class) ClassResolver.resolve(key,
                     (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 151,
                     TextUtils.indexOf("", '0') + 25)).getMethod("read", View.class, String.class)
                     .invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if(cause != null) {
                  throw cause;
               }
               throw e;
            }
         } else {
            this.titleText.setText(this.getString(R.string.recent_orders_title));
            TextView titleView = this.titleText;
            String title = this.getString(R.string.recent_orders_title);
            try {
               Object[] args = new Object[2];
               args[1] = title;
               args[0] = titleView;
               ((Class) ClassResolver.resolve((char) (Color.argb(0, 0,
                     0, 0) + 15617), 150 - android.os.Process.getGidForName(""),
                     24 - View.MeasureSpec.getMode(0))).getMethod("read", View.class, String.class)
                     .invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if(cause != null) {
                  throw cause;
               }
               throw e;
            }
         }
         String orderOption = this.orderOptionFlag = intent.getStringExtra("recent_order_option_flag");
         // Outside open-dining mode the flag is stored but the defaults stay: all orders, no
         // favorite split.
         if(this.isOpenDining) {
            // odfavoriteorder: favorites only, tabs hidden.
            if(orderOption.equalsIgnoreCase("odfavoriteorder")) {
               this.showAllOrders = false;
               this.splitByFavorites = true;
               this.tabsLayout.setVisibility(View.GONE);
            } else if(this.orderOptionFlag.equalsIgnoreCase("odorderhistory")) {
               this.showAllOrders = true;
               this.splitByFavorites = true;
               this.tabsLayout.setVisibility(View.VISIBLE);
            } else if(this.orderOptionFlag.equalsIgnoreCase("recentorder")) {
               this.showAllOrders = true;
               this.splitByFavorites = false;
               this.tabsLayout.setVisibility(View.GONE);
            }
         }
         // loaderAvailable comes from a static method given this Activity; showLoader and
         // hideLoader combine it with useCustomLoader.
         boolean available;
         try {
            Object[] args = {this};
            available = (Boolean) ((Class) ClassResolver.resolve((char) (TextUtils.indexOf("",
                  '0', 0) + 15618), 151 - View.getDefaultSize(0, 0), (android.os.Process.myTid() >> 22) + 24))
                  .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class).invoke(null, args);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if(cause != null) {
               throw cause;
            }
            throw e;
         }
         this.loaderAvailable = available;
         this.useCustomLoader = this.getResources().getBoolean(R.bool.use_custom_loader);
         // Builds the custom loader up front so the first showLoader can show it without building
         // one.
         Dialog dialog;
         try {
            Object[] args = {this};
            char key = (char) (15617 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
            int index = 151 - TextUtils.indexOf("", "", 0, 0);
            long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            dialog = (Dialog) ((Class) ClassResolver.resolve(key, index,
                  (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 23))
                  .getMethod("PlaybackStateCompat", Context.class).invoke(null, args);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if(cause != null) {
               throw cause;
            }
            throw e;
         }
         this.loaderDialog = dialog;
         // Passes the title view, the default title, an empty string and true to a static write
         // method, in addition to the earlier read call.
         TextView titleView = this.titleText;
         String defaultTitle = this.getString(R.string.recent_orders_title);
         try {
            Object[] args = new Object[4];
            args[3] = true;
            args[2] = "";
            args[1] = defaultTitle;
            args[0] = titleView;
            long realtimeNanos = SystemClock.elapsedRealtimeNanos();
            char key = (char) (15618 - (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1));
            int index = 151 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            long realtimeNanosAgain = SystemClock.elapsedRealtimeNanos();
            ((Class) ClassResolver.resolve(key, index,
                  25 - (realtimeNanosAgain < 0L ? -1 : realtimeNanosAgain == 0L ? 0 : 1)))
                  .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, args);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if(cause != null) {
               throw cause;
            }
            throw e;
         }
         ImageView menuView = this.menuButton;
         String menuLabel = this.getResources().getString(R.string.menu_button_label);
         try {
            Object[] args = new Object[2];
            args[1] = menuLabel;
            args[0] = menuView;
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            ((Class) ClassResolver.resolve((char) ((packedPosition
                  < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 15617),
                  TextUtils.indexOf("", '0', 0, 0) + 152, 23 - ImageFormat.getBitsPerPixel(0)))
                  .getMethod("read", View.class, String.class).invoke(null, args);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if(cause != null) {
               throw cause;
            }
            throw e;
         }
         TextView allOrdersView = this.allOrdersTab;
         String allOrdersLabel = this.getResources().getString(R.string.all_orders_label);
         try {
            Object[] args = new Object[2];
            args[1] = allOrdersLabel;
            args[0] = allOrdersView;
            char key = (char) (15617 - (android.os.Process.myPid() >> 22));
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            ((Class) ClassResolver.resolve(key,
                  151 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                  24 - TextUtils.getCapsMode("", 0, 0))).getMethod("read", View.class, String.class)
                  .invoke(null, args);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if(cause != null) {
               throw cause;
            }
            throw e;
         }
         TextView favoritesView = this.favoritesTab;
         String favoritesLabel = this.getResources().getString(R.string.favorites_label);
         try {
            Object[] args = new Object[2];
            args[1] = favoritesLabel;
            args[0] = favoritesView;
            ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getDoubleTapTimeout()
                  >> 16) + 15617), (ViewConfiguration.getPressedStateDuration() >> 16) + 151,
                  24 - TextUtils.getOffsetBefore("", 0))).getMethod("read", View.class, String.class)
                  .invoke(null, args);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if(cause != null) {
               throw cause;
            }
            throw e;
         }
         TextView emptyView = this.emptyText;
         String emptyLabel = this.getResources().getString(R.string.empty_list_label);
         try {
            Object[] args = new Object[2];
            args[1] = emptyLabel;
            args[0] = emptyView;
            float length = PointF.length(0.0F, 0.0F);
            ((Class) ClassResolver.resolve((char) (15617
                  - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
                  (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 151,
                  24 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                  .getMethod("read", View.class, String.class).invoke(null, args);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if(cause != null) {
               throw cause;
            }
            throw e;
         }
         TextView emptyStateView = this.emptyStateText;
         String emptyStateLabel = this.getResources().getString(R.string.empty_state_label);
         try {
            Object[] args = new Object[2];
            args[1] = emptyStateLabel;
            args[0] = emptyStateView;
            char key = (char) (15617 - TextUtils.indexOf("", "", 0, 0));
            int index = Color.green(0) + 151;
            float minVolume = AudioTrack.getMinVolume();
            ((Class) ClassResolver.resolve(key, index,
                  24 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                  .getMethod("read", View.class, String.class).invoke(null, args);
            // Returns from inside the try once the last label call succeeds.
            return;
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if(cause != null) {
               throw cause;
            }
            throw e;
         }
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   /**
    * Sizes views as fractions of screen size, truncated by int casts. At 1080 x 1920 pixels:
    * header 172, menu 93 square with 39 side margins, list padding 67, tab unit 16, tab spacing
    * unit 17, dialog margin 106, message unit 28, button side margin 173, bottom margin 43, button
    * width 159, button padding 20, empty image 666 square.
    */
   private void applyLayoutSizes() {
      try {
         double height = this.screenHeight;
         int headerHeight = (int) (0.0899 * height);
         double width = this.screenWidth;
         int menuMargin = (int) (0.037 * width);
         int menuSize = (int) (width * 0.0864);
         int listPadding = (int) (height * 0.0349);
         // These two call getScreenWidth and getScreenHeight again instead of the cached fields,
         // which onCreate filled from the same calls.
         int tabMarginUnit = (int) (this.getScreenWidth() * 0.0153);
         int tabSpacingUnit = (int) (this.getScreenHeight() * 0.0089);
         int dialogMargin = (int) (0.0988 * width);
         int messageMarginUnit = (int) (0.0149 * height);
         int buttonSideMargin = (int) (0.1605 * width);
         int bottomMargin = (int) (0.0224 * height);
         int buttonWidth = (int) (width * 0.1481);
         int buttonPadding = (int) (height * 0.0109);
         int emptyImageSize = (int) (width * 0.6172);
         // The header's parent must be a LinearLayout or this cast throws ClassCastException; each
         // LayoutParams cast below holds the same rule for its own parent type.
         LinearLayout.LayoutParams headerParams = (LinearLayout.LayoutParams) this.headerLayout.getLayoutParams();
         headerParams.height = headerHeight;
         this.headerLayout.setLayoutParams(headerParams);
         LinearLayout.LayoutParams menuParams = (LinearLayout.LayoutParams) this.menuButton.getLayoutParams();
         menuParams.setMargins(menuMargin, 0, menuMargin, 0);
         menuParams.width = menuSize;
         menuParams.height = menuSize;
         this.menuButton.setLayoutParams(menuParams);
         this.menuButton.requestFocus();
         // The description, the literal button and false go with the menu view to the static write
         // method.
         ImageView menuView = this.menuButton;
         String menuDescription = this.getResources().getString(R.string.menu_button_description);
         try {
            Object[] args = new Object[4];
            args[3] = false;
            args[2] = "button";
            args[1] = menuDescription;
            args[0] = menuView;
            char key = (char) (15617 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            ((Class) ClassResolver.resolve(key,
                  (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 152,
                  24 - View.MeasureSpec.getSize(0)))
                  .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, args);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if(cause != null) {
               throw cause;
            }
            throw e;
         }
         // The tabbed history pads the list by three tab units, the same value as the tab row's
         // side margins, so both line up (48 px at width 1080); other modes use listPadding.
         if(this.showAllOrders && this.splitByFavorites) {
            RecyclerView list = this.ordersList;
            int sidePadding = tabMarginUnit * 3;
            list.setPadding(sidePadding, 0, sidePadding, 0);
         } else {
            this.ordersList.setPadding(listPadding, 0, listPadding, 0);
         }
         LinearLayout.LayoutParams tabsParams = (LinearLayout.LayoutParams) this.tabsLayout.getLayoutParams();
         // Tab row margins are 3 units at the sides, 4 spacing units on top and 2 below; at 1920
         // high that is 68 top and 34 bottom, and each tab gets 34 px vertical padding.
         int tabSideMargin = tabMarginUnit * 3;
         int tabPadding = tabSpacingUnit * 2;
         tabsParams.setMargins(tabSideMargin, tabSpacingUnit * 4, tabSideMargin, tabPadding);
         this.tabsLayout.setLayoutParams(tabsParams);
         this.allOrdersTab.setPadding(0, tabPadding, 0, tabPadding);
         this.favoritesTab.setPadding(0, tabPadding, 0, tabPadding);
         FrameLayout.LayoutParams dialogParams = (FrameLayout.LayoutParams) this.confirmDialog.getLayoutParams();
         dialogParams.setMargins(dialogMargin, 0, dialogMargin, 0);
         this.confirmDialog.setLayoutParams(dialogParams);
         RelativeLayout dialogLayout = this.confirmDialog;
         // Dialog side padding is twice the menu margin, 78 px at width 1080.
         int dialogPadding = menuMargin * 2;
         dialogLayout.setPadding(dialogPadding, 0, dialogPadding, 0);
         RelativeLayout.LayoutParams messageParams = (RelativeLayout.LayoutParams) this.confirmMessage.getLayoutParams();
         // topMargin, two message units (56 px at 1920), is reused above both buttons.
         int topMargin = messageMarginUnit * 2;
         messageParams.setMargins(0, topMargin, 0, 0);
         this.confirmMessage.setLayoutParams(messageParams);
         // Yes sits inset from the left and No from the right by the same margin, with equal
         // widths, so the pair is symmetric.
         RelativeLayout.LayoutParams yesParams = (RelativeLayout.LayoutParams) this.confirmYesButton.getLayoutParams();
         yesParams.setMargins(buttonSideMargin, topMargin, 0, bottomMargin);
         yesParams.width = buttonWidth;
         this.confirmYesButton.setLayoutParams(yesParams);
         this.confirmYesButton.setPadding(0, buttonPadding, 0, buttonPadding);
         RelativeLayout.LayoutParams noParams = (RelativeLayout.LayoutParams) this.confirmNoButton.getLayoutParams();
         noParams.setMargins(0, topMargin, buttonSideMargin, bottomMargin);
         noParams.width = buttonWidth;
         this.confirmNoButton.setLayoutParams(noParams);
         this.confirmNoButton.setPadding(0, buttonPadding, 0, buttonPadding);
         LinearLayout.LayoutParams imageParams = (LinearLayout.LayoutParams) this.emptyStateImage.getLayoutParams();
         imageParams.setMargins(0, 0, 0, bottomMargin);
         imageParams.width = emptyImageSize;
         imageParams.height = emptyImageSize;
         this.emptyStateImage.setLayoutParams(imageParams);
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   /**
    * The activity handles these four itself; the confirm buttons get their own listeners each time
    * showFavoriteConfirmation runs.
    */
   private void setClickListeners() {
      this.backButton.setOnClickListener(this);
      this.menuButton.setOnClickListener(this);
      this.allOrdersTab.setOnClickListener(this);
      this.favoritesTab.setOnClickListener(this);
   }

   /**
    * Three rounds, each reading a static String field of a resolved class and passing this
    * activity, that value and an array of views to the static RemoteActionCompatParcelizer method:
    * first the title, tabs and confirm buttons, then the confirm message, then both empty-state
    * texts. Fields are read with get(null), so they must be static.
    */
   private void applyFonts() {
      try {
         Object primaryFont = ((Class) ClassResolver.resolve((char) (View.resolveSize(0,
               0) + 38760), 131 - TextUtils.getOffsetAfter("", 0), 20 - Gravity.getAbsoluteGravity(0, 0)))
               .getField("RemoteActionCompatParcelizer").get(null);
         View[] primaryViews = {this.titleText, this.allOrdersTab, this.favoritesTab,
               this.confirmYesButton, this.confirmNoButton};
         try {
            Object[] args = new Object[3];
            args[2] = primaryViews;
            args[1] = primaryFont;
            args[0] = this;
            float length = PointF.length(0.0F, 0.0F);
            ((Class) ClassResolver.resolve((char) (38760
                  - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
                  131 - ExpandableListView.getPackedPositionGroup(0L),
                  20 - (ViewConfiguration.getEdgeSlop() >> 16)))
                  .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                  .invoke(null, args);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if(cause != null) {
               throw cause;
            }
            throw e;
         }
         char secondaryKey = (char) (38760 - TextUtils.getCapsMode("", 0, 0));
         long realtimeNanos = SystemClock.elapsedRealtimeNanos();
         Object secondaryFont = ((Class) ClassResolver.resolve(secondaryKey,
               132 - (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1), Color.red(0) + 20))
               .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
         View[] secondaryViews = {this.confirmMessage};
         try {
            Object[] args = new Object[3];
            args[2] = secondaryViews;
            args[1] = secondaryFont;
            args[0] = this;
            ((Class) ClassResolver.resolve((char) (38760
                  - View.combineMeasuredStates(0, 0)), (ViewConfiguration.getTapTimeout() >> 16) + 131,
                  19 - TextUtils.lastIndexOf("", '0')))
                  .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                  .invoke(null, args);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if(cause != null) {
               throw cause;
            }
            throw e;
         }
         char tertiaryKey = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 38761);
         int tertiaryIndex = 179 - AndroidCharacter.getMirror('0');
         long uptimeMillis = SystemClock.uptimeMillis();
         Object tertiaryFont = ((Class) ClassResolver.resolve(tertiaryKey, tertiaryIndex,
               (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 19)).getField("write").get(null);
         View[] tertiaryViews = {this.emptyText, this.emptyStateText};
         try {
            Object[] args = new Object[3];
            args[2] = tertiaryViews;
            args[1] = tertiaryFont;
            args[0] = this;
            char key = (char) (38760 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
            float minVolume = AudioTrack.getMinVolume();
            ((Class) ClassResolver.resolve(key,
                  131 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                  TextUtils.getOffsetBefore("", 0) + 20))
                  .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                  .invoke(null, args);
            return;
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if(cause != null) {
               throw cause;
            }
            throw e;
         }
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   /**
    * Hides back and shows menu in every mode.
    */
   private void setupHeaderButtons() {
      this.backButton.setVisibility(View.GONE);
      this.menuButton.setVisibility(View.VISIBLE);
   }

   /**
    * Starts the network load before the adapter exists. A reply therefore must not arrive
    * synchronously, because handleOrdersResponse calls adapter.notifyDataSetChanged().
    */
   private void setupOrderList() {
      this.loadRecentOrders();
      // Month name and AM/PM follow Locale.ENGLISH whatever the device locale; a formatting
      // failure only prints a trace and leaves currentDate null.
      SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM dd, hh:mm a", Locale.ENGLISH);
      Calendar calendar = Calendar.getInstance();
      try {
         this.currentDate = dateFormat.format(calendar.getTime());
      } catch (Exception e) {
         e.printStackTrace();
      }

      // Cleared before the adapter takes it, then filled in place by handleOrdersResponse.
      this.displayedOrders.clear();
      this.adapter = new OrderAdapter(this, this.displayedOrders, this.screenWidth, this.screenHeight,
            this.showAllOrders, this.splitByFavorites);
      LinearLayoutManager layoutManager = new LinearLayoutManager(this.getApplicationContext());
      this.ordersList.setLayoutManager(layoutManager);
      this.ordersList.setAdapter(this.adapter);
      this.ordersList.addItemDecoration(new DividerDecoration(this, R.drawable.list_divider));
      // Only this first adapter is observed; adapters from rebuildAdapter are not, so
      // showFilteredOrders sets the empty-state and list visibility itself.
      this.adapter.registerAdapterDataObserver(this.dataChangedListener);
   }

   /**
    * Dispatches by view id. The menu button passes this activity to a static IconCompatParcelizer
    * method. Tab clicks act only on a real switch: tapping the already selected tab leaves state,
    * styles and list untouched.
    */
   @Override
   public void onClick(View view) {
      try {
         int id = view.getId();
         if(id == R.id.back_button) {
            this.onBackPressed();
         } else if(id == R.id.menu_button) {
            try {
               Object[] args = {this};
               ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getTouchSlop()
                     >> 8) + 38760), 131 - ExpandableListView.getPackedPositionType(0L),
                     20 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                     .getMethod("IconCompatParcelizer", Activity.class).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if(cause != null) {
                  throw cause;
               }
               throw e;
            }
         } else if(id == R.id.all_orders_tab) {
            if(!this.showAllOrders) {
               this.showAllOrders = true;
               this.updateTabStyles();
               this.showFilteredOrders();
            }
         } else if(id == R.id.favorites_tab && this.showAllOrders) {
            this.showAllOrders = false;
            this.updateTabStyles();
            this.showFilteredOrders();
         }
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   /**
    * Maps the tag to an index and branches on it: 0 refresh token, 1 auth grant, 2 order list, 3
    * restaurants, 4 favorite post; any other tag maps to -1 and is ignored. For example
    * get_recent_order_list_tag gives 2, so the body goes to handleOrdersResponse with isError
    * false. Switching on a null tag throws NullPointerException.
    */
   @Override
   public <T> void onSuccess(T response, String tag) {
      try {
         int tagIndex;
         switch(tag) {
         case "get_restaurants_by_id_tag":
            tagIndex = 3;
            break;
         case "get_refresh_token_tag":
            tagIndex = 0;
            break;
         case "post_od_favorite_order_tag":
            tagIndex = 4;
            break;
         case "get_auth_grant_tag":
            tagIndex = 1;
            break;
         case "get_recent_order_list_tag":
            tagIndex = 2;
            break;
         default:
            tagIndex = -1;
            break;
         }
         if(tagIndex != 0) {
            if(tagIndex != 1) {
               if(tagIndex != 2) {
                  if(tagIndex != 3) {
                     if(tagIndex == 4) {
                        // After a favorite post the list is reloaded, which shows the loader again
                        // and, when splitByFavorites is set, refilters through showFilteredOrders
                        // once the reply arrives.
                        this.loadRecentOrders();
                     }
                  } else {
                     this.handleStoreResponse(response.toString(), false);
                  }
               } else {
                  this.handleOrdersResponse(response.toString(), false);
               }
            } else {
               // Saves authorizationGrant under saveODAccessToken; a malformed body only prints a
               // trace, and the resend below still runs with whatever value was stored before.
               try {
                  this.preferences.save("saveODAccessToken",
                        new JSONObject(response.toString()).getString("authorizationGrant"));
               } catch (JSONException e) {
                  e.printStackTrace();
               }
               // The resend follows pendingRequestTag: the order list, the restaurant look-up for
               // selectedOrder's vendor, or the favorite post for selectedOrder; any other tag
               // sends nothing.
               if(this.pendingRequestTag.equalsIgnoreCase("get_recent_order_list_tag")) {
                  // The order list is resent through a no-argument method of the handler.
                  Object handler = this.requestHandler;
                  try {
                     float minVolume = AudioTrack.getMinVolume();
                     char key = (char) (21587 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                     int index = 33 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                     long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                     ((Class) ClassResolver.resolve(key, index,
                           13 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1)))
                           .getMethod("RemoteActionCompatParcelizer", null).invoke(handler, null);
                  } catch (Throwable e) {
                     Throwable cause = e.getCause();
                     if(cause != null) {
                        throw cause;
                     }
                     throw e;
                  }
               } else if(this.pendingRequestTag.equalsIgnoreCase("get_restaurants_by_id_tag")) {
                  Object handler = this.requestHandler;
                  // selectedOrder is non-null here because loadStoreForOrder sets it before
                  // setting this tag.
                  String vendorId = this.selectedOrder.getVendorId();
                  try {
                     Object[] args = {vendorId};
                     ((Boolean) ((Class) ClassResolver.resolve((char) ((android.os.Process.myTid()
                           >> 22) + 21587), 33 - Color.green(0), 12 - View.resolveSizeAndState(0, 0, 0)))
                           .getMethod("MediaBrowserCompat$ItemReceiver", String.class).invoke(handler, args))
                           .booleanValue();
                  } catch (Throwable e) {
                     Throwable cause = e.getCause();
                     if(cause != null) {
                        throw cause;
                     }
                     throw e;
                  }
               } else if(this.pendingRequestTag.equalsIgnoreCase("post_od_favorite_order_tag")) {
                  // Favorite post: when the order is a favorite and a static connectivity method
                  // reports true, the handler's write gets the order id and false; offline, the
                  // loader hides and a static method gets this activity.
                  boolean favoriteOrder = this.selectedOrder.isFavoriteOrder();
                  String orderId = this.selectedOrder.getId();
                  if(favoriteOrder) {
                     boolean connected;
                     try {
                        Object[] args = {this};
                        connected = (Boolean) ((Class) ClassResolver.resolve((char) (38808
                              - AndroidCharacter.getMirror('0')),
                              ExpandableListView.getPackedPositionGroup(0L) + 131,
                              20 - TextUtils.indexOf("", "", 0, 0)))
                              .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
                     } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if(cause != null) {
                           throw cause;
                        }
                        throw e;
                     }
                     if(connected) {
                        Object handler = this.requestHandler;
                        try {
                           Object[] args = new Object[2];
                           args[1] = false;
                           args[0] = orderId;
                           ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getPressedStateDuration()
                                 >> 16) + 21587), 33 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                 12 - KeyEvent.keyCodeFromString("")))
                                 .getMethod("write", String.class, boolean.class).invoke(handler, args);
                        } catch (Throwable e) {
                           Throwable cause = e.getCause();
                           if(cause != null) {
                              throw cause;
                           }
                           throw e;
                        }
                     } else {
                        this.hideLoader();
                        try {
                           Object[] args = {this};
                           ((Class) ClassResolver.resolve((char) (TextUtils.indexOf("",
                                 '0', 0, 0) + 38761), -16777085 - Color.rgb(0, 0, 0),
                                 (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 20))
                                 .getMethod("MediaDescriptionCompat", Context.class).invoke(null, args);
                        } catch (Throwable e) {
                           Throwable cause = e.getCause();
                           if(cause != null) {
                              throw cause;
                           }
                           throw e;
                        }
                     }
                  }
               }
            }
         } else {
            // Refresh-token reply: its JSON fills the token info held in a static ApiService
            // field; a malformed body only prints a trace, and the stored info is used as is.
            try {
               char key = (char) (15617 - View.MeasureSpec.getMode(0));
               double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
               float length = PointF.length(0.0F, 0.0F);
               ((ApiService) ((Class) ClassResolver.resolve(key,
                     (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1) + 151,
                     (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 24))
                     .getField("setHideOnContentScrollEnabled").get(null))
                     .fillTokenInfo(new JSONObject(response.toString()));
            } catch (JSONException e) {
               e.printStackTrace();
            }
            // Reads the access token from the token info reflectively and sends it with the saved
            // email through the handler's ComponentActivity$5 method, the same call
            // loadRecentOrders, loadStoreForOrder and toggleFavorite make right after setting
            // pendingRequestTag.
            Object handler = this.requestHandler;
            float length = PointF.length(0.0F, 0.0F);
            Serializable tokenInfo = ((ApiService) ((Class) ClassResolver.resolve((char) (15617
                  - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
                  151 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                  (ViewConfiguration.getJumpTapTimeout() >> 16) + 24)).getField("setHideOnContentScrollEnabled")
                  .get(null)).getTokenInfo();
            Object accessToken;
            try {
               accessToken = ((Class) ClassResolver.resolve(TextUtils.lastIndexOf("", '0', 0, 0) + 15,
                     (char) (53254 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                     ExpandableListView.getPackedPositionType(0L))).getMethod("getAccessToken", null)
                     .invoke(tokenInfo, null);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if(cause != null) {
                  throw cause;
               }
               throw e;
            }
            String email = this.preferences.getString("emailaddress");
            try {
               Object[] args = new Object[2];
               args[1] = email;
               args[0] = accessToken;
               char key = (char) (Color.rgb(0, 0, 0) + 16798803);
               long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
               ((Class) ClassResolver.resolve(key,
                     33 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                     12 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                     .getMethod("ComponentActivity$5", String.class, String.class).invoke(handler, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if(cause != null) {
                  throw cause;
               }
               throw e;
            }
         }
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   /**
    * Uses the same tag-to-index mapping as onSuccess. 0 hides the loader; 1 sends a three-String
    * write; 2 hands the body to handleOrdersResponse as an error; 3 and 4 hide the loader and pass
    * this activity and the raw response to a static method; other tags do nothing.
    */
   @Override
   public void onError(Object response, String tag) {
      try {
         int tagIndex;
         switch(tag) {
         case "get_restaurants_by_id_tag":
            tagIndex = 3;
            break;
         case "get_refresh_token_tag":
            tagIndex = 0;
            break;
         case "post_od_favorite_order_tag":
            tagIndex = 4;
            break;
         case "get_auth_grant_tag":
            tagIndex = 1;
            break;
         case "get_recent_order_list_tag":
            tagIndex = 2;
            break;
         default:
            tagIndex = -1;
            break;
         }
         if(tagIndex != 0) {
            if(tagIndex != 1) {
               if(tagIndex != 2) {
                  if(tagIndex != 3) {
                     if(tagIndex == 4) {
                        this.hideLoader();
                        try {
                           Object[] args = new Object[2];
                           args[1] = response;
                           args[0] = this;
                           ((Class) ClassResolver.resolve((char) (TextUtils.getCapsMode("",
                                 0, 0) + 38760), 131 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                 TextUtils.indexOf("", "", 0) + 20))
                                 .getMethod("RemoteActionCompatParcelizer", Context.class, Object.class)
                                 .invoke(null, args);
                        } catch (Throwable e) {
                           Throwable cause = e.getCause();
                           if(cause != null) {
                              throw cause;
                           }
                           throw e;
                        }
                     }
                  } else {
                     this.hideLoader();
                     try {
                        Object[] args = new Object[2];
                        args[1] = response;
                        args[0] = this;
                        ((Class) ClassResolver.resolve((char) (38760
                              - TextUtils.indexOf("", "")), 131 - (ViewConfiguration.getTouchSlop() >> 8),
                              20 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                              .getMethod("RemoteActionCompatParcelizer", Context.class, Object.class)
                              .invoke(null, args);
                     } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if(cause != null) {
                           throw cause;
                        }
                        throw e;
                     }
                  }
               } else {
                  this.handleOrdersResponse(response.toString(), true);
               }
            } else {
               // Auth-grant failure: gathers the saved email, the card number and the refresh
               // token from the static ApiService instance, then sends them through the handler's
               // write; the loader stays up for that request.
               Object handler = this.requestHandler;
               String email = this.preferences.getString("emailaddress");
               char cardKey = (char) (15617 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
               int cardIndex = 151 - TextUtils.getCapsMode("", 0, 0);
               float maxVolume = AudioTrack.getMaxVolume();
               String cardNumber = ((ApiService) ((Class) ClassResolver.resolve(cardKey,
                     cardIndex, 25 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                     .getField("setHideOnContentScrollEnabled").get(null)).getCardNumber();
               char tokenKey = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 15617);
               int tokenIndex = TextUtils.indexOf("", '0') + 152;
               long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
               Serializable tokenInfo = ((ApiService) ((Class) ClassResolver.resolve(tokenKey,
                     tokenIndex, 25 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1)))
                     .getField("setHideOnContentScrollEnabled").get(null)).getTokenInfo();
               Object refreshToken;
               try {
                  int index = 14 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                  long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                  float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                  refreshToken = ((Class) ClassResolver.resolve(index,
                        (char) ((actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1)
                        + 53253), fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1))
                        .getMethod("getRefreshToken", null).invoke(tokenInfo, null);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if(cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               try {
                  Object[] args = new Object[3];
                  args[2] = refreshToken;
                  args[1] = cardNumber;
                  args[0] = email;
                  long zoomTimeoutAgain = ViewConfiguration.getZoomControlsTimeout();
                  ((Class) ClassResolver.resolve((char) (21588
                        - (zoomTimeoutAgain < 0L ? -1 : zoomTimeoutAgain == 0L ? 0 : 1)),
                        ExpandableListView.getPackedPositionGroup(0L) + 33,
                        TextUtils.getOffsetAfter("", 0) + 12))
                        .getMethod("write", String.class, String.class, String.class).invoke(handler, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if(cause != null) {
                     throw cause;
                  }
                  throw e;
               }
            }
         } else {
            // A refresh-token failure only hides the loader; nothing is resent.
            this.hideLoader();
         }
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   /**
    * Hides the loader first on every path. A success body is parsed into loadedOrders; an error
    * body is shown as a toast.
    */
   private void handleOrdersResponse(String response, boolean isError) {
      try {
         this.hideLoader();
         if(!isError) {
            // An empty success body does nothing more, so the list keeps what it showed.
            if(!TextUtils.isEmpty(response)) {
               try {
                  // Clears the old list object before the parsers assign a new one;
                  // displayedOrders holds its own copies, so what is shown does not change yet.
                  this.loadedOrders.clear();
                  if(this.isOpenDining) {
                     // Open-dining parses the raw string, other modes a JSONObject. The raw text
                     // also goes to a static method, after parsing here and before it in the other
                     // branch, so a JSON error there leaves loadedOrders cleared after that call
                     // has run.
                     this.loadedOrders = OrderParser.parseOpenDiningOrders(response);
                     String responseText = response.toString();
                     try {
                        Object[] args = {responseText};
                        ((Class) ClassResolver.resolve((char) (38759
                              - TextUtils.indexOf("", '0', 0, 0)), Color.rgb(0, 0, 0) + 16777347,
                              android.os.Process.getGidForName("") + 21))
                              .getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
                              String.class).invoke(null, args);
                     } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if(cause != null) {
                           throw cause;
                        }
                        throw e;
                     }
                  } else {
                     String responseText = response.toString();
                     try {
                        Object[] args = {responseText};
                        long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                        float minVolume = AudioTrack.getMinVolume();
                        ((Class) ClassResolver.resolve((char) ((realtimeNanos
                              < 0L ? -1 : realtimeNanos == 0L ? 0 : 1) + 38759),
                              (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 131, 20 - Color.red(0)))
                              .getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
                              String.class).invoke(null, args);
                     } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if(cause != null) {
                           throw cause;
                        }
                        throw e;
                     }
                     this.loadedOrders = OrderParser.parseOrders(new JSONObject(response));
                  }
                  // Tabbed or favorites-only modes go through showFilteredOrders. The plain list
                  // copies into displayedOrders only when the parse gave orders, so an empty reply
                  // keeps the previous rows, then notifies the adapter, which fires the
                  // empty-state observer.
                  if(this.isOpenDining && this.splitByFavorites) {
                     this.showFilteredOrders();
                  } else {
                     if(this.loadedOrders != null && !this.loadedOrders.isEmpty()) {
                        this.displayedOrders.clear();
                        this.displayedOrders.addAll(this.loadedOrders);
                     }
                     this.adapter.notifyDataSetChanged();
                  }
               } catch (Exception e) {
                  e.printStackTrace();
               }
            }
         } else if(response != null && response.length() > 0) {
            try {
               // An error body of {"message":"Timeout"} shows Timeout; without a message field
               // optString gives an empty toast, and a non-JSON body only prints a trace.
               String message = new JSONObject(response).optString("message");
               Toast.makeText(this.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
               e.printStackTrace();
            }
         } else {
            // A null or empty error body shows the generic error string.
            Toast.makeText(this.getApplicationContext(), this.getString(R.string.generic_error), Toast.LENGTH_SHORT).show();
         }
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   /**
    * The custom path shows loaderDialog, building a new one when hideLoader had nulled it. The
    * fallback builds the ProgressDialog once through a static method given the title and message
    * resource ids, blocks cancelling by back or outside touch, and reuses it until nulled; a
    * RuntimeException while showing is printed and swallowed.
    */
   private void showLoader() {
      try {
         if(this.useCustomLoader && this.loaderAvailable) {
            Dialog dialog = this.loaderDialog;
            if(dialog != null) {
               dialog.show();
            } else {
               Dialog newDialog;
               try {
                  Object[] args = {this};
                  newDialog = (Dialog) ((Class) ClassResolver.resolve((char) (Color.red(0)
                        + 15617), 151 - Color.argb(0, 0, 0, 0),
                        24 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                        .getMethod("PlaybackStateCompat", Context.class).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if(cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               this.loaderDialog = newDialog;
               newDialog.show();
            }
         } else {
            try {
               if(this.progressDialog == null) {
                  int titleRes = R.string.loading_title;
                  int messageRes = R.string.loading_message;
                  ProgressDialog dialog;
                  try {
                     Object[] args = new Object[3];
                     args[2] = messageRes;
                     args[1] = titleRes;
                     args[0] = this;
                     dialog = (ProgressDialog) ((Class) ClassResolver.resolve((char) (38760
                           - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                           131 - ExpandableListView.getPackedPositionType(0L),
                           TextUtils.lastIndexOf("", '0') + 21))
                           .getMethod("IconCompatParcelizer", Context.class, int.class, int.class)
                           .invoke(null, args);
                  } catch (Throwable e) {
                     Throwable cause = e.getCause();
                     if(cause != null) {
                        throw cause;
                     }
                     throw e;
                  }
                  this.progressDialog = dialog;
                  dialog.setCancelable(false);
                  this.progressDialog.setCanceledOnTouchOutside(false);
                  this.progressDialog.show();
               } else {
                  this.progressDialog.show();
               }
            } catch (RuntimeException e) {
               e.printStackTrace();
            }
         }
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   /**
    * Dismisses and drops the current loader only while it is showing; a built but hidden dialog is
    * kept for the next showLoader, and a second call finds null and does nothing.
    */
   private void hideLoader() {
      if(this.useCustomLoader && this.loaderAvailable) {
         Dialog dialog = this.loaderDialog;
         if(dialog != null && dialog.isShowing()) {
            this.loaderDialog.dismiss();
            this.loaderDialog = null;
         }
      } else {
         try {
            if(this.progressDialog != null && this.progressDialog.isShowing()) {
               this.progressDialog.dismiss();
               this.progressDialog = null;
            }
         } catch (RuntimeException e) {
            e.printStackTrace();
         }
      }
   }

   /**
    * Open-dining shows the loader, marks get_restaurants_by_id_tag pending and sends the access
    * token and email, so the auth-grant reply resends the restaurant look-up for this order. Other
    * modes call the handler's MediaBrowserCompat$ItemReceiver with the vendor id directly and
    * ignore its Boolean result.
    */
   public void loadStoreForOrder(Order order) {
      try {
         this.selectedOrder = order;
         if(this.isOpenDining) {
            this.showLoader();
            this.pendingRequestTag = "get_restaurants_by_id_tag";
            Object handler = this.requestHandler;
            Serializable tokenInfo = ((ApiService) ((Class) ClassResolver.resolve((char) (Gravity.getAbsoluteGravity(0,
                  0) + 15617), TextUtils.indexOf("", "", 0, 0) + 151, 23 - TextUtils.indexOf("", '0', 0, 0)))
                  .getField("setHideOnContentScrollEnabled").get(null)).getTokenInfo();
            Object accessToken;
            try {
               float maxVolume = AudioTrack.getMaxVolume();
               accessToken = ((Class) ClassResolver.resolve(15
                     - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                     (char) (Color.argb(0, 0, 0, 0) + 53254), android.os.Process.myTid() >> 22))
                     .getMethod("getAccessToken", null).invoke(tokenInfo, null);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if(cause != null) {
                  throw cause;
               }
               throw e;
            }
            String email = this.preferences.getString("emailaddress");
            try {
               Object[] args = new Object[2];
               args[1] = email;
               args[0] = accessToken;
               ((Class) ClassResolver.resolve((char) (21587
                     - (ViewConfiguration.getKeyRepeatDelay() >> 16)), 33 - View.combineMeasuredStates(0, 0),
                     -16777204 - Color.rgb(0, 0, 0)))
                     .getMethod("ComponentActivity$5", String.class, String.class).invoke(handler, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if(cause != null) {
                  throw cause;
               }
               throw e;
            }
         } else {
            this.showLoader();
            Object handler = this.requestHandler;
            String vendorId = order.getVendorId();
            try {
               Object[] args = {vendorId};
               ((Boolean) ((Class) ClassResolver.resolve((char) (KeyEvent.keyCodeFromString("")
                     + 21587), 33 - (ViewConfiguration.getScrollBarSize() >> 8),
                     (ViewConfiguration.getWindowTouchSlop() >> 8) + 12))
                     .getMethod("MediaBrowserCompat$ItemReceiver", String.class).invoke(handler, args)).booleanValue();
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if(cause != null) {
                  throw cause;
               }
               throw e;
            }
         }
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   /**
    * Success with a body parses the JSON; in open-dining mode it also stores order types through
    * RestaurantOrderTypes, whose failures only print. The JSON is then saved and fetchStoreDetails
    * starts the store look-up. A parse failure, or a failure while saving or fetching, prints,
    * hides the loader and shows the generic error. The error flag hides the loader and toasts the
    * message field or the generic error.
    */
   private void handleStoreResponse(String response, boolean isError) {
      try {
         if(!isError) {
            if(!TextUtils.isEmpty(response)) {
               Exception error;
               // Labeled blocks route control: break handled jumps to the error toast, break
               // labels to printing and carrying on, and break parsed straight to saving the JSON.
               handled: {
                  JSONObject json;
                  parsed: {
                     try {
                        json = new JSONObject(response);
                        // Outside open-dining the labeled break goes straight to saving the JSON.
                        if(!this.getResources().getBoolean(R.bool.is_open_dining)) {
                           break parsed;
                        }
                        json.optJSONArray("restaurants");
                     } catch (Exception e) {
                        error = e;
                        break handled;
                     }
                     Exception labelError;
                     labels: {
                        try {
                           ((Class) ClassResolver.resolve((char) TextUtils.indexOf("",
                                 "", 0, 0), View.resolveSizeAndState(0, 0, 0) + 18,
                                 15 - (ViewConfiguration.getEdgeSlop() >> 16)))
                                 .getMethod("IconCompatParcelizer", null).invoke(null, null);
                        } catch (Throwable e) {
                           try {
                              Throwable cause = e.getCause();
                              if(cause != null) {
                                 throw cause;
                              }
                              throw e;
                           } catch (Exception rethrown) {
                              labelError = rethrown;
                              break labels;
                           }
                        }
                        // source comes from a static method; save hands its toString to
                        // StoreParser.parseStore.
                        OrderingPlatform source;
                        try {
                           source = (OrderingPlatform) ((Class) ClassResolver.resolve((char) (-1
                                 - TextUtils.lastIndexOf("", '0')), 18 - TextUtils.getOffsetAfter("", 0),
                                 15 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                 .getMethod("RemoteActionCompatParcelizer", null).invoke(null, null);
                        } catch (Throwable e) {
                           try {
                              Throwable cause = e.getCause();
                              if(cause != null) {
                                 throw cause;
                              }
                              throw e;
                           } catch (Exception rethrown) {
                              labelError = rethrown;
                              break labels;
                           }
                        }
                        try {
                           new RestaurantOrderTypes(this, this.preferences).save(source, json);
                           // After a successful save, break parsed skips the trace printing and
                           // continues to saving the JSON.
                           break parsed;
                        } catch (Exception e) {
                           labelError = e;
                        }
                     }
                     try {
                        labelError.printStackTrace();
                     } catch (Exception e) {
                        error = e;
                        break handled;
                     }
                  }
                  try {
                     // Success leaves the loader showing; fetchStoreDetails shows it again and
                     // StoreLookupTask hides it.
                     this.saveRestaurantDetails(json);
                     this.fetchStoreDetails(this.selectedOrder);
                     return;
                  } catch (Exception e) {
                     error = e;
                  }
               }
               error.printStackTrace();
               this.hideLoader();
               Toast.makeText(this.getApplicationContext(), this.getString(R.string.generic_error), Toast.LENGTH_SHORT).show();
            }
         } else {
            this.hideLoader();
            if(response != null && response.length() > 0) {
               try {
                  String message = new JSONObject(response).optString("message");
                  Toast.makeText(this.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
               } catch (Exception e) {
                  e.printStackTrace();
               }
            } else {
               Toast.makeText(this.getApplicationContext(), this.getString(R.string.generic_error), Toast.LENGTH_SHORT).show();
            }
         }
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   /**
    * Keeps the restaurant reply of the selected order's store.
    */
   private void saveRestaurantDetails(JSONObject json) {
      // Overwrites any earlier value under restaurantDetails with the JSON text.
      this.preferences.save("restaurantDetails", json.toString());
   }

   /**
    * When a static connectivity check passes and order is non-null, shows the loader and runs
    * StoreLookupTask; otherwise a static method gets this activity. storeTask holds the task, so
    * openOrderDetails waits for its result.
    */
   public void fetchStoreDetails(Order order) {
      try {
         this.selectedOrder = order;
         boolean connected;
         try {
            Object[] args = {this};
            connected = (Boolean) ((Class) ClassResolver.resolve((char) (Color.red(0)
                  + 38760), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 131,
                  20 - View.MeasureSpec.getSize(0))).getMethod("MediaBrowserCompat$ItemReceiver", Context.class)
                  .invoke(null, args);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if(cause != null) {
               throw cause;
            }
            throw e;
         }
         if(connected && order != null) {
            order.getVendorExtRef();
            new JSONObject();
            try {
               this.showLoader();
               if(this.isOpenDining) {
                  // Open-dining looks the store up by the px store code, other modes by the vendor
                  // external reference.
                  this.storeTask = new StoreLookupTask(order.getPxStoreCode()).execute(new Void[0]);
               } else {
                  this.storeTask = new StoreLookupTask(order.getVendorExtRef())
                        .execute(new Void[0]);
               }
            } catch (Exception e) {
               e.printStackTrace();
            }
         } else {
            try {
               Object[] args = {this};
               char key = (char) (38760 - KeyEvent.getDeadChar(0, 0));
               long threadTimeMillis = SystemClock.currentThreadTimeMillis();
               ((Class) ClassResolver.resolve(key,
                     132 - (threadTimeMillis < -1L ? -1 : threadTimeMillis == -1L ? 0 : 1),
                     TextUtils.indexOf("", "", 0) + 20)).getMethod("MediaDescriptionCompat", Context.class)
                     .invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if(cause != null) {
                  throw cause;
               }
               throw e;
            }
         }
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   /**
    * Runs only when no store look-up is pending. Saves the vendor id as StoreId and starts
    * OrderDetailsActivity with the looked-up store, the order id and isClickedOrderDetails true;
    * fetchStoreDetails sets selectedOrder before starting the task that leads here.
    */
   private void openOrderDetails() {
      if(this.storeTask == null) {
         this.hideLoader();
         this.selectedOrder.getVendorId();
         this.preferences.save("StoreId", this.selectedOrder.getVendorId());
         Intent intent = new Intent(this, OrderDetailsActivity.class);
         intent.putExtra("store", this.store);
         intent.putExtra("orderId", this.selectedOrder.getId());
         intent.putExtra("isClickedOrderDetails", true);
         this.startActivity(intent);
      }
   }

   /**
    * Offline shows the no_connection toast and no loader. Open-dining makes two static calls, the
    * second given OrderingPlatform.OPENDINING, then marks the order list pending and sends the
    * access token and email. Other modes make two static calls, the second given
    * OrderHistory.Source.PENDING, then pass a customer id from a static method to the handler's
    * ImmLeaksCleaner; that path sets no pendingRequestTag.
    */
   private void loadRecentOrders() {
      try {
         boolean connected;
         try {
            Object[] args = {this};
            connected = (Boolean) ((Class) ClassResolver.resolve((char) (38759
                  - ExpandableListView.getPackedPositionChild(0L)),
                  (ViewConfiguration.getScrollBarSize() >> 8) + 131, 19 - TextUtils.indexOf("", '0', 0, 0)))
                  .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if(cause != null) {
               throw cause;
            }
            throw e;
         }
         if(connected) {
            this.showLoader();
            if(this.isOpenDining) {
               try {
                  char key = (char) Color.argb(0, 0, 0, 0);
                  int index = 17 - ExpandableListView.getPackedPositionChild(0L);
                  long cpuTime = android.os.Process.getElapsedCpuTime();
                  ((Class) ClassResolver.resolve(key, index,
                        (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 14))
                        .getMethod("IconCompatParcelizer", null).invoke(null, null);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if(cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               OrderingPlatform source = OrderingPlatform.OPENDINING;
               try {
                  Object[] args = {source};
                  ((Class) ClassResolver.resolve((char) KeyEvent.normalizeMetaState(0),
                        18 - Color.alpha(0), TextUtils.lastIndexOf("", '0') + 16))
                        .getMethod("write", OrderingPlatform.class).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if(cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               // Marked pending before the token call so an auth-grant reply resends the
               // order-list request.
               this.pendingRequestTag = "get_recent_order_list_tag";
               Object handler = this.requestHandler;
               Serializable tokenInfo = ((ApiService) ((Class) ClassResolver.resolve((char) (15617
                     - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                     151 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                     (ViewConfiguration.getTouchSlop() >> 8) + 24)).getField("setHideOnContentScrollEnabled")
                     .get(null)).getTokenInfo();
               Object accessToken;
               try {
                  int index = 14 - KeyEvent.getDeadChar(0, 0);
                  float length = PointF.length(0.0F, 0.0F);
                  accessToken = ((Class) ClassResolver.resolve(index,
                        (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 53254),
                        android.os.Process.myTid() >> 22)).getMethod("getAccessToken", null)
                        .invoke(tokenInfo, null);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if(cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               String email = this.preferences.getString("emailaddress");
               try {
                  Object[] args = new Object[2];
                  args[1] = email;
                  args[0] = accessToken;
                  char key = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 21587);
                  long cpuTime = android.os.Process.getElapsedCpuTime();
                  ((Class) ClassResolver.resolve(key,
                        (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 32,
                        12 - (ViewConfiguration.getEdgeSlop() >> 16)))
                        .getMethod("ComponentActivity$5", String.class, String.class).invoke(handler, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if(cause != null) {
                     throw cause;
                  }
                  throw e;
               }
            } else {
               try {
                  long threadTimeMillis = SystemClock.currentThreadTimeMillis();
                  ((Class) ClassResolver.resolve((char) ((threadTimeMillis
                        < -1L ? -1 : threadTimeMillis == -1L ? 0 : 1) - 1),
                        18 - TextUtils.getOffsetAfter("", 0), 15 - View.resolveSizeAndState(0, 0, 0)))
                        .getMethod("IconCompatParcelizer", null).invoke(null, null);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if(cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               OrderHistory.Source source = OrderHistory.Source.PENDING;
               try {
                  Object[] args = {source};
                  ((Class) ClassResolver.resolve((char) (MotionEvent.axisFromString("")
                        + 1), TextUtils.getOffsetBefore("", 0) + 18,
                        ExpandableListView.getPackedPositionType(0L) + 15))
                        .getMethod("write", OrderHistory.Source.class).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if(cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               Object handler = this.requestHandler;
               Object customerId;
               try {
                  Object[] args = {this};
                  float maxVolume = AudioTrack.getMaxVolume();
                  customerId = ((Class) ClassResolver.resolve((char) ((maxVolume
                        > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 38759), TextUtils.indexOf("", '0') + 132,
                        (ViewConfiguration.getPressedStateDuration() >> 16) + 20))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class)
                        .invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if(cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               try {
                  Object[] args = {customerId};
                  char key = (char) (21587 - View.MeasureSpec.getMode(0));
                  float minVolume = AudioTrack.getMinVolume();
                  ((Boolean) ((Class) ClassResolver.resolve(key,
                        33 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                        12 - View.MeasureSpec.getSize(0))).getMethod("ImmLeaksCleaner", String.class)
                        .invoke(handler, args)).booleanValue();
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if(cause != null) {
                     throw cause;
                  }
                  throw e;
               }
            }
         } else {
            Toast.makeText(this.getApplicationContext(), this.getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
         }
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   /**
    * Both tabs get matching selected or unselected backgrounds and text colours according to
    * showAllOrders.
    */
   private void updateTabStyles() {
      if(this.showAllOrders) {
         this.allOrdersTab.setBackground(this.getResources().getDrawable(R.drawable.tab_left_selected));
         this.favoritesTab.setBackground(this.getResources().getDrawable(R.drawable.tab_right_unselected));
         this.allOrdersTab.setTextColor(this.getResources().getColor(R.color.tab_text_selected));
         this.favoritesTab.setTextColor(this.getResources().getColor(R.color.tab_text_unselected));
      } else {
         this.allOrdersTab.setBackground(this.getResources().getDrawable(R.drawable.tab_left_unselected));
         this.favoritesTab.setBackground(this.getResources().getDrawable(R.drawable.tab_right_selected));
         this.allOrdersTab.setTextColor(this.getResources().getColor(R.color.tab_text_unselected));
         this.favoritesTab.setTextColor(this.getResources().getColor(R.color.tab_text_selected));
      }

   }

   /**
    * Rebuilds both lists from loadedOrders on each call, so favorites follow the latest reply.
    * Five orders with two favorites show five on All and two on Favorites; Favorites with none, or
    * no orders at all, shows the empty state whose text and image match the tab.
    */
   private void showFilteredOrders() {
      List<Order> orders = this.loadedOrders;
      if(orders != null && !orders.isEmpty()) {
         this.displayedOrders.clear();
         this.favoriteOrders.clear();
         this.displayedOrders.addAll(this.loadedOrders);
         for(Order order : this.loadedOrders) {
            if(order.isFavoriteOrder()) {
               this.favoriteOrders.add(order);
            }
         }
         if(!this.showAllOrders) {
            ArrayList<Order> favorites = this.favoriteOrders;
            if(favorites == null || favorites.size() == 0) {
               this.emptyStateText.setText(this.getResources().getString(R.string.no_favorite_orders));
               this.emptyStateImage.setImageDrawable(this.getDrawable(R.drawable.ic_no_favorites));
               this.emptyStateLayout.setVisibility(View.VISIBLE);
               this.emptyText.setVisibility(View.GONE);
               this.ordersList.setVisibility(View.GONE);
               // Returns before rebuildAdapter, so the hidden list keeps its previous adapter.
               return;
            }
         }
         this.rebuildAdapter();
         this.emptyStateLayout.setVisibility(View.GONE);
         this.emptyText.setVisibility(View.GONE);
         this.ordersList.setVisibility(View.VISIBLE);
      } else if(!this.showAllOrders) {
         this.emptyStateText.setText(this.getResources().getString(R.string.no_favorite_orders));
         this.emptyStateImage.setImageDrawable(this.getDrawable(R.drawable.ic_no_favorites));
         this.emptyStateLayout.setVisibility(View.VISIBLE);
         this.emptyText.setVisibility(View.GONE);
         this.ordersList.setVisibility(View.GONE);
      } else {
         this.emptyStateText.setText(this.getResources().getString(R.string.no_recent_orders));
         this.emptyStateImage.setImageDrawable(this.getDrawable(R.drawable.ic_no_recent_orders));
         this.emptyStateLayout.setVisibility(View.VISIBLE);
         this.emptyText.setVisibility(View.GONE);
         this.ordersList.setVisibility(View.GONE);
      }

   }

   /**
    * Binds a new adapter holding displayedOrders for All or favoriteOrders for Favorites, with a
    * new layout manager; the observer is not registered on it.
    */
   private void rebuildAdapter() {
      boolean allOrders = this.showAllOrders;
      if(allOrders) {
         this.adapter = new OrderAdapter(this, this.displayedOrders, this.screenWidth, this.screenHeight, allOrders, this.splitByFavorites);
      } else {
         this.adapter = new OrderAdapter(this, this.favoriteOrders, this.screenWidth, this.screenHeight, allOrders, this.splitByFavorites);
      }

      LinearLayoutManager layoutManager = new LinearLayoutManager(this.getApplicationContext());
      this.ordersList.setLayoutManager(layoutManager);
      this.ordersList.setAdapter(this.adapter);
   }

   /**
    * Replaces both button listeners on every call, so Yes acts on the order of the latest call; No
    * only hides the overlay.
    */
   public void showFavoriteConfirmation(final Order order) {
      this.confirmOverlay.setVisibility(View.VISIBLE);
      this.confirmNoButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            RecentOrdersActivity.this.confirmOverlay.setVisibility(View.GONE);
         }
      });
      this.confirmYesButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            RecentOrdersActivity.this.confirmOverlay.setVisibility(View.GONE);
            RecentOrdersActivity.this.toggleFavorite(order);
         }
      });
   }

   /**
    * selectedOrder and the pending tag are set before the connectivity check, so they change even
    * when offline. Connected: shows the loader and sends the access token and email, and the
    * auth-grant reply then runs the favorite branch of onSuccess. Offline: a static method gets
    * this activity.
    */
   private void toggleFavorite(Order order) {
      try {
         this.selectedOrder = order;
         this.pendingRequestTag = "post_od_favorite_order_tag";
         boolean connected;
         try {
            Object[] args = {this};
            float length = PointF.length(0.0F, 0.0F);
            connected = (Boolean) ((Class) ClassResolver.resolve((char) ((length
                  > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 38760),
                  131 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                  20 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                  .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if(cause != null) {
               throw cause;
            }
            throw e;
         }
         if(connected) {
            this.showLoader();
            Object handler = this.requestHandler;
            Serializable tokenInfo = ((ApiService) ((Class) ClassResolver.resolve((char) (15616
                  - (byte) KeyEvent.getModifierMetaStateMask()), TextUtils.getCapsMode("", 0, 0) + 151,
                  (ViewConfiguration.getEdgeSlop() >> 16) + 24)).getField("setHideOnContentScrollEnabled")
                  .get(null)).getTokenInfo();
            Object accessToken;
            try {
               accessToken = ((Class) ClassResolver.resolve((ViewConfiguration.getMinimumFlingVelocity()
                     >> 16) + 14, (char) (53254 - Gravity.getAbsoluteGravity(0, 0)),
                     TextUtils.indexOf("", '0') + 1)).getMethod("getAccessToken", null)
                     .invoke(tokenInfo, null);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if(cause != null) {
                  throw cause;
               }
               throw e;
            }
            String email = this.preferences.getString("emailaddress");
            try {
               Object[] args = new Object[2];
               args[1] = email;
               args[0] = accessToken;
               ((Class) ClassResolver.resolve((char) (AndroidCharacter.getMirror('0')
                     + 21539), 32 - ExpandableListView.getPackedPositionChild(0L),
                     TextUtils.getCapsMode("", 0, 0) + 12))
                     .getMethod("ComponentActivity$5", String.class, String.class).invoke(handler, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if(cause != null) {
                  throw cause;
               }
               throw e;
            }
         } else {
            try {
               Object[] args = {this};
               long threadTimeMillis = SystemClock.currentThreadTimeMillis();
               ((Class) ClassResolver.resolve((char) ((threadTimeMillis
                     < -1L ? -1 : threadTimeMillis == -1L ? 0 : 1) + 38759),
                     (ViewConfiguration.getScrollDefaultDelay() >> 16) + 131,
                     (android.os.Process.myTid() >> 22) + 20)).getMethod("MediaDescriptionCompat", Context.class)
                     .invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if(cause != null) {
                  throw cause;
               }
               throw e;
            }
         }
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   /**
    * The reload runs before super.onResume, and only in open-dining mode.
    */
   @Override
   public void onResume() {
      if(this.isOpenDining && this.wasPaused) {
         this.loadRecentOrders();
      }

      super.onResume();
   }

   @Override
   public void onPause() {
      super.onPause();
      this.wasPaused = true;
   }

   /**
    * Builds a string one byte per character with a zero high byte: the first character is 99 - 2 *
    * seed, each next is the previous minus the next table byte minus 7, reading from index 25 *
    * start + 4, and the length is 26 - 8 * lengthKey. Arguments that run past the table throw
    * ArrayIndexOutOfBoundsException.
    */
   private static String decodeContextName(short start, short seed, byte lengthKey) {
      int index = start * 25 + 4;
      int value = 99 - seed * 2;
      byte[] data = RecentOrdersActivity.CONTEXT_NAME_DATA;
      int length = 26 - lengthKey * 8;
      byte[] chars = new byte[length];
      int last = length - 1;
      int position;
      if(data == null) {
         index++;
         value = last + -value - 7;
         position = 0;
      } else {
         position = 0;
      }
      while(true) {
         chars[position] = (byte) value;
         if(position == last) {
            return new String(chars, 0);
         }
         position++;
         byte step = data[index];
         index++;
         value = value + -step - 7;
      }
   }

   /**
    * Same scheme on CLASS_NAME_DATA: the first character is start + 105, each next is the previous
    * plus the next byte plus 2, reading from index 15 * seed + 4, with length 16 - 4 * lengthKey.
    */
   private static String decodeName(int start, int seed, int lengthKey) {
      int value = start + 105;
      byte[] data = RecentOrdersActivity.CLASS_NAME_DATA;
      int length = 16 - lengthKey * 4;
      int index = seed * 15 + 4;
      byte[] chars = new byte[length];
      int last = length - 1;
      int position;
      if(data == null) {
         int previous = index;
         index++;
         value = previous + last + 2;
         position = 0;
      } else {
         position = 0;
      }
      while(true) {
         chars[position] = (byte) value;
         if(position == last) {
            return new String(chars, 0);
         }
         position++;
         byte step = data[index];
         index++;
         value = value + step + 2;
      }
   }

   /**
    * Runs the config check before super.attachBaseContext. The activity's own base context is
    * still null here, so it works from the passed context's application context and skips the
    * check when that is null. A mismatch reports and throws, so no base context is attached; the
    * result and time go into the ConfigCache slots onCreate reads.
    */
   @Override
   public void attachBaseContext(Context context) {
      try {
         long configCheckTime = ConfigCache.lastCheckTime;
         ConfigCheckResult configResult;
         // This check's window is 1958 ms.
         if(configCheckTime != -1L && configCheckTime + 1958L >= SystemClock.elapsedRealtime()) {
            configResult = ConfigCache.lastResult;
         } else {
            Context applicationContext;
            if(context != null) {
               applicationContext = context.getApplicationContext();
            } else {
               applicationContext = context;
            }
            if(applicationContext == null) {
               super.attachBaseContext(context);
               return;
            }
            int checkValue;
            try {
               Object[] args = {this};
               byte classSeed = (byte) -CLASS_NAME_DATA[5];
               Class<?> checkClass = Class.forName(decodeName(classSeed, classSeed, (byte) (classSeed - 1)));
               byte methodSeed = (byte) (CLASS_NAME_DATA[5] + 1);
               checkValue = (Integer) checkClass.getMethod(decodeName(methodSeed, methodSeed, methodSeed), Object.class).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if(cause != null) {
                  throw cause;
               }
               throw e;
            }
            configResult = ConfigCache.runCheck(applicationContext, checkValue, 544,
                  new CheckSeed(-523618765));
            ConfigCache.lastResult = configResult;
            ConfigCache.lastCheckTime = SystemClock.elapsedRealtime();
         }
         int expected = configResult.getExpected();
         int actual = configResult.getActual();
         if(actual != expected) {
            new CheckFailureReport(actual, expected, CheckType.CONFIG);
            throw new RuntimeException(String.valueOf(actual));
         }
         super.attachBaseContext(context);
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   @Override
   public Context getApplicationContext() {
      return super.getApplicationContext();
   }

   @Override
   public Context getBaseContext() {
      return super.getBaseContext();
   }

   @Override
   public Resources getResources() {
      return super.getResources();
   }

   /**
    * The unchecked cast to T is erased, so the original Throwable, checked or not, leaves methods
    * that do not declare it; the RuntimeException return type lets callers write throw
    * sneakyThrow(e) so the compiler sees the branch end.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * The order types and their labels that a store's restaurant reply gives, kept as settings in
    * open-dining mode: the recent orders' store look-up keeps them, and the new order's too.
    */
   static class RestaurantOrderTypes {
      private final Context context;
      final PreferenceStore preferences;

      RestaurantOrderTypes(Context context, PreferenceStore preferences) {
         this.context = context;
         this.preferences = preferences;
      }

      Resources getResources() {
         return this.context.getResources();
      }

      /**
       * Trims the labels and saves each one, falling back to default strings when blank. It then
       * builds an insertion-ordered map of enabled types keyed by label: takeout, delivery, then
       * curbside only if takeout is also on. Takeout true, delivery false and curbside true give
       * two entries and a count of 2; curbside alone gives 0. Equal labels collapse into one key
       * and lower the count.
       */
      void save(OrderingPlatform source, JSONObject json) {
         Store details = StoreParser.parseStore(source.toString(), json);
         String deliveryLabel = json.optString("delivery_label", "").trim();
         String takeoutLabel = json.optString("takeout_label", "").trim();
         // getCurbsideOD must not return null, or this line throws before anything is saved.
         String curbsideLabel = details.getCurbsideOD().getLabel();
         if(takeoutLabel != null && !takeoutLabel.isEmpty()) {
            this.preferences.save("takeout_label_name", takeoutLabel);
         } else {
            this.preferences.save("takeout_label_name",
                  this.getResources().getString(R.string.takeout_default_label));
         }
         if(deliveryLabel != null && !deliveryLabel.isEmpty()) {
            this.preferences.save("delivery_label_name", deliveryLabel);
         } else {
            this.preferences.save("delivery_label_name",
                  this.getResources().getString(R.string.delivery_default_label));
         }
         if(curbsideLabel != null && !curbsideLabel.isEmpty()) {
            this.preferences.save("curbside_lable_name", curbsideLabel);
         } else {
            this.preferences.save("curbside_lable_name",
                  this.getResources().getString(R.string.curbside_default_label));
         }
         if(curbsideLabel == null || curbsideLabel.isEmpty()) {
            curbsideLabel = this.getResources().getString(R.string.curbside_default_label);
            this.preferences.save("curbside_lable_name",
                  this.getResources().getString(R.string.curbside_default_label));
         }
         if(deliveryLabel == null || deliveryLabel.isEmpty()) {
            deliveryLabel = this.getResources().getString(R.string.delivery_default_label);
            this.preferences.save("delivery_label_name",
                  this.getResources().getString(R.string.delivery_default_label));
         }
         if(takeoutLabel == null || takeoutLabel.isEmpty()) {
            takeoutLabel = this.getResources().getString(R.string.takeout_default_label);
            this.preferences.save("takeout_label_name",
                  this.getResources().getString(R.string.takeout_default_label));
         }
         // optBoolean defaults to false, so a missing takeout or delivery flag leaves that type
         // out.
         Boolean takeout = json.optBoolean("takeout", false);
         Boolean delivery = json.optBoolean("delivery", false);
         Boolean curbside = details.getCurbsideOD().isAvailable();
         LinkedHashMap<String, Boolean> orderTypes = new LinkedHashMap<>();
         if(takeout) {
            orderTypes.put(takeoutLabel, takeout);
         }
         if(delivery) {
            orderTypes.put(deliveryLabel, delivery);
         }
         if(curbside && takeout) {
            orderTypes.put(curbsideLabel, curbside);
         }
         // order_types holds the map and order_type_count_number its size.
         this.preferences.save("order_types", orderTypes);
         this.preferences.save("order_type_count_number", orderTypes.size());
      }
   }

   /**
    * Looks up a store by code on a background thread and hands it to openOrderDetails through
    * showOrderDetails.
    */
   class StoreLookupTask extends AsyncTask<Void, Void, Object> {
      private String storeCode;

      @Override
      protected Object doInBackground(Void... params) {
         return this.loadStore(params);
      }

      StoreLookupTask(String storeCode) {
         this.storeCode = storeCode;
      }

      /**
       * Before the background work a static method checks this activity; when it returns false,
       * another static method gets the activity and the task is cancelled, so AsyncTask calls
       * onCancelled instead of onPostExecute.
       */
      @Override
      protected void onPreExecute() {
         try {
            super.onPreExecute();
            RecentOrdersActivity activity = RecentOrdersActivity.this;
            boolean online;
            try {
               Object[] args = {activity};
               online = (Boolean) ((Class) ClassResolver.resolve((char) (15617
                     - View.MeasureSpec.makeMeasureSpec(0, 0)), View.MeasureSpec.makeMeasureSpec(0, 0) + 151,
                     KeyEvent.getDeadChar(0, 0) + 24)).getMethod("MediaSessionCompat$Token", Context.class)
                     .invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if(cause != null) {
                  throw cause;
               }
               throw e;
            }
            if(!online) {
               RecentOrdersActivity currentActivity = RecentOrdersActivity.this;
               try {
                  Object[] args = {currentActivity};
                  ((Class) ClassResolver.resolve((char) (15617
                        - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                        151 - TextUtils.indexOf("", "", 0),
                        24 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                        .getMethod("ComponentActivity$3", Context.class).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if(cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               this.cancel(true);
            }
         } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
         }
      }

      /**
       * Clears storeTask so a later openOrderDetails is not blocked.
       */
      @Override
      protected void onCancelled() {
         super.onCancelled();
         RecentOrdersActivity.this.storeTask = null;
      }

      /**
       * Returns the Store from the static ApiService, or the Exception itself as the result, so
       * onPostExecute on the main thread tells them apart with instanceof.
       */
      protected Object loadStore(Void... params) {
         try {
            return ((ApiService) ((Class) ClassResolver.resolve((char) (15616
                  - TextUtils.lastIndexOf("", '0', 0)), 151 - View.MeasureSpec.getSize(0),
                  (ViewConfiguration.getWindowTouchSlop() >> 8) + 24)).getField("setHideOnContentScrollEnabled")
                  .get(null)).getStoresByCodeNumber(RecentOrdersActivity.this, this.storeCode);
         } catch (Exception e) {
            return e;
         }
      }

      /**
       * Always hides the loader and resets the static OrderAdapter.orderClicked flag. An Exception
       * shows its message and clears storeTask. A Store with a street address is saved through
       * saveObject, then storeTask is cleared before showOrderDetails, because openOrderDetails
       * acts only when it is null.
       */
      @Override
      protected void onPostExecute(Object result) {
         super.onPostExecute(result);
         RecentOrdersActivity.this.hideLoader();
         OrderAdapter.orderClicked = false;
         if(result instanceof Exception) {
            Toast.makeText(RecentOrdersActivity.this, ((Exception) result).getMessage(), Toast.LENGTH_LONG).show();
            RecentOrdersActivity.this.storeTask = null;
            return;
         }
         RecentOrdersActivity activity = RecentOrdersActivity.this;
         activity.store = (Store) result;
         if(activity.store != null
               && RecentOrdersActivity.this.store.getStreetAddress() != null) {
            RecentOrdersActivity currentActivity = RecentOrdersActivity.this;
            currentActivity.saveObject(currentActivity.store);
            RecentOrdersActivity.this.storeTask = null;
            RecentOrdersActivity.showOrderDetails(RecentOrdersActivity.this);
         }
      }

      /**
       * Same unchecked rethrow as the outer class, used by onPreExecute.
       */
      private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
         throw (T) thrown;
      }
   }
}
