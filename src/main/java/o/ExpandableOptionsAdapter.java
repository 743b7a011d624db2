/*
 * Binds option groups to an ExpandableListView, with one header row per group and one option row
 * per child, each row holding a checkbox and, in groups that support choice quantities, a seek bar
 * for a quantity. Clicks on a checkbox or a row go to handleOptionClick. That method either starts
 * a nested OptionsActivity for an option that has modifier groups or calls applySelection, which
 * updates the stored selection and calls notifyDataSetChanged so the rows are rebuilt. State is
 * shared between the per-group boolean arrays in selectionState, the checked strings and quantity
 * counters stored on the options and groups, and the initialState flag, which the first change
 * clears. The host activity reads results back through countSelected, hasSelection,
 * syncSelectionsAndGetGroups and hasUnsetQuantity.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import common.ClassResolver;
import app.Store;

/**
 * Adapter for an expandable list of option groups with their options as children. Selection lives
 * in two places that must be kept in step: selectionState holds one boolean per child, keyed by
 * group position, and each ModifierOption holds a "true"/"false" string plus quantity counters for
 * groups that support choice quantities.
 */
public class ExpandableOptionsAdapter extends BaseExpandableListAdapter {
    private Context context;
    private Activity activity;
    private List<OptionItem> groups;
    private List<OptionItem> groupCache;
    private int screenWidth;
    private int screenHeight;
    private int sideMargin;
    private int verticalMargin;
    private int checkboxWidth;
    private int checkboxHeight;
    /**
     * Maps a group position to one boolean per child, indexed by child position. getChildView
     * creates the array, sized to the group's option count, when the first child of that group is
     * bound, so the array for a group that has never been drawn is null.
     */
    public HashMap<Integer, boolean[]> selectionState;
    public HashMap<Integer, boolean[]> altSelectionState;
    /**
     * Stays true until applySelection, clearOthers or toggleOption runs. While it is true,
     * getChildView reapplies default preselection on every bind, and hasChanges returns the
     * negation of this flag.
     */
    private boolean initialState = true;
    private boolean showCalories;
    /**
     * Read once from a boolean resource. It picks which seek bar release path runs: the
     * group-total and maximum checks, or the plain path. In applySelection it also decides whether
     * the previously selected option's modifier list is handed to the reflective call.
     */
    private boolean singleChoice;
    /**
     * Holds whether the latest progress change on any seek bar came from the user. One field is
     * shared by every row's bar, so the most recent change on any of them decides what the next
     * release does.
     */
    private boolean seekBarActive = false;
    /**
     * Progress captured when a drag starts. It is restored on release when the new value would
     * push the group total past its maximum.
     */
    private int lastProgress;
    /**
     * showChecks decides whether the host's decorLayout is shown. In quantity groups it also feeds
     * the last handleOptionClick argument, which ends up as the is_buy_now_enabled extra.
     */
    boolean showChecks;
    boolean readOnly;

    public ExpandableOptionsAdapter(Context ctx,  Activity act, List<OptionItem> grps,
                                    boolean showCalories, int screenWidth, int screenHeight,boolean showChecks,boolean isReadOnly) {
        context = ctx;
        activity = act;

        groupCache = new ArrayList<OptionItem>();

        groups = grps;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.showChecks = showChecks;
        this.readOnly = isReadOnly;

        // Margins and checkbox size are fractions of the screen. For example, a 1080 by 1920
        // screen gives sideMargin (int)39.96 = 39, verticalMargin (int)28.608 = 28 and
        // checkboxWidth (int)93.312 = 93.
        sideMargin = (int) (screenWidth * 0.037);
        verticalMargin = (int) (screenHeight * 0.0149);

        checkboxWidth = (int) (screenWidth * 0.0864);
        // The checkbox is square, so its height reuses the computed width.
        checkboxHeight = checkboxWidth;

        selectionState = new HashMap<Integer, boolean[]>();
        altSelectionState = new HashMap<Integer, boolean[]>();

        initialState = true;
        this.showCalories = showCalories;
        // Reads the single_choice flag from resources once for the adapter's lifetime; changes to
        // the resource need a new adapter.
        singleChoice = ctx.getResources().getBoolean(R.bool.single_choice) ? true : false;
    }

