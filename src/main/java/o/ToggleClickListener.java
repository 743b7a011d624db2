/*
 * Handles a tap on an option check box by marking its group as clicked and running the adapter's
 * shared child-click handler with the captured row values. Unlike the other click listeners, it
 * posts no follow-up and never clears the selected size.
 */
package o;

import android.view.View;
import android.widget.CheckBox;

class ToggleClickListener implements View.OnClickListener {
    final boolean wasChecked;
    final View anchor;
    final CheckBox checkBox;
    final OptionListAdapter owner;
    final int position;
    final int index;
    final OptionGroup resume;

    ToggleClickListener(OptionListAdapter owner, OptionGroup resume, View anchor, CheckBox checkBox, int position, int index, boolean wasChecked) {
        this.resume = resume;
        this.position = position;
        this.index = index;
        this.owner = owner;
        this.anchor = anchor;
        this.checkBox = checkBox;
        this.wasChecked = wasChecked;
    }

    @Override
    public void onClick(View view) {
        this.resume.setChildClicked(true);
        OptionListAdapter.handleChildClick(this.owner, this.anchor, this.checkBox, this.position, this.index, this.wasChecked);
    }
}
