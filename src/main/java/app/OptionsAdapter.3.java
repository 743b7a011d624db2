package app;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.BaseExpandableListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import common.ClassResolver;

public class OptionsAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<String> selectedKeys;
    private List<OptionGroup> groups;
    private HashMap<Integer, boolean[]> selections;
    OptionsProvider provider;
    private HashMap<String,List<String>> childItems;
    List<String> changedKeys = new ArrayList<String>();
    private boolean trackChanges;
    private Handler handler;
    private OnChangeListener listener;
    private boolean choiceQuantityMode;
    int pendingIndex;
    String sizeSelection;
    /**
     * With deselect false the group acts as single-choice: every other option is cleared, and the
     * tapped one is toggled or forced on. With deselect true only the tapped option changes, so
     * several can stay on.
     */
    public void toggleOption(int groupIndex, int optionIndex, boolean isChildAMultiHeader, boolean deselect) {
        if (!deselect) {
            boolean[] states = selections.get(groupIndex);
            if (states != null) {

                Option clearedOption = null;
                for (int i = 0; i < states.length; i++) {
                    if (i == optionIndex) {
                        if (choiceQuantityMode) {
                            if(this.getOption(groupIndex,optionIndex).getModifiers() == null||this.getOption(groupIndex,optionIndex).getModifiers().isEmpty()==true) {
                                // A group counts as optional only when it is not mandatory and its
                                // minimum is null, the text "null" or "0". Only then can a second
                                // tap switch the option off. In any other group the tap always
                                // leaves it on, so a required group cannot be emptied this way.
                                if(this.getOptionGroup(groupIndex).isMandatory() == false&&(this.getOptionGroup(groupIndex).getMinSelects()==null||this.getOptionGroup(groupIndex).getMinSelects().equalsIgnoreCase("null")||this.getOptionGroup(groupIndex).getMinSelects().equals("0")))
                                states[i] ^= true;
                                else {
                                    states[i] = true;

                                }

                            }
                            else{
                                // In choice-quantity mode an option that carries modifiers is
                                // never marked in this array here.
                                states[i] = false;
                            }
                        } else {

                            if(this.getOptionGroup(groupIndex).isMandatory() == false&&(this.getOptionGroup(groupIndex).getMinSelects()==null||this.getOptionGroup(groupIndex).getMinSelects().equalsIgnoreCase("null")||this.getOptionGroup(groupIndex).getMinSelects().equals("0")))
                            states[i] ^= true;
                            else {
                                states[i] = true;

                            }
                            // Keys take the form "groupDescription:optionName". The contains check
                            // stops the list from holding the same key twice.
                            if (!selectedKeys.contains(groups.get(groupIndex).getDescription() + ":" + groups.get(groupIndex).getOptions().get(i).getName())) {
                                selectedKeys.add(groups.get(groupIndex).getDescription() + ":" + groups.get(groupIndex).getOptions().get(i).getName());
                            }
                        }
                    }
                    else {
                        // Only the last option cleared in this pass is kept. Its modifiers are the
                        // only ones passed on below.
                        if (states[i] && choiceQuantityMode) {
                            clearedOption = getOption(groupIndex, i);}
                        states[i] = false;
                        // Keys of cleared options are only removed while trackChanges is set.
                        // Otherwise they stay in selectedKeys even though the option is off.
                        if (trackChanges && selectedKeys.contains(groups.get(groupIndex).getDescription() + ":" + groups.get(groupIndex).getOptions().get(i).getName())) {
                            selectedKeys.remove(groups.get(groupIndex).getDescription() + ":" + groups.get(groupIndex).getOptions().get(i).getName());
                        }
                    }
                }
                if (clearedOption != null && choiceQuantityMode) {
                    List<OptionGroup> modifiers = clearedOption.getModifiers();

                    // Hands the modifiers of the cleared option to a class resolved at runtime.
                    try {
                        Object[] args = {modifiers};
                        ((Class) ClassResolver.resolve((char) (TextUtils.indexOf("",
                                '0', 0, 0) + 38761), 130 - ImageFormat.getBitsPerPixel(0),
                                20 - TextUtils.indexOf("", "", 0))).getMethod("write", List.class).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflective calls wrap the callee's exception, so the cause is rethrown
                        // when there is one. The caller then sees the real exception, not the
                        // wrapper.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw sneakyThrow(cause);
                        }
                        throw sneakyThrow(e);
                    }
                }

                // The array is changed in place, so this put stores the same reference again.
                selections.put(groupIndex, states);
            }
        } else {
            boolean[] states = selections.get(groupIndex);
            if (states != null) {
                if (choiceQuantityMode) {
                    // Groups with choice quantities keep their state in each option's checked
                    // string as well as in the array. Both are updated together here.
                    if (this.getOptionGroup(groupIndex).isSupportsChoiceQuantities() == true) {
                        if (this.getOption(groupIndex, optionIndex).getChecked().equalsIgnoreCase("false")) {
                            // The option is switched on only while the group's current quantity is
                            // below its maximum. Otherwise the limit message is shown and nothing
                            // changes. The maximum must parse as an integer, or parseInt throws.
                            if (Integer.parseInt(this.getOptionGroup(groupIndex).getMaxChoiceQuantity()) > this.getOptionGroup(groupIndex).getCurrentSeekBarOptionGroupQuantity()) {
                                states[optionIndex] = true;
                                this.getOption(groupIndex, optionIndex).setChecked("true");

                            } else {

                                // The message is built from a resource string, the maximum and the
                                // group description, for example "<max_qty_msg> 3 for Sauces".
                                String message = context.getResources().getString(R.string.max_qty_msg) + " " + this.getOptionGroup(groupIndex).getMaxChoiceQuantity() + " for " + this.getOptionGroup(groupIndex).getDescription();
                                // Shows the limit message through a class resolved at runtime.
                                try {
                                    Object[] args = {context, message};
                                    long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                                    ((Class) ClassResolver.resolve((char) ((currentThreadTimeMillis
                                            < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 38759),
                                            131 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                            (ViewConfiguration.getTouchSlop() >> 8) + 20))
                                            .getMethod("MediaDescriptionCompat", Context.class, String.class)
                                            .invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw sneakyThrow(cause);
                                    }
                                    throw sneakyThrow(e);
                                }
                            }
                        } else {
                            states[optionIndex] = false;
                            this.getOption(groupIndex, optionIndex).setChecked("false");
                        }
                    } else {
                        states[optionIndex] ^= true;
                        this.getOption(groupIndex, optionIndex).setChecked("" + !states[optionIndex]);

                    }
                } else {

                    states[optionIndex] ^= true;
                }
            }
            selections.put(groupIndex, states);
            // Here the key list follows the single option that was toggled. Keys are added when it
            // ends up on and removed when it ends up off.
            if (trackChanges) {
                if (states[optionIndex]) {
                    if (!selectedKeys.contains(groups.get(groupIndex).getDescription() + ":" + groups.get(groupIndex).getOptions().get(optionIndex).getName())) {
                        selectedKeys.add(groups.get(groupIndex).getDescription() + ":" + groups.get(groupIndex).getOptions().get(optionIndex).getName());
                    }
                } else if (trackChanges && selectedKeys.contains(groups.get(groupIndex).getDescription() + ":" + groups.get(groupIndex).getOptions().get(optionIndex).getName())) {
                    selectedKeys.remove(groups.get(groupIndex).getDescription() + ":" + groups.get(groupIndex).getOptions().get(optionIndex).getName());
                }
            }
        }
        // Only groups whose description is "Size" (any case) update sizeSelection. It records the
        // tapped option's name even when that tap switched it off.
        if(context.getResources().getBoolean(R.bool.track_size_selection)){
            if(groups.get(groupIndex).getDescription().equalsIgnoreCase("Size")) {
                    sizeSelection = groups.get(groupIndex).getOptions().get(optionIndex).getName();
                }
             }
        // The list is redrawn after every toggle, including when the group has no state array.
        notifyDataSetChanged();
    }
   /**
    * Only the first other selected option is cleared, because the loop breaks. Any further
    * selected options stay on.
    */
   private void  clearOtherSelections(int groupIndex, int optionIndex) {
        boolean[] states = selections.get(groupIndex);
        Option clearedOption = null;
        if (states != null) {
            for (int i = 0; i < states.length; i++) {
                if (i != optionIndex && states[i]) {
                    clearedOption = getOption(groupIndex, i);
                    states[i] = false;
                    break;
                }
            }
            selections.put(groupIndex, states);
        }

        if (clearedOption != null) {
            List<OptionGroup> modifiers = clearedOption.getModifiers();
            // Hands the modifiers of the cleared option to a class resolved at runtime.
            try {
                Object[] args = {modifiers};
                long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                ((Class) ClassResolver.resolve((char) ((currentThreadTimeMillis
                        < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 38759),
                        131 - (android.os.Process.myTid() >> 22), TextUtils.indexOf("", "") + 20))
                        .getMethod("write", List.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Marks an option as selected without toggling it. Any exception inside is swallowed, so a bad
     * index or an unparsable limit leaves the selections as they were.
     */
    public void setSelected(int groupIndex, int optionIndex, boolean isChildAMultiHeader){
        try {
            // A value of 0 means the group behaves as single-select and is cleared before the new
            // option is set. A value of 1 keeps the other selections. Mandatory groups always stay
            // at 0.
            int isRequired = 0;
        String maxVal = this.getOptionGroup(groupIndex).getMaxSelects();

        if(this.getOptionGroup(groupIndex).isMandatory()==false){
            // An optional group with no maximum (empty or "null") allows any number of selections.
            if(TextUtils.isEmpty(maxVal)||maxVal.equalsIgnoreCase("null")) {
                isRequired = 1;
            }else {
                int maxSelects;
                // Parses the limit through a class resolved at runtime.
                try {
                    Object[] args = {maxVal};
                    float maxVolume = AudioTrack.getMaxVolume();
                    maxSelects = (Integer) ((Class) ClassResolver.resolve((char) (38761
                            - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)), 131 - Color.blue(0),
                            View.resolveSizeAndState(0, 0, 0) + 20))
                            .getMethod("RemoteActionCompatParcelizer", String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
                // A maximum of exactly 1 makes the group single-select. Any other value, including
                // 0, allows several.
                if(maxSelects==1){
                    isRequired = 0;
                }
                else{
                    isRequired = 1;
                }
            }
        }
            // A multi-header child is never stored as selected; its slot is always set to false.
            if(isChildAMultiHeader){
                boolean[] states = selections.get(groupIndex);
                if(states != null){
                    states[optionIndex] = false;

                }
                selections.put(groupIndex, states);
            }
            else{
                if(isRequired==0)
                    clearSelections(groupIndex);
                boolean[] states = selections.get(groupIndex);
                if(states != null){
                states[optionIndex] = true;}
                selections.put(groupIndex, states);

            }
            notifyDataSetChanged();}
        catch(Exception e){

        }
    }
    /**
     * Clears the array in place without calling notifyDataSetChanged. Callers must refresh the
     * view themselves.
     */
    public void clearSelections(int groupIndex) {
        boolean[] states = selections.get(groupIndex);
        if (states != null) {
            for (int i = 0; i < states.length; i++) {
                states[i] = false;
            }

        }
    }
    public int getSelectedCount(int groupIndex) {
        int count = 0;
        OptionGroup group = groups.get(groupIndex);
        if (group == null) return 0;

        // In choice-quantity mode the count comes from the options' checked strings, not from the
        // array. A checked value counts whenever it contains "true".
        if (choiceQuantityMode && group.isSupportsChoiceQuantities()) {
            for (Option option : group.getOptions()) {
                if (option != null) {
                    String checked = option.getChecked();
                    if (checked != null && checked.contains("true")) {
                        count++;
                    }
                }
            }
        } else {
            boolean[] states = selections.get(groupIndex);
            if (states != null) {
                for (boolean selected : states) {
                    if (selected) count++;
                }
            }
        }
        return count;
    }
    public boolean hasSelection(int groupIndex) {
        OptionGroup group = groups.get(groupIndex);
        if (group == null) {
            return false;
        }
        // Uses the same source as getSelectedCount, so both always agree on whether a group has a
        // selection.
        if (choiceQuantityMode && group.isSupportsChoiceQuantities()) {
            for (Option option : group.getOptions()) {
                if (option != null) {
                    String checked = option.getChecked();
                    if (checked != null && checked.contains("true")) {
                        return true;
                    }
                }
            }
        } else {
            boolean[] states = selections.get(groupIndex);
            if (states == null) {
                return false;
            }
            for (int i = 0; i < states.length; i++) {
                if (states[i]) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A null map leaves the current child items unchanged. Otherwise the contents are replaced,
     * but the map instance is kept.
     */
    public void setChildMap (HashMap<String, List<String>> childMap){
        if (childMap != null) {
            this.childItems.clear();
            this.childItems.putAll(childMap);
        }
    }

    private List<OptionGroup> updateChecked(int groupIndex, int optionIndex) {
        for (int i = 0; i < groups.size(); i++) {
            OptionGroup group = groups.get(i);
            boolean[] states = selections.get(i);
            for (int j = 0; j < group.getOptions().size(); j++) {
                Option option = group.getOptions().get(j);
                if (states != null) {
                    String descr = option.getName();
                    if (groupIndex == i && optionIndex == j) {
                        option.setChecked("true");
                    } else {
                        boolean checkedState = states[j];
                        option.setChecked("" + checkedState);
                    }
                }
            }
        }
        return groups;
    }
    /**
     * Copies the selection arrays into each option's checked string. Choice-quantity groups are
     * skipped because their checked strings already hold the state.
     */
    public List<OptionGroup> refreshChecked() {
        for (int i = 0; i < groups.size(); i++) {
            OptionGroup group = groups.get(i);
            if (group == null || (group.isSupportsChoiceQuantities() && choiceQuantityMode)) {
                continue;
            }
            boolean[] states = selections.get(i);
            if (states != null) {
                for (int j = 0; j < group.getOptions().size(); j++) {
                    Option option = group.getOptions().get(j);
                    option.setChecked("" + states[j]);
                }
            }
            else
            if(!context.getResources().getBoolean(R.bool.preSelectDefault)){
                List<Option> options = group.getOptions();
                if (options != null) {
                    for (Option option : options) {
                        if (option != null) {
                            option.setChecked("false");
                        }
                    }
                }
            }
            else{    List<Option> options = group.getOptions();
                if (options != null) {
                    for (Option option : options) {
                        if (option != null && option.isDefault()){

                            option.setChecked("true");
                        }
                    }
                }
            }
        }
        return groups;
}


    public void setHandler(Handler handler) {
        this.handler = handler;
    }
    public void setListener(OnChangeListener listener){
        this.listener = listener;

    }
/**
 * Returns the live map, not a copy. Changes made by the caller affect this adapter directly.
 */
public HashMap<Integer, boolean[]> getSelections(){
        return selections;
    }
    public interface OnChangeListener{
        void onCleared();
        void onSelectionChanged();

    }

    public void addKey(String key) {
        selectedKeys.add(key);
    }
    /**
     * Ids are plain positions. With hasStableIds returning true, the list view treats them as the
     * same items as long as the order does not change.
     */
    @Override
    public long getChildId(int i, int i1) {
        return (long)i1;

    }

    @Override
    public long getGroupId(int i) {
        return i;
    }

    @Override
    public boolean hasStableIds() {
        return true;
                }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
