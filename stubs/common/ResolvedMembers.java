// Stand-in for the code protector's runtime classes reached through ClassResolver (outside code that can't be had).
package common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import org.json.JSONObject;

import java.io.InputStream;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.crypto.Cipher;
import o.CustomWidget;

/**
 * Stand-in for the classes of the code protector's runtime that the app reaches only through
 * {@link ClassResolver} (outside code that can't be had).
 *
 * The resolver hands this class to every call whose numbers ClassResolver.CLASSES does not list
 * (the API client's are listed: AppApiClient). It holds each member that the app looks up by name
 * on a resolved class (getMethod / getField / getDeclaredConstructor), under the exact name and
 * parameter types the callers look up, in its plainest working form as the callers, their names
 * and comments show it: settings kept in the app's default SharedPreferences, views given their
 * description, font and size, dialogs and toasts shown, shared state kept in static fields.
 * Parameter types that are app classes not in the build yet are Object here (named in a comment
 * at the member); a lookup with the app class itself finds the member once the parameter is
 * given that type.
 */
public class ResolvedMembers implements Serializable {

    private static final String TAG = "ResolvedMembers";
    private static final String BASKET_COUNT = "basket_item_count";

    // ---------------------------------------------------------------- static fields (shared state)

    /** The shared object of a screen flow: the signed-in session, the API client or restored state. */
    public static Object setHideOnContentScrollEnabled;

    // Font family names, read from these fields and passed as the style to the font methods.
    public static Object IconCompatParcelizer = "sans-serif";
    public static Object MediaBrowserCompat$CustomActionResultReceiver = "sans-serif-medium";
    public static Object MediaBrowserCompat$MediaItem = "sans-serif-light";
    public static Object MediaDescriptionCompat = "sans-serif";
    public static Object RemoteActionCompatParcelizer = "sans-serif-medium";
    public static Object write = "sans-serif";
    public static Object MediaBrowserCompat$SearchResultReceiver = "sans-serif-condensed";

    /** The selected row of the themed list (o.ThemedArrayAdapter highlights it). */
    public static int read;

    /** The dashboard index a screen asks the next dashboard to open (0 to 3). */
    public static int MediaBrowserCompat$ItemReceiver;
    /** The background resource of the selected row; 0 means none. */
    public static int MediaSessionCompat$QueueItem;
    /** Selected rows of the pickers (position of the current month / state). */
    public static int setPrimaryBackground;
    public static int setSubtitle;
    /** Flags of the pickers' selection state. */
    public static boolean ParcelableVolumeInfo;
    public static boolean setMenuCallbacks;
    public static boolean setMenuPrepared;
    public static boolean setTabContainer;

    /** The dialog that is showing, dismissed by the dialog's close listener. */
    public static Object MediaMetadataCompat;
    /** Views and values shared between a screen and its listeners. */
    public static Object MediaSessionCompat$Token;
    // The fingerprint / option check box (7 callers); the rewards screens read it as a request tag.
    public static Object RatingCompat;
    public static Object ActivityResultRegistry$1;
    public static Object ComponentActivity$3;
    public static Object setActionBarHideOffset;
    public static Object setLogo;
    public static Object setMenu;
    public static Object setOnMenuItemClickListener;
    public static Object setPopupCallback;
    public static Object setShowingForActionMode;
    public static Object setSplitBackground;
    public static Object setUiOptions;
    public static Object setChecked;
    public static Object setCustomView;
    public static Object setForceShowIcon;
    public static Object setOverlayMode;
    public static Object setTitle;

    // State kept by the methods below.
    private static Object currentMode;
    private static Calendar selectedDate;
    private static Object cateringDetails;
    private static boolean guestFlow;
    private static String pushToken;
    private static String crossSellJson;
    private static String vehicleMake;
    private static String vehicleModel;
    private static String payableAmount;
    private static String lastResponse;
    private static boolean inProgress;
    private static Object cateringOrder;
    private static String typedText;

    // ---------------------------------------------------------------- instances

    // The token holder (built with no arguments) is an instance of this class; the API client
    // that screens build with a context, a listener and a tag is AppApiClient.
    private String accessToken;
    private String tokenType;
    private Long expiresIn;
    private String refreshToken;
    private String scope;
    private String username;
    private String printedCardNumber;

    public ResolvedMembers() {
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public void setExpiresIn(Long expiresIn) {
        this.expiresIn = expiresIn;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    public void setPrintedCardNumber(String printedCardNumber) {
        this.printedCardNumber = printedCardNumber;
    }

    public String getPrintedCardNumber() {
        return printedCardNumber;
    }

    // ---------------------------------------------------------------- settings

    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** Saves a string setting; null removes it. */
    public static void IconCompatParcelizer(Context context, String key, String value) {
        if (value == null) {
            prefs(context).edit().remove(key).commit();
        } else {
            prefs(context).edit().putString(key, value).commit();
        }
    }

    /** Reads a string setting; null when it was never saved. */
    public static String MediaBrowserCompat$SearchResultReceiver(Context context, String key) {
        return prefs(context).getString(key, null);
    }

    /** Saves a boolean setting; null removes it. */
    public static void RemoteActionCompatParcelizer(Context context, String key, Boolean value) {
        if (value == null) {
            prefs(context).edit().remove(key).commit();
        } else {
            prefs(context).edit().putBoolean(key, value).commit();
        }
    }

    /** Reads a boolean setting; false when it was never saved. */
    public static Boolean IconCompatParcelizer(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }

    /** Saves an int setting. */
    public static void IconCompatParcelizer(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).commit();
    }

    /** Reads an int setting (screen width and height, pickup time...); 0 when never saved. */
    public static Integer write(Context context, String key) {
        return prefs(context).getInt(key, 0);
    }

    /** Saves a long setting (the check-in time). */
    public static void read(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).commit();
    }

