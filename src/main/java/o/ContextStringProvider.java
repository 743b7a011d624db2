package o;

import android.content.Context;

/**
 * Provides a string from the Context, resolved lazily on first read.
 */
public class ContextStringProvider implements StringProvider {
    private final Context context;
    private String cachedValue;
    private boolean resolved = false;

    public ContextStringProvider(Context context) {
        this.context = context;
    }

    @Override
    public String read() {
        // Resolved once on first access; a null result is cached as well
        if (!resolved) {
            cachedValue = ContextStrings.resolve(context);
            resolved = true;
        }
        return cachedValue != null ? cachedValue : null;
    }
}
