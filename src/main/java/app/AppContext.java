package app;

import android.content.Context;

/**
 * The application's context, for code that runs without a screen at hand (parsers, stored
 * settings). AppActivity records it when a screen is created.
 */
public final class AppContext {
    private static Context context;

    private AppContext() {
    }

    /**
     * Null until some AppActivity has run onCreate.
     */
    public static Context get() {
        return context;
    }

    static void set(Context applicationContext) {
        context = applicationContext;
    }
}
