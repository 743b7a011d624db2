/*
 * Shows a list of JSON card records in a RecyclerView, with each row inflated from
 * payment_card_item. Margins come from the screen size once, in the constructor. Each new holder
 * applies the bottom margin to its container and hands its three text views, with the activity and
 * a style value, to a helper class resolved at runtime. Binding reads cardType, cardNumber and
 * amount from the record, turns the type into a label, and gets the number suffix and the amount
 * text from two more runtime-resolved helpers. It hides the ending or amount view when that data
 * is absent.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.PointF;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.json.JSONObject;
import common.ClassResolver;

public class PaymentCardAdapter extends RecyclerView.Adapter {

    ArrayList<JSONObject> items;
    /**
     * Only bottomMargin is applied in the code shown; it is read when each holder is created.
     */
    private int padding, sideMargin, bottomMargin;
    private Activity activity;
    private int screenWidth, screenHeight;

    /**
     * These views are adapter fields, not holder fields, so each new holder overwrites them and
     * binding first points them back at the bound holder's views.
     */
    TextView typeView, endingView, amountView;
    RelativeLayout cardLayout;

    public PaymentCardAdapter(Activity context, int screenWidth, int screenHeight,
                      ArrayList<JSONObject> data) {
        this.activity = context;
        this.screenHeight = screenHeight;
        this.screenWidth = screenWidth;
        this.items = data;

        // With a 1080 by 1920 screen, sideMargin is (int) 39.96 = 39, padding is (int) 10.8 = 10
        // and bottomMargin is (int) 28.608 = 28.
        sideMargin = (int) (0.037 * screenWidth);
        padding = (int) (0.010 * screenWidth);
        bottomMargin = (int) (0.0149 * screenHeight);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                    int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        fillViewHolder((CardViewHolder) holder, position);
    }

    // inflates the cell layout
    // and returns the view holder
    public CardViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater =
                LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(
                R.layout.payment_card_item, parent,
                false);
        return new CardViewHolder(view);
    }

    // binds the JSON entry
    // in the specified position to the view holder
    public void fillViewHolder(final CardViewHolder holder, final int position) {
        // With no records, binding leaves the holder's views untouched.
        if (items == null || items.isEmpty()) {
            return;
        }
        // configure view holder
        final JSONObject model = items.get(position);
        typeView = (TextView) holder.itemView.findViewById(R.id.card_type);
        endingView = (TextView) holder.itemView.findViewById(R.id.card_ending);
        amountView = (TextView) holder.itemView.findViewById(R.id.card_amount);
        // optString returns an empty string for a missing key, so cardType and cardNumber are
        // never null here.
        String cardType = model.optString("cardType");

        String cardNumber = model.optString("cardNumber");
        String amount = model.optString("amount");
        // Only when both label flags are true does a "Gift Card" type, compared
        // case-insensitively, show the gift_card resource. Every other path shows "Credit Card"
        // for a type equal to "creditcard" in any case, and the raw type otherwise.
        if (activity.getResources().getBoolean(R.bool.card_labels_enabled) == true) {
            if (activity.getResources().getBoolean(R.bool.gift_card_label_enabled) == true) {
                if (cardType.equalsIgnoreCase("Gift Card")) {
                    typeView.setText(activity.getResources()
                            .getString(R.string.gift_card));
                } else {
                    typeView.setText(cardType.equalsIgnoreCase("creditcard") ?
                            "Credit Card" : cardType);
                }
            } else {
                typeView.setText(cardType.equalsIgnoreCase("creditcard") ?
                        "Credit Card" : cardType);
            }
        } else {
            typeView.setText(cardType.equalsIgnoreCase("creditcard") ?
                    "Credit Card" : cardType);
        }
        // An empty or missing number hides the ending line entirely.
        if (cardNumber != null && !cardNumber.isEmpty()) {
            // the number suffix comes from a helper class resolved at runtime
            String numberSuffix;
            try {
                Object[] args = {cardNumber};
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                char keyChar = (char) (38761 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                int offset = 131 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                float complexToFloat = TypedValue.complexToFloat(0);
                // The class is looked up from three computed arguments, and its static
                // write(String) is called with the card number; its String result becomes the
                // suffix.
                numberSuffix = (String) ((Class<?>) ClassResolver.resolve(keyChar, offset,
                        20 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                        .getMethod("write", String.class).invoke(null, args);
            } catch (Throwable e) {
                // Reflection wraps a failure inside the invoked method, so its cause is rethrown
                // when present; lookup failures have no cause and are rethrown as they are.
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
            // For example, a suffix of 1234 shows "Ending with ****1234".
            endingView.setText("Ending with ****"
                    + numberSuffix);
            endingView.setVisibility(TextView.VISIBLE);
        } else {
            endingView.setVisibility(TextView.GONE);
        }
        // A missing or non-numeric amount hides the amount, as an empty number hides the ending.
        if (Double.isNaN(model.optDouble("amount"))) {
            amountView.setVisibility(TextView.GONE);
            return;
        }
        amountView.setVisibility(TextView.VISIBLE);
        // the amount text comes from a helper class resolved at runtime
        Double amountValue = Double.parseDouble(amount);
        CharSequence amountText;
        try {
            Object[] args = {amountValue};
            char keyChar = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 38760);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            // The static read(Object) of another runtime-resolved class turns the amount into the
            // CharSequence shown.
            amountText = (CharSequence) ((Class<?>) ClassResolver.resolve(keyChar,
                    131 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                    20 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)))
                    .getMethod("read", Object.class).invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        amountView.setText(amountText);
    }

    @Override
    public int getItemCount() {
        // The count is the backing list's size, and binding indexes straight into the same list.
        return items.size();
    }

    /**
     * The holder is an inner class, so its constructor writes the adapter's shared view fields and
     * reads the adapter's bottomMargin.
     */
    public class CardViewHolder extends RecyclerView.ViewHolder {

        public CardViewHolder(View view) {
            super(view);
            cardLayout =
                    (RelativeLayout) view
                            .findViewById(R.id.card_container);
            typeView =
                    (TextView) view
                            .findViewById(R.id.card_type);

            endingView =
                    (TextView) view
                            .findViewById(R.id.card_ending);
            amountView =
                    (TextView) view
                            .findViewById(R.id.card_amount);

            LinearLayout.LayoutParams params =
                    (LinearLayout.LayoutParams) cardLayout.getLayoutParams();
            // The container must carry LinearLayout params, or this cast throws
            // ClassCastException; only the bottom margin is set.
            params.setMargins(0, 0, 0, bottomMargin);
            cardLayout.setLayoutParams(params);

            // passes the text views to a helper class resolved at runtime
            Object styleName;
            try {
                float length = PointF.length(0.0F, 0.0F);
                // A static field named MediaBrowserCompat$CustomActionResultReceiver on the
                // resolved class supplies the style value passed on below.
                styleName = ((Class<?>) ClassResolver.resolve((char) ((length
                        > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 38760), View.MeasureSpec.getSize(0) + 131,
                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 20))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            } catch (Throwable e) {
                // Field lookup and access throw directly, so there is no wrapped cause to unwrap
                // here.
                throw sneakyThrow(e);
            }
            try {
                // The activity, the style value and the amount, ending and type views go to a
                // static RemoteActionCompatParcelizer(Context, String, View[]); a style value that
                // is not a String makes invoke throw.
                Object[] args = {activity, styleName, new View[]{amountView, endingView, typeView}};
                char keyChar = (char) (KeyEvent.getDeadChar(0, 0) + 38760);
                int offset = TextUtils.getOffsetAfter("", 0) + 131;
                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                ((Class<?>) ClassResolver.resolve(keyChar, offset,
                        21 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
        }
    }

    @Override
    public long getItemId(int position) {
        // Item ids equal positions, so an item's id changes whenever its position changes.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position has its own view type, and RecyclerView only reuses a holder for the same
        // type, so each holder is bound at a single position.
        return position;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged;
        // the RuntimeException return type only lets callers write throw sneakyThrow(...), and the
        // method never returns.
        throw (T) thrown;
    }
}
