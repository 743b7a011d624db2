/*
 * Handles the confirm button of the order confirmation dialog. It closes the dialog, notifies the
 * screen, then submits the order through the screen's presenter by reflection. The request depends
 * on payment state read from a static field of a class obtained from ClassResolver. A stored,
 * non-empty card number sends an access token and the saved e-mail. Otherwise the order goes out
 * as curbside or takeout with the screen's payment method. Any throwable, checked or not, leaves
 * onClick through sneakyThrow.
 */
package o;

import app.ApiService;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.Serializable;
import common.ClassResolver;

/**
 * Holds the screen, whose presenter and preferences feed the request, and the dialog it closes
 * before anything else happens.
 */
class ReflectiveClickListener implements View.OnClickListener {
    final CheckoutScreen screen;
    final OrderConfirmDialog dialog;

    ReflectiveClickListener(CheckoutScreen screen, OrderConfirmDialog dialog) {
        this.screen = screen;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        try {
            // These two steps run before any reflective lookup, so the dialog closes and the
            // screen is notified even if a later lookup or invocation throws.
            this.dialog.dismiss();
            this.screen.onOrderConfirmed();
            // The payment state is read from a static field of a class resolved at runtime.
            if (((ApiService) ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getFadingEdgeLength()
                    >> 16) + 15617), 151 - (ViewConfiguration.getEdgeSlop() >> 16), 23 - TextUtils.indexOf("", '0')))
                    .getField("setHideOnContentScrollEnabled").get(null)).getCardNumber() != null
                    && !TextUtils.isEmpty(((ApiService) ((Class) ClassResolver.resolve((char) (15617
                    - (android.os.Process.myPid() >> 22)), 151 - View.MeasureSpec.getMode(0),
                    23 - TextUtils.lastIndexOf("", '0', 0))).getField("setHideOnContentScrollEnabled").get(null))
                    .getCardNumber())) {
                // A stored card number: submit with its access token and the user's e-mail.
                this.screen.pendingRequest = "post_update_multiple_order_time";
                // Typed as Object because the presenter's methods are reached only by name through
                // reflection.
                Object presenter = this.screen.orderPresenter;
                char keyChar = (char) (15617 - Gravity.getAbsoluteGravity(0, 0));
                int keyIndex = TextUtils.indexOf("", "", 0) + 151;
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                // The token info comes from the same resolved class and static field that the card
                // check above reads.
                Serializable tokenInfo = ((ApiService) ((Class) ClassResolver.resolve(keyChar,
                        keyIndex, (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 24))
                        .getField("setHideOnContentScrollEnabled").get(null)).getTokenInfo();
                Object accessToken;
                // Method.invoke wraps an error thrown by getAccessToken in an
                // InvocationTargetException. Rethrowing its cause surfaces the method's own error,
                // and lookup failures with no cause are rethrown unchanged.
                try {
                    int keyLength = 14 - TextUtils.getTrimmedLength("");
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    accessToken = ((Class) ClassResolver.resolve(keyLength,
                            (char) (53255 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                            ViewConfiguration.getJumpTapTimeout() >> 16)).getMethod("getAccessToken", null)
                            .invoke(tokenInfo, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The e-mail is read from user preferences under the key "emailaddress" and
                // becomes the second argument below.
                String email = this.screen.userPreferences.getValue("emailaddress");
                try {
                    // The argument order is the access token, then the e-mail, filling the two
                    // String parameters of the looked-up method. If the token is not a String,
                    // invoke throws IllegalArgumentException.
                    Object[] args = new Object[2];
                    args[1] = email;
                    args[0] = accessToken;
                    char presenterKey = (char) (Color.green(0) + 21587);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    ((Class) ClassResolver.resolve(presenterKey,
                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 32,
                            ExpandableListView.getPackedPositionGroup(0L) + 12))
                            .getMethod("ComponentActivity$5", String.class, String.class).invoke(presenter, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (StoreFeatures.of(this.screen).isCurbsideAvailable()) {
                // This branch is reached only when no non-empty card number is stored and the
                // store reports curbside as available.
                Object presenter = this.screen.orderPresenter;
                String paymentMethod = this.screen.getPaymentMethod();
                try {
                    // The five String arguments are the payment method, the order type "Curbside",
                    // the time "now" and two empty strings. This matches the five-String signature
                    // looked up below.
                    Object[] args = new Object[5];
                    args[4] = "";
                    args[3] = "";
                    args[2] = "now";
                    args[1] = "Curbside";
                    args[0] = paymentMethod;
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    ((Class) ClassResolver.resolve((char) ((elapsedCpuTime
                            < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 21586), 32 - MotionEvent.axisFromString(""),
                            TextUtils.getCapsMode("", 0, 0) + 12))
                            .getMethod("MediaBrowserCompat$MediaItem", String.class, String.class, String.class,
                            String.class, String.class).invoke(presenter, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                // This is the fallback when there is no stored card and no curbside. It makes the
                // same five-argument call, but with the order type "takeout".
                Object presenter = this.screen.orderPresenter;
                String paymentMethod = this.screen.getPaymentMethod();
                try {
                    Object[] args = new Object[5];
                    args[4] = "";
                    args[3] = "";
                    args[2] = "now";
                    args[1] = "takeout";
                    args[0] = paymentMethod;
                    char presenterKey = (char) (ImageFormat.getBitsPerPixel(0) + 21588);
                    int keyIndex = 33 - TextUtils.getTrimmedLength("");
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    ((Class) ClassResolver.resolve(presenterKey, keyIndex,
                            (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 12))
                            .getMethod("MediaBrowserCompat$MediaItem", String.class, String.class, String.class,
                            String.class, String.class).invoke(presenter, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            // onClick cannot declare checked exceptions, so sneakyThrow lets any Throwable
            // propagate unchanged. It never returns normally, and the throw keyword here only
            // makes the statement end the method.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at runtime and the original
        // throwable is thrown as is.
        throw (T) thrown;
    }
}
