package o;

import android.view.View;

public class ColumnCalculator {
    /**
     * Returns 0 when the layout or the state holds no items, or when either view is null.
     */
    public static int getPosition(getValue.PlaybackStateCompat state, getName wrapper, View view, View view2, getValue.SearchResultReceiver gridLayoutManager, boolean proportional, boolean reversed) {
        if (gridLayoutManager.PlaybackStateCompat$CustomAction() == 0 || state.MediaBrowserCompat$CustomActionResultReceiver() == 0 || view == null || view2 == null) {
            return 0;
        }
        int minPosition = Math.min(gridLayoutManager.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver(view), gridLayoutManager.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver(view2));
        int maxPosition = Math.max(gridLayoutManager.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver(view), gridLayoutManager.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver(view2));
        // When reversed, counts the items after the later view; otherwise, those before the
        // earlier one. Both are clamped at zero.
        int itemsBefore = reversed ? Math.max(0, state.MediaBrowserCompat$CustomActionResultReceiver() - maxPosition - 1) : Math.max(0, minPosition);
        if (!proportional) {
            return itemsBefore;
        }
        // Scales the item count by the average pixel size per item, then adds the offset of the
        // first view from the start edge.
        return Math.round((float)itemsBefore * ((float)Math.abs(wrapper.read(view2) - wrapper.write(view)) / (float)(1 + Math.abs(gridLayoutManager.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver(view) - gridLayoutManager.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver(view2)))) + (wrapper.MediaBrowserCompat$SearchResultReceiver() - wrapper.write(view)));
    }

    public static int getSpan(getValue.PlaybackStateCompat state, getName wrapper, View view, View view2, getValue.SearchResultReceiver gridLayoutManager, boolean proportional) {
        if (gridLayoutManager.PlaybackStateCompat$CustomAction() == 0 || state.MediaBrowserCompat$CustomActionResultReceiver() == 0 || view == null || view2 == null) {
            return 0;
        }
        if (!proportional) {
            // Counts the two end items too; positions 3 and 7 give 5.
            return 1 + Math.abs(gridLayoutManager.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver(view) - gridLayoutManager.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver(view2));
        }
        int end = wrapper.read(view2);
        int start = wrapper.write(view);
        // Capped by wrapper.MediaBrowserCompat$MediaItem(), so the span never exceeds that value.
        return Math.min(wrapper.MediaBrowserCompat$MediaItem(), end - start);
    }

    public static int getStep(getValue.PlaybackStateCompat state, getName wrapper, View view, View view2, getValue.SearchResultReceiver gridLayoutManager, boolean proportional) {
        if (gridLayoutManager.PlaybackStateCompat$CustomAction() == 0 || state.MediaBrowserCompat$CustomActionResultReceiver() == 0 || view == null || view2 == null) {
            return 0;
        }
        if (!proportional) {
            return state.MediaBrowserCompat$CustomActionResultReceiver();
        }
        // Average pixel size per item times the item count; 500 px across 5 items with 20 items
        // gives 2000.
        return (int)((float)(wrapper.read(view2) - wrapper.write(view)) / (float)(1 + Math.abs(gridLayoutManager.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver(view) - gridLayoutManager.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver(view2))) * state.MediaBrowserCompat$CustomActionResultReceiver());
    }
}
