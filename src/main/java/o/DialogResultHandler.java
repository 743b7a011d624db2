/*
 * Reacts to a dialog button. Only the login button has any effect: it dismisses the dialog and
 * asks a reflectively resolved helper for the ThemeType of the receiver's outer activity. For
 * ThemeOneEnhancement, another reflective helper is first given the activity and two fixed labels
 * before the splash screen starts.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import common.ClassResolver;
import app.SplashActivity;
import shared.DialogButtonListener;

class DialogResultHandler implements DialogButtonListener {

    /**
     * Inner receiver of WebStoreActivity. Its this$0 field is the activity that is queried, used
     * to start the splash screen, and finished.
     */
    final WebStoreActivity.ItemReceiver receiver;

    DialogResultHandler(WebStoreActivity.ItemReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void onButtonClick(int buttonId, Dialog dialog, String message) {
        try {
            // Any other button id returns at once and leaves the dialog open.
            if (buttonId != ResourceIds.id.loginButton) {
                return;
            }
            dialog.dismiss();
            ThemeType loginMethod;
            try {
                float maxVolume = AudioTrack.getMaxVolume();
                // The static method found by name takes the activity and returns the theme that
                // chooses the branch below.
                loginMethod = (ThemeType) ((Class) ClassResolver.resolve((char) ((maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1) + 15616), TextUtils.getOffsetBefore("", 0) + 151, 24 - (ViewConfiguration.getScrollDefaultDelay() >> 16))).getMethod("MediaDescriptionCompat", new Class[]{Activity.class}).invoke(null, new Object[]{this.receiver.this$0});
            } catch (Throwable th) {
                // InvocationTargetException wraps the helper's own exception, so its cause is
                // rethrown when there is one.
                Throwable cause = th.getCause();
                if (cause == null) {
                    throw th;
                }
                throw cause;
            }
            // Only the e-mail sign-in (the ThemeOneEnhancement theme) opens the launcher, app.SplashActivity;
            // every theme finishes this activity.
            if (loginMethod.equals(ThemeType.ThemeOneEnhancement)) {
                try {
                    char c = (char) (15616 - TextUtils.lastIndexOf("", '0', 0, 0));
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    ((Class) ClassResolver.resolve(c, (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 150, 25 - (scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1))).getMethod("IconCompatParcelizer", new Class[]{Context.class, String.class, String.class}).invoke(null, new Object[]{this.receiver.this$0, "SignInSignUp", "Email"});
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause == null) {
                        throw th;
                    }
                    throw cause;
                }
                // The splash activity is started before finish, so the next screen is already
                // requested while this one closes.
                this.receiver.this$0.startActivity(new Intent(this.receiver.this$0, SplashActivity.class));
            }
            this.receiver.this$0.finish();
        } catch (Throwable thIwe) {
            // Unchecked rethrow lets the reflective calls throw checked exceptions through this
            // undeclared interface method.
            throw sneakyThrow(thIwe);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
