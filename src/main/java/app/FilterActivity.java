/*
 * Shows a filter screen with three checkboxes (delivery, online order, pickup) whose states are
 * loaded from and saved to a PreferenceStore, and sizes its views from a stored screen width and
 * height. Before that, attachBaseContext and onCreate run a series of verification steps. Each
 * step reads a result from a static cache (VersionCache, UrlCache or ConfigCache), or recomputes
 * it when the cached copy is older than about two seconds, then compares two values from the
 * result and throws if they differ. The caches are static, so a result computed in
 * attachBaseContext can be reused by onCreate shortly after. Only after every check passes does
 * onCreate inflate the layout, bind the views, size them, attach click listeners and restore the
 * checkbox states, in that order.
 */
package app;

import android.content.Context;
import android.content.res.Resources;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import o.PreferenceStore;
import android.widget.Toast;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import common.ClassResolver;
import common.ConfigResult;
import common.ErrorReport;
import common.Seed;
import common.UrlCache;
import common.VersionCache;
import common.VersionInfo;
import o.ConfigCache;
import o.ReportType;
import common.ConfigVerification;

public class FilterActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Created in onCreate after setContentView, and read and written by restoreCheckStates and
     * saveCheckStates, so both of those need onCreate to have got that far.
     */
    PreferenceStore prefs;

    /**
     * Pixel sizes read from the store under "ScreenWidth" and "ScreenHeight"; applyLayoutSizes
     * scales every margin and size from them.
     */
    int screenWidth, screenHeight;

    RelativeLayout headerLayout, rowTwoLayout, rowThreeLayout, dividerLayout, footerLayout;
    ImageView backIcon, helpIcon, closeIcon, actionIcon;
    TextView titleView, subtitleView, buttonView, labelOne, labelTwo, labelThree, labelFour, labelFive, labelSix;
    LinearLayout activityLayout;

    /**
     * Only these three widgets hold user state, and each maps to one stored key:
     * filterDeliveryEnabled, filterOnlineOrderEnabled and filterPickupEnabled.
     */
    CheckBox deliveryCheckBox, onlineOrderCheckBox, pickupCheckBox;



    /**
     * All four checks run before super.onCreate, so a failing check throws out of this method
     * before the activity or its layout is created. Every throwable, checked or not, leaves
     * through rethrowUnchecked unchanged.
     */
    @Override

    public void onCreate(Bundle savedInstanceState) {
        try {

            // Each check below reuses a recently cached result or computes it again;
            // when the two values of a result differ, the mismatch is reported and the app fails.

            long configTime = VersionCache.cacheTime;

            versionCheck:
            {

                VersionInfo configResult;

                // -1 marks a cache that was never filled; otherwise the cached result is reused
                // for 1975 ms of elapsedRealtime. For example, a result cached at 10000 is reused
                // through 11975 and recomputed at 11976. elapsedRealtime also counts time spent
                // asleep, so the window is real elapsed time.
                if (configTime == -1L || configTime + 1975L < SystemClock.elapsedRealtime()) {

                    Context context = getBaseContext();

                    // Fallback when no base context is attached: a no-argument static method is
                    // invoked on a class, both found by names that decodeB builds, and its result
                    // is cast to Context.
                    if (context == null) {

                        Class clazz = Class.forName(decodeB(decodeKeyB[8], (byte) (decodeKeyB[8] - 1), (byte) decodeKeyB[8]));

                        Method method = clazz.getMethod(decodeB((byte) (decodeKeyB[8] - 1), (byte) decodeKeyB[8], (byte) (decodeKeyB[8] - 1)));

                        context = (Context) method.invoke(null, (Object[]) null);

                    }

                    Context baseContext = context;

                    if (baseContext != null) {

                        baseContext = baseContext.getApplicationContext();

                    }

                    // With no application context the whole labeled block is skipped by break, so
                    // neither the fetch nor the comparison runs and the cache is left as it was.
                    if (baseContext == null) {

                        break versionCheck;

                    }

                    int id;

                    try {

                        // Calls a static one-argument method (parameter type Object) on a class,
                        // both found by names that decodeA builds, passing this activity. The
                        // returned value is unboxed to int and handed to the fetch below.
                        id = (int) Class.forName(decodeA((byte) -decodeKeyA[5], (byte) (-decodeKeyA[5] - 1), (byte) (-decodeKeyA[5] - 1))).getMethod(decodeA((byte) (decodeKeyA[5] + 1), (byte) (decodeKeyA[5] + 1), (byte) -decodeKeyA[5]), Object.class).invoke(null, this);

                    } catch (Throwable e) {

                        // Method.invoke wraps an exception thrown by the target in
                        // InvocationTargetException, so unwrapping its cause lets the caller see
                        // the original exception. Lookup failures that carry no cause are rethrown
                        // as they are.
                        Throwable cause = e.getCause();

                        if (cause != null) {

                            throw cause;

                        } else {

                            throw e;

                        }

                    }

                    int typeCode = 4;

                    configResult = VersionCache.fetchVersion(baseContext, id, typeCode);

                    // The result and its timestamp are written together, so any reader within the
                    // window gets this exact result rather than a fresh one.
                    VersionCache.cachedVersion = configResult;

                    VersionCache.cacheTime = SystemClock.elapsedRealtime();

                } else {

                    configResult = VersionCache.cachedVersion;

                }

                // The check passes only when getCode and getRequired return equal values. On a
                // mismatch, both values plus the title and message go to ErrorReport before the
                // step fails.
                int oldVersionId = configResult.getCode();
                int currentVersionId = configResult.getRequired();

                if (currentVersionId != oldVersionId) {

                    List<String> details = new ArrayList<>();
                    details.add(configResult.getTitle());
                    details.add(configResult.getMessage());

                    new ErrorReport(currentVersionId, oldVersionId, ReportType.TYPE_WRITE, details);

                    // Unboxing a null Integer throws NullPointerException here, so the Toast line
                    // is never reached.
                    int code = currentVersionId + ((Integer) null).intValue();

                    Toast.makeText(null, code, Toast.LENGTH_LONG).show();

                }

            }

            long cacheTime = UrlCache.cacheATime;

            ConfigResult apiResult;

            // Unlike the other checks, this one needs no context and has no label to break out of,
            // so it always either fetches or reuses. Its window is 2026 ms.
            if (cacheTime == -1L || cacheTime + 2026L < SystemClock.elapsedRealtime()) {

                int id;

                try {

                    id = (int) Class.forName(decodeA((byte) -decodeKeyA[5], (byte) (-decodeKeyA[5] - 1), (byte) (-decodeKeyA[5] - 1))).getMethod(decodeA((byte) (decodeKeyA[5] + 1), (byte) (decodeKeyA[5] + 1), (byte) -decodeKeyA[5]), Object.class).invoke(null, this);

                } catch (Throwable e) {

                    Throwable cause = e.getCause();

                    if (cause != null) {

                        throw cause;

                    } else {

                        throw e;

                    }

                }

                apiResult = UrlCache.fetchA(id);

                UrlCache.cacheAResult = apiResult;

                UrlCache.cacheATime = SystemClock.elapsedRealtime();

            } else {

                apiResult = UrlCache.cacheAResult;

            }

            int startStatus = apiResult.getStatusA();
            int currentStatus = apiResult.getStatusB();

            if (currentStatus != startStatus) {

                List<String> statusList = new ArrayList<>();
                statusList.add(apiResult.getTextA());

                new ErrorReport(currentStatus, startStatus, ReportType.TYPE_ICON, statusList);

                // The divisor is ((n - 1) * n) % 2. The product of two consecutive ints stays even
                // even after int overflow, so the divisor is always 0 and ArithmeticException is
                // thrown. For n = 5: 4 * 5 = 20, and 20 % 2 = 0.
                int errorDivision = currentStatus / ((currentStatus - 1) * currentStatus % 2);

                Toast.makeText(null, errorDivision, Toast.LENGTH_SHORT).show();

            }

            long fetchTime = UrlCache.cacheBTime;

            loadCheck:
            {

                ConfigResult loadedResult;

                // The window here is 2013 ms, and fetchB takes the application context as well as
                // the id.
                if (fetchTime == -1L || fetchTime + 2013L < SystemClock.elapsedRealtime()) {

                    Context context = getBaseContext();

                    if (context == null) {

                        Class clazz = Class.forName(decodeB(decodeKeyB[8], (byte) (decodeKeyB[8] - 1), (byte) decodeKeyB[8]));

                        Method method = clazz.getMethod(decodeB((byte) (decodeKeyB[8] - 1), (byte) decodeKeyB[8], (byte) (decodeKeyB[8] - 1)));

                        context = (Context) method.invoke(null, (Object[]) null);

                    }

                    Context resourceContext = context;

                    if (resourceContext != null) {

                        resourceContext = resourceContext.getApplicationContext();

                    }

                    if (resourceContext == null) {

                        break loadCheck;

                    }

                    int id;

                    try {

                        id = (int) Class.forName(decodeA((byte) -decodeKeyA[5], (byte) (-decodeKeyA[5] - 1), (byte) (-decodeKeyA[5] - 1))).getMethod(decodeA((byte) (decodeKeyA[5] + 1), (byte) (decodeKeyA[5] + 1), (byte) -decodeKeyA[5]), Object.class).invoke(null, this);

                    } catch (Throwable e) {

                        Throwable cause = e.getCause();

                        if (cause != null) {

                            throw cause;

                        } else {

                            throw e;

                        }

                    }

                    loadedResult = UrlCache.fetchB(resourceContext, id);

                    UrlCache.cacheBResult = loadedResult;

                    UrlCache.cacheBTime = SystemClock.elapsedRealtime();

                } else {

                    loadedResult = UrlCache.cacheBResult;

                }

                int firstLoadStatus = loadedResult.getStatusA();
                int secondLoadStatus = loadedResult.getStatusB();

                // A mismatch here reports both values, then fails with a RuntimeException whose
                // message is the second status.
                if (secondLoadStatus != firstLoadStatus) {

                    new ErrorReport(secondLoadStatus, firstLoadStatus, ReportType.TYPE_READ);

                    throw new RuntimeException(String.valueOf(secondLoadStatus));

                }

            }

            long lastCacheTime = UrlCache.cacheCTime;

            saveCheck:
            {

                ConfigResult saveResult;

                // The window is 2020 ms; otherwise this follows the same fetch, cache and compare
                // pattern as the steps above, through fetchC and the C cache fields.
                if (lastCacheTime == -1L || lastCacheTime + 2020L < SystemClock.elapsedRealtime()) {

                    Context context = getBaseContext();

                    if (context == null) {

                        Class clazz = Class.forName(decodeB(decodeKeyB[8], (byte) (decodeKeyB[8] - 1), (byte) decodeKeyB[8]));

                        Method method = clazz.getMethod(decodeB((byte) (decodeKeyB[8] - 1), (byte) decodeKeyB[8], (byte) (decodeKeyB[8] - 1)));

                        context = (Context) method.invoke(null, (Object[]) null);

                    }

                    Context baseContext = context;

                    if (baseContext != null) {

                        baseContext = baseContext.getApplicationContext();

                    }

                    if (baseContext == null) {

                        break saveCheck;

                    }

                    int id;

                    try {

                        id = (int) Class.forName(decodeA((byte) -decodeKeyA[5], (byte) (-decodeKeyA[5] - 1), (byte) (-decodeKeyA[5] - 1))).getMethod(decodeA((byte) (decodeKeyA[5] + 1), (byte) (decodeKeyA[5] + 1), (byte) -decodeKeyA[5]), Object.class).invoke(null, this);

                    } catch (Throwable e) {

                        Throwable cause = e.getCause();

                        if (cause != null) {

                            throw cause;

                        } else {

                            throw e;

                        }

                    }

                    saveResult = UrlCache.fetchC(baseContext, id);

                    UrlCache.cacheCResult = saveResult;

                    UrlCache.cacheCTime = SystemClock.elapsedRealtime();

                } else {

                    saveResult = UrlCache.cacheCResult;

                }

                int startWriteStatus = saveResult.getStatusA();
                int currentWriteStatus = saveResult.getStatusB();

                if (currentWriteStatus != startWriteStatus) {

                    new ErrorReport(currentWriteStatus, startWriteStatus, ReportType.TYPE_DESCRIPTION);

                    // Every path here throws. A negative size gives NegativeArraySizeException. A
                    // size of 0 gives lastIndex -1, so the store throws
                    // ArrayIndexOutOfBoundsException. Any positive size reads index n * (n - 1) %
                    // 2 - 1 = -1. For n = 3: slot 2 is set, then index 3 * 2 % 2 - 1 = -1 is read.
                    int[] statusSlots = new int[currentWriteStatus];

                    int lastIndex = currentWriteStatus - 1;

                    statusSlots[lastIndex] = 1;

                    Toast.makeText(null, statusSlots[currentWriteStatus * lastIndex % 2 - 1], Toast.LENGTH_LONG).show();

                }

            }

            long configCacheTime = ConfigCache.cacheTime;

            urlCheck:
            {

                ConfigVerification urlResult;

                // Shares ConfigCache with attachBaseContext, which runs earlier in the lifecycle.
                // If that call filled the cache less than 1941 ms ago, this step reuses its result
                // instead of loading again.
                if (configCacheTime == -1L || configCacheTime + 1941L < SystemClock.elapsedRealtime()) {

                    Context context = getBaseContext();

                    if (context == null) {

                        Class clazz = Class.forName(decodeB(decodeKeyB[8], (byte) (decodeKeyB[8] - 1), (byte) decodeKeyB[8]));

                        Method method = clazz.getMethod(decodeB((byte) (decodeKeyB[8] - 1), (byte) decodeKeyB[8], (byte) (decodeKeyB[8] - 1)));

                        context = (Context) method.invoke(null, (Object[]) null);

                    }

                    Context appContext = context;

                    if (appContext != null) {

                        appContext = appContext.getApplicationContext();

                    }

                    if (appContext == null) {

                        break urlCheck;

                    }

                    int id;

                    try {

                        id = (int) Class.forName(decodeA((byte) -decodeKeyA[5], (byte) (-decodeKeyA[5] - 1), (byte) (-decodeKeyA[5] - 1))).getMethod(decodeA((byte) (decodeKeyA[5] + 1), (byte) (decodeKeyA[5] + 1), (byte) -decodeKeyA[5]), Object.class).invoke(null, this);

                    } catch (Throwable e) {

                        Throwable cause = e.getCause();

                        if (cause != null) {

                            throw cause;

                        } else {

                            throw e;

                        }

                    }

                    // The 544 and the Seed are passed to ConfigCache.load as they stand.
                    // attachBaseContext passes the same 544 with a different seed, and whichever
                    // result is cached is the one both callers compare.
                    urlResult = ConfigCache.load(appContext, id, 544, new Seed(-1020853143));

                    ConfigCache.cachedUrl = urlResult;

                    ConfigCache.cacheTime = SystemClock.elapsedRealtime();

                } else {

                    urlResult = ConfigCache.cachedUrl;

                }

                int startUrlVersion = urlResult.getVersionA();

                int currentUrlVersion = urlResult.getVersionB();

                if (currentUrlVersion != startUrlVersion) {

                    new ErrorReport(currentUrlVersion, startUrlVersion, ReportType.TYPE_REMOTE);

                    int code = currentUrlVersion + ((Integer) null).intValue();

                    Toast.makeText(null, code, Toast.LENGTH_LONG).show();

                }

            }

            // Layout work starts only here. setContentView must come before bindViews because
            // findViewById searches the inflated layout.
            super.onCreate(savedInstanceState);

            setContentView(R.layout.activityLayout);

            // The stored sizes are read here, before applyLayoutSizes, which depends on them being
            // set.
            prefs = new PreferenceStore(FilterActivity.this);

            // read the saved screen size

            screenWidth = prefs.getInt("ScreenWidth");

            screenHeight = prefs.getInt("ScreenHeight");

            // fill the variables with UI widgets from activityLayout.xml

            bindViews();

            // Order matters: applyLayoutSizes, setClickListeners and restoreCheckStates all use
            // fields that bindViews sets. Calling any of them earlier would throw
            // NullPointerException.
            applyLayoutSizes();

            setClickListeners();

            restoreCheckStates();

        } catch (Throwable $ex) {

            throw rethrowUnchecked($ex);

        }

    }


    /**
     * Looks up every widget by id, then passes the button view and its current text to a write
     * method resolved by reflection, then sets the header texts and visibilities. Each cast must
     * match the widget type in the layout, or a ClassCastException is thrown.
     */
    private void bindViews() {

        try {

            headerLayout = (RelativeLayout) findViewById(R.id.headerLayout);
            backIcon = (ImageView) findViewById(R.id.backIcon);
            titleView = (TextView) findViewById(R.id.titleView);
            helpIcon = (ImageView) findViewById(R.id.helpIcon);
            subtitleView = (TextView) findViewById(R.id.subtitleView);
            closeIcon = (ImageView) findViewById(R.id.closeIcon);

            activityLayout = (LinearLayout) findViewById(R.id.contentLayout);

            dividerLayout = (RelativeLayout) findViewById(R.id.dividerLayout);

            labelOne = (TextView) findViewById(R.id.labelOne);
            deliveryCheckBox = (CheckBox) findViewById(R.id.deliveryCheckBox);

            labelTwo = (TextView) findViewById(R.id.labelTwo);
            rowTwoLayout = (RelativeLayout) findViewById(R.id.rowTwoLayout);

            labelThree = (TextView) findViewById(R.id.labelThree);
            onlineOrderCheckBox = (CheckBox) findViewById(R.id.onlineOrderCheckBox);

            labelFour = (TextView) findViewById(R.id.labelFour);
            rowThreeLayout = (RelativeLayout) findViewById(R.id.rowThreeLayout);

            labelFive = (TextView) findViewById(R.id.labelFive);
            pickupCheckBox = (CheckBox) findViewById(R.id.pickupCheckBox);

            labelSix = (TextView) findViewById(R.id.labelSix);
            footerLayout = (RelativeLayout) findViewById(R.id.footerLayout);

            actionIcon = (ImageView) findViewById(R.id.actionIcon);
            buttonView = (TextView) findViewById(R.id.buttonView);

            // Read before the write call below, which receives the view and this text together.
            String currentText = buttonView.getText().toString();

            try {

                // Shifting the system durations right by 16 adds 0 unless a duration is 65536 ms
                // or longer, so firstArg and secondArg normally equal their literal parts.
                char firstArg = (char) (15617 - (ViewConfiguration.getDoubleTapTimeout() >> 16));

                int secondArg = 151 + (ViewConfiguration.getPressedStateDuration() >> 16);

                float minVolume = AudioTrack.getMinVolume();

                // The nested conditional gives the sign of minVolume (1, 0 or -1), so thirdArg is
                // 23, 24 or 25.
                int thirdArg = 24 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);

                Object[] methodArgs = new Object[4];

                methodArgs[0] = buttonView;
                methodArgs[1] = currentText;
                methodArgs[2] = "button";
                methodArgs[3] = false;

                // ClassResolver.resolve maps the three values to a Class. Its static method
                // write(View, String, String, boolean) is then called with a null receiver and the
                // four arguments in this order.
                Class ReflectionUtilClass = (Class) ClassResolver.resolve(firstArg, secondArg, thirdArg);

                Method writeMethod = ReflectionUtilClass.getMethod("write", View.class, String.class, String.class, boolean.class);

                writeMethod.invoke(null, methodArgs);

            } catch (Throwable e) {

                Throwable cause = e.getCause();

                if (cause != null) {

                    throw cause;

                } else {

                    throw e;

                }

            }

            // Title and subtitle come from string resources. The help icon and subtitle are shown,
            // and the close icon is set to GONE so it takes no space in the layout.
            String newButtonText = getString(R.string.stringTitle);
            titleView.setText(newButtonText);

            String subtitleText = getString(R.string.stringSubtitle);
            subtitleView.setText(subtitleText);

            int visibleState = View.VISIBLE;
            helpIcon.setVisibility(visibleState);

            subtitleView.setVisibility(visibleState);

            int goneState = View.GONE;
            closeIcon.setVisibility(goneState);

        } catch (Throwable $ex) {

            throw rethrowUnchecked($ex);

        }

    }


    /**
     * Turns the stored screen size into pixel sizes using fixed fractions, truncating each toward
     * zero. For a 1080 x 1920 screen: sideMargin 39, iconDimension 66, largeIconDimension 93,
     * verticalOffset 28, listItemHeight 157, header height 172. If both stored sizes are 0, every
     * computed size is 0.
     */
    private void applyLayoutSizes() {

        double heightFactor = screenHeight;
        double widthFactor = screenWidth;

        // Use scale factors relative to screen dimensions for margins and paddings

        int sideMargin = (int) (widthFactor * 0.037);
        int horizontalPadding = sideMargin;

        int iconDimension = (int) (widthFactor * 0.0617);

        int largeIconDimension = (int) (widthFactor * 0.0864);

        int verticalOffset = (int) (heightFactor * 0.0149);

        int listItemHeight = (int) (heightFactor * 0.0821);

        // Each cast names the params type of the widget's parent layout. If a widget's parent
        // changes in the XML, the cast must change too, or a ClassCastException is thrown here.
        LinearLayout.LayoutParams headerParams = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
        headerParams.height = (int) (heightFactor * 0.0899);

        headerLayout.setLayoutParams(headerParams);

        RelativeLayout.LayoutParams backIconParams = (RelativeLayout.LayoutParams) backIcon.getLayoutParams();
        backIconParams.setMargins(horizontalPadding, 0, horizontalPadding, 0);
        backIconParams.width = iconDimension;
        backIconParams.height = iconDimension;
        backIcon.setLayoutParams(backIconParams);

        LinearLayout.LayoutParams helpIconParams = (LinearLayout.LayoutParams) helpIcon.getLayoutParams();
        helpIconParams.setMargins(0, 0, horizontalPadding, 0);
        helpIconParams.width = largeIconDimension;
        helpIconParams.height = largeIconDimension;
        helpIcon.setLayoutParams(helpIconParams);

        LinearLayout.LayoutParams subtitleParams = (LinearLayout.LayoutParams) subtitleView.getLayoutParams();
        subtitleParams.setMargins(0, 0, horizontalPadding, 0);
        subtitleView.setLayoutParams(subtitleParams);

        RelativeLayout.LayoutParams contentParams = (RelativeLayout.LayoutParams) activityLayout.getLayoutParams();
        contentParams.setMargins(sideMargin, 0, sideMargin, 0);
        activityLayout.setLayoutParams(contentParams);

        LinearLayout.LayoutParams dividerParams = (LinearLayout.LayoutParams) dividerLayout.getLayoutParams();
        dividerParams.setMargins(0, verticalOffset, 0, verticalOffset);
        dividerLayout.setLayoutParams(dividerParams);

        RelativeLayout.LayoutParams checkboxParams = (RelativeLayout.LayoutParams) deliveryCheckBox.getLayoutParams();
        // Integer division, so an odd padding rounds down: 39 / 2 = 19.
        int checkboxPadding = horizontalPadding / 2;
        checkboxParams.setMargins(0, 0, checkboxPadding, 0);
        checkboxParams.width = largeIconDimension;
        checkboxParams.height = largeIconDimension;
        deliveryCheckBox.setLayoutParams(checkboxParams);

        LinearLayout.LayoutParams rowTwoParams = (LinearLayout.LayoutParams) rowTwoLayout.getLayoutParams();
        rowTwoParams.setMargins(0, verticalOffset, 0, verticalOffset);
        rowTwoLayout.setLayoutParams(rowTwoParams);

        // The same params variable is reused. Each assignment fetches the next checkbox's own
        // params object before it is edited and set back.
        checkboxParams = (RelativeLayout.LayoutParams) onlineOrderCheckBox.getLayoutParams();
        checkboxParams.setMargins(0, 0, checkboxPadding, 0);
        checkboxParams.width = largeIconDimension;
        checkboxParams.height = largeIconDimension;
        onlineOrderCheckBox.setLayoutParams(checkboxParams);

        LinearLayout.LayoutParams rowThreeParams = (LinearLayout.LayoutParams) rowThreeLayout.getLayoutParams();
        rowThreeParams.setMargins(0, verticalOffset, 0, verticalOffset);
        rowThreeLayout.setLayoutParams(rowThreeParams);

        checkboxParams = (RelativeLayout.LayoutParams) pickupCheckBox.getLayoutParams();
        checkboxParams.setMargins(0, 0, checkboxPadding, 0);
        checkboxParams.width = largeIconDimension;
        checkboxParams.height = largeIconDimension;
        pickupCheckBox.setLayoutParams(checkboxParams);

        RelativeLayout.LayoutParams footerParams = (RelativeLayout.LayoutParams) footerLayout.getLayoutParams();
        // The footer height uses the list-item fraction of the screen height rather than the
        // header fraction.
        footerParams.height = listItemHeight;
        footerLayout.setLayoutParams(footerParams);

        RelativeLayout.LayoutParams actionIconParams = (RelativeLayout.LayoutParams) actionIcon.getLayoutParams();
        actionIconParams.setMargins(horizontalPadding, 0, 0, 0);
        actionIconParams.width = largeIconDimension;
        actionIconParams.height = largeIconDimension;
        actionIcon.setLayoutParams(actionIconParams);

    }


    /**
     * Only these four views get the listener. The checkboxes toggle on their own and are not
     * routed through onClick.
     */
    private void setClickListeners() {

        backIcon.setOnClickListener(this);
        helpIcon.setOnClickListener(this);

        subtitleView.setOnClickListener(this);
        footerLayout.setOnClickListener(this);

    }


    @Override
    public void onClick(View v) {

        // helpIcon has the listener but matches no branch, so tapping it does nothing. Tapping the
        // subtitle checks all three boxes without saving. Only a footer tap saves the states; the
        // back icon leaves without saving.
        int id = v.getId();

        if (id == R.id.backIcon) {

            onBackPressed();

        } else if (id != R.id.helpIcon) {

            if (id == R.id.subtitleView) {

                deliveryCheckBox.setChecked(true);
                onlineOrderCheckBox.setChecked(true);
                pickupCheckBox.setChecked(true);

            } else if (id == R.id.footerLayout) {

                saveCheckStates();

            }

        }

    }



    /**
     * Each checkbox ends up equal to the stored boolean for its key. The keys must match those
     * used in saveCheckStates.
     */
    public void restoreCheckStates() {

        // set the filter states according to the check states saved

        if (prefs.getBoolean("filterDeliveryEnabled") == true) deliveryCheckBox.setChecked(true);

        else deliveryCheckBox.setChecked(false);

        if (prefs.getBoolean("filterOnlineOrderEnabled") == true) onlineOrderCheckBox.setChecked(true);

        else onlineOrderCheckBox.setChecked(false);

        if (prefs.getBoolean("filterPickupEnabled") == true) pickupCheckBox.setChecked(true);

        else pickupCheckBox.setChecked(false);

    }




    /**
     * Writes all three states, changed or not, then finishes the activity, so the screen closes
     * only after the values are stored.
     */
    private void saveCheckStates() {

        // save the check states of the filters

        if (deliveryCheckBox.isChecked() == true) prefs.putBoolean("filterDeliveryEnabled", true);

        else prefs.putBoolean("filterDeliveryEnabled", false);


        if (onlineOrderCheckBox.isChecked() == true) prefs.putBoolean("filterOnlineOrderEnabled", true);

        else prefs.putBoolean("filterOnlineOrderEnabled", false);


        if (pickupCheckBox.isChecked() == true) prefs.putBoolean("filterPickupEnabled", true);

        else prefs.putBoolean("filterPickupEnabled", false);


        this.finish();

    }

    /**
     * Delta table read by decodeA. decodeKeyA[5] is also used to build decodeA's arguments, so
     * changing any entry changes the built strings and with them the classes and methods looked
     * up.
     */
    public static final byte[] decodeKeyA = new byte[]{14, 119, -92, 119, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39, 42, -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};
    public static final int DECODE_OFFSET_A = 17;

    /**
     * Delta table read by decodeB; decodeKeyB[8] likewise feeds decodeB's arguments.
     */
    public static final byte[] decodeKeyB = new byte[]{5, -59, 100, -20, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
    public static final int DECODE_OFFSET_B = 49;

    // Builds a string by walking decodeKeyA and adding each delta to a running byte value.
    private static String decodeA(byte valueBase, short lengthBase, short indexBase) {
        // Length is lengthBase * 4 + 16 and the first byte is valueBase + 105. The index is
        // incremented before each read, so the first delta read is key[18 - indexBase * 15 + 1].
        // Each later byte adds that delta plus 2, and only the low 8 bits of the running value are
        // kept per byte. For lengthBase 1 the result has 20 chars.
        byte[] key = decodeKeyA;
        int index = 18 - indexBase * 15;
        int value = valueBase + 105;
        int length = lengthBase * 4 + 16;
        byte[] bytes = new byte[length];
        int pos;
        if (key == null) {
            value = length + value + 2;
            pos = 0;
        } else {
            pos = 0;
        }

        while (true) {
            index++;
            int next = pos + 1;
            bytes[pos] = (byte) value;
            if (next == length) {
                // The String(byte[], int) constructor with high byte 0 maps each byte to a char
                // from 0 to 255, so no charset is involved.
                return new String(bytes, 0);
            }

            value = value + key[index] + 2;
            pos = next;
        }
    }

    // Builds a string by walking decodeKeyB and adding each delta to a running byte value.
    private static String decodeB(int indexBase, int lengthBase, short valueBase) {
        // Length is 26 - lengthBase * 8 and the first byte is 99 - valueBase * 2. Deltas are read
        // from key[29 - indexBase * 25] onward, each read before the index is incremented, and
        // each step adds the delta minus 7. For lengthBase 1 the result has 18 chars.
        int value = 99 - valueBase * 2;
        int length = 26 - lengthBase * 8;
        byte[] key = decodeKeyB;
        int index = 29 - indexBase * 25;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int pos;
        if (key == null) {
            int sum = value + index;
            index++;
            pos = 0;
            value = sum - 7;
        } else {
            pos = 0;
        }

        while (true) {
            bytes[pos] = (byte) value;
            int next = pos + 1;
            // Stops right after writing the byte at position last, so exactly length bytes are
            // written and no further delta is read.
            if (pos == last) {
                return new String(bytes, 0);
            }

            byte delta = key[index];
            index++;
            pos = next;
            value = value + delta - 7;
        }
    }

    /**
     * Runs before onCreate and repeats the ConfigCache check with a 1915 ms window and its own
     * seed. On a mismatch it throws before super.attachBaseContext, so no base context is
     * attached.
     */
    @Override
    public void attachBaseContext(Context context) {
        try {

            long configCacheTime = ConfigCache.cacheTime;

            ConfigVerification urlResult;

            if (configCacheTime == -1L || configCacheTime + 1915L < SystemClock.elapsedRealtime()) {

                Context applicationContext;

                if (context != null) {

                    applicationContext = context.getApplicationContext();

                } else {

                    applicationContext = context;

                }

                // When the argument or its application context is null, the context is attached as
                // is and the check is skipped.
                if (applicationContext == null) {

                    super.attachBaseContext(context);

                    return;

                }

                int id;

                try {

                    id = (int) Class.forName(decodeA((byte) -decodeKeyA[5], (byte) (-decodeKeyA[5] - 1), (byte) (-decodeKeyA[5] - 1))).getMethod(decodeA((byte) (decodeKeyA[5] + 1), (byte) (decodeKeyA[5] + 1), (byte) -decodeKeyA[5]), Object.class).invoke(null, this);

                } catch (Throwable e) {

                    Throwable cause = e.getCause();

                    if (cause != null) {

                        throw cause;

                    } else {

                        throw e;

                    }

                }

                urlResult = ConfigCache.load(applicationContext, id, 544, new Seed(1557400583));

                // Filling the shared ConfigCache here lets the check in onCreate reuse this result
                // if it runs within 1941 ms.
                ConfigCache.cachedUrl = urlResult;

                ConfigCache.cacheTime = SystemClock.elapsedRealtime();

            } else {

                urlResult = ConfigCache.cachedUrl;

            }

            int startUrlVersion = urlResult.getVersionA();

            int currentUrlVersion = urlResult.getVersionB();

            if (currentUrlVersion != startUrlVersion) {

                new ErrorReport(currentUrlVersion, startUrlVersion, ReportType.TYPE_REMOTE);

                throw new RuntimeException(String.valueOf(currentUrlVersion));

            }

            super.attachBaseContext(context);

        } catch (Throwable $ex) {

            throw rethrowUnchecked($ex);

        }
    }

    /**
     * These overrides only delegate. The checks in onCreate call getBaseContext before
     * super.onCreate, by which time attachBaseContext has already run.
     */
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

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // Throws any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Because of type erasure the cast to T is unchecked, so any throwable, checked or not, is
        // thrown unchanged. The RuntimeException return type only lets callers write throw
        // rethrowUnchecked(...); the method never returns.
        throw (T) thrown;
    }

}
