/*
 * Shows a list of completed payment orders and opens the receipt for the one chosen. Before any UI
 * exists, attachBaseContext and onCreate run integrity checks (attribute, version, runtime,
 * context and context-extra), each comparing an expected with an actual value and each cached in
 * static fields of its checker for just under two seconds. A mismatch builds a TamperReport and
 * then ends in an exception. Only when every check has passed or been skipped does onCreate call
 * super.onCreate, build the views and start OrdersTask, whose response fills a RecyclerView
 * through OrdersAdapter. openCheckDetails starts DetailsTask, which fetches one check and hands it
 * to ReceiptActivity; services and message dialogs are reached by reflection on classes from
 * ClassResolver.resolve or on names built by decodeA and decodeB from the static byte tables.
 */
package o;

import app.CheckDetails;
import app.ApiService;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import common.ClassResolver;
import app.BaseActivity;
import common.AttributeCheck;
import common.AttributeResult;
import common.CheckKind;
import common.CheckResult;
import common.CheckSeed;
import common.RuntimeChecks;
import common.TamperReport;
import common.VersionCheck;
import common.VersionResult;

/**
 * Uses state it does not declare, so it comes from BaseActivity: contentContainer, menuButton,
 * drawerLayout, backButton, titleView, progressDialog, isActive, progressEnabled, regularTypeface,
 * screenHeight and screenWidth. The click listener serves only the back button.
 */
public class PaymentCodeActivity extends BaseActivity implements View.OnClickListener {

