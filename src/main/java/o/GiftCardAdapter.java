/*
 * Binds gift card items to rows of a RecyclerView, showing each card's last digits and remaining
 * balance. The constructor derives spacing from the given width and height, and ItemHolder uses
 * them for margins and icon sizes. Binding builds a spoken description and passes it, along with
 * the row views, to static methods of classes found through ClassResolver and invoked by
 * reflection. A tap on a row reports the selection to GiftCardListener and rebinds every row. A
 * tap on the radio icon opens a delete confirmation through DeleteClickListener.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import common.ClassResolver;

/**
 * Adapter for the list of Gift Cards
 */
public class GiftCardAdapter extends RecyclerView.Adapter<GiftCardAdapter.ItemHolder> {
    /**
     * Set once in the constructor from the width; for a width of 1080 it is (int) 25.92 = 25.
     * ItemHolder multiplies or divides it to get each margin.
     */
    private final int horizontalSpacing;
    /**
     * Set once from the height; for a height of 1920 it is (int) 17.088 = 17.
     */
    private final int verticalSpacing;
    final Activity activity;
    /**
     * The caller's list itself, stored without a copy, so later changes to that list show up after
     * the next notify call.
     */
    final ArrayList<GiftCardItem> items;
    /**
     * Listener notified when a card is selected or deleted
     */
    GiftCardListener listener;
    /**
     * Kept for ItemHolder, which sizes its icons from width; height is used only to derive
     * verticalSpacing.
     */
    int height;
    int width;

