package app;

import android.content.Intent;

/**
 * Implementations receive an Intent and report the outcome asynchronously. Completion itself is
 * the signal, since the result carries no value.
 */
public interface IntentHandler {
    AsyncResult<Void> handleIntent(Intent intent);
}
