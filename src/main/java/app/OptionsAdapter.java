/*
 * Binds a list of option groups, each holding Option children, to an ExpandableListView. Each
 * group header gets margins, an expand or collapse indicator, a spoken-style hint and a
 * comma-joined summary of the chosen option names. A header is hidden when its size or option
 * conditions are not met. Selection state is kept in three places: the selections map (group index
 * to one boolean per option), the selectedKeys strings of the form "description:name", and each
 * Option's checked string. toggleOption, setSelected and the seek bar listeners change this state,
 * and refreshChecked and updateChecked copy the arrays back into the options. Several steps pass
 * views, messages or lists to helpers looked up through ClassResolver and called by reflection.
 */
package app;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import common.ClassResolver;
import android.os.Process;
import android.os.SystemClock;
import android.widget.CheckBox;
import android.widget.SeekBar;
import java.util.HashMap;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Handler;

/**
 * getGroupView and joinSelected read the items list, while the selection, seek bar and level
 * methods read the separate groups list, so a group index means something only relative to the
 * list a method uses.
 */
public class OptionsAdapter extends BaseExpandableListAdapter {
    /**
     * Builds one group header. It recycles or inflates the row, applies margins, sets the title
     * and its hint through reflective write calls, and, when the show_group_summary resource is
     * true, fills the summary text. It then decides whether the container stays visible from the
     * size filter and the option conditions. Every Throwable, including the cause of a failed
     * reflective call, is rethrown unchanged through sneakyThrow.
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        try {
            OptionGroup group = (OptionGroup) getGroup(groupPosition);
            group.getDescription();
            group.getOptionConditionsItemList();
            // Passed as the final Boolean argument to the write calls on the collapsed path; the
            // expanded path and the title call pass true instead.
            Boolean immediate = false;
            View groupView;
            // Reuses the recycled row when the list offers one, so the finds below run against
            // either a fresh or a reused view. Inflating with attachToRoot false leaves attaching
            // to the ExpandableListView.
            if (convertView == null) {
                groupView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_option_group, parent, false);
            } else {
                groupView = convertView;
            }

            View divider = groupView.findViewById(R.id.divider);
            TextView selectedText = (TextView) groupView.findViewById(R.id.selected_options);
            TextView titleText = (TextView) groupView.findViewById(R.id.group_title);
            ImageView indicator = (ImageView) groupView.findViewById(R.id.group_indicator);
            RelativeLayout container = (RelativeLayout) groupView.findViewById(R.id.group_container);
            RelativeLayout.LayoutParams containerParams = (RelativeLayout.LayoutParams) container.getLayoutParams();
            int horizontal = this.marginHorizontal;
            int vertical = this.marginVertical;
            // Only the outer container gets the full horizontal and vertical margins; the inner
            // views are set further down.
            containerParams.setMargins(horizontal, vertical, horizontal, vertical);
            container.setLayoutParams(containerParams);
            Context localContext = this.context;
            // Helper classes are resolved at runtime and invoked reflectively
            long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
            // The value is read from a static field, hence the null receiver, and is passed as the
            // String argument of the next reflective call.
            Object fieldValue = ((Class) ClassResolver.resolve((char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 38759), 131 - (ViewConfiguration.getEdgeSlop() >> 16), (ViewConfiguration.getEdgeSlop() >> 16) + 20)).getField("IconCompatParcelizer").get(null);
            try {
                // Calls a static method with the context, the field value and a one-element array
                // holding the title view. The catch unwraps InvocationTargetException through
                // getCause, so the helper's own exception surfaces; lookup failures with no cause
                // are rethrown as they are.
                float length = PointF.length(0.0F, 0.0F);
                ((Class) ClassResolver.resolve((char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 38760), 179 - android.text.AndroidCharacter.getMirror('0'), Color.argb(0, 0, 0, 0) + 20)).getMethod("RemoteActionCompatParcelizer", new Class[] { Context.class, String.class, View[].class }).invoke(null, new Object[] { localContext, fieldValue, new View[] { titleText } });
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The colour comes from resources on each bind because a recycled row may carry any
            // earlier state.
            titleText.setTextColor(this.context.getResources().getColor(R.color.group_title_text));
            titleText.setText(group.getDescription());
            String description = group.getDescription();
            try {
                // Hands the title view, the description, the tag "heading" and true to a static
                // write method on a resolved class; failures are unwrapped the same way as above.
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                ((Class) ClassResolver.resolve((char) (15618 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)), Drawable.resolveOpacity(0, 0) + 151, 24 - View.MeasureSpec.getSize(0))).getMethod("write", new Class[] { View.class, String.class, String.class, Boolean.TYPE }).invoke(null, new Object[] { titleText, description, "heading", Boolean.valueOf(true) });
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) titleText.getLayoutParams();
            horizontal = this.marginHorizontal;
            vertical = this.marginVertical;
            // Multiplying by zero gives 0 whatever the margins are, so the title sits with no
            // margins inside the container.
            int noHorizontal = horizontal * 0;
            int noVertical = vertical * 0;
            titleParams.setMargins(noHorizontal, noVertical, noHorizontal, noVertical);
            titleText.setLayoutParams(titleParams);
            RelativeLayout.LayoutParams selectedParams = (RelativeLayout.LayoutParams) selectedText.getLayoutParams();
            // The summary gets half the vertical margin above and below; integer division rounds
            // down, so a marginVertical of 15 gives 7.
            selectedParams.setMargins(0, this.marginVertical / 2, 0, this.marginVertical / 2);
            selectedText.setLayoutParams(selectedParams);
            RelativeLayout.LayoutParams indicatorParams = (RelativeLayout.LayoutParams) indicator.getLayoutParams();
            horizontal = this.marginHorizontal * 0;
            vertical = this.marginVertical * 0;
            // The indicator gets a fixed top margin of 8 and a size of 60 by 60. LayoutParams take
            // pixels, so these do not scale with screen density.
            indicatorParams.setMargins(horizontal, 8, horizontal, vertical);
            indicatorParams.width = 60;
            indicatorParams.height = 60;
            indicator.setLayoutParams(indicatorParams);
            // When this resource is false, the header returns with only the title and margins set,
            // and no summary, hint or visibility logic runs.
            if (this.context.getResources().getBoolean(R.bool.show_group_summary))
            {
                // Returning here keeps joinSelected from indexing into an empty list.
                if (this.items.isEmpty()) {
                    return groupView;
                }
                // joinSelected appends into the shared selectedNames list, which is cleared at the
                // end of this branch so the next header starts empty.
                String selection = joinSelected(this.items, groupPosition);
                if (selection.length() == 0)
                {
                    selectedText.setVisibility(View.GONE);
                    divider.setVisibility(View.GONE);
                }
                // loadItems runs only while the loaded flag is false.
                if (!this.loaded) {
                    loadItems();
                }
                // A collapsed group shows its summary and divider. When no names were joined it
                // falls back to the group's stored selected option, so a group can still show a
                // value its options do not mark.
                if (!isExpanded)
                {
                    selectedText.setVisibility(View.VISIBLE);
                    divider.setVisibility(View.VISIBLE);
                    indicator.setImageResource(R.drawable.ic_group_collapsed);
                    if (TextUtils.isEmpty(selection)) {
                        selection = group.getSelectedOption();
                    }
                    selectedText.setText(selection);
                    String hint;
                    // The hint depends on whether the summary ended up empty. With no selection it
                    // is the prefix, the description and the multiple or single wording, chosen by
                    // isMultiSelect. Otherwise it has the form "description ,label selection"; for
                    // example "Crust" with "Thin" reads "Crust ,<selected label> Thin".
                    if (TextUtils.isEmpty(selectedText.getText().toString())) {
                        if (group.isMultiSelect())
                        {
                            hint = this.context.getResources().getString(R.string.option_hint_prefix) + " " + group.getDescription() + " " + this.context.getResources().getString(R.string.option_hint_multiple);
                            // Passes the title, the hint, an empty string and the immediate flag
                            // (false) to the resolved write method.
                            try {
                                ((Class) ClassResolver.resolve((char) (15616 - TextUtils.indexOf("", '0')), Color.alpha(0) + 151, 24 - (ViewConfiguration.getKeyRepeatDelay() >> 16))).getMethod("write", new Class[] { View.class, String.class, String.class, Boolean.TYPE }).invoke(null, new Object[] { titleText, hint, "", immediate });
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        else
                        {
                            hint = this.context.getResources().getString(R.string.option_hint_prefix) + " " + group.getDescription() + " " + this.context.getResources().getString(R.string.option_hint_single);
                            // Same call as the multi-select case, only with the single-select hint
                            // text.
                            try {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                ((Class) ClassResolver.resolve((char) (15617 + (ViewConfiguration.getScrollBarFadeDuration() >> 16)), (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 150, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 24)).getMethod("write", new Class[] { View.class, String.class, String.class, Boolean.TYPE }).invoke(null, new Object[] { titleText, hint, "", immediate });
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    } else if ((selectedText.getText().toString() != null) && (selectedText.getText().toString().length() > 0)) {
                        hint = group.getDescription() + " ," + this.context.getResources().getString(R.string.option_selected_label) + " " + selection;
                        try {
                            // Sends the selected-state hint to the same write method, again with
                            // an empty third argument and immediate false.
                            long uptimeMillis = android.os.SystemClock.uptimeMillis();
                            ((Class) ClassResolver.resolve((char) (15617 - (ViewConfiguration.getPressedStateDuration() >> 16)), ExpandableListView.getPackedPositionChild(0L) + 152, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 23)).getMethod("write", new Class[] { View.class, String.class, String.class, Boolean.TYPE }).invoke(null, new Object[] { titleText, hint, "", immediate });
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                }
                else
                {
                    // An expanded group always uses the multiple-choice hint wording, whatever
                    // isMultiSelect says, and passes true as the last argument.
                    String hint = this.context.getResources().getString(R.string.option_hint_prefix) + " " + group.getDescription() + " " + this.context.getResources().getString(R.string.option_hint_multiple);
                    try {
                        ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getEdgeSlop() >> 16) + 15617), TextUtils.indexOf("", '0') + 152, 24 - (android.os.Process.myTid() >> 22))).getMethod("write", new Class[] { View.class, String.class, String.class, Boolean.TYPE }).invoke(null, new Object[] { titleText, hint, "", Boolean.valueOf(true) });
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Expanding hides the summary and clears the group's stored selected option,
                    // so a later collapse rebuilds the summary only from the joined option names.
                    selectedText.setVisibility(View.GONE);
                    divider.setVisibility(View.GONE);
                    group.setSelectedOption(null);
                    indicator.setImageResource(R.drawable.ic_group_expanded);
                }
                boolean sizeMatches;
                // Only the group described exactly "Size" feeds the filter. The first non-empty
                // selection sets sizeFilter, and later it is replaced only when the current
                // selection is empty. Example: "Large" is chosen first, so sizeFilter becomes
                // "Large"; a later selection of "Small" leaves it at "Large".
                if (group.getDescription().equals("Size"))
                {
                    if (TextUtils.isEmpty(this.sizeFilter)) {
                        this.sizeFilter = selection;
                    } else if (TextUtils.isEmpty(selection)) {
                        this.sizeFilter = group.getSelectedOption();
                    }
                }
                // A group restricted to certain sizes only matches when the chosen size is one of them
                if ((isExpanded) || (TextUtils.isEmpty(this.sizeFilter)))
                {
                    // An expanded group or an empty filter counts as a size match, so size
                    // conditions only hide collapsed groups once a size is known.
                    sizeMatches = true;
                }
                else if ((group.getSizeConditions() != null) && (group.getSizeConditions().size() > 0))
                {
                    // The loop stops at the first case-insensitive match and leaves the container
                    // visible. Each mismatch before it sets GONE and false. Example: conditions
                    // ["Small", "Large"] with filter "large" fail at k=0 and match at k=1, so
                    // sizeMatches ends true.
                    sizeMatches = true;
                    for (int k = 0; k < group.getSizeConditions().size(); k++) {
                        if (this.sizeFilter.equalsIgnoreCase((String) group.getSizeConditions().get(k)))
                        {
                            sizeMatches = true;
                            container.setVisibility(View.VISIBLE);
                            break;
                        }
                        container.setVisibility(View.GONE);
                        sizeMatches = false;
                    }
                }
                else
                {
                    sizeMatches = true;
                    container.setVisibility(View.VISIBLE);
                }
                container.setVisibility(View.GONE);
                // A group the data marks as unselected, or one failing the size check, is hidden
                // before any option conditions are looked at.
                if ((!group.isSelected()) || (!sizeMatches))
                {
                    container.setVisibility(View.GONE);
                }
                else if ((group.getOptionConditionsItemList() != null) && (!group.getOptionConditionsItemList().isEmpty()))
                {
                    // Each inner list holds conditions whose keys are compared against
                    // selectedKeys in the same "group:value" form that toggleOption builds. One
                    // matching condition anywhere shows the group. The break leaves only the inner
                    // loop, so the outer loop goes on to the remaining lists.
                    boolean conditionMet = false;
                    for (Iterator<List<OptionCondition>> conditionLists = group.getOptionConditionsItemList().iterator(); conditionLists.hasNext();) {
                        for (OptionCondition condition : conditionLists.next()) {
                            if (this.selectedKeys.contains(condition.getOptionGroup() + ":" + condition.getOptionValue()))
                            {
                                conditionMet = true;
                                container.setVisibility(View.VISIBLE);
                                break;
                            }
                        }
                    }
                    // When no condition matches, the item is marked unselected, so on the next
                    // bind the isSelected check above hides it straight away.
                    if (!conditionMet) {
                        this.items.get(groupPosition).setSelected(false);
                    }
                }
                else
                {
                    // A group without option conditions follows the size result alone.
                    if (sizeMatches) {
                        container.setVisibility(View.VISIBLE);
                    } else {
                        container.setVisibility(View.GONE);
                    }
                }
                // Resets the scratch list that joinSelected filled for this header.
                this.selectedNames.clear();
            }
            return groupView;
        }
        catch (Throwable throwable)
        {
            // Any Throwable, checked ones included, goes back out through sneakyThrow. This is needed
            // because getGroupView cannot declare checked exceptions.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns the names of the chosen options in the group at position, joined with ", ", or ""
     * when the list is empty. Names are appended to the selectedNames field, so the result also
     * contains anything left there by an earlier call that was not cleared. The pizzaCustomisation
     * branch reads the items parameter and the other branches read the field; getGroupView passes
     * the field itself.
     */
    private String joinSelected(List<OptionGroup> items, int position)
    {
        if (items.size() > 0) {
            int i;
            // For pizza customisation, an option counts as chosen when its side string is not
            // empty, whatever its checked or size values are.
            if (items.get(position).getCategoryType().equalsIgnoreCase("pizzaCustomisation"))
            {
                for (i = 0; i < items.get(position).getOptions().size(); i++) {
                    if (!((Option) items.get(position).getOptions().get(i)).getPizzaCustomizationSide().equalsIgnoreCase("")) {
                        this.selectedNames.add(((Option) items.get(position).getOptions().get(i)).getName());
                    }
                }
                return TextUtils.join(", ", this.selectedNames);
            }
            for (i = 0; i < this.items.get(position).getOptions().size(); i++) {
                if (this.items.get(position).getCategoryType().equalsIgnoreCase("quantityEnabled"))
                {
                    // isSelected returns a nullable Boolean. Null means the option was never
                    // touched, so it falls back to isDefault; otherwise the explicit value
                    // decides.
                    if (((((Option) this.items.get(position).getOptions().get(i)).isSelected() == null) && (((Option) this.items.get(position).getOptions().get(i)).isDefault())) || (
                            (((Option) this.items.get(position).getOptions().get(i)).isSelected() != null) && (((Option) this.items.get(position).getOptions().get(i)).isSelected())))
                    {
                        String optionSize = ((Option) this.items.get(position).getOptions().get(i)).getSize();
                        // Options without a size always count. Sized options count only when their
                        // size equals sizeFilter, ignoring case. Example: with the filter "large",
                        // options A (no size), B ("Large") and C ("Small") all selected give "A,
                        // B".
                        if ((TextUtils.isEmpty(optionSize)) || (optionSize.equalsIgnoreCase(this.sizeFilter))) {
                            this.selectedNames.add(((Option) this.items.get(position).getOptions().get(i)).getName());
                        }
                    }
                }
                else if (((Option) this.items.get(position).getOptions().get(i)).getChecked().equalsIgnoreCase("true"))
                {
                    String optionSize = ((Option) this.items.get(position).getOptions().get(i)).getSize();
                    if ((TextUtils.isEmpty(optionSize)) || (optionSize.equalsIgnoreCase(this.sizeFilter))) {
                        this.selectedNames.add(((Option) this.items.get(position).getOptions().get(i)).getName());
                    }
                }
            }
            return TextUtils.join(", ", this.selectedNames);
        }
        return "";
    }

