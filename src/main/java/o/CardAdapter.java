/*
 * Binds a RecyclerView of card rows, each holding a name, price, receiver, delivery date,
 * discount, thumbnail and edit/delete buttons. The first items.size() positions come from
 * SaleGroup entries, and when extraCount is positive the positions after them show PromotionItem
 * cart lines with most detail views hidden. Each bind fills the holder's views from the row's
 * data, then hands views and built strings to static methods named read or write on classes looked
 * up at runtime through ClassResolver. Edit and delete taps go to an OnCardActionListener with the
 * group's number, so setListener must run before a user can tap. Failures inside the reflective
 * calls surface through sneakyThrow as the original throwable.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.telephony.cdma.CdmaCellLocation;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import common.ClassResolver;
import app.PromotionItem;

/**
 * Everything the adapter shows comes from the lists and count given to the constructor; nothing
 * here adds or removes entries, so callers that change the lists must notify the adapter
 * themselves.
 */
public class CardAdapter extends RecyclerView.Adapter<CardAdapter.CardViewHolder> {
    /**
     * Product groups, one per leading position; only the first SaleItem of each group is shown.
     */
    List<SaleGroup> items;
    /**
     * Cart lines shown by the extra rows, indexed by position minus items.size().
     */
    List<PromotionItem> cartLines;
    OnCardActionListener listener;
    /**
     * itemIndex is shared by all rows and overwritten on each extra-row bind, so it only holds the
     * index of the last extra row bound.
     */
    int screenWidth, columns, itemIndex = 0;
    /**
     * When true, every bound row has its edit and delete buttons set to GONE; nothing sets them
     * visible again, which is consistent only because the flag is fixed for the adapter's life.
     */
    boolean hideActions;
    public Typeface regularTypeface, boldTypeface;
    Activity activity;
    /**
     * Number of extra rows after the product list; null or a value of zero or less means none, as
     * getItemCount and onBindViewHolder both check.
     */
    Integer extraCount;

    /**
     * Stores the arguments as given, with no copies and no null checks; the parameter rgTypeface
     * becomes regularTypeface.
     */
    public CardAdapter(Activity activity, int screenWidth, int columns, List<SaleGroup> items,
                       List<PromotionItem> cartLines, Integer extraCount, Typeface boldTypeface,
                       Typeface rgTypeface, boolean hideActions) {
        this.activity = activity;
        this.screenWidth = screenWidth;
        this.columns = columns;
        this.items = items;
        this.cartLines = cartLines;
        this.extraCount = extraCount;
        this.boldTypeface = boldTypeface;
        this.regularTypeface = rgTypeface;
        this.hideActions = hideActions;
    }

    /** Shows the lines given to the constructor (the confirmation screen calls it once the list holds the adapter). */
    public void load() {
        notifyDataSetChanged();
    }

