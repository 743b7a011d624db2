/*
 * Turns a list of option groups into an expandable list. Each group row shows the group name and a
 * hint about how many options to pick, and each child row shows one option as a radio button, a
 * checkbox or a quantity seek bar, chosen by the group's input type. All sizes and margins come
 * once from the base width and height given to the constructor, and a multiplier is read from
 * PreferenceStore under "quantity". Checkbox and radio listeners write choices straight into the
 * shared OptionGroup and OptionItem objects and then call notifyDataSetChanged, so every row is
 * rebuilt from that model. Seek bar releases are reported to a GroupSelectionActivity host through
 * updateQuantity.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;
import common.ClassResolver;
import o.GroupSelectionActivity;
import o.PreferenceStore;

public class OptionsExpandableAdapter extends BaseExpandableListAdapter {
    /**
     * Host activity. It supplies colour resources and the application context for the store, and
     * it is the first argument passed to the runtime helper; seek bar releases are reported only
     * when it is a GroupSelectionActivity.
     */
    private Activity activity;
    /**
     * Shared model that the listeners change in place, so whoever holds this list sees every
     * selection change.
     */
    private List<OptionGroup> groups;
    /**
     * Reference size in pixels; computeSizes derives every margin and widget size from these two
     * values.
     */
    private int baseHeight, baseWidth;
    private LayoutInflater inflater;
    /**
     * Derived in computeSizes; used for the outer margins of group rows and for the dividers
     * between child rows.
     */
    int startMargin = 0, verticalMargin = 0;
    int tinyMargin = 0;
    private Store listener;
    PreferenceStore dataStore;
    /**
     * quantity is the multiplier loaded by loadQuantity and stays 0 when nothing is stored. It
     * scales the group maximum in the hint text, the seek bar max and the max label; for example a
     * max quantity of "2.0" with multiplier 3 gives 6.
     */
    private int quantity, checkWidth, checkHeight, seekBarWidth, seekBarHeight;
    private int innerMargin;
    private int sideMargin, topMargin;
    // seek bar progress at the moment a drag started
    private int startProgress;
    private boolean hasPendingUpdate = false;
    /**
     * Shared by every row. onProgressChanged overwrites it on each change, so onStopTrackingTouch
     * reports a drag only when the last change before release came from the user.
     */
    private boolean userDragging = false;
    /**
     * Index of the last group, fixed at construction; an empty list gives -1.
     */
    int lastIndex;

    /**
     * Order matters here: computeSizes reads baseWidth and baseHeight, so they are assigned first,
     * and loadQuantity reads dataStore, so the store is created before it. A null groups list
     * throws at the size call.
     */
    public OptionsExpandableAdapter(Activity activity, List<OptionGroup> groups, int baseWidth, int baseHeight, Store listener) {
        this.activity = activity;
        this.groups = groups;
        this.baseHeight = baseHeight;
        this.baseWidth = baseWidth;
        this.inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        lastIndex = this.groups.size() - 1;
        this.listener = listener;
        computeSizes();
        // Built on the application context, not on the activity.
        dataStore = new PreferenceStore( this.activity.getApplicationContext());
        loadQuantity();
    }

    /**
     * Indexes the lists directly, so an out-of-range group or child position throws
     * IndexOutOfBoundsException.
     */
    @Override
    public OptionItem getChild(int groupPosition, int childPosition) {
        return this.groups.get(groupPosition).getSubItems().get(childPosition);
    }

    /**
     * The id is the position within its group, so the same id repeats in every group.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return this.groups.get(groupPosition).getSubItems().size();
    }



        /**
         * Overrides the adapter's Object-returning getGroup with a narrower return type;
         * getGroupView calls it to read the group name.
         */
        public OptionGroup getGroup(int groupPosition) {
            return this.groups.get(groupPosition);
        }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Inflates a fresh row on every call instead of reusing convertView. It sets margins, passes
     * the title and pick views to the runtime helper, and then fills in the title and the hint.
     * Any throwable is rethrown unchecked through sneakyThrow.
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
                             ViewGroup parent) {
        try {
            OptionGroup group = (OptionGroup) getGroup(groupPosition);
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(R.layout.options_group, parent, false);
            TextView textGroup = (TextView) convertView.findViewById(R.id.group_title);
            RelativeLayout groupLayout = (RelativeLayout) convertView.findViewById(R.id.group_layout);
            TextView infoText = (TextView) convertView.findViewById(R.id.info_text);
            TextView pickText = (TextView) convertView.findViewById(R.id.pick_text);
            RelativeLayout.LayoutParams groupParams = (RelativeLayout.LayoutParams) groupLayout.getLayoutParams();
            // The bottom margin is half the top margin. With baseHeight 1920, verticalMargin is
            // 43, so the bottom margin is 21.
            groupParams.setMargins(startMargin, verticalMargin, startMargin, verticalMargin / 2);
            groupLayout.setLayoutParams(groupParams);
            // resolves a class at runtime and hands the views to its static helper
            Object fieldValue = ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getJumpTapTimeout()
                    >> 16) + 38760), View.resolveSize(0, 0) + 131,
                    20 - (ViewConfiguration.getMinimumFlingVelocity() >> 16))).getField("IconCompatParcelizer")
                    .get(null);
            View[] targets = {textGroup};
            try {
                // The order follows the looked-up method's parameters (Context, String, View[]):
                // the activity, the static field value, then the views. Method.invoke rejects the
                // call with IllegalArgumentException if the field value is not a String or null.
                Object[] args = new Object[3];
                args[2] = targets;
                args[1] = fieldValue;
                args[0] = activity;
                char classKey = (char) (38759 - TextUtils.indexOf("", '0', 0));
                int classOffset = KeyEvent.normalizeMetaState(0) + 131;
                float maxVolume = AudioTrack.getMaxVolume();
                ((Class) ClassResolver.resolve(classKey, classOffset,
                        21 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps anything the helper throws in an InvocationTargetException.
                // Rethrowing the cause brings out the helper's own exception; a throwable with no
                // cause is rethrown as it is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Repeats the same lookup and invocation for the pick text view.
            char fieldClassKey = (char) ((android.os.Process.myPid() >> 22) + 38760);
            int fieldClassOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 131;
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            Object pickFieldValue = ((Class) ClassResolver.resolve(fieldClassKey, fieldClassOffset,
                    21 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1))).getField("IconCompatParcelizer")
                    .get(null);
            View[] pickTargets = {pickText};
            try {
                Object[] args = new Object[3];
                args[2] = pickTargets;
                args[1] = pickFieldValue;
                args[0] = activity;
                char classKey = (char) (TextUtils.indexOf("", "") + 38760);
                float length = PointF.length(0.0F, 0.0F);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                ((Class) ClassResolver.resolve(classKey,
                        (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 131,
                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 19))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            textGroup.setText(group.getName());
            // The group maximum is parsed as a float, rounded and multiplied. For example "2.5"
            // rounds to 3, and with multiplier 2 the result is 6. A string that cannot be parsed
            // throws NumberFormatException.
            int maxVal = Math.round(Float.parseFloat(this.groups.get(groupPosition).getMaxQuanity())) * quantity;

            // The input types are matched without regard to case; any other type leaves the info
            // text as it was inflated.
            String inputType = this.groups.get(groupPosition).getInputType();
            if (inputType.equalsIgnoreCase("group quantity")) {
                // Three hint forms. With max selections "3" and maxVal 6 the text reads "Choose 6
                // from, up to 3 option". Max selections 1 with maxVal 1 gives "Choose 1 option".
                // Any other case shows only the count.
                if (Integer.parseInt(this.groups.get(groupPosition).getMaxSelections()) > 0 && maxVal > 1) {
                    // The colour resource goes into the font tag as its integer value, and the
                    // numbers are wrapped in that font tag.
                    infoText.setText(toHtml("Choose <font color='" + this.activity.getResources().getColor(R.color.option_highlight) + "'>" + maxVal + "</font> from, up to <font color='" + this.activity.getResources().getColor(R.color.option_highlight) + "'>" + this.groups.get(groupPosition).getMaxSelections() + "</font> option"));

                } else if (Integer.parseInt(this.groups.get(groupPosition).getMaxSelections()) == 1 && maxVal == 1) {
                    infoText.setText(toHtml("Choose <font color='" + this.activity.getResources().getColor(R.color.option_highlight) + "'>" + maxVal + "</font> option"));
                } else {
                    infoText.setText(toHtml("Choose <font color='" + this.activity.getResources().getColor(R.color.option_highlight) + "'>" + maxVal + "</font>"));
                }
            } else if (inputType.equalsIgnoreCase("checkbox")) {
                // Both limits are parsed as integers. Different values give a range hint, for
                // example "Choose from 1 to 3 option"; equal values give a single number.
                if (Integer.parseInt(this.groups.get(groupPosition).getMinSelections()) != Integer.parseInt(this.groups.get(groupPosition).getMaxSelections())) {
                    infoText.setText(toHtml("Choose from<font color='" + this.activity.getResources().getColor(R.color.option_highlight) + "'>" + this.groups.get(groupPosition).getMinSelections() + "</font> to <font color='" + this.activity.getResources().getColor(R.color.option_highlight) + "'>" + this.groups.get(groupPosition).getMaxSelections() + "</font> option"));
                } else {
                    infoText.setText(toHtml("Choose <font color='" + this.activity.getResources().getColor(R.color.option_highlight) + "'>" + this.groups.get(groupPosition).getMinSelections() + "</font>  option"));
                }
            } else if (inputType.equalsIgnoreCase("dropdown")) {
                // Dropdown groups always ask for exactly one option, whatever their limits.
                infoText.setText(toHtml("Choose <font color='" + this.activity.getResources().getColor(R.color.option_highlight) + "'>1</font> option"));
            }

            return convertView;
        } catch (Throwable thrown) {
            // sneakyThrow throws by itself, so this outer throw never runs. It exists so the
            // compiler accepts that the method ends here.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * On API 24 and above the two-argument form with legacy mode is used. Older versions use the
     * single-argument form, which has the same legacy behaviour.
     */
    private Spanned toHtml(String source) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            return Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(source);
        }
    }

    @Override
    public int getGroupCount() {
        return this.groups.size();
    }

    @Override
    public boolean hasStableIds() {
        // Reports stable ids even though the ids are plain positions.
        return true;
    }

    /**
     * Inflates a fresh child row each time and fills a ViewHolder. It passes the quantity view to
     * the runtime helper, sizes every sub-view, and shows one of three layouts by input type. The
     * listeners it installs capture groupPosition, childPosition and the holder, so they act on
     * this row's item only.
     */
    @Override
    public View getChildView(final int groupPosition, final int childPosition,
                             final boolean isLastChild, View convertView, ViewGroup parent) {
        try {
            final ViewHolder holder;
            final OptionItem childItem = (OptionItem) getChild(groupPosition, childPosition);
            String inputType = this.groups.get(groupPosition).getInputType();

            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(R.layout.options_child, parent, false);
            holder = new ViewHolder();
            holder.dropdownLayout = (RelativeLayout) convertView.findViewById(R.id.dropdown_layout);
            holder.dropdownTitle = (TextView) convertView.findViewById(R.id.dropdown_title);
            holder.radioButton = (RadioButton) convertView.findViewById(R.id.radio_button);
            holder.checkboxLayout = (RelativeLayout) convertView.findViewById(R.id.checkbox_layout);
            holder.checkboxTitle = (TextView) convertView.findViewById(R.id.checkbox_title);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.check_box);
            holder.quantityLayout = (RelativeLayout) convertView.findViewById(R.id.quantity_layout);
            holder.rowLayout = (RelativeLayout) convertView.findViewById(R.id.row_layout);
            holder.quantityTitle = (TextView) convertView.findViewById(R.id.quantity_title);
            holder.indicatorLayout = (LinearLayout) convertView.findViewById(R.id.indicator_layout);
            holder.quantityValue = (TextView) convertView.findViewById(R.id.quantity_value);
            holder.seekBar = (QuantitySeekBar) convertView.findViewById(R.id.seek_bar);
            holder.progressLayout = (RelativeLayout) convertView.findViewById(R.id.progress_layout);
            holder.zeroValue = (TextView) convertView.findViewById(R.id.zero_value);
            holder.maxValue = (TextView) convertView.findViewById(R.id.max_value);
            holder.divider = convertView.findViewById(R.id.divider);
            // resolves a class at runtime and hands the view to its static helper
            char fieldClassKey = (char) (TextUtils.getOffsetAfter("", 0) + 38760);
            float complexToFloat = TypedValue.complexToFloat(0);
            Object fieldValue = ((Class) ClassResolver.resolve(fieldClassKey,
                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 131,
                    20 - (android.os.Process.myPid() >> 22))).getField("MediaBrowserCompat$CustomActionResultReceiver")
                    .get(null);
            View[] targets = {holder.quantityValue};
            try {
                Object[] args = new Object[3];
                args[2] = targets;
                args[1] = fieldValue;
                args[0] = activity;
                ((Class) ClassResolver.resolve((char) (38760
                        - (ViewConfiguration.getPressedStateDuration() >> 16)), 131 - View.resolveSize(0, 0),
                        20 - Color.blue(0)))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // Unwraps the invocation failure the same way as the group rows do.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Stores the holder on the row view.
            convertView.setTag(holder);

            // Each cast must match the parent layout type in the child XML; a different parent
            // type throws ClassCastException.
            LinearLayout.LayoutParams dropdownParams = (LinearLayout.LayoutParams) holder.dropdownLayout.getLayoutParams();
            dropdownParams.setMargins(innerMargin, 0, innerMargin, 0);
            holder.dropdownLayout.setLayoutParams(dropdownParams);

            RelativeLayout.LayoutParams checkParams = (RelativeLayout.LayoutParams) holder.radioButton.getLayoutParams();
            // The radio button and the checkbox share one square size taken from checkWidth and
            // checkHeight.
            checkParams.width = checkWidth;
            checkParams.height = checkHeight;
            holder.radioButton.setLayoutParams(checkParams);

            LinearLayout.LayoutParams ChecboxParams = (LinearLayout.LayoutParams) holder.checkboxLayout.getLayoutParams();
            ChecboxParams.setMargins(innerMargin, 0, innerMargin, 0);
            holder.checkboxLayout.setLayoutParams(ChecboxParams);

            RelativeLayout.LayoutParams CheckParams = (RelativeLayout.LayoutParams) holder.checkBox.getLayoutParams();
            CheckParams.width = checkWidth;
            CheckParams.height = checkHeight;
            holder.checkBox.setLayoutParams(CheckParams);

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.seekBar.getLayoutParams();
            layoutParams.setMargins(innerMargin, 0, innerMargin, 0);
            holder.seekBar.setLayoutParams(layoutParams);

            RelativeLayout.LayoutParams progressParams = (RelativeLayout.LayoutParams) holder.progressLayout.getLayoutParams();
            progressParams.setMargins(innerMargin, 0, innerMargin, 0);
            holder.progressLayout.setLayoutParams(progressParams);

            RelativeLayout.LayoutParams rowLayoutParams = (RelativeLayout.LayoutParams) holder.rowLayout.getLayoutParams();
            rowLayoutParams.setMargins(innerMargin, 0, innerMargin, 0);
            holder.rowLayout.setLayoutParams(rowLayoutParams);

            LinearLayout.LayoutParams dividerParams = (LinearLayout.LayoutParams) holder.divider.getLayoutParams();
            dividerParams.setMargins(startMargin, verticalMargin, startMargin, verticalMargin);
            holder.divider.setLayoutParams(dividerParams);


            // The indicator box uses the seek bar sizes; both are derived from baseWidth.
            RelativeLayout.LayoutParams indicatorParams = (RelativeLayout.LayoutParams) holder.indicatorLayout.getLayoutParams();
            indicatorParams.width = seekBarWidth;
            indicatorParams.height = seekBarHeight;
            holder.indicatorLayout.setLayoutParams(indicatorParams);

            LinearLayout.LayoutParams quantityParams = (LinearLayout.LayoutParams) holder.quantityValue.getLayoutParams();
            quantityParams.setMargins(sideMargin, topMargin, sideMargin, 0);
            holder.quantityValue.setLayoutParams(quantityParams);

            // Values are rounded to whole numbers; an unparsable string throws and is rethrown by
            // the outer catch.
            int max = Math.round(Float.parseFloat(groups.get(groupPosition).getMaxQuanity()));
                    int min = Math.round(Float.parseFloat(groups.get(groupPosition).getMinQuanity()));
                    int quan = Math.round(Float.parseFloat(childItem.getQuantity()));

            holder.quantityValue.setText(String.valueOf(quan));
            holder.zeroValue.setText("0");
            // The max label uses the multiplied group maximum, matching the hint in the group row.
            holder.maxValue.setText(String.valueOf(max * quantity));
            if (inputType.equalsIgnoreCase("dropdown")) {
                holder.dropdownLayout.setVisibility(View.VISIBLE);
                holder.quantityLayout.setVisibility(View.GONE);
                holder.checkboxLayout.setVisibility(View.GONE);
                holder.dropdownTitle.setText(childItem.getName());
                // The radio is set only when the group allows one selection and holds one. The
                // item's quantity must be exactly the string "1", so a value such as "1.0" shows
                // unchecked. This runs before the radio listener is attached, so binding the view
                // does not change the model.
                if (groups.get(groupPosition).getMaxSelections().equals("1") && groups.get(groupPosition).getCurrentQuantity() == 1) {
                    if (groups.get(groupPosition).getSubItems().get(childPosition).getQuantity().equals("1")) {

                        holder.radioButton.setChecked(true);
                    } else {
                        holder.radioButton.setChecked(false);
                    }
                }
            } else if (inputType.equalsIgnoreCase("group quantity")) {
                holder.dropdownLayout.setVisibility(View.GONE);
                holder.quantityLayout.setVisibility(View.VISIBLE);
                holder.checkboxLayout.setVisibility(View.GONE);
                holder.quantityTitle.setText(childItem.getName());
                // The tag records which child this seek bar belongs to.
                holder.seekBar.setTag(childPosition);
                // The cast truncates the parsed maximum before multiplying: "2.9" with multiplier
                // 2 gives 4.
                holder.seekBar.setMax((int) Float.parseFloat(groups.get(groupPosition).getMaxQuanity()) * quantity);
                holder.seekBar.setProgress(Math.round(Float.parseFloat(childItem.getQuantity())));
                Float.parseFloat(childItem.getQuantity());

            } else if (inputType.equalsIgnoreCase("checkbox")) {
                holder.dropdownLayout.setVisibility(View.GONE);
                holder.quantityLayout.setVisibility(View.GONE);
                holder.checkboxLayout.setVisibility(View.VISIBLE);
                holder.checkboxTitle.setText(childItem.getName());
                // For single-select groups the checkbox is set both ways. For multi-select groups
                // it is only ever set to true, because the fresh view starts unchecked. This
                // happens before the listener below is attached.
                if (groups.get(groupPosition).getMaxSelections().equals("1") && groups.get(groupPosition).getCurrentQuantity() == 1) {
                    if (groups.get(groupPosition).getSubItems().get(childPosition).getQuantity().equals("1")) {
                        holder.checkBox.setChecked(true);
                    } else {
                        holder.checkBox.setChecked(false);
                    }
                } else {
                    if (groups.get(groupPosition).getSubItems().get(childPosition).getQuantity().equals("1")) {
                        holder.checkBox.setChecked(true);
                    }

                }

                // In a single-select group every checked item is cleared, the count is set to 1
                // and this item is marked. The box is then unchecked and the list redrawn, so the
                // rebuilt row shows the choice from the model. If the box had just been checked,
                // unchecking it fires this listener again and repeats the same selection. Tapping
                // a checked box therefore keeps it selected.
                holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (groups.get(groupPosition).getMaxSelections().equals("1")) {
                            for (int i = 0; i < groups.get(groupPosition).getSubItems().size(); i++) {
                                if (groups.get(groupPosition).getSubItems().get(i).getQuantity().equals("1")) {
                                    groups.get(groupPosition).getSubItems().get(i).setQuantity("0");
                                }
                            }
                            groups.get(groupPosition).setCurrentQuantity(1);
                            groups.get(groupPosition).getSubItems().get(childPosition).setQuantity("1");

                            holder.checkBox.setChecked(false);
                            notifyDataSetChanged();
                        } else {
                            // In multi-select groups the count moves by one and the item is set to
                            // "1" or "0". Setting the box to its current state does not fire the
                            // listener again.
                            if (isChecked == true) {
                                groups.get(groupPosition).setCurrentQuantity(groups.get(groupPosition).getCurrentQuantity() + 1);
                                groups.get(groupPosition).getSubItems().get(childPosition).setQuantity("1");
                                holder.checkBox.setChecked(true);
                            } else {
                                groups.get(groupPosition).setCurrentQuantity(groups.get(groupPosition).getCurrentQuantity() - 1);
                                groups.get(groupPosition).getSubItems().get(childPosition).setQuantity("0");
                                holder.checkBox.setChecked(false);

                            }
                            notifyDataSetChanged();
                        }
                    }
                });
            } else {
                // Any other input type shows the dropdown layout without a title.
                holder.dropdownLayout.setVisibility(View.VISIBLE);
                holder.quantityLayout.setVisibility(View.GONE);
                holder.checkboxLayout.setVisibility(View.GONE);
            }



           // Installed on every row, even where the quantity layout is hidden; onStopTrackingTouch
           // checks isShown before acting.
           holder.seekBar.setOnProgressChangeListener(new QuantitySeekBar.OnProgressChangeListener() {

              @Override
               public void onProgressChanged(QuantitySeekBar seekBar, int progress, boolean fromUser) {
                   userDragging = fromUser;
                              }

                @Override
                public void onStartTrackingTouch(QuantitySeekBar seekBar) {
                    // Remembered so the release can work out the direction and size of the drag.
                    startProgress = seekBar.getProgress();
                }

                // Decides on release whether to report the drag. Moving up to or above the start
                // counts as "add" with delta progress minus start; moving below counts as "minus"
                // with delta start minus progress. For example, start 2 and release 5 reports
                // "add" 3, and start 5 and release 2 reports "minus" 3. Some rising drags are
                // undone instead of reported.
                @Override
                public void onStopTrackingTouch(QuantitySeekBar seekBar) {
                    int progress = seekBar.getProgress();
                    if(seekBar.isShown()) {
                        if (userDragging) {
                            if (seekBar.getProgress() >= startProgress) {
                                // When max selections is not "0" and the group already holds some
                                // quantity, only an item that already has a quantity may grow. Any
                                // other item snaps back to its start value. When the group holds
                                // nothing, the drag is always reported.
                                if (!groups.get(groupPosition).getMaxSelections().equalsIgnoreCase("0")) {
                                    if (groups.get(groupPosition).getCurrentQuantity() > 0){
                                        int itemQuantity = Math.round(Float.parseFloat(groups.get(groupPosition).getSubItems().get(childPosition).getQuantity()));
                                        if (itemQuantity > 0) {
                                            if (activity instanceof GroupSelectionActivity) {
                                                ((GroupSelectionActivity) activity).updateQuantity(groupPosition, childPosition, progress, "add", quantity, progress - startProgress);
                                            } else if (activity instanceof GroupSelectionActivity) {
                                                ((GroupSelectionActivity) activity).updateQuantity(groupPosition, childPosition, progress, "add", quantity, progress - startProgress);
                                            }
                                        } else {
                                            holder.seekBar.setProgress(startProgress);
                                        }
                                    }else{
                                        if (activity instanceof GroupSelectionActivity) {
                                            ((GroupSelectionActivity) activity).updateQuantity(groupPosition, childPosition, progress, "add", quantity, progress - startProgress);
                                        } else if (activity instanceof GroupSelectionActivity) {
                                            ((GroupSelectionActivity) activity).updateQuantity(groupPosition, childPosition, progress, "add", quantity, progress - startProgress);
                                        }
                                    }
                                } else {
                                    Float.parseFloat(groups.get(groupPosition).getMaxQuanity());
                                    groups.get(groupPosition).getCurrentQuantity();
                                    // When max selections is "0", the cap is the multiplied group
                                    // maximum. If the group's current quantity has reached it, the
                                    // bar snaps back instead of reporting.
                                    int max = Math.round(Float.parseFloat(groups.get(groupPosition).getMaxQuanity())) * quantity;
                                    if (groups.get(groupPosition).getCurrentQuantity() >= max) {
                                        holder.seekBar.setProgress(startProgress);
                                    } else {
                                        if (activity instanceof GroupSelectionActivity) {
                                            ((GroupSelectionActivity) activity).updateQuantity(groupPosition, childPosition, progress, "add", quantity, progress - startProgress);
                                        } else if (activity instanceof GroupSelectionActivity) {
                                            ((GroupSelectionActivity) activity).updateQuantity(groupPosition, childPosition, progress, "add", quantity, progress - startProgress);
                                        }
                                    }
                                }

                            } else {
                                if (activity instanceof GroupSelectionActivity) {
                                    ((GroupSelectionActivity) activity).updateQuantity(groupPosition, childPosition, progress, "minus", quantity,  startProgress - progress);
                                } else if (activity instanceof GroupSelectionActivity) {
                                    ((GroupSelectionActivity) activity).updateQuantity(groupPosition, childPosition, progress, "minus", quantity, startProgress - progress);
                                }
                            }
                            // The flag is cleared only after a user drag on a visible bar.
                            userDragging = false;
                        }
                    }
                }
            });
            // Acts only when max selections parses to 1. It then clears every selected item,
            // selects this one, unchecks the radio and redraws from the model. For other values a
            // tap changes nothing in the model. The parse runs when the tap happens, outside the
            // try above, so a non-integer value throws from the listener.
            holder.radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (Integer.parseInt(groups.get(groupPosition).getMaxSelections()) == 1) {
                        for (int i = 0; i < groups.get(groupPosition).getSubItems().size(); i++) {
                            if (groups.get(groupPosition).getSubItems().get(i).getQuantity().equals("1")) {
                                groups.get(groupPosition).getSubItems().get(i).setQuantity("0");
                            }
                        }
                        groups.get(groupPosition).setCurrentQuantity(1);
                        groups.get(groupPosition).getSubItems().get(childPosition).setQuantity("1");
                        holder.radioButton.setChecked(false);
                        notifyDataSetChanged();
                    }
                }

            });
            return convertView;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Lets child rows take clicks.
        return true;
    }

    // rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Made once per inflated child row; the listeners capture it to update that row's widgets.
     */
    static class ViewHolder {
        RelativeLayout dropdownLayout, checkboxLayout, quantityLayout, rowLayout, progressLayout;
        TextView quantityTitle;
        LinearLayout indicatorLayout;
        TextView quantityValue;
        TextView dropdownTitle;
        RadioButton radioButton;
        CheckBox checkBox;
        TextView checkboxTitle;
        QuantitySeekBar seekBar;
        TextView maxValue, zeroValue;
         View divider;
    }

    /**
     * Each value is a fixed fraction of the base size, truncated to int. With width 1080:
     * startMargin 39, checkWidth 93, innerMargin 53, sideMargin 10. With height 1920:
     * verticalMargin 43, tinyMargin 14, topMargin 5.
     */
    private void computeSizes() {
        startMargin = (int) (baseWidth * 0.037);
        verticalMargin = (int) (baseHeight * 0.0224);
        tinyMargin = (int) (baseHeight * 0.0075);
        checkWidth = checkHeight = (int) (baseWidth * 0.0864);
        innerMargin = (int) (baseWidth * 0.0494);
        seekBarWidth = (int) (baseWidth * 0.109);
        seekBarHeight = (int) (baseWidth * 0.075);
        sideMargin = (int) (baseWidth * 0.010);
        topMargin = (int) (baseHeight * 0.003);

    }



    /**
     * Changes the multiplier only when the stored value is present and not empty; otherwise the
     * previous value, 0 at first, stays. A non-integer string throws NumberFormatException. It
     * does not call notifyDataSetChanged, so existing rows show the new value only after they are
     * next redrawn.
     */
    public void loadQuantity() {
        if (dataStore.getValue("quantity") != null && !dataStore.getValue("quantity").equals("")) {

            quantity = Integer.parseInt( dataStore.getValue("quantity"));
        }
    }

}
