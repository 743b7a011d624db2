/*
 * Binds a list of Reward offers into an expandable list: each offer is a group row with a radio
 * button or a check box, and an offer with an expiration date gets one child row that shows it.
 * Selection is tracked in two maps, one keyed by offer key (used when the key_mode resource flag
 * is true) and one by reference number, plus the static selectedKeys map. Click listeners set up
 * in getGroupView route through handleClick, onItemToggled and updateSelection, which update items
 * and maps and then redraw. getCheckedReferences and getCheckedItems cast the activity to
 * RewardsActivity, so the adapter must be built with one.
 */
package o;

import app.Reward;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import common.ClassResolver;

public class OfferListAdapter extends BaseExpandableListAdapter {
    /**
     * Maps each selected key to itself; it is static, so every adapter instance shares it, and
     * each constructor replaces it with an empty map.
     */
    public static HashMap<String, String> selectedKeys;
    /**
     * Static like keyMode below, so the most recently constructed adapter decides the mode for all
     * instances.
     */
    public static boolean multiSelect;
    public static boolean keyMode;
    /**
     * Screen dimensions passed to the constructor; computeSizes scales every size field from these
     * two.
     */
    int baseWidth = 0;
    int baseHeight = 0;
    /**
     * Never assigned in this class, so each child row text begins with "1-".
     */
    int rowNumber = 0;
    int marginLarge = 0;
    int marginMedium = 0;
    int marginStart = 0;
    int marginEnd = 0;
    int paddingSmall = 0;
    int paddingTiny = 0;
    int gapSmall = 0;
    int itemSpacing = 0;
    int textSize = 0;
    int indentSmall = 0;
    int gapMedium = 0;
    int sizeA = 0;
    int sizeB = 0;
    int gapLarge = 0;
    int sizeC = 0;
    int iconSizeA = 0;
    int iconSizeB = 0;
    int indentLarge = 0;
    int iconSize = 0;
    /**
     * These view fields are reassigned on every getGroupView call, so they always point at the row
     * bound most recently.
     */
    TextView detailText;
    LinearLayout rowLayout;
    LinearLayout leftLayout;
    LinearLayout contentLayout;
    PreferenceStore loader;
    LinearLayout checkLayout;
    TextView titleText;
    TextView valueText;
    /**
     * Position of the last drawn row whose item is applied; onItemToggled clears that item in
     * single-select key mode.
     */
    int selectedPosition;
    private Activity activity;
    private ArrayList<Reward> items;
    private LayoutInflater inflater = null;
    private HashMap<Long, Boolean> checkedByReference;
    private HashMap<String, Boolean> checkedByKey;
    private int buttonWidth = 0;
    private int buttonHeight = 0;

    /**
     * keyMode must be set before initSelection runs, because it decides which map is filled;
     * computeSizes must run before any row is drawn.
     */
    public OfferListAdapter(Activity context, ArrayList<Reward> offers, boolean selectMultiple,
                            int width, int height) {

        keyMode = context.getResources().getBoolean(R.bool.key_mode);
        multiSelect = selectMultiple;
        this.activity = context;
        this.items = offers;
        this.baseHeight = height;
        this.baseWidth = width;

        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        loader = new PreferenceStore(this.activity.getApplicationContext());

        checkedByReference = new HashMap<>();
        checkedByKey = new HashMap<>();
        selectedKeys = new HashMap();
        initSelection();
        computeSizes();
    }

    /**
     * Seeds the checked state from each item's applied flag; with duplicate keys or references the
     * later item overwrites the earlier entry. In key mode it also copies the key into the
     * selected-item key, because the check box handlers later overwrite the key with "true" or
     * "false" and still need the key itself for selectedKeys.
     */
    private void initSelection() {
        if (keyMode) {
            for (int i = 0; i < items.size(); i++) {
                Reward item = (Reward) items.get(i);
                checkedByKey.put(item.getKey(), item.isApplied());
                item.setSeletedItemkey(item.getKey());
            }

        } else {
            for (int i = 0; i < items.size(); i++) {
                Reward item = (Reward) items.get(i);
                checkedByReference.put(item.getReference(), item.isApplied());
            }
        }
    }

    /**
     * Unchecks every item in the active map and on the items themselves; click handlers call it
     * before marking the new choice, so only one row stays checked.
     */
    private void clearSelection() {
        if (keyMode) {
            for (Reward item : items) {
                checkedByKey.put(item.getKey(), false);
                item.setChecked(false);
            }
        } else {
            for (Reward item : items) {
                checkedByReference.put(item.getReference(), false);
                item.setChecked(false);
            }
        }
    }

