/*
 * Handles a tap on an option check box in one step. It marks the group as clicked and runs the
 * adapter's shared child-click handler. It then posts an inline runnable that applies the group's
 * options when needed and reports the item's checked state to the adapter. In multi-select mode
 * the runnable also stores that state on the item and in the selection map, then refreshes the
 * row. These steps match CheckBoxClickListener followed by ClickPostRunnable.
 */
package o;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

class ItemClickListener implements View.OnClickListener {
    final boolean wasChecked;
    final View anchor;
    final OptionItem item;
    final RelativeLayout layout;
    final CheckBox checkBox;
    final OptionListAdapter owner;
    final int position;
    final int index;
    final OptionGroup resume;

    ItemClickListener(OptionListAdapter owner, OptionGroup resume, View anchor, CheckBox checkBox, int position, int index, boolean wasChecked, OptionItem item, RelativeLayout layout) {
        this.resume = resume;
        this.position = position;
        this.index = index;
        this.owner = owner;
        this.anchor = anchor;
        this.checkBox = checkBox;
        this.wasChecked = wasChecked;
        this.item = item;
        this.layout = layout;
    }

    @Override
    public void onClick(View view) {
        // A group described exactly as "Size" clears the adapter's selected size before the shared
        // handler runs.
        if (this.resume.getDescription().equals("Size")) {
            this.owner.selectedSize = "";
        }
        this.resume.setChildClicked(true);
        OptionListAdapter.handleChildClick(this.owner, this.anchor, this.checkBox, this.position, this.index, this.wasChecked);
        // View.post runs this on the UI thread after the current click handler returns, so the
        // follow-up sees the check box state at that later point.
        this.checkBox.post(new Runnable() {
            @Override
            public void run() {
                // wasChecked was captured when the listener was built, so group options are
                // applied only if the box started unchecked.
                if (!ItemClickListener.this.wasChecked) {
                    ItemClickListener.this.owner.applyGroupOptions(ItemClickListener.this.position, ItemClickListener.this.resume.getOptions(), ItemClickListener.this.resume);
                }
                ItemClickListener.this.owner.updateSelection(ItemClickListener.this.position, ItemClickListener.this.item.getName(), ItemClickListener.this.checkBox.isChecked(), ItemClickListener.this.resume.getDescription());
                if (OptionListAdapter.isMultiSelect(ItemClickListener.this.owner)) {
                    ItemClickListener.this.item.setChecked(String.valueOf(ItemClickListener.this.checkBox.isChecked()));
                    if (TextUtils.isEmpty(ItemClickListener.this.item.getSize())) {
                        // The key is the description plus the name with no separator, e.g.
                        // "Extras" and "Cheese" give "ExtrasCheese". The value is the current
                        // checked state, and only items with an empty size get an entry.
                        ItemClickListener.this.owner.selectionMap.put(ItemClickListener.this.resume.getDescription() + ItemClickListener.this.item.getName(), ItemClickListener.this.checkBox.isChecked());
                        // The flag array is created and marked but not kept anywhere.
                        (new boolean[ItemClickListener.this.owner.getChildrenCount(ItemClickListener.this.position)])[ItemClickListener.this.index] = true;
                    }
                }
                if (OptionListAdapter.isMultiSelect(ItemClickListener.this.owner)) {
                    ItemClickListener.this.owner.refreshChildView(ItemClickListener.this.position, ItemClickListener.this.checkBox, ItemClickListener.this.layout);
                }
            }
        });
    }
}
