/*
 * Rewrites a view's accessibility node after the default setup. It clears the class name, uses the
 * title as the content description and the subtitle as the role description, and marks the node as
 * a heading when emphasized.
 */
package o;

import android.text.TextUtils;
import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class TitleStyleAction extends AccessibilityDelegateCompat {

    final String title;
    final String subtitle;
    final boolean emphasized;

    public TitleStyleAction(final String title, final String subtitle, final boolean emphasized) {
        this.title = title;
        this.subtitle = subtitle;
        this.emphasized = emphasized;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(final View rootView, final AccessibilityNodeInfoCompat builder) {
        super.onInitializeAccessibilityNodeInfo(rootView, builder);
        // Clears the widget type the base delegate wrote, so only the title, subtitle and flag
        // below describe the node.
        builder.setClassName((CharSequence) null);

        if (title != null) builder.setContentDescription(title);
        // An empty subtitle is skipped just like a null one, while an empty but non-null title is
        // still applied. A false flag leaves the heading state as the base delegate set it.
        if (!TextUtils.isEmpty(subtitle)) builder.setRoleDescription(subtitle);
        if (emphasized) builder.setHeading(true);
    }
}
