/*
 * Handles a click by reading a stored tab preference through a reflectively resolved static helper
 * and starting HomeActivity with a flag chosen from its numeric value. When the preference is
 * absent, it instead compares a theme value, fetched the same way, against four ThemeType
 * constants. Each reflective call unwraps the cause of any failure before rethrowing it.
 * sneakyThrow lets checked throwables leave onClick without being declared. The activity is
 * finished only after the launch step, and only when the constructor flag asks for it.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import com.jalvivio.client.android.app.orderahead.activity.HomeActivity;
import common.ClassResolver;

/**
 * Opens a screen chosen from a stored tab preference or, when none is stored, from the current
 * theme type, and can finish the calling activity afterwards. Every tab mode and theme opens the
 * app's one home screen, HomeActivity (the splash screen opens it in every theme), with the flag
 * of its branch.
 */
public final class ActivityLaunchClickListener implements View.OnClickListener {
    /**
     * Serves as the Context for every Intent and for each preference and theme lookup, and is the
     * activity that finish() closes.
     */
    final Activity activity;
    /**
     * When true, onClick finishes the activity after the launch step, even on paths that started
     * nothing.
     */
    final boolean finish;

    public ActivityLaunchClickListener(Activity activity, boolean s) {
        this.activity = activity;
        finish = s;
    }

