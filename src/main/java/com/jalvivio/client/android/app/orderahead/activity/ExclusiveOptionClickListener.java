package com.jalvivio.client.android.app.orderahead.activity;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import common.ClassResolver;

/**
 * Click handler for one of two mutually exclusive options: checks this one, unchecks the other,
 * and updates both accessibility texts.
 */
class ExclusiveOptionClickListener implements View.OnClickListener {
    final HomeActivity activity;
    final RelativeLayout hintLayout;
    final TextView hintLabel;
    final CheckBox selectedBox;
    final CheckBox unselectedBox;
    final RelativeLayout selectedLayout;
    final TextView selectedLabel;

    ExclusiveOptionClickListener(HomeActivity activity, CheckBox selectedBox, CheckBox unselectedBox, RelativeLayout selectedLayout, TextView selectedLabel, RelativeLayout hintLayout, TextView hintLabel) {
        this.activity = activity;
        this.selectedBox = selectedBox;
        this.unselectedBox = unselectedBox;
        this.selectedLayout = selectedLayout;
        this.selectedLabel = selectedLabel;
        this.hintLayout = hintLayout;
        this.hintLabel = hintLabel;
    }

    @Override
    public void onClick(View v) {
        try {
            // The checkbox states change before the text updates, so a failure there still leaves
            // the selection applied.
            this.selectedBox.setChecked(true);
            CheckBox unselected = this.unselectedBox;
            Boolean flag = false;
            unselected.setChecked(false);
            RelativeLayout layout = this.selectedLayout;
            // Both labels must carry a non-null tag; otherwise toString throws a
            // NullPointerException that reaches the caller unchanged.
            String description = this.selectedLabel.getTag().toString() + " Selected";
            try {
                // Updates the accessibility text of the selected option through a class resolved at runtime.
                Object[] args = new Object[4];
                args[3] = flag;
                args[2] = "";
                args[1] = description;
                args[0] = layout;
                char seed = (char) (15617 - Color.alpha(0));
                int index = MotionEvent.axisFromString("") + 152;
                float minVolume = AudioTrack.getMinVolume();
                ((Class) ClassResolver.resolve(seed, index,
                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 24))
                        .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            RelativeLayout otherLayout = this.hintLayout;
            // The unselected option announces how to choose it, using its own label's tag as the
            // name.
            String hint = "Double tap to select " + this.hintLabel.getTag().toString();
            try {
                // Updates the accessibility text of the other option the same way.
                Object[] args = new Object[4];
                args[3] = flag;
                args[2] = "";
                args[1] = hint;
                args[0] = otherLayout;
                long uptimeMillis = SystemClock.uptimeMillis();
                ((Class) ClassResolver.resolve((char) ((uptimeMillis < 0L
                        ? -1 : uptimeMillis == 0L ? 0 : 1) + 15616),
                        151 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), TextUtils.lastIndexOf("", '0') + 25))
                        .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, args);
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // Throws any checked exception unchanged without declaring it.
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
