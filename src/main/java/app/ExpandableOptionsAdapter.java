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
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import java.util.IllegalFormatConversionException;

/**
 * Group rows come straight from groups and child rows from each group's option list, so
 * getGroupCount and getChildrenCount change as soon as updateGroups or removeGroupsForOptions
 * edits that list. Each of those methods ends with notifyDataSetChanged so the list view rereads
 * the counts before it asks for rows again.
 */
public class ExpandableOptionsAdapter extends BaseExpandableListAdapter {

    private List<ConditionItem> conditionItems;
    /**
     * The constructor keeps the caller's list itself, not a copy, so inserting and removing linked
     * groups here also changes the list the caller passed in. Positions in this list are the keys
     * of selectionState.
     */
    private List<OptionGroup> groups;
    /**
     * Pool searched by findGroupsByOption for groups whose conditions point at a given option. It
     * starts empty, so until setFilteredGroups supplies a list no option has linked groups and
     * updateGroups returns at once.
     */
    private List<OptionGroup> filteredGroups;
    /**
     * Check flags per group, keyed by the group's position in groups. Each array is sized to the
     * group's option count when it is created and is indexed by child position, so a key must move
     * whenever a group is inserted or removed before it; shiftSelectionUp and shiftSelectionDown
     * do that move.
     */
    private HashMap<Integer, boolean[]> selectionState;
    /**
     * Cast to Activity in reportClick and to MenuActivity in the click paths, so it needs to be an
     * activity for those calls to work.
     */
    private Context context;

    private boolean showIcons;

    private boolean showHeaders;
    /**
     * Remembered check state per option, keyed by the group description followed directly by the
     * option name with no separator; for example, group "Size" and option "Large" give
     * "SizeLarge". applySelections reads it to rebuild selectionState, and the row click handler
     * writes it for options without a size.
     */
    HashMap<String, Boolean> checkedStates;

    /**
     * Reference dimensions from which the constructor derives the spacing fields below.
     */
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

    /**
     * Replaced in the constructor by the multi_select_enabled resource; it picks which of the two
     * strategies updateGroups uses.
     */
    private boolean multiSelectEnabled = false;
    private static final String TAG = ExpandableOptionsAdapter.class.getSimpleName();

    ValueHolder valueHolder;
    private int currentPosition;
    private Handler handler;
    List<String> selectedNames = new ArrayList<>();
    String selectedText = "";
    private boolean pendingUpdate = false;
    private boolean hasLogo;

    /**
     * Both overrides return the model objects from the same list that getChildrenCount and
     * getGroupCount read, through getChildItem and getGroupItem.
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getChildItem(groupPosition, childPosition);
    }

    @Override
    public Object getGroup(int groupPosition) {
        return getGroupItem(groupPosition);
    }

    /**
     * Receives onSelectionChanged after a tap on an option without modifiers has updated that
     * option's check state.
     */
    public interface Listener {
        void onSelectionChanged();

        void onReset();
    }

    /**
     * Stays null unless assigned; onChildClicked checks it before calling.
     */
    private Listener listener;
    int paddingSmall = (int) (baseWidth * 0.0864);
    int paddingTiny = paddingSmall;
    private boolean showDividers;
    /**
     * Keys take the form of a group description, a colon and an option value. updateGroups treats
     * a conditional group as still needed while one of its conditions matches a key here, and
     * removes a linked group's keys when that group is unchecked.
     */
    private List<String> keepKeys = new ArrayList<>();
    /**
     * Derives sizes from the two base dimensions through truncating casts. With baseWidth 1080 and
     * baseHeight 1920, unitWidth, itemWidth, itemSpacing and itemSpacingAlt are all (int) 93.312 =
     * 93, marginLarge is 54, marginMedium is (int) 39.96 = 39, unitHeight is (int) 23.04 = 23 and
     * marginSmall is (int) 28.608 = 28. The groups list is kept by reference, and two flags are
     * read from boolean resources.
     */
    public ExpandableOptionsAdapter(Context context, ArrayList<OptionGroup> groups, boolean showIcons, boolean showDividers, boolean showHeaders, int baseWidth, int baseHeight) {
        this.context = context;
        this.groups = groups;
        this.baseWidth = baseWidth;
        this.baseHeight = baseHeight;

        // The (int) cast truncates toward zero, so a small base gives small or zero sizes; with
        // baseWidth 500, unitWidth is (int) 43.2 = 43.
        unitWidth = (int) (baseWidth * 0.0864);
        itemWidth = unitWidth;
        unitHeight = (int) (baseHeight * 0.012);
        marginLarge = (int) (baseWidth * 0.05);
        marginMedium = (int) (baseWidth * 0.037);
        marginSmall = (int) (baseHeight * 0.0149);
        itemSpacing = itemWidth;
        itemSpacingAlt = itemSpacing;
        // Both maps start empty; selectionState fills through applySelections or through row
        // binding in getChildView.
        selectionState = new HashMap<>();
        // groupOptionMap is declared further down with a null initializer. Field initializers run
        // before this constructor body, so this assignment is the value that holds.
        groupOptionMap = new HashMap<>();
        this.showIcons = showIcons;
        this.showDividers = showDividers;
        this.showHeaders = showHeaders;
        // Resource values override the field defaults. A configuration with multi_select_enabled
        // set makes updateGroups mark groups in place instead of inserting them.
        hasLogo = context.getResources().getBoolean(R.bool.has_logo);
        multiSelectEnabled = context.getResources().getBoolean(R.bool.multi_select_enabled);
        checkedStates = new HashMap<>();
        filteredGroups = new ArrayList<>();
        conditionItems = new ArrayList<>();
        keepKeys = new ArrayList<>();
    }