    public interface Listener
    {
        void onReset();

        void onUpdate();
    }

    /**
     * Keys of the form "group description:option name" for chosen options. getGroupView tests
     * option conditions against them, and toggleOption and addKey maintain them.
     */
    private List<String> selectedKeys;
    /**
     * Gates the single loadItems call in getGroupView.
     */
    private boolean loaded;
    /**
     * The size chosen in the "Size" group. joinSelected filters option names by it, and
     * getGroupView tests size conditions against it.
     */
    String sizeFilter;

    /**
     * Used for resources, and passed on as the Context argument of the reflective helpers.
     */
    private Context context;
    /**
     * Groups rendered by getGroupView, indexed by group position.
     */
    private List<OptionGroup> items;
    OptionsHolder holder;
    /**
     * Scratch list that joinSelected fills and getGroupView clears after each summary pass.
     */
    List<String> selectedNames = new ArrayList<>();

    /**
     * Pixel margins applied to the group container; the title and indicator ignore them, and the
     * summary uses half the vertical one.
     */
    private int marginHorizontal;
    private int marginVertical;



    public interface ChangeListener {
        void onChanged();

        void reset();
    }

    private static final String TAG = OptionsAdapter.class.getSimpleName();
    List<String> names = new ArrayList<>();
    int itemCount;
    /**
     * Progress captured when a drag on a seek bar starts.
     */
    private int touchProgress;
    Setting setting;
    /**
     * Decoration strings picked by findGroupDecorations. They default to "left" and "right" when
     * the group has no matching entries.
     */
    private String leftToken;
    private String rightToken;
    /**
     * When false, updateVisibility leaves the level layout untouched.
     */
    private boolean levelsVisible;
    /**
     * Together with the bar being shown, this decides whether onStopTrackingTouch keeps a running
     * group total.
     */
    private boolean seekBarEnabled;
    /**
     * When false, onStopTrackingTouch takes the simple path that stores the quantity and returns.
     */
    private boolean choiceMode;
    /**
     * Groups indexed the same way as the selections map. The selection, seek bar and level methods
     * all read this list.
     */
    private List<OptionGroup> groups;
    /**
     * Maps a group description to strings that findGroupDecorations scans for left and right
     * tokens.
     */
    private HashMap<String, List<String>> groupDecorations;

