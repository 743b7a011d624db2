/*
 * Handles a click on an option row. It resets outer's MediaBrowserCompat$ItemReceiver to an empty
 * string for the "Size" group, marks the group as child-clicked, forwards the click to
 * outer.RemoteActionCompatParcelizer and posts a ChildClickRunnable onto the checkbox for the
 * remaining updates.
 */
package o;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

class ChildClickListener implements View.OnClickListener {

    final onPostResume group;
    final View anchor;
    final CheckBox checkBox;
    final int index;
    final int childIndex;
    final boolean multiSelection;
    final onStateNotSaved item;
    final RelativeLayout layout;
    final toIntervalFrom outer;

    ChildClickListener(toIntervalFrom outer, onPostResume group, View anchor, CheckBox checkBox, int index, int childIndex, boolean multiSelection, onStateNotSaved item, RelativeLayout layout) {
        this.outer = outer;
        this.group = group;
        this.anchor = anchor;
        this.checkBox = checkBox;
        this.index = index;
        this.childIndex = childIndex;
        this.multiSelection = multiSelection;
        this.item = item;
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        if (group.getDescription().equals("Size")){
            outer.MediaBrowserCompat$ItemReceiver=("");
        }
        group.setChildClicked(true);
        outer.RemoteActionCompatParcelizer(anchor, checkBox, index, childIndex,
                multiSelection);

        // Posting defers the follow-up work until this onClick returns, so the runnable reads the
        // checkbox state at that later point.
        checkBox.post(new ChildClickRunnable(this));
    }
}
