package app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import common.ClassResolver;

public class ExpandableOptionsAdapter extends BaseExpandableListAdapter {

    private List<ConditionItem> conditionItems;
    private List<OptionGroup> groups;
    private List<OptionGroup> filteredGroups;
    private HashMap<Integer, boolean[]> selectionState;
    private Context context;

    private boolean showIcons;

    private boolean showHeaders;
    HashMap<String, Boolean> checkedStates;

    private int baseWidth;
    private int baseHeight;

    private int extraIndent;

    private String leftKey = "left";
    private String rightKey = "right";
    private TextView titleView;
    private int unitWidth;
    private int marginSmall;
    private int marginMedium;
    private int marginLarge;
    private int itemWidth;
    private int itemSpacing;
    private int itemSpacingAlt;
    private int unitHeight;

    private boolean multiSelectEnabled = false;
    private static final String TAG = ExpandableOptionsAdapter.class.getSimpleName();

    ValueHolder valueHolder;
    private int currentPosition;
    private Handler handler;
    List<String> selectedNames = new ArrayList<>();
    String selectedText = "";
    private boolean pendingUpdate = false;
    private boolean hasLogo;

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getChildItem(groupPosition, childPosition);
    }

    @Override
    public Object getGroup(int groupPosition) {
        return getGroupItem(groupPosition);
    }

    public interface Listener {
        void onSelectionChanged();

        void onReset();
    }

    private Listener listener;
    /**
     * Field initializers run before the constructor body, when baseWidth is still 0, so
     * paddingSmall and paddingTiny are always 0.
     */
    int paddingSmall = (int) (baseWidth * 0.0864);
    int paddingTiny = paddingSmall;
    private boolean showDividers;
    private List<String> keepKeys = new ArrayList<>();
    public ExpandableOptionsAdapter(Context context, ArrayList<OptionGroup> groups, boolean showIcons, boolean showDividers, boolean showHeaders, int baseWidth, int baseHeight) {
        this.context = context;
        // The list is kept by reference, not copied. Inserts and removals from updateGroups change
        // the caller's list.
        this.groups = groups;
        this.baseWidth = baseWidth;
        this.baseHeight = baseHeight;

        // Sizes are fractions of the base dimensions, truncated to int. For example, a base of
        // 1080x1920 gives unitWidth 93, marginLarge 54, marginMedium 39, unitHeight 23 and
        // marginSmall 28.
        unitWidth = (int) (baseWidth * 0.0864);
        itemWidth = unitWidth;
        unitHeight = (int) (baseHeight * 0.012);
        marginLarge = (int) (baseWidth * 0.05);
        marginMedium = (int) (baseWidth * 0.037);
        marginSmall = (int) (baseHeight * 0.0149);
        itemSpacing = itemWidth;
        itemSpacingAlt = itemSpacing;
        selectionState = new HashMap<>();
        groupOptionMap = new HashMap<>();
        this.showIcons = showIcons;
        this.showDividers = showDividers;
        this.showHeaders = showHeaders;
        hasLogo = context.getResources().getBoolean(R.bool.has_logo);
        multiSelectEnabled = context.getResources().getBoolean(R.bool.multi_select_enabled);
        checkedStates = new HashMap<>();
        filteredGroups = new ArrayList<>();
        conditionItems = new ArrayList<>();
        keepKeys = new ArrayList<>();
    }

    // Hands the click over to a reporting class that is resolved at runtime
    public void reportClick(String screen, String units) {
        try {
            Activity activity = (Activity) context;
            if (screen == null) {
                screen = "clicked";
            }
            try {
                if (units == null) {
                    units = "label";
                }
                ((Class) ClassResolver.resolve((char) (15617 - (TypedValue.complexToFloat(0) > 0.0f ? 1 : (TypedValue.complexToFloat(0) == 0.0f ? 0 : -1))), Gravity.getAbsoluteGravity(0, 0) + 151, 24 - TextUtils.indexOf("", "")))
                        .getMethod("write", Activity.class, int.class, String.class, String.class).invoke(null, activity, 3, screen, units);
            } catch (Throwable e) {
                // Reflection wraps anything the target throws in an InvocationTargetException, so
                // the cause is rethrown first and callers see the original exception instead of
                // the wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves through rethrow, so the method declares no
            // checked exceptions.
            throw rethrow(thrown);
        }
    }

    private void onChildClicked(View view, CheckBox box, int groupPosition, int childPosition, boolean multiSelect) {
        reportClick(context.getResources().getString(LibR.string.option_clicked), box.getText().toString());
        if (getChildItem(groupPosition, childPosition).getModifiers() != null
                && !getChildItem(groupPosition, childPosition).getModifiers().isEmpty()) {
            // The view tag holds the new checked state as a Boolean. False means an option with
            // modifiers is being picked, which opens the options screen instead of toggling here.
            if (!(Boolean) view.getTag()) {
                if (context instanceof MenuActivity) {
                    MenuActivity activity = (MenuActivity) context;
                    int count = activity.getCurrentCount();
                    String text = activity.getCurrentText();
                    String extra = activity.getCurrentExtra();
                    // The menu's current count, text and extra are stored before the options
                    // screen starts, so they can be restored when its result returns.
                    activity.storeCount("" + count);
                    activity.storeText(text);
                    activity.storeExtra(extra);
                }
                if (!multiSelect) {
                    // In single-select mode the other choices are cleared before leaving, so only
                    // this option can be chosen on return.
                    clearOtherSelections(groupPosition, childPosition);
                }
                // Options with modifiers are picked on their own screen
                Intent intent = new Intent(context, OptionsActivity.class);
                intent.putExtra("OptionsGroup",
                        JsonHelper.getInstance().toJson(getChildItem(groupPosition, childPosition).getModifiers()));
                intent.putExtra("OptionsGroupPosition", groupPosition);
                intent.putExtra("OptionsGroupChildPosition", childPosition);
                intent.putExtra("OptionsGroupFullList",
                        JsonHelper.getInstance().toJson(collectLinkedGroups(groupPosition, childPosition)));
                intent.putExtra("MenuName", getChildItem(groupPosition, childPosition).getName());
                intent.putExtra("isMultiSelectionEnable", multiSelect);
                intent.putExtra("SelectedGroupID", getGroupItem(groupPosition).getId());
                intent.putExtra("SelectedChildID", getChildItem(groupPosition, childPosition).getId());
                intent.putExtra("is_edit_item", MenuActivity.editingItem || MenuActivity.editingOrder);
                intent.putExtra("is_buy_now_enabled", true);
                if (context instanceof MenuActivity) {
                    MenuActivity activity = (MenuActivity) context;
                    intent.putExtra("Store", activity.getStore());
                    // Request code 1 carries the result back to MenuActivity. If the context is
                    // not a MenuActivity, the intent is built but never started.
                    activity.startActivityForResult(intent, 1);
                }
                // The box is left unchecked. The pick only counts once the options screen reports
                // it back.
                box.setChecked(false);
            } else {
                setChildChecked(groupPosition, childPosition, (Boolean) view.getTag(), multiSelect);
                ((MenuActivity) context).onOptionToggled(groupPosition, childPosition);
            }
        } else {
            setChildChecked(groupPosition, childPosition, (Boolean) view.getTag(), multiSelect);
            if (listener != null) {
                listener.onSelectionChanged();
            }
        }
    }

    public void applySelections(){

        selectionState.clear();
        //for keep chain
        List<OptionGroup> groups1 = new ArrayList<>(groups);

        for(int j=0; j<groups1.size(); j++){
            for(int k=0; k<groups1.get(j).getOptions().size(); k++){

                // checkedStates keys are the group description joined directly to the option name,
                // with no separator. This must match the keys used below.
                if(checkedStates.containsKey(groups1.get(j).getDescription() + groups1.get(j).getOptions().get(k).getName()) && checkedStates.get(groups1.get(j).getDescription() + groups1.get(j).getOptions().get(k).getName())){

                    if(!findGroupsByOption(groups1.get(j).getOptions().get(k).getName(), groups1.get(j).getDescription()).isEmpty()) {
                        updateGroups(j, groups1.get(j).getOptions().get(k).getName(), true, groups1.get(j).getDescription());
                    }

                }

            }
        }

        //for pre select
        for(int i=0; i<groups.size(); i++){

            OptionGroup group = groups.get(i);

            List<MenuOption> options = group.getOptions();

            if (options != null && !options.isEmpty()) {
                boolean[] checked = new boolean[options.size()];
                Arrays.fill(checked, false);
                selectionState.put(i, checked);

                List<String> names = new ArrayList<>();

                for(int j=0; j<options.size(); j++){
                    if(checkedStates.containsKey(group.getDescription() + options.get(j).getName())){


                        // A stored state overrides the option's own checked flag. The flag is used
                        // only when no key exists.
                        checked[j] = checkedStates.get(group.getDescription() + options.get(j).getName());
                        if(checked[j]){
                            names.add(options.get(j).getName());
                            updateGroups(i, options.get(j).getName(), Boolean.parseBoolean(options.get(j).getChecked()), group.getDescription());
                        }

                    }else {
                        checked[j] = Boolean.parseBoolean(options.get(j).getChecked());
                        if(Boolean.parseBoolean(options.get(j).getChecked())){
                            updateGroups(i, options.get(j).getName(), Boolean.parseBoolean(options.get(j).getChecked()), group.getDescription());
                        }
                    }

                }
                // Only names restored from checkedStates are joined here, for example "A,B".
                // Options checked through their default flag are not added.
                group.setSelectedOption(TextUtils.join(",", names));
            }
        }
        notifyDataSetChanged();
    }

    public void setFilteredGroups(List<OptionGroup> filteredGroups) {
        this.filteredGroups = filteredGroups;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).getOptions().size();
    }

    public OptionGroup getGroupItem(int groupPosition) {
        return groups.get(groupPosition);
    }

    public MenuOption getChildItem(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getOptions().get(childPosition);
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        super.registerDataSetObserver(observer);
    }

    private HashMap<String, List<String>> groupOptionMap = null;
    /**
     * Only filteredGroups is searched, which starts empty until setFilteredGroups is called. Until
     * then no option has linked groups.
     */
    private List<OptionGroup> findGroupsByOption(String option, String parentGroup){
        List<OptionGroup> groupWithOption = new ArrayList<>();
        for(OptionGroup group: this.filteredGroups){
            boolean flag = false;
            for(List<OptionCondition> conditions: group.getOptionConditionsItemList()){
                for(OptionCondition condition: conditions){
                    // The break leaves only the innermost list. Scanning goes on through the
                    // remaining lists, but the flag stays true.
                    if(condition.getOptionGroup().equals(parentGroup) && condition.getOptionValue().equals(option)){
                        flag = true;
                        break;
                    }
                }
            }

            if(flag){
                groupWithOption.add(group);
            }
        }
        return groupWithOption;
    }

    // Moves the selection entries from the given iteration position on to the next key
    private void shiftSelectionUp(int position){

        int j=0;
        boolean flag = false;
        // The position counts entries in HashMap iteration order, not keys. A copy is iterated so
        // the puts do not disturb the loop. Each entry is rewritten under key+1, and its old key
        // is not removed.
        for (Map.Entry<Integer, boolean[]> e: new HashMap<>(selectionState).entrySet()) {
            if(j == position || flag){
                selectionState.put(e.getKey()+1, e.getValue());
                flag = true;
            }
            j++;
        }
    }

    // Moves the selection entries from the given iteration position on to the previous key
    private void shiftSelectionDown(int position){

        int j=0;
        boolean flag = false;
        // Same traversal as shiftSelectionUp, but each entry is written under key-1 and the old
        // key is kept.
        for (Map.Entry<Integer, boolean[]> e: new HashMap<>(selectionState).entrySet()) {
            if(j == position || flag){
                selectionState.put(e.getKey()-1, e.getValue());
                flag = true;
            }
            j++;
        }
    }

    final void removeGroupsForOptions(int position, List<MenuOption> options, OptionGroup pGroup) {
        for (MenuOption option : options) {
            // The position is incremented before use, so the first option maps to the row just
            // below the parent. For example, a parent at 2 gives 3.
            position++;
            List<OptionGroup> linkedGroups = findGroupsByOption(option.getName(), pGroup.getDescription());
            if (!linkedGroups.isEmpty()) {
                boolean first = true;
                for (int i = 0; i < linkedGroups.size(); i++) {
                    OptionGroup linkedGroup = linkedGroups.get(i);
                    // Only the first linked group of an option uses position. Later ones use
                    // position+1.
                    int p = first ? position : position + 1;
                    if (groups.contains(linkedGroup)) {
                        selectionState.remove(p);
                        groups.remove(linkedGroup);
                    }
                    first = false;
                }
            }
        }

        notifyDataSetChanged();
    }

    final void updateGroups(int position, String option, boolean check, String parentGroup) {
        // Linked groups are placed directly after the parent row. With the parent at 3, the first
        // goes to 4 and the rest to 5, so each later group pushes the earlier one down.
        int p = position + 1;
        List<OptionGroup> groupsToUpdate = findGroupsByOption(option, parentGroup);
        if (groupsToUpdate.isEmpty()) {
            return;
        }
        // In multi-select mode, linked groups are already in the list. They are only marked
        // selected or unselected, matched by description, never inserted or removed.
        if (multiSelectEnabled) {
            for (int v = 0; v < groups.size(); v++) {
                for (int m = 0; m < groupsToUpdate.size(); m++) {
                    if (groups.get(v).getDescription().equals(groupsToUpdate.get(m).getDescription())) {
                        if (check) {
                            groups.get(v).setSelected(true);
                            // A newly selected linked group starts with each option's default as
                            // its checked state.
                            boolean[] checked = new boolean[groupsToUpdate.get(m).getOptions().size()];
                            for (int k = 0; k < groupsToUpdate.get(m).getOptions().size(); k++) {
                                groupsToUpdate.get(m).getOptions().get(k).getChecked();
                                checked[k] = groupsToUpdate.get(m).getOptions().get(k).isDefault();
                            }
                            selectionState.put(v, checked);
                        } else {
                            groups.get(v).setSelected(false);

                            for (int k = 0; k < groupsToUpdate.get(m).getOptions().size(); k++) {
                                // Deselecting resets the options to their defaults and drops their
                                // "description:name" entries from keepKeys.
                                groups.get(v).getOptions().get(k)
                                        .setChecked(groupsToUpdate.get(m).getOptions().get(k).isDefault() + "");
                                if(keepKeys.contains(groupsToUpdate.get(m).getDescription() + ":" + groupsToUpdate.get(m).getOptions().get(k).getName() )){
                                    keepKeys.remove(groupsToUpdate.get(m).getDescription() + ":" + groupsToUpdate.get(m).getOptions().get(k).getName());
                                }
                            }
                            selectionState.remove(v);

                        }
                        // Once a match is handled, the remaining candidates are not checked
                        // against this row.
                        break;
                    }

                    // Groups the activity keeps, or that hang on a kept option, stay selected
                    if (MenuActivity.keptGroups.contains(groups.get(v).getDescription())) {
                        continue;
                    }

                    // A row stays selected if any of its conditions refers to an option in
                    // keepKeys, whose keys take the form "group:value".
                    boolean flag = false;
                    if(groups.get(v) != null && groups.get(v).getOptionConditionsItemList() != null) {
                        for (List<OptionCondition> conditions: groups.get(v).getOptionConditionsItemList()) {
                            for (OptionCondition condition: conditions) {
                                if(keepKeys.contains(condition.getOptionGroup() + ":" + condition.getOptionValue())){
                                    flag = true;
                                }
                            }
                        }
                    }
                    if(!flag){
                        groups.get(v).setSelected(false);
                        selectionState.remove(v);
                    }
                }
            }
            notifyDataSetChanged();
        } else {
            boolean first = true;
            for (OptionGroup group : groupsToUpdate) {
                // The same insertion rule as above applies here: position+1 for the first group
                // and position+2 for the rest.
                p = first ? position + 1 : position + 2;
                if (check) {
                    // A p equal to the list size is still a valid insert index and appends at the
                    // end. Only a larger p falls back to a plain add.
                    if (groups.size() >= p) {
                        groups.add(p, group);
                    } else {
                        groups.add(group);
                    }

                    // A group with null or empty options gets a zero-length state array.
                    boolean[] checked = new boolean[group.getOptions() != null && !group.getOptions().isEmpty() ? group.getOptions().size() : 0];
                    Arrays.fill(checked, false);
                    // Existing entries are shifted before the new array is stored at p, so the put
                    // is not moved by the shift.
                    shiftSelectionUp(p);
                    selectionState.put(p, checked);
                } else {
                    // The entry at p is removed before the later entries shift down into the gap.
                    selectionState.remove(p);
                    shiftSelectionDown(p);
                    groups.remove(group);
                }
                first = false;
            }
            notifyDataSetChanged();
        }
    }

}