    private HashMap<Integer, boolean[]> groupFlags;
    /**
     * Index of the first default level item, set by findDefaultIndex. A seek bar is reset to it
     * when a drag pushes the group total over its maximum.
     */
    private int defaultPosition;

    /**
     * Level entries that stepOption moves through; their names become the level label.
     */
    private List<OptionItem> optionItems;

    /**
     * For a group with levels, flags only the option at childPosition with isLevelChanged "true"
     * and every other option "false". The flags are strings, and stepOption compares them with
     * equals("true"). Returns the groups list itself rather than a copy.
     */
    private List<OptionGroup> markSelectedOption(int groupPosition, int childPosition) {

        OptionGroup group = getOptionGroup(groupPosition);

        if (group.getOptionLevel() != null
                && group.getOptionLevel().getLevels().size() > 0) {

            for (int i = 0; i < groups.get(groupPosition).getOptions().size(); i++) {
                if (i == childPosition) {
                    groups.get(groupPosition).getOptions().get(i).setIsLevelChanged("true");
                } else {
                    groups.get(groupPosition).getOptions().get(i).setIsLevelChanged("false");
                }
            }
        }

        return groups;
    }

    /**
     * Moves selectedOption's level position by one and shows the matching optionItems name.
     * "Right" steps up while the new position is below the size of optionItems; any other
     * direction steps down while it stays at 0 or above. The step is applied once for each option
     * flagged "true", across all groups. Example: with 3 items at position 1, Right shows item 2;
     * another Right tries 3, which is not below 3, so nothing changes.
     */
    private void stepOption(TextView levelDesc, String dir, Option selectedOption) {

        for (int i = 0; i < groups.size(); i++) {
            for (int j = 0; j < groups.get(i).getOptions().size(); j++) {
                if (groups.get(i).getOptions().get(j).getIsLevelChanged().equals("true")) {
                    // With optionItems null, no_levels stays -1, so a Right step fails the check
                    // for any position of 0 or above and nothing moves.
                    int no_levels = -1;
                    if (dir.equals("Right")) {
                        if (optionItems != null) {
                            no_levels = optionItems.size();
                        }
                        int pos = selectedOption.getOptionLevelDefaultPos() + 1;
                        if (pos < no_levels) {
                            selectedOption.setOptionLevelDefaultPos(pos);
                            levelDesc.setText(optionItems.get(pos).getName());
                        }
                    } else {
                        int pos = selectedOption.getOptionLevelDefaultPos() - 1;
                        if (pos > -1) {
                            selectedOption.setOptionLevelDefaultPos(pos);
                            levelDesc.setText(optionItems.get(pos).getName());
                        }
                    }
                }
            }
        }
    }

