/*
 * Handles the buttons of the sign-in/sign-up choice dialog shown over the profile activity in
 * handler.outer. On confirm it dismisses the dialog and reads the activity's theme through a
 * static method named MediaDescriptionCompat, on a class obtained from ClassResolver. For either
 * enhanced theme it first invokes a static IconCompatParcelizer with the activity and two fixed
 * strings, then starts EnhancedSignInActivity; for any other theme it starts SignInActivity
 * without that call. The profile activity is finished after either launch.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import app.SignInActivity;
import common.ClassResolver;
import shared.DialogButtonListener;

// Dialog click listener for sign in / sign up
    class ChoiceDialogListener implements DialogButtonListener {

        /**
         * Only its outer field is used, as the Context, the Activity and the intent source in
         * every call below.
         */
        private final ProfileActivity.ResponseHandler handler;

    ChoiceDialogListener(ProfileActivity.ResponseHandler eventReceiver) {
            super();
            this.handler = eventReceiver;
        }

        /**
         * A button id other than dialog_confirm falls through and leaves the dialog open.
         */
        @Override
        public void onButtonClick(int buttonId, Dialog dialog, String text) {
            try {
                if (buttonId == R.id.dialog_confirm) {
                    dialog.dismiss();

                    triggerThemeCheck:
                    {
                    }
                    // The theme is read from the activity through a class resolved at runtime, and
                    // the result is compared against ThemeType constants.
                    ThemeType themeState;
                    try {
                        Object[] args = {handler.outer};
                        themeState = (ThemeType) ((Class) ClassResolver.resolve((char) (15617
                                - View.MeasureSpec.makeMeasureSpec(0, 0)),
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 151,
                                (ViewConfiguration.getTapTimeout() >> 16) + 24))
                                .getMethod("MediaDescriptionCompat", Activity.class).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps whatever the target throws in an
                        // InvocationTargetException, so rethrowing the cause passes the target's
                        // own exception on; a lookup failure that has no cause is rethrown as is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    boolean enhancedTheme = themeState.equals(ThemeType.ThemeOneEnhancement);
                    // The second read only runs when the first result is not ThemeOneEnhancement,
                    // so either ThemeOneEnhancement from the first read or
                    // ThemeOneEnhancementWithZipLine from the second selects the enhanced path.
                    if (!enhancedTheme) {
                        ThemeType currentThemeState;
                        try {
                            Object[] args = {handler.outer};
                            currentThemeState = (ThemeType) ((Class) ClassResolver.resolve((char) (15617
                                    - (ViewConfiguration.getTouchSlop() >> 8)),
                                    android.os.Process.getGidForName("") + 152,
                                    24 - View.MeasureSpec.makeMeasureSpec(0, 0)))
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
                        try {
                            Object[] args = new Object[3];
                            args[2] = "Email";
                            args[1] = "SignInSignUp";
                            args[0] = handler.outer;
                            char c = (char) (15616 - (byte) KeyEvent.getModifierMetaStateMask());
                            float maxVolume = AudioTrack.getMaxVolume();
                            ((Class) ClassResolver.resolve(c,
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 150,
                                    23 - TextUtils.lastIndexOf("", '0')))
                                    .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                        // Reached only after IconCompatParcelizer returns normally; if it throws,
                        // no screen is started and the profile activity stays open.
                        handler.outer.startActivity(new Intent(handler.outer, EnhancedSignInActivity.class));
                    } else {
                        handler.outer.startActivity(new Intent(handler.outer, SignInActivity.class));
                    }

                    // Finishing after the launch takes the profile screen off the back stack, so
                    // Back from the sign-in screen does not return to it.
                    handler.outer.finish();
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        /**
         * Erasure makes the cast to T unchecked, so the throwable leaves unwrapped and undeclared;
         * the RuntimeException return type lets callers write throw sneakyThrow(t), ending the
         * branch for the compiler.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
