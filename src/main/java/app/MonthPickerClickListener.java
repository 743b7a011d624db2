/*
 * On a click, invokes a static no-argument method "read" on a resolved class. It then reads the
 * static fields "setLogo" and "setMenu" from resolved classes. Finally it passes them, with the
 * stored activity, index, groupId, the label "Month" and names, to a static seven-parameter method
 * "IconCompatParcelizer", and then hides a visible textView. Each reflective call depends on the
 * one before it only through ordering. A failure at any step is rethrown unchecked and skips every
 * later step, including hiding the textView.
 */
package app;

import android.app.Activity;
import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.util.List;
import common.ClassResolver;

/**
 * Unlike the listeners that pass two lists, this one carries a single list and targets a
 * seven-parameter method.
 */
public final class MonthPickerClickListener implements View.OnClickListener {
    final Activity activity;
    final TextView textView;
    final int index;
    final List names;
    final int groupId;

    /**
     * Stores the given references as they are, so names is the caller's list object when it is
     * used at click time.
     */
    public MonthPickerClickListener(
            final Activity activity,
            final int index,
            final int groupId,
            final List names,
            final TextView textView) {
        this.activity = activity;
        this.index = index;
        this.groupId = groupId;
        this.names = names;
        this.textView = textView;
    }

    @Override
    public void onClick(View view) {
        try {
            try {
                float complexToFloat = TypedValue.complexToFloat(0);
                ((Class) ClassResolver.resolve((char) (AndroidCharacter.getMirror('0') + 15569),
                        -16777065 - Color.rgb(0, 0, 0),
                        24 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                        .getDeclaredMethod("read").invoke(null);
            } catch (Throwable e) {
                // Report the failure of the invoked method rather than the reflection wrapper
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // These three values are reduced to their signs, which feed the three arguments of the
            // resolve call below.
            float scrollFriction = ViewConfiguration.getScrollFriction();
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            long uptimeMillis = SystemClock.uptimeMillis();
            Object logo = ((Class) ClassResolver.resolve(
                    (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 15616),
                    151 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                    25 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                    .getField("setLogo").get(null);
            Object menu = ((Class) ClassResolver.resolve((char) (ExpandableListView.getPackedPositionType(0L) + 15617),
                    151 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                    24 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                    .getField("setMenu").get(null);
            // logo and menu fill the View and TextView parameters. If their run-time types do not
            // match, invoke throws IllegalArgumentException.
            try {
                ((Class) ClassResolver.resolve((char) (15617 - TextUtils.indexOf("", "", 0)),
                        Color.argb(0, 0, 0, 0) + 151,
                        24 - TextUtils.getOffsetBefore("", 0)))
                        .getMethod("IconCompatParcelizer",
                                Activity.class, int.class, int.class, View.class, TextView.class,
                                String.class, List.class)
                        .invoke(null, activity, index, groupId,
                                logo,
                                menu,
                                "Month",
                                names);
            } catch (Throwable e) {
                // As around "read", the exception thrown inside the invoked method takes the place
                // of its reflective wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Reached only after every reflective step succeeded. A textView that is already
            // hidden or gone is left as is.
            if (textView.getVisibility() == View.VISIBLE) {
                textView.setVisibility(View.GONE);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast rethrows the throwable from onClick without declaring it.
        throw (T) thrown;
    }
}
