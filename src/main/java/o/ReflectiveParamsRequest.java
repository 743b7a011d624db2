/*
 * Builds a Volley string request whose parameters and headers come from reflective calls involving
 * the owner object. getParams invokes a no-argument read() on owner through one resolved class. If
 * that is non-null, it returns the map produced by read() through a second resolved class;
 * otherwise it returns an empty map. getHeaders hands owner to a static method named
 * "MediaBrowserCompat$CustomActionResultReceiver" and returns its map. Every failure is unwrapped
 * from InvocationTargetException and rethrown unchecked.
 */
package o;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;
import common.ClassResolver;

public class ReflectiveParamsRequest extends StringRequest {
    public ReflectiveParamsRequest(Object freactDataBindingObject, final int method, String url, Listener<String> listener, ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        // owner is assigned after the superclass constructor but before Volley can call getParams
        // or getHeaders.
        this.owner = freactDataBindingObject;
    }

    final Object owner;

    @Override
    public String getBodyContentType() {
        // Keeps StringRequest's content type.
        return super.getBodyContentType();
    }

    @Override
    public Map<String, String> getParams() {
        try {
            Object target = owner;
            // Only its nullness matters.
            Object readResult;
            // Resolves the owner's class at runtime and calls its read() method
            try {
                char seed = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 21588);
                int offset = 33 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                // getMethod with null parameter types selects the public no-argument read();
                // invoking it on owner fails with IllegalArgumentException if owner is not an
                // instance of the resolved class.
                readResult = ((Class) ClassResolver.resolve(seed, offset,
                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 11))
                        .getMethod("read", null).invoke(target, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // If the first read() returns null, no second call is made.
            if (readResult != null) {
                Object paramsSource = owner;
                try {
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    // The second read() result is cast to Map unchecked and returned as is.
                    return (Map) ((Class) ClassResolver.resolve((char) ((convertQuartSecToDecDegrees
                            > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 21587),
                            (ViewConfiguration.getScrollBarSize() >> 8) + 33, 12 - KeyEvent.keyCodeFromString("")))
                            .getMethod("read", null).invoke(paramsSource, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // A new empty map stands in when the first read() gives null.
            return new HashMap<>();
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    @Override
    public Map<String, String> getHeaders() {
        try {
            Object target = owner;
            try {
                Object[] arguments = {target};
                char seed = (char) ((android.os.Process.myPid() >> 22) + 21587);
                int offset = TextUtils.getOffsetAfter("", 0) + 33;
                float complexToFloat = TypedValue.complexToFloat(0);
                // The header method's parameter type is resolved by its own call, and owner is its
                // only argument; the null receiver requires a static method.
                return (Map) ((Class) ClassResolver.resolve(seed, offset,
                        12 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                        (Class) ClassResolver.resolve((char) (-16755629
                        - Color.rgb(0, 0, 0)), 33 - View.MeasureSpec.getMode(0), 12 - TextUtils.getOffsetAfter("", 0)))
                        .invoke(null, arguments);
            } catch (Throwable e) {
                // The called method's own exception is rethrown in place of the reflective
                // wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
