package app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.orderahead.activity.HomeActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import server.BackendServer;
import server.TestBackend;

/**
 * The walk from the start on a 360x740 dp phone, by touches at each control's centre: the
 * launcher's button, the sign-up form, then each home tile. A touched control that is 0 px, off
 * the window or opens no screen is a fault, and so is a visible clickable control with a word or
 * picture of its own that is 0 px or (outside a scrolling list) off the window on a screen reached.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest {
    private final BackendServer server = new BackendServer();
    private final List<String> faults = new ArrayList<>();

    @After
    public void tearDown() {
        TestBackend.stop(server);
    }

    @Test
    public void eachScreenFromTheStartIsReachedByTouch() throws Exception {
        server.start(0);
        System.setProperty(HttpApiService.BASE_URL_PROPERTY, server.url());
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION");
        Activity splash = start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        Activity profile = touch(splash, splash.findViewById(R.id.splash_button), "");
        assertTrue("SplashActivity: #splash_button opened " + profile + "\n" + String.join("\n", faults),
                profile instanceof o.ProfileActivity);
        ((EditText) profile.findViewById(R.id.profile_first_name)).setText("Ada");
        ((EditText) profile.findViewById(R.id.profile_last_name)).setText("Lovelace");
        ((EditText) profile.findViewById(R.id.profile_email)).setText("ada@example.org");
        ((EditText) profile.findViewById(R.id.profile_password)).setText("Secret123!");
        Activity home = touch(profile, profile.findViewById(R.id.profile_sign_up), "");
        assertTrue("ProfileActivity: #profile_sign_up opened " + home + "\n" + String.join("\n", faults),
                home instanceof HomeActivity);
        RecyclerView tiles = home.findViewById(R.id.home_tiles);
        for (int i = 0; i < tiles.getAdapter().getItemCount(); i++) {
            tiles.scrollToPosition(i);
            ShadowLooper.idleMainLooper();
            View tile = tiles.findViewHolderForAdapterPosition(i).itemView;
            touch(home, tile.findViewById(R.id.dashboard_tile_item),
                    " (tile " + ((TextView) tile.findViewById(R.id.dashboard_tile_title)).getText() + ")");
        }
        assertTrue(String.join("\n", faults), faults.isEmpty());
    }

    private Activity start(Intent intent) {
        String screen = intent.getComponent().getClassName();
        try {
            Activity activity = Robolectric.buildActivity(Class.forName(screen).asSubclass(Activity.class), intent)
                    .setup().get();
            for (int i = 0; i < 30; i++) {
                Thread.sleep(40);
                ShadowLooper.idleMainLooper();
            }
            check(activity, activity.getWindow().getDecorView(), false);
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing() && dialog.getOwnerActivity() == activity) {
                check(activity, dialog.getWindow().getDecorView(), false);
            }
            return activity;
        } catch (Throwable e) {
            faults.add(screen + " does not start: " + e);
            return null;
        }
    }

    /** Touches the control at its centre and starts the screen it opens; null (and a fault) if none. */
    private Activity touch(Activity activity, View control, String what) throws InterruptedException {
        if (!placed(activity, control, false)) {
            faults.add(name(activity, control) + what + " cannot be touched");
            return null;
        }
        int[] at = new int[2];
        control.getLocationInWindow(at);
        float x = at[0] + control.getWidth() / 2f;
        float y = at[1] + control.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        TestBackend.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next == null) {
            faults.add(name(activity, control) + what + " opens no screen when touched");
            return null;
        }
        return start(next);
    }

    /** Checks each visible, enabled, clickable control with a word or picture of its own. */
    private void check(Activity activity, View view, boolean scrolled) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        boolean own = view.getBackground() != null || view instanceof CompoundButton
                || view instanceof TextView && (((TextView) view).length() > 0 || hasText(((TextView) view).getHint()))
                || view instanceof ImageView && ((ImageView) view).getDrawable() != null;
        if (own && view.isClickable() && view.isEnabled()) {
            placed(activity, view, scrolled);
        }
        if (view instanceof ViewGroup) {
            scrolled |= view instanceof ScrollView || view instanceof NestedScrollView || view instanceof AbsListView
                    || view instanceof RecyclerView;
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                check(activity, ((ViewGroup) view).getChildAt(i), scrolled);
            }
        }
    }

    /** Whether the control has a size and (unless it scrolls) its centre lies in its window. */
    private boolean placed(Activity activity, View view, boolean scrolled) {
        View window = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        int x = at[0] + view.getWidth() / 2;
        int y = at[1] + view.getHeight() / 2;
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            faults.add(name(activity, view) + " is 0 px (" + view.getWidth() + "x" + view.getHeight() + ")");
        } else if (!scrolled && (x < 0 || y < 0 || x >= window.getWidth() || y >= window.getHeight())) {
            faults.add(name(activity, view) + " lies outside the window, centre at " + x + "," + y);
        } else {
            return true;
        }
        return false;
    }

    private static boolean hasText(CharSequence text) {
        return text != null && text.length() > 0;
    }

    private static String name(Activity activity, View view) {
        String id = view.getId() == View.NO_ID ? view.getClass().getSimpleName()
                : "#" + view.getResources().getResourceEntryName(view.getId());
        return activity.getClass().getSimpleName() + ": " + id;
    }
}
