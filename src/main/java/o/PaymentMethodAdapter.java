/*
 * Shows payment method entries as tappable cards in a RecyclerView. computeSizes derives card,
 * icon and spacing sizes from the screen dimensions in the constructor. Each new holder applies
 * those sizes to its card and icon, then hands the title view and a style value to a
 * runtime-resolved helper. Binding sets the title and icon, passes a display label to another
 * helper, and routes a click on the card to the registered ItemClickListener with the bound
 * position.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import common.ClassResolver;
import app.Store;

public class PaymentMethodAdapter extends RecyclerView.Adapter {

    private List<PaymentMethods.Entry> items;
    private Activity activity;
    /**
     * It must be set through setItemClickListener before the first tap, because the click handler
     * dereferences it directly.
     */
    private ItemClickListener clickListener;
    int screenWidth = 0, screenHeight = 0, cardWidth, cardHeight, imageWidth,
            imageHeight, spacing;

    public PaymentMethodAdapter(Activity context, int  screenWidth, int screenHeight,
                        List<PaymentMethods.Entry> data) {
        this.activity = context;
        this.screenHeight = screenHeight;
        this.screenWidth = screenWidth;
        this.items = data;
        // This must run after the screen dimensions are stored, since it reads them, and before
        // any holder is created, since holders read its results.
        computeSizes();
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
                R.layout.payment_method_item,
                parent, false);
        return new CardViewHolder(view);
    }

    // binds the entry
    // in the specified position to the view holder
    public void fillViewHolder(final CardViewHolder holder, final int position) {
        // configure view holder
        final PaymentMethods.Entry model =
                items.get(position);
        String title = model.getTitle();
        // The icon value is narrowed to an int and used as a drawable resource id.
        long icon = model.getIcon();
        holder.title.setText(title);
        holder.icon.setImageDrawable(activity.getResources().getDrawable(
                (int) icon));
        // Store the position in the view
        holder.card.setTag(position);
        // A view keeps one default tag, so after this call the card's tag is the entry model.
        holder.card.setTag(model);
        // credit entries get a combined card label, which is handed
        // to a helper class resolved at runtime
        if (title.contains("CREDIT")) {
            title = "Credit or Debit card";
        }
        try {
            Object[] args = {holder.title, title};
            ((Class<?>) ClassResolver.resolve((char) (15617
                    - (ViewConfiguration.getScrollBarSize() >> 8)),
                    151 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), KeyEvent.keyCodeFromString("") + 24))
                    .getMethod("read", View.class, String.class).invoke(null, args);
        } catch (Throwable e) {
            // A failure inside the invoked method arrives wrapped, so its cause is rethrown when
            // present.
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        holder.card.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The position is captured at bind time and reported as it was then.
                clickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class CardViewHolder extends RecyclerView.ViewHolder {

        /**
         * This field shadows ViewHolder's own itemView, and both refer to the same inflated view.
         */
        View itemView;
        ImageView icon;
        TextView title;
        LinearLayout card;
        LinearLayout content;

        public CardViewHolder(View view) {
            super(view);
            itemView = view;
            card =
                    (LinearLayout) view
                            .findViewById(R.id.card_container);
            content =
                    (LinearLayout) itemView
                            .findViewById(R.id.content_layout);
            icon =
                    (ImageView) itemView
                            .findViewById(R.id.method_icon);
            title =
                    (TextView) itemView
                            .findViewById(R.id.method_title);
            RelativeLayout.LayoutParams params =
                    (RelativeLayout.LayoutParams) card.getLayoutParams();
            // With a 1080 by 1920 screen, spacing is 26, so the card gets a 78 pixel bottom
            // margin, a width of 306 and a height of 257.
            params.setMargins(0, 0, 0, spacing * 3);
            params.width = cardWidth;
            params.height = cardHeight;
            card.setLayoutParams(params);

            LinearLayout.LayoutParams contentParam =
                    (LinearLayout.LayoutParams) icon.getLayoutParams();
            // Each side of the icon gets half the spacing, which is 13 at a width of 1080, and the
            // icon is 159 pixels square.
            contentParam.setMargins(spacing / 2, 0, spacing / 2, 0);
            contentParam.width = imageWidth;
            contentParam.height = imageHeight;
            icon.setLayoutParams(contentParam);

            // passes the title view to a helper class resolved at runtime
            Object styleName;
            try {
                // A static field named RemoteActionCompatParcelizer on the resolved class supplies
                // the style value.
                styleName = ((Class<?>) ClassResolver.resolve((char) (38760
                        - View.resolveSizeAndState(0, 0, 0)), 131 - TextUtils.indexOf("", "", 0, 0),
                        TextUtils.lastIndexOf("", '0') + 21)).getField("RemoteActionCompatParcelizer").get(null);
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
            try {
                // Unlike the card adapter, only the title view is styled here.
                Object[] args = {activity, styleName, new View[]{title}};
                ((Class<?>) ClassResolver.resolve((char) (Drawable.resolveOpacity(0,
                        0) + 38760), Gravity.getAbsoluteGravity(0, 0) + 131,
                        20 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
        }
    }

    private void computeSizes() {
        // compute the dynamic height and width of the components
        cardWidth = (int) (0.284 * screenWidth);
        cardHeight = (int) (0.1343 * screenHeight);
        // The icon is square and scales with screen width only, even for its height.
        imageWidth = imageHeight = (int) (0.1481 * screenWidth);
        spacing = (int) (0.0247 * screenWidth);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position has its own view type, so holders are never reused across positions.
        return position;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Callers receive the tapped card view and the position captured when it was bound.
     */
    public interface ItemClickListener {

        public void onItemClick(View v, int pos);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {

        this.clickListener = itemClickListener;
    }

}