    private ImageView imageView;
    private RecyclerView recyclerView;
    private TextView subtitleView;
    /**
     * The same list object is handed to OrdersAdapter, so OrdersTask refills it in place instead
     * of assigning a new one.
     */
    ArrayList<CompletedOrder> completedOrders = new ArrayList<>();
    /**
     * Set once in onCreate after super.onCreate: tintMode takes screenHeight and lineHeight takes
     * screenWidth. lineHeight sizes the list padding, and both are passed to OrdersAdapter.
     */
    int tintMode, lineHeight;
    /**
     * Holds the last DetailsTask result and is null after a failed fetch.
     */
    CheckDetails checkInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Every throwable, checked ones included, leaves through sneakyThrow unchanged, so a
        // failed check or reflective call aborts onCreate before super.onCreate runs.
        try {
            versionCheck:
            {
                VersionResult versionResult;
                // A stored result is reused only if the check has run at all (checkTime is not -1)
                // and at most 1881 ms have passed. For example, checkTime 10000 and now 11500
                // gives 11881 >= 11500, so the cached result is used; at now 12000 the check runs
                // again.
                if (VersionCheck.checkTime != -1L && VersionCheck.checkTime + 1881 >= android.os.SystemClock.elapsedRealtime()) {
                    versionResult = VersionCheck.result;
                } else {
                    Context context = getBaseContext();
                    // Without a base context, a static no-argument method found by reflection on
                    // names from decodeB supplies the Context; its return value is only cast.
                    if (context == null) {
                        context = (Context) Class.forName(decodeB((byte) (keyBytesB[8] + 1), (byte) (keyBytesB[8] + 1), (byte) -keyBytesB[8]))
                                .getMethod(decodeB((byte) -keyBytesB[8], (byte) -keyBytesB[8], (byte) (-keyBytesB[8] - 1))).invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    // With no context at all this block is left by the labelled break, so the
                    // version check is skipped and the runtime check follows.
                    if (context == null) {
                        break versionCheck;
                    }
                    int checkArg;
                    // The check's integer argument comes from a static method of a class named by
                    // decodeA, called with this activity. Reflection wraps what that method
                    // throws, so the cause is rethrown when present and the wrapper only
                    // otherwise.
                    try {
                        checkArg = (Integer) Class.forName(decodeA((byte) keyBytesA[3], (byte) -keyBytesA[5], (byte) keyBytesA[3])).getMethod(decodeA((byte) -keyBytesA[5], (byte) keyBytesA[3], (byte) keyBytesA[3]), Object.class).invoke(null, this);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        } else {
                            throw e;
                        }
                    }
                    // The result and the time are stored together, which is what makes the reuse
                    // test above valid for the next caller.
                    versionResult = VersionCheck.run(context, checkArg, 4);
                    VersionCheck.result = versionResult;
                    VersionCheck.checkTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = versionResult.getExpected();
                int actual = versionResult.getActual();
                // On a mismatch both detail strings of the result go into the report before the
                // failure below.
                if (actual != expected) {
                    List<String> files = new ArrayList<>();
                    files.add(versionResult.getDetail());
                    files.add(versionResult.getExtraDetail());
                    new TamperReport(actual, expected, CheckKind.VERSION, files);
                    // deliberately fails with a NullPointerException
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }

            // Unlike the other blocks this check needs no Context, so it is never skipped; its
            // window is 1918 ms.
            CheckResult runtimeResult;
            if (RuntimeChecks.runtimeCheckTime != -1L && RuntimeChecks.runtimeCheckTime + 1918 >= android.os.SystemClock.elapsedRealtime()) {
                runtimeResult = RuntimeChecks.runtimeResult;
            } else {
                int checkArg;
                try {
                    checkArg = (Integer) Class.forName(decodeA((byte) keyBytesA[3], (byte) -keyBytesA[5], (byte) keyBytesA[3])).getMethod(decodeA((byte) -keyBytesA[5], (byte) keyBytesA[3], (byte) keyBytesA[3]), Object.class).invoke(null, this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    } else {
                        throw e;
                    }
                }
                runtimeResult = RuntimeChecks.checkRuntime(checkArg);
                RuntimeChecks.runtimeResult = runtimeResult;
                RuntimeChecks.runtimeCheckTime = android.os.SystemClock.elapsedRealtime();
            }

            int read = runtimeResult.getExpected();
            int RemoteActionCompatParcelizer = runtimeResult.getActual();
            if (RemoteActionCompatParcelizer != read) {
                // This report carries only one detail string.
                List<String> files = new ArrayList<>();
                files.add(runtimeResult.getDetail());
                new TamperReport(RemoteActionCompatParcelizer, read, CheckKind.RUNTIME, files);
                // deliberately divides by zero
                Toast.makeText(null, RemoteActionCompatParcelizer / ((RemoteActionCompatParcelizer - 1) * RemoteActionCompatParcelizer % 2), 0).show();
            }

            // Same context lookup and skip-on-null rule as the version block, with a 1910 ms
            // window.
            contextCheck:
            {
                CheckResult contextResult;
                if (RuntimeChecks.contextCheckTime != -1L && RuntimeChecks.contextCheckTime + 1910 >= android.os.SystemClock.elapsedRealtime()) {
                    contextResult = RuntimeChecks.contextResult;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        context = (Context) Class.forName(decodeB((byte) (keyBytesB[8] + 1), (byte) (keyBytesB[8] + 1), (byte) -keyBytesB[8]))
                                .getMethod(decodeB((byte) -keyBytesB[8], (byte) -keyBytesB[8], (byte) (-keyBytesB[8] - 1))).invoke(null, (Object[]) null);
                    }

                    if (context != null) {
                        context = context.getApplicationContext();
                    }

                    if (context == null) {
                        break contextCheck;
                    }

                    int r;
                    try {
                        r = (Integer) Class.forName(decodeA((byte) keyBytesA[3], (byte) -keyBytesA[5], (byte) keyBytesA[3])).getMethod(decodeA((byte) -keyBytesA[5], (byte) keyBytesA[3], (byte) keyBytesA[3]), Object.class).invoke(null, this);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        } else {
                            throw e;
                        }
                    }
                    contextResult = RuntimeChecks.checkContext(context, r);
                    RuntimeChecks.contextResult = contextResult;
                    RuntimeChecks.contextCheckTime = android.os.SystemClock.elapsedRealtime();
                }

                int RemoteActionCompatParcelizer2 = contextResult.getExpected();
                int actual = contextResult.getActual();
                // Here a mismatch throws a RuntimeException whose message is the actual value, and
                // sneakyThrow passes it on unchanged.
                if (actual != RemoteActionCompatParcelizer2) {
                    new TamperReport(actual, RemoteActionCompatParcelizer2, CheckKind.CONTEXT);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }

            // Same lookup and skip rule again, with a window of 1944 ms.
            contextExtraCheck:
            {
                CheckResult contextExtraResult;
                if (RuntimeChecks.contextExtraCheckTime != -1L && RuntimeChecks.contextExtraCheckTime + 1944 >= android.os.SystemClock.elapsedRealtime()) {
                    contextExtraResult = RuntimeChecks.contextExtraResult;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        context = (Context) Class.forName(decodeB((byte) (keyBytesB[8] + 1), (byte) (keyBytesB[8] + 1), (byte) -keyBytesB[8]))
                                .getMethod(decodeB((byte) -keyBytesB[8], (byte) -keyBytesB[8], (byte) (-keyBytesB[8] - 1))).invoke(null, (Object[]) null);
                    }

                    if (context != null) {
                        context = context.getApplicationContext();
                    }

                    if (context == null) {
                        break contextExtraCheck;
                    }

                    int r;
                    try {
                        r = (Integer) Class.forName(decodeA((byte) keyBytesA[3], (byte) -keyBytesA[5], (byte) keyBytesA[3])).getMethod(decodeA((byte) -keyBytesA[5], (byte) keyBytesA[3], (byte) keyBytesA[3]), Object.class).invoke(null, this);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        } else {
                            throw e;
                        }
                    }
                    contextExtraResult = RuntimeChecks.checkContextExtra(context, r);
                    RuntimeChecks.contextExtraResult = contextExtraResult;
                    RuntimeChecks.contextExtraCheckTime = android.os.SystemClock.elapsedRealtime();
                }

                int RemoteActionCompatParcelizer3 = contextExtraResult.getExpected();
                int actual = contextExtraResult.getActual();
                if (actual != RemoteActionCompatParcelizer3) {
                    new TamperReport(actual, RemoteActionCompatParcelizer3, CheckKind.CONTEXT_EXTRA);

                    int[] array = new int[actual];
                    int last = actual - 1;
                    array[last] = 1;
                    // deliberately reads index -1
                    Toast.makeText(null, array[actual * last % 2 - 1], 1).show();
                }
            }

