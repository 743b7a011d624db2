/*
 * Builds a Volley JSON object request whose body is the JSONObject passed in. Its headers come
 * from a static method named "MediaBrowserCompat$CustomActionResultReceiver" on a resolved class,
 * called with owner as its single argument. Only getHeaders is overridden, so body, content type
 * and response parsing stay as JsonObjectRequest defines them. Failures are unwrapped and rethrown
 * unchecked.
 */
package o;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.Map;

import org.json.JSONObject;
import common.ClassResolver;

public class ReflectiveHeadersJsonRequest extends JsonObjectRequest {
    /**
     * Used only as the argument of the header method.
     */
    final Object owner;
/**
 * jsonRequest goes straight to JsonObjectRequest as the body; owner plays no part in the body.
 */
public ReflectiveHeadersJsonRequest(Object freactDataBindingObject, final int method, String url, final JSONObject jsonRequest, Listener<JSONObject> listener, ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
        this.owner = freactDataBindingObject;
    }

@Override
public Map<String, String> getHeaders() {
        try {
            Object target = owner;
            // Headers come from a static method resolved at runtime, given the owner
            try {
                Object[] arguments = {target};
                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                // getMethod finds only public methods, inherited ones included. The result is cast
                // to Map unchecked, so a null return reaches Volley unchanged.
                return (Map) ((Class) ClassResolver.resolve((char) (21588
                        - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 33,
                        12 - (ViewConfiguration.getEdgeSlop() >> 16)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                        (Class) ClassResolver.resolve((char) (TextUtils.lastIndexOf("",
                        '0', 0, 0) + 21588), 33 - (ViewConfiguration.getScrollBarSize() >> 8),
                        12 - (android.os.Process.myPid() >> 22))).invoke(null, arguments);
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
