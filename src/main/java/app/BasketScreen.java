package app;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Back to the basket from the rewards screens once the rewards are settled. The basket screen
 * opened the rewards screen, so it is reached by closing this one; a message (the basket
 * validation's error) is shown and handed back as "snackbarcheck".
 */
public class BasketScreen {
    /**
     * The result is set and the screen closed even when the message is null or empty; only the
     * toast is skipped.
     */
    public static void open(Activity activity, String message) {
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        }
        // Must run before finish(), or the basket screen would not receive the message.
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("snackbarcheck", message));
        activity.finish();
    }
}
