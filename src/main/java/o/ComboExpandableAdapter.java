/*
 * Binds a two-level expandable list of combo slots, where each group is an ItemSlot and its
 * children are the ComboItem entries returned by its getComboItem list. A child is drawn either as
 * a product row, with size arrows, option arrows and a radio button, or as a special-instructions
 * row whose text is kept per tag. Choices live in the static ComboState maps, most keyed by group
 * position. The arrow and radio listeners write those maps and call notifyDataSetChanged, and
 * getChildView and bindTitle read them back on the next pass. Margins and sizes come from
 * fractions of the screen size given to the constructor, and several views and prices are handed
 * to static methods of classes looked up through ClassResolver and called by reflection.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Process;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import common.ClassResolver;

public class ComboExpandableAdapter extends BaseExpandableListAdapter {

    int rowHeightBase;
    int defaultRowHeight;
    private int screenHeight;
    private int screenWidth;
    /**
     * Outer list behind group positions; each slot's getComboItem list is what child positions
     * index into, in getChild, getChildrenCount and bindTitle.
     */
    private ArrayList<ItemSlot> groups;
    private Context context = null;
    private int horizontalMargin;
    private int verticalMargin;
    /**
     * Full check size, 13 percent of the screen width; the radio button is drawn at half of this
     * in both directions.
     */
    private int checkWidth;
    private int checkHeight;
    /**
     * Height of the size and option selector layouts, equal to rowHeight; the four arrow images
     * are half of it.
     */
    private int itemHeight;
    private int rowHeight;


    /**
     * Chooses which of the two special-instructions containers is shown; it has no effect on
     * product rows.
     */
    boolean compact = false;

    /**
     * Every size is a truncating cast of a fraction of the screen. For a 1080 by 1920 screen,
     * horizontalMargin is 27, verticalMargin is 28 (28.6 truncated), checkWidth and checkHeight
     * are 140, and rowHeight and itemHeight are 93 (93.3 truncated).
     */
    public ComboExpandableAdapter(Context context, ArrayList<ItemSlot> groups, int screenWidth, int screenHeight, boolean compact) {
        this.defaultRowHeight = rowHeightBase = (int) (this.screenWidth * 0.0864);
        this.context = context;
        this.groups = groups;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        horizontalMargin = (int) (0.025 * screenWidth);
        verticalMargin = (int) (0.0149 * screenHeight);
        this.checkWidth = (int) (0.13 * screenWidth);
        this.checkHeight = checkWidth;
        this.rowHeight = (int) (0.0864 * screenWidth);
        this.itemHeight = rowHeight;
        this.compact = compact;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns the ComboItem at childPosition in the group's list; an index out of range throws
        // from the list itself.
        return groups.get(groupPosition).getComboItem()
                .get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, so the same id belongs to different items in different groups.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        // The whole body sits in one try so that any throwable, including checked ones rethrown
        // from the reflective blocks, leaves through sneakyThrow unchanged, because this override
        // cannot declare checked exceptions.
        try {
            final ComboItem item = (ComboItem) getChild(groupPosition,
                    childPosition);
            View rowView;
            // Special-instruction items take the second branch. Either way a new row is inflated
            // on every call and convertView is never reused, so the listeners and captured views
            // below belong only to the row being returned.
            if (!item.isSpecialIns()) {
                LayoutInflater inflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                rowView = inflater.inflate(R.layout.combo_child_row, null);
                TextView comboText = (TextView) rowView
                        .findViewById(R.id.combo_text);
                TextView upCharge = (TextView) rowView
                        .findViewById(R.id.up_charge);
                LinearLayout wrapper = (LinearLayout) rowView
                        .findViewById(R.id.wrapper);
                final RadioButton radio = (RadioButton) rowView
                        .findViewById(R.id.radio);
                final RelativeLayout comboOptionLayout = (RelativeLayout) rowView
                        .findViewById(R.id.combo_option_layout);
                final ImageView leftArrow = (ImageView) rowView
                        .findViewById(R.id.left_arrow);
                final ImageView rightArrow = (ImageView) rowView
                        .findViewById(R.id.right_arrow);
                TextView optionTitle = (TextView) rowView
                        .findViewById(R.id.option_title);
                TextView optionPrice = (TextView) rowView
                        .findViewById(R.id.option_price);
                RelativeLayout productOptionLayout = (RelativeLayout) rowView
                        .findViewById(R.id.product_option_layout);
                final ImageView productLeftArrow = (ImageView) rowView
                        .findViewById(R.id.product_left_arrow);
                final ImageView productRightArrow = (ImageView) rowView
                        .findViewById(R.id.product_right_arrow);
                final TextView productText = (TextView) rowView
                        .findViewById(R.id.product_text);
                final TextView displayText = (TextView) rowView
                        .findViewById(R.id.display_text);
                final TextView onlyComboText = (TextView) rowView
                        .findViewById(R.id.only_combo_text);
                final EditText editProductName = (EditText) rowView
                        .findViewById(R.id.edit_product_name);
                final View horizontalLine = rowView
                        .findViewById(R.id.horizontal_line);

                // The combo text starts as the product name and may be replaced by the longer
                // Fries text further down.
                comboText.setText(item.getComboProduct().getName());
                // The up-charge label is shown only for a strictly positive up-charge. Zero or a
                // negative value hides it with GONE, so it takes no space.
                if (item.getUpCharge() > 0) {
                    String upChargeText;
                    try {
                        upChargeText = (String) ((Class<?>) ClassResolver.resolve((char) (38760
                                - TextUtils.indexOf("", "")), 131 - TextUtils.getOffsetAfter("", 0),
                                (ViewConfiguration.getTapTimeout() >> 16) + 20))
                                .getMethod("IconCompatParcelizer", double.class)
                                .invoke(null, new Object[]{item.getUpCharge()});
                    } catch (Throwable e) {
                        // Reflection wraps an exception thrown inside the called method in an
                        // InvocationTargetException, so the cause is rethrown to surface the real
                        // error. A lookup failure with no cause, such as a missing method, is
                        // rethrown as it is, and the outer catch passes it on.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The string from the reflective call is wrapped as "($ " + text + ")".
                    upCharge.setText("($ " + upChargeText + ")");
                    upCharge.setVisibility(View.VISIBLE);
                } else {
                    upCharge.setVisibility(View.GONE);
                }
                // The value of the static field read here is passed as the String argument of the
                // next call, together with the row's seven text views.
                float zeroLength = PointF.length(0.0F, 0.0F);
                Object resolvedKey = ((Class<?>) ClassResolver.resolve((char) (Gravity.getAbsoluteGravity(0, 0) + 38760),
                        (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1) + 131, (KeyEvent.getMaxKeyCode() >> 16) + 20))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                try {
                    // All seven text views of the product row are passed in one array to the
                    // static RemoteActionCompatParcelizer method of the resolved class, with the
                    // context and the key read above.
                    long elapsedCpuTime = Process.getElapsedCpuTime();
                    ((Class<?>) ClassResolver.resolve((char) (38760 - Color.blue(0)),
                            (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 130,
                            20 - (Process.myPid() >> 22)))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, new Object[]{this.context, resolvedKey,
                                    new View[]{comboText, upCharge, optionTitle, optionPrice, onlyComboText, productText, displayText}});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The cast assumes the wrapper's parent is a LinearLayout. A different parent in
                // combo_child_row would throw ClassCastException at this point.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) wrapper.getLayoutParams();
                // Layout params are changed in place and then set again, so the view gets a fresh
                // layout pass with the new margins.
                params.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
                wrapper.setLayoutParams(params);

                LinearLayout.LayoutParams paramsCheck = (LinearLayout.LayoutParams) radio.getLayoutParams();
                // With the 1080-wide example, checkWidth 140 gives a 70 by 70 radio button.
                paramsCheck.width = checkWidth/2;
                paramsCheck.height = checkHeight/2;
                radio.setLayoutParams(paramsCheck);
                LinearLayout.LayoutParams productOptionLayoutParams = (LinearLayout.LayoutParams) comboOptionLayout.getLayoutParams();
                productOptionLayoutParams.height = itemHeight;
                // The size selector gets twice the vertical margin above and below, while the
                // option selector at productOptionLayout gets a single margin.
                productOptionLayoutParams.setMargins(0, verticalMargin * 2, 0, verticalMargin * 2);
                comboOptionLayout.setLayoutParams(productOptionLayoutParams);

                RelativeLayout.LayoutParams leftParams = (RelativeLayout.LayoutParams) leftArrow.getLayoutParams();
                // Arrow heights are half the item height, for example 93 / 2 = 46 with integer
                // division.
                leftParams.height = itemHeight/2;
                leftArrow.setLayoutParams(leftParams);

                RelativeLayout.LayoutParams rightParams = (RelativeLayout.LayoutParams) rightArrow.getLayoutParams();
                rightParams.height = itemHeight/2;
                rightArrow.setLayoutParams(rightParams);

                LinearLayout.LayoutParams productOptionParams = (LinearLayout.LayoutParams) productOptionLayout.getLayoutParams();
                productOptionParams.height = itemHeight;
                productOptionParams.setMargins(0, verticalMargin, 0, verticalMargin);
                productOptionLayout.setLayoutParams(productOptionParams);

                RelativeLayout.LayoutParams productLeftParams = (RelativeLayout.LayoutParams) productLeftArrow.getLayoutParams();
                productLeftParams.height = itemHeight/2;
                productLeftArrow.setLayoutParams(productLeftParams);

                RelativeLayout.LayoutParams productRightParams = (RelativeLayout.LayoutParams) productRightArrow.getLayoutParams();
                productRightParams.height = itemHeight/2;
                productRightArrow.setLayoutParams(productRightParams);

                if (editProductName.isShown()) {
                    LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) horizontalLine.getLayoutParams();
                    params1.width = rowHeight/2;
                    params1.height = itemHeight/2 ;
                    params1.setMargins(0, verticalMargin, 0, 0);
                    horizontalLine.setLayoutParams(params1);
                }

                // The tag holds this row's child position, and the radio click listener reads it
                // back to record which child the group has selected.
                radio.setVisibility(View.VISIBLE);
                radio.setTag(childPosition);


                // The combo text view and the product name go to the static read(View, String)
                // method of the resolved class.
                try {
                    float length1 = PointF.length(0.0F, 0.0F);
                    float length2 = PointF.length(0.0F, 0.0F);
                    ((Class<?>) ClassResolver.resolve((char) (15617
                            - (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1)),
                            151 - (length2 > 0.0F ? 1 : length2 == 0.0F ? 0 : -1), KeyEvent.normalizeMetaState(0) + 24))
                            .getMethod("read", View.class, String.class)
                            .invoke(null, new Object[]{comboText, item.getComboProduct().getName()});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Only a product named "Fries" (any case) with at least one size gets the longer
                // text, which includes the first size's name and price.
                if (item.getComboProduct().getName().equalsIgnoreCase("Fries")
                        && item.getComboProduct().getArrayList() != null
                        && !item.getComboProduct().getArrayList().isEmpty())
                {
                    // Parts are joined with no extra spaces. A Fries product priced 2.5 whose
                    // first size is Small at 1.0 gives "Friesis2.5Dollars,Smallsize is1.0dollar",
                    // which goes to the same read method for the combo text view.
                    String comboHoldText = item.getComboProduct().getName()
                            + "is" + item.getComboProduct().getPrice()
                            + "Dollars," + item.getComboProduct().getArrayList().get(0).getName()
                            + "size is" + item.getComboProduct().getArrayList().get(0).getPrice()
                            + "dollar";
                    try {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        ((Class<?>) ClassResolver.resolve((char) ((complexToFraction
                                > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 15617),
                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 151,
                                25 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                                .getMethod("read", View.class, String.class)
                                .invoke(null, new Object[]{comboText, comboHoldText});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // Starts from an empty list, so a product with no size list leaves items empty and
                // both the single-size text and the size selector are hidden below.
                ArrayList<MenuItemEntry> items = new ArrayList<MenuItemEntry>();
                // When the item names its own sizes, only the product's sizes with those names are
                // kept; otherwise every size of the product is used. If none of the names match,
                // items stays empty.
                if (item.getSize() != null && !item.getSize().isEmpty() &&
                        item.getComboProduct() != null && item.getComboProduct().getArrayList() != null) {
                    items.addAll(filterByNames(item.getComboProduct().getArrayList(), item.getSize()));
                } else {
                    if (item.getComboProduct() != null && item.getComboProduct().getArrayList() != null) {
                        items.addAll(item.getComboProduct().getArrayList());
                    }
                }
                // One size is shown as fixed text instead of a selector. A size Regular at 1.5
                // shows "Regular ($1.5)", and at a price of 0 it shows only "Regular". When the
                // price is NaN the joined text contains "NaN" and the label is hidden.
                if (items.size() == 1) {
                    String displayTexts = items.get(0).getName();
                    double displayTextPrice = items.get(0).getPrice();
                    String displayTextPriceText = displayTexts + " ($" + displayTextPrice + ")";
                    if (displayTextPrice == 0)
                        onlyComboText.setText(displayTexts);
                    else
                        onlyComboText.setText(displayTextPriceText);

                    if (!displayTextPriceText.contains("NaN")) {
                        onlyComboText.setVisibility(View.VISIBLE);
                    } else {
                        onlyComboText.setVisibility(View.GONE);
                    }
                    comboOptionLayout.setVisibility(View.GONE);
                } else if (items.size() > 1) {
                    onlyComboText.setVisibility(View.GONE);
                    comboOptionLayout.setVisibility(View.VISIBLE);
                } else {
                    onlyComboText.setVisibility(View.GONE);
                    comboOptionLayout.setVisibility(View.GONE);
                }

                if (item.getComboProduct() != null
                        && item.getComboProduct().getArrayList() != null
                        && !item.getComboProduct().getArrayList().isEmpty()) {
                    // Both arrows get the same label, built from the first size with no space
                    // after "Toggle to", for example "Toggle toSmall", and each goes to the static
                    // read method together with its arrow view.
                    String textLabelLeft = "Toggle to" + item.getComboProduct().getArrayList().get(0).getName();
                    try {
                        ((Class<?>) ClassResolver.resolve((char) (Color.red(0)
                                + 15617), Gravity.getAbsoluteGravity(0, 0) + 151, Color.blue(0) + 24))
                                .getMethod("read", View.class, String.class)
                                .invoke(null, new Object[]{leftArrow, textLabelLeft});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    String textLabelRight = "Toggle to" + item.getComboProduct().getArrayList().get(0).getName();
                    try {
                        ((Class<?>) ClassResolver.resolve((char) ((ViewConfiguration.getEdgeSlop()
                                >> 16) + 15617), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 151,
                                TextUtils.getTrimmedLength("") + 24))
                                .getMethod("read", View.class, String.class)
                                .invoke(null, new Object[]{rightArrow, textLabelRight});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                //highlight current position if product size variations is available
                final ArrayList<MenuItemEntry> arrayList = items;
                if (item.getComboProduct() != null
                        && item.getComboProduct().getArrayList() != null && !arrayList.isEmpty()) {
                    // Picks the size shown in the selector, falling back to index 0 when no valid
                    // stored position exists.
                    int position = -1;
                    // A position stored by the size arrows is kept while it lies inside this
                    // list. Otherwise position stays -1 and the default position is reset to -1.
                    if (item.getOptionLevelDefaultPos() > -1 && item.getOptionLevelDefaultPos() < items.size()) {
                        position = item.getOptionLevelDefaultPos();
                    } else {
                        position = -1;
                        item.setOptionLevelDefaultPos(-1);
                    }
                    // The stored title and price are used only when both shared maps are non-empty
                    // and both have an entry for this group; those entries are written together
                    // only by the size arrow listeners.
                    if (ComboState.spGroupMap != null
                            && ComboState.spGroupPriceMap != null
                            && !ComboState.spGroupMap.isEmpty()
                            && !ComboState.spGroupPriceMap.isEmpty()) {
                        if (ComboState.spGroupMap.get(groupPosition) != null
                                && ComboState.spGroupPriceMap.get(groupPosition) != null) {
                            optionTitle.setText(ComboState.spGroupMap.get(groupPosition));
                            optionPrice.setText(ComboState.spGroupPriceMap.get(groupPosition));
                        } else {
                            // Only the name map is filled here, not the price map, so later passes
                            // for this group keep coming through this branch until a size arrow
                            // stores both. Example: position -1 with sizes [Small, Large] stores
                            // and shows "Small" and "($ " + Small's price + ")".
                            ComboState.spGroupMap.put(groupPosition,
                                    items.get((position > -1 ? position : 0)).getName());
                            optionTitle.setText(items.get((position > -1 ? position : 0)).getName());
                            optionPrice.setText("($ " + items.get((position > -1 ? position : 0)).getPrice() + ")");
                        }
                    } else {
                        // When either map is empty, the title and price come straight from the
                        // list and nothing is stored.
                        optionTitle.setText(items.get((position > -1 ? position : 0)).getName());
                        optionPrice.setText("($ " + items.get((position > -1 ? position : 0)).getPrice() + ")");
                    }
                }

                // Steps the size selection down one place. Example: stored position 2 becomes 1
                // and items[1] is shown and stored for this group; from 0 or -1 the result is
                // below 0 and the click does nothing.
                leftArrow.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The step starts from the item's own stored position, not from the shared
                        // click position used by the option arrows.
                        int position = item.getOptionLevelDefaultPos() - 1;
                        if (position > -1) {
                            item.setOptionLevelDefaultPos(position);
                            optionTitle.setText(items.get(position).getName());
                            ComboState.spGroupMap.put(groupPosition,
                                    items.get(position).getName());
                            ComboState.spGroupPriceMap.put(groupPosition,
                                    "($ " + items.get(position).getPrice() + ")");
                            optionPrice.setText("($ " + items.get(position).getPrice() + ")");
                        }
                    }
                });
                // Steps the size selection up one place, bounded by the list size. With three
                // sizes, position 1 becomes 2, position 2 stays put, and position -1 becomes 0.
                rightArrow.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // arrayList is the same list object as items, so both size arrows move
                        // over the same entries.
                        int arrSize = arrayList != null ? arrayList.size() : -1;
                        int position = item.getOptionLevelDefaultPos() + 1;
                        if (position < arrSize) {
                            item.setOptionLevelDefaultPos(position);
                            optionTitle.setText(arrayList.get(position).getName());
                            ComboState.spGroupMap.put(groupPosition,
                                    arrayList.get(position).getName());
                            ComboState.spGroupPriceMap.put(groupPosition,
                                    "($ " + arrayList.get(position).getPrice() + ")");
                            optionPrice.setText("($ " + arrayList.get(position).getPrice() + ")");
                        }
                    }
                });

                // Only the first option group of the product is read; its options back the option
                // selector and both option arrows.
                final ArrayList<ComboOption> comboOptions = new ArrayList<ComboOption>();
                if (item.getComboProduct() != null && item.getComboProduct().getOptiongroup() != null
                        && item.getComboProduct().getOptiongroup().get(0).getComboOption() != null
                        && item.getComboProduct().getOptiongroup().get(0).getComboOption().size() > 0) {
                    comboOptions.clear();
                    comboOptions.addAll(item.getComboProduct().getOptiongroup().get(0).getComboOption());
                }
                //highlight current position if product option options is available
                final ArrayList<ComboOption> productOptions = comboOptions;
                if (item.getComboProduct() != null
                        && item.getComboProduct().getOptiongroup() != null
                        && item.getComboProduct().getOptiongroup().get(0).getComboOption() != null &&
                        item.getComboProduct().getOptiongroup().get(0).getComboOption().size() > 0) {
                    // The default position is set from this item again, and it replaces any value
                    // the size logic above stored in the same field.
                    if (!productOptions.isEmpty()) {
                        int position = -1;
                        // indexOf(0) on a list of ComboOption is false for any list of options,
                        // so position is -1 and the first option becomes the default.
                        if (item.getComboProduct().getOptiongroup().get(0).getComboOption().indexOf(0) > -1) {
                            position = item.getComboProduct().getOptiongroup().get(0).getComboOption().indexOf(0);
                        } else {
                            position = -1;
                            item.setOptionLevelDefaultPos(-1);
                        }
                        if (ComboState.spGroupMap != null
                                && !ComboState.spGroupMap.isEmpty()) {
                            // When the group already has a stored name, the first option's name is
                            // shown without its price.
                            if (ComboState.spGroupMap.get(groupPosition) != null) {
                                productText.setText(productOptions.get(0).getName());
                            } else {
                                // Stores the first option's name for this group and, with no valid
                                // position, makes 0 the item's default position.
                                ComboState.spGroupMap.put(groupPosition,
                                        productOptions.get(position > -1 ? position : 0).getName());
                                if (position == -1) {
                                    item.setOptionLevelDefaultPos(0);
                                }
                                String productOptionName = productOptions.get((position > -1 ? position : 0)).getName();
                                String productOptionPrice = productOptions.get((position > -1 ? position : 0)).getPrice();
                                // A null, empty or "0" price shows only the name; any other price
                                // is appended with no space, for example "Cheese($ 0.5)".
                                if (null == productOptionPrice
                                        || TextUtils.isEmpty(productOptionPrice)
                                        || productOptionPrice.equals("0")) {
                                    productText.setText(productOptionName);
                                } else {
                                    String productOptionText = productOptionName + "($ " + productOptionPrice + ")";
                                    productText.setText(productOptionText);
                                }
                            }
                        } else {
                            // With an empty shared name map, the first option's name is stored for
                            // this group and shown the same way as above.
                            ComboState.spGroupMap.put(groupPosition,
                                    productOptions.get(position > -1 ? position : 0).getName());
                            if (position == -1) {
                                item.setOptionLevelDefaultPos(0);
                            }
                            String productOptionName = productOptions.get((position > -1 ? position : 0)).getName();
                            String productOptionPrice = productOptions.get((position > -1 ? position : 0)).getPrice();
                            if (null == productOptionPrice
                                    || TextUtils.isEmpty(productOptionPrice)
                                    || productOptionPrice.equals("0")) {
                                productText.setText(productOptionName);
                            } else {
                                String productOptionText = productOptionName + "($ " + productOptionPrice + ")";
                                productText.setText(productOptionText);
                            }
                        }
                    }
                }


                // The option selector is shown only when the first option group has at least one
                // option; otherwise it is hidden.
                if (item.getComboProduct() != null && item.getComboProduct().getOptiongroup() != null
                        && item.getComboProduct().getOptiongroup().get(0).getComboOption() != null
                        && item.getComboProduct().getOptiongroup().get(0).getComboOption().size() > 0) {
                    productOptionLayout.setVisibility(View.VISIBLE);
                    // The direction entry stays null until a direction is stored, as the option
                    // arrow listeners below do. Until then each row resets to the first option and
                    // sets the shared click position to 0.
                    if (null == ComboState.arrowPositionMap.get("arrowPosition")) {
                        item.setOptionLevelDefaultPos(0);
                        ComboState.clickPositionMap.put("clickPosition", 0);
                        // A null, "0" or empty price shows just the name. Any other price is
                        // parsed with Double.parseDouble, so a non-numeric price throws
                        // NumberFormatException and leaves through sneakyThrow.
                        if (null == productOptions.get(0).getPrice() || productOptions.get(0).getPrice().equals("0")
                                || productOptions.get(0).getPrice().equals("")) {
                            productText.setText(productOptions.get(0).getName());
                        } else {
                            Double price = Double.parseDouble(productOptions.get(0).getPrice());
                            String priceText;
                            try {
                                float maxVolume = AudioTrack.getMaxVolume();
                                // The parsed price is passed as a boxed Double to the static
                                // read(Object) method, and the returned string goes inside
                                // parentheses after the option name.
                                priceText = (String) ((Class<?>) ClassResolver.resolve(
                                        (char) ((Process.getThreadPriority(0) + 20 >> 6) + 38760),
                                        Color.blue(0) + 131, 21 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                        .getMethod("read", Object.class).invoke(null, new Object[]{price});
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            productText.setText(productOptions.get(0).getName() + "(" + priceText + ")");
                        }
                        // An empty size list or an empty first size name falls back to the first
                        // option's name.
                        if (!items.isEmpty() && !items.get(0).getName().equals("")) {
                            // This replaces the option name stored earlier for the group. When
                            // sizes exist and the first has a name, the group's stored name ends
                            // up as that size name, for example "Small" instead of "Cheese".
                            ComboState.spGroupMap.put(groupPosition, items.get(0).getName());
                        } else {
                            ComboState.spGroupMap.put(groupPosition, productOptions.get(0).getName());
                        }

                    } else {
                        // The click position under its one fixed key is shared by every row and
                        // group. Example: after a right click stores 3 in one row, a row with only
                        // two options fails the bound and keeps the text set earlier in this pass.
                        if (ComboState.arrowPositionMap.get("arrowPosition").equals("right")) {
                            int max = productOptions.size();
                            // Unboxing casts the stored value to int; a direction other than
                            // "right" or "left" leaves the option text as set above.
                            int currentPosition = (int) ComboState.clickPositionMap.get("clickPosition");
                            if (currentPosition < max) {
                                item.setOptionLevelDefaultPos(currentPosition);
                                if (null == productOptions.get(currentPosition).getPrice()
                                        || productOptions.get(currentPosition).getPrice().equals("0")
                                        || productOptions.get(currentPosition).getPrice().equals("")) {
                                    productText.setText(productOptions.get(currentPosition).getName());
                                } else {
                                    Double price = Double.parseDouble(productOptions.get(currentPosition).getPrice());
                                    String priceText;
                                    try {
                                        priceText = (String) ((Class<?>) ClassResolver.resolve((char) (38760
                                                - (ViewConfiguration.getScrollBarSize() >> 8)),
                                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 131,
                                                TextUtils.getTrimmedLength("") + 20))
                                                .getMethod("read", Object.class).invoke(null, new Object[]{price});
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    productText.setText(productOptions.get(currentPosition).getName() + "(" + priceText + ")");
                                }
                                ComboState.spGroupMap.put(groupPosition, productOptions.get(currentPosition).getName());
                            }
                        } else if (ComboState.arrowPositionMap.get("arrowPosition").equals("left")) {
                            int currentPosition = (int) ComboState.clickPositionMap.get("clickPosition");
                            // The left branch checks both bounds against this row's option count.
                            if (currentPosition > -1 && currentPosition < productOptions.size()) {
                                item.setOptionLevelDefaultPos(currentPosition);
                                if (null == productOptions.get(currentPosition).getPrice()
                                        || productOptions.get(currentPosition).getPrice().equals("0")
                                        || productOptions.get(currentPosition).getPrice().equals("")) {
                                    productText.setText(productOptions.get(currentPosition).getName());
                                } else {
                                    Double price = Double.parseDouble(productOptions.get(currentPosition).getPrice());
                                    String priceText;
                                    try {
                                        priceText = (String) ((Class<?>) ClassResolver.resolve((char) (38760
                                                - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                                                131 - View.MeasureSpec.getMode(0),
                                                20 - (Process.getThreadPriority(0) + 20 >> 6)))
                                                .getMethod("read", Object.class).invoke(null, new Object[]{price});
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    productText.setText(productOptions.get(currentPosition).getName() + "(" + priceText + ")");
                                }
                                ComboState.spGroupMap.put(groupPosition, productOptions.get(currentPosition).getName());
                            }
                        }
                    }

                } else {
                    productOptionLayout.setVisibility(View.GONE);
                }
                // Moves the shared option position down one. Example: clickPosition 2 gives 1,
                // which is shown, stored with direction "left", and recorded as this group's name
                // and selected child. From 0 the result is -1 and nothing changes.
                productLeftArrow.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        try {
                            // Reading from the shared map instead of this row's item means the
                            // step starts from the last position any option arrow stored.
                            int currentPosition = (int) ComboState.clickPositionMap.get("clickPosition");
                            int result = currentPosition - 1;
                            if (result > -1 && result < productOptions.size()) {
                                item.setOptionLevelDefaultPos(result);
                                if (null == productOptions.get(result).getPrice()
                                        || productOptions.get(result).getPrice().equals("0")
                                        || productOptions.get(result).getPrice().equals("")) {
                                    productText.setText(productOptions.get(result).getName());
                                } else {
                                    Double price = Double.parseDouble(productOptions.get(result).getPrice());
                                    String priceText;
                                    try {
                                        float minVolume = AudioTrack.getMinVolume();
                                        priceText = (String) ((Class<?>) ClassResolver.resolve(
                                                (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 38760),
                                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 131,
                                                (ViewConfiguration.getTouchSlop() >> 8) + 20))
                                                .getMethod("read", Object.class).invoke(null, new Object[]{price});
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    productText.setText(productOptions.get(result).getName() + "(" + priceText + ")");
                                }
                                // All state is written before notifyDataSetChanged, because the
                                // redraw rebuilds every row and the "left" branch above reads
                                // these same values back.
                                ComboState.arrowPositionMap.put("arrowPosition", "left");
                                ComboState.clickPositionMap.put("clickPosition", result);
                                ComboState.spGroupMap.put(groupPosition,
                                        productOptions.get(result).getName());
                                // Marks this child as the group's choice, which checks its radio
                                // button on the redraw and feeds the collapsed summary in
                                // bindTitle.
                                ComboState.spGroupModifierId.put(groupPosition, childPosition);
                                notifyDataSetChanged();
                            }
                        } catch (Throwable thrown) {
                            throw sneakyThrow(thrown);
                        }
                    }

                    // The generic cast is erased at run time, so the original throwable is thrown
                    // unchanged; declaring a RuntimeException return lets the caller write throw
                    // sneakyThrow(...) from onClick, which declares no checked exceptions.
                    private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });

                // Moves the shared option position up one, checked only against this row's option
                // count. Example: with three options, clickPosition 1 gives 2, which is shown and
                // stored with direction "right"; clickPosition 2 gives 3 and nothing changes.
                productRightArrow.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        try {
                            int max = productOptions.size();
                            int currentPosition = (int) ComboState.clickPositionMap.get("clickPosition");
                            int result = currentPosition + 1;
                            if (result < max) {
                                item.setOptionLevelDefaultPos(result);
                                if (null == productOptions.get(result).getPrice()
                                        || productOptions.get(result).getPrice().equals("0")
                                        || productOptions.get(result).getPrice().equals("")) {
                                    productText.setText(productOptions.get(result).getName());
                                } else {
                                    Double price = Double.parseDouble(productOptions.get(result).getPrice());
                                    String priceText;
                                    try {
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        float length = PointF.length(0.0F, 0.0F);
                                        priceText = (String) ((Class<?>) ClassResolver.resolve(
                                                (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 38760),
                                                132 - (globalActionKeyTimeout < 0L ? -1
                                                        : globalActionKeyTimeout == 0L ? 0 : 1),
                                                20 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                                                .getMethod("read", Object.class).invoke(null, new Object[]{price});
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    productText.setText(productOptions.get(result).getName() + "(" + priceText + ")");
                                }
                                // As with the left arrow, direction, position, group name and
                                // selected child are stored before the redraw so the "right"
                                // branch can restore them.
                                ComboState.arrowPositionMap.put("arrowPosition", "right");
                                ComboState.clickPositionMap.put("clickPosition", result);
                                ComboState.spGroupMap.put(groupPosition,
                                        productOptions.get(result).getName());
                                ComboState.spGroupModifierId.put(groupPosition, childPosition);
                                notifyDataSetChanged();
                            }
                        } catch (Throwable thrown) {
                            throw sneakyThrow(thrown);
                        }
                    }

                    // Same erased cast as the left arrow's helper: it rethrows the original
                    // throwable from this onClick without declaring it.
                    private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });

                // The radio button is checked only when the group's recorded child equals this
                // row's position. If the map is null or empty, the checked state is left as the
                // layout inflated it.
                try {
                    if (ComboState.spGroupModifierId != null && ComboState.spGroupModifierId.size() > 0) {
                        if (ComboState.spGroupModifierId.get(groupPosition) != null) {
                            boolean checked = (childPosition == ComboState.spGroupModifierId.get(groupPosition).intValue());
                            radio.setChecked(checked);
                        } else {
                            radio.setChecked(false);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                radio.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // The tag set earlier gives this row's child position, which becomes the
                        // group's selected child.
                        ComboState.spGroupModifierId.put(groupPosition, (Integer) v.getTag());
                        int arrSize = arrayList != null ? arrayList.size() : -1;
                        // Each radio click also moves the item's size position up by one while it
                        // stays inside the size list, and stores that size name for the group.
                        // Example: position -1 becomes 0, storing the first size.
                        int position = item.getOptionLevelDefaultPos() + 1;
                        if (position < arrSize) {
                            item.setOptionLevelDefaultPos(position);
                            ComboState.spGroupMap.put(groupPosition, arrayList.get(position).getName());
                        }
                        // Redraws every row so the other radio buttons in the group read the new
                        // selection and uncheck.
                        notifyDataSetChanged();
                    }
                });

            } else {
                LayoutInflater inflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // The special-instructions row has one edit field, and its entry in the shared map
                // is keyed by the item's tag as a string.
                rowView = inflater.inflate(R.layout.special_ins_row, null);
                EditText editSpecialIns = rowView.findViewById(R.id.edit_special_ins);
                View specialInsViewContainer  = rowView.findViewById(R.id.special_ins_view_container);
                final LinearLayout specialInsLayoutContainer  = rowView.findViewById(R.id.special_ins_layout_container);

                // The same reflective pair as in product rows, here applied only to the edit
                // field.
                Object resolvedKey = ((Class<?>) ClassResolver.resolve((char) ((ViewConfiguration.getTapTimeout()
                        >> 16) + 38760), 131 - View.MeasureSpec.makeMeasureSpec(0, 0), 20 - Color.red(0)))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                try {
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    ((Class<?>) ClassResolver.resolve((char) (38759 - ImageFormat.getBitsPerPixel(0)),
                            (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 130,
                            View.MeasureSpec.getSize(0) + 20))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, new Object[]{context, resolvedKey, new View[]{editSpecialIns}});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                //Restore text of special instructions
                String key = String.valueOf(item.getSpGroupTag());
                // The restore happens before the watcher is added, so setting the saved text does
                // not write it back to the map.
                if(ComboState.specialInstructionsMap.containsKey(key))
                    editSpecialIns.setText(ComboState.specialInstructionsMap.get(key));
                //Save text in special instructions
                editSpecialIns.addTextChangedListener(new TextWatcher() {
                    // Only onTextChanged does any work; the other two callbacks are required by
                    // TextWatcher and are empty.
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        // Each change stores the whole current text under the tag key. Clearing
                        // the field stores an empty string, so the key is kept rather than
                        // removed.
                        ComboState.specialInstructionsMap.put(key, charSequence.toString());
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                });

                // Compact mode shows the layout container and hides the view container; the
                // default shows the reverse.
                if (compact) {
                    specialInsViewContainer.setVisibility(View.GONE);
                    specialInsLayoutContainer.setVisibility(View.VISIBLE);
                } else {
                    specialInsLayoutContainer.setVisibility(View.GONE);
                    specialInsViewContainer.setVisibility(View.VISIBLE);

                }
            }

            return rowView;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }

    }

    @Override
    public int getChildrenCount(int groupPosition) {

        // Child count is the size of the group's combo item list, the same list getChild indexes
        // into.
        return groups.get(groupPosition).getComboItem().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group ids are positions, which is what hasStableIds below reports as stable.
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        try {
            final ItemSlot group = (ItemSlot) getGroup(groupPosition);

            // Unlike child rows, group rows reuse convertView and only inflate when there is none,
            // so every view state below has to be set on each call.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.combo_group_row, null);
            }

            RelativeLayout wrapper = (RelativeLayout) convertView
                    .findViewById(R.id.wrapper);
            TextView groupTitleView = (TextView) convertView
                    .findViewById(R.id.group_title);
            TextView groupCountView = (TextView) convertView
                    .findViewById(R.id.group_count);
            TextView optionName = (TextView) convertView
                    .findViewById(R.id.option_name);
            ImageView updoImageView = (ImageView) convertView
                    .findViewById(R.id.updo_image);
            final View horizontalLine = (View) convertView
                    .findViewById(R.id.horizontal_line);

            groupTitleView.setText(group.getName());
            optionName.setText(group.getDescription());
            // The first argument is true when the group is collapsed, so the selection summary
            // appears only on collapsed groups.
            bindTitle(!isExpanded, groupCountView, groupPosition);

            // Collapsed groups show the description, the divider and the collapsed icon; expanded
            // groups hide the divider and show the expanded icon. The description keeps whatever
            // visibility it had when the group expands.
            if (!isExpanded) {
                optionName.setVisibility(View.VISIBLE);
                horizontalLine.setVisibility(View.VISIBLE);
                updoImageView.setImageResource(R.drawable.ic_group_collapsed);
                groupTitleView.setText(group.getName());
                optionName.setText(group.getDescription());
            } else {
                horizontalLine.setVisibility(View.GONE);
                updoImageView.setImageResource(R.drawable.ic_group_expanded);
            }


            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) wrapper.getLayoutParams();
            params.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
            wrapper.setLayoutParams(params);

            // The static field read here supplies the key for a call covering the title,
            // description and count views. Description and count then go through a second call
            // with the other key, in that order.
            Object titleKey = ((Class<?>) ClassResolver.resolve((char) (38760
                    - (ViewConfiguration.getKeyRepeatTimeout() >> 16)), 131 - (Process.myPid() >> 22),
                    20 - (KeyEvent.getMaxKeyCode() >> 16))).getField("IconCompatParcelizer").get(null);
            try {
                ((Class<?>) ClassResolver.resolve((char) (TextUtils.getOffsetBefore("",
                        0) + 38760), TextUtils.lastIndexOf("", '0', 0) + 132,
                        ExpandableListView.getPackedPositionChild(0L) + 21))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, new Object[]{this.context, titleKey,
                                new View[]{groupTitleView, optionName, groupCountView}});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            Object resolvedKey = ((Class<?>) ClassResolver.resolve((char) ((packedPositionForChild
                    < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 38761), 131 - Color.blue(0),
                    20 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            try {
                ((Class<?>) ClassResolver.resolve((char) (38760
                        - ExpandableListView.getPackedPositionGroup(0L)), 131 - (ViewConfiguration.getTouchSlop() >> 8),
                        View.combineMeasuredStates(0, 0) + 20))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, new Object[]{this.context, resolvedKey,
                                new View[]{optionName, groupCountView}});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            groupTitleView.setTextColor(this.context.getResources().getColor(R.color.group_title));
            RelativeLayout.LayoutParams groupTextParams = (RelativeLayout.LayoutParams) groupTitleView.getLayoutParams();
            // All four margins multiply by zero, so the title ends up with no margins whatever the
            // screen size.
            groupTextParams.setMargins(0 * horizontalMargin, 0 * verticalMargin, 0 * horizontalMargin, 0 * verticalMargin);
            groupTitleView.setLayoutParams(groupTextParams);

            RelativeLayout.LayoutParams groupParams = (RelativeLayout.LayoutParams) optionName.getLayoutParams();
            // Half the vertical margin sits above and below the description, for example 28 / 2 =
            // 14; the count view gets 14 above and 56 below.
            groupParams.setMargins(0, (verticalMargin)/2, 0, (verticalMargin)/2);
            optionName.setLayoutParams(groupParams);

            RelativeLayout.LayoutParams totalParams = (RelativeLayout.LayoutParams) groupCountView.getLayoutParams();
            totalParams.setMargins(0, (verticalMargin)/2, 0, 2 * verticalMargin);
            groupCountView.setLayoutParams(totalParams);


            RelativeLayout.LayoutParams imageParams = (RelativeLayout.LayoutParams) updoImageView.getLayoutParams();
            // The group icon uses fixed pixel values, 50 by 50 with an 8 pixel top margin, which
            // do not scale with the screen like the other sizes.
            imageParams.setMargins(0 * horizontalMargin, 8, 0 * horizontalMargin, 0 * verticalMargin);
            imageParams.width = 50;
            imageParams.height = 50;
            updoImageView.setLayoutParams(imageParams);

            try {
                // The wrapper and the group description with "item" appended, for example
                // "Drinksitem", go to the static read(View, String) method.
                float length = PointF.length(0.0F, 0.0F);
                ((Class<?>) ClassResolver.resolve((char) ((length > 0.0F ? 1
                        : length == 0.0F ? 0 : -1) + 15617), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 151,
                        (ViewConfiguration.getTouchSlop() >> 8) + 24))
                        .getMethod("read", View.class, String.class)
                        .invoke(null, new Object[]{wrapper, group.getDescription() + "item"});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The same reused row is returned, and the outer catch rethrows any failure unchanged
            // through sneakyThrow.
            return convertView;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /*
    if the category is collapsed, then it will show is this title
     */
    void bindTitle(boolean expanded, TextView textView, final int groupPosition) {
        // The first parameter is true when the group is collapsed. For a collapsed group with a
        // recorded child, the text is the product name and, when the product has sizes or option
        // groups and a stored name exists, " - " and that name, for example "Burger - Large". If
        // the shared map is null or empty the visibility is left unchanged, and any exception,
        // such as an index outside the group's items, hides the view.
        try {
            if (!expanded ) {
                textView.setVisibility(View.GONE);
            } else {
                if (ComboState.spGroupModifierId != null && ComboState.spGroupModifierId.size() > 0) {
                    if (ComboState.spGroupModifierId.containsKey(groupPosition)) {
                        // The child position comes from the shared selection map that the radio
                        // and option arrow listeners write.
                        int childPosition = ComboState.spGroupModifierId.get(groupPosition);
                        String productName = groups.get(groupPosition).getComboItem().get(childPosition).getComboProduct().getName();
                        String productOption = "";
                        if ((groups.get(groupPosition).getComboItem().get(childPosition).getComboProduct().getArrayList() != null && groups.get(groupPosition).getComboItem().get(childPosition).getComboProduct().getArrayList().size() > 0) ||
                                (groups.get(groupPosition).getComboItem().get(childPosition).getComboProduct().getOptiongroup() != null && groups.get(groupPosition).getComboItem().get(childPosition).getComboProduct().getOptiongroup().size() > 0)) {
                            productOption = ComboState.spGroupMap.get(groupPosition);
                        }
                        // A null or empty stored name falls back to the trimmed product name
                        // alone.
                        if (null != productOption && !TextUtils.isEmpty(productOption)) {
                            textView.setText(productName.trim() + " - " + productOption.trim());
                        } else {
                            textView.setText(productName.trim());
                        }
                        textView.setVisibility(View.VISIBLE);
                    } else {
                        textView.setVisibility(View.GONE);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            textView.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean hasStableIds() {
        // Reports stable ids even though ids are bare positions, so the list treats the same
        // position as the same item across data changes.
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child is selectable, so clicks on any row reach the list's child click handling.
        return true;
    }


    /**
     * Keeps the entries whose name appears in sizes, in arrayList's own order. Example: entries
     * [Small, Medium, Large] with sizes [Large, Small] give [Small, Large]. A null or empty input
     * on either side returns an empty list, and matching uses the list's equals-based contains.
     */
    private ArrayList<MenuItemEntry> filterByNames(ArrayList<MenuItemEntry> arrayList, List<String> sizes) {
        ArrayList<MenuItemEntry> updatedArrayList = new ArrayList<MenuItemEntry>();
        if (arrayList != null && arrayList.size() > 0 && sizes != null && sizes.size() > 0) {
            for (int i = 0; i < arrayList.size(); i++) {
                if (sizes.contains(arrayList.get(i).getName())) {
                    updatedArrayList.add(arrayList.get(i));
                }
            }
        }
        return updatedArrayList;
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Callback contract with two no-argument hooks, onPrimary and onSecondary.
     */
    public interface ItemListener {
        public void onPrimary();

        public void onSecondary();
    }
}
