/*
 * Binds a list of reward entries to card views in a RecyclerView grid. Each card shows a name,
 * description, optional expiry and a thumbnail, plus a redeem button whose style, label and click
 * handling depend on whether the parsed price is within maxQuantity. Card margins and heights come
 * from the screen size given to the constructor. Thumbnail loading and click logging go through
 * static "write" methods on classes found at runtime by ClassResolver. The context must be an
 * Activity that also implements RewardClickListener.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import common.ClassResolver;

/**
 * Holds the list and display settings supplied by the caller; the list can be swapped later
 * through setItems.
 */
public class RewardsAdapter extends RecyclerView.Adapter<RewardsAdapter.ItemHolder> {
    private Context context;
    private List<RewardItem> items;


    private Typeface regularTypeface;
    private Typeface titleTypeface;
    /**
     * Pixel dimensions used only by ItemHolder to scale margins and sizes.
     */
    private int screenWidth, screenHeight;
    /**
     * Largest price that still counts as affordable; prices above it show a disabled button and
     * ignore taps.
     */
    private int maxQuantity;
    /**
     * Unit label written after the price, taken as plural; its last character is dropped to form
     * the singular.
     */
    private String unit;
    /**
     * Overwritten on every bind that has a thumbnail, so it only ever holds the most recent one.
     */
    private String imageUrl;

