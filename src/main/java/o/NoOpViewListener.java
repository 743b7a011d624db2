/*
 * Menu item view click listener whose handler ignores the clicked view and does nothing.
 */
package o;

import android.view.View;

class NoOpViewListener implements MenuItemView.OnViewClickListener {
    final CheckInItemClickListener listener;

    NoOpViewListener(CheckInItemClickListener checkInItemClickListener) {
        this.listener = checkInItemClickListener;
    }

    @Override
    public void onViewClick(View view) {
    }
}
