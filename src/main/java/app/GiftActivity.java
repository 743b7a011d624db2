/*
 * Shows a gift screen with falling confetti, guarded by cached integrity checks. attachBaseContext
 * runs one check and onCreate runs four before super.onCreate builds the layout. Each check stores
 * its result and timestamp in static fields of its checker class and reuses them for about two
 * seconds. After layout, a Handler shows the gift image 500 ms later, shakes and animates it in,
 * and starts a confetti stream; the panels appear when the enter animation ends. The activity is
 * its own ConfettoGenerator, cycling through drawables named in a string-array resource.
 */
package app;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import common.CheckFailure;
import common.CheckKind;
import common.CheckOutcome;
import common.CheckReport;
import common.CheckToken;
import common.PrimaryCheck;
import common.RuntimeChecks;
import o.ConfigCache;
import common.ConfigCheckResult;

import com.github.jinatonic.confetti.ConfettiManager;
import com.github.jinatonic.confetti.ConfettiSource;
import com.github.jinatonic.confetti.ConfettoGenerator;
import com.github.jinatonic.confetti.confetto.BitmapConfetto;
import com.github.jinatonic.confetti.confetto.Confetto;

/**
 * Also serves as the ConfettoGenerator for its own particle managers, so every emitted particle
 * comes from generateConfetto below.
 */
public class GiftActivity extends Activity implements ConfettoGenerator {
    Typeface panelTypeface;
    int velocitySlow;
    int velocityNormal;
    TextView homePanel;
    /**
     * Last scaled particle bitmap; generateConfetto reuses it when a drawable id cannot be
     * resolved.
     */
    Bitmap particleBitmap;
    InputStream panelFontStream;
    protected ViewGroup container;
    AnimatorSet shakeAnimator;
    LinearLayout backPanel;
    View topLine;
    ImageView giftImage;
    View backLine;
    Typeface backTypeface;
    TextView backButton;
    Animation enterAnimation;
    /**
     * Manager built in onCreate; the visible stream comes from a separate manager that
     * createStream builds later.
     */
    public ConfettiManager particleManager;
    protected int fourthColor;
    protected int firstColor;
    InputStream backFontStream;
    protected int[] colors;

    protected int secondColor;
    protected int thirdColor;
    Resources res;
    /**
     * Starts as the particle_size dimension; generateConfetto overwrites it with 25 during second
     * cycles, and the value stays 25 for later particles and for the source offset of managers
     * built afterwards.
     */
    private int particleSize;
    /**
     * Holds every stream started by the delayed runnable in onCreate.
     */
    private final List<ConfettiManager> activeManagers = new ArrayList<>();
    /**
     * Position in the particle_drawables array of the next particle to generate; wraps to 0 after
     * the last entry.
     */
    int drawableIndex = 0;
    /**
     * Flips each time drawableIndex wraps, so passes through the drawable list alternate between
     * the two flag states.
     */
    private boolean secondCycle = false;

