/*
 * Handles the confirm button of a second sign-in/sign-up choice dialog over the profile activity
 * in handler.outer. Unlike ChoiceDialogListener, it always invokes the static IconCompatParcelizer
 * with the activity, "SignInSignUp" and "Email" first. It then reads the theme through
 * MediaDescriptionCompat up to twice and starts EnhancedSignInActivity for either enhanced theme,
 * SignInActivity otherwise, and finishes the profile activity afterwards.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewConfiguration;
import app.SignInActivity;
import common.ClassResolver;
import shared.DialogButtonListener;

class SecondChoiceDialogListener implements DialogButtonListener {

    /**
     * Only its outer field is used, as the Context, the Activity and the intent source below.
     */
    private final ProfileActivity.ResponseHandler handler;

    SecondChoiceDialogListener(ProfileActivity.ResponseHandler eventReceiver){
        super();
        this.handler = eventReceiver; }

    @Override
    public void onButtonClick(int itemPosition, Dialog menuDialog, String menuType) {
        try {
            if(itemPosition==R.id.dialog_confirm){
                // Dismissed before any call below, so the dialog is gone even when a later step
                // throws.
                menuDialog.dismiss();

                try {
                    Object[] args = new Object[3];
                    args[2] = "Email";
                    args[1] = "SignInSignUp";
                    args[0] = handler.outer;
                    ((Class) ClassResolver.resolve((char) (View.combineMeasuredStates(0,
                            0) + 15617), 151 - (android.os.Process.myPid() >> 22),
                            24 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    // Unwraps the InvocationTargetException from invoke so the target's own
                    // exception propagates; a throwable without a cause, such as
                    // NoSuchMethodException, goes on as is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // Reached only after IconCompatParcelizer returns normally; an exception there
                // skips the theme read and the navigation.
                ThemeType themeState;
                try {
                    Object[] args = {handler.outer};
                    char c = (char) (15665 - android.text.AndroidCharacter.getMirror('0'));
                    long uptimeMillis = android.os.SystemClock.uptimeMillis();
                    themeState = (ThemeType) ((Class) ClassResolver.resolve(c,
                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 150,
                            24 - (ViewConfiguration.getTouchSlop() >> 8)))
                            .getMethod("MediaDescriptionCompat", Activity.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                boolean enhancedTheme = themeState.equals(ThemeType.ThemeOneEnhancement);
                // A first result of ThemeOneEnhancement skips the second read; any other value
                // triggers it, and only ThemeOneEnhancementWithZipLine then selects the enhanced
                // screen.
                if (!enhancedTheme) {
                    ThemeType currentThemeState;
                    try {
                        Object[] args = {handler.outer};
                        char c = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 15617);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        currentThemeState = (ThemeType) ((Class) ClassResolver.resolve(c,
                                152 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                android.text.AndroidCharacter.getMirror('0') - 24))
                                .getMethod("MediaDescriptionCompat", Activity.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    enhancedTheme = currentThemeState.equals(ThemeType.ThemeOneEnhancementWithZipLine);
                }

                if (enhancedTheme) {
                    handler.outer.startActivity(new Intent(handler.outer, EnhancedSignInActivity.class));
                } else {
                    handler.outer.startActivity(new Intent(handler.outer, SignInActivity.class));
                }

                // Closing the profile activity after the launch means Back from the sign-in screen
                // does not return to it.
                handler.outer.finish();
            }
        } catch (Throwable t) {
            // Lets checked exceptions leave onButtonClick unwrapped and undeclared; sneakyThrow
            // never returns, and the throw ends the branch for the compiler.
            throw sneakyThrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