    /**
     * The two tests are separate, so in multi-select key mode the first block runs and then the
     * else branch also records the reference entry. Single-select key mode moves the applied flag
     * from selectedPosition to pos.
     */
    private void onItemToggled(long reference, boolean isChecked, final int pos) {
        if (keyMode && multiSelect) {
            items.get(pos).setChecked(isChecked);
            checkedByKey.put(items.get(pos).getKey(), isChecked);
            resetSelection(items);
        }
        if (keyMode && !multiSelect) {
            items.get(selectedPosition).setChecked(false);
            items.get(selectedPosition).setApplied(false);
            items.get(pos).setApplied(true);
            checkedByKey.put(items.get(pos).getKey(), isChecked);
         } else {
            checkedByReference.put(reference, isChecked);

        }
        // Calls the superclass directly so the override below does not run initSelection, which
        // would rebuild the maps from applied flags and undo this change.
        super.notifyDataSetChanged();

    }

    /**
     * Used for the check box rows in key mode, where position 0 acts as the "None" choice.
     * Toggling any other row always unchecks and unapplies item 0 and drops the "None" entry. If
     * no keys remain selected, resetSelection marks item 0 applied again. For example, unchecking
     * the last checked box empties selectedKeys and restores item 0.
     */
    private void updateSelection(long reference, boolean isChecked, final int pos) {

        items.get(pos).setChecked(isChecked);
        if (keyMode ) {
           // E' ok, setto item come checked e applied e do None item checked false
            if (isChecked) {
                items.get(pos).setChecked(true);
                items.get(pos).setApplied(true);
                checkedByKey.put(items.get(pos).getKey(), isChecked);
            } else {
                items.get(pos).setChecked(false);
                items.get(pos).setApplied(false);
                checkedByKey.put(items.get(pos).getKey(), isChecked);
            }
            items.get(0).setChecked(false);
            items.get(0).setApplied(false);
            checkedByKey.put(items.get(0).getKey(), false);
            selectedKeys.remove("None");
            if (selectedKeys.isEmpty()) {
                resetSelection(items);
            }
        } else {
            checkedByReference.put(reference, isChecked);
        }
        super.notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return items.size();
    }

    /**
     * Returns 1 when the item has an expiration date and 0 when the date is empty, null or the
     * literal text "null"; no item has more than one child.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        String key = items.get(groupPosition).getExpirationDate();
        if (TextUtils.isEmpty(key) || key.equalsIgnoreCase("null")) {
            return 0;
        }
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return getItem(groupPosition);
    }

    public Reward getItem(int position) {
        return items.get(position);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getChildText(groupPosition, childPosition);
    }

    /**
     * expPosition is ignored because a group has at most one child.
     */
    public String getChildText(int groupPosition, int expPosition) {
        return items.get(groupPosition).getExpirationDate();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * Ids are plain positions, so they change when the list changes.
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int position, boolean isExpanded, View convertView, ViewGroup parent) {

        View v = convertView;
        // Inflates a new row only when no recycled view is given; all fields below are refreshed
        // on both paths.
        if (convertView == null) {
            LayoutInflater infalInflater = LayoutInflater.from(parent.getContext());
            v = infalInflater.inflate(R.layout.offer_group_item, parent, false);
        }
        rowLayout = (LinearLayout) v.findViewById(R.id.row_layout);
        leftLayout = (LinearLayout) v.findViewById(R.id.left_layout);
        ImageView arrow = (ImageView) v.findViewById(R.id.arrow);
        titleText = (TextView) v.findViewById(R.id.title_text);
        detailText = (TextView) v.findViewById(R.id.detail_text);
        valueText = (TextView) v.findViewById(R.id.value_text);
        checkLayout = (LinearLayout) v.findViewById(R.id.check_layout);
        contentLayout = (LinearLayout) v.findViewById(R.id.content_layout);
        final RadioButton radio = (RadioButton) v.findViewById(R.id.radio);
        final CheckBox checkBox = (CheckBox) v.findViewById(R.id.check_box);
        View separator = v.findViewById(R.id.separator);


        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) leftLayout.getLayoutParams();
        // Margins come from computeSizes; paddingSmall / 1 / 2 is integer halving, so with
        // baseHeight 1920, paddingSmall is 43 and the margin is 21.
        params1.setMargins(-20, paddingSmall / 1 / 2, -20, paddingSmall / 1 / 2);
        leftLayout.setLayoutParams(params1);

        LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) checkLayout.getLayoutParams();
        params2.setMargins(0, paddingTiny * -1, marginStart, paddingTiny * -1);
        checkLayout.setLayoutParams(params2);

        LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) valueText.getLayoutParams();
        params3.setMargins(paddingSmall, gapSmall, 0, gapSmall);
        valueText.setLayoutParams(params3);

        LinearLayout.LayoutParams params4 = (LinearLayout.LayoutParams) contentLayout.getLayoutParams();
        params4.setMargins(marginStart * 2, 0, marginStart, marginEnd);
        contentLayout.setLayoutParams(params4);

        LinearLayout.LayoutParams params5 = (LinearLayout.LayoutParams) radio.getLayoutParams();
        params5.width = buttonWidth;
        params5.height = buttonHeight;
        radio.setLayoutParams(params5);

        LinearLayout.LayoutParams params6 = (LinearLayout.LayoutParams) checkBox.getLayoutParams();
        params6.width = buttonWidth;
        params6.height = buttonHeight;
        params6.setMargins(0, gapSmall * 2, 0, gapSmall * 2);
        checkBox.setLayoutParams(params6);

        // The arrow and separator are updated only for rows that have a child row to expand.
        if (getChildrenCount(position) != 0) {
            arrow.setActivated(isExpanded);

            if (!isExpanded) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) separator.getLayoutParams();
                params.setMargins(0, 3, 0, 0);
                separator.setLayoutParams(params);
                separator.setVisibility(View.VISIBLE);
            } else {
                separator.setVisibility(View.GONE);
            }
        }

        final Reward helper = getItem(position);
        // The available quantity is parsed from its string form; a value that is not numeric
        // throws NumberFormatException.
        Double quantity = Double.parseDouble(String.valueOf(helper.getQuantityAvailable()));
        DecimalFormat precision = new DecimalFormat("##.##");
        String bindersValue;
        // The value comes from a static method of a class resolved at runtime
        try {
            // The string comes from a method found by reflection and is parsed into a Double
            // below.
            bindersValue = (String) ((Class<?>) ClassResolver.resolve((char) 38760, 131, 20))
                    .getMethod("setContentView").invoke(null);
        } catch (Throwable e) {
            // Reflective calls wrap the method's own exception, so the cause is rethrown unwrapped
            // when there is one.
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        Double binders = Double.parseDouble(bindersValue);
        if (keyMode) {
            // Key mode shows only the redeemed count and does not touch the value text.
            if (helper.getQuantityRedeemed() != null) {
                String detail = activity.getResources().getString(R.string.redeemed);
                detailText.setText("(" + detail + " " + helper.getQuantityRedeemed() + " " + helper.getLabel() + ")");
            }
        } else {
            valueText.setText("");
            detailText.setText("");
            if (quantity > 0) {
                // The comparison is between strings, against "0". Since "##.##" has no required
                // integer digit, 0.5 formats as ".5", which sorts before "0", so " 0.5" is shown.
                // For 12.345 the formatted "12.35" sorts after "0" and is shown.
                valueText.setText((precision.format(quantity).compareTo(String.valueOf(BigDecimal.ZERO)) > 0) ? precision.format(quantity) : " " + quantity);
                String dollarTxt = helper.getLabel();
                if (dollarTxt != null) {
                    // For labels that contain dollars or bucks, the detail shows the smaller of
                    // quantity and binders. For example, quantity 10 and binders 7.5 give an
                    // amount of 7.5.
                    if (dollarTxt.toLowerCase().contains("dollars") || dollarTxt.toLowerCase().contains("bucks")) {
                        if (binders>quantity) {
                            String detailsVal = "(" + activity.getResources().getString(R.string.amount_available, String.valueOf(quantity)) + ")";
                            detailText.setText(detailsVal);
                         } else {
                            String detailsVal = "(" + activity.getResources().getString(R.string.amount_available, String.valueOf(binders)) + ")";
                            detailText.setText(detailsVal);
                         }
                    } else {
                        // Any other label is shown after the available prefix.
                        String detail = activity.getResources().getString(R.string.available_prefix);
                        detailText.setText("(" + detail + helper.getLabel() + ")");
                    }
                }
            }
        }
        titleText.setText(helper.getLabel());
        // selectedPosition changes only when rows are drawn, so it is the applied row seen most
        // recently.
        if (items.get(position).isApplied()) {
            selectedPosition = position;
        }
        rowLayout.setTag(position);
        if (keyMode) {
            // Each bind refreshes the key map and the checked flag from the applied flag, so the
            // drawn state follows applied rather than earlier clicks.
            checkedByKey.put(helper.getKey(), helper.isApplied());
        }
        helper.setChecked(helper.isApplied());
        // The radio listener picks a path by mode: the multi-select key path goes to handleClick;
        // the other two clear everything and check only this row.
        RadioButton.OnClickListener callback = new RadioButton.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (keyMode && multiSelect) {
                    handleClick(helper, radio, checkBox, position);
                } else if (keyMode && !multiSelect) {
                    // Single-select key mode keeps exactly one entry in selectedKeys, this row's
                    // key.
                    selectedKeys.clear();
                    selectedKeys.put(helper.getKey(), helper.getKey());
                    clearSelection();
                    getItem(position).setChecked(radio.isChecked());
                    onItemToggled(helper.getReference(), radio.isChecked(), position);

                } else {
                    clearSelection();
                    getItem(position).setChecked(radio.isChecked());
                    onItemToggled(helper.getReference(), radio.isChecked(), position);
                }
            }
        };
        radio.setOnClickListener(callback);
        // Uses the selected-item key, not the key, because this handler overwrites the key with
        // "true" or "false".
        checkBox.setOnClickListener(new CheckBox.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (checkBox.isChecked()) {
                    selectedKeys.put(helper.getSeletedItemkey(), helper.getSeletedItemkey());
                    helper.setKey("true");
                    getItem(position).setChecked(checkBox.isChecked());
                    updateSelection(helper.getReference(), checkBox.isChecked(), position);
                } else {
                    selectedKeys.remove(helper.getSeletedItemkey());
                    helper.setKey("false");
                    updateSelection(helper.getReference(), checkBox.isChecked(), position);
                    getItem(position).setChecked(false);
                }

            }
        });

        // Rows can either be selected via a click on the checkbox or a click on the row itself. In case of a click on
        // the row, we first have to clear the selection, then check current item and commit.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A row click passes true to onItemToggled whatever the radio state, while the
                // item's checked flag copies the radio.
                if (keyMode && multiSelect) {
                    handleClick(helper, radio, checkBox, position);

                } else {
                    if (keyMode) {
                        selectedKeys.clear();
                        selectedKeys.put(helper.getKey(), helper.getKey());
                    }
                    clearSelection();
                    getItem(position).setChecked(radio.isChecked());
                    onItemToggled(helper.getReference(), true, position);
                }
            }
        });
        if (keyMode && multiSelect) {
            // The Boolean from checkedByKey is unboxed, so an entry must exist for the key;
            // initSelection and the put above supply it.
            radio.setChecked(checkedByKey.get(helper.getKey()));
            checkBox.setChecked(checkedByKey.get(helper.getKey()));
            if (checkedByKey.get(helper.getKey())) {
                // Checked rows are added back to selectedKeys on every bind, so the map also
                // reflects rows that were only redrawn.
                selectedKeys.put(helper.getSeletedItemkey(), helper.getSeletedItemkey());
            }
        } else if(keyMode && !multiSelect) {
            radio.setChecked(checkedByKey.get(helper.getKey()));
        } else {
            radio.setChecked(checkedByReference.get(helper.getReference()));
        }
        // In multi-select key mode row 0 shows a radio button for the "None" choice and every
        // other row shows a check box; all other modes show only radio buttons.
        if(keyMode && multiSelect) {
            if (position == 0) {
                radio.setVisibility(View.VISIBLE);
                checkBox.setVisibility(View.GONE);
            } else {
                radio.setVisibility(View.GONE);
                checkBox.setVisibility(View.VISIBLE);
            }
        } else {
            radio.setVisibility(View.VISIBLE);
            checkBox.setVisibility(View.GONE);
            }

        // Passes the texts to a static method of a class resolved at runtime
        Object resolvedValue;
        try {
            // A field value is read by reflection, then passed, together with the activity and the
            // three text views, to a static method found by reflection. This runs after the texts
            // are set.
            resolvedValue = ((Class<?>) ClassResolver.resolve((char) 38760, 131, 20))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            throw sneakyThrow(e);
        }
        View[] textViews = {titleText, valueText, detailText};
        try {
            ((Class<?>) ClassResolver.resolve((char) 38760, 131, 20))
                    .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                    .invoke(null, activity, resolvedValue, textViews);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }

        // Builds a description from the label, the detail text and the selected or not-selected
        // string. It passes it with the check layout to a write method found by reflection; only
        // the status string differs between the branches.
        if (checkBox.isChecked() || radio.isChecked()) {
            String description = helper.getLabel() + detailText.getText().toString() + " " + activity.getResources().getString(R.string.selected);
            try {
                ((Class<?>) ClassResolver.resolve((char) 15617, 151, 24))
                        .getMethod("write", View.class, String.class, String.class, boolean.class)
                        .invoke(null, checkLayout, description, " ", false);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
        } else {
            String description = helper.getLabel() + detailText.getText().toString() + " " + activity.getResources().getString(R.string.not_selected);
            try {
                ((Class<?>) ClassResolver.resolve((char) 15617, 151, 24))
                        .getMethod("write", View.class, String.class, String.class, boolean.class)
                        .invoke(null, checkLayout, description, " ", false);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
        }
        return v;
    }

    /**
     * Handles clicks in multi-select key mode. Row 0 clears every selection and then empties
     * selectedKeys. onItemToggled has already marked item 0 applied through resetSelection. Other
     * rows flip their check box in code, because the click may come from the row rather than the
     * box.
     */
    private void handleClick(Reward helper, RadioButton radio, CheckBox checkBox
            , int position) {
        if (position == 0) {
            clearSelection();
            getItem(position).setChecked(radio.isChecked());
            onItemToggled(helper.getReference(), radio.isChecked(), position);
            selectedKeys.clear();
        } else {
            if (!checkBox.isChecked()) {
                selectedKeys.put(helper.getSeletedItemkey(), helper.getSeletedItemkey());
                helper.setKey("true");
                checkBox.setChecked(true);
                getItem(position).setChecked(checkBox.isChecked());
                updateSelection(helper.getReference(), checkBox.isChecked(), position);
            } else {
                selectedKeys.remove(helper.getSeletedItemkey());
                helper.setKey("false");
                checkBox.setChecked(false);
                updateSelection(helper.getReference(), checkBox.isChecked(), position);
                getItem(position).setChecked(false);
            }
        }
    }

    /**
     * Leaves item 0 applied and every other item unchecked and unapplied; a null list is ignored.
     */
    private void resetSelection(ArrayList<Reward> items) {
        if (items == null) return;
        for (int i = 0; i < items.size(); i++) {
            if (i == 0) {
                items.get(i).setChecked(false);
                items.get(i).setApplied(false);
                items.get(i).setApplied(true);
            } else {
                items.get(i).setChecked(false);
                items.get(i).setApplied(false);
                items.get(i).setApplied(false);
            }
        }

    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {

        // Child rows use the same recycling as group rows.
        View v = convertView;
        if (convertView == null) {
            LayoutInflater infalInflater = LayoutInflater.from(parent.getContext());
            v = infalInflater.inflate(R.layout.offer_child_item, parent, false);
        }
        int childrenCount = getChildrenCount(groupPosition);
        String details = getChildText(groupPosition, childPosition);
        TextView textView = (TextView) v.findViewById(R.id.child_text);
        View separator = v.findViewById(R.id.child_separator);

        LinearLayout.LayoutParams textParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
        textParams.setMargins(indentLarge, 0, 0, 0);
        textView.setLayoutParams(textParams);

        // The separator shows only under the last child; since a group has at most one child, it
        // shows whenever the child row exists.
        separator.setVisibility(((childrenCount - 1) == childPosition) ? View.VISIBLE : View.GONE);
        v.setPadding(0, 0, 0, 0);
        // The date is tried first as eight digits and then in the dashed form, and is shown as
        // month/day/year.
        SimpleDateFormat parseFormat = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);
        Date d = null;
        try {
            d = parseFormat.parse(details);
        } catch (ParseException e) {

            e.printStackTrace();
            parseFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            d = null;
            try {
                d = parseFormat.parse(details);
            } catch (ParseException e1) {
                e1.printStackTrace();
            }

        } finally {
            // The finally block runs after either parse attempt; if both fail, d stays null and
            // the text is not set.
            if (d != null) {

                String formatedDate = dateFormat.format(d);
                textView.setText((rowNumber + 1) + "-Expires on " + formatedDate);
            }
        }

        // Passes the text to a static method of a class resolved at runtime
        Object resolvedValue;
        try {
            resolvedValue = ((Class<?>) ClassResolver.resolve((char) 38760, 131, 20))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            throw sneakyThrow(e);
        }
        // Only the single text view is passed to the same reflective method used for group rows.
        View[] textViews = {textView};
        try {
            ((Class<?>) ClassResolver.resolve((char) 38760, 131, 20))
                    .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                    .invoke(null, activity, resolvedValue, textViews);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }

        return v;
    }

    /**
     * @return A list with the references of the items that were selected by the user (excluding
     * those that are just applied)
     */
    public List<String> getCheckedReferences() {
        // Matches each activity reward to the adapter item with the same reference, stopping at
        // the first match. A reference is returned when it is checked here, not already applied in
        // the activity, and not -1. For example, a checked item with reference 42 whose reward is
        // not applied yields "42".
        List<String> ret = new ArrayList<String>();
        for (Reward applied : ((RewardsActivity) activity).getRewards()) {
            for (Reward item : items) {
                if (item.getReference() == applied.getReference()) {
                    // The map value is unboxed, so the item's reference needs an entry in
                    // checkedByReference.
                    boolean isChecked = item.isChecked() || checkedByReference.get(item.getReference());
                    if ((isChecked && !applied.isApplied()) && item.getReference() != -1) {
                        ret.add(item.getReference() + "");
                    }
                    break;
                }
            }
        }
        return ret;
    }

    /**
     * Without key mode, the argument is ignored and the key of the first checked item is returned
     * alone. In key mode, a non-null key is added and the live key set of the shared map is
     * returned. Every other case returns null.
     */
    public Collection<String> addSelectedKey(String selectedOfferKey) {

        if (!keyMode) {
            for (Reward item : items) {
                if (item.isChecked()) {
                    return Collections.singleton(item.getKey());
                }
            }
        } else {
            if (selectedOfferKey != null) {
                OfferListAdapter.selectedKeys.put(selectedOfferKey, selectedOfferKey);
                return OfferListAdapter.selectedKeys.keySet();
            }
        }
        return null;
    }

    /**
     * @return A list with the applied items that are not both checked and marked as checked by reference
     */
    public List<Reward> getCheckedItems() {
        // Returns items only when key mode is off; in key mode the list is always empty. An item
        // is kept when its reward is applied in the activity, its reference is not -1, and it is
        // not both checked and marked checked in the map.
        List<Reward> ret = new ArrayList<Reward>();
        for (Reward applied : ((RewardsActivity) activity).getRewards()) {
            if (!keyMode) {
                for (Reward item : items) {
                    if (item.getReference() == applied.getReference()) {
                        boolean isChecked = item.isChecked() && checkedByReference.get(item.getReference());
                        if ((!isChecked && applied.isApplied()) && item.getReference() != -1) {
                            ret.add(item);
                        }
                        break;
                    }
                }
            }
        }


        return ret;
    }

    /**
     * The activity updates its empty state first, then the list redraws. initSelection then
     * rebuilds both maps from the items' applied flags, which replaces check state set by earlier
     * clicks.
     */
    @Override
    public void notifyDataSetChanged() {
        ((RewardsActivity) activity).updateEmptyState();
        super.notifyDataSetChanged();
        initSelection();
    }

    /**
     * Each size is a fixed fraction of the width or height, truncated by the int cast. With
     * baseWidth 1080, marginStart is 39 (from 39.96) and buttonWidth is 82 (from 82.51).
     */
    private void computeSizes() {
        marginLarge = (int) (baseWidth * 0.2963);
        marginMedium = (int) (baseHeight * 0.1374);
        marginStart = (int) (baseWidth * 0.037);
        marginEnd = marginStart;
        paddingSmall = (int) (baseHeight * 0.0224);
        paddingTiny = (int) (baseWidth * 0.009);
        gapSmall = (int) (baseHeight * 0.002);
        itemSpacing = (int) (baseWidth * 0.0617);
        textSize = itemSpacing;
        gapMedium = (int) (baseHeight * 0.012);
        sizeA = (int) (baseWidth * 0.05);
        sizeB = sizeA;
        gapLarge = gapMedium;
        iconSizeA = (int) (baseWidth * 0.0864);
        iconSizeB = iconSizeA;
        iconSize = (int) (baseWidth * 0.1);
        indentSmall = (int) (baseHeight * 0.016);
        sizeC = sizeA;
        indentLarge = (int) (baseWidth * 0.0247);
        buttonWidth = (int) (baseWidth * 0.0764);
        buttonHeight = buttonWidth;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    // Rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