    /**
     * Acts only while levelsVisible is true. The layout is shown only when the group has at least
     * one level and the checkbox is checked; every other case hides it.
     */
    final void updateVisibility(int groupPosition, CheckBox cb, RelativeLayout layout) {
        OptionGroup group = getOptionGroup(groupPosition);
        if (levelsVisible) {
            if (group.getOptionLevel() != null
                    && group.getOptionLevel().getLevels().size() > 0) {
                if (cb.isChecked()) {
                    layout.setVisibility(View.VISIBLE);
                } else {
                    layout.setVisibility(View.GONE);
                }
            } else {
                layout.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Returns the index of the first default item and stores it in defaultPosition. With no
     * default it returns -1 and leaves defaultPosition unchanged. Example: defaults [false, true,
     * true] give 1.
     */
    private int findDefaultIndex(List<OptionItem> optionItems) {

        int result = 0;
        for (OptionItem optionItem : optionItems) {
            if (optionItem.isDefault()) {
                defaultPosition = result;
                return result;
            }
            result++;
        }
        return -1;
    }

    /**
     * Sets up one option's slider. The maximum is the group's max choice quantity, the label shows
     * it, and the starting progress comes from the stored quantity or the default rule. A listener
     * records the final value when a drag stops.
     */
    private void bindSeekBar(
            final SliderView seekBar,
            OptionGroup group,
            final Option option,
            LabelView maxChoiceLabel,
            final LabelView seekBarValueLabel) {

        String choicequantityincrement = group.getChoicequantityincrement();
        String maxChoiceQty = group.getMaxChoiceQuantity();
        String minChoiceQty = group.getMinChoiceQuantity();
        String maxSelects = group.getMaxSelects();
        String minSelects = group.getMinSelects();
        boolean mandatory = group.isMandatory();

        int maxChoice = 0;
        int intChoiceQuantityIncrement = 1;


        // A max that is not numeric falls back to 0, which makes the bar's maximum 0.
        if (maxChoiceQty != null) {
            try {
                maxChoice = Integer.parseInt(maxChoiceQty);
            } catch (Exception ignored) {
                maxChoice = 0;
            }
        }
        if (minChoiceQty != null) {
            try {
                Integer.parseInt(minChoiceQty);
            } catch (Exception ignored) {
            }
        }
        // A non-numeric increment falls back to a step of 1.
        if (choicequantityincrement != null) {
            try {
                intChoiceQuantityIncrement = Integer.parseInt(choicequantityincrement);
            } catch (Exception ignored) {
                intChoiceQuantityIncrement = 1;
            }
        }

        int intMax = 0;
        int intMin = 0;
        if (maxSelects != null) {
            try {
                intMax = Integer.parseInt(maxSelects);
            } catch (NumberFormatException ignored) {
            }
        }
        if (minSelects != null) {
            try {
                intMin = Integer.parseInt(minSelects);
            } catch (NumberFormatException ignored) {
            }
        }
        // A group counts as required when it is mandatory with maxSelects 1, 0 or unparseable, or
        // when maxSelects and minSelects are both 1. Example: mandatory false with max "1" and min
        // "1" gives true; mandatory true with max "3" gives false.
        boolean required = (mandatory && (intMax == 1 || intMax == 0)) || (intMax == 1 && intMin == 1);


        maxChoiceLabel.setText(String.valueOf(maxChoice));

        seekBar.setMax(maxChoice);

        // A stored quantity replaces the step with quantity divided by the step. Example: a
        // quantity of 4 with a step of 2 gives 2.
        if (option.getChoiceQuantity() > 0) {
            final int progress = option.getChoiceQuantity();
            intChoiceQuantityIncrement = progress / intChoiceQuantityIncrement;
        }

        // incrementProgressBy adds the value to the current progress, before the progress is set
        // outright below.
        seekBar.incrementProgressBy(intChoiceQuantityIncrement);

        // On the first bind of a default option, before any child in the group was clicked, and
        // when SELECT_FIRST is set, the bar, the quantity and the checked string all take the step
        // value. After a click, the bar shows the stored quantity. setProgress clamps to the bar's
        // maximum.
        if (!group.isChildClicked() && option.isDefault() && context.getResources()
                .getBoolean(ResourceIds.Bools.SELECT_FIRST)) {
            seekBar.setProgress(intChoiceQuantityIncrement);
            option.setChoiceQuantity(intChoiceQuantityIncrement);
            option.setChecked("true");
        } else {
            seekBar.setProgress(option.getChoiceQuantity());
        }


        seekBarValueLabel.setText(String.valueOf(option.getChoiceQuantity()));

        // Final copy of the required flag so the anonymous listener can read it.
        final boolean isGroupMandatory = required;

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            // Every progress change, from the user or from code, is passed to updateFlag together
            // with the fromUser flag.
            @Override
            public void onProgressChanged(SeekBar seekBar, int progressValue, boolean fromUser) {
                updateFlag(OptionsAdapter.this, fromUser);

            }

            // Stores the progress at the start of the drag in the adapter's touchProgress field.
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                seekBar.getProgress();
                touchProgress = seekBar.getProgress();


            }

            // Handles a finished drag. Without choiceMode it stores the quantity and returns.
            // Otherwise, when the bar is shown and enabled, it keeps the group's running total,
            // checks it against the max choice quantity, and rolls back on overflow.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                seekBar.getProgress();
                int progress = seekBar.getProgress();
                boolean showErrorMessage = false;
                boolean isGroupMandatoryOptionSelected = false;


                if (!choiceMode) {
                    // In a required group, a quantity on this option is refused when any other
                    // option already has a quantity above 0. The bar snaps back to 0 and a message
                    // is shown, so at most one option holds a quantity.
                    if (isGroupMandatory) {
                        List<Option> options = group.getOptions();

                        if (options != null) {

                            isGroupMandatoryOptionSelected = false;
                            for (Option option1 : options) {
                                if (option1 != option && option1.getChoiceQuantity() > 0) {
                                    isGroupMandatoryOptionSelected = true;
                                    break;
                                }
                            }

                            if (isGroupMandatoryOptionSelected) {
                                seekBar.setProgress(0);
                                progress = 0;
                                showErrorMessage = true;

                            }
                        }

                    }
                    // The checked string follows the final progress: "true" above 0, "false" at 0.
                    option.setChoiceQuantity(progress);

                    if (progress > 0) {
                        option.setChecked("true");
                    } else {
                        option.setChecked("false");

                    }
                    // Marks the group as touched, so later binds stop applying the SELECT_FIRST
                    // default.
                    group.setChildClicked(true);
                    if (getListener(OptionsAdapter.this) != null)
                        getListener(OptionsAdapter.this).onChanged();

                    if (showErrorMessage) {
                        // The message text is fixed to the 1 and 1 bounds whatever the group's
                        // limits are.
                        String message = "Please select between 1 and 1 options for " + group.getDescription();
                        // Hands the context and message to a helper class resolved at runtime.
                        try {
                            // The argument order, context then message, matches the Context and
                            // String parameter types requested from getMethod.
                            Object[] args = new Object[2];
                            args[1] = message;
                            args[0] = context;
                            char key = (char) ((Process.myTid() >> 22) + 38760);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            ((Class<?>) ClassResolver.resolve(key,
                                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 130,
                                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 19))
                                    .getMethod("MediaBrowserCompat$MediaItem", Context.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw sneakyThrow(cause);
                            }
                            throw sneakyThrow(e);
                        }

                    }

                    // Returning here keeps the total-tracking path below from running when
                    // choiceMode is false.
                    return;
                }

                // When the bar is hidden or seekBarEnabled is false, nothing in this path changes
                // the option or the group.
                if (seekBar.isShown() && seekBarEnabled) {


                    // Replace this option's previous quantity in the group total with the new progress;
                    // the old values are kept to roll back when the group maximum is exceeded.
                    int currentptionQuantity = option.getCurrentSeekBarOptionQuantity();
                    // Both branches below take the option's old quantity off the total and add the
                    // new one. Example: a total of 5 with this option at 2, dragged to 4, gives 5
                    // - 2 + 4 = 7. With no earlier quantity the progress is simply added: 5 + 3 =
                    // 8.
                    int currentOptionGroupQty = group.getCurrentSeekBarOptionGroupQuantity();

                    if (option.getCurrentSeekBarOptionQuantity() > 0) {

                        if (progress > option.getCurrentSeekBarOptionQuantity()) {
                            group.setCurrentSeekBarOptionGroupQuantity(group.getCurrentSeekBarOptionGroupQuantity() - option.getCurrentSeekBarOptionQuantity());
                            option.setCurrentSeekBarOptionQuantity(seekBar.getProgress());
                            group.setCurrentSeekBarOptionGroupQuantity(group.getCurrentSeekBarOptionGroupQuantity() + option.getCurrentSeekBarOptionQuantity());

                        } else {

                            int tempOcQuantity = option.getCurrentSeekBarOptionQuantity();

                            option.setCurrentSeekBarOptionQuantity(seekBar.getProgress());

                            group.setCurrentSeekBarOptionGroupQuantity(group.getCurrentSeekBarOptionGroupQuantity() - tempOcQuantity);

                            group.setCurrentSeekBarOptionGroupQuantity(group.getCurrentSeekBarOptionGroupQuantity() + option.getCurrentSeekBarOptionQuantity());

                        }
                    } else {

                        option.setCurrentSeekBarOptionQuantity(seekBar.getProgress());
                        group.setCurrentSeekBarOptionGroupQuantity(group.getCurrentSeekBarOptionGroupQuantity() + option.getCurrentSeekBarOptionQuantity());

                    }

                    // The total is checked against the parsed maximum. A non-numeric maximum makes
                    // parseInt throw NumberFormatException out of the listener, and a null one
                    // skips the whole check.
                    if (group.getMaxChoiceQuantity() != null) {
                        if (group.getCurrentSeekBarOptionGroupQuantity() <= Integer.parseInt(group.getMaxChoiceQuantity())) {


                            // The label shows the dragged value before the mandatory check may
                            // force it to 0; that case then leaves the label unchanged at the
                            // dragged value.
                            seekBarValueLabel.setText(String.valueOf(progress));
                            if (isGroupMandatory) {
                                List<Option> options = group.getOptions();
                                if (options != null) {

                                    isGroupMandatoryOptionSelected = false;
                                    for (Option option1 : options) {
                                        if (option1 != option && option1.getChoiceQuantity() > 0) {
                                            isGroupMandatoryOptionSelected = true;
                                            break;
                                        }
                                    }

                                    if (isGroupMandatoryOptionSelected) {
                                        seekBar.setProgress(0);
                                        progress = 0;
                                        showErrorMessage = true;

                                    }
                                }

                            }
                            option.setChoiceQuantity(progress);

                            if (progress > 0) {
                                option.setChecked("true");
                            } else {
                                option.setChecked("false");

                                if (group.isSupportsChoiceQuantities()) {
                                    option.setChoiceQuantity(0);
                                    // The option's quantity is taken off the group total: 0 after
                                    // a drag to zero, the dragged value when the bar was forced
                                    // back to zero above.
                                    group.setCurrentSeekBarOptionGroupQuantity(group.getCurrentSeekBarOptionGroupQuantity() - option.getCurrentSeekBarOptionQuantity());
                                    option.setCurrentSeekBarOptionQuantity(0);
                                }

                            }
                            // As in the simple path, the group is marked touched and the change
                            // listener is told.
                            group.setChildClicked(true);
                            if (getListener(OptionsAdapter.this) != null)
                                getListener(OptionsAdapter.this).onChanged();

                            if (showErrorMessage) {
                                String message = "Please select between 1 and 1 options for " + group.getDescription();

                                // Hands the context and message to a helper class resolved at runtime.
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = message;
                                    args[0] = context;
                                    // Shows the same fixed-bounds message through the resolved
                                    // helper, with the context passed first and the message
                                    // second.
                                    char key = (char) (38760 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                                    long threadTime = SystemClock.currentThreadTimeMillis();
                                    ((Class<?>) ClassResolver.resolve(key,
                                            132 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                            Process.getGidForName("") + 21))
                                            .getMethod("MediaBrowserCompat$MediaItem", Context.class, String.class)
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
                            // Over the maximum, the saved total and option quantity are restored
                            // and the bar and label go to defaultPosition. Example: max 6, total 5
                            // with the option at 2, dragged to 4: 7 exceeds 6, so the total
                            // returns to 5, the option to 2, and the bar to defaultPosition.
                            group.setCurrentSeekBarOptionGroupQuantity(currentOptionGroupQty);
                            option.setCurrentSeekBarOptionQuantity(currentptionQuantity);
                            seekBar.setProgress(defaultPosition);
                            seekBarValueLabel.setText(String.valueOf(defaultPosition));
                        }
                    }


                    // A quantity group left at 0, either by the drag or by the forced reset, is
                    // unchecked, and the whole list is redrawn.
                    if (group.isSupportsChoiceQuantities() && progress == 0) {
                        option.setChecked("false");
                        notifyDataSetChanged();

                    }


                }
            }

            // Rethrows any throwable without declaring it.
            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                // The cast to T is unchecked and erased, so nothing is checked at runtime. The
                // original throwable, checked or not, leaves unchanged, and the RuntimeException
                // return type lets callers write throw sneakyThrow(e).
                throw (T) thrown;
            }
        });
    }


