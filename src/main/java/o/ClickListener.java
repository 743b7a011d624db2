package o;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

/**
 * Plain click handler for a child checkbox row, with the same fields and flow as
 * ChildClickListener.
 */
class ClickListener implements View.OnClickListener {

    final onPostResume resume;
    final View anchor;
    final CheckBox checkBox;
    final int index;
    final int childIndex;
    final boolean flag;
    final onStateNotSaved item;
    final RelativeLayout layout;
    final toIntervalFrom outer;

    ClickListener(toIntervalFrom outer, onPostResume resume, View anchor, CheckBox checkBox, int index, int childIndex, boolean flag, onStateNotSaved domainProvinceCity, RelativeLayout relativeLayout) {
        this.outer = outer;
        this.resume = resume;
        this.anchor = anchor;
        this.checkBox = checkBox;
        this.index = index;
        this.childIndex = childIndex;
        this.flag = flag;
        item = domainProvinceCity;
        layout = relativeLayout;
    }

    @Override
    public void onClick(View v) {
        // Picking a child under the "Size" group clears this field before anything else runs.
        if (resume.getDescription().equals("Size")){
            outer.MediaBrowserCompat$ItemReceiver=("");
        }
        resume.setChildClicked(true);
        outer.RemoteActionCompatParcelizer(anchor, checkBox, index, childIndex,
                flag);

        // Posting queues the follow-up after the current click dispatch, so isChecked() reflects
        // the new state.
        checkBox.post(new ClickRunnable(this));
    }
}
