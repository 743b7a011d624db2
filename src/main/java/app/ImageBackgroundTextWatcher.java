/*
 * Keeps an int held in a static field named "MediaSessionCompat$QueueItem" in step with the edited
 * text, and shows it as the image's background. onTextChanged passes the current text and the
 * activity to a static method that returns an Integer, and stores the result in that field on a
 * resolved class. afterTextChanged, which the text framework calls after onTextChanged, reads the
 * field and applies a nonzero value as the imageView's background resource. A zero value leaves
 * the background as it was.
 */
package app;

import android.app.Activity;
import android.graphics.Color;
import android.os.Process;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import common.ClassResolver;

public final class ImageBackgroundTextWatcher implements TextWatcher {
    final Activity activity;
    final ImageView imageView;

    public ImageBackgroundTextWatcher(Activity activity, ImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        try {
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // The check looks the field up with getDeclaredField, so the field must be declared
            // directly on the resolved class. The value applied below comes through getField
            // instead, which needs a public field.
            if (((Class) ClassResolver.resolve((char) (15617 - (Process.myPid() >> 22)),
                    150 - ExpandableListView.getPackedPositionChild(0L),
                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 23))
                    .getDeclaredField("MediaSessionCompat$QueueItem").getInt(null) != 0) {
                // The nonzero value is used as a drawable resource id. An id that names no
                // resource makes setBackgroundResource throw Resources.NotFoundException, which is
                // rethrown here.
                imageView.setBackgroundResource(((Class) ClassResolver.resolve((char) (15616 - TextUtils.indexOf("", '0', 0, 0)),
                        View.MeasureSpec.getSize(0) + 151,
                        (ViewConfiguration.getEdgeSlop() >> 16) + 24))
                        .getField("MediaSessionCompat$QueueItem")
                        .getInt(null));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Nothing has to be done before the text changes.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        try {
            int result;
            try {
                // The invoked method must return an Integer. A null return fails on unboxing into
                // the int result with a NullPointerException.
                result = (Integer) ((Class) ClassResolver.resolve((char) (15617 - ExpandableListView.getPackedPositionGroup(0L)),
                        -16777065 - Color.rgb(0, 0, 0),
                        (ViewConfiguration.getLongPressTimeout() >> 16) + 24))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", CharSequence.class, Activity.class)
                        .invoke(null, sequence, activity);
            } catch (Throwable e) {
                // Report the failure of the invoked method rather than the reflection wrapper
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 15617),
                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 151,
                    Process.getGidForName("") + 25))
                    .getField("MediaSessionCompat$QueueItem").setInt(null, result);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
