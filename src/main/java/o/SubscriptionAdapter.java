/*
 * Binds a list of subscription items to RecyclerView rows: onCreateViewHolder inflates one row
 * layout into an ItemHolder, which finds its views, applies margins from sideMargin and topMargin
 * and hands the views to classes looked up through ClassResolver for styling. onBindViewHolder
 * fills label, formatted price, code and billing period from each item's subscription, passes a
 * label-plus-price description for the row container to another resolved class, then applies fonts
 * named in string resources. Reflective failures are unwrapped to their cause and rethrown
 * unchecked through rethrow.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import common.ClassResolver;

public class SubscriptionAdapter extends RecyclerView.Adapter {

    /**
     * Supplies resources and assets for fonts and text, and is the Context passed to the styling
     * call in ItemHolder.
     */
    private Activity activity;
    private List<SubscriptionItem> items;
    /**
     * Read by each ItemHolder constructor, so changing these later only affects holders created
     * afterwards.
     */
    int sideMargin;
    int topMargin;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // viewType is ignored: every row uses the same layout and holder type.
        return createItemHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only ever returns holders built by
        // createItemHolder.
        bindItem((ItemHolder) viewHolder, i);
    }

    public SubscriptionAdapter(Activity activity, List<SubscriptionItem> items, int sideMargin, int topMargin) {
        this.activity = activity;
        this.items = items;
        this.sideMargin = sideMargin;
        this.topMargin = topMargin;
    }

    public ItemHolder createItemHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the layout's params are built for it.
        View view = LayoutInflater.from(parent.getContext()).inflate(ResourceIds.layout.subscriptionItem, parent, false);
        return new ItemHolder(view);
    }

    public void bindItem(ItemHolder holder, int position) {
        try {
            // An out-of-range position throws here and escapes through rethrow; a null entry skips
            // all text binding, but fonts are still loaded below.
            SubscriptionItem item = items.get(position);
            if(item != null) {
                holder.titleView.setText(item.getSubscription().getStrLabel());
                    // The price string must parse as a double, or NumberFormatException propagates
                    // out of bindItem.
                    Double price = Double.valueOf(item.getSubscription().getStrPrice());
                    String formattedPrice;
                    try {
                        // the price formatter is a class resolved at runtime
                        formattedPrice = (String) ((Class<?>) ClassResolver.resolve((char) (15617
                                - (ViewConfiguration.getMaximumFlingVelocity() >> 16)), 151 - Color.blue(0),
                                24 - (android.os.Process.getThreadPriority(0) + 20 >> 6))).getMethod("read", double.class)
                                .invoke(null, price);
                    } catch (Throwable e) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException, so its cause is rethrown to surface the real
                        // failure; errors with no cause are rethrown as they are.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    holder.priceView.setText("$" + formattedPrice);
                holder.codeView.setText(item.getSubscription().getStrCode());
                // The period text is the resource prefix, a space, and the periodic type
                // lower-cased, so a type of "MONTHLY" shows as "monthly".
                holder.periodView.setText(activity.getResources().getString(ResourceIds.string.billingPeriodPrefix) + " " +item.getSubscription().getPeriodicType().toLowerCase());
                // Passing this same holder yields the container found in its constructor.
                RelativeLayout container = holder.getContainer(holder);
                // Built from priceView's current text, so it includes the "$" prefix and must stay
                // after the price is set.
                String text = item.getSubscription().getStrLabel() + " " + holder.priceView.getText();
                try {
                    // accessibility description is applied by a class resolved at runtime
                    float minVolume = AudioTrack.getMinVolume();
                    char c = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 15617);
                    int i1 = 151 - View.resolveSize(0, 0);
                    long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                    ((Class<?>) ClassResolver.resolve(c, i1,
                            25 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
                            .getMethod("write", View.class, String.class, String.class, boolean.class)
                            .invoke(null, container, text, "", false);
                } catch (Throwable e) {
                    // Same unwrapping as for the price formatter call above.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            // Runs on every bind, including for null items, so fonts are created from assets each
            // time a row is bound.
            loadTypefaces(holder);
        } catch (Throwable thrown) {
            // rethrow never returns; the throw only satisfies the compiler, while the original
            // Throwable, checked or not, reaches the caller unchanged.
            throw rethrow(thrown);
        }
    }

    private void loadTypefaces(ItemHolder holder) {
        // An empty body path skips the code, period and title fonts; an empty price path skips the
        // price font.
        String type1 = activity.getResources().getString(ResourceIds.string.priceFontPath);
        String type2 = activity.getResources().getString(ResourceIds.string.bodyFontPath);
        String type3 = activity.getResources().getString(ResourceIds.string.titleFontPath);
        AssetManager assetManager = activity.getResources().getAssets();

        if(!TextUtils.isEmpty(type2)) try{
            // Opening the asset only checks that it exists; a missing file throws IOException,
            // which the catch below prints and ignores.
            if((assetManager.open(type2)) != null){
                final Typeface codeFont = Typeface.createFromAsset(activity.getAssets(), type2);
                // The title path has no check of its own; if it fails to load, the exception skips
                // all three setTypeface calls in this block.
                final Typeface titleFont = Typeface.createFromAsset(activity.getAssets(), type3);
                holder.titleView.setTypeface(titleFont);
                holder.codeView.setTypeface(codeFont);
                holder.periodView.setTypeface(codeFont);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        if(!TextUtils.isEmpty(type1)) try{
            if((assetManager.open(type1)) != null){
                final Typeface priceFont = Typeface.createFromAsset(activity.getAssets(), type1);
                holder.priceView.setTypeface(priceFont);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // One row per list entry, including null entries, which bind with no text.
        return items.size();
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Inner rather than static because it reads activity, sideMargin and topMargin from the
     * enclosing adapter.
     */
    public class ItemHolder extends RecyclerView.ViewHolder{

        private TextView titleView;
        private TextView priceView;
        private TextView codeView;
        private TextView periodView;
        /**
         * Row area that receives the accessibility description during binding and its own styling
         * call here.
         */
        private RelativeLayout container;

        public ItemHolder(View itemView) {
            super(itemView);
            try {

                // Each id must exist in the row layout with a matching view type, or a cast fails
                // here or a null view fails later, escaping through rethrow.
                titleView = (TextView) itemView.findViewById(ResourceIds.id.title);
                priceView = (TextView) itemView.findViewById(ResourceIds.id.price);
                codeView = (TextView) itemView.findViewById(ResourceIds.id.code);
                periodView = (TextView) itemView.findViewById(ResourceIds.id.period);
                container = (RelativeLayout) itemView.findViewById(ResourceIds.id.container);

                // view styling is done by classes resolved at runtime
                char c = (char) (-16761599 - Color.rgb(0, 0, 0));
                float complexToFloat = TypedValue.complexToFloat(0);
                // A static field of a resolved class supplies the style value handed to the
                // styling call below.
                Object style = ((Class<?>) ClassResolver.resolve(c,
                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 151,
                        24 - (ViewConfiguration.getFadingEdgeLength() >> 16))).getField("MediaBrowserCompat$MediaItem")
                        .get(null);
                // The styling method receives the views in this order: price, code, period, title.
                View[] styledViews = {priceView, codeView, periodView, titleView};
                try {
                    char c1 = (char) (Color.rgb(0, 0, 0) + 16792833);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                    ((Class<?>) ClassResolver.resolve(c1,
                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 150,
                            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 23))
                            .getMethod("read", Context.class, String.class, View[].class)
                            .invoke(null, activity, style, styledViews);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // These casts require the views to sit directly in a RelativeLayout; with
                // sideMargin 10 and topMargin 8 the title gets (10, 8, 40, 0) and the price (10,
                // 8, 10, 0).
                RelativeLayout.LayoutParams layoutParamsBrand = (RelativeLayout.LayoutParams) titleView.getLayoutParams();
                layoutParamsBrand.setMargins(sideMargin, topMargin, sideMargin * 4, 0);
                titleView.setLayoutParams(layoutParamsBrand);

                RelativeLayout.LayoutParams layoutParamsItem = (RelativeLayout.LayoutParams) priceView.getLayoutParams();
                layoutParamsItem.setMargins(sideMargin, topMargin, sideMargin, 0);
                priceView.setLayoutParams(layoutParamsItem);

                RelativeLayout.LayoutParams layoutParamsBrandSub = (RelativeLayout.LayoutParams) codeView.getLayoutParams();
                // Code and period use a double top margin, so topMargin 8 gives each 16.
                layoutParamsBrandSub.setMargins(sideMargin, topMargin * 2, sideMargin, 0);
                codeView.setLayoutParams(layoutParamsBrandSub);

                RelativeLayout.LayoutParams layoutParamsItemSub = (RelativeLayout.LayoutParams) periodView.getLayoutParams();
                layoutParamsItemSub.setMargins(sideMargin, topMargin * 2, sideMargin, 0);
                periodView.setLayoutParams(layoutParamsItemSub);

                // The container is styled after the margins are set, through a separate resolved
                // method that takes a view array.
                View[] containerViews = {container};
                try {
                    char c1 = (char) (-16761599 - Color.rgb(0, 0, 0));
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    ((Class<?>) ClassResolver.resolve(c1,
                            150 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                            24 - KeyEvent.getDeadChar(0, 0))).getMethod("RemoteActionCompatParcelizer", View[].class)
                            .invoke(null, (Object) containerViews);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // Title and price go together to another resolved method.
                View[] headerViews = {titleView, priceView};
                try {
                    ((Class<?>) ClassResolver.resolve((char) (15617
                            - (KeyEvent.getMaxKeyCode() >> 16)), 151 - TextUtils.indexOf("", "", 0),
                            24 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View[].class)
                            .invoke(null, (Object) headerViews);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Returns the container of the holder passed in, not necessarily this holder's own.
         */
        RelativeLayout getContainer(ItemHolder holder) {
            return holder.container;
        }
    }

}
