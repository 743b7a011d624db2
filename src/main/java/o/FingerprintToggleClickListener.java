/*
 * Flips a CheckBox read from the static field RatingCompat and sets a content description to match
 * the new state. Accessibility services read this description aloud. Each access resolves a class
 * through ClassResolver and reads the field again instead of keeping a reference. Exceptions from
 * reflection or from a null field value are rethrown unchanged.
 */
package o;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import common.ClassResolver;

public final class FingerprintToggleClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        try {
            // A checked box becomes unchecked with the "unselected" description; an unchecked box
            // becomes checked with the "selected" description.
            if (((CheckBox) ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getLongPressTimeout()
                    >> 16) + 15617), 151 - TextUtils.getCapsMode("", 0, 0), 24 - Color.alpha(0)))
                    .getField("RatingCompat").get(null)).isChecked()) {
                ((CheckBox) ((Class) ClassResolver.resolve((char) (TextUtils.lastIndexOf("",
                        '0', 0) + 15618), 151 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                        TextUtils.getOffsetAfter("", 0) + 24)).getField("RatingCompat").get(null)).setChecked(false);
                float length = PointF.length(0.0F, 0.0F);
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ((CheckBox) ((Class) ClassResolver.resolve((char) ((length
                        > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 15617),
                        151 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                        24 - TextUtils.getOffsetBefore("", 0))).getField("RatingCompat").get(null))
                        .setContentDescription("Enable fingerprint unselected");
            } else {
                float minVolume = AudioTrack.getMinVolume();
                ((CheckBox) ((Class) ClassResolver.resolve((char) ((minVolume
                        > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 15617), Drawable.resolveOpacity(0, 0) + 151,
                        ExpandableListView.getPackedPositionType(0L) + 24)).getField("RatingCompat").get(null))
                        .setChecked(true);
                float length = PointF.length(0.0F, 0.0F);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                ((CheckBox) ((Class) ClassResolver.resolve((char) (15617
                        - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
                        152 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                        24 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                        .getField("RatingCompat").get(null)).setContentDescription("Enable fingerprint selected");
            }
        } catch (Throwable throwable) {
            // Rethrows the original throwable unchanged, checked or not.
            throw rethrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