            // AttributeCheck.result and checkTime are shared with attachBaseContext, which runs
            // first. If that run was at most 1902 ms ago, its result, made with a different
            // CheckSeed, is reused here instead of running with this seed.
            attributeCheck:
            {
                AttributeResult attributeResult;
                if (AttributeCheck.checkTime != -1L && AttributeCheck.checkTime + 1902 >= android.os.SystemClock.elapsedRealtime()) {
                    attributeResult = AttributeCheck.result;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        context = (Context) Class.forName(decodeB((byte) (keyBytesB[8] + 1), (byte) (keyBytesB[8] + 1), (byte) -keyBytesB[8]))
                                .getMethod(decodeB((byte) -keyBytesB[8], (byte) -keyBytesB[8], (byte) (-keyBytesB[8] - 1))).invoke(null, (Object[]) null);
                    }

                    if (context != null) {
                        context = context.getApplicationContext();
                    }

                    if (context == null) {
                        break attributeCheck;
                    }

                    int r;
                    try {
                        r = (Integer) Class.forName(decodeA((byte) keyBytesA[3], (byte) -keyBytesA[5], (byte) keyBytesA[3])).getMethod(decodeA((byte) -keyBytesA[5], (byte) keyBytesA[3], (byte) keyBytesA[3]), Object.class).invoke(null, this);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        } else {
                            throw e;
                        }
                    }
                    attributeResult = AttributeCheck.run(context, r, 544, new CheckSeed(-1475701470));
                    AttributeCheck.result = attributeResult;
                    AttributeCheck.checkTime = android.os.SystemClock.elapsedRealtime();
                }

                int map = attributeResult.getExpected();
                int map33 = attributeResult.getActual();
                if (map33 != map) {
                    new TamperReport(map33, map, CheckKind.ATTRIBUTE);
                    // deliberately fails with a NullPointerException
                    Toast.makeText(null, map33 + ((Integer) null).intValue(), 1).show();
                }
            }
            // Reached only after every check has passed or been skipped, so no view or
            // base-activity setup happens on a failed check.
            super.onCreate(savedInstanceState);
            // screenHeight and screenWidth are read only after super.onCreate.
            tintMode = screenHeight;
            lineHeight = screenWidth;
            // Order matters: initViews sets recyclerView, which setPadding needs, and loadOrders
            // comes last because its task's callbacks touch those views.
            initViews();
            setPadding();
            setListeners();
            loadOrders();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Inflates the content layout into BaseActivity's container at index 0 and turns the screen
     * into a sub-page: menu hidden, drawer locked closed, back button shown. It then looks up the
     * list and its empty-state text and image.
     */
    private void initViews() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(ResourceIds.Layouts.content, null, false);
        contentContainer.addView(contentView, 0);
        menuButton.setVisibility(View.GONE);
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        backButton.setVisibility(View.VISIBLE);
        Intent i = getIntent();
        // The title comes from the launching intent's "title" extra, or from the default string
        // when that extra is absent.
        if (i.getStringExtra("title") != null)
            titleView.setText(i.getStringExtra("title"));
        else
            titleView.setText(getResources().getString(ResourceIds.Strings.defaultTitle));
        // The colour is applied only when an action bar exists, since getActionBar can return
        // null.
        if (getActionBar() != null)
            getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ResourceIds.Colors.actionBar)));

        // The RecyclerView is found under the id named buttonId.
        recyclerView = findViewById(ResourceIds.Ids.buttonId);
        subtitleView = findViewById(ResourceIds.Ids.emptyText);
        imageView = findViewById(ResourceIds.Ids.emptyImage);
        titleView.setTypeface(regularTypeface);
        subtitleView.setTypeface(regularTypeface);
    }

    private void setPadding() {
        // Horizontal padding is 3.49% of lineHeight. For example, 1080 gives 37.692, which the
        // cast truncates to 37 px on each side. Each call adds another divider decoration, so it
        // is run once, from onCreate.
        int pad = (int) (lineHeight * 0.0349);
        recyclerView.setPadding(pad, 0, pad, 0);
        recyclerView.addItemDecoration(new DividerDecoration(this, ResourceIds.Drawables.divider));
    }

    private void loadOrders() {
        // AsyncTask.execute runs doInBackground off the main thread; onPreExecute and
        // onPostExecute run on the main thread.
        new OrdersTask().execute();
    }

    private void setListeners() {
        backButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        try {
            // On the back button, a static read(Activity) method on the resolved class is invoked
            // with this activity, and only if it returns normally does the activity finish. The
            // resolve arguments come from platform calls on fixed inputs: getMirror('0') returns
            // '0' because the digit has no mirror, giving char 15617, and getDeadChar(0, 0)
            // returns 0, giving 24.
            if (v == backButton) {
                try {
                    ((Class<?>) ClassResolver.resolve((char) (AndroidCharacter.getMirror('0') + 15569),
                            151 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                            KeyEvent.getDeadChar(0, 0) + 24)).getMethod("read", Activity.class).invoke(null, this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    } else {
                        throw e;
                    }
                }
                finish();
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Hides the list and shows the empty-state text and image; OrdersTask calls it for every
     * outcome that yields no orders.
     */
    private void showEmptyState() {
        recyclerView.setVisibility(View.GONE);
        subtitleView.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.VISIBLE);
    }

    /**
     * Builds a string of s1 * 4 + 16 bytes, for example 16 when s1 is 0. The first byte is 106 -
     * s, and each later byte is the previous value plus the keyBytesA entry at the current index
     * plus 2, with the index starting at i * 15 + 4. For example, a previous value of 100 and an
     * entry of -3 give 99. new String(out, 0) turns each byte into the char with that unsigned
     * value.
     */
    private static String decodeA(short s, int i, short s1) {
        int index = i * 15 + 4;
        int value = 106 - s;
        byte[] data = keyBytesA;
        int length = s1 * 4 + 16;
        byte[] out = new byte[length];
        int pos;
        if (data == null) {
            value = value + length + 2;
            index++;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            int next = pos + 1;
            out[pos] = (byte) value;
            if (next == length) {
                return new String(out, 0);
            }
            value = value + data[index] + 2;
            index++;
            pos = next;
        }
    }

    /**
     * Builds a string of 26 - b * 8 bytes, for example 10 when b is 2. The first byte is 99 - i1 *
     * 2, and each later byte subtracts the keyBytesB entry at the current index and then 7, with
     * the index starting at i * 25 + 4. For example, a previous value of 90 and an entry of -4
     * give 87. As in decodeA, each byte keeps its unsigned value as a char.
     */
    private static String decodeB(byte b, int i, int i1) {
        int index = i * 25 + 4;
        int length = 26 - b * 8;
        byte[] data = keyBytesB;
        int value = 99 - i1 * 2;
        byte[] out = new byte[length];
        int pos;
        if (data == null) {
            int shifted = value + -index;
            index++;
            value = shifted - 7;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            int next = pos + 1;
            out[pos] = (byte) value;
            if (next == length) {
                return new String(out, 0);
            }
            byte d = data[index];
            index++;
            value = value + -d - 7;
            pos = next;
        }
    }

    /**
     * Runs the attribute check before the base context is attached, with a 1901 ms window and its
     * own CheckSeed. A null context, or one without an application context, skips the check and
     * attaches at once. On a mismatch the RuntimeException is thrown before
     * super.attachBaseContext, so the activity never gets a base context.
     */
    @Override
    public void attachBaseContext(Context context) {
        try {
            AttributeResult attributeResult;
            if (AttributeCheck.checkTime != -1L && AttributeCheck.checkTime + 1901 >= android.os.SystemClock.elapsedRealtime()) {
                attributeResult = AttributeCheck.result;
            } else {
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    super.attachBaseContext(context);
                    return;
                }
                int r;
                try {
                    r = (Integer) Class.forName(decodeA((byte) keyBytesA[3], (byte) -keyBytesA[5], (byte) keyBytesA[3])).getMethod(decodeA((byte) -keyBytesA[5], (byte) keyBytesA[3], (byte) keyBytesA[3]), Object.class).invoke(null, this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    } else {
                        throw e;
                    }
                }
                attributeResult = AttributeCheck.run(applicationContext, r, 544, new CheckSeed(978293782));
                AttributeCheck.result = attributeResult;
                AttributeCheck.checkTime = android.os.SystemClock.elapsedRealtime();
            }
            int expected = attributeResult.getExpected();
            int actual = attributeResult.getActual();
            if (actual != expected) {
                new TamperReport(actual, expected, CheckKind.ATTRIBUTE);
                throw new RuntimeException(String.valueOf(actual));
            }
            super.attachBaseContext(context);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * This override and the four that follow only delegate to the superclass and change no
     * behaviour.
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

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets T be inferred as RuntimeException at each call site, so checked
        // throwables pass without a throws clause. The return type exists only so callers can
        // write throw sneakyThrow(e) and satisfy flow analysis.
        throw (T) thrown;
    }

    /**
     * Fetches the completed-orders response off the main thread and fills or empties the list. The
     * result is the response JSONObject, or null when the request failed or was skipped.
     */
    class OrdersTask extends AsyncTask<Void, Void, Object> {

        /**
         * Kept as fields so doInBackground can return jResponse even after a caught exception, and
         * so onPostExecute can test jOrders for null after a failed lookup.
         */
        JSONObject jResponse = null;
        JSONArray jOrders = null;

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                Context applicationContext = getApplicationContext();
                boolean hasInternet;
                try {
                    // The static method named "MediaSessionCompat$Token" on the resolved class,
                    // given the application context, returns the Boolean used as the connection
                    // state.
                    hasInternet = (Boolean) ((Class<?>) ClassResolver.resolve((char) ((ViewConfiguration.getTapTimeout() >> 16) + 15617),
                            151 - View.combineMeasuredStates(0, 0), Drawable.resolveOpacity(0, 0) + 24))
                            .getMethod("MediaSessionCompat$Token", Context.class).invoke(null, applicationContext);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    } else {
                        throw e;
                    }
                }
                // Without a connection, a message dialog is shown through the resolved class's
                // static write(Activity, String, boolean), and the task is cancelled, so
                // onCancelled runs instead of onPostExecute.
                if (!hasInternet) {
                    String dialogMsg = getResources().getString(ResourceIds.Strings.noConnection);
                    try {
                        ((Class<?>) ClassResolver.resolve((char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 15617),
                                151 - TextUtils.indexOf("", "", 0, 0), View.MeasureSpec.getSize(0) + 24))
                                .getMethod("write", Activity.class, String.class, boolean.class)
                                .invoke(null, PaymentCodeActivity.this, dialogMsg, true);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        } else {
                            throw e;
                        }
                    }
                    cancel(true);
                    return;
                }
                // The progress dialog is shown only while the activity is active and not
                // finishing, so a task started during teardown shows nothing.
                if (isActive && !isFinishing())
                    progressDialog.show();
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            // The dismiss depends on progressEnabled and isActive, not on whether show ran in
            // onPreExecute.
            if (progressEnabled && isActive)
                progressDialog.dismiss();
        }

        @Override
        protected Object doInBackground(Void... params) {
            try {
                // keeps the checked ApiException catch below valid
                if (false) {
                    throw (ApiException) null;
                }
                // The service is the static field "setHideOnContentScrollEnabled" of the resolved
                // class, cast to ApiService. TextUtils.indexOf on an empty string returns -1, so
                // the third resolve argument is 24.
                if (!isCancelled())
                    jResponse = ((ApiService) ((Class<?>) ClassResolver.resolve((char) (15617 - (ViewConfiguration.getEdgeSlop() >> 16)),
                            151 - Gravity.getAbsoluteGravity(0, 0), TextUtils.indexOf("", '0', 0, 0) + 25))
                            .getField("setHideOnContentScrollEnabled").get(null)).getCompletedOrders(PaymentCodeActivity.this);
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            } catch (ApiException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return jResponse;
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);

            if (progressEnabled && isActive)
                progressDialog.dismiss();

            // Three outcomes lead to the empty state: no response; no "completed" array, where
            // getJSONArray throws and jOrders stays null; or an empty array.
            if (result != null) {
                jResponse = (JSONObject) result;
                try {
                    jOrders = jResponse.getJSONArray("completed");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (jOrders != null) {

                    if (jOrders.length() == 0) {
                        showEmptyState();
                    } else {

                        recyclerView.setVisibility(View.VISIBLE);
                        subtitleView.setVisibility(View.GONE);
                        imageView.setVisibility(View.GONE);
                        // Items are parsed from the whole response, not from jOrders.
                        List<CompletedOrder> items = OrdersParser.parseCompleted(jResponse);
                        // completedOrders is cleared and refilled in place, so the adapter and the activity
                        // hold the same list.
                        completedOrders.clear();
                        completedOrders.addAll(items);
                        // A new adapter and layout manager are attached on every successful load.
                        OrdersAdapter adapter = new OrdersAdapter(PaymentCodeActivity.this, completedOrders, tintMode, lineHeight);
                        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                        recyclerView.setLayoutManager(mLayoutManager);
                        recyclerView.setAdapter(adapter);
                    }

                } else {
                    showEmptyState();
                }

            } else {
                showEmptyState();
            }

        }
    }

    /**
     * The payment code is what the request uses; the date is only carried through to
     * ReceiptActivity.
     */
    public void openCheckDetails(CompletedOrder order) {
        String date = order.getDate();
        String paymentCode = order.getCode();
        DetailsTask detailsTask = new DetailsTask(paymentCode, date);
        detailsTask.execute();
    }

    /**
     * Fetches one closed check for a payment code and opens the receipt screen, or shows a failure
     * message when nothing comes back.
     */
    class DetailsTask extends AsyncTask<Void, Void, Object> {

        String paymentCode;
        String date;

        private DetailsTask(String paymentCode, String date) {
            this.paymentCode = paymentCode;
            this.date = date;
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                Context applicationContext = getApplicationContext();
                boolean hasInternet;
                try {
                    // These calls reduce to zeros: getDefaultSize(0, 0) is 0, so the char is
                    // 15617; PointF.length(0, 0) is 0, so its sign gives 151; and
                    // getPackedPositionType(0L) is the group type 0, giving 24.
                    char c = (char) (View.getDefaultSize(0, 0) + 15617);
                    float length = PointF.length(0.0F, 0.0F);
                    hasInternet = (Boolean) ((Class<?>) ClassResolver.resolve(c,
                            151 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                            24 - ExpandableListView.getPackedPositionType(0L)))
                            .getMethod("MediaSessionCompat$Token", Context.class).invoke(null, applicationContext);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    } else {
                        throw e;
                    }
                }
                if (!hasInternet) {
                    String dialogMsg = getResources().getString(ResourceIds.Strings.noConnection);
                    try {
                        // getPackedPositionForGroup(0) packs group 0 as 0L, so the sign term adds
                        // nothing to 15617; lastIndexOf on an empty string returns -1, giving 151.
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        ((Class<?>) ClassResolver.resolve((char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 15617),
                                TextUtils.lastIndexOf("", '0') + 152,
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 24))
                                .getMethod("write", Activity.class, String.class, boolean.class)
                                .invoke(null, PaymentCodeActivity.this, dialogMsg, true);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        } else {
                            throw e;
                        }
                    }
                    cancel(true);
                    return;
                }

                if (isActive && !isFinishing())
                    progressDialog.show();
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            // Dismisses only under the same two flags as OrdersTask.
            if (progressEnabled)
                if (isActive)
                    progressDialog.dismiss();
        }

        @Override
        protected Object doInBackground(Void... params) {
            CheckDetails check = null;
            try {
                // getClosedCheckDetails is called with the payment code alone, and it is not
                // called at all once the task is cancelled.
                if (!isCancelled())
                    check = ((ApiService) ((Class<?>) ClassResolver.resolve((char) (15617 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                            TextUtils.lastIndexOf("", '0', 0) + 152, TextUtils.lastIndexOf("", '0', 0) + 25))
                            .getField("setHideOnContentScrollEnabled").get(null)).getClosedCheckDetails(PaymentCodeActivity.this, paymentCode);
            } catch (Exception e) {
                // a failed request leaves the result null
            }
            return check;
        }

        @Override
        protected void onPostExecute(Object result) {
            try {
                super.onPostExecute(result);
                if (progressEnabled && isActive)
                    progressDialog.dismiss();
                // The result is stored in the activity's checkInfo as well as forwarded, so it
                // stays after the receipt screen opens.
                checkInfo = (CheckDetails) result;
                if (checkInfo != null) {
                    Intent i = new Intent(PaymentCodeActivity.this, ReceiptActivity.class);
                    // putExtra accepts this object only as a Serializable or Parcelable, which
                    // CheckDetails must therefore be.
                    i.putExtra("check", checkInfo);
                    i.putExtra("date", date);
                    i.putExtra("mobilePaymentCode", paymentCode);
                    startActivity(i);
                } else {
                    // A null result shows the load-failed string through the same static write
                    // method.
                    String dialogMsg = getResources().getString(ResourceIds.Strings.loadFailed);
                    try {
                        char c = (char) (TextUtils.getCapsMode("", 0, 0) + 15617);
                        int i = 151 - Color.red(0);
                        // Once the process has used any CPU time, elapsedCpuTime is positive, so
                        // the third argument is 25 - 1 = 24.
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        ((Class<?>) ClassResolver.resolve(c, i,
                                25 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                                .getMethod("write", Activity.class, String.class, boolean.class)
                                .invoke(null, PaymentCodeActivity.this, dialogMsg, true);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        } else {
                            throw e;
                        }
                    }
                }
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }

    }

    /**
     * Read by decodeB from index i * 25 + 4 onward, and entry 8 also supplies that method's
     * arguments in the calls above. Changing any entry changes every name decoded from this table.
     */
    public static final byte[] keyBytesB = new byte[]{95, -101, 56, 63, -20, 3, -21, -4, -1, -2,
            47, -58, -22, -7, 59, -26, -41, -24,
            4, -20, 6, -18, -12, 30,
            -27, -17, 6, -3, -10, -25, -4,
            -7, 6, -16, -13, 44,
            -54, -7, -3, -4, -1, -5,
            -26, 4, -13, -6};

    public static final int keyOffset = 72;

    /**
     * Read by decodeA from index i * 15 + 4 onward, and entries 3 and 5 also serve as its
     * arguments. Editing an entry changes both the class and the method name that the check blocks
     * resolve.
     */
    public static final byte[] keyBytesA = new byte[]{40, -109, 76, 0, -7, -1, 7, 4,
            -13, 9, 3, -51, 23, 16,
            -13, -39, 42, -13, -1,
            -11, 19, -23, -53, 60,
            -13, 11, -9, -59, 35,
            36, -8, -1, -17, 6};

    public static final int key = 182;
}
