/*
 * Holds a caller-supplied string source, key registry and data cache, plus a Handler tied to the
 * main looper.
 */
package app;

import android.os.Handler;
import android.os.Looper;

public final class AuthTypeController {
    private final StringSource stringSource;
    private final KeyRegistry keys;
    private final DataCache cache;

    /**
     * Tied to the main looper whichever thread constructs the controller.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public AuthTypeController(StringSource stringSource,
                              KeyRegistry keys,
                              DataCache cache) {
        this.stringSource = stringSource;
        this.keys = keys;
        this.cache = cache;
    }
}
