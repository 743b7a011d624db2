/*
 * A ToggleButton that, on construction, passes its XML attributes and default style to a
 * TintHelper bound to itself.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ToggleButton;

/**
 * ToggleButton whose attributes are also handed to a helper.
 */
public class AttachToggleButton extends ToggleButton {
  private final TintHelper tintHelper;

  public AttachToggleButton(Context context) {
    this(context, null);
  }

  public AttachToggleButton(
      Context context, AttributeSet attrs) {
    // Uses the platform toggle-button style as the default, so both shorter constructors end in
    // the three-argument one.
    this(context, attrs, android.R.attr.buttonStyleToggle);
  }

  public AttachToggleButton(
      Context context, AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    tintHelper = new TintHelper(this);
    tintHelper.loadFromAttributes(attrs, defStyleAttr);
  }
}
