/*
 * Re-enables the held view when run, making it clickable first and then enabled.
 */
package o;

import android.view.View;

public final class ViewEnableRunnable implements Runnable {
    final View view;

    public ViewEnableRunnable(View view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.setClickable(true);
        view.setEnabled(true);
    }
}