    /**
     * The listener is read when a button is clicked, not when the row is bound, so setting it
     * after binding still takes effect for rows already on screen.
     */
    public void setListener(OnCardActionListener listener) {
        this.listener = listener;
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself; every row
     * uses the same layout, so viewType is ignored.
     */
    @Override
    public CardAdapter.CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                ResourceIds.layout.card_item,
                parent, false);
        return new CardAdapter.CardViewHolder(view);
    }

    /**
     * Every view that one kind of row changes is set again on each bind, because a recycled holder
     * keeps whatever the previous row left in it.
     */
    @Override
    public void onBindViewHolder(CardAdapter.CardViewHolder holder, int position) {
        // The stepper takes a fifth of the screen width
        LinearLayout.LayoutParams stepperLp = (LinearLayout.LayoutParams) holder.getStepper().getLayoutParams();
        // Integer division runs first, so for a width of 1085 the stepper gets 1085 / 10 = 108,
        // times 2 = 216 pixels, not 217.
        stepperLp.width = screenWidth / 10 * 2;

        // This check runs for extra rows as well as product rows.
        if (hideActions) {
            holder.deleteButton.setVisibility(View.GONE);
            holder.editButton.setVisibility(View.GONE);
        }


        // Positions past the product list are extra rows, and they exist only while extraCount is
        // positive. The first extra row shows the first cart line, the second the second, and so
        // on, however often and in whatever order they are bound.
        if(position >= items.size() && extraCount != null && extraCount > 0){
            // itemIndex is the cart line of this row. An extra row past the last cart line is left
            // showing whatever its holder last held.
            itemIndex = position - items.size();
            if(itemIndex < cartLines.size()){
                // The quantity string must parse as a float or parseFloat throws; it is rounded
                // half up, so "2.6" gives "3 X ".
                String quantity = Math.round(Float.parseFloat(cartLines.get(itemIndex).getQuantity()))+" X ";
                String label = cartLines.get(itemIndex).getItemLabel();
                String nameAndQuantity = quantity+label;
                holder.nameText.setText(nameAndQuantity);
                holder.nameText.setVisibility(View.VISIBLE);
                holder.discountText.setVisibility(View.GONE);
                holder.priceText.setVisibility(View.GONE);
                holder.getDeliveryText().setVisibility(View.GONE);
                // INVISIBLE keeps the row's layout space for the quantity row and receiver, while
                // the price, discount and delivery views use GONE and give their space up.
                holder.getQuantityRow().setVisibility(View.INVISIBLE);
                holder.receiverText.setVisibility(View.INVISIBLE);
                // Passes the activity, the cart line's image URL, the thumbnail view and the
                // placeholder drawable to the resolved class's static write method; the seed,
                // start and length arguments are computed at run time and only passed on to
                // ClassResolver.
                invokeStatic(
                        (char) ((byte) KeyEvent.getModifierMetaStateMask() + 15618),
                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 151,
                        (ViewConfiguration.getScrollBarSize() >> 8) + 24,
                        "write", new Class<?>[]{Context.class, String.class, ImageView.class, int.class},
                        activity,
                        cartLines.get(itemIndex).getImageUrl(),
                        holder.getThumbnail(),
                        ResourceIds.drawable.card_placeholder
                );
                // Gives the thumbnail view and the label joined with a resource string to the
                // resolved class's read method.
                invokeStatic(
                        (char) (ExpandableListView.getPackedPositionType(0L) + 15617),
                        151 - (android.os.Process.myPid() >> 22),
                        Color.green(0) + 24,
                        "read", new Class<?>[]{View.class, String.class},
                        holder.getThumbnail(),
                        cartLines.get(itemIndex).getItemLabel()+" "+activity.getResources().getString(
                                ResourceIds.string.card_image_description
                        )
                );
                float complexValue = TypedValue.complexToFloat(0);
                // replace removes " X " from the quantity prefix without adding a space, so a
                // quantity of "3 X " and a label of "Rose" pass "3Rose".
                invokeStatic(
                        (char) (15616 - MotionEvent.axisFromString("")),
                        (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 151,
                        android.text.AndroidCharacter.getMirror('0') - 24,
                        "read", new Class<?>[]{View.class, String.class},
                        holder.nameText, quantity.replace(" X ", "") + label);
            }
        } else {
            // This branch also runs for positions past items.size() when extraCount is null or not
            // positive, but getItemCount keeps positions below items.size() in that case.
            SaleGroup item = items.get(position);
            if (item.getSaleItems() != null) {
                // Only the group's first sale item is shown; an empty list makes get(0) throw,
                // while a null list or null first entry leaves the holder as it was.
                SaleItem saleItem = item.getSaleItems().get(0);
                if (saleItem != null) {
                    // The rounded quantity is kept as an int because it is used again in the text
                    // passed to the read call near the end of this branch.
                    int quantityValue = Math.round(Float.parseFloat(saleItem.getQuantity()));
                    String quantity = quantityValue + " X ";
                    String label = saleItem.getLabel();
                    String price = "($" + saleItem.getSingleItemPrice()+")";
                    String nameAndQuantity = quantity + label;

                    // For quantity 3, label "Rose" and single price 4 the text is "3 X Rose ($4)":
                    // nameAndQuantity covers offsets 0 to 8 and the price offsets 9 to 13, the
                    // space at 8 getting no span.
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(nameAndQuantity+" "+price);
                    // Name and quantity spans
                    CustomTypefaceSpan heightSpan = new CustomTypefaceSpan("", boldTypeface);
                    // EXCLUSIVE_INCLUSIVE means text inserted at the end of the span would take
                    // the bold typeface, but the text is not edited after this.
                    spannableStringBuilder.setSpan(heightSpan, 0, nameAndQuantity.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    // Price span
                    heightSpan = new CustomTypefaceSpan("", regularTypeface);
                    // The price span is measured back from the end of the built text, so it stays
                    // on the price even if the label contains characters of any length.
                    spannableStringBuilder.setSpan(heightSpan, spannableStringBuilder.length()-price.length(), spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    // Set color
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(activity.getResources().getColor(
                            ResourceIds.color.card_name_text
                            ));
                    spannableStringBuilder.setSpan(colorSpan, 0, nameAndQuantity.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    colorSpan = new ForegroundColorSpan(activity.getResources().getColor(
                            ResourceIds.color.card_price_text));
                    spannableStringBuilder.setSpan(colorSpan, spannableStringBuilder.length()-price.length(), spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

                    // Set absolute size
                    AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(35);
                    // AbsoluteSizeSpan with one argument takes pixels, so the price is drawn 35 px
                    // high whatever the screen density.
                    spannableStringBuilder.setSpan(sizeSpan, spannableStringBuilder.length()-price.length(), spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

                    // The quantity row is made visible here because an extra row bound earlier
                    // into this holder sets it INVISIBLE.
                    holder.nameText.setText(spannableStringBuilder);
                    holder.nameText.setVisibility(View.VISIBLE);
                    holder.getQuantityRow().setVisibility(View.VISIBLE);
                    // When the price is null, priceText is hidden, so a recycled holder does not
                    // keep its old price.
                    if (saleItem.getPrice() != null) {
                        String priceText = "$" + saleItem.getPrice();
                        holder.priceText.setText(priceText);
                        holder.priceText.setVisibility(View.VISIBLE);
                        String contentDescription = activity.getResources().getString(
                                ResourceIds.string.card_price_description
                        ) + label + " is " + priceText;
                        // The price text and a description made of a resource string, the label
                        // and the price go to the resolved read method only when a price exists.
                        invokeStatic(
                                (char) (15617 - View.resolveSize(0, 0)),
                                151 - Color.alpha(0),
                                View.combineMeasuredStates(0, 0) + 24,
                                "read", new Class<?>[]{View.class, String.class},
                                holder.priceText, contentDescription);
                    } else {
                        holder.priceText.setVisibility(View.GONE);
                    }

                    // A null receiver hides receiverText, the same as a null price.
                    if (saleItem.getReceiverName() != null) {
                        holder.receiverText.setText(saleItem.getReceiverName());
                        holder.receiverText.setVisibility(View.VISIBLE);
                        String contentDescription = activity.getResources().getString(
                                ResourceIds.string.card_receiver_description
                        ) + " is " + saleItem.getReceiverName();
                        // complexToFloat(0) and the thread time only feed the arguments for
                        // ClassResolver.
                        float complexValue = TypedValue.complexToFloat(0);
                        long threadTime = android.os.SystemClock.currentThreadTimeMillis();
                        invokeStatic(
                                (char) (15617 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1)),
                                199 - android.text.AndroidCharacter.getMirror('0'),
                                25 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                "read", new Class<?>[]{View.class, String.class},
                                holder.receiverText, contentDescription);
                    } else {
                        holder.receiverText.setVisibility(View.GONE);
                    }

                    // The stored date is parsed as year-month-day with an English locale, then
                    // formatted with the full month name in the device's default locale.
                    if (saleItem.getDeliveryDate() != null) {
                        String deliveryDate = saleItem.getDeliveryDate();
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                        Date newDeliveryDate = null;
                        try {
                            newDeliveryDate = format.parse(deliveryDate);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // On a parse failure the stack trace is printed and the date becomes
                        // empty, so the view shows only the label followed by a space.
                        if (newDeliveryDate != null) {
                            Calendar deliveryCal = Calendar.getInstance();
                            deliveryCal.setTime(newDeliveryDate);
                            deliveryDate = new SimpleDateFormat(
                                    "MMMM dd, yyyy").format(deliveryCal.getTime());
                        } else {
                            deliveryDate = "";
                        }
                        // The label resource is prepended in both cases, so the delivery view is
                        // always shown when a date string exists, even an unparseable one.
                        deliveryDate = activity.getResources().getString(
                                ResourceIds.string.card_delivery_date_label
                        ) + " " + deliveryDate;
                        holder.getDeliveryText().setText(deliveryDate);
                        holder.getDeliveryText().setVisibility(View.VISIBLE);
                        invokeStatic(
                                (char) (MotionEvent.axisFromString("") + 15618),
                                151 - TextUtils.getOffsetBefore("", 0),
                                24 - Drawable.resolveOpacity(0, 0),
                                "read", new Class<?>[]{View.class, String.class},
                                holder.getDeliveryText(), deliveryDate);
                    } else {
                        holder.getDeliveryText().setVisibility(View.GONE);
                    }

                    // With amount 5 and description "Sale" the text is "$5 ", the discount label,
                    // a space, then "(Sale)"; with both null the view is shown but empty.
                    if (saleItem.getDiscount() != null) {
                        String discountText = "";
                        String description = "";
                        if (saleItem.getDiscount().getAmount() != null) {

                            discountText = "$" + saleItem.getDiscount().getAmount()+" "+
                            activity.getResources().getString(
                                ResourceIds.string.card_discount_label
                            )+" ";
                        }

                        if (saleItem.getDiscount().getDescription() != null) {

                            description = "("+saleItem.getDiscount().getDescription()+")";
                        }

                        // The description goes after the amount part, which already ends in a
                        // space, so no separator is added here.
                        discountText += description;
                        holder.discountText.setText(discountText);
                        holder.discountText.setVisibility(View.VISIBLE);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        invokeStatic(
                                (char) (15617 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)),
                                android.text.AndroidCharacter.getMirror('0') + 103,
                                24 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                "read", new Class<?>[]{View.class, String.class},
                                holder.discountText, discountText);
                    } else {
                        holder.discountText.setVisibility(View.GONE);
                    }

                    long threadTime = android.os.SystemClock.currentThreadTimeMillis();
                    // The sale item's thumbnail URL, the holder's thumbnail and the placeholder go
                    // to the resolved write method, the same call the extra rows make with the
                    // cart line's URL.
                    invokeStatic(
                            (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 15617),
                            151 - (android.os.Process.myPid() >> 22),
                            25 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                            "write", new Class<?>[]{Context.class, String.class, ImageView.class, int.class},
                            activity,
                            saleItem.getThumbnailImageUrl(),
                            holder.getThumbnail(),
                            ResourceIds.drawable.card_placeholder
                    );
                    invokeStatic(
                            (char) (15617 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                            151 - Color.argb(0, 0, 0, 0),
                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 24,
                            "read", new Class<?>[]{View.class, String.class},
                            holder.getThumbnail(),
                            saleItem.getLabel()+" "+activity.getResources().getString(
                                    ResourceIds.string.card_image_description
                            )
                    );
                    // Builds "quantity label cards the amount is$price" with the rounded int
                    // quantity, so quantity 3, label "Rose" and price 4 give "3 Rose cards the
                    // amount is$4".
                    invokeStatic(
                            (char) (15617 - KeyEvent.getDeadChar(0, 0)),
                            150 - TextUtils.indexOf("", '0', 0),
                            24 - (KeyEvent.getMaxKeyCode() >> 16),
                            "read", new Class<?>[]{View.class, String.class},
                            holder.nameText,
                            quantityValue +" "+label+" cards the amount is$"+saleItem.getSingleItemPrice()
                    );

                    // Both buttons get label-specific text passed to the read method on every
                    // bind, even when hideActions has hidden them.
                    invokeStatic(
                            (char) (View.resolveSizeAndState(0, 0, 0) + 15617),
                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 151,
                            ExpandableListView.getPackedPositionChild(0L) + 25,
                            "read", new Class<?>[]{View.class, String.class},
                            holder.editButton, "Edit "+label+" Card");
                    float complexValue = TypedValue.complexToFloat(0);
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    invokeStatic(
                            (char) (15617 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1)),
                            151 - Color.argb(0, 0, 0, 0),
                            (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 24,
                            "read", new Class<?>[]{View.class, String.class},
                            holder.deleteButton, "Delete "+label+" Card");

                    // Listeners:
                    holder.editButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The anonymous listener captures this bind's item, so a recycled
                            // holder reports the group it currently shows; false marks an edit.
                            listener.onCardAction(false, item.getGroupNumber());
                        }
                    });

                    holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // true marks a removal; listener is not checked for null, so a tap
                            // before setListener throws.
                            listener.onCardAction(true, item.getGroupNumber());
                        }
                    });
                }
            }
        }

    }



    @Override
    public int getItemCount() {
        if (extraCount != null && extraCount > 0) {
            return items.size() + extraCount;
        } else {
            return items.size();
        }
    }

    // Calls a static method of a class resolved through ClassResolver; what the call throws is rethrown unwrapped
    private static void invokeStatic(char seed, int start, int length, String methodName,
                                     Class<?>[] parameterTypes, Object... args) {
        try {
            ((Class<?>) ClassResolver.resolve(seed, start, length))
                    .getMethod(methodName, parameterTypes).invoke(null, args);
        } catch (Throwable e) {
            // Reflection wraps an exception thrown by the invoked method in
            // InvocationTargetException, so its cause is rethrown; lookup failures such as a
            // missing method usually have no cause and are rethrown as caught.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
    }

    // Reads a static field of a class resolved through ClassResolver
    private static Object readStaticField(char seed, int start, int length, String fieldName) {
        try {
            // getField finds only public fields, and get(null) works only for static ones; the
            // constructor passes the returned object on as the String argument of read.
            return ((Class<?>) ClassResolver.resolve(seed, start, length)).getField(fieldName).get(null);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * T is inferred as RuntimeException at each call site, so checked exceptions pass through
     * without a throws clause; the cast is unchecked and erased, so it never fails at run time.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // This always throws; the RuntimeException return type only lets callers write "throw
        // sneakyThrow(...)" so the compiler sees the branch end.
        throw (T) thrown;
    }

    public interface OnCardActionListener {
        /**
         * isRemove is true for the delete button and false for the edit button; groupNumber is the
         * SaleGroup's number, as given by getGroupNumber.
         */
        void onCardAction(boolean isRemove, Integer groupNumber);
    }

    /**
     * An inner class rather than a static one because its constructor reads the adapter's activity
     * field.
     */
    public class CardViewHolder extends RecyclerView.ViewHolder {
        private final ImageView thumbnail, editButton, deleteButton;
        private final LinearLayout quantityRow;
        private final TextView priceText, nameText, receiverText, discountText, deliveryText;

        private final Stepper stepper;

        // Does not check if stepper is null
        public Stepper getStepper() {
            return stepper;
        }

        public LinearLayout getQuantityRow() {
            return quantityRow;
        }

        // Does not check if thumbnail is null
        public ImageView getThumbnail() {
            return thumbnail;
        }

        // Does not check if delivery text is null
        public TextView getDeliveryText() {
            return deliveryText;
        }


        /**
         * Views are looked up once per holder; findViewById returns null for an id absent from the
         * layout, and the getters hand back whatever was found.
         */
        public CardViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(ResourceIds.id.card_thumbnail);
            nameText = itemView.findViewById(ResourceIds.id.card_name);
            receiverText = itemView.findViewById(ResourceIds.id.card_receiver);
            deliveryText = itemView.findViewById(ResourceIds.id.card_delivery_date);
            discountText = itemView.findViewById(ResourceIds.id.card_discount);
            priceText = itemView.findViewById(ResourceIds.id.card_price);
            deleteButton = itemView.findViewById(ResourceIds.id.card_delete);
            editButton = itemView.findViewById(ResourceIds.id.card_edit);
            stepper = itemView.findViewById(ResourceIds.id.card_stepper);
            quantityRow = itemView.findViewById(ResourceIds.id.card_quantity_row);


            // Reads a public static field of the resolved class; its value is passed on unchanged
            // as the second argument of the next read call.
            Object nameViewsKey = readStaticField(
                    (char) (15617 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                    Color.argb(0, 0, 0, 0) + 151,
                    TextUtils.indexOf("", '0', 0, 0) + 25,
                    "MediaDescriptionCompat");
            // Passes the activity, that field value and the name and price views to the
            // three-argument read method, once per holder rather than on every bind.
            invokeStatic(
                    (char) (15617 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                    151 - TextUtils.getOffsetAfter("", 0),
                    View.MeasureSpec.makeMeasureSpec(0, 0) + 24,
                    "read", new Class<?>[]{Context.class, String.class, View[].class},
                    activity, nameViewsKey, new View[]{nameText, priceText});

            long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
            long uptime = android.os.SystemClock.elapsedRealtime();
            // The run-time values computed above feed only the ClassResolver arguments for this
            // field read.
            Object detailViewsKey = readStaticField(
                    (char) ((android.os.Process.myTid() >> 22) + 15617),
                    (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1) + 151,
                    (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 23,
                    "MediaBrowserCompat$MediaItem");
            // Groups the receiver, delivery and discount views into one array for a second
            // three-argument read call with the second field's value.
            invokeStatic(
                    (char) (-16761599 - Color.rgb(0, 0, 0)),
                    View.MeasureSpec.getSize(0) + 151,
                    View.MeasureSpec.getSize(0) + 24,
                    "read", new Class<?>[]{Context.class, String.class, View[].class},
                    activity, detailViewsKey, new View[]{receiverText, deliveryText, discountText});
        }


    }


}