    @Override
    public void onClick(View view) {
        try {
            Object tabPref;
            try {
                // Invokes the static method MediaBrowserCompat$SearchResultReceiver with the
                // activity and the key "tab_pref". A null result sends control to the theme branch
                // below; any other result leads to the tab-mode switch.
                tabPref = ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getScrollBarSize()
                        >> 8) + 15617), 151 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        ImageFormat.getBitsPerPixel(0) + 25))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                        .invoke(null, activity, "tab_pref");
            } catch (Throwable t) {
                // Method.invoke wraps an exception thrown by the target in
                // InvocationTargetException, so rethrowing its cause surfaces the real error.
                // Failures with no cause, such as a missing method, are rethrown unchanged.
                Throwable cause = t.getCause();
                if (cause != null) throw cause;
                else throw t;
            }
            if (tabPref != null) {

                String mode;
                try {
                    // The preference is read a second time and cast to String, so a value that is
                    // not a String fails here with ClassCastException.
                    mode = (String) ((Class) ClassResolver.resolve((char) (15617
                            - View.MeasureSpec.getMode(0)), (ViewConfiguration.getFadingEdgeLength() >> 16) + 151,
                            View.resolveSize(0, 0) + 24))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                            .invoke(null, activity, "tab_pref");
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) throw cause;
                    else throw t;
                }

                // parseInt throws NumberFormatException for text such as "" or "one", and that
                // exception leaves onClick through sneakyThrow. A number outside 1 to 4, such as
                // 5, matches no branch, so nothing is started, though finish still runs.
                int tabMode = Integer.parseInt(mode);
                // Modes 1 and 3 pick among the same three screens: the hiddenTabs resource is
                // checked before hiddenTabs1, and the default tabs are used when neither is set.
                if (tabMode == 1) {
                    // All three outcomes build the same Intent with
                    // FLAG_ACTIVITY_BROUGHT_TO_FRONT, so the resource values decide which lookups
                    // run, not what is launched.
                    if (activity.getResources().getBoolean(R.bool.hiddenTabs))
                        activity.startActivity(new Intent(activity, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
                    else if (activity.getResources().getBoolean(R.bool.hiddenTabs1))
                        activity.startActivity(new Intent(activity, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
                    else
                        activity.startActivity(new Intent(activity, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
                } else if (tabMode == 2) {
                    // Modes 2 and 4 differ from modes 1 and 3 only in using
                    // FLAG_ACTIVITY_REORDER_TO_FRONT.
                    activity.startActivity(new Intent(activity, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                } else if (tabMode == 3) {
                    if (activity.getResources().getBoolean(R.bool.hiddenTabs))
                        activity.startActivity(new Intent(activity, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
                    else if (activity.getResources().getBoolean(R.bool.hiddenTabs1))
                        activity.startActivity(new Intent(activity, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
                    else
                        activity.startActivity(new Intent(activity, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
                } else if (tabMode == 3) {
                    // never reached: mode 3 is handled above
                    activity.startActivity(new Intent(activity, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                } else if (tabMode == 4) {
                    activity.startActivity(new Intent(activity, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                }
            } else {

                ThemeType theme;
                try {
                    // The theme comes from the static method MediaDescriptionCompat on the
                    // resolved class. Each later comparison invokes it again instead of reusing
                    // this result.
                    float minVolume = AudioTrack.getMinVolume();
                    theme = (ThemeType) ((Class) ClassResolver.resolve((char) (15617
                            - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                            View.MeasureSpec.getSize(0) + 151, 24 - TextUtils.getTrimmedLength("")))
                            .getMethod("MediaDescriptionCompat", Activity.class).invoke(null, activity);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) throw cause;
                    else throw t;
                }
                // equals is called on the returned value, so a null theme throws
                // NullPointerException here and at each later comparison.
                if (theme.equals(ThemeType.ThemeOneEnhancement)) {
                    activity.startActivity(new Intent(activity, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
                } else {

                    ThemeType secondTheme;
                    try {
                        secondTheme = (ThemeType) ((Class) ClassResolver.resolve((char) (TextUtils.getTrimmedLength("")
                                + 15617), TextUtils.getTrimmedLength("") + 151, 24 - KeyEvent.normalizeMetaState(0)))
                                .getMethod("MediaDescriptionCompat", Activity.class).invoke(null, activity);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) throw cause;
                        else throw t;
                    }
                    // Both enhancement variants open the same enhanced-theme home.
                    if (secondTheme.equals(ThemeType.ThemeOneEnhancementWithZipLine)) {
                        activity.startActivity(new Intent(activity, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
                    } else {

                        ThemeType thirdTheme;
                        try {
                            thirdTheme = (ThemeType) ((Class) ClassResolver.resolve((char) ((android.os.Process.myTid()
                                    >> 22) + 15617), (android.os.Process.myTid() >> 22) + 151, Color.blue(0) + 24))
                                    .getMethod("MediaDescriptionCompat", Activity.class).invoke(null, activity);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) throw cause;
                            else throw t;
                        }
                        // Both the plain and zip-line variants of theme one open the theme-one home.
                        if (thirdTheme.equals(ThemeType.ThemeOne)) {
                            activity.startActivity(new Intent(activity, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
                        } else {

                            ThemeType fourthTheme;
                            try {
                                fourthTheme = (ThemeType) ((Class) ClassResolver.resolve((char) (15617
                                        - View.combineMeasuredStates(0, 0)),
                                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 151,
                                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 24))
                                        .getMethod("MediaDescriptionCompat", Activity.class).invoke(null, activity);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) throw cause;
                                else throw t;
                            }
                            // When none of the four constants match, the hiddenTabs1 check still
                            // runs, but both of its outcomes start the same Intent.
                            if (fourthTheme.equals(ThemeType.ThemeOneWithZipLine))
                                activity.startActivity(new Intent(activity, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
                            else if (activity.getResources().getBoolean(R.bool.hiddenTabs1))
                                activity.startActivity(new Intent(activity, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
                            else
                                activity.startActivity(new Intent(activity, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
                        }
                    }
                }
            }

            // Runs after every launch branch, including the paths that start nothing, and only
            // when the constructor flag was true.
            if (finish)
                activity.finish();
        } catch (Throwable undeclared) {
            // Rethrows any Throwable, checked or not, unchanged. Writing it as a throw lets the
            // compiler treat this path as ending here.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * T is erased, so the cast is unchecked at runtime and the original throwable is thrown as it
     * is. The RuntimeException return type exists only so callers can write throw
     * sneakyThrow(...); the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