    public RewardsAdapter(Context context, List<RewardItem> items, Typeface titleTypeface, Typeface regularTypeface,
                                   int screenWidth, int screenHeight, int maxQuantity, String itemUnit) {
        this.items = items;
        this.context = context;
        this.titleTypeface = titleTypeface;
        this.regularTypeface = regularTypeface;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.maxQuantity = maxQuantity;
        this.unit = itemUnit;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(ResourceIds.layout.item_reward, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        final RewardItem item = items.get(position);
        holder.nameView.setText(items.get(position).getLabel());
        holder.nameView.setTypeface(titleTypeface);
        holder.descriptionView.setTypeface(regularTypeface);
        holder.expiryView.setTypeface(regularTypeface);
        holder.priceView.setTypeface(titleTypeface);
        // Stores the raw price string on the button so code holding only the view can read it
        // back.
        holder.priceView.setTag(item.getPrice());

        if (items.get(position).getExpirationDays() != null) {
            holder.expiryView.setText("Expires after " + items.get(position).getExpirationDays() + " days");
            holder.expiryView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the row's space, so cards with and without expiry
            // line up.
            holder.expiryView.setVisibility(View.INVISIBLE);
        }
        holder.descriptionView.setText(items.get(position).getDescription());

        // With no thumbnail a bundled placeholder is shown and the runtime call is skipped.
        if (items.get(position).getImgThumbnailBitMap() == null) {
            holder.imageView.setImageResource(ResourceIds.drawable.reward_placeholder);
        } else {
            imageUrl = items.get(position).getImgThumbnailBitMap();
            // the thumbnail is handed to a class resolved at runtime through its static "write" method
            try {
                Object[] args = new Object[3];
                args[2] = holder.imageView;
                args[1] = imageUrl;
                args[0] = context;
                // The three values computed here are the arguments ClassResolver uses to pick the
                // class whose write method receives the context, thumbnail string and ImageView.
                char key = (char) (15617 - (ViewConfiguration.getEdgeSlop() >> 16));
                int offset = 151 - View.getDefaultSize(0, 0);
                float complexToFloat = TypedValue.complexToFloat(0);
                ((Class<?>) ClassResolver.resolve(key, offset,
                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 24))
                        .getMethod("write", Context.class, String.class, ImageView.class).invoke(null, args);
            } catch (Throwable e) {
                // A failure inside the invoked method arrives wrapped, so its cause is rethrown
                // when present; otherwise the original throwable is rethrown as is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }
        }

        // Temporary text; it is replaced by the HTML label at the end of this method.
        holder.priceView.setText(items.get(position).getPrice());
        // A null or non-numeric price leaves priceValue null, so the card is shown as disabled.
        Double priceValue = null;
        try {
            priceValue = Double.parseDouble(items.get(position).getPrice());
        } catch (NullPointerException | NumberFormatException e) {
            priceValue = null;
        }
        String btnTxt = "";
        int color = ContextCompat.getColor(context, ResourceIds.color.redeem_button_theme);
        // Affordable case: price parsed and, after truncation to int, not above maxQuantity. For
        // example, price "40" with maxQuantity 50 gives an enabled button.
        if (priceValue != null && priceValue.intValue() <= maxQuantity) {
            holder.priceView.setTextColor(ContextCompat.getColor(context, ResourceIds.color.redeem_text_enabled));
            holder.priceView.setBackgroundResource(ResourceIds.drawable.bg_redeem_enabled);
            if (unit != null) {
                String singular = unit.substring(0, unit.length() - 1);

                if (items.get(position) != null && items.get(position).getPrice() != null) {
                    // intValue truncates, so "1.9" counts as 1 and takes the singular form. With
                    // unit "Points", price "1" gives "Redeem <b>1</b> Point" and price "3" gives
                    // "Redeem <b>3</b> Points".
                    if (priceValue.intValue() <= 1) {
                        if (unit.endsWith("s") || unit.endsWith("S"))
                            btnTxt = "Redeem <b>" + items.get(position).getPrice() + "</b> " + singular;
                        else
                            btnTxt = "Redeem <b>" + items.get(position).getPrice() + "</b> " + unit;
                    } else {
                        btnTxt = "Redeem <b>" + items.get(position).getPrice() + "</b> " + unit;
                    }
                } else {
                    btnTxt = "Redeem <b></b> " + unit;
                }
            }
            if (String.valueOf(color).equals("@0")) {
                holder.priceView.setBackgroundResource(ResourceIds.drawable.bg_redeem_disabled);
                holder.priceView.setTextColor(ContextCompat.getColor(context, ResourceIds.color.redeem_text_disabled));
            } else {
                holder.priceView.setBackgroundResource(ResourceIds.drawable.bg_redeem_enabled);
                holder.priceView.setTextColor(ContextCompat.getColor(context, ResourceIds.color.redeem_text_enabled));
            }
        } else {
            // Unaffordable or unparseable price: disabled colours, and the label reads as a
            // requirement, for example "<b>80</b> Points Required".
            holder.priceView.setTextColor(ContextCompat.getColor(context, ResourceIds.color.redeem_text_disabled));
            holder.priceView.setBackgroundResource(ResourceIds.drawable.bg_redeem_disabled);
            if (unit != null) {
                String singular = unit.substring(0, unit.length() - 1);
                if (items.get(position) != null && items.get(position).getPrice() != null && priceValue != null) {
                    if (priceValue.intValue() <= 1) {
                        if (unit.endsWith("s") || unit.endsWith("S"))
                            btnTxt = "<b>" + items.get(position).getPrice() + "</b> " + singular + " Required";
                        else
                            btnTxt = "<b>" + items.get(position).getPrice() + "</b> " + unit + " Required";
                    } else {
                        btnTxt = "<b>" + items.get(position).getPrice() + "</b> " + unit + " Required";
                    }
                } else {
                    // Reached when the price is null or non-numeric, so a blank bold slot is shown
                    // in place of the number.
                    btnTxt = "<b> </b> " + unit + " Required";
                }
            }
        }
        // fromHtml renders the <b> tags, so the price appears bold inside the label. If unit is
        // null, btnTxt stays empty and the button shows no text.
        holder.priceView.setText(Html.fromHtml(btnTxt));
        holder.priceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Makes the view unclickable on the first tap. A later bind calls
                // setOnClickListener again, which makes the view clickable again.
                holder.priceView.setClickable(false);
                if (item.getPrice() != null) {
                    // A non-numeric price leaves value null, so the tap does nothing.
                    Double value;
                    try {
                        value = Double.parseDouble(item.getPrice());
                    } catch (NumberFormatException e) {
                        value = null;
                    }
                    // The price is parsed again from the item captured at bind time, so the click
                    // rule matches the enabled styling chosen above.
                    if (value != null && value.intValue() <= maxQuantity) {
                        // Logs the click with the item's label, then hands the item, position and
                        // holder to the context, which must implement RewardClickListener or the
                        // cast throws.
                        logEvent(context.getResources().getString(ResourceIds.string.event_redeem_clicked), items.get(position).getLabel()
                        );
                        ((RewardClickListener) context).onRewardClicked(item, position, holder);
                    }
                }
            }
        });
    }

    /**
     * Replaces the whole list and redraws every row; the list is kept by reference, not copied.
     */
    public void setItems(List<RewardItem> items) {
        this.items = items;
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return items != null ? items.size() : 0;
    }

    /**
     * Looks up each card's views once and sizes them from the screen dimensions, so every card in
     * the grid has the same geometry.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private TextView descriptionView;
        private TextView expiryView;
        public TextView priceView;
        private LinearLayout containerView;
        public ImageView imageView;

        public ItemHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(ResourceIds.id.reward_name);
            descriptionView = itemView.findViewById(ResourceIds.id.reward_description);
            expiryView = itemView.findViewById(ResourceIds.id.reward_expiry);
            priceView = itemView.findViewById(ResourceIds.id.reward_price);
            imageView = itemView.findViewById(ResourceIds.id.reward_image);

            RelativeLayout cardViewContent = itemView.findViewById(ResourceIds.id.reward_card);
            containerView = itemView.findViewById(ResourceIds.id.reward_container);

            // Example on a 1080x1920 screen: margin = (int) 16.524 = 16 and height = (int) 17.088
            // = 17. The card's layout params must be GridLayoutManager params or this cast fails.
            int margin = (int) (screenWidth * 0.0153);
            int height = (int) (screenHeight * 0.0089);
            GridLayoutManager.LayoutParams cardViewParams = (GridLayoutManager.LayoutParams) cardViewContent.getLayoutParams();
            cardViewParams.setMargins(margin, height, margin, height);
            cardViewContent.setLayoutParams(cardViewParams);

            RelativeLayout.LayoutParams buttonParams = (RelativeLayout.LayoutParams) this.priceView.getLayoutParams();
            // The button is 7 height units tall, 119 px in the example above.
            buttonParams.height = height * 7;
            this.priceView.setLayoutParams(buttonParams);

            RelativeLayout.LayoutParams priceParams = (RelativeLayout.LayoutParams) this.containerView.getLayoutParams();
            // The container gets three times the side margin (48 px) and 17 height units (289 px).
            priceParams.setMargins(margin * 3, 0, margin * 3, 0);
            priceParams.height = height * 17;
            this.containerView.setLayoutParams(priceParams);

            // The thumbnail takes 15% of each dimension, 162x288 px in the example, with
            // five-margin (80 px) side insets.
            int imageSize = (int) (screenWidth * 0.15);
            int imageHeight = (int) (screenHeight * 0.15);
            RelativeLayout.LayoutParams imageParams = (RelativeLayout.LayoutParams) this.imageView.getLayoutParams();
            imageParams.setMargins(margin * 5, 0, margin * 5, 0);
            imageParams.width = imageSize;
            imageParams.height = imageHeight;
            this.imageView.setLayoutParams(imageParams);
        }
    }

    /**
     * Sends an analytics-style event through a runtime-resolved write method that takes the
     * Activity, a fixed int 5, the action and the label. Null action or label fall back to
     * "clicked" and "label". The context must be an Activity.
     */
    public void logEvent(String action, String action_param) {
        Activity activity = (Activity) context;
        String eventAction = action != null ? action : "clicked";
        // the event is handed to a class resolved at runtime through its static "write" method
        try {
            String eventLabel = action_param != null ? action_param : "label";
            Object[] args = new Object[4];
            args[3] = eventLabel;
            args[2] = eventAction;
            // Boxed to Integer; reflection unboxes it to match the int.class parameter.
            args[1] = 5;
            args[0] = activity;
            ((Class<?>) ClassResolver.resolve((char) (15617 - View.MeasureSpec.getSize(0)),
                    151 - (ViewConfiguration.getKeyRepeatDelay() >> 16), TextUtils.lastIndexOf("", '0', 0, 0) + 25))
                    .getMethod("write", Activity.class, int.class, String.class, String.class).invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }

    }

    // rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable leave without a throws clause; the
        // declared return type lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
