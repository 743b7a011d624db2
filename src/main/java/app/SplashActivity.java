/*
 * Shows a full-screen splash screen with a title, subtitle, logo and button, and opens the next
 * activity when the button is tapped. onCreate caches device flags from boolean resources, the
 * signed-in state and a push-launch setting in fields. It also sizes the views from the display
 * and applies fonts from assets. navigate later reads only those cached fields, resources and the
 * theme type. Settings, session, theme type, start-screen launch and view styling all go through
 * static methods of a helper class reached by reflection, and their failures reach the caller
 * unchanged.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import common.ClassResolver;
import com.jalvivio.client.android.app.orderahead.activity.HomeActivity;
import o.LoginActivity;
import o.ProfileActivity;
import o.ThemeType;

public class SplashActivity extends Activity implements View.OnClickListener {
    TextView buttonView;
    TextView titleView;
    Typeface primaryTypeface;
    TextView subtitleView;
    Typeface secondaryTypeface;
    ImageView logoView;
    /**
     * Set once in onCreate and read by navigate, so a sign-in that happens while this screen is
     * open is not seen.
     */
    boolean signedIn = false;
    /**
     * Display size in pixels; zero until loadScreenSize runs.
     */
    int screenWidth;
    int screenHeight;
    boolean hasNavBar = false;
    boolean hasTitle = false;
    boolean isPhone;
    boolean isTablet;
    boolean isDarkTheme;
    boolean isWide;
    boolean isSmall;
    /**
     * Cached copy of the from_push_notification setting; navigate clears the stored setting but
     * not this field.
     */
    boolean fromPush;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.layout.activity_splash);
        if (this.getActionBar()!=null){
            this.getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ResourceIds.color.action_bar_background)));
        }
        // Set before the MisConfigureTheme check, so the status bar is hidden in both variants of
        // the screen.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        // With MisConfigureTheme true, the response container and button are hidden and setup
        // stops. No immersive mode, cached fields, click listener or fonts are set, so only the
        // static layout remains.
        if ((this.getIntent().getExtras()!=null) && (this.getIntent().getExtras().getBoolean("MisConfigureTheme", false))) {
            LinearLayout responseContainer = (LinearLayout)findViewById(ResourceIds.id.response_container);
            TextView button = (TextView)findViewById(ResourceIds.id.splash_button);
            responseContainer.setVisibility(View.GONE);
            button.setVisibility(View.GONE);

            return;
        }

        // Sticky immersive mode keeps the navigation bar hidden; a swipe shows it only for a short
        // time.
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        saveBooleanSetting(this, "BackgroundScreenDisable", true);
        // The null check short-circuits before the cast. currentSession is read twice, and a
        // non-null object that is not an ApiService makes the cast throw ClassCastException.
        signedIn = (currentSession() != null) && (((ApiService) currentSession()).isSignedIn());
        isTablet = this.getResources().getBoolean(ResourceIds.bool.is_tablet);
        isPhone = this.getResources().getBoolean(ResourceIds.bool.is_phone);
        isWide = this.getResources().getBoolean(ResourceIds.bool.is_wide);
        isSmall = this.getResources().getBoolean(ResourceIds.bool.is_small);
        hasNavBar = this.getResources().getBoolean(ResourceIds.bool.has_nav_bar);
        hasTitle = this.getResources().getBoolean(ResourceIds.bool.has_title);
        fromPush = readBooleanSetting(this, "from_push_notification");
        isDarkTheme = this.getResources().getBoolean(ResourceIds.bool.is_dark_theme);

        // Must run before the padding math below; before it, width and height are zero and the
        // button height would be 0.
        loadScreenSize();

        // For a 1080 x 1920 display: 1920 * 0.06 = 115.2, giving a 115 px button height, and 1080
        // * 0.03 = 32.4, giving 32 px, which is used for both the title's bottom margin and the
        // subtitle's top margin.
        int screenHeightPadding = (int)(screenHeight * 0.06);
        int screenWidthPadding =  (int)(screenWidth * 0.03);

        // The button takes the primary font along with the title.
        buttonView = findViewById(ResourceIds.id.splash_button);

        // The casts assume the button sits in a RelativeLayout and the title and subtitle sit in
        // LinearLayouts; any other parent throws ClassCastException.
        RelativeLayout.LayoutParams buttonLayoutParams = (RelativeLayout.LayoutParams) buttonView.getLayoutParams();
        buttonLayoutParams.height = screenHeightPadding;
        buttonView.setLayoutParams(buttonLayoutParams);
        titleView = findViewById(ResourceIds.id.splash_title);
        subtitleView = findViewById(ResourceIds.id.splash_subtitle);
        titleView.setText(this.getResources().getString(ResourceIds.string.splash_title));

        logoView = (ImageView)findViewById(ResourceIds.id.splash_logo);

        LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) titleView.getLayoutParams();
        titleParams.setMargins(0, 0, 0, screenWidthPadding);
        titleView.setLayoutParams(titleParams);

        LinearLayout.LayoutParams subtitleParams = (LinearLayout.LayoutParams) subtitleView.getLayoutParams();
        subtitleParams.setMargins(0, screenWidthPadding, 0, 0);
        subtitleView.setLayoutParams(subtitleParams);

        subtitleView.setText(this.getResources().getString(ResourceIds.string.splash_subtitle));

        buttonView.setOnClickListener(this);

        // Only the button gets the "button" style type; the title, subtitle and logo pass an empty
        // type, and the logo gets the string of its image resource as its value.
        styleView(buttonView, this.getResources().getString(ResourceIds.string.splash_button_text), "button");
        styleView(titleView, this.getResources().getString(ResourceIds.string.splash_title), "");
        styleView(subtitleView, this.getResources().getString(ResourceIds.string.splash_subtitle), "");
        styleView(logoView, this.getResources().getString(ResourceIds.string.splash_logo_image), "");

        // Runs last because applyTitleFont and applyFooterFont use the view fields assigned above.
        loadFonts();
    }

    /**
     * Forwards the view, value and style type to the helper's write method, with false as a fourth
     * argument.
     */
    private static void styleView(View view, String value, String styleType) {
        invokeUtility("write", new Class<?>[]{View.class, String.class, String.class, boolean.class},
                view, value, styleType, false);
    }


    private void loadScreenSize() {
        Point screenSize = this.getSize(this.getWindowManager().getDefaultDisplay());
        screenWidth = screenSize.x;
        screenHeight = screenSize.y;
    }

    /**
     * Display.getSize is missing on older platforms, which raises NoSuchMethodError; the fallback
     * then reads the older width and height getters.
     */
    private Point getSize(Display display) {
        Point point = new Point();
        try {
            display.getSize(point);
        } catch (NoSuchMethodError e) {
            point.x = display.getWidth();
            point.y = display.getHeight();
        }

        return point;
    }

    /**
     * Each font is handled on its own. An empty path skips that font. A missing asset makes open
     * throw; the exception is caught and logged, the typeface stays null and the views keep their
     * default font.
     */
    private void loadFonts() {
        String primaryTypefacePath = this.getResources().getString(ResourceIds.string.primary_font_path);
        AssetManager assetManager = this.getResources().getAssets();

        if (!TextUtils.isEmpty(primaryTypefacePath)) {
            try {
                if (assetManager.open(primaryTypefacePath) != null) {
                    primaryTypeface = Typeface.createFromAsset(this.getAssets(), primaryTypefacePath);
                    applyTitleFont();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        String secondaryTypefacePath = this.getResources().getString(ResourceIds.string.secondary_font_path);
        AssetManager assetManager2 = this.getResources().getAssets();

        if (!TextUtils.isEmpty(secondaryTypefacePath)) {
            try {
                if (assetManager2.open(secondaryTypefacePath) != null) {
                    secondaryTypeface = Typeface.createFromAsset(this.getAssets(), secondaryTypefacePath);
                    applyFooterFont();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    void applyTitleFont() {
        buttonView.setTypeface(primaryTypeface);
        titleView.setTypeface(primaryTypeface);
    }

    void applyFooterFont() {
        subtitleView.setTypeface(secondaryTypeface);
    }


    @Override
    public void onClick(View view) {
        // Only the splash button is handled; clicks from any other view do nothing.
        switch (view.getId()) {
            case ResourceIds.id.splash_button: {
                navigate();
                break;
            }
        }
    }

    void navigate() {
            if (signedIn) {
                // When splash_navigation_disabled is true, a signed-in user stays here: nothing is
                // started and the activity is not finished.
                if (!this.getResources().getBoolean(ResourceIds.bool.splash_navigation_disabled)) {
                    boolean path = this.getResources().getBoolean(ResourceIds.bool.onboarding_enabled)
                            || this.getResources().getBoolean(ResourceIds.bool.onboarding_alternate_enabled);
                    if (path) {
                        // On wide or small layouts, or when has_title is set, the helper's start
                        // screen replaces the content and home routes below.
                        if (isWide || isSmall || hasTitle) {
                            openStartScreen(this);
                            this.finish();
                        } else {
                            if (fromPush) {
                                this.startActivity(new Intent(this, HomeActivity.class));
                                // The stored flag is cleared so the next launch is not treated as
                                // coming from a push notification.
                                saveBooleanSetting(this, "from_push_notification", false);
                                this.finish();
                            } else {
                                this.startActivity(new Intent(this, ContentPageActivity.class));
                                this.finish();
                            }
                        }
                    } else {
                        this.startActivity(new Intent(this, HomeActivity.class));
                        this.finish();
                    }
                }
            } else {
                // The theme type is looked up again for every comparison.
                Intent intent;
                // loadThemeType must return non-null, because the first equals call is made on its
                // result.
                if (loadThemeType(this).equals(ThemeType.ThemeOneEnhancement) ||
                        loadThemeType(this).equals(ThemeType.ThemeOneEnhancementWithZipLine)) {
                    intent = new Intent(this, ContentPageActivity.class);
                } else if (loadThemeType(this).equals(ThemeType.ThemeOne) ||
                        loadThemeType(this).equals(ThemeType.ThemeOneWithZipLine)) {
                    intent = new Intent(this, ProfileActivity.class);
                }
                else if (loadThemeType(this).equals(ThemeType.ThemeOneWithSignInRefresh)) {
                    intent = new Intent(this, LoginActivity.class);
                } else {
                    // Every remaining theme, Other included, leads to ProfileActivity.
                    if (loadThemeType(this).equals(ThemeType.Other)) {
                        intent = new Intent(this, ProfileActivity.class);
                    } else {
                        intent = new Intent(this, ProfileActivity.class);
                    }
                }

                this.startActivity(intent);
                this.finish();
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

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * The parameter type is Boolean.class, not boolean.class, because getMethod matches declared
     * parameter types exactly and the two are distinct.
     */
    private static void saveBooleanSetting(Context context, String key, Boolean value) {
        invokeUtility("RemoteActionCompatParcelizer", new Class<?>[]{Context.class, String.class, Boolean.class},
                context, key, value);
    }

    /**
     * The result is unboxed, so a null return from the helper throws NullPointerException here.
     */
    private static boolean readBooleanSetting(Context context, String key) {
        return (Boolean) invokeUtility("IconCompatParcelizer", new Class<?>[]{Context.class, String.class},
                context, key);
    }

    private static void openStartScreen(Activity activity) {
        invokeUtility("read", new Class<?>[]{Activity.class}, activity);
    }

    private static ThemeType loadThemeType(Activity activity) {
        return (ThemeType) invokeUtility("MediaDescriptionCompat", new Class<?>[]{Activity.class}, activity);
    }

    private static Object currentSession() {
        try {
            // Reads a public static field of the helper, hence the null receiver; any failure is
            // rethrown unchanged.
            return utilityClass().getField("setHideOnContentScrollEnabled").get(null);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // The helper class is resolved at runtime from an encoded name.
    private static Class<?> utilityClass() {
        try {
            return (Class<?>) ClassResolver.resolve((char) 15617, 151, 24);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Calls a static method of the helper class and rethrows the underlying failure.
    private static Object invokeUtility(String methodName, Class<?>[] parameterTypes, Object... args) {
        try {
            // getMethod finds only public methods, and the null receiver requires the method to be
            // static. A failure inside the method arrives wrapped in InvocationTargetException and
            // is unwrapped through getCause. Lookup failures have no cause, so they are rethrown
            // as they are.
            return utilityClass().getMethod(methodName, parameterTypes).invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    /**
     * The unchecked cast to T is erased, so the original throwable, checked or not, is thrown
     * without wrapping. The RuntimeException return type only lets callers write throw rethrow(e)
     * so the compiler sees the path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
