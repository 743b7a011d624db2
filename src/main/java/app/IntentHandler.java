/*
 * Declares one callback that handles an Intent and returns a Task signalling completion.
 */
package app;

import android.content.Intent;

import com.google.android.gms.tasks.Task;

public interface IntentHandler {
    Task<Void> handleIntent(Intent intent);
}
