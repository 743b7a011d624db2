package o;

import android.view.View;

/**
 * A menu item's view, which tells its listener of clicks on it.
 */
public interface MenuItemView {

    interface OnViewClickListener {
        /**
         * The clicked view is passed in, so one listener can serve several views.
         */
        void onViewClick(View view);
    }
}
