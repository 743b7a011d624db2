/*
 * Declares setters that apply a single tint list and a single blend mode to compound drawables.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface DrawableTintTarget {
    void setSupportCompoundDrawablesTintList(final ColorStateList tint);

    void setSupportCompoundDrawablesTintMode(final PorterDuff.Mode tintMode);
}
