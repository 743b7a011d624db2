package o;

import android.text.TextUtils;

/**
 * Deferred half of CheckedClickListener, posted after the click so it sees the checkbox's updated
 * state.
 */
class CheckedClickRunnable implements Runnable {

    final CheckedClickListener listener;

    CheckedClickRunnable(CheckedClickListener checkedClickListener) {
        listener = checkedClickListener;
    }

    @Override
    public void run() {
        // This call runs only when multiSelection is false, and it always runs before updateDependentGroups.
        if (!listener.multiSelection) {
            listener.outer.removeDependentGroups(
                    listener.index,
                    listener.group.getOptions(), listener.group);
        }
        listener.outer.updateDependentGroups(
                listener.index,
                listener.item.getName(),
                listener.checkBox.isChecked(),
                listener.group.getDescription());
        if (listener.outer.optionConditionsEnabled) {
            listener.item.setChecked(String.valueOf(listener.checkBox.isChecked()));
            // Only items with an empty or null size record their state, under the key description
            // plus name.
            if (TextUtils.isEmpty(listener.item.getSize())) {
                listener.outer.savedSelections.put(listener.group.getDescription() + listener.item.getName(),
                        listener.checkBox.isChecked());
                // The array is local and is discarded; it still throws if childIndex falls outside
                // the group's child count.
                boolean subList[] = new boolean[listener.outer.getChildrenCount(listener.index)];
                subList[listener.childIndex] = true;
            }
        }
        // The condition is checked again here because updateDependentGroups and the work above it run
        // between the two checks.
        if (listener.outer.optionConditionsEnabled) {
            listener.outer.updateLevelLayoutVisibility(
                    listener.index,
                    listener.checkBox,
                    listener.layout);
        }
    }
}
