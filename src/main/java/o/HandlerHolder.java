package o;

import android.os.Handler;

/**
 * Holds the handler that PostOnFailure posts to.
 */
final class HandlerHolder {
    /**
     * Final, so the handler PostOnFailure posts to cannot change after construction.
     */
    final Handler handler;

    HandlerHolder(Handler handler) {
        this.handler = handler;
    }
}