    @Override
    public int getItemCount() {
        return items.size();
    }
    public GiftCardAdapter(Activity activity, ArrayList<GiftCardItem> giftCardArrayList, int width, int height, GiftCardListener listener) {
        this.activity = activity;
        items = giftCardArrayList;
        this.listener = listener;
        this.width = width;
        this.height = height;
        horizontalSpacing = (int) (width * 0.024);
        verticalSpacing = (int) (height * 0.0089);
    }


    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_payment_list_item, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        try {
            if ((items != null)) {
                GiftCardItem onBoardModel = items.get(position);

                if (onBoardModel != null && onBoardModel.getGiftCardDetails() != null) {
                    GiftCardDetails giftCardDetails = onBoardModel.getGiftCardDetails();
                    if (giftCardDetails != null ) {
                        // Shows the localized "ending with" label followed by the card's last
                        // digits from trimGiftCardNumber; a null card number leaves the row blank.
                        holder.orderNumber.setText(giftCardDetails.getGiftCardNumber() != null ?(activity.getString(R.string.ending_with_text) + " " + trimGiftCardNumber(giftCardDetails.getGiftCardNumber())) : "");
                        // Shows balance minus amount with two decimals, so a balance of 50.0 with
                        // an amount of 12.5 gives "37.50". String.format uses the default locale,
                        // so the decimal separator follows the device. A null balance shows a bare
                        // "0" with no label.
                        holder.balanceView.setText(giftCardDetails.getBalance() != null ? (activity.getString(R.string.balance_text) + " " + String.format("%.2f",(giftCardDetails.getBalance() - giftCardDetails.getAmount()))) : "0");
                    }

                }

                if (onBoardModel != null) {
                    // The background and check icon are set on every bind because the holder is
                    // reused, and a recycled row keeps whatever state it had before.
                    holder.container.setBackground(ContextCompat.getDrawable(activity, R.drawable.drawable_payment_list_items_background));
                    holder.checkIcon.setVisibility(View.VISIBLE);
                    // The description helpers are classes resolved at runtime and invoked reflectively
                    if (holder.checkIcon.getVisibility() == View.VISIBLE) {
                        // The description reads back balanceView, so it must be built after
                        // balanceView's text is set above.
                        String description = new StringBuilder().append("you have selected ").append(activity.getResources().getString(R.string.selected)).append(activity.getString(R.string.ending_with_text)).append(activity.getString(R.string.ending_with_text)).append(holder.balanceView.getText().toString()).toString();
                        try {
                            // Argument order must match the parameter list given to getMethod
                            // below: the view, the description, an empty string and false.
                            Object[] args = {holder.container, description, "", false};
                            float minVolume = AudioTrack.getMinVolume();
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            ((Class) ClassResolver.resolve((char) (15617 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 150,
                                    24 - (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1)))
                                    .getMethod("write", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            // Method.invoke wraps an exception thrown by the target method in
                            // another exception, so the cause is rethrown when present. The caller
                            // then sees the target method's own exception rather than the
                            // reflection wrapper.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        String description = new StringBuilder().append("Double tap to select").append(activity.getString(R.string.ending_with_text)).append(holder.balanceView.getText().toString()).toString();
                        try {
                            Object[] args = {holder.container, description, "", false};
                            // Builds the same kind of reflective write call as the branch above,
                            // with a different description and with the lookup arguments computed
                            // from other runtime values.
                            char classKey = (char) ((android.os.Process.myPid() >> 22) + 15617);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            ((Class) ClassResolver.resolve(classKey,
                                    151 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                    View.MeasureSpec.getSize(0) + 24))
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
                    // The value read from the static field below is passed as the String argument
                    // of the next reflective call, so that field has to resolve before that call
                    // runs.
                    char classKey = (char) (ExpandableListView.getPackedPositionChild(0L) + 38761);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    Object label = ((Class) ClassResolver.resolve(classKey,
                            130 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                            20 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                            .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                    // Only the card-number and balance views are passed, in that order, as the
                    // View array argument.
                    View[] views = {holder.orderNumber, holder.balanceView};
                    try {
                        // These three arguments match the (Context, String, View[]) signature
                        // requested from getMethod.
                        Object[] args = {activity, label, views};
                        ((Class) ClassResolver.resolve((char) (TextUtils.indexOf("", "", 0, 0) + 38760),
                                TextUtils.getTrimmedLength("") + 131,
                                19 - (byte) KeyEvent.getModifierMetaStateMask()))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }

        } catch (Throwable throwable) {
            // Any Throwable from the reflective calls, checked ones included, leaves
            // onBindViewHolder unwrapped, although the override declares no checked exceptions.
            throw rethrow(throwable);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    /**
     * Returns the tail of the card number shown after the "ending with" label.
     */
    private String trimGiftCardNumber(String giftCardNumber) {
        // A number of exactly three characters is returned whole, because taking the last four
        // would go out of range.
        if (giftCardNumber.length() == 3) {
            return giftCardNumber;
        } else if (giftCardNumber.length() > 3) {
            // Takes the last four characters, so "1234567890" becomes "7890".
            return giftCardNumber.substring(giftCardNumber.length() - 4);
        }
        // With fewer than three characters the result is null, and the string concatenation in
        // onBindViewHolder then shows the text "null".
        return null;
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original object is thrown as it is.
        // Because T is inferred as RuntimeException at the call site, callers need no throws
        // clause. The method never returns, and its return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }

    /**
     * Finds a row's views once, sizes and spaces them from the outer adapter's width and spacing,
     * and attaches the select and delete click handlers.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {
        /**
         * The enclosing adapter, which DeleteClickListener and DeleteConfirmListener reach through
         * the holder to get the activity, items and listener.
         */
        final o.GiftCardAdapter adapter;
        LinearLayout phoneView;
        LinearLayout container;
        ImageView leftIcon;
        ImageView checkIcon;
        TextView balanceView;
        TextView orderNumber;
        ImageView radioIcon;
        ImageView selectedRadioIcon;

        public ItemHolder(View itemView) {
            super(itemView);
            GiftCardAdapter adapter = GiftCardAdapter.this;
            this.adapter = adapter;
            container = itemView.findViewById(R.id.linearlayout_item_container);
            leftIcon = itemView.findViewById(R.id.imageview_profile_icon);
            checkIcon = itemView.findViewById(R.id.imageview_check_icon);
            selectedRadioIcon = itemView.findViewById(R.id.imageview_radio_selected_icon);
            radioIcon = itemView.findViewById(R.id.imageview_radio_non_selected_icon);
            orderNumber = itemView.findViewById(R.id.textview_Order_number);
            balanceView = itemView.findViewById(R.id.textview_one);
            phoneView = itemView.findViewById(R.id.linearlayout_2);
            // Hidden with GONE so these icons take no space in the row.
            selectedRadioIcon.setVisibility(View.GONE);
            leftIcon.setVisibility(View.GONE);
            orderNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            LinearLayout.LayoutParams orderNumberParams = (LinearLayout.LayoutParams) orderNumber.getLayoutParams();
            // Doubling the spacing gives the text a larger inset; with horizontalSpacing 25 and
            // verticalSpacing 17 the left margin is 50 and the top margin is 34.
            orderNumberParams.setMargins(horizontalSpacing * 2, verticalSpacing * 2, 0, 0);
            orderNumber.setLayoutParams(orderNumberParams);
            LinearLayout.LayoutParams balanceParams = (LinearLayout.LayoutParams) balanceView.getLayoutParams();
            balanceParams.setMargins(horizontalSpacing * 2, 0, 0, verticalSpacing * 2);
            balanceView.setLayoutParams(balanceParams);
            LinearLayout.LayoutParams layoutContainerParams = (LinearLayout.LayoutParams) container.getLayoutParams();
            // Integer division: a horizontalSpacing of 25 gives side margins of 8.
            layoutContainerParams.setMargins(horizontalSpacing / 3, 0, horizontalSpacing / 3, 0); // left, top, right, bottom
            container.setLayoutParams(layoutContainerParams);
            // For a width of 1080 these come to 41, 59, 59 and 50 pixels after truncation.
            int smallIconHeight = (int) (width * 0.038);
            int imageViewHeight = (int) (width * 0.055);
            int imageViewWidth = (int) (width * 0.055);
            int leftImageViewHeight = (int) (width * 0.047);


            RelativeLayout.LayoutParams paramsProfile = (RelativeLayout.LayoutParams) leftIcon.getLayoutParams();
            paramsProfile.setMargins(horizontalSpacing * 4, 0, 0, 0);
            // The width is derived from leftImageViewHeight and the height from imageViewWidth;
            // with a width of 1080 this gives 150 by 118.
            paramsProfile.width = leftImageViewHeight * 3;
            paramsProfile.height = imageViewWidth * 2;
            leftIcon.setLayoutParams(paramsProfile);

            RelativeLayout.LayoutParams paramsSmallIcon = (RelativeLayout.LayoutParams) checkIcon.getLayoutParams();
            paramsSmallIcon.setMargins(0, verticalSpacing, horizontalSpacing / 2, verticalSpacing);
            paramsSmallIcon.width = smallIconHeight;
            paramsSmallIcon.height = smallIconHeight;
            checkIcon.setLayoutParams(paramsSmallIcon);

            RelativeLayout.LayoutParams paramsRadio = (RelativeLayout.LayoutParams) selectedRadioIcon.getLayoutParams();
            paramsRadio.width = imageViewHeight;
            paramsRadio.height = imageViewHeight;
            selectedRadioIcon.setLayoutParams(paramsRadio);
            // These margins are set after the params are given to the view. The view keeps that
            // same params object, so the margins take effect on its next layout pass.
            paramsRadio.setMargins(0, 0, horizontalSpacing * 5, 0);

            RelativeLayout.LayoutParams paramsRedirect = (RelativeLayout.LayoutParams) radioIcon.getLayoutParams();
            paramsRedirect.setMargins(0, 0, horizontalSpacing * 5, 0);
            paramsRedirect.width = imageViewHeight;
            paramsRedirect.height = imageViewHeight;
            radioIcon.setLayoutParams(paramsRedirect);
            // INVISIBLE, not GONE, so the icon keeps its place and size in the layout.
            radioIcon.setVisibility(View.INVISIBLE);
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time, not captured at bind time, so it stays
                    // correct after items move; NO_POSITION means the row is no longer bound.
                    int position = ItemHolder.this.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    adapter.listener.onGiftCardSelected(items.get(position));
                    // Rebinds every row, since a selection may change what other rows show.
                    adapter.notifyDataSetChanged();
                }
            });
            // One delete listener is created per holder, and it reads the holder's current
            // position only when the dialog is confirmed.
            radioIcon.setOnClickListener(new DeleteClickListener(this, GiftCardAdapter.this));

        }
    }
}