    // Hands the click over to a reporting class that is resolved at runtime
    public void reportClick(String screen, String units) {
        // The static method named write on the resolved class is called with the activity, the int
        // 3, the screen and the units. A null screen becomes "clicked" and a null units value
        // becomes "label". A context that is not an Activity fails the cast, and that
        // ClassCastException, like any other failure here, leaves through rethrow unchecked.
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
                // Method.invoke wraps an exception thrown inside the called method in
                // InvocationTargetException. Throwing its cause lets callers see the original
                // exception, and a Throwable without a cause is thrown as it is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // rethrow lets a checked Throwable leave a method that declares none. The throw
            // keyword here only satisfies the compiler, because rethrow never returns.
            throw rethrow(thrown);
        }
    }

    /**
     * The cast to T is erased at run time, so the same object is thrown whatever its type. Because
     * T is inferred as an unchecked type at call sites, callers need no throws clause. The
     * RuntimeException return type lets a caller write throw rethrow(t), so the compiler sees that
     * branch end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Every tap is first reported through reportClick with the option_clicked string and the box
     * text. There are then three outcomes. An option with a non-empty modifier list and a false
     * view tag opens OptionsActivity. An option with modifiers and a true tag is toggled here and
     * reported to the MenuActivity. An option without modifiers is toggled and the listener is
     * told. The view tag must be a Boolean, as getChildView stores on each row, because it is
     * unboxed.
     */
    private void onChildClicked(View view, CheckBox box, int groupPosition, int childPosition, boolean multiSelect) {
        reportClick(context.getResources().getString(LibR.string.option_clicked), box.getText().toString());
        if (getChildItem(groupPosition, childPosition).getModifiers() != null
                && !getChildItem(groupPosition, childPosition).getModifiers().isEmpty()) {
            // A false tag marks a row that was unchecked when it was bound, so this tap is a
            // selection that needs the modifier screen.
            if (!(Boolean) view.getTag()) {
                // The activity's current count, text and extra are stored before the other screen
                // opens. The count becomes a String by concatenation with an empty string, so 2
                // becomes "2".
                if (context instanceof MenuActivity) {
                    MenuActivity activity = (MenuActivity) context;
                    int count = activity.getCurrentCount();
                    String text = activity.getCurrentText();
                    String extra = activity.getCurrentExtra();
                    activity.storeCount("" + count);
                    activity.storeText(text);
                    activity.storeExtra(extra);
                }
                // In single-select mode clearOtherSelections runs first, before the new screen is
                // started.
                if (!multiSelect) {
                    clearOtherSelections(groupPosition, childPosition);
                }
                // Options with modifiers are picked on their own screen
                Intent intent = new Intent(context, OptionsActivity.class);
                // The modifier list and the linked groups are passed as JSON strings made by
                // JsonHelper, along with the positions and IDs that identify this option and
                // group.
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
                // True when either static MenuActivity flag, the one for editing an item or the
                // one for editing an order, is set.
                intent.putExtra("is_edit_item", MenuActivity.editingItem || MenuActivity.editingOrder);
                intent.putExtra("is_buy_now_enabled", true);
                // The screen is started only when the context is a MenuActivity, with request code
                // 1, so that activity receives the result. With any other context the intent is
                // built and dropped.
                if (context instanceof MenuActivity) {
                    MenuActivity activity = (MenuActivity) context;
                    intent.putExtra("Store", activity.getStore());
                    activity.startActivityForResult(intent, 1);
                }
                // The box is left unchecked after this tap, so the tap alone never shows the row
                // as selected.
                box.setChecked(false);
            } else {
                // This branch casts context to MenuActivity without a check, so it relies on the
                // adapter being used from that activity.
                setChildChecked(groupPosition, childPosition, (Boolean) view.getTag(), multiSelect);
                ((MenuActivity) context).onOptionToggled(groupPosition, childPosition);
            }
        } else {
            // A plain option only changes its check state here and then notifies the listener, if
            // one is set.
            setChildChecked(groupPosition, childPosition, (Boolean) view.getTag(), multiSelect);
            if (listener != null) {
                listener.onSelectionChanged();
            }
        }
    }

    /**
     * Rebuilds selectionState from checkedStates and from each option's own checked text,
     * inserting the groups linked to checked options along the way, then refreshes the list. The
     * first pass restores chains of linked groups for options remembered as checked. The second
     * pass creates one array per group that has options. For example, take options A and B in
     * group "Sauce", with checkedStates {"SauceA": true} and B's checked text "true". The array
     * becomes [true, true] and updateGroups runs for both, but the group's selected text is only
     * "A".
     */
    public void applySelections(){

        // Clearing first removes arrays for groups that moved or were removed; every array is
        // recreated below.
        selectionState.clear();
        //for keep chain
        List<OptionGroup> groups1 = new ArrayList<>(groups);

        for(int j=0; j<groups1.size(); j++){
            for(int k=0; k<groups1.get(j).getOptions().size(); k++){

                // containsKey comes first because get on a missing key returns null, and unboxing
                // null to boolean would throw.
                if(checkedStates.containsKey(groups1.get(j).getDescription() + groups1.get(j).getOptions().get(k).getName()) && checkedStates.get(groups1.get(j).getDescription() + groups1.get(j).getOptions().get(k).getName())){

                    if(!findGroupsByOption(groups1.get(j).getOptions().get(k).getName(), groups1.get(j).getDescription()).isEmpty()) {
                        updateGroups(j, groups1.get(j).getOptions().get(k).getName(), true, groups1.get(j).getDescription());
                    }

                }

            }
        }

        //for pre select
        for(int i=0; i<groups.size(); i++){

            // This loop reads groups.size() on each test, so groups that updateGroups inserts
            // after position i during the loop are also visited and get their own arrays.
            OptionGroup group = groups.get(i);

            List<MenuOption> options = group.getOptions();

            // Groups with a null or empty option list get no array here; getChildView creates one
            // for them when their rows are bound.
            if (options != null && !options.isEmpty()) {
                boolean[] checked = new boolean[options.size()];
                Arrays.fill(checked, false);
                selectionState.put(i, checked);

                List<String> names = new ArrayList<>();

                for(int j=0; j<options.size(); j++){
                    // A remembered value from checkedStates wins over the option's own checked
                    // text. Only these remembered options are added to the selected names.
                    if(checkedStates.containsKey(group.getDescription() + options.get(j).getName())){


                        checked[j] = checkedStates.get(group.getDescription() + options.get(j).getName());
                        if(checked[j]){
                            names.add(options.get(j).getName());
                            updateGroups(i, options.get(j).getName(), checked[j], group.getDescription());
                        }

                    }else {
                        // Boolean.parseBoolean returns true only for "true" in any letter case, so
                        // null or any other text counts as unchecked.
                        checked[j] = Boolean.parseBoolean(options.get(j).getChecked());
                        if(Boolean.parseBoolean(options.get(j).getChecked())){
                            updateGroups(i, options.get(j).getName(), Boolean.parseBoolean(options.get(j).getChecked()), group.getDescription());
                        }
                    }

                }
                // TextUtils.join gives an empty string when no remembered option is checked; names
                // ["A", "C"] give "A,C".
                group.setSelectedOption(TextUtils.join(",", names));
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Keeps the given list itself, so later changes the caller makes to it are seen by
     * findGroupsByOption. It needs to be called before applySelections or updateGroups for any
     * linked group to be found.
     */
    public void setFilteredGroups(List<OptionGroup> filteredGroups) {
        this.filteredGroups = filteredGroups;
    }

    @Override
    public int getGroupCount() {
        // Counts follow groups directly, so they include the linked groups that updateGroups
        // inserts in single-select mode.
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).getOptions().size();
    }

    public OptionGroup getGroupItem(int groupPosition) {
        return groups.get(groupPosition);
    }

    /**
     * Both lookups index straight into the lists and throw IndexOutOfBoundsException for a
     * position out of range. That includes a position captured by a click listener before groups
     * shrank.
     */
    public MenuOption getChildItem(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getOptions().get(childPosition);
    }

    /**
     * Only delegates to the base class, which keeps the observers that notifyDataSetChanged
     * informs.
     */
    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        super.registerDataSetObserver(observer);
    }

    private HashMap<String, List<String>> groupOptionMap = null;
    /**
     * Returns, in filteredGroups order, each group with at least one condition whose group equals
     * parentGroup and whose value equals option. Conditions are stored as a list of lists, and a
     * match in any inner list counts. For example, if Toppings has the condition Size = Large and
     * Crust has Size = Small, the arguments "Large" and "Size" return only Toppings. Matching uses
     * String.equals, so letter case matters.
     */
    private List<OptionGroup> findGroupsByOption(String option, String parentGroup){
        List<OptionGroup> groupWithOption = new ArrayList<>();
        for(OptionGroup group: this.filteredGroups){
            boolean flag = false;
            for(List<OptionCondition> conditions: group.getOptionConditionsItemList()){
                for(OptionCondition condition: conditions){
                    if(condition.getOptionGroup().equals(parentGroup) && condition.getOptionValue().equals(option)){
                        flag = true;
                        // break only leaves the inner list. The outer loop keeps scanning, but
                        // flag stays true, so each group is added at most once.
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

        // position counts entries in the order the copy iterates them; it does not name a key.
        // From that entry on, each value is written again under key + 1, and the old keys stay
        // unless overwritten. With {0: a, 1: b, 2: c} iterated in key order and position 1, b goes
        // to 2 and c to 3, giving {0: a, 1: b, 2: b, 3: c}. updateGroups then puts the new array
        // at 1.
        int j=0;
        boolean flag = false;
        // Iterating a copy lets the loop put into selectionState without a
        // ConcurrentModificationException, and each value read is the value from before the shift.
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

        // Works like shiftSelectionUp but writes each value under key − 1. updateGroups removes
        // the key at p first. With {0: a, 2: c, 3: d} iterated in key order and position 1, c
        // moves to 1 and d to 2, leaving {0: a, 1: c, 2: d, 3: d}.
        int j=0;
        boolean flag = false;
        for (Map.Entry<Integer, boolean[]> e: new HashMap<>(selectionState).entrySet()) {
            if(j == position || flag){
                selectionState.put(e.getKey()-1, e.getValue());
                flag = true;
            }
            j++;
        }
    }

    /**
     * Removes from groups every linked group of each given option, together with one
     * selectionState entry per removed group, then refreshes. position advances once per option
     * before the lookup. The state key is position for the first linked group and position + 1 for
     * the rest. For example, starting at 2 with options X and Y where X links G1 and G2, X removes
     * keys 3 and 4 along with those groups, and Y is looked up at position 4. Other keys are not
     * shifted here.
     */
    final void removeGroupsForOptions(int position, List<MenuOption> options, OptionGroup pGroup) {
        for (MenuOption option : options) {
            position++;
            List<OptionGroup> linkedGroups = findGroupsByOption(option.getName(), pGroup.getDescription());
            if (!linkedGroups.isEmpty()) {
                boolean first = true;
                for (int i = 0; i < linkedGroups.size(); i++) {
                    OptionGroup linkedGroup = linkedGroups.get(i);
                    int p = first ? position : position + 1;
                    // Only groups currently in the list are removed, together with the key
                    // computed for them; a group that is not in the list leaves both untouched.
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

    /**
     * Brings the groups linked to an option of parentGroup in or out of view when that option is
     * checked or unchecked. Nothing happens if no group in filteredGroups names this option in its
     * conditions. With multi-select enabled, linked groups already in groups are marked selected
     * or unselected in place, and conditional groups with no kept key lose their selection.
     * Otherwise, linked groups are inserted just after position or removed, and selectionState
     * keys are shifted to match.
     */
    final void updateGroups(int position, String option, boolean check, String parentGroup) {
        int p = position + 1;
        List<OptionGroup> groupsToUpdate = findGroupsByOption(option, parentGroup);
        if (groupsToUpdate.isEmpty()) {
            return;
        }
        // Multi-select leaves groups at the same length, so selectionState keys need no shifting
        // in this branch.
        if (multiSelectEnabled) {
            for (int v = 0; v < groups.size(); v++) {
                for (int m = 0; m < groupsToUpdate.size(); m++) {
                    // Matching is by description, so an entry in groups counts as the linked group
                    // whenever the descriptions are equal, even if it is a different object.
                    if (groups.get(v).getDescription().equals(groupsToUpdate.get(m).getDescription())) {
                        // Checking marks the group selected and sets its state array to each
                        // linked option's default flag, so the defaults start checked.
                        if (check) {
                            groups.get(v).setSelected(true);
                            boolean[] checked = new boolean[groupsToUpdate.get(m).getOptions().size()];
                            for (int k = 0; k < groupsToUpdate.get(m).getOptions().size(); k++) {
                                groupsToUpdate.get(m).getOptions().get(k).getChecked();
                                checked[k] = groupsToUpdate.get(m).getOptions().get(k).isDefault();
                            }
                            selectionState.put(v, checked);
                        } else {
                            // Unchecking resets the shown group's option check texts to the linked
                            // options' defaults, matched by position k. It also drops their
                            // keepKeys entries and removes the state array, so the next bind
                            // builds a fresh all-false one.
                            groups.get(v).setSelected(false);

                            for (int k = 0; k < groupsToUpdate.get(m).getOptions().size(); k++) {
                                groups.get(v).getOptions().get(k)
                                        .setChecked(groupsToUpdate.get(m).getOptions().get(k).isDefault() + "");
                                if(keepKeys.contains(groupsToUpdate.get(m).getDescription() + ":" + groupsToUpdate.get(m).getOptions().get(k).getName() )){
                                    keepKeys.remove(groupsToUpdate.get(m).getDescription() + ":" + groupsToUpdate.get(m).getOptions().get(k).getName());
                                }
                            }
                            selectionState.remove(v);

                        }
                        // After a match, the remaining linked groups are not compared with this
                        // group, and the keep check below is skipped for it.
                        break;
                    }

                    // Groups the activity keeps, or that hang on a kept option, stay selected
                    if (MenuActivity.keptGroups.contains(groups.get(v).getDescription())) {
                        continue;
                    }

                    // A row stays selected if it has no conditions, or if any of its conditions
                    // refers to an option in keepKeys, whose keys take the form "group:value".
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
                    // Groups with a null or empty condition list are never deselected here; only
                    // conditional groups with no kept key are. This check runs for each linked
                    // group that did not match, so it can repeat for the same group.
                    if(!flag && groups.get(v).getOptionConditionsItemList() != null && !groups.get(v).getOptionConditionsItemList().isEmpty()){
                        groups.get(v).setSelected(false);
                        selectionState.remove(v);
                    }
                }
            }
            notifyDataSetChanged();
        } else {
            // Single-select: the first linked group goes to position + 1 and each later one to
            // position + 2, and each insert pushes earlier ones right. With position 0 and linked
            // groups G1, G2 and G3 being checked, G1 lands at 1, G2 at 2 and then G3 at 2, so the
            // order becomes G1, G3, G2.
            boolean first = true;
            for (OptionGroup group : groupsToUpdate) {
                p = first ? position + 1 : position + 2;
                if (check) {
                    // List.add with an index accepts any index up to the size, so p equal to the
                    // size appends; a larger p falls back to a plain append.
                    if (groups.size() >= p) {
                        groups.add(p, group);
                    } else {
                        groups.add(group);
                    }

                    // The new array is all false, with length 0 when the group has no options.
                    boolean[] checked = new boolean[group.getOptions() != null && !group.getOptions().isEmpty() ? group.getOptions().size() : 0];
                    Arrays.fill(checked, false);
                    // Keys from p on move up by one before the new array takes key p, so each
                    // existing array stays with its group.
                    shiftSelectionUp(p);
                    selectionState.put(p, checked);
                } else {
                    // Unchecking removes the array at p first, then moves later keys down and
                    // removes the group from the list by equals.
                    selectionState.remove(p);
                    shiftSelectionDown(p);
                    groups.remove(group);
                }
                first = false;
            }
            notifyDataSetChanged();
        }
    }


    /**
     * Adapter for an expandable list of option groups (parents) and their options (children). Each
     * child row has one of three layouts: a pizza-side picker, a checkbox/stepper/quantity row, or a
     * checkbox row with a seek bar. Per-group check state is kept in selectionState. Selections are
     * written back onto the Group and Child objects.
     */
    OptionView optionLabelView;
    private int extraRes;
    List<String> pendingNames = new ArrayList<>();
    int itemCount;
    private String sideLeft;
    private String sideRight;
    String selectedSize;
    private boolean allowAutoCheck;
    private int iconWidth;
    private int iconHeight;
    private int iconMargin;
    private int iconMarginStart;
    private int sideMargin;
    private int verticalMargin;
    private int checkBoxWidth;
    private int checkBoxHeight;
    private boolean showCalories;
    private boolean showExtra;
    /**
     * Shared scratch list, refilled from a group's option levels each time a checkbox row of a
     * group with levels is bound.
     */
    private List<Level> levels = new ArrayList<>();

    public interface OptionCallback {
        void onOptionsChanged();

        void onOptionsReset();
    }

    /**
     * Builds one option row, reusing convertView when one is given. With
     * pizza_customization_enabled, a group whose category type is "pizzaCustomisation" in any
     * letter case gets the side picker. Other groups get the checkbox row, which can show quantity
     * buttons or a level stepper. Without that flag every row uses the seek bar layout. Binding
     * also writes state: it creates selectionState arrays on demand, may auto-check defaults,
     * updates option model fields and stores the checkbox state in the row's tag.
     */
    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView,
            ViewGroup parent) {
        // helper calls go through reflection, so any Throwable is passed on unchecked
        try {
            // Both items are read by position at bind time. Listeners below capture the positions
            // and look the option up again when tapped, except where they use the captured
            // childItem.
            final OptionGroup groupItem = getGroupItem(groupPosition);
            final MenuOption childItem = getChildItem(groupPosition, childPosition);
            // Passed as the boolean argument to every write call; Method.invoke unboxes it to
            // false.
            Boolean accessibilityFlag = false;
            final View rowView;
            // Recycled rows keep every visibility, listener and check state from their last
            // binding. This is why each branch below sets both the views it shows and the views it
            // hides.
            if (convertView == null) {
                rowView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_option_child, parent, false);
            } else {
                rowView = convertView;
            }
            OptionView mainHeaderView = (OptionView) rowView.findViewById(R.id.main_header);
            final OptionView headerView = (OptionView) rowView.findViewById(R.id.child_title);
            LinearLayout linearBgLayout = (LinearLayout) rowView.findViewById(R.id.llRoot);
            // The header is reset to visible with wrapped height on each bind, because the size
            // filter further down can leave a recycled row at height 0.
            headerView.setVisibility(View.VISIBLE);
            final OptionView.LayoutParams headerLayoutParams = (OptionView.LayoutParams) headerView.getLayoutParams();
            headerLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            headerView.setLayoutParams(headerLayoutParams);
            this.optionLabelView = (OptionView) rowView.findViewById(R.id.option_label);
            RelativeLayout pizzaLayout = (RelativeLayout) rowView.findViewById(R.id.pizza_layout);
            View tbSeparator = rowView.findViewById(R.id.tb_separator);
            View btnInfo = rowView.findViewById(R.id.btn_info);
            LinearLayout quantityLayout = (LinearLayout) rowView.findViewById(R.id.quantity_layout);
            // The layout is chosen first by a resource flag and then by the group's category type,
            // which is compared ignoring case.
            if (context.getResources().getBoolean(R.bool.pizza_customization_enabled)) {
                if (groupItem.getCategoryType().equalsIgnoreCase("pizzaCustomisation")) {
                    // Only the pizza layout and the info button are shown; the regular header and
                    // the separator are hidden.
                    mainHeaderView.setVisibility(View.GONE);
                    pizzaLayout.setVisibility(View.VISIBLE);
                    tbSeparator.setVisibility(View.GONE);
                    btnInfo.setVisibility(View.VISIBLE);
                    TextView txtItemName = (TextView) rowView.findViewById(R.id.txt_item_name);
                    TextView txtItemPrice = (TextView) rowView.findViewById(R.id.txt_item_price);
                    TextView txtItemCalories = (TextView) rowView.findViewById(R.id.txt_item_calories);
                    TextView comingSoonLabel = (TextView) rowView.findViewById(R.id.coming_soon_label);
                    final TextView txtNormal = (TextView) rowView.findViewById(R.id.txt_normal);
                    final TextView txtDouble = (TextView) rowView.findViewById(R.id.txt_double);
                    ImageView imgLeftSide = (ImageView) rowView.findViewById(R.id.img_left_side);
                    ImageView imgCenter = (ImageView) rowView.findViewById(R.id.img_center);
                    ImageView imgRightSide = (ImageView) rowView.findViewById(R.id.img_right_side);
                    LinearLayout llDoubling = (LinearLayout) rowView.findViewById(R.id.ll_doubling);

                    // All margins and paddings derive from sideMargin and verticalMargin. The
                    // doubling buttons get twice the side margin horizontally and half the
                    // vertical margin.
                    OptionView.LayoutParams pizzaLayoutParams = (OptionView.LayoutParams) pizzaLayout.getLayoutParams();
                    pizzaLayoutParams.setMargins(sideMargin, verticalMargin, sideMargin, verticalMargin);
                    pizzaLayout.setLayoutParams(pizzaLayoutParams);

                    LinearLayout.LayoutParams pizzaLayoutDoublingParams = (LinearLayout.LayoutParams) txtNormal.getLayoutParams();
                    pizzaLayoutDoublingParams.setMargins(0, 0, sideMargin, 0);
                    txtNormal.setLayoutParams(pizzaLayoutDoublingParams);

                    txtNormal.setPadding(sideMargin * 2, verticalMargin / 2, sideMargin * 2, verticalMargin / 2);
                    txtDouble.setPadding(sideMargin * 2, verticalMargin / 2, sideMargin * 2, verticalMargin / 2);

                    LinearLayout.LayoutParams vbSeparatorLayoutParams = (LinearLayout.LayoutParams) imgCenter.getLayoutParams();
                    vbSeparatorLayoutParams.setMargins(sideMargin, 0, sideMargin, 0);
                    imgCenter.setLayoutParams(vbSeparatorLayoutParams);

                    RelativeLayout.LayoutParams llDoublingLayoutParams = (RelativeLayout.LayoutParams) llDoubling.getLayoutParams();
                    llDoublingLayoutParams.setMargins(0, verticalMargin, 0, 0);
                    llDoubling.setLayoutParams(llDoublingLayoutParams);

                    OptionView.LayoutParams btnInfoLayoutParams = (OptionView.LayoutParams) btnInfo.getLayoutParams();
                    btnInfoLayoutParams.setMargins(sideMargin, 0, sideMargin, 0);
                    btnInfo.setLayoutParams(btnInfoLayoutParams);

                    // The style key is read from a static field named
                    // MediaBrowserCompat$CustomActionResultReceiver on a class that ClassResolver
                    // finds from arguments computed through platform calls.
                    long uptimeMillis = android.os.SystemClock.uptimeMillis();
                    Object styleKey = ((Class) ClassResolver.resolve((char) (38761
                            - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                            (ViewConfiguration.getTapTimeout() >> 16) + 131,
                            20 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                            .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                    View[] views = {txtItemName, txtItemPrice, comingSoonLabel, txtItemCalories};
                    // The context, the key and the four text views go to the static method named
                    // RemoteActionCompatParcelizer, which takes a Context, a String and a View
                    // array. The field value fills the String parameter, so it needs to be a
                    // String or invoke throws IllegalArgumentException.
                    try {
                        Object[] args = new Object[3];
                        args[2] = views;
                        args[1] = styleKey;
                        args[0] = context;
                        char keyChar = (char) (KeyEvent.getDeadChar(0, 0) + 38760);
                        float minVolume = AudioTrack.getMinVolume();
                        ((Class) ClassResolver.resolve(keyChar,
                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 131,
                                View.MeasureSpec.getSize(0) + 20))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        // Same unwrapping as in reportClick: the original exception from inside
                        // the called method is rethrown, and it later leaves getChildView through
                        // rethrow.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    txtItemName.setText(childItem.getName());

                    // A price of exactly 0.0 hides the price. Otherwise the text is "+$", then the
                    // String returned by the static IconCompatParcelizer method for the double,
                    // then two trailing spaces.
                    if (childItem.getPrice() != 0.0) {
                        txtItemPrice.setVisibility(View.VISIBLE);
                        StringBuilder builder = new StringBuilder().append("+$");
                        double price = childItem.getPrice();
                        String formattedPrice;
                        try {
                            Object[] args = {price};
                            formattedPrice = (String) ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getJumpTapTimeout()
                                    >> 16) + 38760), 131 - View.resolveSize(0, 0),
                                    20 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                                    .getMethod("IconCompatParcelizer", double.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        txtItemPrice.setText(builder.append(formattedPrice).append("  ").toString());
                    } else {
                        txtItemPrice.setVisibility(View.GONE);
                    }

                    // Calories show only when showCalories is on and at least one bound is
                    // non-empty. With base "200", separator "-" and max "350", the range "200-350"
                    // is formatted into calories_format. With only one bound present, that bound
                    // alone is used.
                    if (showCalories && (!TextUtils.isEmpty(childItem.getBaseCalories())
                            || !TextUtils.isEmpty(childItem.getMaxCalories()))) {
                        txtItemCalories.setVisibility(View.VISIBLE);
                        String baseCalories = childItem.getBaseCalories();
                        String maxCalories = childItem.getMaxCalories();
                        String caloriesRange = baseCalories + childItem.getCaloriesSeparator() + maxCalories;
                        String caloriesText;
                        if (baseCalories != null && baseCalories.length() > 0 && maxCalories != null
                                && maxCalories.length() > 0) {
                            try {
                                // Resources.getString with arguments formats through
                                // String.format, so a format that cannot take a String throws
                                // IllegalFormatConversionException; the unformatted string is used
                                // in that case.
                                caloriesText = context.getResources().getString(R.string.calories_format, caloriesRange);
                            } catch (IllegalFormatConversionException e) {
                                caloriesText = context.getResources().getString(R.string.calories_format);
                            }
                        } else if (baseCalories != null && baseCalories.length() > 0) {
                            try {
                                caloriesText = context.getResources().getString(R.string.calories_format, baseCalories);
                            } catch (IllegalFormatConversionException e) {
                                caloriesText = context.getResources().getString(R.string.calories_format);
                            }
                        } else if (maxCalories != null && maxCalories.length() > 0) {
                            try {
                                caloriesText = context.getResources().getString(R.string.calories_format, maxCalories);
                            } catch (IllegalFormatConversionException e) {
                                caloriesText = context.getResources().getString(R.string.calories_format);
                            }
                        } else {
                            caloriesText = "";
                        }
                        txtItemCalories.setText(caloriesText);
                    } else {
                        txtItemCalories.setVisibility(View.GONE);
                    }
                    // Options that are not always available show the coming soon label.
                    comingSoonLabel.setVisibility(childItem.getAvailability().isAlways() ? View.GONE : View.VISIBLE);

                    applyGroupState(groupItem);

                    // Exactly one of the three pizza images gets its selected drawable, according
                    // to the stored side: sideLeft, "whole" or sideRight, each compared ignoring
                    // case. For a chosen side, the doubling row is shown only if the group allows
                    // doubling. When no side matches, all three images are unselected and the
                    // doubling row is hidden.
                    if (getChildItem(groupPosition, childPosition).getPizzaCustomizationSide().equalsIgnoreCase(sideLeft)) {
                        imgLeftSide.setBackgroundResource(R.drawable.pizza_left_selected);
                        imgCenter.setBackgroundResource(R.drawable.pizza_whole_unselected);
                        imgRightSide.setBackgroundResource(R.drawable.pizza_right_unselected);
                        if (groupItem.isPizzaAllowDoubling()) {
                            llDoubling.setVisibility(View.VISIBLE);
                        }
                    } else if (getChildItem(groupPosition, childPosition).getPizzaCustomizationSide().equalsIgnoreCase("whole")) {
                        imgLeftSide.setBackgroundResource(R.drawable.pizza_left_unselected);
                        imgCenter.setBackgroundResource(R.drawable.pizza_whole_selected);
                        imgRightSide.setBackgroundResource(R.drawable.pizza_right_unselected);
                        if (groupItem.isPizzaAllowDoubling()) {
                            llDoubling.setVisibility(View.VISIBLE);
                        }
                    } else if (getChildItem(groupPosition, childPosition).getPizzaCustomizationSide().equalsIgnoreCase(sideRight)) {
                        imgLeftSide.setBackgroundResource(R.drawable.pizza_left_unselected);
                        imgCenter.setBackgroundResource(R.drawable.pizza_whole_unselected);
                        imgRightSide.setBackgroundResource(R.drawable.pizza_right_selected);
                        if (groupItem.isPizzaAllowDoubling()) {
                            llDoubling.setVisibility(View.VISIBLE);
                        }
                    } else {
                        imgLeftSide.setBackgroundResource(R.drawable.pizza_left_unselected);
                        imgCenter.setBackgroundResource(R.drawable.pizza_whole_unselected);
                        imgRightSide.setBackgroundResource(R.drawable.pizza_right_unselected);
                        llDoubling.setVisibility(View.GONE);
                    }

                    // Any doubling value other than "double", in any letter case, highlights
                    // Normal.
                    if (getChildItem(groupPosition, childPosition).getDoublingOption().equalsIgnoreCase("double")) {
                        txtDouble.setTextColor(context.getResources().getColor(R.color.text_highlight));
                        txtDouble.setBackgroundResource(R.drawable.doubling_selected);
                        txtNormal.setTextColor(context.getResources().getColor(R.color.text_default));
                        txtNormal.setBackgroundResource(R.drawable.doubling_unselected);
                    } else {
                        txtNormal.setTextColor(context.getResources().getColor(R.color.text_highlight));
                        txtNormal.setBackgroundResource(R.drawable.doubling_selected);
                        txtDouble.setTextColor(context.getResources().getColor(R.color.text_default));
                        txtDouble.setBackgroundResource(R.drawable.doubling_unselected);
                    }

                    // Tapping the side that is already chosen clears the side to an empty string
                    // and resets doubling to "normal"; tapping another side selects it.
                    // notifyDataSetChanged then rebinds, so the images follow the model.
                    imgLeftSide.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (getChildItem(groupPosition, childPosition).getPizzaCustomizationSide().equalsIgnoreCase(sideLeft)) {
                                getChildItem(groupPosition, childPosition).setPizzaCustomizationSide("");
                                getChildItem(groupPosition, childPosition).setDoublingOption("normal");
                            } else {
                                getChildItem(groupPosition, childPosition).setPizzaCustomizationSide(sideLeft);
                            }
                            ExpandableOptionsAdapter.this.notifyDataSetChanged();
                        }
                    });

                    // Same toggle for the whole pizza, with the side stored as "whole".
                    imgCenter.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (getChildItem(groupPosition, childPosition).getPizzaCustomizationSide().equalsIgnoreCase("whole")) {
                                getChildItem(groupPosition, childPosition).setPizzaCustomizationSide("");
                                getChildItem(groupPosition, childPosition).setDoublingOption("normal");
                            } else {
                                getChildItem(groupPosition, childPosition).setPizzaCustomizationSide("whole");
                            }
                            ExpandableOptionsAdapter.this.notifyDataSetChanged();
                        }
                    });

                    // Same toggle for the right side, with the side stored as sideRight.
                    imgRightSide.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (getChildItem(groupPosition, childPosition).getPizzaCustomizationSide().equalsIgnoreCase(sideRight)) {
                                getChildItem(groupPosition, childPosition).setPizzaCustomizationSide("");
                                getChildItem(groupPosition, childPosition).setDoublingOption("normal");
                            } else {
                                getChildItem(groupPosition, childPosition).setPizzaCustomizationSide(sideRight);
                            }
                            ExpandableOptionsAdapter.this.notifyDataSetChanged();
                        }
                    });

                    // The doubling buttons change the model and recolor both buttons directly,
                    // without a rebind.
                    txtNormal.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getChildItem(groupPosition, childPosition).setDoublingOption("normal");
                            txtNormal.setTextColor(context.getResources().getColor(R.color.text_highlight));
                            txtNormal.setBackgroundResource(R.drawable.doubling_selected);
                            txtDouble.setTextColor(context.getResources().getColor(R.color.text_default));
                            txtDouble.setBackgroundResource(R.drawable.doubling_unselected);
                        }
                    });

                    txtDouble.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getChildItem(groupPosition, childPosition).setDoublingOption("double");
                            txtDouble.setTextColor(context.getResources().getColor(R.color.text_highlight));
                            txtDouble.setBackgroundResource(R.drawable.doubling_selected);
                            txtNormal.setTextColor(context.getResources().getColor(R.color.text_default));
                            txtNormal.setBackgroundResource(R.drawable.doubling_unselected);
                        }
                    });

                } else {
                    // Regular row: the header and separator are shown and the pizza parts are
                    // hidden.
                    mainHeaderView.setVisibility(View.VISIBLE);
                    pizzaLayout.setVisibility(View.GONE);
                    btnInfo.setVisibility(View.GONE);
                    tbSeparator.setVisibility(View.VISIBLE);
                    TextView header = (TextView) rowView.findViewById(R.id.oitem_header);
                    TextView txtItemPrice = (TextView) rowView.findViewById(R.id.oitem_price);
                    TextView txtItemCalories = (TextView) rowView.findViewById(R.id.oitem_calories);
                    TextView comingSoonLabel = (TextView) rowView.findViewById(R.id.oitem_coming_soon);
                    final CheckBox checkBox = (CheckBox) rowView.findViewById(R.id.oitem_checkbox);
                    // The text passed here joins the name, the price label, the price, the
                    // currency label and the selected or not-selected label; a price of 1.5
                    // appears as "1.5", as Double.toString gives it. The text goes to the static
                    // write method taking a View, two Strings and a boolean, together with the
                    // label view, a single space and false.
                    if (checkBox.isChecked()) {
                        OptionView labelView = this.optionLabelView;
                        String description = childItem.getName() + " " + context.getResources()
                                .getString(R.string.content_desc_price) + " " + childItem.getPrice()
                                + context.getResources().getString(R.string.content_desc_currency) + " "
                                + context.getResources().getString(R.string.content_desc_selected);
                        try {
                            Object[] args = new Object[4];
                            args[3] = accessibilityFlag;
                            args[2] = " ";
                            args[1] = description;
                            args[0] = labelView;
                            ((Class) ClassResolver.resolve((char) (15617
                                    - View.MeasureSpec.makeMeasureSpec(0, 0)),
                                    (byte) KeyEvent.getModifierMetaStateMask() + 152, View.resolveSize(0, 0) + 24))
                                    .getMethod("write", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        OptionView labelView = this.optionLabelView;
                        String description = childItem.getName() + " " + context.getResources()
                                .getString(R.string.content_desc_price) + " " + childItem.getPrice()
                                + context.getResources().getString(R.string.content_desc_currency) + " "
                                + context.getResources().getString(R.string.content_desc_not_selected);
                        try {
                            Object[] args = new Object[4];
                            args[3] = accessibilityFlag;
                            args[2] = " ";
                            args[1] = description;
                            args[0] = labelView;
                            ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getKeyRepeatTimeout()
                                    >> 16) + 15617), 151 - Drawable.resolveOpacity(0, 0),
                                    24 - (ViewConfiguration.getEdgeSlop() >> 16)))
                                    .getMethod("write", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // titleView is a shared field. The stepper handlers below read the field when
                    // tapped, not the view it held at bind time.
                    final RelativeLayout stepperLayout = (RelativeLayout) rowView.findViewById(R.id.stepper_layout);
                    ImageView btnStepperLeft = (ImageView) rowView.findViewById(R.id.btn_stepper_left);
                    ImageView btnStepperRight = (ImageView) rowView.findViewById(R.id.btn_stepper_right);
                    titleView = (TextView) rowView.findViewById(R.id.level_title);
                    // Checkbox, header and separator sizes come from fields and are reapplied on
                    // every bind.
                    LinearLayout.LayoutParams chLayoutParams = (LinearLayout.LayoutParams) checkBox.getLayoutParams();
                    chLayoutParams.width = checkBoxWidth;
                    chLayoutParams.height = checkBoxHeight;
                    checkBox.setLayoutParams(chLayoutParams);
                    OptionView.LayoutParams headerLayout = (OptionView.LayoutParams) mainHeaderView.getLayoutParams();
                    headerLayout.setMargins(sideMargin, verticalMargin, sideMargin, verticalMargin);
                    mainHeaderView.setLayoutParams(headerLayout);
                    OptionView.LayoutParams tbSeparatorLayoutParams = (OptionView.LayoutParams) tbSeparator.getLayoutParams();
                    tbSeparatorLayoutParams.setMargins(sideMargin, 0, sideMargin, 0);
                    tbSeparator.setLayoutParams(tbSeparatorLayoutParams);

                    // Same style call as in the pizza branch, with the level title added to the
                    // styled views.
                    char styleKeyChar = (char) (TextUtils.getTrimmedLength("") + 38760);
                    int styleKeyOffset = View.MeasureSpec.getSize(0) + 131;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    Object styleKey = ((Class) ClassResolver.resolve(styleKeyChar, styleKeyOffset,
                            20 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                            .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                    View[] views = {header, txtItemPrice, comingSoonLabel, txtItemCalories, titleView};
                    try {
                        Object[] args = new Object[3];
                        args[2] = views;
                        args[1] = styleKey;
                        args[0] = context;
                        ((Class) ClassResolver.resolve((char) (38759
                                - TextUtils.indexOf("", '0')), 131 - Color.argb(0, 0, 0, 0), 20 - Color.alpha(0)))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    header.setText(childItem.getName());

                    ImageView btnLeft = (ImageView) rowView.findViewById(R.id.btn_left);
                    final TextView itemQuantity = (TextView) rowView.findViewById(R.id.item_quantity);
                    ImageView btnRight = (ImageView) rowView.findViewById(R.id.btn_right);

                    // The minus button, count and plus button get the icon size and margins; the
                    // stepper arrows below get half the icon width and height.
                    LinearLayout.LayoutParams llButtonLeftLayoutParams = (LinearLayout.LayoutParams) btnLeft.getLayoutParams();
                    llButtonLeftLayoutParams.setMargins(iconMarginStart, iconMargin, iconMarginStart, iconMargin);
                    llButtonLeftLayoutParams.width = iconWidth;
                    llButtonLeftLayoutParams.height = iconHeight;
                    btnLeft.setLayoutParams(llButtonLeftLayoutParams);

                    LinearLayout.LayoutParams llButtonCenterLayoutParams = (LinearLayout.LayoutParams) itemQuantity.getLayoutParams();
                    llButtonCenterLayoutParams.setMargins(0, iconMargin, iconMarginStart, iconMargin);
                    itemQuantity.setLayoutParams(llButtonCenterLayoutParams);

                    LinearLayout.LayoutParams llButtonRightLayoutParams = (LinearLayout.LayoutParams) btnRight.getLayoutParams();
                    llButtonRightLayoutParams.setMargins(0, iconMargin, 0, iconMargin);
                    llButtonRightLayoutParams.width = iconWidth;
                    llButtonRightLayoutParams.height = iconHeight;
                    btnRight.setLayoutParams(llButtonRightLayoutParams);

                    OptionView.LayoutParams stepperLayoutParams = (OptionView.LayoutParams) stepperLayout.getLayoutParams();
                    stepperLayoutParams.height = iconHeight;
                    stepperLayoutParams.setMargins(0, verticalMargin, 0, verticalMargin);
                    stepperLayout.setLayoutParams(stepperLayoutParams);

                    RelativeLayout.LayoutParams stepperLeftLayoutParams = (RelativeLayout.LayoutParams) btnStepperLeft.getLayoutParams();
                    stepperLeftLayoutParams.width = iconWidth / 2;
                    stepperLeftLayoutParams.height = iconHeight / 2;
                    stepperLeftLayoutParams.setMargins(sideMargin, verticalMargin, sideMargin, verticalMargin);
                    btnStepperLeft.setLayoutParams(stepperLeftLayoutParams);

                    RelativeLayout.LayoutParams stepperRightLayoutParams = (RelativeLayout.LayoutParams) btnStepperRight.getLayoutParams();
                    stepperRightLayoutParams.width = iconWidth / 2;
                    stepperRightLayoutParams.height = iconHeight / 2;
                    stepperRightLayoutParams.setMargins(sideMargin, verticalMargin, sideMargin, verticalMargin);
                    btnStepperRight.setLayoutParams(stepperRightLayoutParams);

                    // When the group has levels, the default index comes from the option if it is
                    // set (above −1), or else from findDefaultLevel. A result of −1 is stored as
                    // 0, and the title falls back to the first level. For example, a stored −1 and
                    // a findDefaultLevel result of −1 give a stored 0 and the name of levels[0].
                    if (groupItem.getOptionLevel() != null && groupItem.getOptionLevel().getLevels() != null) {
                        levels.clear();
                        levels.addAll(groupItem.getOptionLevel().getLevels());
                        if (levels != null && !levels.isEmpty()) {
                            int defaultPos;
                            if (childItem.getOptionLevelDefaultPos() > -1) {
                                defaultPos = childItem.getOptionLevelDefaultPos();
                            } else {
                                defaultPos = findDefaultLevel(levels);
                                childItem.setOptionLevelDefaultPos(defaultPos > -1 ? defaultPos : 0);
                            }
                            titleView.setText(levels.get(defaultPos <= -1 ? 0 : defaultPos).getName());
                        }
                    }

                    // The arrows call getChildItems, then stepLevel with "Left" or "Right", the
                    // titleView field as it is at tap time and the captured option, and then
                    // rebind.
                    btnStepperLeft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getChildItems(groupPosition, childPosition);
                            ExpandableOptionsAdapter.stepLevel(ExpandableOptionsAdapter.this,
                                    ExpandableOptionsAdapter.this.titleView, "Left", childItem);
                            ExpandableOptionsAdapter.this.notifyDataSetChanged();
                        }
                    });
                    btnStepperRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getChildItems(groupPosition, childPosition);
                            ExpandableOptionsAdapter.stepLevel(ExpandableOptionsAdapter.this,
                                    ExpandableOptionsAdapter.this.titleView, "Right", childItem);
                            ExpandableOptionsAdapter.this.notifyDataSetChanged();
                        }
                    });

                    // Same price text as in the pizza branch, with the formatter class found from
                    // differently computed arguments.
                    if (childItem.getPrice() != 0.0) {
                        txtItemPrice.setVisibility(View.VISIBLE);
                        StringBuilder builder = new StringBuilder().append("+$");
                        double price = childItem.getPrice();
                        String formattedPrice;
                        try {
                            Object[] args = {price};
                            char keyChar = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 38761);
                            int keyOffset = TextUtils.indexOf("", "", 0, 0) + 131;
                            float maxVolume = AudioTrack.getMaxVolume();
                            formattedPrice = (String) ((Class) ClassResolver.resolve(keyChar, keyOffset,
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 19))
                                    .getMethod("IconCompatParcelizer", double.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        txtItemPrice.setText(builder.append(formattedPrice).append("  ").toString());
                    } else {
                        txtItemPrice.setVisibility(View.GONE);
                    }

                    // Same calorie rules and fallback as in the pizza branch.
                    if (showCalories && (!TextUtils.isEmpty(childItem.getBaseCalories())
                            || !TextUtils.isEmpty(childItem.getMaxCalories()))) {
                        txtItemCalories.setVisibility(View.VISIBLE);
                        String baseCalories = childItem.getBaseCalories();
                        String maxCalories = childItem.getMaxCalories();
                        String caloriesRange = baseCalories + childItem.getCaloriesSeparator() + maxCalories;
                        String caloriesText;
                        if (baseCalories != null && baseCalories.length() > 0 && maxCalories != null
                                && maxCalories.length() > 0) {
                            try {
                                caloriesText = context.getResources().getString(R.string.calories_format, caloriesRange);
                            } catch (IllegalFormatConversionException e) {
                                caloriesText = context.getResources().getString(R.string.calories_format);
                            }
                        } else if (baseCalories != null && baseCalories.length() > 0) {
                            try {
                                caloriesText = context.getResources().getString(R.string.calories_format, baseCalories);
                            } catch (IllegalFormatConversionException e) {
                                caloriesText = context.getResources().getString(R.string.calories_format);
                            }
                        } else if (maxCalories != null && maxCalories.length() > 0) {
                            try {
                                caloriesText = context.getResources().getString(R.string.calories_format, maxCalories);
                            } catch (IllegalFormatConversionException e) {
                                caloriesText = context.getResources().getString(R.string.calories_format);
                            }
                        } else {
                            caloriesText = "";
                        }
                        txtItemCalories.setText(caloriesText);
                    } else {
                        txtItemCalories.setVisibility(View.GONE);
                    }

                    // Quantity groups replace the checkbox with minus and plus buttons and make
                    // the row background unclickable.
                    if (groupItem.isQuantities()) {
                        quantityLayout.setVisibility(View.VISIBLE);
                        stepperLayout.setVisibility(View.GONE);
                        linearBgLayout.setClickable(false);
                        checkBox.setVisibility(View.GONE);

                        // Zero or negative quantities show "0"; the text is set again at the end
                        // of this branch.
                        if (getChildItem(groupPosition, childPosition).getCurrentQuantity() > 0) {
                            itemQuantity.setText(String.valueOf(getChildItem(groupPosition, childPosition).getCurrentQuantity()));
                        } else {
                            itemQuantity.setText("0");
                        }

                        // Minus ignores a tap at 0, since the result would be −1. Reaching 0
                        // deselects the option: 1 becomes 0 with selected false, while 2 becomes 1
                        // and stays selected.
                        btnLeft.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                int q = childItem.getCurrentQuantity() - 1;
                                if (q >= 0) {
                                    itemQuantity.setText(String.valueOf(q));
                                    getChildItem(groupPosition, childPosition).setCurrentQuantity(q);
                                    if (q <= 0) {
                                        getChildItem(groupPosition, childPosition).setSelected(false);
                                    } else {
                                        getChildItem(groupPosition, childPosition).setSelected(true);
                                    }
                                }
                            }
                        });

                        btnRight.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The upper bound is the group's maxSelects parsed as an int, or
                                // the max_option_quantity resource when the group has none, an
                                // empty value or the text "null". Any other non-numeric maxSelects
                                // throws NumberFormatException on every tap. For example, with
                                // max 3 and current 3 the increment is refused.
                                int q = childItem.getCurrentQuantity() + 1;
                                if (!TextUtils.isEmpty(groupItem.getMaxSelects())
                                        && !groupItem.getMaxSelects().equalsIgnoreCase("null")) {
                                    if (q > 0 && childItem.getCurrentQuantity()
                                            < Integer.parseInt(groupItem.getMaxSelects())) {
                                        itemQuantity.setText(String.valueOf(q));
                                        getChildItem(groupPosition, childPosition).setCurrentQuantity(q);
                                    }
                                } else if (q > 0 && childItem.getCurrentQuantity()
                                        < context.getResources().getInteger(R.integer.max_option_quantity)) {
                                    itemQuantity.setText(String.valueOf(q));
                                    getChildItem(groupPosition, childPosition).setCurrentQuantity(q);
                                }
                                // The selected flag follows q even when the increment was refused,
                                // so with max 3 and current 3 the option is still marked selected.
                                if (q <= 0) {
                                    getChildItem(groupPosition, childPosition).setSelected(false);
                                } else {
                                    getChildItem(groupPosition, childPosition).setSelected(true);
                                }
                            }
                        });

                        // A default option whose selected flag has never been set (it is null) and
                        // whose quantity is 0 starts at 1 and selected. Once the flag is set, by
                        // this step or by a button, it is no longer null. A rebind therefore does
                        // not add again, and an option lowered to 0 stays at 0.
                        if (getChildItem(groupPosition, childPosition).isSelected() == null
                                && getChildItem(groupPosition, childPosition).getCurrentQuantity() == 0
                                && childItem.isDefault()) {
                            int currentQuantity = childItem.getCurrentQuantity();
                            getChildItem(groupPosition, childPosition).setCurrentQuantity(currentQuantity + 1);
                            getChildItem(groupPosition, childPosition).setSelected(true);
                            itemQuantity.setText(String.valueOf(childItem.getCurrentQuantity()));
                        } else {
                            itemQuantity.setText(String.valueOf(childItem.getCurrentQuantity()));
                        }
                    } else {
                        // Checkbox mode. An option that is not always available hides its
                        // checkbox, shows the coming soon label and has its group's array replaced
                        // at the end of this branch.
                        quantityLayout.setVisibility(View.GONE);
                        checkBox.setVisibility(View.VISIBLE);
                        boolean available = childItem.getAvailability().isAlways();
                        comingSoonLabel.setVisibility(available ? View.GONE : View.VISIBLE);
                        checkBox.setVisibility(available ? View.VISIBLE : View.GONE);
                        if (available) {
                            // An existing array is reused, so check states survive rebinds of
                            // recycled views.
                            if (selectionState.containsKey(groupPosition)) {
                                boolean[] checkState = selectionState.get(groupPosition);
                                getChildItem(groupPosition, childPosition).isDefault();
                                checkBox.getTag();
                                if (checkBox.getTag() != null) {
                                    checkBox.getTag();
                                }
                                // With auto_select_defaults on, a default option is forced
                                // checked, tagged true and marked "true" on the model. This
                                // continues until the user taps any row of its group, which sets
                                // the group's child-clicked flag and stops the override.
                                if (context.getResources().getBoolean(R.bool.auto_select_defaults)
                                        && getChildItem(groupPosition, childPosition).isDefault()
                                        && !groupItem.isChildClicked()) {
                                    checkState[childPosition] = true;
                                    checkBox.setChecked(true);
                                    checkBox.setTag(Boolean.valueOf(true));
                                    childItem.setChecked(String.valueOf(true));
                                    if (checkBox.isChecked()) {
                                        OptionView labelView = this.optionLabelView;
                                        String description = childItem.getName() + " "
                                                + context.getResources().getString(R.string.content_desc_price) + " "
                                                + childItem.getPrice()
                                                + context.getResources().getString(R.string.content_desc_currency) + " "
                                                + context.getResources().getString(R.string.content_desc_selected);
                                        try {
                                            Object[] args = new Object[4];
                                            args[3] = accessibilityFlag;
                                            args[2] = " ";
                                            args[1] = description;
                                            args[0] = labelView;
                                            ((Class) ClassResolver.resolve((char) (ExpandableListView.getPackedPositionType(0L)
                                                    + 15617), 150 - TextUtils.lastIndexOf("", '0', 0, 0),
                                                    24 - View.MeasureSpec.getSize(0)))
                                                    .getMethod("write", View.class, String.class, String.class,
                                                    boolean.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    } else {
                                        OptionView labelView = this.optionLabelView;
                                        String description = childItem.getName() + " "
                                                + context.getResources().getString(R.string.content_desc_price) + " "
                                                + childItem.getPrice()
                                                + context.getResources().getString(R.string.content_desc_currency) + " "
                                                + context.getResources().getString(R.string.content_desc_not_selected);
                                        try {
                                            Object[] args = new Object[4];
                                            args[3] = accessibilityFlag;
                                            args[2] = " ";
                                            args[1] = description;
                                            args[0] = labelView;
                                            char keyChar = (char) (15617 - View.MeasureSpec.getSize(0));
                                            long uptimeMillis = android.os.SystemClock.uptimeMillis();
                                            ((Class) ClassResolver.resolve(keyChar,
                                                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 150,
                                                    24 - Color.argb(0, 0, 0, 0)))
                                                    .getMethod("write", View.class, String.class, String.class,
                                                    boolean.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    }
                                } else {
                                    // Without the override, the box and the option's checked text
                                    // mirror the array entry.
                                    checkBox.setChecked(checkState[childPosition]);
                                    childItem.setChecked(String.valueOf(checkState[childPosition]));
                                    String key = groupItem.getDescription() + childItem.getName();
                                    // Only keys that already exist are updated. This path never
                                    // adds a key to checkedStates.
                                    if (checkedStates.containsKey(key)) {
                                        checkedStates.put(key, checkState[childPosition]);
                                    }
                                    if (checkBox.isChecked()) {
                                        OptionView labelView = this.optionLabelView;
                                        String description = childItem.getName() + " "
                                                + context.getResources().getString(R.string.content_desc_price) + " "
                                                + childItem.getPrice()
                                                + context.getResources().getString(R.string.content_desc_currency) + " "
                                                + context.getResources().getString(R.string.content_desc_selected);
                                        try {
                                            Object[] args = new Object[4];
                                            args[3] = accessibilityFlag;
                                            args[2] = " ";
                                            args[1] = description;
                                            args[0] = labelView;
                                            ((Class) ClassResolver.resolve((char) (15617
                                                    - (android.os.Process.myTid() >> 22)),
                                                    199 - android.text.AndroidCharacter.getMirror('0'),
                                                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 24))
                                                    .getMethod("write", View.class, String.class, String.class,
                                                    boolean.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    } else {
                                        OptionView labelView = this.optionLabelView;
                                        String description = childItem.getName() + " "
                                                + context.getResources().getString(R.string.content_desc_price) + " "
                                                + childItem.getPrice()
                                                + context.getResources().getString(R.string.content_desc_currency) + " "
                                                + context.getResources().getString(R.string.content_desc_not_selected);
                                        try {
                                            Object[] args = new Object[4];
                                            args[3] = accessibilityFlag;
                                            args[2] = " ";
                                            args[1] = description;
                                            args[0] = labelView;
                                            char keyChar = (char) (Color.argb(0, 0, 0, 0) + 15617);
                                            long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                                            ((Class) ClassResolver.resolve(keyChar,
                                                    152 - (elapsedRealtimeNanos < 0L ? -1
                                                    : elapsedRealtimeNanos == 0L ? 0 : 1),
                                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 24))
                                                    .getMethod("write", View.class, String.class, String.class,
                                                    boolean.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    }
                                }
                            } else {
                                // First bind of this group: a fresh all-false array sized to the
                                // group's current option count.
                                boolean[] checkState = new boolean[getChildrenCount(groupPosition)];
                                selectionState.put(groupPosition, checkState);
                                if (context.getResources().getBoolean(R.bool.auto_select_defaults)
                                        && getChildItem(groupPosition, childPosition).isDefault()
                                        && !groupItem.isChildClicked()) {
                                    checkState[childPosition] = true;
                                    checkBox.setChecked(true);
                                    checkBox.setTag(Boolean.valueOf(true));
                                    childItem.setChecked(String.valueOf(true));
                                    if (checkBox.isChecked()) {
                                        OptionView labelView = this.optionLabelView;
                                        String description = childItem.getName() + " "
                                                + context.getResources().getString(R.string.content_desc_price) + " "
                                                + childItem.getPrice()
                                                + context.getResources().getString(R.string.content_desc_currency) + " "
                                                + context.getResources().getString(R.string.content_desc_selected);
                                        try {
                                            Object[] args = new Object[4];
                                            args[3] = accessibilityFlag;
                                            args[2] = " ";
                                            args[1] = description;
                                            args[0] = labelView;
                                            ((Class) ClassResolver.resolve((char) (View.combineMeasuredStates(0,
                                                    0) + 15617), Gravity.getAbsoluteGravity(0, 0) + 151,
                                                    24 - (ViewConfiguration.getTouchSlop() >> 8)))
                                                    .getMethod("write", View.class, String.class, String.class,
                                                    boolean.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    } else {
                                        OptionView labelView = this.optionLabelView;
                                        String description = childItem.getName() + " "
                                                + context.getResources().getString(R.string.content_desc_price) + " "
                                                + childItem.getPrice()
                                                + context.getResources().getString(R.string.content_desc_currency) + " "
                                                + context.getResources().getString(R.string.content_desc_not_selected);
                                        try {
                                            Object[] args = new Object[4];
                                            args[3] = accessibilityFlag;
                                            args[2] = " ";
                                            args[1] = description;
                                            args[0] = labelView;
                                            char keyChar = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16)
                                                    + 15617);
                                            int keyOffset = Color.rgb(0, 0, 0) + 16777367;
                                            float length = PointF.length(0.0F, 0.0F);
                                            ((Class) ClassResolver.resolve(keyChar,
                                                    keyOffset, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 24))
                                                    .getMethod("write", View.class, String.class, String.class,
                                                    boolean.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    }
                                } else {
                                    checkBox.setChecked(checkState[childPosition]);
                                    childItem.setChecked(String.valueOf(checkState[childPosition]));
                                    if (checkBox.isChecked()) {
                                        OptionView labelView = this.optionLabelView;
                                        String description = childItem.getName() + " "
                                                + context.getResources().getString(R.string.content_desc_price) + " "
                                                + childItem.getPrice()
                                                + context.getResources().getString(R.string.content_desc_currency) + " "
                                                + context.getResources().getString(R.string.content_desc_selected);
                                        try {
                                            Object[] args = new Object[4];
                                            args[3] = accessibilityFlag;
                                            args[2] = " ";
                                            args[1] = description;
                                            args[0] = labelView;
                                            char keyChar = (char) (15665 - android.text.AndroidCharacter.getMirror('0'));
                                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                            ((Class) ClassResolver.resolve(keyChar,
                                                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)
                                                    + 151, 24 - View.MeasureSpec.getMode(0)))
                                                    .getMethod("write", View.class, String.class, String.class,
                                                    boolean.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    } else {
                                        OptionView labelView = this.optionLabelView;
                                        String description = childItem.getName() + " "
                                                + context.getResources().getString(R.string.content_desc_price) + " "
                                                + childItem.getPrice()
                                                + context.getResources().getString(R.string.content_desc_currency) + " "
                                                + context.getResources().getString(R.string.content_desc_not_selected);
                                        try {
                                            Object[] args = new Object[4];
                                            args[3] = accessibilityFlag;
                                            args[2] = " ";
                                            args[1] = description;
                                            args[0] = labelView;
                                            char keyChar = (char) (15617 - View.resolveSizeAndState(0, 0, 0));
                                            int keyOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 151;
                                            float minVolume = AudioTrack.getMinVolume();
                                            ((Class) ClassResolver.resolve(keyChar,
                                                    keyOffset, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 24))
                                                    .getMethod("write", View.class, String.class, String.class,
                                                    boolean.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    }
                                }
                            }
                            // bindCheckBox runs after the checkbox has received its state for this
                            // row.
                            bindCheckBox(groupPosition, checkBox, stepperLayout);
                            // clickable is false for a mandatory group, and for a group whose
                            // maxSelects the static RemoteActionCompatParcelizer method taking a
                            // String turns into 1. It is true for a non-mandatory group whose
                            // maxSelects is empty, null or the text "null", or turns into any
                            // other count. It is passed to toggleRow and to the click listeners,
                            // and in the row handler it decides whether updateOptions runs.
                            String maxSelects = getGroupItem(groupPosition).getMaxSelects();
                            getGroupItem(groupPosition).getDescription();
                            getGroupItem(groupPosition).isMandatory();
                            final boolean clickable;
                            if (!getGroupItem(groupPosition).isMandatory()) {
                                if (!TextUtils.isEmpty(maxSelects) && !maxSelects.equalsIgnoreCase("null")) {
                                    int selectionCount;
                                    try {
                                        Object[] args = {maxSelects};
                                        long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                                        selectionCount = (Integer) ((Class) ClassResolver.resolve((char) ((currentThreadTimeMillis
                                                < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 38759),
                                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 131,
                                                20 - View.combineMeasuredStates(0, 0)))
                                                .getMethod("RemoteActionCompatParcelizer", String.class)
                                                .invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    if (selectionCount == 1) {
                                        clickable = false;
                                    } else {
                                        clickable = true;
                                    }
                                } else {
                                    clickable = true;
                                }
                            } else {
                                clickable = false;
                            }

                            // The label gets its own accessibility click handler only while an
                            // accessibility service is enabled; the checkbox handler below is set
                            // in all cases.
                            AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
                            if (accessibilityManager.isEnabled()) {
                                this.optionLabelView.setOnClickListener(new OptionAccessibilityClickListener(this,
                                        groupItem, rowView, checkBox, groupPosition, childPosition, clickable,
                                        childItem, stepperLayout));
                            }

                            // The checkbox listener receives the adapter, group, row, box, both
                            // positions, clickable, the option and the stepper, so it can update
                            // them when the box itself is tapped.
                            checkBox.setOnClickListener(new OptionCheckBoxClickListener(this, groupItem, rowView,
                                    checkBox, groupPosition, childPosition, clickable, childItem, stepperLayout));

                            // Tapping the stepper area disables this row's title view.
                            stepperLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    headerView.setEnabled(false);
                                }
                            });

                            // On a background tap, a "Size" group clears selectedSize, the group
                            // is marked child-clicked so defaults are no longer forced, and
                            // toggleRow flips the row. The rest is posted to the checkbox's
                            // message queue, so it runs after this click handler returns and reads
                            // the checkbox state after the toggle.
                            linearBgLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (groupItem.getDescription().equals("Size")) {
                                        ExpandableOptionsAdapter.this.selectedSize = "";
                                    }
                                    groupItem.setChildClicked(true);
                                    ExpandableOptionsAdapter.toggleRow(ExpandableOptionsAdapter.this, rowView,
                                            checkBox, groupPosition, childPosition, clickable);
                                    checkBox.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Groups that are not clickable (mandatory, or with a
                                            // count of 1) run updateOptions for the whole group
                                            // before notifyChecked reports the new state of this
                                            // option.
                                            if (!clickable) {
                                                updateOptions(groupPosition, groupItem.getOptions(), groupItem);
                                            }
                                            notifyChecked(groupPosition, childItem.getName(), checkBox.isChecked(),
                                                    groupItem.getDescription());
                                            // When isSelectionTracked holds, the option's checked
                                            // text follows the box and bindCheckBox runs again.
                                            if (ExpandableOptionsAdapter.isSelectionTracked(ExpandableOptionsAdapter.this)) {
                                                childItem.setChecked(String.valueOf(checkBox.isChecked()));
                                                // Only children without a size are recorded in
                                                // checkedStates. Sized children are instead
                                                // filtered by the size chosen in group 0.
                                                if (TextUtils.isEmpty(childItem.getSize())) {
                                                    checkedStates.put(groupItem.getDescription() + childItem.getName(),
                                                            checkBox.isChecked());
                                                    boolean[] boolValue = new boolean[getChildrenCount(groupPosition)];
                                                    boolValue[childPosition] = true;
                                                }
                                            }
                                            if (ExpandableOptionsAdapter.isSelectionTracked(ExpandableOptionsAdapter.this)) {
                                                bindCheckBox(groupPosition, checkBox, stepperLayout);
                                            }
                                        }
                                    });
                                }
                            });

                            // A sized option shows only when its size equals a checked option of
                            // group 0, where checked means the option's checked text contains
                            // "true". Otherwise the title is hidden with height 0. If group 0 has
                            // several checked options, the last one decides. For example, with
                            // Small checked in group 0, an option sized "Large" is hidden.
                            if (!TextUtils.isEmpty(childItem.getSize())) {
                                OptionGroup propertiesGroup = getGroupItem(0);
                                if (propertiesGroup != null) {
                                    for (MenuOption option : propertiesGroup.getOptions()) {
                                        if (option.getChecked() != null && option.getChecked().contains("true")) {
                                            if (option.getName().equals(childItem.getSize())) {
                                                headerView.setVisibility(View.VISIBLE);
                                            } else {
                                                headerView.setVisibility(View.GONE);
                                                headerLayoutParams.height = 0;
                                                headerView.setLayoutParams(headerLayoutParams);
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // For an option that is not always available, the group's array is
                            // replaced by a fresh all-false one, whether or not an array already
                            // existed.
                            boolean[] checkState = new boolean[getChildrenCount(groupPosition)];
                            selectionState.put(groupPosition, checkState);
                        }
                        // The row tag holds the checkbox state as a Boolean; onChildClicked
                        // unboxes a view's tag in this form.
                        rowView.setTag(Boolean.valueOf(checkBox.isChecked()));
                    }
                }
            } else {
                // Seek bar layout, used for every row when pizza customization is off; the
                // quantity and pizza parts are hidden.
                mainHeaderView.setVisibility(View.VISIBLE);
                quantityLayout.setVisibility(View.GONE);
                pizzaLayout.setVisibility(View.GONE);
                TextView header = (TextView) rowView.findViewById(R.id.oitem_header);
                TextView txtItemPrice = (TextView) rowView.findViewById(R.id.oitem_price);
                TextView txtItemCalories = (TextView) rowView.findViewById(R.id.oitem_calories);
                TextView comingSoonLabel = (TextView) rowView.findViewById(R.id.oitem_coming_soon);
                final CheckBox checkBox = (CheckBox) rowView.findViewById(R.id.oitem_checkbox);
                LinearLayout.LayoutParams chLayoutParams = (LinearLayout.LayoutParams) checkBox.getLayoutParams();
                chLayoutParams.width = checkBoxWidth;
                chLayoutParams.height = checkBoxHeight;
                checkBox.setLayoutParams(chLayoutParams);
                OptionView.LayoutParams headerLayout = (OptionView.LayoutParams) mainHeaderView.getLayoutParams();
                headerLayout.setMargins(sideMargin, verticalMargin, sideMargin, verticalMargin);
                mainHeaderView.setLayoutParams(headerLayout);
                OptionView.LayoutParams tbSeparatorLayoutParams = (OptionView.LayoutParams) tbSeparator.getLayoutParams();
                tbSeparatorLayoutParams.setMargins(sideMargin, 0, sideMargin, 0);
                tbSeparator.setLayoutParams(tbSeparatorLayoutParams);

                OptionTextView itemQuantity = (OptionTextView) rowView.findViewById(R.id.sr_quantity_textview);
                OptionTextView itemName = (OptionTextView) rowView.findViewById(R.id.sr_item_name_textview);
                OptionTextView itemId = (OptionTextView) rowView.findViewById(R.id.sr_item_index_textview);

                // Styles the header, price, coming soon and calories views with the field-based
                // key, as in the other branches.
                char styleKeyChar = (char) (TextUtils.lastIndexOf("", '0', 0) + 38761);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                Object styleKey = ((Class) ClassResolver.resolve(styleKeyChar,
                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 130,
                        20 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                View[] views = {header, txtItemPrice, comingSoonLabel, txtItemCalories};
                try {
                    Object[] args = new Object[3];
                    args[2] = views;
                    args[1] = styleKey;
                    args[0] = context;
                    long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                    ((Class) ClassResolver.resolve((char) (38761
                            - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                            131 - (ViewConfiguration.getScrollBarSize() >> 8), View.combineMeasuredStates(0, 0) + 20))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // A second key, read from a static field named write on another resolved class,
                // styles the quantity, name and index views.
                char secondaryKeyChar = (char) (38760 - (ViewConfiguration.getEdgeSlop() >> 16));
                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                Object secondaryStyleKey = ((Class) ClassResolver.resolve(secondaryKeyChar,
                        132 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), View.resolveSize(0, 0) + 20))
                        .getField("write").get(null);
                View[] sl = {itemQuantity, itemName, itemId};
                try {
                    Object[] args = new Object[3];
                    args[2] = sl;
                    args[1] = secondaryStyleKey;
                    args[0] = context;
                    ((Class) ClassResolver.resolve((char) (38760
                            - (android.os.Process.myPid() >> 22)), 131 - ExpandableListView.getPackedPositionType(0L),
                            View.MeasureSpec.getSize(0) + 20))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                header.setTextColor(context.getResources().getColor(R.color.text_default));
                OptionSeekBar seekBar = (OptionSeekBar) rowView.findViewById(R.id.sr_seekbar);
                txtItemCalories.setTextColor(context.getResources().getColor(R.color.text_secondary));
                txtItemPrice.setTextColor(context.getResources().getColor(R.color.text_secondary));
                OptionView srQuantityScrubber = (OptionView) rowView.findViewById(R.id.sr_quantity_scrubber_view);

                // This layout shows the option's cost rather than its price, as "(+ $", then the
                // formatted cost, then ")  ". A cost of 0.0 hides it.
                if (childItem.getCost() != 0.0) {
                    txtItemPrice.setVisibility(View.VISIBLE);
                    StringBuilder builder = new StringBuilder().append("(+ $");
                    double cost = childItem.getCost();
                    String formattedCost;
                    try {
                        Object[] args = {cost};
                        char keyChar = (char) (38760 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                        int keyOffset = 131 - View.MeasureSpec.getSize(0);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        formattedCost = (String) ((Class) ClassResolver.resolve(keyChar, keyOffset,
                                20 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                .getMethod("IconCompatParcelizer", double.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    txtItemPrice.setText(builder.append(formattedCost).append(")  ").toString());
                } else {
                    txtItemPrice.setVisibility(View.GONE);
                }

                // Same calorie rules and fallback as in the other layouts.
                if (showCalories
                        && (!TextUtils.isEmpty(childItem.getBaseCalories()) || !TextUtils.isEmpty(childItem.getMaxCalories()))) {
                    txtItemCalories.setVisibility(View.VISIBLE);
                    String baseCalories = childItem.getBaseCalories();
                    String maxCalories = childItem.getMaxCalories();
                    String caloriesRange = baseCalories + childItem.getCaloriesSeparator() + maxCalories;
                    String caloriesText;
                    if (baseCalories != null && baseCalories.length() > 0 && maxCalories != null
                            && maxCalories.length() > 0) {
                        try {
                            caloriesText = context.getResources().getString(R.string.calories_format, caloriesRange);
                        } catch (IllegalFormatConversionException e) {
                            caloriesText = context.getResources().getString(R.string.calories_format);
                        }
                    } else if (baseCalories != null && baseCalories.length() > 0) {
                        try {
                            caloriesText = context.getResources().getString(R.string.calories_format, baseCalories);
                        } catch (IllegalFormatConversionException e) {
                            caloriesText = context.getResources().getString(R.string.calories_format);
                        }
                    } else if (maxCalories != null && maxCalories.length() > 0) {
                        try {
                            caloriesText = context.getResources().getString(R.string.calories_format, maxCalories);
                        } catch (IllegalFormatConversionException e) {
                            caloriesText = context.getResources().getString(R.string.calories_format);
                        }
                    } else {
                        caloriesText = "";
                    }
                    txtItemCalories.setText(caloriesText);
                } else {
                    txtItemCalories.setVisibility(View.GONE);
                }

                // The coming soon label is always hidden here. An unavailable option instead gets
                // the unavailable suffix on its header and shows no checkbox, scrubber or index.
                boolean available = childItem.getAvailability().isAlways();
                comingSoonLabel.setVisibility(View.GONE);
                checkBox.setVisibility(available ? View.VISIBLE : View.GONE);
                srQuantityScrubber.setVisibility(available ? View.VISIBLE : View.GONE);
                itemId.setVisibility(available ? View.VISIBLE : View.GONE);
                // Rows for available options get the plain name as header text.
                if (available) {
                    header.setText(childItem.getName());
                    // Choice-quantity groups show a checkbox whose checked state drives a seek bar
                    // quantity; assignValuesSr fills the seek bar and the name and index views
                    // first.
                    if (groupItem.isSupportsChoiceQuantities()) {
                        checkBox.setVisibility(View.VISIBLE);
                        srQuantityScrubber.setVisibility(View.GONE);
                        itemId.setVisibility(View.GONE);
                        itemQuantity.setText("0");
                        assignValuesSr(seekBar, groupItem, childItem, itemName, itemId);
                        if (selectionState.containsKey(groupPosition)) {
                            boolean[] checkState = selectionState.get(groupPosition);
                            getChildItem(groupPosition, childPosition).isDefault();
                            checkBox.getTag();
                            if (checkBox.getTag() != null) {
                                checkBox.getTag();
                            }
                            // Same default override as in the checkbox layout, except that the
                            // option's checked text is not changed here.
                            if (context.getResources().getBoolean(R.bool.auto_select_defaults)
                                    && getChildItem(groupPosition, childPosition).isDefault()
                                    && !groupItem.isChildClicked()) {
                                checkState[childPosition] = true;
                                checkBox.setChecked(true);
                                checkBox.setTag(Boolean.valueOf(true));
                                if (checkBox.isChecked()) {
                                    OptionView labelView = this.optionLabelView;
                                    String description = childItem.getName() + " "
                                            + context.getResources().getString(R.string.content_desc_price) + " "
                                            + childItem.getPrice() + context.getResources()
                                            .getString(R.string.content_desc_currency) + " "
                                            + context.getResources().getString(R.string.content_desc_selected);
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = accessibilityFlag;
                                        args[2] = " ";
                                        args[1] = description;
                                        args[0] = labelView;
                                        char keyChar = (char) (15616 - ImageFormat.getBitsPerPixel(0));
                                        long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                                        ((Class) ClassResolver.resolve(keyChar,
                                                (currentThreadTimeMillis < -1L ? -1
                                                : currentThreadTimeMillis == -1L ? 0 : 1) + 150,
                                                (android.os.Process.myPid() >> 22) + 24))
                                                .getMethod("write", View.class, String.class, String.class,
                                                boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                } else {
                                    OptionView labelView = this.optionLabelView;
                                    String description = childItem.getName() + " "
                                            + context.getResources().getString(R.string.content_desc_price) + " "
                                            + childItem.getPrice() + context.getResources()
                                            .getString(R.string.content_desc_currency) + " "
                                            + context.getResources().getString(R.string.content_desc_not_selected);
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = accessibilityFlag;
                                        args[2] = " ";
                                        args[1] = description;
                                        args[0] = labelView;
                                        ((Class) ClassResolver.resolve((char) (15617
                                                - TextUtils.getOffsetAfter("", 0)),
                                                150 - android.os.Process.getGidForName(""),
                                                TextUtils.indexOf("", '0') + 25))
                                                .getMethod("write", View.class, String.class, String.class,
                                                boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                            } else {
                                // For choice-quantity groups, the box follows the option's own
                                // checked text, compared ignoring case, rather than the state
                                // array.
                                if (groupItem.isSupportsChoiceQuantities()) {
                                    if (childItem.getChecked().equalsIgnoreCase("true")) {
                                        checkBox.setChecked(true);
                                    } else {
                                        checkBox.setChecked(false);
                                    }
                                } else {
                                    checkBox.setChecked(checkState[childPosition]);
                                }
                                // A checked box shows the scrubber and the index.
                                if (checkBox.isChecked()) {
                                    srQuantityScrubber.setVisibility(View.VISIBLE);
                                    itemId.setVisibility(View.VISIBLE);
                                    // put the group's increment on the seek bar when nothing is set yet
                                    if (groupItem.getChoicequantityincrement() != null && seekBar.getProgress() == 0) {
                                        // Integer.parseInt throws NumberFormatException on a
                                        // non-numeric increment. With increment "2" and a group
                                        // total of 4, the progress, the option's choice and seek
                                        // bar quantities and the index text become 2, and the
                                        // group total becomes 6.
                                        seekBar.setProgress(Integer.parseInt(groupItem.getChoicequantityincrement()));
                                        childItem.setChoiceQuantity(Integer.parseInt(groupItem.getChoicequantityincrement()));
                                        itemId.setText(groupItem.getChoicequantityincrement());
                                        groupItem.setCurrentSeekBarOptionGroupQuantity(groupItem.getCurrentSeekBarOptionGroupQuantity()
                                                + Integer.parseInt(groupItem.getChoicequantityincrement()));
                                        childItem.setCurrentSeekBarOptionQuantity(Integer.parseInt(groupItem.getChoicequantityincrement()));
                                    }
                                } else {
                                    // When the box is unchecked, progress and quantities go to 0
                                    // and the option's previous seek bar quantity is taken off the
                                    // group total; for example, 6 − 2 = 4. A later bind subtracts
                                    // 0, because the option's quantity is already 0.
                                    seekBar.setProgress(0);
                                    childItem.setChoiceQuantity(0);
                                    childItem.setChecked("false");
                                    int childSelectedValue = childItem.getCurrentSeekBarOptionQuantity();
                                    childItem.setCurrentSeekBarOptionQuantity(0);
                                    groupItem.setCurrentSeekBarOptionGroupQuantity(groupItem.getCurrentSeekBarOptionGroupQuantity()
                                            - childSelectedValue);
                                }
                                if (checkBox.isChecked()) {
                                    OptionView labelView = this.optionLabelView;
                                    String description = childItem.getName() + " "
                                            + context.getResources().getString(R.string.content_desc_price) + " "
                                            + childItem.getPrice() + context.getResources()
                                            .getString(R.string.content_desc_currency) + " "
                                            + context.getResources().getString(R.string.content_desc_selected);
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = accessibilityFlag;
                                        args[2] = " ";
                                        args[1] = description;
                                        args[0] = labelView;
                                        ((Class) ClassResolver.resolve((char) (15617
                                                - Drawable.resolveOpacity(0, 0)),
                                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 151,
                                                View.resolveSize(0, 0) + 24))
                                                .getMethod("write", View.class, String.class, String.class,
                                                boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                } else {
                                    OptionView labelView = this.optionLabelView;
                                    String description = childItem.getName() + " "
                                            + context.getResources().getString(R.string.content_desc_price) + " "
                                            + childItem.getPrice() + context.getResources()
                                            .getString(R.string.content_desc_currency) + " "
                                            + context.getResources().getString(R.string.content_desc_not_selected);
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = accessibilityFlag;
                                        args[2] = " ";
                                        args[1] = description;
                                        args[0] = labelView;
                                        float length = PointF.length(0.0F, 0.0F);
                                        char keyChar = (char) (15617 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                                        int keyOffset = (KeyEvent.getMaxKeyCode() >> 16) + 151;
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        ((Class) ClassResolver.resolve(keyChar,
                                                keyOffset, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 23))
                                                .getMethod("write", View.class, String.class, String.class,
                                                boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                            }
                        } else {
                            // First bind of the group in this layout: a fresh all-false array,
                            // then the same default and mirroring rules as above.
                            boolean[] checkState = new boolean[getChildrenCount(groupPosition)];
                            selectionState.put(groupPosition, checkState);
                            if (context.getResources().getBoolean(R.bool.auto_select_defaults)
                                    && getChildItem(groupPosition, childPosition).isDefault()
                                    && !groupItem.isChildClicked()) {
                                checkState[childPosition] = true;
                                checkBox.setChecked(true);
                                checkBox.setTag(Boolean.valueOf(true));
                                if (checkBox.isChecked()) {
                                    OptionView labelView = this.optionLabelView;
                                    String description = childItem.getName() + " "
                                            + context.getResources().getString(R.string.content_desc_price) + " "
                                            + childItem.getPrice() + context.getResources()
                                            .getString(R.string.content_desc_currency) + " "
                                            + context.getResources().getString(R.string.content_desc_selected);
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = accessibilityFlag;
                                        args[2] = " ";
                                        args[1] = description;
                                        args[0] = labelView;
                                        ((Class) ClassResolver.resolve((char) (TextUtils.indexOf("",
                                                "") + 15617), (ViewConfiguration.getTouchSlop() >> 8) + 151,
                                                Color.alpha(0) + 24))
                                                .getMethod("write", View.class, String.class, String.class,
                                                boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                } else {
                                    OptionView labelView = this.optionLabelView;
                                    String description = childItem.getName() + " "
                                            + context.getResources().getString(R.string.content_desc_price) + " "
                                            + childItem.getPrice() + context.getResources()
                                            .getString(R.string.content_desc_currency) + " "
                                            + context.getResources().getString(R.string.content_desc_not_selected);
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = accessibilityFlag;
                                        args[2] = " ";
                                        args[1] = description;
                                        args[0] = labelView;
                                        char keyChar = (char) (TextUtils.getOffsetBefore("", 0) + 15617);
                                        int keyOffset = 151 - View.MeasureSpec.getSize(0);
                                        long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                                        ((Class) ClassResolver.resolve(keyChar,
                                                keyOffset,
                                                (currentThreadTimeMillis < -1L ? -1
                                                : currentThreadTimeMillis == -1L ? 0 : 1) + 23))
                                                .getMethod("write", View.class, String.class, String.class,
                                                boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                            } else {
                                if (groupItem.isSupportsChoiceQuantities()) {
                                    if (childItem.getChecked().equalsIgnoreCase("true")) {
                                        checkBox.setChecked(true);
                                    } else {
                                        checkBox.setChecked(false);
                                    }
                                } else {
                                    checkBox.setChecked(checkState[childPosition]);
                                }
                                if (checkBox.isChecked()) {
                                    OptionView labelView = this.optionLabelView;
                                    String description = childItem.getName() + " "
                                            + context.getResources().getString(R.string.content_desc_price) + " "
                                            + childItem.getPrice() + context.getResources()
                                            .getString(R.string.content_desc_currency) + " "
                                            + context.getResources().getString(R.string.content_desc_selected);
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = accessibilityFlag;
                                        args[2] = " ";
                                        args[1] = description;
                                        args[0] = labelView;
                                        ((Class) ClassResolver.resolve((char) (15616
                                                - TextUtils.lastIndexOf("", '0', 0, 0)),
                                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 151,
                                                24 - Color.green(0)))
                                                .getMethod("write", View.class, String.class, String.class,
                                                boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                } else {
                                    OptionView labelView = this.optionLabelView;
                                    String description = childItem.getName() + " "
                                            + context.getResources().getString(R.string.content_desc_price) + " "
                                            + childItem.getPrice() + context.getResources()
                                            .getString(R.string.content_desc_currency) + " "
                                            + context.getResources().getString(R.string.content_desc_not_selected);
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = accessibilityFlag;
                                        args[2] = " ";
                                        args[1] = description;
                                        args[0] = labelView;
                                        char keyChar = (char) (15617 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        ((Class) ClassResolver.resolve(keyChar,
                                                152 - (globalActionKeyTimeout < 0L ? -1
                                                : globalActionKeyTimeout == 0L ? 0 : 1),
                                                24 - View.combineMeasuredStates(0, 0)))
                                                .getMethod("write", View.class, String.class, String.class,
                                                boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    // Same reset of the seek bar quantity and the group total as
                                    // for an unchecked box when the array already existed.
                                    seekBar.setProgress(0);
                                    childItem.setChoiceQuantity(0);
                                    childItem.setChecked("false");
                                    int childSelectedValue = childItem.getCurrentSeekBarOptionQuantity();
                                    childItem.setCurrentSeekBarOptionQuantity(0);
                                    groupItem.setCurrentSeekBarOptionGroupQuantity(groupItem.getCurrentSeekBarOptionGroupQuantity()
                                            - childSelectedValue);
                                }
                            }
                        }
                        // clickable is worked out the same way as in the checkbox layout.
                        String maxSelects = getGroupItem(groupPosition).getMaxSelects();
                        final boolean clickable;
                        if (!getGroupItem(groupPosition).isMandatory()) {
                            if (!TextUtils.isEmpty(maxSelects) && !maxSelects.equalsIgnoreCase("null")) {
                                int selectionCount;
                                try {
                                    Object[] args = {maxSelects};
                                    selectionCount = (Integer) ((Class) ClassResolver.resolve((char) (38760
                                            - Color.alpha(0)), (ViewConfiguration.getTouchSlop() >> 8) + 131,
                                            TextUtils.indexOf("", "", 0, 0) + 20))
                                            .getMethod("RemoteActionCompatParcelizer", String.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                if (selectionCount == 1) {
                                    clickable = false;
                                } else {
                                    clickable = true;
                                }
                            } else {
                                clickable = true;
                            }
                        } else {
                            clickable = false;
                        }
                        // The checkbox uses ChoiceCheckBoxClickListener; a row tap marks the group
                        // child-clicked and calls toggleRow.
                        checkBox.setOnClickListener(new ChoiceCheckBoxClickListener(this, groupItem, rowView,
                                checkBox, groupPosition, childPosition, clickable));
                        rowView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                groupItem.setChildClicked(true);
                                ExpandableOptionsAdapter.toggleRow(ExpandableOptionsAdapter.this, rowView,
                                        checkBox, groupPosition, childPosition, clickable);
                            }
                        });
                    } else {
                        // Plain checkbox rows in the seek bar layout show no scrubber or index,
                        // and their check state is mirrored from selectionState with the same
                        // default override.
                        checkBox.setVisibility(View.VISIBLE);
                        srQuantityScrubber.setVisibility(View.GONE);
                        itemId.setVisibility(View.GONE);
                        if (selectionState.containsKey(groupPosition)) {
                            boolean[] checkState = selectionState.get(groupPosition);
                            getChildItem(groupPosition, childPosition).isDefault();
                            checkBox.getTag();
                            if (checkBox.getTag() != null) {
                                checkBox.getTag();
                            }
                            if (context.getResources().getBoolean(R.bool.auto_select_defaults)
                                    && getChildItem(groupPosition, childPosition).isDefault()
                                    && !groupItem.isChildClicked()) {
                                checkState[childPosition] = true;
                                checkBox.setChecked(true);
                                checkBox.setTag(Boolean.valueOf(true));
                                if (checkBox.isChecked()) {
                                    OptionView labelView = this.optionLabelView;
                                    String description = childItem.getName() + " "
                                            + context.getResources().getString(R.string.content_desc_price) + " "
                                            + childItem.getPrice() + context.getResources()
                                            .getString(R.string.content_desc_currency) + " "
                                            + context.getResources().getString(R.string.content_desc_selected);
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = accessibilityFlag;
                                        args[2] = " ";
                                        args[1] = description;
                                        args[0] = labelView;
                                        ((Class) ClassResolver.resolve((char) (15616
                                                - TextUtils.indexOf("", '0', 0)), 150 - ImageFormat.getBitsPerPixel(0),
                                                MotionEvent.axisFromString("") + 25))
                                                .getMethod("write", View.class, String.class, String.class,
                                                boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                } else {
                                    OptionView labelView = this.optionLabelView;
                                    String description = childItem.getName() + " "
                                            + context.getResources().getString(R.string.content_desc_price) + " "
                                            + childItem.getPrice() + context.getResources()
                                            .getString(R.string.content_desc_currency) + " "
                                            + context.getResources().getString(R.string.content_desc_not_selected);
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = accessibilityFlag;
                                        args[2] = " ";
                                        args[1] = description;
                                        args[0] = labelView;
                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                        ((Class) ClassResolver.resolve((char) (15618
                                                - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                                151 - (android.os.Process.myTid() >> 22),
                                                24 - (ViewConfiguration.getScrollBarSize() >> 8)))
                                                .getMethod("write", View.class, String.class, String.class,
                                                boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                            } else {
                                // Without the override, the box mirrors the stored array entry,
                                // and nothing is written back to the option.
                                checkBox.setChecked(checkState[childPosition]);
                                if (checkBox.isChecked()) {
                                    OptionView labelView = this.optionLabelView;
                                    String description = childItem.getName() + " "
                                            + context.getResources().getString(R.string.content_desc_price) + " "
                                            + childItem.getPrice() + context.getResources()
                                            .getString(R.string.content_desc_currency) + " "
                                            + context.getResources().getString(R.string.content_desc_selected);
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = accessibilityFlag;
                                        args[2] = " ";
                                        args[1] = description;
                                        args[0] = labelView;
                                        ((Class) ClassResolver.resolve((char) (15617
                                                - Color.alpha(0)), 151 - View.MeasureSpec.getSize(0),
                                                24 - TextUtils.indexOf("", "", 0, 0)))
                                                .getMethod("write", View.class, String.class, String.class,
                                                boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                } else {
                                    OptionView labelView = this.optionLabelView;
                                    String description = childItem.getName() + " "
                                            + context.getResources().getString(R.string.content_desc_price) + " "
                                            + childItem.getPrice() + context.getResources()
                                            .getString(R.string.content_desc_currency) + " "
                                            + context.getResources().getString(R.string.content_desc_not_selected);
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = accessibilityFlag;
                                        args[2] = " ";
                                        args[1] = description;
                                        args[0] = labelView;
                                        ((Class) ClassResolver.resolve((char) (15617
                                                - View.MeasureSpec.getSize(0)),
                                                151 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                                24 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                                .getMethod("write", View.class, String.class, String.class,
                                                boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                            }
                        } else {
                            // First bind of the group: a fresh all-false array, then the default
                            // override or mirroring.
                            boolean[] checkState = new boolean[getChildrenCount(groupPosition)];
                            selectionState.put(groupPosition, checkState);
                            if (context.getResources().getBoolean(R.bool.auto_select_defaults)
                                    && getChildItem(groupPosition, childPosition).isDefault()
                                    && !groupItem.isChildClicked()) {
                                checkState[childPosition] = true;
                                checkBox.setChecked(true);
                                checkBox.setTag(Boolean.valueOf(true));
                                if (checkBox.isChecked()) {
                                    OptionView labelView = this.optionLabelView;
                                    String description = childItem.getName() + " "
                                            + context.getResources().getString(R.string.content_desc_price) + " "
                                            + childItem.getPrice() + context.getResources()
                                            .getString(R.string.content_desc_currency) + " "
                                            + context.getResources().getString(R.string.content_desc_selected);
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = accessibilityFlag;
                                        args[2] = " ";
                                        args[1] = description;
                                        args[0] = labelView;
                                        ((Class) ClassResolver.resolve((char) (15617
                                                - (android.os.Process.myTid() >> 22)),
                                                151 - KeyEvent.normalizeMetaState(0),
                                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 24))
                                                .getMethod("write", View.class, String.class, String.class,
                                                boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                } else {
                                    OptionView labelView = this.optionLabelView;
                                    String description = childItem.getName() + " "
                                            + context.getResources().getString(R.string.content_desc_price) + " "
                                            + childItem.getPrice() + context.getResources()
                                            .getString(R.string.content_desc_currency) + " "
                                            + context.getResources().getString(R.string.content_desc_not_selected);
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = accessibilityFlag;
                                        args[2] = " ";
                                        args[1] = description;
                                        args[0] = labelView;
                                        ((Class) ClassResolver.resolve((char) (15617
                                                - Color.blue(0)),
                                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 151,
                                                Gravity.getAbsoluteGravity(0, 0) + 24))
                                                .getMethod("write", View.class, String.class, String.class,
                                                boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                            } else {
                                checkBox.setChecked(checkState[childPosition]);
                                if (checkBox.isChecked()) {
                                    OptionView labelView = this.optionLabelView;
                                    String description = childItem.getName() + " "
                                            + context.getResources().getString(R.string.content_desc_price) + " "
                                            + childItem.getPrice() + context.getResources()
                                            .getString(R.string.content_desc_currency) + " "
                                            + context.getResources().getString(R.string.content_desc_selected);
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = accessibilityFlag;
                                        args[2] = " ";
                                        args[1] = description;
                                        args[0] = labelView;
                                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        ((Class) ClassResolver.resolve((char) (15616
                                                - (packedPositionForChild < 0L ? -1
                                                : packedPositionForChild == 0L ? 0 : 1)),
                                                151 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                                24 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                                                .getMethod("write", View.class, String.class, String.class,
                                                boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                } else {
                                    OptionView labelView = this.optionLabelView;
                                    String description = childItem.getName() + " "
                                            + context.getResources().getString(R.string.content_desc_price) + " "
                                            + childItem.getPrice() + context.getResources()
                                            .getString(R.string.content_desc_currency) + " "
                                            + context.getResources().getString(R.string.content_desc_not_selected);
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = accessibilityFlag;
                                        args[2] = " ";
                                        args[1] = description;
                                        args[0] = labelView;
                                        char keyChar = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 15618);
                                        float length = PointF.length(0.0F, 0.0F);
                                        ((Class) ClassResolver.resolve(keyChar,
                                                (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 151,
                                                24 - (KeyEvent.getMaxKeyCode() >> 16)))
                                                .getMethod("write", View.class, String.class, String.class,
                                                boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                            }
                        }
                        // Same clickable rule as for choice-quantity rows.
                        String maxSelects = getGroupItem(groupPosition).getMaxSelects();
                        getGroupItem(groupPosition).getDescription();
                        getGroupItem(groupPosition).isMandatory();
                        final boolean clickable;
                        if (!getGroupItem(groupPosition).isMandatory()) {
                            if (!TextUtils.isEmpty(maxSelects) && !maxSelects.equalsIgnoreCase("null")) {
                                int selectionCount;
                                try {
                                    Object[] args = {maxSelects};
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    selectionCount = (Integer) ((Class) ClassResolver.resolve((char) (38760
                                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                                            Color.green(0) + 131, 19 - TextUtils.lastIndexOf("", '0')))
                                            .getMethod("RemoteActionCompatParcelizer", String.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                if (selectionCount == 1) {
                                    clickable = false;
                                } else {
                                    clickable = true;
                                }
                            } else {
                                clickable = true;
                            }
                        } else {
                            clickable = false;
                        }
                        // A View keeps only its latest OnClickListener, so the identical listener
                        // set again below replaces this one.
                        rowView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                groupItem.setChildClicked(true);
                                ExpandableOptionsAdapter.toggleRow(ExpandableOptionsAdapter.this, rowView,
                                        checkBox, groupPosition, childPosition, clickable);
                            }
                        });
                        // The row is described with the option name and "checkbox", and then again
                        // with "checkbox selected" or "checkbox unselected" according to the box
                        // state.
                        String name = childItem.getName();
                        try {
                            Object[] args = new Object[4];
                            args[3] = accessibilityFlag;
                            args[2] = "checkbox";
                            args[1] = name;
                            args[0] = rowView;
                            ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getDoubleTapTimeout()
                                    >> 16) + 15617), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 151,
                                    23 - TextUtils.lastIndexOf("", '0', 0)))
                                    .getMethod("write", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        rowView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                groupItem.setChildClicked(true);
                                ExpandableOptionsAdapter.toggleRow(ExpandableOptionsAdapter.this, rowView,
                                        checkBox, groupPosition, childPosition, clickable);
                            }
                        });
                        if (checkBox.isChecked()) {
                            String selectedName = childItem.getName();
                            try {
                                Object[] args = new Object[4];
                                args[3] = accessibilityFlag;
                                args[2] = "checkbox selected";
                                args[1] = selectedName;
                                args[0] = rowView;
                                ((Class) ClassResolver.resolve((char) (15616
                                        - TextUtils.lastIndexOf("", '0', 0)),
                                        ExpandableListView.getPackedPositionChild(0L) + 152,
                                        View.getDefaultSize(0, 0) + 24))
                                        .getMethod("write", View.class, String.class, String.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            String selectedName = childItem.getName();
                            try {
                                Object[] args = new Object[4];
                                args[3] = accessibilityFlag;
                                args[2] = "checkbox unselected";
                                args[1] = selectedName;
                                args[0] = rowView;
                                ((Class) ClassResolver.resolve((char) (15617
                                        - Color.green(0)), 150 - ExpandableListView.getPackedPositionChild(0L),
                                        Color.blue(0) + 24))
                                        .getMethod("write", View.class, String.class, String.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        // The description is refreshed on every check change. onCheckedChanged
                        // cannot declare checked exceptions, so failures pass through the
                        // anonymous class's own rethrow.
                        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                                try {
                                    Boolean changeFlag = false;
                                    if (isChecked) {
                                        String changedName = childItem.getName();
                                        try {
                                            Object[] args = new Object[4];
                                            args[3] = changeFlag;
                                            args[2] = "checkbox selected";
                                            args[1] = changedName;
                                            args[0] = rowView;
                                            ((Class) ClassResolver.resolve((char) (15617
                                                    - View.resolveSize(0, 0)), 151 - Color.red(0),
                                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 24))
                                                    .getMethod("write", View.class, String.class, String.class,
                                                    boolean.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    } else {
                                        String changedName = childItem.getName();
                                        try {
                                            Object[] args = new Object[4];
                                            args[3] = changeFlag;
                                            args[2] = "checkbox unselected";
                                            args[1] = changedName;
                                            args[0] = rowView;
                                            ((Class) ClassResolver.resolve((char) (15617
                                                    - (ViewConfiguration.getLongPressTimeout() >> 16)),
                                                    151 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 24))
                                                    .getMethod("write", View.class, String.class, String.class,
                                                    boolean.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    }
                                } catch (Throwable undeclared) {
                                    throw rethrow(undeclared);
                                }
                            }

                            // Same erased cast as the outer rethrow, so the original Throwable
                            // escapes unchecked.
                            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                                throw (T) thrown;
                            }
                        });
                    }
                } else {
                    // For an unavailable option, the header gets the unavailable suffix, and a
                    // state array is created only if the group has none.
                    header.setText(childItem.getName() + context.getResources()
                            .getString(R.string.unavailable_suffix));
                    HashMap<Integer, boolean[]> map = this.selectionState;
                    if (map != null && !map.containsKey(groupPosition)) {
                        boolean[] checkState = new boolean[getChildrenCount(groupPosition)];
                        this.selectionState.put(groupPosition, checkState);
                    }
                }
                // Stores the box state as the row tag for both available and unavailable options.
                rowView.setTag(Boolean.valueOf(checkBox.isChecked()));
            }
            return rowView;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
}
