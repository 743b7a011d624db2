/*
 * Gives a view a fixed spoken label. Once the base call has filled in the node info, it blanks the
 * class name and uses the stored label as the content description.
 */
package o;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityLabelDelegate extends View.AccessibilityDelegate {
    final String label;

    public AccessibilityLabelDelegate(final String label) {
        this.label = label;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(final View host, final AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);

        // Clear the widget class name so it is not announced
        info.setClassName(null);

        // A null label leaves whatever content description the base call wrote, so only the class
        // name is removed.
        if (label != null) {
            info.setContentDescription(label);
        }
    }
}
