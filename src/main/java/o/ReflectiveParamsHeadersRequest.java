/*
 * Builds a Volley string request that labels its body as form data and derives both its parameters
 * and headers from the owner object through reflection. getParams calls read() on owner through
 * one resolved class and, only if that is non-null, returns the map from read() through a second
 * resolved class. Otherwise it returns an empty map. getHeaders calls a static method named
 * "IconCompatParcelizer" with owner. Errors are unwrapped and rethrown unchecked.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;
import common.ClassResolver;

public class ReflectiveParamsHeadersRequest extends StringRequest {
    public ReflectiveParamsHeadersRequest(Object freactDataBindingObject, final int method, String url, Listener<String> listener, ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        // Volley reads owner only through getParams and getHeaders, which run after construction.
        this.owner = freactDataBindingObject;
    }

    final Object owner;

    @Override
    public String getBodyContentType() {

        // Returned verbatim for every request, so the server is told the body is URL-encoded form
        // data in UTF-8.
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    @Override
    public Map<String, String> getParams() {
        try {
            Object target = owner;
            // Serves only as a null check; the map returned later comes from the second call.
            Object readResult;
            // Resolves the owner's class at runtime and calls its read() method
            try {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                char seed = (char) (21588 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                int offset = 33 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                float complexToFloat = TypedValue.complexToFloat(0);
                // The no-argument read() is invoked on owner, which must be an instance of the
                // resolved class for invoke to accept it.
                readResult = ((Class) ClassResolver.resolve(seed, offset,
                        12 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1))).getMethod("read", null)
                        .invoke(target, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // A null from the first read() skips the second call and yields an empty map.
            if (readResult != null) {
                Object paramsSource = owner;
                try {
                    char seed = (char) (ImageFormat.getBitsPerPixel(0) + 21588);
                    float length = PointF.length(0.0F, 0.0F);
                    // Whatever this read() returns becomes the parameter map after an unchecked
                    // cast, including null.
                    return (Map) ((Class) ClassResolver.resolve(seed,
                            33 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 12)).getMethod("read", null)
                            .invoke(paramsSource, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // A fresh mutable map is returned when the first read() gives null.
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
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                // Unlike its sibling request classes, this one looks up "IconCompatParcelizer".
                // Its single parameter type is resolved separately, and owner is passed as the
                // argument with a null receiver, so the method must be static and public.
                return (Map) ((Class) ClassResolver.resolve((char) (21587
                        - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 33, 12 - Color.blue(0)))
                        .getMethod("IconCompatParcelizer",
                        (Class) ClassResolver.resolve((char) ((ViewConfiguration.getMaximumDrawingCacheSize()
                        >> 24) + 21587), TextUtils.getTrimmedLength("") + 33, 12 - TextUtils.indexOf("", "", 0, 0)))
                        .invoke(null, arguments);
            } catch (Throwable e) {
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