    /**
     * Reads a long setting (the check-in time); 0 when never saved. Declared Object, since
     * NamedResourceMembers hides it with the list of typed arrays its callers read.
     */
    public static Object read(Context context, String key) {
        return prefs(context).getLong(key, 0L);
    }

    /** The typed arrays listed by the array resource of that name. */
    public static List<TypedArray> RemoteActionCompatParcelizer(Context context, String name) {
        Resources res = context.getResources();
        List<TypedArray> arrays = new ArrayList<>();
        int id = res.getIdentifier(name, "array", context.getPackageName());
        if (id == 0) {
            return arrays;
        }
        TypedArray outer = res.obtainTypedArray(id);
        for (int i = 0; i < outer.length(); i++) {
            arrays.add(res.obtainTypedArray(outer.getResourceId(i, 0)));
        }
        outer.recycle();
        return arrays;
    }

    /** Saves the current app mode / screen / order source (an enum constant of the app). */
    // Callers look it up with Analytics.Screen, CheckInModes.Mode, OrderHistory.Source,
    // OrderMode.Type, OrderSource.Type or PageTracker.Page, not in the build yet.
    public static void write(Object mode) {
        currentMode = mode;
    }

    /** The same, as the catering details screen looks it up (with its order mode). */
    public static void write(app.OrderMode.Type mode) {
        write((Object) mode);
    }

    /** The same, as the address screen looks it up (with the ordering platform). */
    public static void write(app.OrderingPlatform mode) {
        write((Object) mode);
    }

    /** The same, as the recent orders look it up (with the order history's source). */
    public static void write(common.OrderHistory.Source mode) {
        write((Object) mode);
    }

    /** The same, as the store info screen's check-in looks it up (with the check-in mode). */
    public static void write(o.CheckInModes.Mode mode) {
        write((Object) mode);
    }

    /**
     * The mode saved last (compared by identity with the app's enum constants). The recent
     * orders' repeated request of this name is the API client's (AppApiClient).
     */
    public static Object RemoteActionCompatParcelizer() {
        return currentMode;
    }

    /** Initialises the protector's runtime; this host has nothing to load. */
    public static void IconCompatParcelizer() {
    }

    /** The guest-navigation flag of the dashboard tiles. */
    public static void IconCompatParcelizer(boolean guest) {
        guestFlow = guest;
    }

    /** Whether the guest flow is on. */
    public static Boolean MediaBrowserCompat$SearchResultReceiver() {
        return !guestFlow;
    }

    /**
     * A flag of the current screen (split mode, option layout), kept in ScreenFlags.read.
     * The Volley requests' getParams read the request's parameters from the API client's read()
     * (AppApiClient).
     */
    public static Boolean read() {
        return ScreenFlags.read;
    }

    /**
     * The dialog that is showing (the field MediaMetadataCompat), which the date picker's save
     * and the dialog's close listener dismiss. Declared Object, since ScreenFlags hides
     * it with the tablet-layout Boolean its callers read.
     */
    public static Object MediaBrowserCompat$CustomActionResultReceiver() {
        return (Dialog) MediaMetadataCompat;
    }

    /** Stores the date a picker chose. */
    public static void write(Calendar calendar) {
        selectedDate = calendar;
    }

    /** The date stored last, or today. */
    public static Calendar MediaMetadataCompat() {
        if (selectedDate == null) {
            selectedDate = Calendar.getInstance();
        }
        return selectedDate;
    }

    /** The message to show for a failed request (a Throwable's message, or the error's text). */
    public static String IconCompatParcelizer(Context context, Object error) {
        String message = error instanceof Throwable ? ((Throwable) error).getMessage() : String.valueOf(error);
        return TextUtils.isEmpty(message) ? String.valueOf(error) : message;
    }

    /** Keeps the catering details being edited (the catering details screen looks it up by its details class). */
    public static void IconCompatParcelizer(Context context, app.CateringDetails details) {
        cateringDetails = details;
    }

    /** The catering details kept last. */
    public static Object ImmLeaksCleaner() {
        return cateringDetails;
    }

    // ---------------------------------------------------------------- connectivity, location

    private static boolean connected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Whether the device is online. */
    public static Boolean MediaSessionCompat$Token(Context context) {
        return connected(context);
    }

    /** Whether a request can be sent now: the device is online. */
    public static Boolean MediaBrowserCompat$ItemReceiver(Context context) {
        return connected(context);
    }

    /** Whether the screen can load now: the device is online and the screen is not finishing. */
    public static Boolean MediaBrowserCompat$CustomActionResultReceiver(Activity activity) {
        return !activity.isFinishing() && connected(activity);
    }

    /** Tells the user the device is offline. */
    public static void ComponentActivity$3(Context context) {
        Toast.makeText(context, "No network connection", Toast.LENGTH_LONG).show();
    }

    /** The last known location from the given manager (GPS, then network), or null. */
    public static Location write(Context context, LocationManager manager) {
        Location best = null;
        try {
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        } catch (SecurityException e) {
            return null;
        }
        return best;
    }

    /** The last known location of the device, or null. */
    public static Location MediaDescriptionCompat(Context context) {
        return write(context, (LocationManager) context.getSystemService(Context.LOCATION_SERVICE));
    }

    /** Whether a location is too old (over ten minutes) to be used. */
    public static Boolean IconCompatParcelizer(Location location) {
        return location == null || System.currentTimeMillis() - location.getTime() > 10 * 60 * 1000L;
    }

    // ---------------------------------------------------------------- password rules

