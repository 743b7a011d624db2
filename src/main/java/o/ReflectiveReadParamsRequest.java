/*
 * Builds a Volley string request that draws its parameters and headers from the owner object
 * through reflection. getParams calls read() on owner through one resolved class and, when that
 * gives non-null, returns the map from read() through another. Otherwise it sends an empty map.
 * getHeaders passes owner to the static method "MediaBrowserCompat$CustomActionResultReceiver" of
 * a resolved class. Errors are unwrapped and rethrown unchecked.
 */
package o;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;
import common.ClassResolver;

public class ReflectiveReadParamsRequest extends StringRequest {

    /**
     * Read only by getParams and getHeaders.
     */
    final Object owner;

    public ReflectiveReadParamsRequest(Object freactDataBindingObject, final int method, String url, Listener<String> listener, ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.owner = freactDataBindingObject;
    }

    @Override
    public String getBodyContentType() {

        // No change from StringRequest's content type.
        return super.getBodyContentType();
    }

    @Override
    public Map<String, String> getParams() {
        try {
            Object target = owner;
            // Used solely to decide whether the second read() runs.
            Object readResult;
            // Resolves the owner's class at runtime and calls its read() method
            try {
                // A null parameter list selects the public no-argument read(), called on owner;
                // owner must be an instance of the resolved class.
                readResult = ((Class) ClassResolver.resolve((char) (21587
                        - ExpandableListView.getPackedPositionGroup(0L)), 33 - (android.os.Process.myPid() >> 22),
                        12 - (ViewConfiguration.getScrollBarFadeDuration() >> 16))).getMethod("read", null)
                        .invoke(target, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // When the first read() returns null, the request carries an empty parameter map.
            if (readResult != null) {
                Object paramsSource = owner;
                try {
                    char seed = (char) (21586 - TextUtils.lastIndexOf("", '0', 0, 0));
                    float maxVolume = AudioTrack.getMaxVolume();
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    // The second read() result is cast to Map unchecked, so null passes straight
                    // to Volley.
                    return (Map) ((Class) ClassResolver.resolve(seed,
                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 32,
                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 11)).getMethod("read", null)
                            .invoke(paramsSource, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Each call with a null first result gets its own new map.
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
                // The static method's parameter type is resolved separately, and owner is passed
                // with a null receiver as the only argument.
                return (Map) ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getTouchSlop()
                        >> 8) + 21587), -16777183 - Color.rgb(0, 0, 0), View.MeasureSpec.getMode(0) + 12))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                        (Class) ClassResolver.resolve((char) (MotionEvent.axisFromString("")
                        + 21588), View.MeasureSpec.makeMeasureSpec(0, 0) + 33, (android.os.Process.myPid() >> 22) + 12))
                        .invoke(null, arguments);
            } catch (Throwable e) {
                // Unwrapping surfaces the header method's own exception rather than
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
