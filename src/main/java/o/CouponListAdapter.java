/*
 * Adapts a list of Reward objects to an expandable list in which each group row is a selectable
 * coupon with a radio button, and a group has one child row showing its expiration date when one
 * is set. Selection state lives both on the Reward objects (checked and applied flags) and in one
 * map: keyed by coupon key when the static useKeyMap flag is set, otherwise by reference number.
 * Clicking a row or its radio button first clears every selection, then onItemChecked records the
 * new one and redraws. The overridden notifyDataSetChanged tells the host BasketRewardsActivity to
 * update, redraws, and reseeds the maps from the applied flags. The host later reads the result
 * through getCheckedIds, getAppliedItems and getFirstCheckedKey.
 */
package o;

import app.BasketRewardsActivity;
import app.Reward;

import android.app.Activity;
import android.content.Context;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import common.ClassResolver;

public class CouponListAdapter extends BaseExpandableListAdapter {
    /**
     * Set by getGroupView to the position of the most recently bound row whose reward is applied.
     */
    int appliedIndex;
    LinearLayout checkContainer;
    LinearLayout innerLayout;
    LinearLayout titleLayout;
    private Activity activity;
    /**
     * Pixel height passed to the constructor; computeSpacing derives every vertical size from it.
     */
    int baseHeight;
    /**
     * Pixel width passed to the constructor; computeSpacing derives every horizontal size from it.
     */
    int baseWidth;
    int childLeftMargin = 0;
    int childNumberOffset = 0;
    private int checkBoxHeight = 0;
    private int checkBoxWidth = 0;
    int checkWidth;
    int checkWidthAlt;
    TextView detailView;
    /**
     * Checked state per reward reference, used only when useKeyMap is false; filled by
     * initAppliedStates and updated by onItemChecked.
     */
    private HashMap<Long, Boolean> appliedById;
    /**
     * Checked state per reward key, used only when useKeyMap is true; getGroupView also rewrites
     * the entry from the item's applied flag on every bind.
     */
    private HashMap<String, Boolean> appliedByKey;
    LinearLayout groupContainer;
    int groupPadding = 0;
    int groupPaddingBottom = 0;
    int groupPaddingEnd = 0;
    int hairline = 0;
    private LayoutInflater inflater = null;
    int indicatorWidth;
    int iconSpacing = 0;
    private ArrayList<Reward> items;
    int itemSpacing;
    int largeMargin = 0;
    TextView labelView;
    int mediumMargin = 0;
    PreferenceStore store;
    int smallMargin = 0;
    int smallMarginBottom = 0;
    int smallSpacing = 0;
    int smallSpacingTop = 0;
    int textSpacing = 0;
    int thinLine = 0;
    int tinyMargin = 0;
    /**
     * Static, so the value read by the most recently constructed adapter decides which map every
     * instance uses.
     */
    public static boolean useKeyMap;
    TextView valueView;

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getExpirationDate(groupPosition, childPosition);
    }

    @Override
    public Object getGroup(int groupPosition) {
        return getItem(groupPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * The flag is read before initAppliedStates runs, because it picks which map gets filled.
     */
    public CouponListAdapter(Activity activity, ArrayList<Reward> arrayList, int width, int height) {
        useKeyMap = activity.getResources().getBoolean(R.bool.use_coupon_keys);
        this.activity = activity;
        this.items = arrayList;
        this.baseHeight = height;
        this.baseWidth = width;
        this.inflater = (LayoutInflater) activity.getSystemService("layout_inflater");
        this.store = new PreferenceStore(this.activity.getApplicationContext());
        this.appliedById = new HashMap();
        this.appliedByKey = new HashMap();
        initAppliedStates();
        computeSpacing();
    }

    /**
     * Copies each item's applied flag into the active map. When two items share a key or
     * reference, the later one wins.
     */
    private void initAppliedStates() {
        if (useKeyMap) {
            for (int i = 0; i < this.items.size(); i++) {
                Reward coupon = this.items.get(i);
                this.appliedByKey.put(coupon.getKey(), Boolean.valueOf(coupon.isApplied()));
            }
            return;
        }
        for (int i2 = 0; i2 < this.items.size(); i2++) {
            Reward coupon2 = this.items.get(i2);
            this.appliedById.put(Long.valueOf(coupon2.getReference()), Boolean.valueOf(coupon2.isApplied()));
        }
    }

    /**
     * Sets every entry of the active map to false and unchecks every item; the applied flags are
     * left as they are.
     */
    private void clearAllSelections() {
        if (useKeyMap) {
            for (Reward coupon : this.items) {
                this.appliedByKey.put(coupon.getKey(), Boolean.valueOf(false));
                coupon.setChecked(false);
            }
            return;
        }
        for (Reward coupon2 : this.items) {
            this.appliedById.put(Long.valueOf(coupon2.getReference()), Boolean.valueOf(false));
            coupon2.setChecked(false);
        }
    }

    /**
     * In key mode, every row's applied flag is cleared before the row at position is marked. This
     * order matters: when that row was already applied, it still ends up applied. appliedIndex only
     * changes when getGroupView binds an applied row. In id mode, only the map records the new state.
     */
    private void onItemChecked(long reference, boolean checked, int position) {
        this.items.get(position).setChecked(checked);
        if (useKeyMap) {
            for (Reward coupon : this.items) {
                coupon.setApplied(false);
            }
            this.items.get(position).setApplied(true);
            this.appliedByKey.put(this.items.get(position).getKey(), Boolean.valueOf(checked));
        } else {
            this.appliedById.put(Long.valueOf(reference), Boolean.valueOf(checked));
        }
        // Calls the base implementation directly, bypassing this class's override, so the host is
        // not notified and the maps are not reseeded here; in id mode the choice survives only in
        // appliedById.
        CouponListAdapter.super.notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return this.items.size();
    }

    /**
     * Returns 0 or 1: a blank expiration date, or the literal text "null" in any case, means the
     * group has no child row.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        String expirationDate = this.items.get(groupPosition).getExpirationDate();
        return (TextUtils.isEmpty(expirationDate) || expirationDate.equalsIgnoreCase("null")) ? 0 : 1;
    }

    public Reward getItem(int position) {
        return this.items.get(position);
    }

    /**
     * childPosition is ignored because a group never has more than one child.
     */
    public String getExpirationDate(int groupPosition, int childPosition) {
        return this.items.get(groupPosition).getExpirationDate();
    }

    /**
     * Binds a coupon row: it sets margins and sizes, fills the value and detail texts, syncs the
     * radio button with the stored state, and wires the click handlers that change the selection.
     * Any exception thrown along the way is rethrown unchanged through rethrowUnchecked.
     */
    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View view, ViewGroup viewGroup) {
        try {
            if (view == null) {
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.coupon_list_item_group, viewGroup, false);
            }
            this.groupContainer = view.findViewById(R.id.group_item_container);
            this.titleLayout = view.findViewById(R.id.accessibility_text_enable_settings_summary);
            ImageView imageView = view.findViewById(R.id.togglebutton_checked);
            this.labelView = view.findViewById(R.id.CtaInfo);
            this.detailView = view.findViewById(R.id.data_switch_enable_summary);
            this.valueView = view.findViewById(R.id.IsSharedAddress);
            this.innerLayout = view.findViewById(R.id.android_widget_Switch);
            this.checkContainer = view.findViewById(R.id.radiobutton_container);
            final RadioButton radioButton = view.findViewById(R.id.keep_screen_on_switch_summary);
            View findViewById = view.findViewById(R.id.view5);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.titleLayout.getLayoutParams();
            // The -20 px side margins let the title extend past its parent on both sides; the
            // vertical margin is half of tinyMargin.
            layoutParams.setMargins(-20, this.tinyMargin / 2, -20, this.tinyMargin / 2);
            this.titleLayout.setLayoutParams(layoutParams);
            LinearLayout.LayoutParams innerParams = (LinearLayout.LayoutParams) this.innerLayout.getLayoutParams();
            innerParams.setMargins(0, -this.hairline, this.smallMargin, -this.hairline);
            this.innerLayout.setLayoutParams(innerParams);
            LinearLayout.LayoutParams valueParams = (LinearLayout.LayoutParams) this.valueView.getLayoutParams();
            valueParams.setMargins(this.tinyMargin, this.thinLine, 0, this.thinLine);
            this.valueView.setLayoutParams(valueParams);
            LinearLayout.LayoutParams checkParams = (LinearLayout.LayoutParams) this.checkContainer.getLayoutParams();
            checkParams.setMargins(this.smallMargin * 2, 0, this.smallMargin, this.smallMarginBottom);
            this.checkContainer.setLayoutParams(checkParams);
            LinearLayout.LayoutParams radioParams = (LinearLayout.LayoutParams) radioButton.getLayoutParams();
            radioParams.width = this.checkBoxWidth;
            radioParams.height = this.checkBoxHeight;
            radioButton.setLayoutParams(radioParams);
            if (getChildrenCount(groupPosition) != 0) {
                imageView.setActivated(isExpanded);
                // When collapsed, the divider is shown with a 3 px top margin; when expanded it is
                // hidden, because the child row draws its own divider.
                if (!isExpanded) {
                    LinearLayout.LayoutParams dividerParams = (LinearLayout.LayoutParams) findViewById.getLayoutParams();
                    dividerParams.setMargins(0, 3, 0, 0);
                    findViewById.setLayoutParams(dividerParams);
                    findViewById.setVisibility(View.VISIBLE);
                } else {
                    findViewById.setVisibility(View.GONE);
                }
            }
            final Reward item = getItem(groupPosition);
            // The available quantity is converted to a double through its string form; a
            // non-numeric value throws NumberFormatException, which leaves the method.
            Double valueOf = Double.valueOf(Double.parseDouble(String.valueOf(item.getQuantityAvailable())));
            DecimalFormat decimalFormat = new DecimalFormat("##.##");
            // The comparison value comes from a helper class resolved at runtime.
            String valueString;
            // Resolves a class through ClassResolver and calls its static no-argument method by
            // reflection, using the returned string as a number. When the reflective call fails
            // with a cause, that cause is rethrown instead of the wrapper.
            try {
                valueString = (String) ((Class) ClassResolver.resolve((char) (38760
                        - (ViewConfiguration.getKeyRepeatTimeout() >> 16)), View.MeasureSpec.getMode(0) + 131,
                        20 - (ViewConfiguration.getMaximumFlingVelocity() >> 16))).getMethod("setContentView", null)
                        .invoke(null, null);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            Double valueOf2 = Double.valueOf(Double.parseDouble(valueString));
            // Both texts are reset first because row views are recycled and would otherwise keep a
            // previous coupon's text.
            this.valueView.setText("");
            this.detailView.setText("");
            // In key mode only the redeemed note is shown; the value text stays empty.
            if (useKeyMap) {
                if (item.getQuantityRedeemed() != null) {
                    String redeemedPrefix = this.activity.getResources().getString(R.string.redeemed_prefix);
                    this.detailView.setText("(" + redeemedPrefix + " " + item.getQuantityRedeemed() + " " + item.getLabel() + ")");
                }
            } else if (valueOf.doubleValue() > 0.0d) {
                TextView textView = this.valueView;
                // Compares the two-decimal text with "0" as strings. For example, 5.5 formats to
                // "5.5", which sorts after "0", so "5.5" is shown; 0.001 formats to "0", which is
                // not greater, so " 0.001" is shown.
                textView.setText(decimalFormat.format(valueOf).compareTo(String.valueOf(BigDecimal.ZERO)) > 0
                        ? decimalFormat.format(valueOf) : " " + valueOf);
                String label = item.getLabel();
                if (label != null) {
                    if (label.toLowerCase().contains("dollars") || label.toLowerCase().contains("bucks")) {
                        // Dollar or bucks labels show the smaller of the two amounts. With
                        // quantity 5 and resolved value 10, the text is amount_format filled with
                        // "5.0".
                        if (valueOf2.doubleValue() > valueOf.doubleValue()) {
                            TextView textView2 = this.detailView;
                            StringBuilder stringBuilder3 = new StringBuilder();
                            stringBuilder3.append("(");
                            stringBuilder3.append(this.activity.getResources().getString(R.string.amount_format, String.valueOf(valueOf)));
                            stringBuilder3.append(")");
                            textView2.setText(stringBuilder3.toString());
                        } else {
                            TextView textView3 = this.detailView;
                            StringBuilder stringBuilder4 = new StringBuilder();
                            stringBuilder4.append("(");
                            stringBuilder4.append(this.activity.getResources().getString(R.string.amount_format, String.valueOf(valueOf2)));
                            stringBuilder4.append(")");
                            textView3.setText(stringBuilder4.toString());
                        }
                    } else {
                        // Any other label is shown in parentheses after label_prefix.
                        String labelPrefix = this.activity.getResources().getString(R.string.label_prefix);
                        TextView textView4 = this.detailView;
                        StringBuilder stringBuilder5 = new StringBuilder();
                        stringBuilder5.append("(");
                        stringBuilder5.append(labelPrefix);
                        stringBuilder5.append(item.getLabel());
                        stringBuilder5.append(")");
                        textView4.setText(stringBuilder5.toString());
                    }
                }
            }
            this.labelView.setText(item.getLabel());
            if (this.items.get(groupPosition).isApplied()) {
                this.appliedIndex = groupPosition;
            }
            this.groupContainer.setTag(Integer.valueOf(groupPosition));
            // In key mode the map entry is overwritten from the applied flag, so the radio button
            // follows the applied flag rather than any earlier cleared value.
            if (useKeyMap) {
                this.appliedByKey.put(item.getKey(), Boolean.valueOf(item.isApplied()));
            }
            // The checked flag is reset from the applied flag on every bind in both modes; in id
            // mode a click's choice therefore survives only in appliedById.
            item.setChecked(item.isApplied());
            if (useKeyMap) {
                // Unboxing needs the item's key or reference to be in the map, which
                // initAppliedStates ensures for every item in the list.
                radioButton.setChecked(((Boolean) this.appliedByKey.get(item.getKey())).booleanValue());
            } else {
                radioButton.setChecked(((Boolean) this.appliedById.get(Long.valueOf(item.getReference()))).booleanValue());
            }
            // The button has already toggled when onClick runs, so its current state is what gets
            // recorded for this row after the others are cleared.
            radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CouponListAdapter.this.clearAllSelections();
                    CouponListAdapter.this.getItem(groupPosition).setChecked(radioButton.isChecked());
                    CouponListAdapter.this.onItemChecked(item.getReference(), radioButton.isChecked(), groupPosition);
                }
            });
            // A click anywhere on the row always selects it, unlike the radio button, which
            // records its toggled state.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CouponListAdapter.this.clearAllSelections();
                    CouponListAdapter.this.getItem(groupPosition).setChecked(true);
                    CouponListAdapter.this.onItemChecked(item.getReference(), true, groupPosition);
                }
            });
            // Passes the text views to a helper resolved at runtime.
            Activity activity = this.activity;
            char c = (char) (38760 - (ViewConfiguration.getJumpTapTimeout() >> 16));
            int i6 = 131 - TextUtils.indexOf("", "", 0, 0);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            // Reads a static field from another class resolved through ClassResolver; its value
            // becomes the second argument of the call below.
            Object obj = ((Class) ClassResolver.resolve(c, i6,
                    (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 21))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            // Label, value and detail views, in that order, form the third argument.
            View[] viewArr = new View[3];
            viewArr[0] = this.labelView;
            viewArr[1] = this.valueView;
            viewArr[2] = this.detailView;
            try {
                Object[] objArr = new Object[3];
                objArr[2] = viewArr;
                objArr[1] = obj;
                objArr[0] = activity;
                ((Class) ClassResolver.resolve((char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 38760),
                        130 - TextUtils.indexOf("", '0', 0), 19 - android.os.Process.getGidForName("")))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, objArr);
                // The view is returned only if the reflective call succeeds; otherwise the cause,
                // or the throwable itself, propagates.
                return view;
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable th) {
            // Lets checked throwables leave a method whose signature cannot declare them.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Binds the expiration row: it parses the date in one of two formats, shows it as MM/dd/yyyy,
     * and passes the text view to the same reflective helper as the group rows.
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup viewGroup) {
        try {
            if (view == null) {
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.coupon_list_item_child, viewGroup, false);
            }
            int childrenCount = getChildrenCount(groupPosition);
            String expirationDate = getExpirationDate(groupPosition, childPosition);
            TextView textView = view.findViewById(R.id.color);
            View findViewById = view.findViewById(R.id.radio);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
            layoutParams.setMargins(this.childLeftMargin, 0, 0, 0);
            textView.setLayoutParams(layoutParams);
            // The divider is shown only on the last child; with at most one child, that is always
            // position 0.
            findViewById.setVisibility(childrenCount - 1 == childPosition ? View.VISIBLE : View.GONE);
            view.setPadding(0, 0, 0, 0);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);
            Date date = null;
            try {
                // yyyyMMdd is tried first and yyyy-MM-dd second; if neither parses, date stays
                // null.
                date = simpleDateFormat.parse(expirationDate);
            } catch (ParseException e) {
                e.printStackTrace();
                SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                try {
                    date = simpleDateFormat3.parse(expirationDate);
                } catch (ParseException e2) {
                    e2.printStackTrace();
                    date = null;
                }
            }
            // With an unparsable date the text is not set, so a recycled view keeps the text from
            // its earlier binding.
            if (date != null) {
                // The prefix is childNumberOffset + 1, which is "1" while the field keeps its
                // initial zero.
                textView.setText((this.childNumberOffset + 1) + "-Expires on " + simpleDateFormat2.format(date));
            }
            // Passes the text view to a helper resolved at runtime.
            Activity activity = this.activity;
            // Reads the same kind of static field as in getGroupView and passes it, together with
            // a one-element view array, to the reflective method.
            Object obj = ((Class) ClassResolver.resolve((char) (38760
                    - (ViewConfiguration.getFadingEdgeLength() >> 16)), View.MeasureSpec.makeMeasureSpec(0, 0) + 131,
                    20 - TextUtils.indexOf("", "", 0))).getField("MediaBrowserCompat$CustomActionResultReceiver")
                    .get(null);
            View[] viewArr = new View[]{textView};
            try {
                Object[] objArr = new Object[3];
                objArr[2] = viewArr;
                objArr[1] = obj;
                objArr[0] = activity;
                float length = PointF.length(0.0F, 0.0F);
                char c = (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 38760);
                int i3 = TextUtils.indexOf("", '0', 0) + 132;
                float minVolume = AudioTrack.getMinVolume();
                ((Class) ClassResolver.resolve(c, i3,
                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 20))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, objArr);
                return view;
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Walks the host's rewards in order and finds each one's item in this list by reference,
     * stopping at the first match. The reference is added as a string when the item is checked or
     * marked in appliedById, the host reward is not applied, and the reference is not -1.
     */
    public List<String> getCheckedIds() {
        List<String> arrayList = new ArrayList();
        for (Reward coupon : ((BasketRewardsActivity) this.activity).getRewards()) {
            for (Reward coupon2 : this.items) {
                if (coupon2.getReference() == coupon.getReference()) {
                    coupon2.isChecked();
                    coupon.isApplied();
                    // The map lookup runs only for unchecked items and needs their reference to be
                    // present in appliedById.
                    if ((!coupon2.isChecked() && !((Boolean) this.appliedById.get(Long.valueOf(coupon2.getReference()))).booleanValue()) || coupon.isApplied() || coupon2.getReference() == -1) {
                        break;
                    }
                    arrayList.add("" + coupon2.getReference());
                    break;
                }
            }
        }
        return arrayList;
    }

    /** Goes on with the redeem the host started (offer discovery) with the checked coupon's key. */
    public void continueRedeem() throws Exception {
        ((BasketRewardsActivity) this.activity).redeemKeys(java.util.Collections.singleton(getFirstCheckedKey()));
    }

    /**
     * Returns the key of the first checked item in list order, or a single space when none is
     * checked; continueRedeem passes that value on as is.
     */
    public String getFirstCheckedKey() {
        for (Reward coupon : this.items) {
            if (coupon.isChecked()) {
                return coupon.getKey();
            }
        }
        return " ";
    }

    /**
     * In key mode the loop adds nothing, so the list comes back empty. In id mode it collects the
     * items whose host reward is applied, whose reference is not -1, and which are not both
     * checked and marked in appliedById.
     */
    public List<Reward> getAppliedItems() {
        List<Reward> arrayList = new ArrayList();
        for (Reward coupon : ((BasketRewardsActivity) this.activity).getRewards()) {
            if (!useKeyMap) {
                for (Reward coupon2 : this.items) {
                    if (coupon2.getReference() == coupon.getReference()) {
                        if ((!coupon2.isChecked() || !((Boolean) this.appliedById.get(Long.valueOf(coupon2.getReference()))).booleanValue()) && coupon.isApplied() && coupon2.getReference() != -1) {
                            arrayList.add(coupon2);
                        }
                        break;
                    }
                }
            }
        }
        return arrayList;
    }

    /**
     * The host updates first, then the list redraws, then initAppliedStates reseeds the maps from
     * the applied flags. In id mode this drops selections that were stored only in appliedById.
     */
    @Override
    public void notifyDataSetChanged() {
        ((BasketRewardsActivity) this.activity).updateBasketVisibility();
        CouponListAdapter.super.notifyDataSetChanged();
        initAppliedStates();
    }

    /**
     * Every size is a fraction of the base size, truncated to int. With width 1080, smallMargin is
     * (int)39.96 = 39 and checkBoxSize is (int)82.512 = 82; with height 1920, tinyMargin is
     * (int)43.008 = 43.
     */
    private void computeSpacing() {
        this.largeMargin = (int) (this.baseWidth * 0.2963d);
        this.mediumMargin = (int) (this.baseHeight * 0.1374d);
        this.smallMarginBottom = this.smallMargin = (int) (this.baseWidth * 0.037d);
        this.tinyMargin = (int) (this.baseHeight * 0.0224d);
        this.hairline = (int) (this.baseWidth * 0.009d);
        this.thinLine = (int) (this.baseHeight * 0.002d);
        this.itemSpacing = this.textSpacing = (int) (this.baseWidth * 0.0617d);
        this.smallSpacing = (int) (this.baseHeight * 0.012d);
        int groupPaddingSize = (int) (((double) this.baseWidth) * 0.05d);
        this.groupPadding = groupPaddingSize;
        this.groupPaddingEnd = groupPaddingSize;
        this.smallSpacingTop = this.smallSpacing;
        this.checkWidth = (int) (((double) this.baseWidth) * 0.0864d);
        this.checkWidthAlt = this.checkWidth;
        this.indicatorWidth = (int) (((double) this.baseWidth) * 0.1d);
        this.iconSpacing = (int) (((double) this.baseHeight) * 0.016d);
        this.groupPaddingBottom = this.groupPadding;
        this.childLeftMargin = (int) (((double) this.baseWidth) * 0.0247d);
        int checkBoxSize = (int) (((double) this.baseWidth) * 0.0764d);
        this.checkBoxWidth = checkBoxSize;
        this.checkBoxHeight = checkBoxSize;
    }

    /**
     * T is inferred as RuntimeException at the call sites and the cast is erased, so the original
     * throwable, checked or not, is thrown unchanged. No value is ever returned; the return type
     * only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