    /**
     * Which of the complexity rules a password meets, in order: the rule's string name (with the
     * rule's value as its argument) -> met.
     */
    public static HashMap<String, Boolean> write(String password, o.PasswordComplexity complexity) {
        HashMap<String, Boolean> rules = new java.util.LinkedHashMap<>();
        if (complexity.getMinLength() > 0)
            rules.put("password_rule_min_length", password.length() >= complexity.getMinLength());
        if (complexity.getMaxLength() > 0)
            rules.put("password_rule_max_length", password.length() <= complexity.getMaxLength());
        if (!TextUtils.isEmpty(complexity.getPattern()))
            rules.put("password_rule_pattern", password.matches(complexity.getPattern()));
        return rules;
    }

    /**
     * Lists a password's rules under its field, each marked met or not (unmet ones in the error
     * colour), and tells whether it meets them all.
     */
    public static Boolean IconCompatParcelizer(Activity activity, int screenWidth, int screenHeight, LinearLayout layout,
                                               HashMap rules, String password, o.PasswordComplexity complexity) {
        layout.removeAllViews();
        boolean all = true;
        for (Object entry : rules.entrySet()) {
            String name = (String) ((java.util.Map.Entry) entry).getKey();
            boolean met = (Boolean) ((java.util.Map.Entry) entry).getValue();
            Object value = name.endsWith("min_length") ? complexity.getMinLength()
                    : name.endsWith("max_length") ? complexity.getMaxLength() : complexity.getPattern();
            TextView rule = new TextView(activity);
            rule.setText((met ? "\u2713 " : "\u2717 ") + activity.getString(activity.getResources()
                    .getIdentifier(name, "string", activity.getPackageName()), value));
            if (!met)
                rule.setTextColor(activity.getResources().getColor(activity.getResources()
                        .getIdentifier("error_text", "color", activity.getPackageName())));
            layout.addView(rule);
            all &= met;
        }
        layout.setVisibility(View.VISIBLE);
        return all;
    }

    // ---------------------------------------------------------------- dialogs and messages

    /** Shows a message dialog; cancelable says whether back or a tap outside closes it. */
    public static void write(Activity activity, String message, boolean cancelable) {
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /** Shows a short toast. */
    public static void MediaDescriptionCompat(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** Shows a long toast. */
    public static void MediaBrowserCompat$MediaItem(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /** Shows the message of a failed request (a Throwable's message, or the error's text). */
    public static void RemoteActionCompatParcelizer(Context context, Object error) {
        String message = error instanceof Throwable ? ((Throwable) error).getMessage() : String.valueOf(error);
        if (TextUtils.isEmpty(message)) {
            message = String.valueOf(error);
        }
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /** A loading dialog, not yet shown: the task that uses it shows and dismisses it. */
    public static Dialog PlaybackStateCompat(Context context) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        return dialog;
    }

    /** A progress dialog with the given title and message resources, not yet shown. */
    public static ProgressDialog IconCompatParcelizer(Context context, int titleId, int messageId) {
        ProgressDialog dialog = new ProgressDialog(context);
        if (titleId != 0) {
            dialog.setTitle(titleId);
        }
        if (messageId != 0) {
            dialog.setMessage(context.getString(messageId));
        }
        dialog.setIndeterminate(true);
        return dialog;
    }

    /** A progress dialog for a task: cancelling the dialog cancels the task. */
    public static ProgressDialog MediaBrowserCompat$CustomActionResultReceiver(Context context, int titleId,
            int messageId, final AsyncTask task) {
        ProgressDialog dialog = IconCompatParcelizer(context, titleId, messageId);
        if (task != null) {
            dialog.setOnCancelListener(d -> task.cancel(true));
        }
        return dialog;
    }

    /** Asks a yes/no question; the answer goes to the listener (DialogCallbacks.Listener). */
    public static void RemoteActionCompatParcelizer(Context context, String title, String message, int positiveId,
            int negativeId, boolean cancelable, Object listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(message).setCancelable(cancelable);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.setPositiveButton(positiveId != 0 ? positiveId : android.R.string.ok, null);
        if (negativeId != 0) {
            builder.setNegativeButton(negativeId, null);
        }
        builder.show();
    }

    /** Shows a message with one button; pressing it closes the dialog and tells the listener. */
    public static void RemoteActionCompatParcelizer(Context context, String title, String message, int height,
            int width, boolean cancelable, final o.DialogCallbacks.Listener listener) {
        final AlertDialog dialog = new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setCancelable(cancelable).setPositiveButton(android.R.string.ok, null).show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                listener.write(view);
            }
        });
    }

    /** Records an analytics event: count, event name and label. */
    public static void write(Activity activity, int count, String event, String label) {
        Log.i(TAG, activity.getClass().getSimpleName() + ": " + event + " / " + label + " x" + count);
    }

    // ---------------------------------------------------------------- views

    /** Gives a view its spoken description, with its role after it; announces it when asked. */
    public static void write(View view, String description, String role, boolean announce) {
        if (view == null) {
            return;
        }
        String text = TextUtils.isEmpty(role) ? description : description + ", " + role;
        view.setContentDescription(text);
        if (announce && text != null) {
            view.announceForAccessibility(text);
        }
    }

    /** Gives a view its spoken description. */
    public static void read(View view, String description) {
        if (view != null) {
            view.setContentDescription(description);
        }
    }

    /** Gives the text views among the views the named font family. */
    public static void RemoteActionCompatParcelizer(Context context, String fontFamily, View[] views) {
        Typeface typeface = Typeface.create(fontFamily, Typeface.NORMAL);
        for (View view : views) {
            if (view instanceof TextView) {
                ((TextView) view).setTypeface(typeface);
            }
        }
    }

