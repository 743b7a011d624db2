/*
 * Builds a Volley string request whose form parameters and headers come from reflective calls that
 * involve the owner object given at construction. getParams calls a no-argument read() on owner
 * through one resolved class. Only when that returns non-null does it call read() on owner again
 * through a second resolved class and return that map; otherwise it returns an empty map.
 * getHeaders passes owner to a static method of a resolved class and returns its map. Every
 * failure is unwrapped and rethrown unchecked to whichever Volley step called the method.
 */
package o;

import android.graphics.Color;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;
import common.ClassResolver;

public class ReflectiveCounterParamsRequest extends StringRequest {

    /**
     * Volley calls getParams and getHeaders only after construction, so owner is already set when
     * they read it.
     */
    public ReflectiveCounterParamsRequest(Object freactDataBindingObject, final int method, String url, Listener<String> listener, ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.owner = freactDataBindingObject;
    }

    final Object owner;

    @Override
    public String getBodyContentType() {

        // Adds no behaviour; the content type is whatever StringRequest reports.
        return super.getBodyContentType();
    }

    @Override
    public Map<String, String> getParams() {
        try {
            Object target = owner;
            // Only tested for null; its value is never returned.
            Object readResult;
            // Resolves the owner's class at runtime and calls its read() method
            try {
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                double convertQuartSecToDecDegrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                // A null parameter-type array selects the no-argument read(), and invoke(target,
                // null) calls it on owner, so owner must be an instance of the resolved class or
                // invoke throws IllegalArgumentException.
                readResult = ((Class) ClassResolver.resolve((char) ((convertQuartSecToDecDegrees
                        > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 21587),
                        33 - (convertQuartSecToDecDegrees1 > 0.0 ? 1 : convertQuartSecToDecDegrees1 == 0.0 ? 0 : -1),
                        11 - ExpandableListView.getPackedPositionChild(0L))).getMethod("read", null).invoke(target, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // When the first read() returns null, the second call is skipped and an empty map is
            // used.
            if (readResult != null) {
                Object paramsSource = owner;
                try {
                    char seed = (char) (21587 - Color.alpha(0));
                    int offset = android.text.AndroidCharacter.getMirror('0') - 15;
                    float minVolume = AudioTrack.getMinVolume();
                    // The cast to Map is unchecked, and a null from this read() is handed to
                    // Volley unchanged.
                    return (Map) ((Class) ClassResolver.resolve(seed, offset,
                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 12)).getMethod("read", null)
                            .invoke(paramsSource, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // A new mutable map is created on each call.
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
                char seed = (char) (21587 - TextUtils.indexOf("", "", 0, 0));
                int offset = 33 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                // The static method's single parameter type is itself resolved at runtime, and
                // owner is passed as that argument with a null receiver.
                return (Map) ((Class) ClassResolver.resolve(seed, offset,
                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 12))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                        (Class) ClassResolver.resolve((char) (Color.red(0)
                        + 21587), 32 - TextUtils.indexOf("", '0', 0), Color.alpha(0) + 12)).invoke(null, arguments);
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
