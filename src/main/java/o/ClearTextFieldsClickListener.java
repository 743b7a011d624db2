/*
 * On a click, dismisses a dialog held in a static field of a class found through ClassResolver,
 * then empties thirteen text views captured at construction. The dialog is dismissed before any
 * text is cleared, so if the lookup or the dismissal throws, every field keeps its text. Any
 * failure leaves onClick through rethrowUnchecked without being wrapped.
 */
package o;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;
import common.ClassResolver;

@SuppressWarnings("rawtypes, unchecked")
public final class ClearTextFieldsClickListener implements View.OnClickListener {
    /**
     * The thirteen views are cleared in declaration order and none is checked for null. A null
     * view throws NullPointerException partway through, after the earlier views have already been
     * emptied.
     */
    final TextView textView1;
    final TextView textView2;
    final TextView textView3;
    final TextView textView4;
    final TextView textView5;
    final TextView textView6;
    final TextView textView7;
    final TextView textView8;
    final TextView textView9;
    final TextView textView10;
    final TextView textView11;
    final TextView textView12;
    final TextView textView13;

    public ClearTextFieldsClickListener(final TextView textView1, final TextView textView2, final TextView textView3, final TextView textView4, final TextView textView5, final TextView textView6, final TextView textView7, final TextView textView8, final TextView textView9, final TextView textView10, final TextView textView11, final TextView textView12, final TextView textView13) {
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
    }

    @Override
    public void onClick(final View v) {
        // The resolved object is cast to Class and its static field MediaMetadataCompat is read
        // with a null receiver. A missing field raises NoSuchFieldException, and a null field
        // value causes NullPointerException at dismiss.
        try {
            ((Dialog)((Class) ClassResolver.resolve((char)(15616 - ExpandableListView.getPackedPositionChild(0L)), 151 + KeyEvent.getDeadChar(0, 0), 25 + TextUtils.lastIndexOf("", '0'))).getField("MediaMetadataCompat").get(null)).dismiss();
            this.textView1.setText("");
            this.textView2.setText("");
            this.textView3.setText("");
            this.textView4.setText("");
            this.textView5.setText("");
            this.textView6.setText("");
            this.textView7.setText("");
            this.textView8.setText("");
            this.textView9.setText("");
            this.textView10.setText("");
            this.textView11.setText("");
            this.textView12.setText("");
            this.textView13.setText("");
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws T {
        // Generics are erased, so the cast to T checks nothing and the original throwable is
        // rethrown unchanged, even a checked one. The RuntimeException return type lets callers
        // write throw rethrowUnchecked(...), so the compiler treats the catch block as ending
        // there.
        throw (T) thrown;
    }
}