    /** Gives the text views among the views the named font family, bold. */
    public static void read(Context context, String fontFamily, View[] views) {
        Typeface typeface = Typeface.create(fontFamily, Typeface.BOLD);
        for (View view : views) {
            if (view instanceof TextView) {
                ((TextView) view).setTypeface(typeface);
            }
        }
    }

    /** Sets a text size in sp. */
    public static void MediaBrowserCompat$CustomActionResultReceiver(TextView view, int size) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    /** Sets a text size in sp. */
    public static void RemoteActionCompatParcelizer(TextView view, int size) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    /** Sets a button's text size in sp. */
    public static void IconCompatParcelizer(Button button, int size) {
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    /** Sets a button's text size in sp. */
    public static void RemoteActionCompatParcelizer(Button button, int size) {
        IconCompatParcelizer(button, size);
    }

    /** Limits an input field to the given number of characters. */
    public static void RemoteActionCompatParcelizer(EditText field, int maxLength) {
        field.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    /**
     * Sets the text size in sp of whichever of the text view, the dialog's or widget's title
     * (CustomDialog / CustomWidget / StyleTarget / StyledView) and the button is given.
     */
    public static void write(TextView text, CustomWidget widget, Button button, int size) {
        if (text != null) {
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
        if (widget instanceof TextView) {
            ((TextView) widget).setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
        if (button != null) {
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
    }

    /** Sets the text size in sp of the styling helper's widget slot (o.TextSizeWatcher). */
    public static void IconCompatParcelizer(CustomWidget widget, int size) {
        widget.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    /** Sets a title's text size (CustomDialog / ToolbarTitleView) in sp, when it is a text view. */
    public static void IconCompatParcelizer(Object title, int size) {
        if (title instanceof TextView) {
            ((TextView) title).setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
    }

    /** Moves the input focus to the first of the views and opens the keyboard for it. */
    public static void IconCompatParcelizer(View[] views) {
        if (views.length == 0 || views[0] == null) {
            return;
        }
        View view = views[0];
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** Makes the views' text bold. */
    public static void MediaBrowserCompat$CustomActionResultReceiver(View[] views) {
        for (View view : views) {
            if (view instanceof TextView) {
                TextView text = (TextView) view;
                text.setTypeface(text.getTypeface(), Typeface.BOLD);
            }
        }
    }

    /** Makes the views' text regular. */
    public static void RemoteActionCompatParcelizer(View[] views) {
        for (View view : views) {
            if (view instanceof TextView) {
                TextView text = (TextView) view;
                text.setTypeface(Typeface.create(text.getTypeface(), Typeface.NORMAL));
            }
        }
    }

    /** Closes the keyboard over the activity. */
    public static void IconCompatParcelizer(Activity activity) {
        View focus = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focus != null && imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /** Closes the keyboard over the view (before a picker opens). */
    public static void MediaBrowserCompat$CustomActionResultReceiver(View view, Activity activity) {
        MediaBrowserCompat$CustomActionResultReceiver(view, (Context) activity);
    }

    /** Closes the keyboard over the view (before a picker opens); with no focused view there is none. */
    public static void MediaBrowserCompat$CustomActionResultReceiver(View view, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Loads the image at the URL into the view, off the main thread. */
    public static void IconCompatParcelizer(Context context, final String url, final ImageView view) {
        write(context, url, view, 0);
    }

    /** Loads the image at the URL into the view. */
    public static void write(Context context, String url, ImageView view) {
        write(context, url, view, 0);
    }

    /** Loads the image at the URL into the view, showing the placeholder until it arrives. */
    public static void RemoteActionCompatParcelizer(Context context, String url, ImageView view, int placeholder) {
        write(context, url, view, placeholder);
    }

    /** Loads the image at the URL into the view, showing the placeholder until it arrives. */
    public static void write(Context context, final String url, final ImageView view, int placeholder) {
        if (view == null) {
            return;
        }
        if (placeholder != 0) {
            view.setImageResource(placeholder);
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try (InputStream in = connection.getInputStream()) {
                    final Bitmap bitmap = BitmapFactory.decodeStream(in);
                    if (bitmap != null) {
                        main.post(() -> view.setImageBitmap(bitmap));
                    }
                } finally {
                    connection.disconnect();
                }
            } catch (Exception e) {
                Log.w(TAG, "image not loaded: " + url, e);
            }
        }).start();
    }

    // ---------------------------------------------------------------- navigation

    /** Leaves for the app's start screen (its launcher activity), on top of the task. */
    public static void read(Activity activity) {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        if (intent == null) {
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }

    /** Keeps the push token handed over by the messaging service. */
    public static void MediaDescriptionCompat(String token) {
        pushToken = token;
    }

    // ---------------------------------------------------------------- values

    /** A price as currency text. */
    public static String IconCompatParcelizer(double price) {
        return NumberFormat.getCurrencyInstance(Locale.US).format(price).replace("$", "");
    }

    /** A price as currency text. */
    public static String read(double price) {
        return IconCompatParcelizer(price);
    }

    /** A boxed price (number or numeric text) as currency text. */
    public static String read(Object price) {
        double value = price instanceof Number ? ((Number) price).doubleValue() : Double.parseDouble(String.valueOf(price));
        return IconCompatParcelizer(value);
    }

    /** A whole number given as text; 0 when the text is empty or not a number. */
    public static Integer IconCompatParcelizer(String number) {
        return parseInt(number);
    }

    /** A whole number given as text; 0 when the text is empty or not a number. */
    public static Integer RemoteActionCompatParcelizer(String number) {
        return IconCompatParcelizer(number);
    }

    /** A whole number given as text; 0 when the text is empty or not a number. */
    public static Integer MediaBrowserCompat$MediaItem(String number) {
        return parseInt(number);
    }

    private static Integer parseInt(String number) {
        if (TextUtils.isEmpty(number)) {
            return 0;
        }
        try {
            return Integer.parseInt(number.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The ordinal suffix of a day number: "st", "nd", "rd" or "th". */
    public static String write(String number) {
        int n = parseInt(number);
        if (n % 100 >= 11 && n % 100 <= 13) {
            return "th";
        }
        switch (n % 10) {
            case 1:
                return "st";
            case 2:
                return "nd";
            case 3:
                return "rd";
            default:
                return "th";
        }
    }

    /** Whether the PIN text is usable (digits only, not empty) so the button can be enabled. */
    public static Boolean write(CharSequence pin) {
        return !TextUtils.isEmpty(pin) && TextUtils.isDigitsOnly(pin);
    }

    /**
     * Whether the text is a valid e-mail address (the receipt, e-mailed receipt and gift card
     * screens). The store look-up by id of this name is the API client's (AppApiClient).
     */
    public static Boolean MediaBrowserCompat$ItemReceiver(String text) {
        return text != null && android.util.Patterns.EMAIL_ADDRESS.matcher(text).matches();
    }

    /**
     * Keeps the text worked out from what the user typed (o.TextInputWatcher, a
     * text watcher, calls it on the class; the rewards load of this name is AppApiClient's).
     */
    public static void MediaBrowserCompat$CustomActionResultReceiver(String text) {
        typedText = text;
    }

    /** How many items of the list are checked (Boolean true, a choice checked "true", or another non-null entry). */
    public static Integer MediaBrowserCompat$CustomActionResultReceiver(Context context, List items) {
        int count = 0;
        for (Object item : items) {
            if (item instanceof o.ModifierOption) {
                if ("true".equals(((o.ModifierOption) item).getChecked())) {
                    count++;
                }
            } else if (item != null && !Boolean.FALSE.equals(item)) {
                count++;
            }
        }
        return count;
    }

    /** The number of items in the basket, kept as a setting. */
    public static Integer read(Context context) {
        return prefs(context).getInt(BASKET_COUNT, 0);
    }

    /** Saves the number of items in the basket. */
    public static void MediaBrowserCompat$CustomActionResultReceiver(Context context, int count) {
        prefs(context).edit().putInt(BASKET_COUNT, count).commit();
    }

    /** A pixel size from dp. */
    public static Integer write(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** The drawable resource of that name, or 0 when there is none. */
    public static Integer MediaBrowserCompat$CustomActionResultReceiver(CharSequence name, Activity activity) {
        if (TextUtils.isEmpty(name)) {
            return 0;
        }
        return activity.getResources().getIdentifier(name.toString(), "drawable", activity.getPackageName());
    }

    /** Decrypts nothing: a cipher is usable when it was initialised for the given algorithm. */
    public static Boolean read(Cipher cipher, String algorithm) {
        return cipher != null && cipher.getAlgorithm() != null && cipher.getAlgorithm().startsWith(algorithm);
    }

    /** The fulfilment date and time text: date, time and zone joined. */
    public static String MediaBrowserCompat$CustomActionResultReceiver(String date, String time, String zone) {
        StringBuilder text = new StringBuilder();
        for (String part : new String[]{date, time, zone}) {
            if (!TextUtils.isEmpty(part)) {
                if (text.length() > 0) {
                    text.append(' ');
                }
                text.append(part);
            }
        }
        return text.toString();
    }

    /**
     * The app's back-end service (app.HttpApiService), kept in setHideOnContentScrollEnabled by its
     * callers: the one already kept is handed back, so the signed-in session stays across screens.
     */
    public static Object MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver(Context context) {
        return setHideOnContentScrollEnabled instanceof app.ApiService ? setHideOnContentScrollEnabled : new app.HttpApiService();
    }

    /**
     * The signed-in session's access token, which the callers send to the server as their auth
     * token (the shared service is made for this context when there is none yet); null when no
     * one is signed in.
     */
    public static Object MediaBrowserCompat$CustomActionResultReceiver(Context context) {
        if (setHideOnContentScrollEnabled == null) {
            setHideOnContentScrollEnabled = MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver(context);
        }
        return sessionAccessToken();
    }

    private static String sessionAccessToken() {
        Serializable token = setHideOnContentScrollEnabled instanceof app.ApiService
                ? ((app.ApiService) setHideOnContentScrollEnabled).getTokenInfo() : null;
        return token instanceof ResolvedMembers ? ((ResolvedMembers) token).getAccessToken() : null;
    }

    // ---------------------------------------------------------------- kept values (no context)

    /** Keeps the cross-sell restaurants JSON (null clears it). */
    public static void MediaSessionCompat$QueueItem(String json) {
        crossSellJson = json;
    }

    /** Whether cross-sell JSON is kept. */
    public static Boolean ActivityResultRegistry$1() {
        return crossSellJson != null;
    }

    /** The cross-sell JSON kept last. */
    public static String PlaybackStateCompat$CustomAction() {
        return crossSellJson;
    }

    /** Keeps the vehicle make the user picked. */
    public static void MediaSessionCompat$ResultReceiverWrapper(String make) {
        vehicleMake = make;
    }

    /**
     * Keeps the vehicle model the user picked; true once kept. The billing-scheme load of this
     * name (the gift card screen) is the API client's (AppApiClient).
     */
    public static Boolean PlaybackStateCompat(String model) {
        vehicleModel = model;
        return true;
    }

    /** Keeps the amount to pay by gift card. */
    public static void MediaSessionCompat$Token(String amount) {
        payableAmount = amount;
    }

    /** Keeps the amount to pay by gift card. */
    public static void MediaBrowserCompat$SearchResultReceiver(String amount) {
        payableAmount = amount;
    }

    /** Keeps the text of the last response received. */
    public static void MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver(String response) {
        lastResponse = response;
    }

    /** Marks whether a screen's request is still in progress. */
    public static void RemoteActionCompatParcelizer(boolean busy) {
        inProgress = busy;
    }

    /** Sets the screen flag read by read() (ScreenFlags.read). */
    public static void MediaMetadataCompat(boolean flag) {
        ScreenFlags.read = flag;
    }

    /** Resets the dashboard index to the first dashboard. */
    public static void MediaBrowserCompat$ItemReceiver() {
        MediaBrowserCompat$ItemReceiver = 0;
    }

    /** Forgets the date kept by write(Calendar). */
    public static void MediaBrowserCompat$MediaItem() {
        selectedDate = null;
    }

    /** The app's theme type: the one the string resource theme_type names, Other when none is named. */
    public static Object MediaDescriptionCompat(Activity activity) {
        int id = activity.getResources().getIdentifier("theme_type", "string", activity.getPackageName());
        return id == 0 ? o.ThemeType.Other : o.ThemeType.valueOf(activity.getString(id));
    }

    // ---------------------------------------------------------------- more settings

    /** Saves the store the user picked. */
    public static void MediaMetadataCompat(Context context, String storeId) {
        prefs(context).edit().putString("storeId", storeId).commit();
    }

    /** Saves the last known position. */
    public static void IconCompatParcelizer(Context context, double latitude, double longitude) {
        prefs(context).edit().putString("latitude", String.valueOf(latitude))
                .putString("longitude", String.valueOf(longitude)).commit();
    }

    /** Saves the time left on the check-in countdown. */
    public static void IconCompatParcelizer(Context context, long millisLeft) {
        prefs(context).edit().putLong("checkin_time_left", millisLeft).commit();
    }

    /** Turns fingerprint sign-in on and tells the user with the given text. */
    public static void IconCompatParcelizer(Activity activity, String text) {
        RemoteActionCompatParcelizer(activity, "isEnableFingerPrint", Boolean.TRUE);
        if (!TextUtils.isEmpty(text)) {
            Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The store group the check-in screen (the only caller) narrows its nearby-store search to; the
     * app keeps no group setting, so none: stores of every group.
     */
    public static String MediaMetadataCompat(Context context) {
        return null;
    }

    /** The string resource of that name (as text), or the name itself when there is none. */
    public static CharSequence MediaBrowserCompat$SearchResultReceiver(Activity activity, String name) {
        int id = activity.getResources().getIdentifier(name, "string", activity.getPackageName());
        return id == 0 ? name : activity.getText(id);
    }

    /** A colour of the app for a section, as "#AARRGGBB" text. */
    public static String read(Context context, int section, int color) {
        int value;
        try {
            value = context.getResources().getColor(color, context.getTheme());
        } catch (Resources.NotFoundException e) {
            value = color;
        }
        return String.format(Locale.US, "#%08X", value);
    }

    /** Colours the activity's status bar with the given "#AARRGGBB" text. */
    public static void MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver(Activity activity,
            String color) {
        if (!TextUtils.isEmpty(color)) {
            activity.getWindow().setStatusBarColor(android.graphics.Color.parseColor(color));
        }
    }

    /** Gives a layout the background drawable named after the screen part, if the app has one. */
    public static void read(Activity activity, LinearLayout layout, String part) {
        int id = activity.getResources().getIdentifier(part.toLowerCase(Locale.US) + "_background", "drawable",
                activity.getPackageName());
        if (id != 0) {
            layout.setBackgroundResource(id);
        }
    }

    // ---------------------------------------------------------------- screens and views

    /** Whether the app may use the device's location. */
    public static Boolean RemoteActionCompatParcelizer(Activity activity) {
        return activity.checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION)
                == android.content.pm.PackageManager.PERMISSION_GRANTED;
    }

    /** Reports the screen's result to the screen that opened it. */
    public static void RemoteActionCompatParcelizer(Activity activity, boolean ok) {
        activity.setResult(ok ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
    }

    /** Shows or hides the activity's busy indicator. */
    public static void IconCompatParcelizer(Activity activity, boolean busy) {
        activity.setProgressBarIndeterminateVisibility(busy);
    }

    /** Refreshes the activity's menu (to show or hide the delete entry). */
    public static void MediaBrowserCompat$SearchResultReceiver(Activity activity) {
        activity.invalidateOptionsMenu();
    }

    /** Closes the keyboard, when the context is an activity. */
    public static void IconCompatParcelizer(Context context) {
        if (context instanceof Activity) {
            IconCompatParcelizer((Activity) context);
        }
    }

    /** Closes the keyboard, when the context is an activity. */
    public static void MediaBrowserCompat$SearchResultReceiver(Context context) {
        IconCompatParcelizer(context);
    }

    /** Closes the keyboard, when the context is an activity. */
    public static void MediaBrowserCompat$MediaItem(Context context) {
        IconCompatParcelizer(context);
    }

    /** Gives the view with that id the text as its description. */
    public static void IconCompatParcelizer(Activity activity, String text, int viewId) {
        View view = activity.findViewById(viewId);
        if (view != null) {
            view.setContentDescription(text);
        }
    }

    /** Stops a list from taking taps while its pick is handled. */
    public static void RemoteActionCompatParcelizer(View view) {
        view.setEnabled(false);
    }

    /** Lets a list take taps again. */
    public static void MediaBrowserCompat$CustomActionResultReceiver(View view) {
        view.setEnabled(true);
    }

    /** Stops a submit button from being tapped twice. */
    public static void write(View view) {
        RemoteActionCompatParcelizer(view);
    }

    /** Clears the modifiers of an option that was cleared. */
    public static void write(List modifiers) {
        modifiers.clear();
    }

    /**
     * Adds to the selected list each checked choice of the option groups, and the checked choices
     * of their nested groups (the options screen sends these with the product to the basket).
     */
    public static void RemoteActionCompatParcelizer(List groups, List selected) {
        for (Object group : groups) {
            List<o.ModifierOption> options = group instanceof o.OptionItem ? ((o.OptionItem) group).getOptions() : null;
            if (options == null) {
                continue;
            }
            for (o.ModifierOption choice : options) {
                if (choice != null && "true".equals(choice.getChecked())) {
                    if (!selected.contains(choice)) {
                        selected.add(choice);
                    }
                    if (choice.getModifiers() != null) {
                        RemoteActionCompatParcelizer(choice.getModifiers(), selected);
                    }
                }
            }
        }
    }

    /** Whether a quantity group's checked choices add up to its aggregate minimum and maximum. */
    public static Boolean read(Context context, o.OptionItem group, long selectedGroupId) {
        if (!group.isSupportsChoiceQuantities() || group.getOptions() == null) {
            return true;
        }
        int total = 0;
        for (o.ModifierOption choice : group.getOptions()) {
            if (choice != null && "true".equals(choice.getChecked())) {
                total += choice.getChoiceQuantity();
            }
        }
        int min = RemoteActionCompatParcelizer(group.getMinAggregateQuantity());
        int max = RemoteActionCompatParcelizer(group.getMaxAggregateQuantity());
        return (min <= 0 || total >= min) && (max <= 0 || total <= max);
    }

    /** Whether each checked choice of a quantity group is within the group's per-choice minimum and maximum. */
    public static Boolean MediaBrowserCompat$CustomActionResultReceiver(Context context, o.OptionItem group,
            long selectedGroupId) {
        if (!group.isSupportsChoiceQuantities() || group.getOptions() == null) {
            return true;
        }
        int min = RemoteActionCompatParcelizer(group.getMinChoiceQuantity());
        int max = RemoteActionCompatParcelizer(group.getMaxChoiceQuantity());
        for (o.ModifierOption choice : group.getOptions()) {
            if (choice != null && "true".equals(choice.getChecked())
                    && ((min > 0 && choice.getChoiceQuantity() < min) || (max > 0 && choice.getChoiceQuantity() > max))) {
                return false;
            }
        }
        return true;
    }

    /** Hides the views tagged with one of the listed field names. */
    public static void MediaBrowserCompat$CustomActionResultReceiver(Activity activity, List hidden) {
        setVisibility(activity.getWindow().getDecorView(), hidden, View.GONE);
    }

    /** Marks the views tagged with one of the listed field names as required (shown). */
    public static void read(Activity activity, List required) {
        setVisibility(activity.getWindow().getDecorView(), required, View.VISIBLE);
    }

    private static void setVisibility(View view, List names, int visibility) {
        if (view.getTag() != null && names.contains(String.valueOf(view.getTag()))) {
            view.setVisibility(visibility);
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setVisibility(group.getChildAt(i), names, visibility);
            }
        }
    }

    /** Fills a spinner with a prompt (string resource) and the items of an array resource. */
    public static void RemoteActionCompatParcelizer(Activity activity, Spinner spinner, int promptId, int arrayId,
            String selected, String unused) {
        List<CharSequence> items = new ArrayList<>();
        items.add(activity.getText(promptId));
        // An entry may refer to a [code, name] array (R.array.states, as AddressDialog reads it): its name is listed.
        android.content.res.TypedArray entries = activity.getResources().obtainTypedArray(arrayId);
        for (int i = 0; i < entries.length(); i++) {
            int nested = entries.getResourceId(i, 0);
            items.add(nested != 0 && "array".equals(activity.getResources().getResourceTypeName(nested))
                    ? activity.getResources().getStringArray(nested)[1] : entries.getText(i));
        }
        entries.recycle();
        android.widget.ArrayAdapter<CharSequence> adapter = new android.widget.ArrayAdapter<>(activity,
                android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        int position = TextUtils.isEmpty(selected) ? -1 : items.indexOf(selected);
        spinner.setSelection(Math.max(position, 0));
    }

    /** Fills a spinner with a prompt (string resource) and the items of an array resource. */
    public static void read(Activity activity, Spinner spinner, int promptId, int arrayId, String selected,
            String unused) {
        RemoteActionCompatParcelizer(activity, spinner, promptId, arrayId, selected, unused);
    }

    /** Shows the drawable named by the text in the image view; its id, or 0 when there is none. */
    public static Integer RemoteActionCompatParcelizer(CharSequence name, Activity activity, ImageView view) {
        int id = MediaBrowserCompat$CustomActionResultReceiver(name, activity);
        if (id != 0) {
            view.setImageResource(id);
        }
        return id;
    }

    /**
     * Starts a sign-in grant in the browser: opens the address when sign-in is enabled and both
     * the address and its key are set. Whether it started.
     */
    public static Boolean IconCompatParcelizer(Activity activity, boolean tablet, boolean enabled, String url,
            String key) {
        if (!enabled || TextUtils.isEmpty(url) || TextUtils.isEmpty(key)) {
            return false;
        }
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        return true;
    }

    /** Keeps the catering order the server returned (OrderResponse). */
    public static void write(Context context, Object order) {
        cateringOrder = order;
    }

    /** The same, as the catering details screen looks it up. */
    public static void write(Context context, app.OrderResponse order) {
        write(context, (Object) order);
    }

    /** Shows or hides the views tagged with the field names listed (comma-separated) in a string resource. */
    public static void read(Activity activity, int namesId, boolean show) {
        List<String> names = new ArrayList<>();
        for (String name : activity.getString(namesId).split(",")) {
            names.add(name.trim());
        }
        setVisibility(activity.getWindow().getDecorView(), names, show ? View.VISIBLE : View.GONE);
    }

    /** A picker of the names (Month, Year...): the picked name goes into the text view. */
    public static void IconCompatParcelizer(Activity activity, int index, int groupId, View anchor, TextView target,
            String title, List names) {
        write(activity, index, groupId, anchor, target, title, names, names);
    }

    /**
     * A picker of the names (State, Country...): the picked name goes into the text view, and
     * its value (from the second list) becomes the view's tag.
     */
    public static void write(Activity activity, int index, int groupId, View anchor, final TextView target,
            String title, final List names, final List values) {
        if (activity.isFinishing() || names == null || names.isEmpty()) {
            return;
        }
        CharSequence[] items = new CharSequence[names.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = String.valueOf(names.get(i));
        }
        new AlertDialog.Builder(activity).setTitle(title).setItems(items, (dialog, which) -> {
            if (target != null) {
                target.setText(items[which]);
                target.setTag(values != null && which < values.size() ? values.get(which) : items[which]);
            }
        }).show();
    }

    /**
     * Registers the device for push messages when the dashboard finds it unregistered (the
     * setting "fcmRegister"): sends the kept push token to the server off the main thread and
     * saves the setting once the server took it.
     */
    public static void setContentView(final Context context) {
        if (TextUtils.isEmpty(pushToken)) {
            return;
        }
        final String token = pushToken;
        new Thread(() -> {
            try {
                RemoteActionCompatParcelizer(context, "fcmRegister", new JSONObject().put("token", token).toString());
                RemoteActionCompatParcelizer(context, "fcmRegister", Boolean.TRUE);
            } catch (Exception e) {
                Log.w(TAG, "push token not registered", e);
            }
        }).start();
    }

    /** The amount to pay kept last ("0" when none), as text. */
    public static String setContentView() {
        return payableAmount == null ? "0" : payableAmount;
    }

    /** Shows the date fields (the container's views tagged with the keys); the label describes the container. */
    public static void write(Activity activity, int labelId, int containerId, List keys) {
        View container = activity.findViewById(containerId);
        if (container != null) {
            container.setContentDescription(activity.getString(labelId));
            setVisibility(container, keys, View.VISIBLE);
        }
    }

    /**
     * A message dialog (the one a dialog's button opens): title and message resources, the text
     * after the message, and the positive and negative buttons' labels (0: no such button).
     */
    public static void read(Activity activity, int titleId, int messageId, String text, int positiveId, int negativeId) {
        if (activity.isFinishing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        if (titleId != 0) {
            builder.setTitle(titleId);
        }
        String message = messageId != 0 ? activity.getString(messageId) : "";
        if (!TextUtils.isEmpty(text)) {
            message = message.isEmpty() ? text : message + "\n" + text;
        }
        builder.setMessage(message);
        builder.setPositiveButton(positiveId != 0 ? positiveId : android.R.string.ok, null);
        if (negativeId != 0) {
            builder.setNegativeButton(negativeId, null);
        }
        builder.show();
    }

    // ---------------------------------------------------------------- the API client's server call

    /**
     * One call to the server, run by o.ReflectiveCallTask off the main thread: POSTs the JSON body
     * to {api.base.url}/{call} with the session's token and returns the answer's text. A refusal
     * (4xx, 5xx) is thrown with the answer's error text.
     */
    public static String RemoteActionCompatParcelizer(Context context, String call, String body)
            throws java.io.IOException {
        String base = System.getProperty(app.HttpApiService.BASE_URL_PROPERTY);
        if (TextUtils.isEmpty(base)) {
            throw new java.io.IOException("No server set: " + app.HttpApiService.BASE_URL_PROPERTY);
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(base.replaceFirst("/$", "") + "/" + call)
                .openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            for (java.util.Map.Entry<String, String> header : headers().entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            try (java.io.OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            String text = "";
            if (in != null) {
                try (InputStream stream = in) {
                    text = new String(stream.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
                }
            }
            if (status >= 400) {
                String error = text;
                try {
                    error = new JSONObject(text).optString("error", text);
                } catch (org.json.JSONException e) {
                    // not JSON: the text itself is the error
                }
                throw new java.io.IOException(TextUtils.isEmpty(error) ? "Error " + status + " on " + call : error);
            }
            return text;
        } finally {
            connection.disconnect();
        }
    }


    /** The headers of the API client's requests: JSON, and the session's token when signed in. */
    static java.util.Map<String, String> headers() {
        java.util.Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json; charset=utf-8");
        headers.put("Accept", "application/json");
        String token = sessionAccessToken();
        if (token != null) {
            headers.put("Authorization", "Bearer " + token);
        }
        return headers;
    }

    /** The basket being ordered, kept in a static field: the one the basket screen (o.CartActivity) shows last. */
    public static o.Order currentBasket;

    /** The basket being ordered (app.BasketFieldsActivity keeps its fields' order type to it). */
    public static o.Order setHasDecor() {
        return currentBasket;
    }

    /**
     * Opens the card-entry form (o.CardForm) over the activity, sized to the display and filled
     * from a scanned card if one is given, with the billing addresses of the card being edited.
     */
    public static void read(Activity activity, int displayMode, int displayWidth, int displayHeight, boolean edit,
            o.CardInfo card, String source, o.CardForm.ScannedCard scannedCard, List items, Boolean flag) {
        o.CardForm.show(activity, displayWidth, displayHeight, scannedCard, items);
    }
}
