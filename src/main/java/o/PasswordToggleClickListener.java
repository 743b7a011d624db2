/*
 * Toggles whether the CVV field shows its digits, driven by an eye icon. The icon's tag and the
 * form's stored eye state hold "eyeopened" or "eyeclosed". Each branch swaps the icon image, tag,
 * transformation method and content description, and keeps the cursor at the end of the text. It
 * then passes the icon and a spoken hint to a static write method on a class resolved through
 * ClassResolver. Any throwable is rethrown unchecked.
 */
package o;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import common.ClassResolver;

class PasswordToggleClickListener implements View.OnClickListener {
    final CardForm form;

    PasswordToggleClickListener(CardForm form) {
        this.form = form;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        try {
            // Only a stored state of exactly "eyeclosed" reveals the CVV; any other value falls
            // through to the hiding branch below.
            if (CardForm.getEyeState(form).equals("eyeclosed")) {
                CardForm.getEyeIcon(form).setImageResource(ResourceIds.Drawables.eyeOpened);
                CardForm.getEyeIcon(form).setTag("eyeopened");
                CardForm.cvvField.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                // The state is copied from the tag just set, so the next click takes the opposite
                // branch.
                CardForm.setEyeState(form, String.valueOf(CardForm.getEyeIcon(form).getTag()));
                // Setting a transformation method reapplies the text, so the selection is moved
                // back to the end.
                CardForm.cvvField.setSelection(CardForm.cvvField.length());
                CardForm.getEyeIcon(form).setContentDescription("Show CVV");
                ImageView icon = CardForm.getEyeIcon(form);
                try {
                    // The arguments match write(View, String, String, boolean): the icon, the hint
                    // text, an empty string and false, which is autoboxed into the Object array.
                    Object[] args = {icon, "Double tap to Show Password", "", false};
                    // Calls the resolved class's static write(View, String, String, boolean) reflectively
                    ((Class) ClassResolver.resolve((char) (15617 - View.MeasureSpec.getSize(0)), TextUtils.indexOf("", '0') + 152, 24 - View.getDefaultSize(0, 0))).getMethod("write", View.class, String.class, String.class, Boolean.TYPE).invoke(null, args);
                } catch (Throwable e) {
                    // Unwraps an InvocationTargetException so that the outer catch rethrows the
                    // target's own exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Returning here keeps the hiding branch below from undoing the reveal.
                return;
            }
            // Reached for any state other than "eyeclosed": it masks the CVV with
            // PasswordTransformationMethod and marks the icon as closed.
            CardForm.getEyeIcon(form).setImageResource(ResourceIds.Drawables.eyeClosed);
            CardForm.getEyeIcon(form).setTag("eyeclosed");
            CardForm.setEyeState(form, String.valueOf(CardForm.getEyeIcon(form).getTag()));
            CardForm.cvvField.setTransformationMethod(PasswordTransformationMethod.getInstance());
            CardForm.cvvField.setSelection(CardForm.cvvField.length());
            CardForm.getEyeIcon(form).setContentDescription("Hide CVV");
            ImageView icon = CardForm.getEyeIcon(form);
            try {
                Object[] args = {icon, "Double tap to hide Password", "", false};
                ((Class) ClassResolver.resolve((char) (15617 - View.MeasureSpec.getSize(0)), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 151, 24 - (TypedValue.complexToFloat(0) > 0.0f ? 1 : (TypedValue.complexToFloat(0) == 0.0f ? 0 : -1)))).getMethod("write", View.class, String.class, String.class, Boolean.TYPE).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // Both inner rethrows end up here and leave the method as unchecked throws, since
            // onClick cannot declare checked exceptions.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to the type parameter throws the original throwable as it is.
        throw (T) thrown;
    }
}
