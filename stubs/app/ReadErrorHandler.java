// Stands in for the code protector's runtime (outside code that can't be had):
// the handler told when its hash lookup (app.HashLookup) fails to read its stream.
package app;

import android.util.Log;

final class ReadErrorHandler {
    private ReadErrorHandler() {
    }

    static void onReadError() {
        // The protector handles the failed read; here it goes to the log, and the lookup returns 0.
        Log.w("ReadErrorHandler", "hash lookup stream could not be read");
    }
}
