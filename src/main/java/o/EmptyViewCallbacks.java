/*
 * No-op ViewCallbacks that ignore the start, end and cancel of a view.
 */
package o;

import android.view.View;

public class EmptyViewCallbacks implements ViewCallbacks {
    @Override
    public void onStart(View view) {
    }

    @Override
    public void onEnd(View view) {
    }

    @Override
    public void onCancel(View view) {
    }
}
