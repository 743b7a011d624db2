/*
 * Handles a click on one option checkbox. It clears the adapter's current size when the group is
 * the size group and flags the group as clicked. It then sends an accessibility message with the
 * option's name, price and selected state to a static write method found by reflection. Finally it
 * forwards the click to the adapter and posts the follow-up updates onto the checkbox, so they run
 * after onClick returns.
 */
package o;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import common.ClassResolver;

class CheckedClickListener implements View.OnClickListener {

    final CheckBox checkBox;
    final View target;
    final ModifierOption item;
    final View anchor;
    final int index;
    final int childIndex;
    final boolean multiSelection;
    final RelativeLayout layout;
    final OptionItem group;
    final ModifierOptionsAdapter outer;

    CheckedClickListener(ModifierOptionsAdapter outer, OptionItem group, CheckBox checkBox, View target, ModifierOption item, View anchor, int index, int childIndex, boolean multiSelection, RelativeLayout layout) {
        this.outer = outer;
        this.group = group;
        this.checkBox = checkBox;
        this.target = target;
        this.item = item;
        this.anchor = anchor;
        this.index = index;
        this.childIndex = childIndex;
        this.multiSelection = multiSelection;
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        // The comparison is exact and case-sensitive, so only a group described as "Size" resets
        // currentSize to an empty string.
        if (group.getDescription().equals("Size")) {
            outer.currentSize=("");
        }
        group.setChildClicked(true);
        String sameMsg;
        if (this.checkBox.isChecked()) {
            // The message is the name, the price label, the price followed directly by the
            // currency string, and then the selected label.
            sameMsg = item.getName() + " " + outer.hostActivity.getResources().getString(R.string.accessibility_price) +
                    " " + item.getPrice() + outer.hostActivity.getResources().getString(R.string.accessibility_currency) + " " +
                    outer.hostActivity.getResources().getString(R.string.accessibility_selected);
            try {
                // 通过反射调用加载得到的类的静态 write 方法
                ((Class<?>) ClassResolver.resolve((char) 15617, 151, 24))
                        .getMethod("write", View.class, String.class, String.class, boolean.class)
                        .invoke(null, target, sameMsg, " ", false);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                // Reflection wraps errors thrown inside write in an InvocationTargetException, so
                // its cause is rethrown. Lookup or cast errors, which have no cause, are rethrown
                // as they are.
                throw rethrow(cause != null ? cause : e);
            }
        } else {
            sameMsg = item.getName() + " " + outer.hostActivity.getResources().getString(R.string.accessibility_price) + " " +
                    item.getPrice() + outer.hostActivity.getResources().getString(R.string.accessibility_currency) + " " +
                    outer.hostActivity.getResources().getString(R.string.accessibility_not_selected);
            try {
                ((Class<?>) ClassResolver.resolve((char) 15617, 151, 24))
                        .getMethod("write", View.class, String.class, String.class, boolean.class)
                        .invoke(null, target, sameMsg, " ", false);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw rethrow(cause != null ? cause : e);
            }
        }
        // The adapter hears of the click before the posted runnable reads the checkbox state.
        outer.onOptionClicked(anchor, checkBox, index, childIndex, multiSelection);

        checkBox.post(new CheckedClickRunnable(this));
    }

    // 不包装地重新抛出任意异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