    /**
     * Resets the tokens to "left" and "right", then scans the group's decoration strings. A
     * lowercased string containing the current left token replaces it; otherwise one containing
     * the right token replaces that. Example: ["Left side", "Right side"] gives "Left side" and
     * "Right side". After the first replacement, later strings are tested against the replaced
     * value rather than "left".
     */
    private void findGroupDecorations(OptionGroup group) {

        String option;
        leftToken = "left";
        rightToken = "right";

        option = group.getDescription();

        if (!TextUtils.isEmpty(option)
                && groupDecorations.containsKey(option)) {
            List<String> optionToggles =
                    groupDecorations.get(group.getDescription());
            if (optionToggles != null) {
                for (String s : optionToggles) {
                    if (s.toLowerCase().contains(leftToken)) {
                        leftToken = s;
                    } else if (s.toLowerCase().contains(rightToken)) {
                        rightToken = s;
                    }

                }
            }
        }
    }

    /**
     * One boolean per option for each group index. The arrays are changed in place, and each put
     * stores the same array back.
     */
    private HashMap<Integer, boolean[]> selections;
    OptionsProvider provider;
    /**
     * Filled only through setChildMap, which replaces its whole contents.
     */
    private HashMap<String,List<String>> childItems;
    List<String> changedKeys = new ArrayList<String>();
    /**
     * When true, deselection and the deselect path of toggleOption also update selectedKeys.
     */
    private boolean trackChanges;
    private Handler handler;
    private OnChangeListener listener;
    /**
     * Switches toggleOption, getSelectedCount, hasSelection and refreshChecked from the selections
     * arrays to each Option's checked string for groups that support choice quantities.
     */
    private boolean choiceQuantityMode;
    int pendingIndex;
    /**
     * Name of the last option toggled in the "Size" group, recorded only when track_size_selection
     * is set.
     */
    String sizeSelection;
    /**
     * With deselect false, the group acts as single-choice: the tapped option is set or toggled
     * and every other option is cleared. With deselect true, only the tapped option changes. Both
     * paths end by redrawing the list, and a group with no array in selections keeps no state.
     */
    public void toggleOption(int groupIndex, int optionIndex, boolean isChildAMultiHeader, boolean deselect) {
        if (!deselect) {
            boolean[] states = selections.get(groupIndex);
            if (states != null) {

                Option clearedOption = null;
                for (int i = 0; i < states.length; i++) {
                    if (i == optionIndex) {
                        if (choiceQuantityMode) {
                            // In choiceQuantityMode, an option with modifiers is forced off here,
                            // and only options without modifiers can be toggled on.
                            if(this.getOption(groupIndex,optionIndex).getModifiers() == null||this.getOption(groupIndex,optionIndex).getModifiers().isEmpty()==true) {
                                // A group is optional when it is not mandatory and its minSelects
                                // is null, "null" in any case, or "0". Then a tap flips the option
                                // (XOR with true). Otherwise the option is forced on, so tapping
                                // the chosen option of a required group never empties it. Example:
                                // with minSelects "1", a second tap leaves it selected.
                                if(this.getOptionGroup(groupIndex).isMandatory() == false&&(this.getOptionGroup(groupIndex).getMinSelects()==null||this.getOptionGroup(groupIndex).getMinSelects().equalsIgnoreCase("null")||this.getOptionGroup(groupIndex).getMinSelects().equals("0")))
                                states[i] ^= true;
                                else {
                                    states[i] = true;

                                }

                            }
                            else{
                                states[i] = false;
                            }
                        } else {

                            if(this.getOptionGroup(groupIndex).isMandatory() == false&&(this.getOptionGroup(groupIndex).getMinSelects()==null||this.getOptionGroup(groupIndex).getMinSelects().equalsIgnoreCase("null")||this.getOptionGroup(groupIndex).getMinSelects().equals("0")))
                            states[i] ^= true;
                            else {
                                states[i] = true;

                            }
                            // Outside choiceQuantityMode the key is added whatever trackChanges
                            // is, and the contains check keeps it from being listed twice.
                            if (!selectedKeys.contains(groups.get(groupIndex).getDescription() + ":" + groups.get(groupIndex).getOptions().get(i).getName())) {
                                selectedKeys.add(groups.get(groupIndex).getDescription() + ":" + groups.get(groupIndex).getOptions().get(i).getName());
                            }
                        }
                    }
                    else {
                        // Remembers the last other option that was on in choiceQuantityMode; a
                        // later index overwrites an earlier one.
                        if (states[i] && choiceQuantityMode) {
                            clearedOption = getOption(groupIndex, i);}
                        states[i] = false;
                        if (trackChanges && selectedKeys.contains(groups.get(groupIndex).getDescription() + ":" + groups.get(groupIndex).getOptions().get(i).getName())) {
                            selectedKeys.remove(groups.get(groupIndex).getDescription() + ":" + groups.get(groupIndex).getOptions().get(i).getName());
                        }
                    }
                }
                // The modifiers of the cleared option are passed to a static write(List) method on
                // a resolved class.
                if (clearedOption != null && choiceQuantityMode) {
                    List<OptionGroup> modifiers = clearedOption.getModifiers();

                    // Hands the modifiers of the cleared option to a class resolved at runtime.
                    try {
                        Object[] args = {modifiers};
                        ((Class) ClassResolver.resolve((char) (TextUtils.indexOf("",
                                '0', 0, 0) + 38761), 130 - ImageFormat.getBitsPerPixel(0),
                                20 - TextUtils.indexOf("", "", 0))).getMethod("write", List.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw sneakyThrow(cause);
                        }
                        throw sneakyThrow(e);
                    }
                }

                selections.put(groupIndex, states);
            }
        } else {
            boolean[] states = selections.get(groupIndex);
            if (states != null) {
                // For quantity groups in quantity mode, an unchecked option is checked only while
                // the group total is below the parsed maximum. Example: with max "3" and a total
                // of 3, the limit message is shown instead. A checked option is simply unchecked.
                if (choiceQuantityMode) {
                    if (this.getOptionGroup(groupIndex).isSupportsChoiceQuantities() == true) {
                        if (this.getOption(groupIndex, optionIndex).getChecked().equalsIgnoreCase("false")) {
                            if (Integer.parseInt(this.getOptionGroup(groupIndex).getMaxChoiceQuantity()) > this.getOptionGroup(groupIndex).getCurrentSeekBarOptionGroupQuantity()) {
                                states[optionIndex] = true;
                                this.getOption(groupIndex, optionIndex).setChecked("true");

                            } else {

                                // The message joins the max_qty_msg resource, the maximum, " for "
                                // and the group description.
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
                        // Quantity mode on a group without quantities flips the flag and writes it
                        // into the option's checked string as "true" or "false".
                        states[optionIndex] ^= true;
                        this.getOption(groupIndex, optionIndex).setChecked("" + states[optionIndex]);

                    }
                } else {

                    // Outside quantity mode only the boolean array changes; the checked strings
                    // wait for refreshChecked or updateChecked.
                    states[optionIndex] ^= true;
                }
            }
            // When no array exists this stores a null mapping, which later get calls treat the
            // same as a missing entry.
            selections.put(groupIndex, states);
            // With trackChanges on, the key for the tapped option is added or removed to match its
            // new state.
            if (trackChanges && states != null) {
                if (states[optionIndex]) {
                    if (!selectedKeys.contains(groups.get(groupIndex).getDescription() + ":" + groups.get(groupIndex).getOptions().get(optionIndex).getName())) {
                        selectedKeys.add(groups.get(groupIndex).getDescription() + ":" + groups.get(groupIndex).getOptions().get(optionIndex).getName());
                    }
                } else if (trackChanges && selectedKeys.contains(groups.get(groupIndex).getDescription() + ":" + groups.get(groupIndex).getOptions().get(optionIndex).getName())) {
                    selectedKeys.remove(groups.get(groupIndex).getDescription() + ":" + groups.get(groupIndex).getOptions().get(optionIndex).getName());
                }
            }
        }
        // Records the tapped name as sizeSelection when the group is "Size", ignoring case.
        if(context.getResources().getBoolean(R.bool.track_size_selection)){
            if(groups.get(groupIndex).getDescription().equalsIgnoreCase("Size")) {
                    sizeSelection = groups.get(groupIndex).getOptions().get(optionIndex).getName();
                }
             }
        notifyDataSetChanged();
    }
   /**
    * Clears the first other selected option it finds and stops, so it clears at most one other
    * option per call. That option's modifiers are passed to the resolved write method, and the
    * list is redrawn even when nothing was cleared.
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
     * Sets or clears one option based on how many selections the group allows. A non-mandatory
     * group with an empty or "null" max, or a parsed max other than 1, keeps other selections;
     * mandatory groups and a max of 1 clear the group first. Any Exception is caught and ignored,
     * which also skips notifyDataSetChanged.
     */
    public void setSelected(int groupIndex, int optionIndex, boolean isChildAMultiHeader){
        try {
            int isRequired = 0;
        String maxVal = this.getOptionGroup(groupIndex).getMaxSelects();

        if(this.getOptionGroup(groupIndex).isMandatory()==false){
            if(TextUtils.isEmpty(maxVal)||maxVal.equalsIgnoreCase("null")) {
                isRequired = 1;
            }else {
                int maxSelects;
                // Parses the limit through a class resolved at runtime.
                try {
                    Object[] args = {maxVal};
                    float maxVolume = AudioTrack.getMaxVolume();
                    // The max string is turned into an Integer by a static
                    // RemoteActionCompatParcelizer(String) method on a resolved class; its result
                    // is cast and unboxed.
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
                // Example: a non-mandatory group with maxSelects "1" gives 0, so earlier choices
                // are cleared; "3" gives 1, so the option is added alongside them.
                if(maxSelects==1){
                    isRequired = 0;
                }
                else{
                    isRequired = 1;
                }
            }
        }
            // A multi-choice header is never stored as selected; its flag is forced off.
            if(isChildAMultiHeader){
                boolean[] states = selections.get(groupIndex);
                if(states != null){
                    states[optionIndex] = false;

                }
                selections.put(groupIndex, states);
            }
            else{
                // Single-selection groups clear all flags before the tapped one is set, so one
                // option is left on.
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
     * Sets every flag of the group to false in place. It does not redraw the list and does nothing
     * when the group has no array.
     */
    public void clearSelections(int groupIndex) {
        boolean[] states = selections.get(groupIndex);
        if (states != null) {
            for (int i = 0; i < states.length; i++) {
                states[i] = false;
            }

        }
    }
    /**
     * Counts chosen options. In quantity mode, for quantity groups, it counts options whose
     * checked string contains "true"; otherwise it counts true flags in the group's array, and 0
     * when there is none. An index outside groups throws from get; the null check covers only null
     * elements.
     */
    public int getSelectedCount(int groupIndex) {
        int count = 0;
        OptionGroup group = groups.get(groupIndex);
        if (group == null) return 0;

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
    /**
     * Uses the same two sources as getSelectedCount, but returns at the first chosen option.
     */
    public boolean hasSelection(int groupIndex) {
        OptionGroup group = groups.get(groupIndex);
        if (group == null) {
            return false;
        }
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
     * Replaces the entries with those of childMap; a null map leaves the current entries. putAll
     * copies the mappings, so keys added to childMap later do not show up here, although the value
     * lists are shared.
     */
    public void setChildMap (HashMap<String, List<String>> childMap){
        if (childMap != null) {
            this.childItems.clear();
            this.childItems.putAll(childMap);
        }
    }

    /**
     * Writes each option's checked string from its group's flags, except that the option at
     * groupIndex and optionIndex is always set to "true". Groups without an array are left
     * untouched. Each array must have at least as many entries as its group has options.
     */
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
     * Copies the selection flags into every option's checked string, skipping null groups and, in
     * quantity mode, quantity groups whose strings are already kept up to date by the seek bars.
     * Groups with no array are reset: all options become "false", or, when preSelectDefault is
     * true, default options become "true" and the others keep their value.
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
 * Returns the adapter's own map, so changes made by the caller change the adapter's state
 * directly.
 */
public HashMap<Integer, boolean[]> getSelections(){
        return selections;
    }
    public interface OnChangeListener{
        void onCleared();
        void onSelectionChanged();

    }

    /**
     * Adds the key without the duplicate check that toggleOption uses. ArrayList.remove takes out
     * only the first occurrence, so a duplicate would outlive one removal.
     */
    public void addKey(String key) {
        selectedKeys.add(key);
    }

    private OptionGroup getOptionGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    /**
     * The cast keeps callers free of casts; a bad group or child position throws
     * IndexOutOfBoundsException.
     */
    private Option getOption(int groupPosition, int childPosition) {
        return (Option) groups.get(groupPosition).getOptions().get(childPosition);
    }
    /**
     * Child ids are just child positions.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return (long)childPosition;

    }

    @Override
    public long getGroupId(int i) {
        return i;
    }

    /**
     * Reports stable ids while the ids are the positions themselves.
     */
    @Override
    public boolean hasStableIds() {
        return true;
                }

    /**
     * Every child is selectable, so ExpandableListView passes child clicks on to its click
     * listeners.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, and callers infer T as RuntimeException, so the throwable
        // is thrown unchanged and without wrapping.
        throw (T) thrown;
    }

}