    /**
     * Every child lookup goes through here. A group or child position outside the lists throws
     * IndexOutOfBoundsException from List.get.
     */
    public ModifierOption getOption(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getOptions().get(childPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getOption(groupPosition, childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are child positions, so they are unique only within one group. Because hasStableIds
        // returns true, reordering options inside a group changes their ids.
        return childPosition;
    }
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final ModifierOption opt = getOption(groupPosition, childPosition);
        final OptionItem grp = getGroupItem(groupPosition);

        // A new row is inflated on every call and convertView is not reused. The listeners and the
        // tag set below therefore belong to this row alone and capture this bind's positions.
        final View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.option_child_row, parent, false);

        final TextView selName = (TextView) row.findViewById(R.id.option_name);
        final TextView selPrice = (TextView) row.findViewById(R.id.option_price);
        final TextView calories = (TextView) row.findViewById(R.id.option_calories);
        final TextView value = (TextView) row.findViewById(R.id.option_value);

        final CheckBox selection = (CheckBox) row.findViewById(R.id.selection);
        RelativeLayout baseLayout = (RelativeLayout) row.findViewById(R.id.base_layout);
        View viewDivider = row.findViewById(R.id.view_divider);


        // Applies the screen-scaled sizes computed in the constructor, so layout values in the XML
        // are overridden for the checkbox, the base layout margins and the divider margins.
        RelativeLayout.LayoutParams checkParams = (RelativeLayout.LayoutParams) selection.getLayoutParams();
        checkParams.width = checkboxWidth;
        checkParams.height = checkboxHeight;
        selection.setLayoutParams(checkParams);
        RelativeLayout.LayoutParams baseParams = (RelativeLayout.LayoutParams) baseLayout.getLayoutParams();
        baseParams.setMargins(sideMargin, verticalMargin, sideMargin, verticalMargin);
        baseLayout.setLayoutParams(baseParams);
        RelativeLayout.LayoutParams dividerParams = (RelativeLayout.LayoutParams) viewDivider.getLayoutParams();
        dividerParams.setMargins(sideMargin, 0, sideMargin, 0);
        viewDivider.setLayoutParams(dividerParams);

        // Seek bar widgets: tv is the view with id seekbar_min, and min is the view with id
        // seekbar_quantity. min is passed to setupSeekBar as the quantity label that shows the
        // current choice quantity.
        final LinearLayout ll = (LinearLayout) row.findViewById(R.id.seekbar_layout);
        final TextView tv = (TextView) row.findViewById(R.id.seekbar_min);

        final TextView max = (TextView) row.findViewById(R.id.seekbar_max);
        final TextView min = (TextView) row.findViewById(R.id.seekbar_quantity);
        final SeekBar seekbar = (SeekBar) row.findViewById(R.id.seekbar);

        // Text styles of the labels are applied through classes resolved at runtime.
        Object labelStyle = readStaticField(ClassResolver.resolve((char) (38760 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                132 - Long.signum(android.os.SystemClock.elapsedRealtime()),
                TextUtils.indexOf("", "", 0, 0) + 20), "MediaBrowserCompat$CustomActionResultReceiver");
        // The four text labels are passed, with a value read from a static field of a resolved
        // class, to a static method found by name. Any failure is rethrown as the invoked method's
        // own exception through rethrowCause.
        View[] labels = {selName, value, selPrice, calories};
        try {
            ((Class<?>) ClassResolver.resolve((char) (38760 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                    131 - View.MeasureSpec.getSize(0), 19 - ExpandableListView.getPackedPositionChild(0L)))
                    .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                    .invoke(null, new Object[]{context, labelStyle, labels});
        } catch (Throwable e) {
            // Reflective invoke wraps the callee's exception in InvocationTargetException.
            // rethrowCause rethrows that cause unchanged, so callers see the original failure
            // type.
            throw rethrowCause(e);
        }
        // Same styling call as above, but for the three seek bar labels and with a value from a
        // different static field.
        Object seekBarLabelStyle = readStaticField(ClassResolver.resolve((char) ((KeyEvent.getMaxKeyCode() >> 16) + 38760),
                Long.signum(android.os.SystemClock.uptimeMillis()) + 130,
                20 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)), "write");
        View[] seekBarLabels = {tv, max, min};
        try {
            double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            ((Class<?>) ClassResolver.resolve((char) (38760 - Color.argb(0, 0, 0, 0)),
                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 131,
                    (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1) + 20))
                    .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                    .invoke(null, new Object[]{context, seekBarLabelStyle, seekBarLabels});
        } catch (Throwable e) {
            throw rethrowCause(e);
        }

        // The colors are set after the reflective styling calls, so they are the last text colors
        // this method applies to these three labels.
        selName.setTextColor(context.getResources().getColor(R.color.option_name_text));
        calories.setTextColor(context.getResources().getColor(R.color.option_detail_text));
        selPrice.setTextColor(context.getResources().getColor(R.color.option_detail_text));
        // Every child bind also updates the hosting OptionsActivity's header and action bar,
        // so the activity must be that type or this cast throws ClassCastException.
        if(readOnly)
        {
            ((OptionsActivity)activity).stackedBackgroundView.setText(activity.getResources().getString(R.string.read_only_title));
            ((OptionsActivity)activity).decorLayout.setVisibility(View.GONE);
        }
        else
        {
            // When the list is not read-only, showChecks alone decides whether the host's
            // decorLayout is visible. Every child bind repeats this, so the last bound row leaves
            // the layout in its final state.
            if(showChecks)
                ((OptionsActivity)activity).decorLayout.setVisibility(View.VISIBLE);
            else
                ((OptionsActivity)activity).decorLayout.setVisibility(View.GONE);
        }

        // Options that are not always available fall through to the final branch. They show only
        // their name with a suffix, with the checkbox, seek bar and quantity hidden.
        final boolean always = opt.getAvailability().isAlways();

        value.setVisibility(View.GONE);
        selection.setVisibility(always ? View.VISIBLE : View.GONE);
        ll.setVisibility(always ? View.VISIBLE : View.GONE);
        min.setVisibility(always ? View.VISIBLE: View.GONE);


        // Only a positive cost shows a price. A zero or negative cost hides the price label.
        if (opt.getCost() > 0) {
            selPrice.setVisibility(View.VISIBLE);
            double cost = opt.getCost();
            String price;
            try {
                float complexToFloat = TypedValue.complexToFloat(0);
                double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                // The cost is turned into text by a static method that takes a double and returns
                // a String. For example, if that method returns "0.50", the label reads "(+ $0.50)
                // " with two trailing spaces.
                price = (String) ((Class<?>) ClassResolver.resolve((char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 38760),
                        (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1) + 131,
                        19 - TextUtils.lastIndexOf("", '0', 0, 0)))
                        .getMethod("IconCompatParcelizer", double.class)
                        .invoke(null, new Object[]{cost});
            } catch (Throwable e) {
                throw rethrowCause(e);
            }
            selPrice.setText("(+ $" + price + ")" + "  ");
        } else {
            selPrice.setVisibility(View.GONE);
        }
        // Calories show only when enabled and at least one of base or max is non-empty. With base
        // "100", separator "-" and max "200" the text is "Adds 100 - 200Cal". A literal "null"
        // string for base drops that part, giving "Adds 200Cal".
        if (showCalories && ((!TextUtils.isEmpty(opt.getBaseCalories()) || !TextUtils.isEmpty(opt.getMaxCalories())))) {
            calories.setVisibility(View.VISIBLE);
            calories.setText("Adds " + ((opt.getBaseCalories() != null && !opt.getBaseCalories().equalsIgnoreCase("null")) ? opt.getBaseCalories() + " " + opt.getCaloriesSeparator() + " " : "")
                    + ((opt.getMaxCalories() != null && !opt.getMaxCalories().equalsIgnoreCase("null")) ? opt.getMaxCalories() + "Cal" : ""));
        } else {
            calories.setVisibility(View.GONE);
        }
        if(always)
        {
            selection.setVisibility(View.VISIBLE);
            selName.setText(opt.getName());
            // Groups without choice quantities use only the checkbox, so the seek bar layout and
            // quantity label are hidden.
            if (!grp.isSupportsChoiceQuantities()) {

                selection.setVisibility(View.VISIBLE);
                ll.setVisibility(View.GONE);
                min.setVisibility(View.GONE);
                if (selectionState.containsKey(groupPosition)) {
                    boolean[] tempselectedChild = selectionState.get(groupPosition);

                    // Before the first change, default options are preselected when the resource
                    // flag allows it. The true value is written into the shared array so counts
                    // and syncs see it even though the user has not clicked.
                    if (initialState) {
                        if (context.getResources().getBoolean(R.bool.preselect_default_options) && getOption(groupPosition, childPosition).isDefault()) {

                            tempselectedChild[childPosition] = true;
                            selection.setChecked(true);

                        } else {
                            selection.setChecked(tempselectedChild[childPosition]);
                        }
                    } else {
                        selection.setChecked(tempselectedChild[childPosition]);

                    }
                } else {

                    // The first child of a group to be bound creates the group's array. Later
                    // children find it through containsKey and read or write their own slot.
                    boolean[] selectedChild = new boolean[getChildrenCount(groupPosition)];
                    selectionState.put(groupPosition, selectedChild);

                    if (context.getResources().getBoolean(R.bool.preselect_default_options) && getOption(groupPosition, childPosition).isDefault()) {

                        selectedChild[childPosition] = true;
                        selection.setChecked(true);

                    } else {
                        selection.setChecked(false);
                    }
                }
                // selectOptional is true only for a non-mandatory group whose maxSelects is empty,
                // "null", unparsable (parsed as -1) or any number other than 1. For example, "3"
                // gives multi-select and "1" gives single-select, while a mandatory group is
                // single-select whatever its maxSelects says.
                String group = getGroupItem(groupPosition).getMaxSelects();
                final boolean selectOptional = !getGroupItem(groupPosition).isMandatory() && (TextUtils.isEmpty(group) || group.equalsIgnoreCase("null") || parseIntOrNegative(group) != 1);
                // By the time onClick runs the checkbox has already toggled. handleOptionClick,
                // however, decides from the row tag, which still holds the state from binding.
                selection.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        ModifierOption  childOption = getOption(groupPosition, childPosition);
                        if (childOption != null) {
                            logEvent(context.getResources().getString(R.string.option_clicked_event), childOption.getName());
                        }
                        if (selection.isChecked()) {
                            handleOptionClick(row, selection, groupPosition, childPosition, selectOptional, true, true);
                        } else {
                            handleOptionClick(row, selection, groupPosition, childPosition, selectOptional, false, true);
                        }
                    }
                });
                if (selection.isChecked()) {
                    // Reports the bound state of this row to a static method, passing the row, the
                    // option name, a "checkbox selected" or "checkbox unselected" string and
                    // false.
                    try {
                        float pointLength = PointF.length(0.0F, 0.0F);
                        ((Class<?>) ClassResolver.resolve((char) (MotionEvent.axisFromString("") + 15618),
                                151 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1), 24 - TextUtils.indexOf("", "")))
                                .getMethod("write", View.class, String.class, String.class, boolean.class)
                                .invoke(null, new Object[]{row, opt.getName(), "checkbox selected", false});
                    } catch (Throwable e) {
                        throw rethrowCause(e);
                    }
                } else {
                    try {
                        ((Class<?>) ClassResolver.resolve((char) (15617 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                                151 - (ViewConfiguration.getEdgeSlop() >> 16),
                                72 - AndroidCharacter.getMirror('0')))
                                .getMethod("write", View.class, String.class, String.class, boolean.class)
                                .invoke(null, new Object[]{row, opt.getName(), "checkbox unselected", false});
                    } catch (Throwable e) {
                        throw rethrowCause(e);
                    }
                }

                /** Logs the checkbox selection status. */
                selection.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Fires on every setChecked call, including the ones made during later
                        // binds, not only on user taps.
                        if (isChecked) {

                            try {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                ((Class<?>) ClassResolver.resolve((char) (15617 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                                        152 - Long.signum(elapsedCpuTime),
                                        TextUtils.indexOf("", "") + 24))
                                        .getMethod("write", View.class, String.class, String.class, boolean.class)
                                        .invoke(null, new Object[]{row, opt.getName(), "checkbox selected", false});
                            } catch (Throwable e) {
                                throw rethrowCause(e);
                            }

                        } else {

                            try {
                                ((Class<?>) ClassResolver.resolve((char) (MotionEvent.axisFromString("") + 15618),
                                        151 - Color.green(0),
                                        72 - AndroidCharacter.getMirror('0')))
                                        .getMethod("write", View.class, String.class, String.class, boolean.class)
                                        .invoke(null, new Object[]{row, opt.getName(), "checkbox unselected", false});
                            } catch (Throwable e) {
                                throw rethrowCause(e);
                            }

                        }

                    }
                });


                // A row tap does not toggle the checkbox itself. It goes through
                // handleOptionClick, which reads the tag, so a tap on the row and a tap on the
                // checkbox lead to the same change.
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final ModifierOption childOption = getOption(groupPosition, childPosition);
                        // isChildren separates options that get the logging step and the explicit
                        // selected argument from those that first reset the seek bar views.
                        if (childOption.isChildren()) {
                            if (childOption != null) {
                                logEvent(context.getResources().getString(R.string.option_clicked_event), childOption.getName());
                            }
                            if (selection.isChecked()) {
                                selection.isChecked();
                                handleOptionClick(row, selection, groupPosition, childPosition, selectOptional, false, true);
                            } else {
                                boolean selected = new Boolean(selection.isChecked()).booleanValue();
                                handleOptionClick(row, selection, groupPosition, childPosition, selectOptional, !selected, true);
                                selection.isChecked();
                            }
                        } else {
                            // For plain options the seek bar views are hidden before the click is
                            // handled. Selection then follows from the tag inside
                            // handleOptionClick.
                            selection.setVisibility(View.VISIBLE);
                            ll.setVisibility(View.GONE);
                            min.setVisibility(View.GONE);
                            boolean selected = false;
                            if (selection.isChecked()) {
                                selected = true;

                            } else {
                                ll.setVisibility(View.GONE);
                                min.setVisibility(View.GONE);
                                selected = false;

                            }
                            handleOptionClick(row, selection, groupPosition, childPosition, selectOptional, selected, true);
                        }
                    }
                });
            } else {
                // Quantity groups start with the seek bar hidden. It is shown only for rows that
                // bind as checked after the user has made a change.
                selection.setVisibility(View.VISIBLE);
                ll.setVisibility(View.GONE);
                min.setVisibility(View.GONE);
                // The lower bound label of the seek bar reads 0 on every bind of a quantity row.
                tv.setText("0");
                // setupSeekBar runs before the checkbox state is chosen, so the bar already has
                // its maximum, progress and release listener when the code below may seed the
                // progress.
                setupSeekBar(seekbar, grp, opt, max, min, childPosition);
                if (selectionState.containsKey(groupPosition)) {
                    boolean[] tempselectedChild = selectionState.get(groupPosition);
                    // Before any change the seek bar stays hidden. The checkbox comes from default
                    // preselection, else from the option's checked string, which setupSeekBar may
                    // already have set to "true" for a default option.
                    if (initialState) {
                        ll.setVisibility(View.GONE);


                            if (context.getResources().getBoolean(R.bool.preselect_default_options) && getOption(groupPosition, childPosition).isDefault()) {

                                tempselectedChild[childPosition] = true;
                                selection.setChecked(true);
                            }else if(grp.isSupportsChoiceQuantities()) {
                                if (opt.getChecked().equalsIgnoreCase("true")) {
                                    selection.setChecked(true);
                                } else {
                                    selection.setChecked(false);

                                }
                            } else {
                                selection.setChecked(tempselectedChild[childPosition]);
                            }

                    } else {

                        // After a change, a checked row with zero progress is seeded with one
                        // increment. For example, with increment "2" and a group total of 3, the
                        // progress and option quantity become 2 and the group total becomes 5. A
                        // non-numeric increment throws NumberFormatException.
                        selection.setChecked(tempselectedChild[childPosition]);
                        if (selection.isChecked()) {
                            ll.setVisibility(View.VISIBLE);
                            min.setVisibility(View.VISIBLE);
                            if(grp.getChoicequantityincrement()!=null && seekbar.getProgress()==0)
                            {
                                seekbar.setProgress(Integer.parseInt(grp.getChoicequantityincrement()));
                                opt.setChoiceQuantity(Integer.parseInt(grp.getChoicequantityincrement()));
                                min.setText(grp.getChoicequantityincrement());
                                int tempOldValue = grp.getCurrentSeekBarOptionGroupQuantity() + Integer.parseInt(grp.getChoicequantityincrement());
                                grp.setCurrentSeekBarOptionGroupQuantity(tempOldValue);
                                opt.setCurrentSeekBarOptionQuantity(Integer.parseInt(grp.getChoicequantityincrement()));

                            }



                        } else {
                            // An unchecked row zeroes its quantity and removes its counted amount
                            // from the group total. For example, a group total of 5 with this
                            // option at 2 becomes 3. The option counter is then 0, so a later bind
                            // subtracts nothing more.
                            seekbar.setProgress(0);
                            opt.setChoiceQuantity(0);
                            opt.setChecked("false");
                            int tempOldValue = opt.getCurrentSeekBarOptionQuantity();
                            opt.setCurrentSeekBarOptionQuantity(0);
                            grp.setCurrentSeekBarOptionGroupQuantity(grp.getCurrentSeekBarOptionGroupQuantity() - tempOldValue);
                        }
                    }
                } else {

                    // Same first-bind setup as the plain branch. Here, however, a non-default
                    // option in a quantity group takes its state from its checked string instead
                    // of the new all-false array.
                    boolean[] selectedChild = new boolean[getChildrenCount(groupPosition)];
                    selectionState.put(groupPosition, selectedChild);
                    if (context.getResources().getBoolean(R.bool.preselect_default_options) && getOption(groupPosition, childPosition).isDefault()) {

                        selectedChild[childPosition] = true;
                        selection.setChecked(true);
                    }else if(grp.isSupportsChoiceQuantities()) {
                        if (opt.getChecked().equalsIgnoreCase("true")) {
                            selection.setChecked(true);
                        } else {
                            selection.setChecked(false);

                        }
                    } else {
                        selection.setChecked(selectedChild[childPosition]);
                    }

                }
                // Same single-select versus multi-select rule as for plain groups, recomputed for
                // this row's group.
                String group = getGroupItem(groupPosition).getMaxSelects();
                final boolean selectOptional = !getGroupItem(groupPosition).isMandatory() && (TextUtils.isEmpty(group) || group.equalsIgnoreCase("null") || parseIntOrNegative(group) != 1);

                // Unchecking hides the seek bar and zeroes the quantity before the click is
                // handled. The last argument is true only for options without children when
                // showChecks is set.
                selection.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ModifierOption  childOption = getOption(groupPosition, childPosition);
                        if (childOption != null) {
                            logEvent(context.getResources().getString(R.string.option_clicked_event), childOption.getName());
                        }
                        if (selection.isChecked()) {
                            handleOptionClick(row, selection, groupPosition, childPosition, selectOptional, true, !childOption.isChildren() && showChecks);
                        } else {
                            ll.setVisibility(View.GONE);
                            min.setVisibility(View.GONE);
                            childOption.setChoiceQuantity(0);

                            handleOptionClick(row, selection, groupPosition, childPosition, selectOptional, false, !childOption.isChildren() && showChecks);
                        }
                    }
                });
                // Reports the row's bound state. For an unchecked row it also clears the quantity,
                // the checked string and the option's share of the group total, as the earlier
                // reset does.
                if (selection.isChecked()) {
                    try {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        ((Class<?>) ClassResolver.resolve((char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 15617),
                                Color.blue(0) + 151,
                                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 24))
                                .getMethod("write", View.class, String.class, String.class, boolean.class)
                                .invoke(null, new Object[]{row, opt.getName(), "checkbox selected", false});
                    } catch (Throwable e) {
                        throw rethrowCause(e);
                    }
                } else {
                    try {
                        float maxVolume = AudioTrack.getMaxVolume();
                        ((Class<?>) ClassResolver.resolve((char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 15617),
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 150,
                                24 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                .getMethod("write", View.class, String.class, String.class, boolean.class)
                                .invoke(null, new Object[]{row, opt.getName(), "checkbox unselected", false});
                    } catch (Throwable e) {
                        throw rethrowCause(e);
                    }
                    // Runs on every bind of an unchecked quantity row, not only after a click.
                    // Because the option counter is zeroed here, repeated binds subtract its
                    // amount only once.
                    seekbar.setProgress(0);
                    opt.setChoiceQuantity(0);
                    opt.setChecked("false");
                    int tempOldValue = opt.getCurrentSeekBarOptionQuantity();
                    opt.setCurrentSeekBarOptionQuantity(0);
                    grp.setCurrentSeekBarOptionGroupQuantity(grp.getCurrentSeekBarOptionGroupQuantity() - tempOldValue);
                }

                // Reports the new checked state each time it changes, as selected or unselected,
                // with the row and option name.
                selection.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        String state = isChecked ? "checkbox selected" : "checkbox unselected";
                        try {
                            ((Class<?>) ClassResolver.resolve((char) 15617, 151, 24))
                                    .getMethod("write", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, new Object[]{row, opt.getName(), state, false});
                        } catch (Throwable e) {
                            throw rethrowCause(e);
                        }
                    }
                });


                // Same row-tap dispatch as for plain groups. For options without children the
                // quantity is zeroed first, and selection is then decided from the tag in
                // handleOptionClick.
                row.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View v) {
                        ModifierOption  childOption = getOption(groupPosition, childPosition);
                        if (childOption.isChildren()) {
                            if (childOption != null) {
                                logEvent(context.getResources().getString(R.string.option_clicked_event), childOption.getName());
                            }
                            if (selection.isChecked()) {
                                selection.isChecked();
                                handleOptionClick(row, selection, groupPosition, childPosition, selectOptional, false, true);

                            } else {
                                handleOptionClick(row, selection, groupPosition, childPosition, selectOptional, true, !childOption.isChildren() && showChecks);
                                selection.isChecked();
                            }
                        } else {
                            boolean selected = selection.isChecked();
                            childOption.setChoiceQuantity(0);
                            handleOptionClick(row, selection, groupPosition, childPosition, selectOptional, selected, true);
                        }
                    }
                });
            }
        }
        else{
            // An unavailable option shows its name with a suffix and no checkbox.
            selName.setText(opt.getName() + context.getResources().getString(R.string.unavailable_suffix));
            // An unavailable option creates an all-false array for the group only when none
            // exists yet, so selections stored for sibling options are kept.
            if (!selectionState.containsKey(groupPosition)) {
                boolean[] selectedChild = new boolean[getChildrenCount(groupPosition)];
                selectionState.put(groupPosition, selectedChild);
            }
        }

            // The tag keeps the checked state as it was at the end of binding. handleOptionClick
            // reads it to choose between opening the nested screen and applying the change, and
            // applySelection treats it as the state before the click.
            row.setTag(Boolean.valueOf(selection.isChecked()));

            return row;
    }

    /**
     * Sends an event through a static method resolved by reflection, passing the activity, the
     * number 3, the category and the action. A null category becomes "clicked" and a null action
     * becomes "label". The cast throws ClassCastException when the context is not an Activity.
     */
    public void logEvent(String category, String action) {
        Activity eventActivity = (Activity) context;
        String eventCategory = category == null ? "clicked" : category;
        try {
            String eventAction = action == null ? "label" : action;
            ((Class<?>) ClassResolver.resolve((char) (TextUtils.lastIndexOf("", '0', 0) + 15618),
                    151 - (android.os.Process.getThreadPriority(0) + 20 >> 6), Color.red(0) + 24))
                    .getMethod("write", Activity.class, int.class, String.class, String.class)
                    .invoke(null, new Object[]{eventActivity, 3, eventCategory, eventAction});
        } catch (Throwable e) {
            throw rethrowCause(e);
        }
    }

    /**
     * Sets up one row's seek bar from the group's limits and the option's stored quantity, then
     * installs a release handler. That handler keeps the option and group counters and the checked
     * string in step, and can refuse a value above the group maximum.
     */
    private void setupSeekBar(final SeekBar seekbar, final OptionItem grp, final ModifierOption opt,
                              TextView maxLabel, final TextView quantityLabel, int childPosition) {
        String maxChoiceQuantity = grp.getMaxChoiceQuantity();
        String minChoiceQuantity = grp.getMinChoiceQuantity();
        String choiceIncrement = grp.getChoicequantityincrement();
        int maxQuantity;
        // A missing or unparsable maximum gives 0, so the bar's range is 0 to 0 and the max label
        // reads "0".
        if (maxChoiceQuantity != null) {
            try {
                maxQuantity = Integer.parseInt(grp.getMaxChoiceQuantity());
            } catch (Exception e) {
                maxQuantity = 0;
            }
        } else {
            maxQuantity = 0;
        }
        if (minChoiceQuantity != null) {
            try {
                Integer.parseInt(grp.getMinChoiceQuantity());
            } catch (Exception e) {
                // The minimum quantity is only parsed, not used.
            }
        }
        // The step defaults to 1 when the increment is missing or unparsable.
        int step;
        if (choiceIncrement != null) {
            try {
                step = Integer.parseInt(grp.getChoicequantityincrement());
            } catch (Exception e) {
                step = 1;
            }
        } else {
            step = 1;
        }
        boolean mandatory = grp.isMandatory();
        String maxSelects = grp.getMaxSelects();
        String minSelects = grp.getMinSelects();
        // Missing or unparsable select limits count as 0, which the singleSelection rule below
        // treats like a limit of one for mandatory groups.
        int maxSelectCount;
        if (maxSelects != null) {
            try {
                maxSelectCount = Integer.parseInt(maxSelects);
            } catch (NumberFormatException e) {
                maxSelectCount = 0;
            }
        } else {
            maxSelectCount = 0;
        }
        int minSelectCount;
        if (minSelects != null) {
            try {
                minSelectCount = Integer.parseInt(minSelects);
            } catch (NumberFormatException e) {
                minSelectCount = 0;
            }
        } else {
            minSelectCount = 0;
        }
        // Evaluated as (mandatory and max in {0, 1}) or (max 1 and min 1). For example, a
        // mandatory group with no maxSelects gives true, and a non-mandatory group with max 1 and
        // min 0 gives false.
        final boolean singleSelection = mandatory && (maxSelectCount == 1 || maxSelectCount == 0) || maxSelectCount == 1 && minSelectCount == 1;
        maxLabel.setText(String.valueOf(maxQuantity));
        // The maximum must be set before progress so that progress is not clamped to the old
        // range. The progress set just after replaces whatever incrementProgressBy produced.
        seekbar.setMax(maxQuantity);
        seekbar.incrementProgressBy(step);
        // Default preselection applies only until a child in this group has been released on a
        // seek bar (childClicked). It sets one step and marks the option checked but leaves the
        // group total counter unchanged.
        if (!grp.isChildClicked() && opt.isDefault()
                && context.getResources().getBoolean(R.bool.preselect_default_options)) {
            seekbar.setProgress(step);
            opt.setChoiceQuantity(step);
            opt.setChecked("true");
        } else {
            seekbar.setProgress(opt.getChoiceQuantity());
        }
        quantityLabel.setText(String.valueOf(opt.getChoiceQuantity()));
        // For example, minSelects 1 and maxSelects 2 give "Seekbar 1of2 is selected", which is
        // passed with the bar to the same reporting method the checkboxes use.
        String description = "Seekbar " + minSelectCount + "of" + maxSelectCount + " is selected";
        try {
            ((Class<?>) ClassResolver.resolve((char) (KeyEvent.normalizeMetaState(0) + 15617),
                    151 - TextUtils.getTrimmedLength(""), (byte) KeyEvent.getModifierMetaStateMask() + 25))
                    .getMethod("write", View.class, String.class, String.class, boolean.class)
                    .invoke(null, new Object[]{seekbar, description, "seekbar", false});
        } catch (Throwable e) {
            throw rethrowCause(e);
        }
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Records whether this change came from touch. Programmatic setProgress calls from
                // binding set it to false.
                seekBarActive = fromUser;
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                bar.getProgress();
                // Saved so that a release refused by the maximum check can put the bar back where
                // the drag began.
                lastProgress = bar.getProgress();
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                bar.getProgress();
                int progress = bar.getProgress();
                // With singleChoice on, a release is processed only when the bar is on screen and
                // the last progress change came from the user.
                if (singleChoice) {
                    if (bar.isShown() && seekBarActive) {
                        int oldOptionQuantity = opt.getCurrentSeekBarOptionQuantity();
                        int oldGroupQuantity = grp.getCurrentSeekBarOptionGroupQuantity();
                        // The option's previous amount in the group total is replaced by the new
                        // progress. For example, group 5, option 2 and progress 4 give 5 - 2 + 4 =
                        // 7 with the option at 4. Both branches reach the same totals.
                        if (opt.getCurrentSeekBarOptionQuantity() > 0) {
                            if (progress > opt.getCurrentSeekBarOptionQuantity()) {
                                grp.setCurrentSeekBarOptionGroupQuantity(grp.getCurrentSeekBarOptionGroupQuantity()
                                        - opt.getCurrentSeekBarOptionQuantity());
                                opt.setCurrentSeekBarOptionQuantity(bar.getProgress());
                                grp.setCurrentSeekBarOptionGroupQuantity(grp.getCurrentSeekBarOptionGroupQuantity()
                                        + opt.getCurrentSeekBarOptionQuantity());
                            } else {
                                int previousQuantity = opt.getCurrentSeekBarOptionQuantity();
                                opt.setCurrentSeekBarOptionQuantity(bar.getProgress());
                                grp.setCurrentSeekBarOptionGroupQuantity(grp.getCurrentSeekBarOptionGroupQuantity()
                                        - previousQuantity);
                                grp.setCurrentSeekBarOptionGroupQuantity(grp.getCurrentSeekBarOptionGroupQuantity()
                                        + opt.getCurrentSeekBarOptionQuantity());
                            }
                        } else {
                            // An option with no counted amount adds its whole new progress to the
                            // group total.
                            opt.setCurrentSeekBarOptionQuantity(bar.getProgress());
                            grp.setCurrentSeekBarOptionGroupQuantity(grp.getCurrentSeekBarOptionGroupQuantity()
                                    + opt.getCurrentSeekBarOptionQuantity());
                        }
                        bar.getProgress();
                        grp.getCurrentSeekBarOptionGroupQuantity();
                        // The new total is accepted only when it is at most the group maximum. For
                        // example, with max 6 and a new total of 7, the group goes back to its
                        // saved total, the option to its saved amount and the bar to lastProgress.
                        // With no maximum set, the label and checked string are left as they were.
                        if (grp.getMaxChoiceQuantity() != null) {
                            if (grp.getCurrentSeekBarOptionGroupQuantity() <= Integer.parseInt(grp.getMaxChoiceQuantity())) {
                                quantityLabel.setText(String.valueOf(progress));
                                boolean otherSelected = false;
                                // In single-selection groups, another option that already has a
                                // quantity forces this bar back to 0. The zero branch below then
                                // removes this option's counted amount from the group total, and a
                                // message is shown.
                                if (singleSelection) {
                                    List<ModifierOption> options = grp.getOptions();
                                    if (options != null) {
                                        for (ModifierOption other : options) {
                                            if (other != opt && other.getChoiceQuantity() > 0) {
                                                bar.setProgress(0);
                                                otherSelected = true;
                                                progress = 0;
                                                break;
                                            }
                                        }
                                    }
                                }
                                opt.setChoiceQuantity(progress);
                                if (progress > 0) {
                                    opt.setChecked("true");
                                } else {
                                    opt.setChecked("false");
                                    if (grp.isSupportsChoiceQuantities()) {
                                        opt.setChoiceQuantity(0);
                                        int currentSeekBarQuantity = grp.getCurrentSeekBarOptionGroupQuantity();
                                        grp.setCurrentSeekBarOptionGroupQuantity(currentSeekBarQuantity
                                                - opt.getCurrentSeekBarOptionQuantity());
                                        opt.setCurrentSeekBarOptionQuantity(0);
                                    }
                                }
                                // Marks the group as touched, which turns off default preselection
                                // in setupSeekBar for every later bind of this group.
                                grp.setChildClicked(true);
                                if (otherSelected) {
                                    String message = "Please select between 1 and 1 options for " + grp.getDescription();
                                    Context toastContext = context;
                                    try {
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        ((Class<?>) ClassResolver.resolve((char) (38759 - android.os.Process.getGidForName("")),
                                                131 - (ViewConfiguration.getTapTimeout() >> 16),
                                                20 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                                .getMethod("MediaBrowserCompat$MediaItem", Context.class, String.class)
                                                .invoke(null, new Object[]{toastContext, message});
                                    } catch (Throwable e) {
                                        throw rethrowCause(e);
                                    }
                                }
                            } else {
                                grp.setCurrentSeekBarOptionGroupQuantity(oldGroupQuantity);
                                opt.setCurrentSeekBarOptionQuantity(oldOptionQuantity);
                                bar.setProgress(lastProgress);
                                quantityLabel.setText(String.valueOf(lastProgress));
                            }
                        }
                        // A release that ends at zero clears the checked string and rebuilds the
                        // rows, so the checkbox is redrawn unchecked from that string.
                        if (grp.isSupportsChoiceQuantities() && progress == 0) {
                            opt.setChecked("false");
                            notifyDataSetChanged();
                        }
                    }
                } else {
                    // Without singleChoice every release is processed, whatever seekBarActive
                    // says, and no group total or maximum is checked. Only the single-selection
                    // rule, the quantity and the checked string are applied.
                    boolean otherSelected = false;
                    if (singleSelection) {
                        List<ModifierOption> options = grp.getOptions();
                        if (options != null) {
                            for (ModifierOption other : options) {
                                if (other != opt && other.getChoiceQuantity() > 0) {
                                    bar.setProgress(0);
                                    otherSelected = true;
                                    progress = 0;
                                    break;
                                }
                            }
                        }
                    }
                    opt.setChoiceQuantity(progress);
                    if (progress > 0) {
                        opt.setChecked("true");
                    } else {
                        opt.setChecked("false");
                    }
                    grp.setChildClicked(true);
                    quantityLabel.setText(String.valueOf(progress));
                    if (otherSelected) {
                        String message = "Please select between 1 and 1 options for " + grp.getDescription();
                        Context toastContext = context;
                        try {
                            ((Class<?>) ClassResolver.resolve((char) (38760 - Color.red(0)),
                                    Gravity.getAbsoluteGravity(0, 0) + 131,
                                    20 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                    .getMethod("MediaBrowserCompat$MediaItem", Context.class, String.class)
                                    .invoke(null, new Object[]{toastContext, message});
                        } catch (Throwable e) {
                            throw rethrowCause(e);
                        }
                    }
                }
            }
        });
    }

    /**
     * Returns the parsed number, or -1 for unparsable input. A null value also gives -1, because
     * Integer.parseInt(null) throws NumberFormatException.
     */
    private int parseIntOrNegative(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }
    /**
     * Options with modifier groups open a nested OptionsActivity when the row was unchecked at
     * bind time. The checkbox stays cleared until that screen returns. A row that was checked is
     * deselected directly and the host is told.
     */
    private void handleOptionClick(View v, CheckBox selection, int groupPosition, int childPosition, boolean selectOptional, boolean selected, boolean spinnerSelected) {
        // Options with a non-empty modifier list are checked against the row tag. An unchecked row
        // opens the nested screen, and a checked row is deselected through applySelection.
        if (getOption(groupPosition, childPosition).getModifiers() != null && !getOption(groupPosition, childPosition).getModifiers().isEmpty()) {
            if (!(Boolean) v.getTag()) {
                int modifierCount = getOption(groupPosition, childPosition).getModifiers().size();
                // In single-select groups the earlier selection is cleared before the nested
                // screen opens, so that only this option can end up selected.
                if (!selectOptional) {
                    clearOthers(groupPosition, childPosition);
                }
                Intent intent = new Intent(context, OptionsActivity.class);
                // The extras carry the option's modifier groups, both positions, a serialized full
                // option list, the select mode, the two ids, the edit flag and the last argument
                // of this method.
                intent.putExtra("OptionsGroup", DataHolder.getInstance().serialize(getOption(groupPosition, childPosition).getModifiers()));
                intent.putExtra("OptionsGroupPosition", groupPosition);
                intent.putExtra("OptionsGroupChildPosition", childPosition);
                // buildSelectionList rewrites the checked strings of every drawn group first, with
                // this option forced to "true", and then returns the host's full option groups for
                // serialization.
                intent.putExtra("OptionsGroupFullList", DataHolder.getInstance().serialize(buildSelectionList(groupPosition, childPosition)));
                intent.putExtra("isMultiSelectionEnable", selectOptional);
                intent.putExtra("SelectedGroupID", getGroupItem(groupPosition).getId());
                intent.putExtra("SelectedChildID", getOption(groupPosition, childPosition).getId());
                intent.putExtra("is_edit_item", OptionsActivity.isEditItem);
                intent.putExtra("is_buy_now_enabled", spinnerSelected);


                // The nested screen is started only when the context is an OptionsActivity,
                // using request code 1. The checkbox is still cleared otherwise.
                if (context instanceof OptionsActivity) {
                    intent.putExtra("Store", ((OptionsActivity) context).getStore());

                    intent.putExtra("MenuName", getOption(groupPosition, childPosition).getName());

                    ((OptionsActivity) context).startActivityForResult(intent, 1);
                }

                // The checkbox is cleared whether or not the screen was started. The choice is
                // recorded only when the nested screen returns.
                selection.setChecked(false);
            } else {
                // The tag, holding the state before the click, is passed as selected. The context
                // must be an OptionsActivity here, or the cast to call updateModifiers throws.
                applySelection(groupPosition, childPosition, (Boolean) v.getTag(), selectOptional);
                ((OptionsActivity) context).updateModifiers(groupPosition, childPosition);
            }
        } else {
                // Options without modifiers go straight to applySelection with the pre-click state
                // from the tag.
                applySelection(groupPosition, childPosition, (Boolean) v.getTag(), selectOptional);
        }
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The option count also sizes each group's selection array when it is first created.
        return groups.get(groupPosition).getOptions().size();
    }

    public OptionItem getGroupItem(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getGroup(int groupPosition) {
        return getGroupItem(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public boolean hasStableIds() {
        // Ids are positions, so they stay stable only while the group and option lists are not
        // reordered.
        return true;

    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        final OptionItem grp = getGroupItem(groupPosition);
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.option_group_row, parent, false);
        }
        final TextView name = (TextView) convertView.findViewById(R.id.option_name);
        RelativeLayout baseLayout = (RelativeLayout) convertView.findViewById(R.id.base_layout);
        RelativeLayout.LayoutParams baseParams = (RelativeLayout.LayoutParams) baseLayout.getLayoutParams();
        baseParams.setMargins(sideMargin, verticalMargin, sideMargin, verticalMargin);
        baseLayout.setLayoutParams(baseParams);

        // The header label is styled through the same reflective method as the child labels, using
        // a value read from another static field.
        Object nameStyle = readStaticField(ClassResolver.resolve((char) (38760 - View.resolveSize(0, 0)),
                View.MeasureSpec.getSize(0) + 131,
                Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()) + 19), "IconCompatParcelizer");
        View[] labels = {name};
        try {
            ((Class<?>) ClassResolver.resolve((char) (38760 - Gravity.getAbsoluteGravity(0, 0)),
                    View.getDefaultSize(0, 0) + 131, (android.os.Process.myTid() >> 22) + 20))
                    .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                    .invoke(null, new Object[]{context, nameStyle, labels});
        } catch (Throwable e) {
            throw rethrowCause(e);
        }
        // The color is set after the reflective styling call, so it is the last color this method
        // applies to the header.
        name.setTextColor(context.getResources().getColor(R.color.option_detail_text));
        name.setText(grp.getDescription());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Applies one change to a group and rebuilds the list. selected is the pre-click state from
     * the row tag. In single-select groups the clicked slot becomes its opposite and every other
     * slot is cleared. In multi-select groups the clicked option is toggled, subject to the
     * maximum in quantity groups.
     */
    private void applySelection(int groupPosition, int childPosition, boolean selected, boolean selectOptional) {
        this.initialState = false;
        if (!selectOptional) {
            boolean[] tempselectedChild = selectionState.get(groupPosition);
            if (tempselectedChild != null) {
                ModifierOption childOption = null;
                // For example, [true, false, false] with child 2 and a tag of false becomes
                // [false, false, true]. Option 0 is remembered as the previously selected one when
                // singleChoice is on.
                for (int i = 0; i < tempselectedChild.length; i++) {
                    if (i == childPosition) {
                        tempselectedChild[i] = !selected;
                        continue;
                    }
                    // If several other slots were set, the last one found is the option whose
                    // modifiers are passed on.
                    if (tempselectedChild[i] && singleChoice) {
                        childOption = getOption(groupPosition, i);
                    }
                    tempselectedChild[i] = false;
                }
                if (childOption != null && singleChoice) {
                    List<OptionItem> modifiers = childOption.getModifiers();
                    try {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        ((Class<?>) ClassResolver.resolve((char) (KeyEvent.keyCodeFromString("") + 38760),
                                131 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                20 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                                .getMethod("write", List.class)
                                .invoke(null, new Object[]{modifiers});
                    } catch (Throwable e) {
                        throw rethrowCause(e);
                    }
                }
                selectionState.put(groupPosition, tempselectedChild);
            }
        }else{
            boolean[] tempselectedChild = selectionState.get(groupPosition);
            if (tempselectedChild != null) {
                // Quantity groups use the checked string as the current state. An unchecked option
                // is selected only while the group total is below the maximum. For example, with
                // max "3" and a total of 3, a message naming the maximum and group is shown
                // instead. A missing or non-numeric maximum throws NumberFormatException.
                if(getGroupItem(groupPosition).isSupportsChoiceQuantities()) {
                    if(getOption(groupPosition, childPosition).getChecked().equalsIgnoreCase("false")) {
                        if (Integer.parseInt(getGroupItem(groupPosition).getMaxChoiceQuantity()) > getGroupItem(groupPosition).getCurrentSeekBarOptionGroupQuantity()) {

                            tempselectedChild[childPosition] = true;
                            getOption(groupPosition, childPosition).setChecked("true");
                        }else{
                            Context toastContext = context;
                            String message = context.getResources().getString(R.string.max_quantity_reached) + " " + getGroupItem(groupPosition).getMaxChoiceQuantity() + " for " + getGroupItem(groupPosition).getDescription();
                            try {
                                ((Class<?>) ClassResolver.resolve((char) (Color.red(0) + 38760),
                                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 131,
                                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 20))
                                        .getMethod("MediaDescriptionCompat", Context.class, String.class)
                                        .invoke(null, new Object[]{toastContext, message});
                            } catch (Throwable e) {
                                throw rethrowCause(e);
                            }
                        }
                    } else {
                        tempselectedChild[childPosition] = false;
                        getOption(groupPosition, childPosition).setChecked("false");
                    }
                }
                else
                {
                    tempselectedChild[childPosition] = !tempselectedChild[childPosition];
                    getOption(groupPosition, childPosition).setChecked((tempselectedChild[childPosition]==true) ? "false" : "true" );
                }
            }
            selectionState.put(groupPosition, tempselectedChild);
        }
        // Every path ends here, so rows are rebound from the updated array and strings, and the
        // tags are refreshed.
        notifyDataSetChanged();

    }

    /**
     * Clears the first other selected slot found, stopping at that one. For example, [false, true,
     * true] with child 0 becomes [false, false, true]. The cleared option's modifier list is then
     * passed to a static method by reflection.
     */
    private void clearOthers(int groupPosition, int childPosition) {
        boolean[] tempselectedChild = selectionState.get(groupPosition);
        ModifierOption childOption = null;

        if (tempselectedChild != null) {


            for (int i = 0; i < tempselectedChild.length; i++) {
                if (i == childPosition) {
                    continue;
                }

                if (tempselectedChild[i]) {
                    childOption = getOption(groupPosition, i);
                    tempselectedChild[i] = false;
                    break;
                }

            }
            selectionState.put(groupPosition, tempselectedChild);
        }

        if (childOption != null) {
            List<OptionItem> modifiers = childOption.getModifiers();
            try {
                ((Class<?>) ClassResolver.resolve((char) (TextUtils.indexOf("", '0') + 38761),
                        TextUtils.lastIndexOf("", '0') + 132,
                        20 - (ViewConfiguration.getTouchSlop() >> 8)))
                        .getMethod("write", List.class)
                        .invoke(null, new Object[]{modifiers});
            } catch (Throwable e) {
                throw rethrowCause(e);
            }
        }
        // Counts as a change, so later binds stop reapplying default preselection.
        this.initialState = false;
        notifyDataSetChanged();
    }

    /**
     * Sets one slot from outside the adapter without touching the checked strings. checked true
     * clears the slot. checked false sets it, after clearing the whole group in single-select
     * groups. A group with no array is left without one.
     */
    public void toggleOption(int groupPosition, int childPosition, boolean checked) {
        this.initialState = false;

        String group = getGroupItem(groupPosition).getMaxSelects();
        boolean selectOptional = !getGroupItem(groupPosition).isMandatory() && (TextUtils.isEmpty(group) || group.equalsIgnoreCase("null") || parseIntOrNegative(group) != 1);
        if (checked) {
            boolean[] states = selectionState.get(groupPosition);
            if (states != null) {
                states[childPosition] = false;
            }
            selectionState.put(groupPosition, states);
        } else {
            if (!selectOptional) {
                clearGroup(groupPosition);
            }

            boolean[] states = selectionState.get(groupPosition);
            if (states != null) {
                states[childPosition] = true;
            }
            selectionState.put(groupPosition, states);
        }
        notifyDataSetChanged();

    }

    /**
     * Resets every slot of a group in place but does not call notifyDataSetChanged, so visible
     * rows keep their old state until the next rebuild.
     */
    public void clearGroup(int groupPosition) {
        boolean[] tempselectedChild = selectionState.get(groupPosition);
        if (tempselectedChild != null)
            for (int i = 0; i < tempselectedChild.length; i++)
                tempselectedChild[i] = false;
    }

    /** Whether a selection was changed since the list was shown. */
    public boolean hasChanges() {
        // True once any selection method has cleared initialState. Seek bar releases alone do not
        // set it.
        return !initialState;
    }

    /** Method returns number of selected child for a group.
     * @param groupPosition
     * @return number of selections */
    public int countSelected(int groupPosition) {
        // Quantity groups count options whose checked string contains "true". Other groups count
        // true slots in the array, and a group with no array counts 0. For example, [true, false,
        // true] gives 2.
        int count = 0;
        OptionItem group = groups.get(groupPosition);



        if(group != null){
            if(group.isSupportsChoiceQuantities()){
                List<ModifierOption> options = group.getOptions();
                for(ModifierOption option : options) {
                    if (option != null ) {
                        String checked = option.getChecked();
                        if (checked != null && checked.contains("true"))
                            count++;
                    }
                }
            } else {
                boolean[] selections = selectionState.get(groupPosition);
                if (selections != null) {
                    for (int index = 0; index < selections.length; index++) {
                        if (selections[index]) {
                            count++;
                        }

                    }
                }
            }
        }
        return count;
    }

    public boolean hasSelection(int groupPosition) {
        // Same two sources as countSelected, but returns at the first selected option instead of
        // counting them all.
        OptionItem group = groups.get(groupPosition);
        if(group != null){

                if(group.isSupportsChoiceQuantities()){
                    List<ModifierOption> options = group.getOptions();
                    for(ModifierOption option : options) {
                        if (option != null ) {
                            String checked = option.getChecked();
                            if (checked != null && checked.contains("true"))
                                return true;
                        }
                    }
                } else {
                    boolean[] selections = selectionState.get(groupPosition);
                    if (selections != null) {
                        for (int index = 0; index < selections.length; index++) {
                            if (selections[index]) {
                                return true;
                            }

                        }
                    }
                }
        }
        return false;
    }

    private List<OptionItem> buildSelectionList(int groupPosition, int childPosition) {
        // Copies each drawn group's array into its options' checked strings, with the clicked
        // option forced to "true". Groups that have no array keep their strings. The return value
        // is the host's full group list, not this adapter's list, and needs an OptionsActivity
        // context.
        for (int i = 0; i < groups.size(); i++) {
            OptionItem group = groups.get(i);

            boolean[] selections = selectionState.get(i);
            for (int j = 0; j < group.getOptions().size(); j++) {
                ModifierOption option = group.getOptions().get(j);
                if (selections != null) {
                    if (groupPosition == i && j == childPosition) {

                        String name = option.getName();
                        String comment = String.valueOf(option.getId());
                        option.setChecked("true");
                    } else
                        option.setChecked("" + selections[j]);
                }

            }
        }
        return ((OptionsActivity) context).getFullOptionGroups();

    }

    public List<OptionItem> syncSelectionsAndGetGroups() {
        // Groups without choice quantities get their checked strings from the array. Undrawn
        // groups are set to "false" unless default preselection is enabled. Quantity groups keep
        // the strings maintained by the seek bar and applySelection. The adapter's own list is
        // returned.
        for (int i = 0; i < groups.size(); i++) {
            OptionItem group = groups.get(i);

            if(group != null && !group.isSupportsChoiceQuantities()) {
                boolean[] selections = selectionState.get(i);
                if (selections != null) {
                    for (int j = 0; j < group.getOptions().size(); j++) {
                        ModifierOption option = group.getOptions().get(j);
                        option.setChecked("" + selections[j]);
                    }
                }
                else {
                    if (!(context.getResources().getBoolean(R.bool.preselect_default_options))) {
                        List<ModifierOption> options = group.getOptions();
                        if (options != null) {
                            for (ModifierOption option : options) {
                                if (option != null) {
                                    option.setChecked("false");
                                }
                            }
                        }
                    }
                }
            }
        }
        return groups;
    }
    /**
     * Finds a quantity-group option marked checked whose quantity is still 0, such as one selected
     * by checkbox before any seek bar value was set. The comparison is exact and case-sensitive.
     */
    public boolean hasUnsetQuantity() {
        for (int i = 0; i < groups.size(); i++) {
            for (int j = 0; j < groups.get(i).getOptions().size(); j++) {
                if (groups.get(i).isSupportsChoiceQuantities() && groups.get(i).getOptions().get(j).getChecked().equals("true") && groups.get(i).getOptions().get(j).getChoiceQuantity() == 0) {
                    return true;
                }

            }
        }

        return false;
    }

    /**
     * Reads a public static field by name. A missing or inaccessible field is rethrown unchecked,
     * unwrapped.
     */
    private static Object readStaticField(Object classRef, String fieldName) {
        try {
            return ((Class<?>) classRef).getField(fieldName).get(null);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            throw rethrowUnchecked(e);
        }
    }

    /** Rethrows the cause of a failed reflective call, or the failure itself when it has none. */
    private static RuntimeException rethrowCause(Throwable failure) {
        Throwable cause = failure.getCause();
        return rethrowUnchecked(cause != null ? cause : failure);
    }

    /**
     * Because the cast to T is erased, a checked exception passes through without being declared.
     * The RuntimeException return type lets callers write throw before the call, but the method
     * never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