    @Override
    protected void onCreate(final Bundle bundle) {
        try {
            // Each check caches its result for a short time; a mismatch is reported and then crashes the app.
            final long primaryTime = PrimaryCheck.lastCheckTime;
            primaryCheck: {
                final CheckReport report;
                // A timestamp of -1 means the check has never run; otherwise a result younger than
                // 1889 ms of elapsedRealtime is reused instead of running the check again.
                if (primaryTime != -1L && primaryTime + 1889L >= SystemClock.elapsedRealtime()) {
                    report = PrimaryCheck.lastResult;
                } else {
                    Context applicationContext = this.getBaseContext();
                    // With no base context, a context is fetched from a static no-argument method
                    // that is looked up by reflection, with the class and method names built by
                    // decodeName.
                    if (applicationContext == null) {
                        final byte[] table = stringKey;
                        final byte classSeed = (byte) (table[8] + 1);
                        final byte classOffset = (byte) -table[8];
                        final Class<?> holder = Class.forName(decodeName(classSeed, classOffset, classOffset));
                        final byte methodSeed = (byte) -stringKey[8];
                        final byte methodOffset = (byte) (methodSeed - 1);
                        applicationContext = (Context) holder.getMethod(decodeName(methodSeed, methodOffset, methodOffset)).invoke(null, (Object[]) null);
                    }
                    if (applicationContext != null) {
                        applicationContext = applicationContext.getApplicationContext();
                    }
                    // If no application context can be obtained, the labelled break skips this
                    // check entirely rather than failing.
                    if (applicationContext == null) {
                        break primaryCheck;
                    }
                    // The fresh report is stored together with the time it was taken, so later
                    // checks within the window read it back.
                    report = PrimaryCheck.run(applicationContext, lookupCheckValue(this), 4);
                    PrimaryCheck.lastResult = report;
                    PrimaryCheck.lastCheckTime = SystemClock.elapsedRealtime();
                }
                final int expected = report.expectedStatus();
                final int status = report.status();
                // On a mismatch a CheckFailure is built from the report details, then the next
                // statement unboxes a null Integer. The NullPointerException is thrown before
                // Toast.makeText runs.
                if (status != expected) {
                    final List<String> details = new ArrayList<>();
                    details.add(report.detail());
                    details.add(report.extraDetail());
                    new CheckFailure(status, expected, CheckKind.PRIMARY, details);
                    Toast.makeText((Context) null, status + ((Integer) null).intValue(), 1).show();
                }
            }
            // The first runtime check needs no Context, so it has no fallback lookup and no
            // labelled block to break out of.
            final long firstTime = RuntimeChecks.firstCheckTime;
            final CheckOutcome firstOutcome;
            if (firstTime != -1L && firstTime + 1883L >= SystemClock.elapsedRealtime()) {
                firstOutcome = RuntimeChecks.firstResult;
            } else {
                firstOutcome = RuntimeChecks.runFirst(lookupCheckValue(this));
                RuntimeChecks.firstResult = firstOutcome;
                RuntimeChecks.firstCheckTime = SystemClock.elapsedRealtime();
            }
            final int firstExpected = firstOutcome.expectedStatus();
            final int firstStatus = firstOutcome.status();
            if (firstStatus != firstExpected) {
                final List<String> details = new ArrayList<>();
                details.add(firstOutcome.detail());
                new CheckFailure(firstStatus, firstExpected, CheckKind.RUNTIME_FIRST, details);
                // (firstStatus - 1) * firstStatus is a product of two consecutive integers, so it
                // is always even and % 2 gives 0. For example, with status 3: 2 * 3 = 6 and 6 % 2
                // = 0, so the division throws ArithmeticException.
                Toast.makeText((Context) null, firstStatus / ((firstStatus - 1) * firstStatus % 2), 0).show();
            }
            final long secondTime = RuntimeChecks.secondCheckTime;
            secondCheck: {
                final CheckOutcome outcome;
                if (secondTime != -1L && secondTime + 2038L >= SystemClock.elapsedRealtime()) {
                    outcome = RuntimeChecks.secondResult;
                } else {
                    Context applicationContext = this.getBaseContext();
                    if (applicationContext == null) {
                        final byte[] table = stringKey;
                        final byte classSeed = (byte) (table[8] + 1);
                        final byte classOffset = (byte) -table[8];
                        final Class<?> holder = Class.forName(decodeName(classSeed, classOffset, classOffset));
                        final byte methodSeed = (byte) -stringKey[8];
                        final byte methodOffset = (byte) (methodSeed - 1);
                        applicationContext = (Context) holder.getMethod(decodeName(methodSeed, methodOffset, methodOffset)).invoke(null, (Object[]) null);
                    }
                    if (applicationContext != null) {
                        applicationContext = applicationContext.getApplicationContext();
                    }
                    if (applicationContext == null) {
                        break secondCheck;
                    }
                    outcome = RuntimeChecks.runSecond(applicationContext, lookupCheckValue(this));
                    RuntimeChecks.secondResult = outcome;
                    RuntimeChecks.secondCheckTime = SystemClock.elapsedRealtime();
                }
                final int expected = outcome.expectedStatus();
                final int status = outcome.status();
                if (status != expected) {
                    // This mismatch throws directly, with the status as the exception message.
                    new CheckFailure(status, expected, CheckKind.RUNTIME_SECOND);
                    throw new RuntimeException(String.valueOf(status));
                }
            }
            final long thirdTime = RuntimeChecks.thirdCheckTime;
            thirdCheck: {
                final CheckOutcome outcome;
                if (thirdTime != -1L && thirdTime + 1974L >= SystemClock.elapsedRealtime()) {
                    outcome = RuntimeChecks.thirdResult;
                } else {
                    Context applicationContext = this.getBaseContext();
                    if (applicationContext == null) {
                        final byte[] table = stringKey;
                        final byte classSeed = (byte) (table[8] + 1);
                        final byte classOffset = (byte) -table[8];
                        final Class<?> holder = Class.forName(decodeName(classSeed, classOffset, classOffset));
                        final byte methodSeed = (byte) -stringKey[8];
                        final byte methodOffset = (byte) (methodSeed - 1);
                        applicationContext = (Context) holder.getMethod(decodeName(methodSeed, methodOffset, methodOffset)).invoke(null, (Object[]) null);
                    }
                    if (applicationContext != null) {
                        applicationContext = applicationContext.getApplicationContext();
                    }
                    if (applicationContext == null) {
                        break thirdCheck;
                    }
                    outcome = RuntimeChecks.runThird(applicationContext, lookupCheckValue(this));
                    RuntimeChecks.thirdResult = outcome;
                    RuntimeChecks.thirdCheckTime = SystemClock.elapsedRealtime();
                }
                final int expected = outcome.expectedStatus();
                final int status = outcome.status();
                if (status != expected) {
                    new CheckFailure(status, expected, CheckKind.RUNTIME_THIRD);
                    // The array indexing always fails. For status 3, last is 2, so the index is 3
                    // * 2 % 2 - 1 = -1. A status of 0 or below fails earlier, at array[last] or
                    // when the array is allocated.
                    final int[] array = new int[status];
                    final int last = status - 1;
                    array[last] = 1;
                    Toast.makeText((Context) null, array[status * last % 2 - 1], 1).show();
                }
            }
            final long configTime = ConfigCache.lastCheckTime;
            configCheck: {
                final ConfigCheckResult configResult;
                // Shares ConfigCache fields with attachBaseContext, which runs first with a 1999
                // ms window, so this 1930 ms window often reuses the result stored there.
                if (configTime != -1L && configTime + 1930L >= SystemClock.elapsedRealtime()) {
                    configResult = ConfigCache.lastResult;
                } else {
                    Context applicationContext = this.getBaseContext();
                    if (applicationContext == null) {
                        final byte[] table = stringKey;
                        final byte classSeed = (byte) (table[8] + 1);
                        final byte classOffset = (byte) -table[8];
                        final Class<?> holder = Class.forName(decodeName(classSeed, classOffset, classOffset));
                        final byte methodSeed = (byte) -stringKey[8];
                        final byte methodOffset = (byte) (methodSeed - 1);
                        applicationContext = (Context) holder.getMethod(decodeName(methodSeed, methodOffset, methodOffset)).invoke(null, (Object[]) null);
                    }
                    if (applicationContext != null) {
                        applicationContext = applicationContext.getApplicationContext();
                    }
                    if (applicationContext == null) {
                        break configCheck;
                    }
                    configResult = ConfigCache.run(applicationContext, lookupCheckValue(this), 544, new CheckToken(-757219924));
                    ConfigCache.lastResult = configResult;
                    ConfigCache.lastCheckTime = SystemClock.elapsedRealtime();
                }
                final int expected = configResult.expectedStatus();
                final int status = configResult.status();
                if (status != expected) {
                    new CheckFailure(status, expected, CheckKind.CONFIG);
                    Toast.makeText((Context) null, status + ((Integer) null).intValue(), 1).show();
                }
            }
            // super.onCreate and the layout are reached only after every check has passed or been
            // skipped.
            super.onCreate(bundle);
            this.setContentView(ResourceIds.layout.activity_gift);
            this.res = this.getResources();
            this.container = (ViewGroup) this.findViewById(ResourceIds.id.background);
            final DisplayMetrics displayMetrics = new DisplayMetrics();
            this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            this.getActionBar().hide();
            // The gift image takes a quarter of the screen height and 35% of the width; on a 1080
            // x 1920 display that is 480 x 378 pixels.
            final int imageHeight = (int) (displayMetrics.heightPixels * 0.25);
            this.particleSize = this.res.getDimensionPixelSize(ResourceIds.dimen.particle_size);
            this.velocitySlow = this.res.getDimensionPixelOffset(ResourceIds.dimen.velocity_slow);
            this.velocityNormal = this.res.getDimensionPixelOffset(ResourceIds.dimen.velocity_normal);
            (this.giftImage = (ImageView) this.findViewById(ResourceIds.id.gift_body_group)).getLayoutParams().height = imageHeight;
            this.giftImage.getLayoutParams().width = (int) (displayMetrics.widthPixels * 0.35);
            this.topLine = this.findViewById(ResourceIds.id.top_line);
            this.homePanel = (TextView) this.findViewById(ResourceIds.id.go_home_panel);
            this.backButton = (TextView) this.findViewById(ResourceIds.id.go_back);
            this.backLine = this.findViewById(ResourceIds.id.go_back_line);
            this.backPanel = (LinearLayout) this.findViewById(ResourceIds.id.go_back_panel);
            // Snapshot of the four color fields at this moment; later changes to those fields do
            // not reach the array.
            this.colors = new int[] { this.firstColor, this.secondColor, this.thirdColor, this.fourthColor };
            // Runs after backButton and homePanel are found, because it sets typefaces on both.
            this.loadFonts();
            (this.shakeAnimator = new AnimatorSet()).playTogether(new Animator[] { ObjectAnimator.ofFloat(this.giftImage, "rotation", new float[] { 15.0f, 0.0f, -15.0f, 15.0f, 0.0f }) });
            this.shakeAnimator.setDuration(2000L);
            final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.homePanel.getLayoutParams();
            // Top padding equal to the image height pushes the panel text below the area the gift
            // occupies.
            this.homePanel.setPadding(0, imageHeight, 0, 0);
            this.homePanel.setLayoutParams((ViewGroup.LayoutParams) layoutParams);
            this.particleManager = this.createParticleManager();
            this.enterAnimation = AnimationUtils.loadAnimation(this.getApplicationContext(), ResourceIds.anim.gift_enter);
            // Runs 500 ms later on the thread that created the Handler. By then the container has
            // been laid out, so createStream builds a fresh manager whose source spans the
            // container's measured width.
            new Handler().postDelayed((Runnable) new Runnable() {
                @Override
                public void run() {
                    GiftActivity.this.giftImage.setVisibility(View.VISIBLE);
                    GiftActivity.this.shakeAnimator.start();
                    // The shake and the enter animation start together; the panels are revealed
                    // only by the listener below.
                    GiftActivity.this.giftImage.startAnimation(GiftActivity.this.enterAnimation);
                    GiftActivity.this.activeManagers.add(GiftActivity.this.createStream());
                }
            }, 500L);
            this.enterAnimation.setAnimationListener((Animation.AnimationListener) new Animation.AnimationListener() {
                public void onAnimationEnd(final Animation animation) {
                    // Both panels stay hidden until the gift has finished entering.
                    GiftActivity.this.homePanel.setVisibility(View.VISIBLE);
                    GiftActivity.this.backPanel.setVisibility(View.VISIBLE);
                }

                public void onAnimationRepeat(final Animation animation) {
                }

                public void onAnimationStart(final Animation animation) {
                }
            });
            this.backButton.setOnClickListener((View.OnClickListener) new View.OnClickListener() {
                public void onClick(final View view) {
                    // Gives the on-screen back button the same behaviour as the system back key.
                    GiftActivity.this.onBackPressed();
                }
            });
        }
        catch (Throwable t) {
            // Sends any checked or unchecked throwable out of onCreate unchanged through rethrow.
            throw rethrow(t);
        }
    }

