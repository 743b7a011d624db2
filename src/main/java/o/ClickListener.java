/*
 * Handles a click on an option row. It clears outer's MediaBrowserCompat$ItemReceiver when the
 * group description is exactly "Size", sets the group's child-clicked flag and passes the anchor,
 * checkbox, positions and selection mode to outer.RemoteActionCompatParcelizer.
 */
package o;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

class ClickListener implements View.OnClickListener {

    final onPostResume group;
    final View anchor;
    final CheckBox checkBox;
    final int index;
    final int childIndex;
    final boolean multiSelection;
    final onStateNotSaved item;
    final RelativeLayout layout;
    final toIntervalFrom outer;

    ClickListener(toIntervalFrom outer, onPostResume group, View anchor, CheckBox checkBox, int index, int childIndex, boolean multiSelection, onStateNotSaved item, RelativeLayout relativeLayout) {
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

        // The ClickRunnable is queued on the checkbox's UI thread. It runs after onClick returns
        // and reads the listener's fields at that time.
        checkBox.post(new ClickRunnable(this));
    }
}
