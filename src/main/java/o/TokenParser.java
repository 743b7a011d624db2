/*
 * Turns JSON replies into token objects. parseCredentials builds a Serializable holder by
 * reflection on a class from ClassResolver. It then reads access_token, token_type, expires_in,
 * refresh_token, scope, username and printedCardNumber in that order and passes each to a matching
 * setter. Inner catches unwrap reflective failures to their cause, and the outer catch rethrows
 * everything unchecked through sneakyThrow. parse instead binds the whole reply to a TokenResponse
 * with JsonMapper.
 */
package o;

import android.graphics.Color;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.Serializable;

import org.json.JSONObject;
import common.ClassResolver;

public class TokenParser {
    // Creates the token holder through reflection and copies the JSON fields into it.
    public static Serializable parseCredentials(JSONObject jsonObject) {
        try {
            // Null input returns null before any reflection runs, so callers must handle a null
            // result.
            if (jsonObject == null) {
                return null;
            }

            Serializable credentials;
            try {
                // ClassResolver supplies the class from three arguments computed from platform
                // calls. getDeclaredConstructor(null) and newInstance(null) mean the no-argument
                // constructor, so the resolved class must declare one.
                credentials = (Serializable) ((Class) ClassResolver.resolve(TextUtils.indexOf("", "", 0, 0) + 14,
                        (char) (View.combineMeasuredStates(0, 0) + 53254),
                        ViewConfiguration.getMaximumFlingVelocity() >> 16)).getDeclaredConstructor(null)
                        .newInstance(null);
            } catch (Throwable e) {
                // Reflection wraps errors thrown inside the invoked code, for example in
                // InvocationTargetException, so the cause is thrown when there is one. Errors with
                // no cause, such as a missing class or method, are rethrown as they are.
                Throwable cause = e.getCause();
                if (cause == null) {
                    throw e;
                }
                throw cause;
            }
            // Fields are set one by one in this order, and a failure at any setter aborts the
            // parse, so a partly filled holder is never returned.
            String accessToken = JsonUtils.getString(jsonObject, "access_token");
            try {
                // getMethod finds only a public setAccessToken taking String. A missing or
                // differently typed setter raises NoSuchMethodException, which has no cause and is
                // rethrown as is.
                Object[] args = {accessToken};
                int id = 14 - Color.blue(0);
                char key = (char) (53254 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                ((Class) ClassResolver.resolve(id, key,
                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1))
                        .getMethod("setAccessToken", String.class).invoke(credentials, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause == null) {
                    throw e;
                }
                throw cause;
            }
            String tokenType = JsonUtils.getString(jsonObject, "token_type");
            try {
                Object[] args = {tokenType};
                int id = 14 - (android.os.Process.myTid() >> 22);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                ((Class) ClassResolver.resolve(id,
                        (char) (53255 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                        ViewConfiguration.getScrollDefaultDelay() >> 16)).getMethod("setTokenType", String.class)
                        .invoke(credentials, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause == null) {
                    throw e;
                }
                throw cause;
            }
            // expires_in is read as a boxed Long and the setter is looked up with Long.class, so a
            // setter taking primitive long would not match and the parse would fail.
            Long expiresIn = JsonUtils.getLong(jsonObject, "expires_in");
            try {
                Object[] args = {expiresIn};
                int id = (ViewConfiguration.getEdgeSlop() >> 16) + 14;
                float minVolume = AudioTrack.getMinVolume();
                ((Class) ClassResolver.resolve(id,
                        (char) (53254 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                        TextUtils.getOffsetBefore("", 0))).getMethod("setExpiresIn", Long.class)
                        .invoke(credentials, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause == null) {
                    throw e;
                }
                throw cause;
            }
            String refreshToken = JsonUtils.getString(jsonObject, "refresh_token");
            try {
                Object[] args = {refreshToken};
                int id = View.getDefaultSize(0, 0) + 14;
                char key = (char) (View.combineMeasuredStates(0, 0) + 53254);
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ((Class) ClassResolver.resolve(id, key,
                        degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1))
                        .getMethod("setRefreshToken", String.class).invoke(credentials, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause == null) {
                    throw e;
                }
                throw cause;
            }
            String scope = JsonUtils.getString(jsonObject, "scope");
            try {
                Object[] args = {scope};
                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                int id = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 13;
                char key = (char) (TextUtils.indexOf("", "", 0, 0) + 53254);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                ((Class) ClassResolver.resolve(id, key,
                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1))
                        .getMethod("setScope", String.class).invoke(credentials, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause == null) {
                    throw e;
                }
                throw cause;
            }
            String username = JsonUtils.getString(jsonObject, "username");
            try {
                Object[] args = {username};
                float scrollFriction = ViewConfiguration.getScrollFriction();
                ((Class) ClassResolver.resolve(15
                        - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                        (char) ((KeyEvent.getMaxKeyCode() >> 16) + 53254),
                        ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).getMethod("setUsername", String.class)
                        .invoke(credentials, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause == null) {
                    throw e;
                }
                throw cause;
            }
            String printedCardNumber = JsonUtils.getString(jsonObject, "printedCardNumber");
            try {
                Object[] args = {printedCardNumber};
                ((Class) ClassResolver.resolve(14 - (ViewConfiguration.getEdgeSlop() >> 16),
                        (char) (TextUtils.indexOf("", "") + 53254), ViewConfiguration.getLongPressTimeout() >> 16))
                        .getMethod("setPrintedCardNumber", String.class).invoke(credentials, args);
                // The holder is returned only here, after all seven setters have run without
                // error.
                return credentials;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause == null) {
                    throw e;
                }
                throw cause;
            }
        } catch (Throwable thrown) {
            // Any throwable reaches the caller with its own type even though parseCredentials
            // declares none. The throw keyword only satisfies the compiler, because sneakyThrow
            // never returns normally.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable is thrown
        // unchanged and callers are not forced to catch checked exceptions.
        throw (T) thrown;
    }

    /** Reads the pump service's sign-in reply: its error, token and session id. */
    public static TokenResponse parse(JSONObject jsonObject) {
        // The object is serialized back to a string and then bound to TokenResponse. Unlike
        // parseCredentials, a null jsonObject throws NullPointerException here instead of
        // returning null.
        return new JsonMapper().fromJson(jsonObject.toString(), TokenResponse.class);
    }
}