    // Reads the value handed to the integrity checks through a reflective call.
    private static int lookupCheckValue(final Object target) throws Throwable {
        // Calls a static method found by reflection with the activity as its only argument and
        // unboxes its Integer result. The class and method names come from decodeKey using
        // keyBytes[5] as a seed.
        try {
            final Object[] arguments = { target };
            final byte classSeed = (byte) (keyBytes[5] - 1);
            final Class<?> holder = Class.forName(decodeKey(classSeed, classSeed, keyBytes[5]));
            final byte methodSeed = keyBytes[5];
            final byte methodLength = (byte) (methodSeed - 1);
            return (Integer) holder.getMethod(decodeKey(methodSeed, methodLength, methodLength), Object.class).invoke(null, arguments);
        }
        catch (Throwable e) {
            // A reflective call wraps the callee's exception, so the cause is thrown when present
            // to give callers the original failure.
            final Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }

    private void loadFonts() {
        // Both font paths come from string resources; an empty path leaves that view with its
        // default typeface.
        final String backFontPath = this.getResources().getString(ResourceIds.string.back_font);
        final String panelFontPath = this.getResources().getString(ResourceIds.string.home_panel_font);
        final AssetManager assets = this.getResources().getAssets();
        if (!TextUtils.isEmpty(backFontPath)) {
            try {
                // The asset is opened first only so a missing file throws and is caught here. The
                // typeface is then created from the same path.
                if ((this.backFontStream = assets.open(backFontPath)) != null) {
                    this.backTypeface = Typeface.createFromAsset(this.getAssets(), backFontPath);
                    this.backButton.setTypeface(this.backTypeface);
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(panelFontPath)) {
            try {
                if ((this.panelFontStream = assets.open(panelFontPath)) != null) {
                    this.panelTypeface = Typeface.createFromAsset(this.getAssets(), panelFontPath);
                    this.homePanel.setTypeface(this.panelTypeface);
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public Confetto generateConfetto(final Random random) {
        BitmapConfetto particle = null;
        // The array is read again on every particle. Each call advances drawableIndex once, so
        // particles cycle through the drawables in order.
        final String[] drawableNames = this.res.getStringArray(ResourceIds.array.particle_drawables);
        final int drawableId = this.getDrawableId(drawableNames[this.drawableIndex]);
        if (drawableId != -1) {
            if (this.secondCycle) {
                // While secondCycle is set, particles are drawn at 25 pixels square instead of the
                // dimension resource size.
                this.particleSize = 25;
            }
            final Bitmap decodeResource = BitmapFactory.decodeResource(this.getResources(), drawableId);
            final int size = this.particleSize;
            // Each particle decodes and scales its own bitmap. Filtering is off, so the image is
            // scaled without smoothing.
            this.particleBitmap = Bitmap.createScaledBitmap(decodeResource, size, size, false);
            final BitmapConfetto scaledParticle = new BitmapConfetto(this.particleBitmap);
            // With three names, indices go 0, 1, 2. At 2 the index wraps to 0 and secondCycle
            // flips, so the next three particles use the other size setting.
            if (this.drawableIndex == drawableNames.length - 1) {
                this.drawableIndex = 0;
                this.secondCycle = !this.secondCycle;
            }
            else {
                ++this.drawableIndex;
            }
            particle = scaledParticle;
        }
        // Only reached when getDrawableId returned -1. The particle then reuses the bitmap from
        // the previous call.
        if (particle == null) {
            particle = new BitmapConfetto(this.particleBitmap);
        }
        return particle;
    }

    protected ConfettiManager createStream() {
        // No particles are present at start. Emitting 20 per second for 3000 ms gives about 60
        // particles, and animate() starts the run.
        return this.createParticleManager().setNumInitialCount(0).setEmissionDuration(3000L).setEmissionRate(20.0f).animate();
    }

    private ConfettiManager createParticleManager() {
        // The source is a horizontal line one particle size above the container's top edge,
        // spanning its width, so particles enter from off-screen. Touch is disabled so particles
        // do not intercept taps.
        return new ConfettiManager(this, this, new ConfettiSource(0, -this.particleSize, this.container.getWidth(), -this.particleSize), this.container).setVelocityX(0.0f, this.velocitySlow).setVelocityY(this.velocityNormal, this.velocitySlow).setRotationalVelocity(100.0f, 90.0f).setTouchEnabled(false);
    }

    public int getDrawableId(final String s) {
        try {
            // Looks the name up as a drawable in this app's package; -1 is returned only when the
            // lookup throws.
            return this.getResources().getIdentifier(s, "drawable", this.getPackageName());
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return -1;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public static final int SEED_A = 247, SEED_B = 142;
    public static final byte[] keyBytes = {107, -45, -10, 101, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39, -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};

    // Decodes an obfuscated name from keyBytes.
    private static String decodeKey(final int offsetSeed, final short lengthSeed, final int valueSeed) {
        // Output length is 16 - 4 * lengthSeed bytes, so a seed of 2 gives 8 bytes. The start
        // index and first byte value are derived from the other two seeds.
        final int length = 16 - lengthSeed * 4;
        int index = 19 - offsetSeed * 15;
        int value = valueSeed + 105;
        final byte[] keyBytes = GiftActivity.keyBytes;
        final byte[] result = new byte[length];
        int position;
        int step;
        if (keyBytes == null) {
            step = length;
            position = 0;
            value = index;
        }
        else {
            position = 0;
            // The first byte is written before any table byte is read. Each later byte is the
            // previous value minus the current table byte plus 2.
            result[position++] = (byte) value;
            if (position == length) {
                // The two-argument String constructor uses 0 as the high byte of each char, so
                // each output char is its byte value with the high byte cleared.
                return new String(result, 0);
            }
            step = keyBytes[index];
        }
        while (true) {
            index++;
            value = value + -step + 2;
            result[position++] = (byte) value;
            if (position == length) {
                break;
            }
            step = keyBytes[index];
        }
        return new String(result, 0);
    }

    public static final byte[] stringKey = {71, -36, 24, 103, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26, 4, -13, -6};

    // Decodes an obfuscated name from stringKey.
    private static String decodeName(final byte lengthSeed, final short offsetSeed, final short valueSeed) {
        final byte[] stringKey = GiftActivity.stringKey;
        // Output length is 26 - 8 * lengthSeed. Each byte after the first is the previous value
        // minus the next stringKey byte minus 7.
        final int length = 26 - lengthSeed * 8;
        int value = 99 - valueSeed * 2;
        int index = 28 - offsetSeed * 25;
        final byte[] result = new byte[length];
        int position;
        if (stringKey == null) {
            value = length + -index - 7;
            position = 0;
        }
        else {
            position = 0;
        }
        while (true) {
            final int next = position + 1;
            result[position] = (byte) value;
            // The loop ends once position + 1 reaches length, so exactly length bytes are written.
            if (next == length) {
                return new String(result, 0);
            }
            index++;
            value = value + -stringKey[index] - 7;
            position = next;
        }
    }

    @Override
    public void attachBaseContext(final Context context) {
        try {
            final long lastCheckTime = ConfigCache.lastCheckTime;
            final ConfigCheckResult configResult;
            // Runs before onCreate and fills ConfigCache, so onCreate's config check can reuse
            // this result.
            if (lastCheckTime != -1L && lastCheckTime + 1999L >= SystemClock.elapsedRealtime()) {
                configResult = ConfigCache.lastResult;
            }
            else {
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                }
                else {
                    applicationContext = null;
                }
                // Without an application context the check is skipped, but the base context is
                // still attached so the activity can start.
                if (applicationContext == null) {
                    super.attachBaseContext(context);
                    return;
                }
                // Only the token argument differs from the config call in onCreate.
                configResult = ConfigCache.run(applicationContext, lookupCheckValue(this), 544, new CheckToken(-1981395160));
                ConfigCache.lastResult = configResult;
                ConfigCache.lastCheckTime = SystemClock.elapsedRealtime();
            }
            final int expected = configResult.expectedStatus();
            final int status = configResult.status();
            // A mismatch throws before super.attachBaseContext, so the activity never receives a
            // base context.
            if (status != expected) {
                new CheckFailure(status, expected, CheckKind.CONFIG);
                throw new RuntimeException(String.valueOf(status));
            }
            super.attachBaseContext(context);
        }
        catch (Throwable t) {
            throw rethrow(t);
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

    @Override
    protected void onPause() {
        super.onPause();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // Because of type erasure, the cast to T is unchecked and does nothing at runtime, so any
        // throwable leaves unchanged. The RuntimeException return type only lets callers write
        // throw rethrow(t).
        throw (T) thrown;
    }
}
