/*
 * Builds a Volley string request that keeps an owner object and overrides only getHeaders. It
 * takes the header map from a static method named "read", found with getDeclaredMethod on a
 * resolved class. That method's single parameter type is also resolved, and owner is passed as the
 * argument. Exceptions are unwrapped and rethrown unchecked.
 */
package o;

import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;
import common.ClassResolver;

public class ReflectiveDeclaredHeadersRequest extends StringRequest {

    /**
     * Read only by getHeaders.
     */
    final Object owner;

    public ReflectiveDeclaredHeadersRequest(Object freactDataBindingObject, final int method, String url, Listener<String> listener, ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.owner = freactDataBindingObject;
    }

    @Override
    public Map<String, String> getHeaders() {
        try {
            Object target = owner;
            // Headers come from a declared static method resolved at runtime, given the owner
            try {
                Object[] arguments = {target};
                // getDeclaredMethod searches only methods declared by that class itself, including
                // non-public ones, and does not look in superclasses.
                return (Map) ((Class) ClassResolver.resolve((char) (21586
                        - ImageFormat.getBitsPerPixel(0)), 33 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                        11 - TextUtils.indexOf("", '0', 0)))
                        .getDeclaredMethod("read",
                        (Class) ClassResolver.resolve((char) (21587
                        - TextUtils.indexOf("", "")), 32 - TextUtils.lastIndexOf("", '0', 0),
                        (byte) KeyEvent.getModifierMetaStateMask() + 13)).invoke(null, arguments);
            } catch (Throwable e) {
                // Unwrapping makes the static method's own exception surface instead of
                // InvocationTargetException.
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
