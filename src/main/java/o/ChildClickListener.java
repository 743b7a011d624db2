package o;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

/**
 * Click handler for a child checkbox row; it records the click and then defers the follow-up work
 * to a posted runnable.
 */
class ChildClickListener implements View.OnClickListener {

    final onPostResume resume;
    final View anchor;
    final CheckBox checkBox;
    final int index;
    final int childIndex;
    final boolean flag;
    final onStateNotSaved item;
    final RelativeLayout layout;
    final toIntervalFrom outer;

    ChildClickListener(toIntervalFrom outer, onPostResume resume, View anchor, CheckBox checkBox, int i, int i1, boolean flag, onStateNotSaved domainProvinceCity, RelativeLayout relativeLayout) {
        this.outer = outer;
        this.resume = resume;
        this.anchor = anchor;
        this.checkBox = checkBox;
        index = i;
        childIndex = i1;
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

        // Posting to the checkbox queues the follow-up after the current click dispatch, so it
        // reads isChecked() once the toggle has been applied.
        checkBox.post(new ChildClickRunnable(this));
    }
}
