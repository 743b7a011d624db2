// Stand-in for the bot-protection SDK's core (o.Px, part of the SDK, not served): the enforcers
// ask it for the application context, whether receivers go on that context directly, and hand it
// their errors. Here receivers go through the in-process ReceiverRegistrar.
package o;

import android.app.ActivityThread;
import android.content.Context;
import android.util.Log;

public final class Px {
    private static final Px INSTANCE = new Px();

    private Px() {
    }

    public static Px instance() {
        return INSTANCE;
    }

    /** The context of the application the process runs. */
    public Context getApplicationContext() {
        return ActivityThread.currentApplication();
    }

    public boolean canUseContextDirectly() {
        return false;
    }

    public void log(Throwable error) {
        Log.e("Px", "enforcement failed", error);
    }
}
