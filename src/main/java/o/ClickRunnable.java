/*
 * Completes a click queued by ClickListener. For single selection, the group's options go to
 * MediaBrowserCompat$CustomActionResultReceiver. access$2900 then gets the index, item name,
 * current checked state and group description. The remaining steps run only while
 * MediaBrowserCompat$MediaItem(outer) returns true.
 */
package o;

import android.text.TextUtils;

class ClickRunnable implements Runnable {

    final ClickListener listener;

    ClickRunnable(ClickListener clickListener) {
        listener = clickListener;
    }

    @Override
    public void run() {
        // This call runs only when multiSelection is false, and it always runs before access$2900.
        if (!listener.multiSelection) {
            toIntervalFrom.MediaBrowserCompat$CustomActionResultReceiver(listener.outer, listener.index,
                    listener.group.getOptions(), listener.group);
        }
        toIntervalFrom.access$2900(listener.outer,
                listener.index,
                listener.item.getName(),
                listener.checkBox.isChecked(),
                listener.group.getDescription());
        if (toIntervalFrom.MediaBrowserCompat$MediaItem(listener.outer)) {
            // String.valueOf turns the checked state into "true" or "false" for the item.
            listener.item.setChecked(String.valueOf(listener.checkBox.isChecked()));
            if (TextUtils.isEmpty(listener.item.getSize())) {
                // Items with a null or empty size are saved in outer.setShortcut under the
                // description plus the name, so "Drinks" and "Tea" give "DrinksTea".
                listener.outer.setShortcut.put(listener.group.getDescription() + listener.item.getName(), listener.checkBox.isChecked());
                boolean subList[] = new boolean[listener.outer.getChildrenCount(listener.index)];
                subList[listener.childIndex] = true;
            }
        }
        // MediaBrowserCompat$MediaItem is called again rather than reused, so access$2400 depends
        // on its result after the map update.
        if (toIntervalFrom.MediaBrowserCompat$MediaItem(listener.outer)) {
            toIntervalFrom.access$2400(listener.outer,
                    listener.index,
                    listener.checkBox,
                    listener.layout);
        }
    }
}
