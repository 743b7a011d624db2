/*
 * Serves as the shared base for the app's screens. On creation it hides the title bar, records the
 * display size in a PreferenceStore, and stores a service object made for this context in a static
 * field of a class resolved at runtime; session() later reads that field and api() calls the same
 * factory. Many storage and back-end calls go through reflection on classes returned by
 * ClassResolver, each unwrapping the invocation's cause and rethrowing it unchecked through
 * rethrow. The selected store is kept in prefs as Base64 text of its Java serialization, while the
 * cross-sell JSON and the user's first name go through the resolved class's string setter and
 * getter. It also hides the keyboard after taps outside a text field and re-anchors the toolbar
 * search field when its focus changes.
 */
package app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Base64InputStream;
import android.util.Base64OutputStream;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import common.ClassResolver;
import o.CategoryParser;
import o.CrossSellConfig;
import o.PreferenceStore;

/**
 * Abstract, so each screen extends it and inherits the setup done in onCreate and onResume; a
 * subclass layout must contain the toolbarSearch view that onResume looks up.
 */
public abstract class BaseActivity extends AppActivity {
    private LinearLayout container;
    /**
     * Created in onCreate before initScreenSize writes to it; it also holds the serialized store
     * and the cross-sell flag.
     */
    PreferenceStore prefs;
    private FocusEditText searchInput;
    /** The dashboard tile the user opened last (its item type). */
    public static String selectedFeature;
    /** Raised by the dashboard's "switch" tile before the account switch screen opens. */
    public static boolean switchingAccount;
    /**
     * Pixel size of the default display, measured once in onCreate.
     */
    protected int screenHeight;
    protected int screenWidth;
    /** The display mode the card form's opener passes with the screen size; no screen sets it. */
    protected int displayMode;
    /**
     * Read from the isTablet boolean resource, so its value follows the resource qualifiers the
     * system picks for the device.
     */
    private boolean isTablet;
    /**
     * Delta table read by decodeString, where each output byte is the previous one plus an entry
     * minus 3; changing any entry changes the names that dial resolves through it.
     */
    public static final byte[] KEY = {28, 73, 2, 65, 16, -7, 17, 0, -3, -2, -51, 67, -6, 18, -67, 42, 32, -6, -12, 20, 4, -11};
    /**
     * Only its low bit is used here, as the length argument of the first decodeString call in
     * dial.
     */
    public static final int CODE_BASE = 111;


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.prefs = new PreferenceStore(this);
        // Feature 1 is Window.FEATURE_NO_TITLE, which must be requested before any content view is
        // set, so subclasses have to call super.onCreate before setContentView.
        this.requestWindowFeature(1);
        isTablet = getResources().getBoolean(R.bool.isTablet);
        // Must follow the PreferenceStore creation, because initScreenSize writes the measured
        // size into prefs.
        initScreenSize();
        try {
            // a value created for this context is stored in a static field of a class resolved at runtime
            Object value;
            try {
                // Calls the resolved class's static factory with this activity and keeps the
                // result in that class's static field, the same field session() reads back.
                value = ((Class<?>) ClassResolver.resolve((char) 15617, 151, 24))
                        .getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver", Context.class)
                        .invoke(null, this);
            } catch (Throwable e) {
                // Reflective calls wrap failures in InvocationTargetException; rethrowing the
                // cause surfaces the real exception, and the wrapper itself is rethrown when it
                // has no cause, as with NoSuchMethodException.
                Throwable cause = e.getCause();
                if (cause != null)
                    throw cause;
                throw e;
            }
            ((Class<?>) ClassResolver.resolve((char) 15617, 151, 24)).getField("setHideOnContentScrollEnabled").set(null, value);
        } catch (Throwable t) {
            // Any failure in the lookup, the invocation or the field write aborts onCreate with
            // the original exception.
            throw rethrow(t);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();

        // Looked up on every resume; the search field must exist in the current layout, or the
        // next call throws NullPointerException.
        searchInput = (FocusEditText) this.findViewById(R.id.toolbarSearch);
        container = (LinearLayout) this.findViewById(R.id.toolbarContainer);
        this.searchInput.setFocusListener(new FocusEditText.FocusListener() {
            @Override
            public void onFocusChange(boolean hasFocus) {
                // Anchors the field left of the toolbar container while it is focused, or while
                // its text exceeds 20 characters even without focus; an unfocused 25-character
                // query keeps the anchor, an unfocused 5-character one drops it.
                if (hasFocus || searchInput.getText().length() > 20) {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) searchInput.getLayoutParams();
                    params.addRule(RelativeLayout.LEFT_OF, R.id.toolbarContainer);
                    searchInput.setLayoutParams(params);
                } else {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) searchInput.getLayoutParams();
                    // Passing 0 as the anchor id removes the LEFT_OF rule, so the field returns to
                    // its unanchored position.
                    params.addRule(RelativeLayout.LEFT_OF, 0);
                    searchInput.setLayoutParams(params);
                }
            }
        });
    }


    @SuppressWarnings("deprecation")
    private void initScreenSize() {
        Display display = getWindowManager().getDefaultDisplay();
        Point size = this.getDisplaySize(display);
        this.screenWidth = size.x;
        this.screenHeight = size.y;
        // Persisted under ScreenWidth and ScreenHeight, and overwritten each time any screen is
        // created.
        this.prefs.putInt("ScreenWidth", this.screenWidth);
        this.prefs.putInt("ScreenHeight", this.screenHeight);
    }

    @SuppressWarnings("deprecation")
    private Point getDisplaySize(final Display display) {
        final Point point = new Point();
        // Display.getSize is missing on old platform versions; the NoSuchMethodError fallback uses
        // the deprecated width and height getters instead.
        try {
            display.getSize(point);
        } catch (NoSuchMethodError ignore) {
            point.x = display.getWidth();
            point.y = display.getHeight();
        }
        return point;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Focus is captured before dispatch, so the check below concerns the field that was
        // focused when the touch arrived, even if dispatch moves focus.
        View v = getCurrentFocus();
        boolean ret = super.dispatchTouchEvent(event);

        if (v instanceof EditText) {
            int scrcoords[] = new int[2];
            v.getLocationOnScreen(scrcoords);
            // Converts raw screen coordinates into the field's parent coordinates; for a field
            // with left 40 and right 240 drawn at screen x 100, a raw x of 90 gives 30, which is
            // below 40 and so counts as outside.
            float x = event.getRawX() + v.getLeft() - scrcoords[0];
            float y = event.getRawY() + v.getTop() - scrcoords[1];

            // Only a release outside the field's bounds hides the soft keyboard; down and move
            // events, and releases inside the field, leave it open.
            if (event.getAction() == MotionEvent.ACTION_UP && (x < v.getLeft() || x >= v.getRight() || y < v.getTop() || y > v.getBottom())) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                Window window = getWindow();
                if (window != null && window.getCurrentFocus() != null)
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        }
        // The result of the normal dispatch is returned unchanged, so hiding the keyboard never
        // consumes the touch.
        return ret;
    }

    public int getScreenWidth() {
        return this.screenWidth;
    }

    public int getScreenHeight() {
        return this.screenHeight;
    }

    /**
     * Serializes the store with Java serialization, Base64-encodes it and saves the text under
     * SelectedStoreObject; on an IOException it returns early and any previously saved value
     * stays.
     */
    public void saveObject(Store obj) {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        ObjectOutputStream so;
        byte[] resultObject;
        try {
            so = new ObjectOutputStream(bo);
            so.writeObject(obj);
            resultObject = bo.toByteArray();
            so.close();
            bo.close();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        bo = new ByteArrayOutputStream();
        // Base64.DEFAULT inserts line breaks, which the Base64InputStream in loadObject accepts
        // with the same flag, so both sides need matching flags.
        Base64OutputStream base64OutputStream = new Base64OutputStream(bo, Base64.DEFAULT);
        try {
            base64OutputStream.write(resultObject);
            base64OutputStream.close();
            bo.close();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        this.prefs.putString("SelectedStoreObject", new String(bo.toByteArray()));
    }

    /**
     * Reverses saveObject and returns null when nothing is saved or reading fails, including when
     * the serialized class can no longer be found.
     */
    public Store loadObject() {
        if (TextUtils.isEmpty(this.prefs.getString("SelectedStoreObject")))
            return null;

        byte[] binaryData = this.prefs.getString("SelectedStoreObject").getBytes();

        if(binaryData.length == 0) {
            return null;
        }

        ByteArrayInputStream bi = new ByteArrayInputStream(binaryData);
        Base64InputStream base64InputStream = new Base64InputStream(bi, Base64.DEFAULT);
        ObjectInputStream si;
        Store result;
        try {
            si = new ObjectInputStream(base64InputStream);
            // The cast assumes the stored object is a Store, as saveObject writes it.
            result = (Store) si.readObject();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        }
        return result;
    }

    /**
     * Returns null when the resolved class reports cross-sell off or when the JSON cannot be
     * parsed; otherwise it parses one restaurant, tagged with the string form of the ordering
     * variant.
     */
    public Store getRestaurantCrossSell() {
        try {
            boolean enabled;
            try {
                enabled = (Boolean) ((Class<?>) ClassResolver.resolve((char) 38760, 131, 20))
                        .getMethod("ActivityResultRegistry$1").invoke(null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null)
                    throw cause;
                throw e;
            }
            if (!enabled)
                return null;
            String jsonStr;
            try {
                jsonStr = (String) ((Class<?>) ClassResolver.resolve((char) 38760, 131, 20))
                        .getMethod("PlaybackStateCompat$CustomAction").invoke(null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null)
                    throw cause;
                throw e;
            }
            final JSONObject json;
            try {
                json = new JSONObject(jsonStr);
                JSONArray arrayJson = json.optJSONArray("restaurants");
                OrderingPlatform variant;
                try {
                    variant = (OrderingPlatform) ((Class<?>) ClassResolver.resolve((char) 0, 18, 15))
                            .getMethod("RemoteActionCompatParcelizer").invoke(null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null)
                        throw cause;
                    throw e;
                }
                // With {"restaurants":[A,B]} only A is parsed; with a missing or empty restaurants
                // array the whole object is treated as the restaurant.
                return StoreParser.parseStore(variant.toString(), (arrayJson != null && arrayJson.length() > 0) ? arrayJson.optJSONObject(0) : json);
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public void saveCrossSellJson(JSONObject jsonObject) {
        try {
            // A null object passes null to the resolved setter rather than an empty string.
            String jsonStr = jsonObject != null ? jsonObject.toString() : null;
            try {
                ((Class<?>) ClassResolver.resolve((char) 38760, 131, 20))
                        .getMethod("MediaSessionCompat$QueueItem", String.class).invoke(null, jsonStr);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null)
                    throw cause;
                throw e;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public void saveStoreId(String storeId) {
        try {
            try {
                ((Class<?>) ClassResolver.resolve((char) 38760, 131, 20))
                        .getMethod("MediaMetadataCompat", Context.class, String.class).invoke(null, this, storeId);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null)
                    throw cause;
                throw e;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public boolean isTablet() {
        return this.isTablet;
    }

    public void dial(Context activity, String phoneNumber) {
        try {
            // Does nothing for a null or empty number.
            if (!TextUtils.isEmpty(phoneNumber) && phoneNumber.length() > 0) {
                String call = "tel:" + phoneNumber;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri uri;
                try {
                    // the type and the factory method are resolved from encoded names
                    byte flag = (byte) (CODE_BASE & 1);
                    byte first = KEY[7];
                    Class<?> type = Class.forName(decodeString(flag, first, first));
                    byte second = KEY[7];
                    byte next = (byte) (second + 1);
                    // The resolved static method receives the tel: string, and its result becomes
                    // the intent's data.
                    uri = (Uri) type.getMethod(decodeString(second, next, next), String.class).invoke(null, call);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null)
                        throw cause;
                    throw e;
                }
                intent.setData(uri);
                this.startActivity(intent);
            }
        } catch (Throwable t) {
            // startActivity failures, such as no activity handling the intent, pass through here
            // unchanged.
            throw rethrow(t);
        }
    }

    public boolean isCrossSellEnabled() {
        // Read from the PreferenceStore, unlike the cross-sell JSON, which goes through the
        // resolved class under od_restaurant_cross_sell.
        return this.prefs.getBoolean("is_od_cross_sell_enabled");
    }

    public void saveCrossSell(JSONObject cachedStoreObject) {
        String cachedStoreString = cachedStoreObject != null ? cachedStoreObject.toString() : null;
        // A null object passes null on to setCrossSellData.
        setCrossSellData(cachedStoreString);
    }

    /**
     * Returns null when no cross-sell JSON is stored or the text is not valid JSON; otherwise
     * CategoryParser builds the config from it.
     */
    public CrossSellConfig getCrossSellThumbnail() {
        if (!hasCrossSellData())
            return null;

        String data = getCrossSellData();

        try {
            return CategoryParser.read(new JSONObject(data));
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public boolean hasCrossSellData() {
        // TextUtils.isEmpty treats both null and an empty string as no data.
        return !TextUtils.isEmpty(getCrossSellData());
    }

    public static String getCrossSellData() {
        try {
            // Static and tied to AppContext rather than an activity, so it works without a screen
            // instance; it reads what setCrossSellData saved under the same key.
            Context context = AppContext.get();
            try {
                return (String) ((Class<?>) ClassResolver.resolve((char) 15617, 151, 24))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                        .invoke(null, context, "od_restaurant_cross_sell");
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null)
                    throw cause;
                throw e;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static void setCrossSellData(String jsonString) {
        try {
            Context context = AppContext.get();
            try {
                ((Class<?>) ClassResolver.resolve((char) 15617, 151, 24))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                        .invoke(null, context, "od_restaurant_cross_sell", jsonString);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null)
                    throw cause;
                throw e;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // builds a string of the given length from the running sum of the KEY deltas
    private static String decodeString(short length, short start, int offset) {
        // The arguments seed the loop: start*15+97 is the first byte, length*10+5 the output size
        // and offset*14+4 the first table index; length 1 with offset 0 gives 15 bytes read from
        // index 4 onward.
        int value = start * 15 + 97;
        byte[] table = BaseActivity.KEY;
        int count = length * 10 + 5;
        int index = offset * 14 + 4;
        byte[] out = new byte[count];
        int pos;
        if (table == null) {
            int sum = count + index;
            index++;
            pos = 0;
            value = sum - 3;
        } else {
            pos = 0;
        }
        while (true) {
            // Each byte is written before the length check, so the seed is the first character and
            // count-1 table entries are consumed.
            out[pos] = (byte) value;
            if (++pos == count) {
                // The hibyte constructor maps each byte to a char with a zero high byte, so
                // negative bytes become chars 128 to 255.
                return new String(out, 0);
            }
            byte delta = table[index];
            index++;
            // The sum is truncated to a byte when stored in the next pass.
            value = value + delta - 3;
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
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

    // throws any throwable unchecked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is; the RuntimeException
        // return type only lets callers write throw rethrow(t) so the compiler sees the path end.
        throw (T) thrown;
    }

    /** Loads the signed-in user's information (as o.LoadTask does) and saves the first name under "userFirstName". */
    public class LoadUserTask extends o.LoadTask {
        public LoadUserTask() {
            // The callback stores the name through the same resolved setter setCrossSellData uses;
            // a failure there is unwrapped and rethrown on whatever thread delivers the result.
            super(BaseActivity.this, new o.LoadTask.Callback() {
                @Override
                public void onResult(UserInformation result) {
                    try {
                        ((Class) ClassResolver.resolve((char) 15617, 151, 24))
                                .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                .invoke(null, BaseActivity.this, "userFirstName", result.getFirstName());
                    } catch (Throwable e) {
                        throw rethrow(e.getCause() != null ? e.getCause() : e);
                    }
                }
            }, false);
        }
    }


    /**
     * Opens the subscription offer with the account's subscription info (the extra the offer
     * screen reads), fetched as the splash screen fetches it before its drawer route.
     */
    public void openSubscriptions() {
        // The fetch runs off the main thread; any failure, including session() holding nothing
        // yet, is printed and leaves info null.
        new Thread(() -> {
            SubscriptionInfo info = null;
            try {
                info = session().getaccountsubcriptionInfo(this);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            final SubscriptionInfo account = info;
            // The result is handed back to the UI thread before the screen starts; when the fetch
            // failed or returned null, nothing opens.
            runOnUiThread(() -> {
                if (account != null) {
                    startActivity(new Intent(this, o.SubscriptionActivity.class).putExtra("from", "drawer")
                            .putExtra(o.AccountExtras.EXTRA_ACCOUNT_INFO, account));
                }
            });
        }).start();
    }

    /** The back-end service the signed-in session is kept in (the resolver's field); null before any. */
    public static ApiService session() {
        try {
            // Reflective failures become IllegalStateException here, unlike api, which forwards
            // the factory's own exception.
            return (ApiService) ((Class<?>) ClassResolver.resolve((char) 15617, 151, 24))
                    .getField("setHideOnContentScrollEnabled").get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The resolver's API client for this screen: each call's answer goes to the listener under its tag. */
    public Object presenter(common.ResponseListener listener) {
        try {
            // A new instance is built on every call, tagged with the concrete screen's simple
            // class name.
            return ((Class<?>) ClassResolver.resolve((char) 21587, 33, 12))
                    .getDeclaredConstructor(Context.class, common.ResponseListener.class, String.class)
                    .newInstance(this, listener, getClass().getSimpleName());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The back-end service the screens share (the resolver's kept client, made for the context when none is). */
    public static ApiService api(Context context) throws Exception {
        try {
            // Calls the same factory onCreate uses but does not write the field itself; an
            // Exception thrown inside the factory is rethrown as is, while an Error cause leaves
            // the wrapper thrown.
            return (ApiService) ((Class<?>) ClassResolver.resolve((char) 15617, 151, 24))
                    .getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
                            Context.class).invoke(null, context);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
        }
    }
}
