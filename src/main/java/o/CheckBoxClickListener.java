/*
 * Reacts to a tap on an option check box by marking its group as clicked, running the adapter's
 * shared child-click handler with the values captured at construction, and then posting a
 * ClickPostRunnable to the check box.
 */
package o;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

class CheckBoxClickListener implements View.OnClickListener {
    final boolean wasChecked;
    final View anchor;
    final OptionItem item;
    final RelativeLayout layout;
    final CheckBox checkBox;
    final OptionListAdapter owner;
    final int position;
    final int index;
    final OptionGroup group;

    CheckBoxClickListener(OptionListAdapter owner, OptionGroup group, View view, CheckBox checkBox, int position, int index, boolean wasChecked, OptionItem item,
                          RelativeLayout layout) {
        this.group = group;
        this.position = position;
        this.index = index;
        this.owner = owner;
        this.anchor = view;
        this.checkBox = checkBox;
        this.wasChecked = wasChecked;
        this.item = item;
        this.layout = layout;
    }

    @Override
    public void onClick(View view) {
        // Only a group whose description equals "Size" exactly resets the adapter's selected size
        // to an empty string.
        if (this.group.getDescription().equals("Size")) {
            this.owner.selectedSize = "";
        }
        this.group.setChildClicked(true);
        OptionListAdapter.handleChildClick(this.owner, this.anchor, this.checkBox, this.position, this.index, this.wasChecked);
        // Posting defers the follow-up until this click handler has returned, so it reads the
        // check box state at that later point.
        this.checkBox.post(new ClickPostRunnable(this));
    }
}
