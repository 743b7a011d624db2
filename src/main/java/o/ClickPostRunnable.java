/*
 * Finishes a posted check box click from the listener's captured fields. It may apply the group's
 * options and reports the item name and checked state to the adapter. In multi-select mode it also
 * stores that state on the item and in the selection map, then refreshes the row.
 */
package o;

import android.text.TextUtils;

class ClickPostRunnable implements Runnable {

    final CheckBoxClickListener listener;

    ClickPostRunnable(CheckBoxClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // wasChecked is the state captured when the listener was built, so group options are
        // applied only if the box started unchecked.
        if (!this.listener.wasChecked) {
            this.listener.owner.applyGroupOptions(this.listener.position, this.listener.group.getOptions(), this.listener.group);
        }
        this.listener.owner.updateSelection(this.listener.position, this.listener.item.getName(), this.listener.checkBox.isChecked(), this.listener.group.getDescription());
        if (OptionListAdapter.isMultiSelect(this.listener.owner)) {
            this.listener.item.setChecked(String.valueOf(this.listener.checkBox.isChecked()));
            if (TextUtils.isEmpty(this.listener.item.getSize())) {
                // The key is the description joined to the item name with no separator, e.g.
                // "Size" and "Large" give "SizeLarge". Only items with an empty size are recorded.
                this.listener.owner.selectionMap.put(this.listener.group.getDescription() + this.listener.item.getName(), this.listener.checkBox.isChecked());
                // The multiSelection array is created and marked but not kept anywhere.
                (new boolean[this.listener.owner.getChildrenCount(this.listener.position)])[this.listener.index] = true;
            }
        }
        if (OptionListAdapter.isMultiSelect(this.listener.owner)) {
            this.listener.owner.refreshChildView(this.listener.position, this.listener.checkBox, this.listener.layout);
        }
    }
}
