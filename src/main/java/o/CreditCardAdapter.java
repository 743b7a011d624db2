/*
 * Shows a list of card labels in a RecyclerView, one row per string, each row reading "Credit
 * Card", a prefix string resource and the last digits of the label. The constructor stores the
 * screen size and derives margins and icon size from it before any row exists, because each
 * CardViewHolder reads those adapter fields while it is being constructed. Binding sets the text
 * and a click listener that toggles a check icon, but only when the list holds more than one card.
 * Holder construction also sizes the views and passes the label view to a static method reached
 * through ClassResolver and reflection.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import common.ClassResolver;

public class CreditCardAdapter extends RecyclerView.Adapter {
    private ArrayList<String> labels;
    private Activity activity;
    /**
     * Screen size given to the constructor; the margin and icon fields below are scaled from it
     * and read by the CardViewHolder constructor.
     */
    int width = 0;
    int height = 0;
    int topMargin = 0;
    int rightMargin = 0;
    int iconWidth = 0;
    int iconHeight = 0;

    /**
     * Constructor
     * @param activity - Context
     * @param labels - list of cards parsed from a list id values
     * @param width - Screen Width
     * @param height - Screen Height
     */
    public CreditCardAdapter(Activity activity, ArrayList<String> labels, int width, int height) {
        this.activity = activity;
        this.labels = labels;
        this.height = height;
        this.width = width;

        calculateSizes();
    }

    /**
     * Scales fixed fractions of the screen and truncates toward zero; for 1080x1920 this gives
     * topMargin 13 (13.44), rightMargin 25 (25.92) and a square icon of 66 (66.636).
     */
    private void calculateSizes() {
        topMargin = (int) (0.007 * height);
        rightMargin = (int) (0.024 * width);
        iconWidth = iconHeight = (int) (0.0617 * width);
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createCardViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindCardViewHolder((CardViewHolder) holder, position);
    }

    @Override
    public long getItemId(int position) { return position;}

    /**
     * Returning the position makes every row its own view type, so RecyclerView only recycles a
     * holder into the position it was created for.
     */
    @Override
    public int getItemViewType(int position) {return position;}

    @Override
    public int getItemCount() {return labels.size();}

    public CardViewHolder createCardViewHolder(ViewGroup parent, int viewType)
    {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.credit_card_row, parent, false);
        return new CardViewHolder(view);
    }

    public void bindCardViewHolder(final CardViewHolder holder, int position) {
        // The suffix comes from lastFourDigits, so a label shorter than three characters yields
        // null, and string concatenation then shows the text null.
        holder.labelText.setText("Credit Card " + activity.getString(R.string.card_number_prefix) + lastFourDigits(labels.get(position)));
        holder.root.setTag(position);
        holder.root.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                v.getTag();
                // With a single card the tap is ignored and the check icon keeps its current
                // visibility; with two or more, each tap flips it between VISIBLE and INVISIBLE,
                // so several rows can be checked at once.
                if(labels.size() > 1)
                {
                    if(holder.checkImage.getVisibility() == View.VISIBLE)
                    {
                        holder.checkImage.setVisibility(View.INVISIBLE);
                    }
                    else
                    {
                        holder.checkImage.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    public class CardViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout root;
        private TextView labelText;
        private ImageView checkImage;

        public CardViewHolder(View itemView) {
            super(itemView);
            try {
                root = ((RelativeLayout)itemView.findViewById(R.id.root_layout));
                labelText = (TextView)itemView.findViewById(R.id.label_text);
                checkImage = (ImageView)itemView.findViewById(R.id.check_image);

                // Vertical margins of topMargin and a right margin of rightMargin come from
                // calculateSizes, which the adapter constructor has already run.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) root.getLayoutParams();
                params.setMargins(0, topMargin, rightMargin, topMargin);
                root.setLayoutParams(params);

                // The check icon is forced square, iconWidth by iconHeight.
                RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) checkImage.getLayoutParams();
                params2.width = iconWidth;
                params2.height = iconHeight;
                checkImage.setLayoutParams(params2);

                float length = PointF.length(0.0F, 0.0F);
                // The class is found through ClassResolver from three computed arguments, and its
                // static field is read with get(null); that value becomes the String argument of
                // the call below.
                Object fontName = ((Class) ClassResolver.resolve((char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 38760),
                        179 - android.text.AndroidCharacter.getMirror('0'),
                        20 - TextUtils.getTrimmedLength(""))).getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                View[] views = {labelText};
                try {
                    // The static method takes (Context, String, View[]) and receives the activity,
                    // that value and the label view.
                    Object[] arguments = {activity, fontName, views};
                    ((Class) ClassResolver.resolve((char) (TextUtils.getTrimmedLength("") + 38760),
                            131 - View.combineMeasuredStates(0, 0),
                            (ViewConfiguration.getTapTimeout() >> 16) + 20))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, arguments);
                }
                catch (Throwable e) {
                    // invoke wraps exceptions thrown by the target method in
                    // InvocationTargetException, so the cause is rethrown to surface the original
                    // exception; a throwable with no cause is rethrown as it is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    else {
                        throw e;
                    }
                }
            }
            catch (Throwable error) {
                // Any failure in finding, casting or configuring views, or in the reflective
                // calls, leaves the constructor through sneakyThrow unchanged, checked or not.
                throw sneakyThrow(error);
            }
        }

        // Rethrows any throwable without declaring it
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // T is inferred at the call site as an unchecked type, so the unchecked cast lets the
            // original throwable escape as is; the RuntimeException return type only lets callers
            // write throw, and the method never returns.
            throw (T) thrown;
        }
    }
    private String lastFourDigits(String text) {
        // Keeps the last four characters of longer strings, returns a three-character string
        // unchanged and returns null for anything shorter; for example 1234567812345678 gives 5678
        // and 123 gives 123.
        return text.length() == 3 ? text : (text.length() > 3 ? text.substring(text.length() - 4) : null);
    }
}
