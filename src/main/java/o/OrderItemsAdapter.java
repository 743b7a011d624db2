/*
 * Binds a list of OrderItem rows into RecyclerView rows inflated from order_item, building a name
 * line with a quantity prefix, a list of choices, size, instructions, a divider and a coupon
 * discount line. Margins are derived once in the constructor from the frame width and height, then
 * applied as each holder is created. The view-reference fields belong to the whole adapter: each
 * holder constructor and each bind call overwrite them with the current row's views, so bind looks
 * them up again before using them. There are two rendering paths: combo parents and children under
 * the new-layout flag, and everything else. Price formatting, view styling and description text go
 * through helper classes resolved by reflection at runtime.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;
import common.ClassResolver;

public class OrderItemsAdapter extends RecyclerView.Adapter {
    @Override
    public int getItemCount() {
        // Assumes orderItems is non-null; both constructors store the list as given, and a null
        // list fails here.
        return orderItems.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every holder passed to onBindViewHolder comes from here, so the cast to ItemViewHolder
        // there always holds.
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bind((ItemViewHolder) holder, position);
    }

    /**
     * Holds the caller's list itself, so the caller's later changes show up only after notify
     * calls.
     */
    private List<OrderItem> orderItems;
    /**
     * Frame width, which feeds leftMargin.
     */
    int indent = 0;
    /**
     * Frame height, which feeds topMargin and extraMargin.
     */
    int baseSize = 0;
    int topMargin;
    int extraMargin;
    int leftMargin;
    private Activity activity;
    /**
     * Shared view references that point at whichever row was most recently created or bound, not
     * at a fixed row.
     */
    TextView discountText;
    TextView nameText;
    TextView instructionsText;
    TextView comboText;
    TextView choicesText;
    TextView sizeText;
    LinearLayout detailsLayout;
    View dividerView;
    /**
     * Null when the four-argument constructor is used, and then both coupon blocks in bind are
     * skipped.
     */
    List<Coupon> coupons;
    private boolean showQuantity;
    private boolean newLayout;


    /**
     * Its constructor runs with the margins computeMargins has already set, and it also repoints
     * the adapter's shared view fields at this holder's views.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View v) {
            super(v);
            nameText = (TextView) v.findViewById(R.id.item_name);
            choicesText = (TextView) v.findViewById(R.id.item_choices);
            discountText = (TextView) v.findViewById(R.id.item_discount);
            detailsLayout = (LinearLayout) v.findViewById(R.id.item_details);
            comboText = (TextView) v.findViewById(R.id.combo_name);
            sizeText = (TextView) v.findViewById(R.id.item_size);
            dividerView = v.findViewById(R.id.item_divider);
            instructionsText = (TextView) v.findViewById(R.id.item_instructions);
            LinearLayout.LayoutParams pComboParms = (LinearLayout.LayoutParams) comboText.getLayoutParams();
            pComboParms.setMargins(0, topMargin, 0, 0);
            comboText.setLayoutParams(pComboParms);

            LinearLayout.LayoutParams pDiscountParms = (LinearLayout.LayoutParams) discountText.getLayoutParams();
            // Discount and size get leftMargin on the left, 5 px on top and five times leftMargin
            // on the right; with leftMargin 39 the right margin is 195.
            pDiscountParms.setMargins(leftMargin, 5, leftMargin * 5, 0);
            discountText.setLayoutParams(pDiscountParms);

            LinearLayout.LayoutParams sizeParms = (LinearLayout.LayoutParams) sizeText.getLayoutParams();
            sizeParms.setMargins(leftMargin, 5, leftMargin * 5, 0);
            sizeText.setLayoutParams(sizeParms);

            LinearLayout.LayoutParams pInstructionsParms = (LinearLayout.LayoutParams) instructionsText.getLayoutParams();
            pInstructionsParms.setMargins(leftMargin, 0, leftMargin * 5, 0);
            instructionsText.setLayoutParams(pInstructionsParms);

            LinearLayout.LayoutParams pOptionsParms = (LinearLayout.LayoutParams) choicesText.getLayoutParams();
            pOptionsParms.setMargins(leftMargin, 0, leftMargin * 5, 0);
            choicesText.setLayoutParams(pOptionsParms);
            // Styles only these five views; sizeText and the divider are not passed.
            styleViews(activity, new View[]{choicesText, instructionsText, nameText, comboText, discountText});

        }

    }
        /**
         * Sets indent and baseSize before computeMargins, which reads them, and sets activity
         * before the resource lookups that need it.
         */
        public OrderItemsAdapter (Activity pActivity,List <OrderItem> pOrderItems, int pFrameWidth, int pFrameHeight){
            activity = pActivity;
            indent = pFrameWidth;
            baseSize = pFrameHeight;
            orderItems=pOrderItems;
            // Computes margins once; a holder created later uses these values and a later size
            // change does not update them.
            computeMargins();
            showQuantity = activity.getResources().getBoolean(R.bool.show_choice_quantity);
            newLayout = activity.getResources().getBoolean(R.bool.use_new_layout);
        }
        /**
         * Same as the other constructor, except that it also keeps the coupon list used for the
         * discount line.
         */
        public OrderItemsAdapter (Activity pActivity,List <OrderItem> pOrderItems, int pFrameWidth, int pFrameHeight,List<Coupon> pCoupons){
            activity = pActivity;
            indent = pFrameWidth;
            baseSize = pFrameHeight;
            orderItems=pOrderItems;
            computeMargins();
            showQuantity = activity.getResources().getBoolean(R.bool.show_choice_quantity);
            newLayout = activity.getResources().getBoolean(R.bool.use_new_layout);
            coupons = pCoupons;
        }
        /**
         * Casts truncate toward zero: baseSize 1000 gives topMargin 14 and extraMargin 14, since
         * 14.9 is truncated; indent 1080 gives leftMargin 39, since 39.96 is truncated.
         */
        private void computeMargins() {
            topMargin = (int) (baseSize * 0.014);
            extraMargin = (int) (baseSize * 0.0149);
            leftMargin = (int) (indent * 0.037);
        }

        public ItemViewHolder createHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_item, parent, false);
            return new ItemViewHolder(v);
        }
        /**
         * Renders one row by setting text, visibility and margins on the current holder's views;
         * it relies on the shared fields re-found at its start, because another holder may have
         * overwritten them since.
         */
        public void bind(ItemViewHolder holder, final int dynamicPosition) {
            View v = holder.itemView;
            nameText = (TextView) v.findViewById(R.id.item_name);
            choicesText = (TextView) v.findViewById(R.id.item_choices);
            discountText = (TextView) v.findViewById(R.id.item_discount);
            detailsLayout = (LinearLayout) v.findViewById(R.id.item_details);
            comboText = (TextView) v.findViewById(R.id.combo_name);
            sizeText = (TextView) v.findViewById(R.id.item_size);
            dividerView = v.findViewById(R.id.item_divider);
            instructionsText = (TextView) v.findViewById(R.id.item_instructions);
            OrderItem oi = orderItems.get(dynamicPosition);
            // A null item leaves the recycled row showing whatever it last displayed.
            if (oi != null) {
                String menuName = oi.getName();
                String price = oi.getTotalCost();
                // Quantity must be a decimal integer string, or Long.parseLong throws
                // NumberFormatException.
                long qty = Long.parseLong(oi.getQuantity());
                String comboName = oi.getComboName();
                String totalPrice = oi.getTotalCost();
                String basePrice = oi.getBaseCost();
                String oiSize = oi.getSize();
                boolean isCombo = oi.isComboParent();
                boolean isComboChild = oi.isComboChild();
                boolean isComboLastChild = oi.isComboLastChild();
                double sizePrice = oi.getPrice() != null ? Double.parseDouble(oi.getPrice()) : 0;
                String instructions = oi.getSpecialInstructions();
                // Locale.US keeps '.' as the decimal separator, so the formatted text can be
                // parsed again by Double.parseDouble on any device locale.
                DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
                double dPrice = 0;
                if (price != null && price.length() > 0) {
                    // Rounds to two decimals through a string round trip: "3.456" is formatted as
                    // "3.46" and parsed back as 3.46. An empty or null price leaves dPrice at 0.
                    dPrice = Double.parseDouble(df.format(Double.parseDouble(price)));
                }
                String choicesStr = "";
                List<OrderItem> lChoices = oi.getChoices();
                if (lChoices != null && lChoices.size() > 0) {
                    // Each choice's price string is read with length(), so it is expected
                    // non-null; empty means there is no price.
                    for (int i = 0; i < lChoices.size(); i++) {
                        OrderItem c = lChoices.get(i);
                        String choiceName = c.getName();
                        String cQty = c.getQuantity();
                        String cPrice = c.getPrice();
                        if (newLayout == true) {
                            if (cPrice.length() > 0) {
                                // New layout: a choice named Cheese with price "0.5" becomes
                                // "+Cheese ($0.50)".
                                choiceName = "+" + c.getName() + " ($" + df.format(Double.parseDouble(cPrice)) + ")";
                            } else {
                                choiceName = "+" + c.getName();
                            }
                        } else {
                            if (cPrice.length() > 0) {
                                // Old layout keeps the raw price text: "Cheese +$0.5".
                                choiceName = c.getName() + " +$" + cPrice;
                            }
                        }
                        if (showQuantity) {
                            if (cQty != null && cQty.length() > 0) {
                                int cQtyInt = 0;
                                try {
                                    // A quantity that is not an integer counts as 0, so no prefix
                                    // is added; the prefix appears only for values above 1, for
                                    // example "2 x +Cheese ($0.50)".
                                    cQtyInt = Integer.parseInt(cQty);
                                } catch (NumberFormatException exQty) {
                                    cQtyInt = 0;
                                }
                                if (cQtyInt > 1) {
                                    choiceName = cQty + " x " + choiceName;
                                }
                            }
                        }
                        if (newLayout == true) {
                            if (i == 0) {
                                choicesStr += choiceName;
                            } else {
                                // New layout puts one choice per line, with no separator before
                                // the first.
                                choicesStr += System.getProperty("line.separator") + choiceName;
                            }
                        } else {
                            if (choicesStr.length() == 0) {
                                choicesStr = choiceName;
                            } else {
                                // Old layout joins with a comma, a line break and a two-space
                                // indent, e.g. "A,\n  B".
                                choicesStr += "," + System.getProperty("line.separator") + "  " + choiceName;
                            }
                        }
                    }
                }
                // Combo path: only with the new layout and an item that is a combo parent or
                // child; any other item falls to the final else.
                if (newLayout && (isCombo || isComboChild)) {
                    // These params are changed in both sub-branches and applied to nameText only
                    // after them.
                    LinearLayout.LayoutParams pParms = (LinearLayout.LayoutParams) nameText.getLayoutParams();
                    styleViews(activity, new View[]{nameText});

                    if (sizePrice > 0) {
                        // Rounds only positive size prices; zero stays as is.
                        sizePrice = Double.parseDouble(df.format(sizePrice));
                    }
                    if (isCombo) {
                        //ROW 1 FOR COMBOS
                        //Start Row 1
                        comboText.setText(qty + " x " + comboName + ": " + formatPrice(dPrice));

                        // The base price is shown in the price colour, inside parentheses after
                        // the bold name, only when it parses to more than 0.
                        if (basePrice != null && !basePrice.isEmpty() && Double.parseDouble(basePrice) > 0) {
                            double dblBasePrice = Double.parseDouble(basePrice);
                            // The colour resource value is put into the font tag as a decimal
                            // integer.
                            String colored = "<font color=" + activity.getResources().getColor(R.color.price_text) + "> (" + formatPrice(dblBasePrice) + ")</font>";
                            nameText.setText(Html.fromHtml(new StringBuilder().append("<b>" + qty + " x " + menuName + "</b> ").append(colored).toString()));
                        } else {
                            nameText.setText(Html.fromHtml("<b>" + qty + " x " + menuName + "</b> "));
                        }
                        if (oiSize == null || oiSize.isEmpty()) {
                            sizeText.setVisibility(View.GONE);
                        } else {
                            sizeText.setVisibility(View.VISIBLE);
                            sizeText.setText(oiSize);
                        }
                        //ROW2: show the details row
                        detailsLayout.setVisibility(View.VISIBLE);
                        pParms.setMargins(leftMargin,5 , 0, 0);

                        // Parses totalPrice with no empty check, so a combo parent needs a numeric
                        // total cost here.
                        describeView(comboText, qty + " " + activity.getResources().getString(R.string.item_quantity_label) + " " + comboName + " is  $ " + df.format(Double.parseDouble(totalPrice)));
                        describeView(nameText, qty + " " + activity.getResources().getString(R.string.item_quantity_label) + " " + menuName);
                } else {
                    //New layout, combo child
                    if (basePrice != null && !basePrice.isEmpty() && Double.parseDouble(basePrice) > 0) {
                        // Combo child: like the parent's name line, but no combo header and no
                        // details row.
                        double dblBasePrice = Double.parseDouble(basePrice);
                        //Row 1, when there is a base price,
                        String colored = "<font color=" + activity.getResources().getColor(R.color.price_text) + "> (" + formatPrice(dblBasePrice) + ")</font>";
                        nameText.setText(Html.fromHtml("<b>" + qty + " x " + menuName + "</b> " + colored));
                    } else {
                        //Row 1, when there is no base price
                        nameText.setText(Html.fromHtml("<b>" + qty + " x " + menuName + "</b> "));
                    }
                    if (oiSize == null || oiSize.isEmpty()) {
                        sizeText.setVisibility(View.GONE);
                    } else {
                        sizeText.setVisibility(View.VISIBLE);
                        sizeText.setText(oiSize);
                    }                        //Row 3: Hide it
                    detailsLayout.setVisibility(View.GONE);
                    // A negative top margin draws the child closer to the row above: topMargin 14
                    // gives -14/4 = -3 in integer division.
                    pParms.setMargins(leftMargin, -topMargin/4, 0, 0);
                    String instText =null;
                    instText = nameText.getText().toString();
                    // The description is the rendered name text with every colon replaced by "
                    // with ".
                    instText = instText.replaceAll(":"," with ");
                    activity.getResources().getString(R.string.item_quantity_label);
                    describeView(choicesText,instText);
                }
                    // Applies the margin chosen in whichever combo branch ran.
                    nameText.setLayoutParams(pParms);
                    // Only the last child of a combo draws the divider, which closes off the
                    // group.
                    if (isComboLastChild) {
                        dividerView.setVisibility(View.VISIBLE);
                    } else {
                        dividerView.setVisibility(View.GONE);
                    }
                    //Row 4 Menu Items selected Choices If provided
                    choicesText.setVisibility(View.GONE);
                    // Choices are shown only when the joined string is non-empty.
                    if (oi != null && choicesStr != null && choicesStr.length() > 0) {
                        choicesText.setText(choicesStr);
                        choicesText.setVisibility(View.VISIBLE);
                    } else {
                        choicesText.setVisibility(View.GONE);
                    }

                    if (instructions == null || instructions.isEmpty()) {
                        instructionsText.setVisibility(View.GONE);
                    } else {
                        instructionsText.setText(instructions);
                        instructionsText.setVisibility(View.VISIBLE);
                    }

                    // With no coupons the discount view keeps its earlier visibility.
                    if (coupons != null && coupons.size() > 0) {
                        boolean foundCoupon = false;
                        Coupon ci = null;
                        for (int cnt = 0; cnt < coupons.size(); cnt++) {
                            ci = coupons.get(cnt);
                            // The first coupon whose menu item and id both match this item,
                            // ignoring case, wins; the break leaves ci on that coupon.
                            if (ci.getMenuItem().equalsIgnoreCase(String.valueOf(oi.getMenuitem())) && ci.getId().equalsIgnoreCase(String.valueOf(oi.getItemId()))) {
                                foundCoupon = true;
                                break;
                            }
                        }
                        if (foundCoupon) {
                            discountText.setVisibility(View.VISIBLE);
                            // This formatter uses the default locale, unlike df.
                            DecimalFormat decimalFormat = new DecimalFormat("0.00");
                            discountText.setText(activity.getResources().getString(R.string.coupon_label) + " " + ci.getCouponName() + " -$ " + decimalFormat.format(ci.getDiscount()));
                        } else {
                            discountText.setVisibility(View.GONE);
                        }
                    }
                } else {
                    //Old layout, or not a combo
                    detailsLayout.setVisibility(View.GONE);
                    // Size is never shown as its own line here; when a size exists it is folded
                    // into the name line below.
                    sizeText.setVisibility(View.GONE);
                    if ((oiSize != null && !oiSize.equals(""))) {
                        //Row 1 with size
                        if (dPrice> 0) {
                            // Size is capitalised and its price appended raw: "LARGE" with 1.5
                            // gives "Large +$1.5,". This line appears only when dPrice is above 0.
                            String colored = "<font color=" + activity.getResources().getColor(R.color.price_text) + "> (" + formatPrice(dPrice) + ")" + System.getProperty("line.separator") + "  " + oiSize.substring(0, 1).toUpperCase() + oiSize.substring(1).toLowerCase() + " +$" + sizePrice + ",</font>";
                            nameText.setText(Html.fromHtml(new StringBuilder().append("<b>" + qty + " x " + menuName + "</b> ").append(colored).toString()));
                        } else {
                            nameText.setText(Html.fromHtml(new StringBuilder().append("<b>" + qty + " x " + menuName + "</b> ").toString()));
                        }

                    } else {
                        if (dPrice > 0) {
                            String colored = "<font color=" + activity.getResources().getColor(R.color.price_text) + "> (" + formatPrice(dPrice) + ")</font>";
                            nameText.setText(Html.fromHtml(new StringBuilder().append("<b>" + qty + " x " + menuName + "</b> ").append(colored).toString()));
                        } else {
                            nameText.setText(Html.fromHtml(new StringBuilder().append("<b>" + qty + " x " + menuName + "</b> ").toString()));
                        }
                    }
                    if (instructions != null && !instructions.isEmpty()) {
                        // The divider is turned on only when instructions exist; otherwise its
                        // previous visibility stays.
                        dividerView.setVisibility(View.VISIBLE);
                        instructionsText.setText(instructions);
                        instructionsText.setVisibility(View.VISIBLE);
                    } else {
                        instructionsText.setVisibility(View.GONE);
                    }
                    //Row 4 Menu Items selected Choices If provided

                    if (choicesStr != null && choicesStr.length() > 0) {
                        choicesText.setText(choicesStr);
                        choicesText.setVisibility(View.VISIBLE);
                    } else {
                        choicesText.setVisibility(View.GONE);
                    }
                    LinearLayout.LayoutParams parms = (LinearLayout.LayoutParams) nameText.getLayoutParams();
                    // Non-combo rows always get the full top margin, unlike the negative margin
                    // used for combo children.
                    parms.setMargins(leftMargin, topMargin, 0, 0);
                    nameText.setLayoutParams(parms);
                    // Same first-match coupon lookup as in the combo path.
                    if (coupons != null && coupons.size() > 0) {
                        boolean foundCoupon = false;
                        Coupon ci = null;
                        for (int cnt = 0; cnt < coupons.size(); cnt++) {
                            ci = coupons.get(cnt);
                            if (ci.getMenuItem().equalsIgnoreCase(String.valueOf(oi.getMenuitem())) && ci.getId().equalsIgnoreCase(String.valueOf(oi.getItemId()))) {
                                foundCoupon = true;
                                break;
                            }
                        }
                        if (foundCoupon) {
                            discountText.setVisibility(View.VISIBLE);
                            DecimalFormat decimalFormat = new DecimalFormat("0.00");
                            discountText.setText(activity.getResources().getString(R.string.coupon_label) + " " + ci.getCouponName() + " -$ " + decimalFormat.format(ci.getDiscount()));
                        } else {
                            discountText.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }

        // Helper class resolved at runtime; its members are looked up by name.
        private static Class<?> formattingClass() {
            // ClassResolver.resolve runs on every call; the result is not cached here.
            return (Class<?>) ClassResolver.resolve((char) 38760, 131, 20);
        }

        // Helper class resolved at runtime that sets a view's description text.
        private static Class<?> descriptionClass() {
            // Also resolved again on each call.
            return (Class<?>) ClassResolver.resolve((char) 15617, 151, 24);
        }

        /**
         * Reads a static field from the formatting class by name, then passes it with the context
         * and views to a static method on that class.
         */
        private static void styleViews(Context context, View[] views) {
            Object styleName;
            try {
                // A failure reading the field is rethrown as is, without unwrapping a cause.
                styleName = formattingClass().getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            } catch (Throwable e) {
                throw rethrow(e);
            }
            try {
                formattingClass().getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, new Object[]{context, styleName, views});
            } catch (Throwable e) {
                // A Method.invoke failure arrives wrapped in InvocationTargetException; rethrowing
                // its cause surfaces the helper's own exception.
                Throwable cause = e.getCause();
                throw rethrow(cause != null ? cause : e);
            }
        }

        /**
         * Returns whatever string the helper's static "read" method makes from the amount; a
         * double passed in is autoboxed to Double.
         */
        private static String formatPrice(Object amount) {
            try {
                return (String) formattingClass().getMethod("read", Object.class).invoke(null, new Object[]{amount});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw rethrow(cause != null ? cause : e);
            }
        }

        /**
         * Passes the view and text to the static "read" method of the description class,
         * unwrapping an invocation failure the same way.
         */
        private static void describeView(View view, String text) {
            try {
                descriptionClass().getMethod("read", View.class, String.class).invoke(null, new Object[]{view, text});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw rethrow(cause != null ? cause : e);
            }
        }

        // Rethrows any throwable without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The unchecked cast to T lets a checked throwable leave without a throws clause. The
            // RuntimeException return type lets callers write "throw rethrow(e)" so the compiler
            // sees a terminating statement; the method never returns normally.
            throw (T) thrown;
        }
    }
