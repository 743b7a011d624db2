/*
 * Shows a list of Product entries as fixed-size tiles in a RecyclerView. The constructor stores
 * the caller's width and height and derives tile, image and margin sizes from them; each new
 * ItemViewHolder copies those sizes into its views' layout params, and bindView fills the title
 * and image for a position and sets a click handler. Setting text, loading images, the click check
 * and event logging are done by static methods on classes returned by ClassResolver, called
 * through reflection. A click opens CategoryActivity or GroupActivity with the item as an extra,
 * or shows a toast.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.List;
import common.ClassResolver;
import app.Store;

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ItemViewHolder> {

    private Activity activity;
    private List<Product> products;
    /**
     * Prefix joined to each product's image URL on phones, and passed on to the next activity as
     * an extra.
     */
    String baseImageUrl;
    private String storeId;
    /**
     * Caller-supplied dimensions; every derived size is a fraction of these, with width driving
     * the tile sizes and height driving padding and border.
     */
    int baseWidth = 0;
    int baseHeight = 0;
    int strokeWidth;
    int cornerRadius;
    int borderWidth;
    /**
     * Set by computeSizes and read by ItemViewHolder's constructor, so they must hold their final
     * values before any holder is created.
     */
    int itemWidth, itemHeight;
    int imageWidth, imageHeight;
    int horizontalMargin;
    int padding;

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        bindView(holder, position);
    }

    public ProductAdapter(Activity activity, List<Product> products, int width, int height, String baseImageUrl, String storeId) {
        this.activity = activity;
        this.products = products;
        this.baseHeight = height;
        this.baseWidth = width;
        this.baseImageUrl = baseImageUrl;
        this.storeId = storeId;
        // This must run before RecyclerView asks for a holder, because ItemViewHolder copies these
        // fields into layout params when it is built; before this call they are all zero.
        computeSizes();
    }

    public ItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the root the parent's layout
        // params, while RecyclerView attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(ResourceIds.Layouts.productItem, parent, false);
        return new ItemViewHolder(view);
    }

    public void bindView(final ItemViewHolder holder, final int position) {
        try {
            // The item is fetched once here, and a null entry skips the text, image and the
            // tablet description below.
            final Product category = products.get(position);

            if (category != null) {
                String name = category.getName();
                String imageUrl = category.getImageUrl();
                // The title is set directly and then handed, together with the name, to a method
                // looked up by reflection.
                holder.titleView.setText(name);
                // Helper classes are resolved at runtime and their methods invoked by name.
                try {
                    Object[] args = new Object[2];
                    args[1] = name;
                    args[0] = holder.titleView;
                    // TextUtils.getTrimmedLength("") is 0 and complexToFloat(0) is 0.0, so the
                    // first two arguments to resolve come to 15617 and 151.
                    char c = (char) (TextUtils.getTrimmedLength("") + 15617);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    ((Class) ClassResolver.resolve(c,
                            151 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                            24 - (android.os.Process.myTid() >> 22))).getMethod("read", View.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps an exception thrown by the target in
                    // InvocationTargetException, so the cause is rethrown to surface the original
                    // failure; a throwable with no cause, such as NoSuchMethodException, is
                    // rethrown as it is. Each reflective call below follows the same pattern, and
                    // the outer catch passes everything on unchecked.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // The tablet flag from resources picks the image source: tablets pass the
                // product's URL as it is, phones join it to baseImageUrl.
                if (activity.getResources().getBoolean(ResourceIds.Flags.isTablet)) {
                    // TextUtils.isEmpty is true for null as well as "", so a missing URL gets the
                    // placeholder.
                    if (!TextUtils.isEmpty(imageUrl)) {
                        try {
                            Object[] args = new Object[3];
                            args[2] = holder.imageView;
                            args[1] = imageUrl;
                            args[0] = activity;
                            char c = (char) (38760 - ExpandableListView.getPackedPositionType(0L));
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            ((Class) ClassResolver.resolve(c, 130 - TextUtils.lastIndexOf("", '0', 0),
                                    21 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                                    .getMethod("IconCompatParcelizer", Context.class, String.class, ImageView.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        // The placeholder is set explicitly so a reused holder does not keep an
                        // earlier image.
                        holder.imageView.setImageDrawable(ContextCompat.getDrawable(activity, ResourceIds.Drawables.placeholder));
                    }

                } else {
                    // Both parts must be non-empty and neither may be the text "null" in any case;
                    // for example imageUrl "NULL" gets the placeholder.
                    if (!TextUtils.isEmpty(baseImageUrl) && !TextUtils.isEmpty(imageUrl)
                            && !baseImageUrl.equalsIgnoreCase("null")
                            && !imageUrl.equalsIgnoreCase("null")) {
                        // Plain concatenation adds no separator: baseImageUrl "img/" and imageUrl
                        // "a.png" give "img/a.png", so baseImageUrl must end with any separator
                        // that is needed.
                        String imagePath = baseImageUrl + imageUrl;
                        try {
                            Object[] args = new Object[3];
                            args[2] = holder.imageView;
                            args[1] = imagePath;
                            args[0] = activity;
                            ((Class) ClassResolver.resolve((char) (38760 - Color.blue(0)),
                                    131 - TextUtils.indexOf("", ""),
                                    20 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                    .getMethod("IconCompatParcelizer", Context.class, String.class, ImageView.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        holder.imageView.setImageDrawable(ContextCompat.getDrawable(activity, ResourceIds.Drawables.placeholder));
                    }
                }

            }

            // The click handler reads the position back from this tag; it is set even for a null
            // entry, so clicks on such a tile still reach the handler and are only logged.
            holder.container.setTag(position);

            // On tablets only, a non-null item gets the text name plus productSuffix passed with
            // its container; both branches build the same text and differ only in the expressions
            // passed to resolve.
            if (category != null && activity.getResources().getBoolean(ResourceIds.Flags.isTablet)) {
                if (this.products.get(position).getOdGroupType() != null &&
                        this.products.get(position).getOdGroupType().equals("group")) {
                    String description = category.getName() +
                            activity.getResources().getString(ResourceIds.Strings.productSuffix);
                    try {
                        Object[] args = new Object[2];
                        args[1] = description;
                        args[0] = holder.container;
                        ((Class) ClassResolver.resolve((char) (KeyEvent.getDeadChar(0, 0) + 15617),
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 151,
                                TextUtils.getOffsetAfter("", 0) + 24)).getMethod("read", View.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    String description = category.getName() + activity.getResources()
                            .getString(ResourceIds.Strings.productSuffix);
                    try {
                        Object[] args = new Object[2];
                        args[1] = description;
                        args[0] = holder.container;
                        ((Class) ClassResolver.resolve((char) (View.MeasureSpec.getSize(0) + 15617),
                                151 - (ViewConfiguration.getEdgeSlop() >> 16), Color.rgb(0, 0, 0) + 16777240))
                                .getMethod("read", View.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            holder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The tag is the position from the same bind call, so clickedPosition and
                        // the captured position hold the same value.
                        int clickedPosition = (Integer) v.getTag();
                        // The label falls back to "Menu Item" when the entry or its name is null.
                        logEvent(activity.getResources().getString(ResourceIds.Strings.categoryClickAction),
                                products.get(clickedPosition) != null && products.get(clickedPosition).getName() != null ? products.get(clickedPosition).getName() : "Menu Item");
                        if (products.get(clickedPosition) != null) {
                            products.get(clickedPosition).getId();
                            products.get(clickedPosition).getName();
                            boolean allowed;
                            try {
                                Object[] args = {activity};
                                // The Boolean returned by this call decides between navigating and
                                // showing the noItems toast.
                                allowed = (Boolean) ((Class) ClassResolver.resolve((char) ((KeyEvent.getMaxKeyCode() >> 16) + 38760),
                                        131 - View.resolveSizeAndState(0, 0, 0), KeyEvent.normalizeMetaState(0) + 20))
                                        .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            if (allowed) {
                                // A product with a non-empty sub-product list goes to
                                // CategoryActivity; otherwise a "group" type goes to
                                // GroupActivity; anything else shows the loginRequired toast.
                                if (products.get(position).getProducts() != null && !products.get(position).getProducts().isEmpty()) {
                                    Intent intent = new Intent(activity, CategoryActivity.class);
                                    // The cast requires Product to be Serializable, and the cast
                                    // on the Store line requires the hosting activity to implement
                                    // StoreProvider; either failure throws ClassCastException.
                                    intent.putExtra("category", (Serializable) products.get(clickedPosition));
                                    intent.putExtra("baseImageUrl", baseImageUrl);
                                    intent.putExtra("Store", ((StoreProvider) activity).getStore());
                                    activity.startActivity(intent);
                                } else if ("group".equals(products.get(position).getOdGroupType())) {
                                    Intent intent = new Intent(activity, GroupActivity.class);
                                    intent.putExtra("category", (Serializable) products.get(clickedPosition));
                                    intent.putExtra("baseImageUrl", baseImageUrl);
                                    // StoreProvider.hierarchy must hold an entry at this index, or
                                    // get throws IndexOutOfBoundsException.
                                    intent.putExtra("hierarchy", StoreProvider.hierarchy.get(clickedPosition));
                                    intent.putExtra("storeId", storeId);
                                    intent.putExtra("activityCount", 1);
                                    intent.putExtra("Store", ((StoreProvider) activity).getStore());
                                    activity.startActivity(intent);
                                } else {
                                    Toast.makeText(activity, activity.getString(ResourceIds.Strings.loginRequired), Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(activity, activity.getResources().getString(ResourceIds.Strings.noItems), Toast.LENGTH_SHORT).show();
                            }
                        }
                    } catch (Throwable thrown) {
                        // Any failure in the click path is rethrown unchecked and so reaches the
                        // main thread's uncaught-exception handling.
                        throw sneakyThrow(thrown);
                    }
                }
            });
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void logEvent(String action, String label) {
        try {
            // Null action and label are replaced by "clicked" and "label" before the reflective
            // call receives them along with the activity and the value 3.
            String processedAction = action == null ? "clicked" :
                    action;
            String processedLabel = label == null ? "label" :
                    label;
            try {
                Object[] args = new Object[4];
                args[3] = processedLabel;
                args[2] = processedAction;
                args[1] = 3;
                args[0] = activity;
                char c = (char) (TextUtils.getCapsMode("", 0, 0) + 15617);
                float maxVolume = AudioTrack.getMaxVolume();
                ((Class) ClassResolver.resolve(c, 151 - TextUtils.getOffsetAfter("", 0),
                        25 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                        .getMethod("write", Activity.class, int.class, String.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each row its own view type, so RecyclerView only gives a
        // recycled holder back to the same position; onCreateViewHolder ignores the type.
        return position;
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes whenever entries before it are added or
        // removed.
        return position;
    }

    /**
     * Worked example with width 1080 and height 1920: item sides (int)426.708 = 426, so tiles are
     * square; image height 213 + 213/3 = 284, about two thirds of the tile; horizontalMargin 13;
     * padding and cornerRadius 28; strokeWidth 26; borderWidth 14.
     */
    private void computeSizes() {
        double IMAGE_SCALE_RATIO_X = 0.3951;
        double IMAGE_PADDING_RATIO_X = 0.0149;
        double PADDING_RATIO_X = 0.0123;
        itemWidth = (int) (baseWidth * IMAGE_SCALE_RATIO_X);
        itemHeight = (int) (baseWidth * IMAGE_SCALE_RATIO_X);
        imageWidth = itemWidth;
        imageHeight =  itemHeight / 2 + ((itemHeight / 2)/3) ;
        horizontalMargin = (int) (PADDING_RATIO_X * baseWidth);
        padding = (int) (IMAGE_PADDING_RATIO_X * baseHeight);
        strokeWidth = (int) (0.0247 * baseWidth);
        cornerRadius = padding;
        borderWidth =(int) (baseHeight * 0.0075);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast is unchecked and the throwable leaves as it is; the
        // RuntimeException return type only lets callers write "throw sneakyThrow(t)", since the
        // method never returns.
        throw (T) thrown;
    }

    /**
     * As an inner class it reads the adapter's size fields and activity, which is why computeSizes
     * must run before any holder exists.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        LinearLayout container;
        ImageView imageView;
        TextView titleView;
        LinearLayout rowLayout;

        public ItemViewHolder(View itemView) {
            super(itemView);
            try {
                container = itemView.findViewById(ResourceIds.Ids.productContainer);
                rowLayout = itemView.findViewById(ResourceIds.Ids.productRow);
                imageView =  itemView.findViewById(ResourceIds.Ids.productImage);
                titleView = itemView.findViewById(ResourceIds.Ids.productTitle);

                // The casts require the container to sit in a FrameLayout and the image and title
                // in LinearLayouts in the inflated layout, otherwise ClassCastException is thrown.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) container.getLayoutParams();
                layoutParams.width = itemWidth;
                layoutParams.height = itemHeight;
                container.setLayoutParams(layoutParams);

                LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                params1.width = imageWidth;
                params1.height =imageHeight;
                imageView.setLayoutParams(params1);

                LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) titleView.getLayoutParams();
                // Only the left and right margins are set; top and bottom become 0.
                params2.setMargins(horizontalMargin,0, horizontalMargin, 0);
                titleView.setLayoutParams(params2);

                // A static field read by reflection is passed, with the activity and an array
                // holding the title view, to another static method.
                Object fieldValue = ((Class) ClassResolver.resolve((char) (38760 - (android.os.Process.myPid() >> 22)),
                        (ViewConfiguration.getTapTimeout() >> 16) + 131, KeyEvent.getDeadChar(0, 0) + 20))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                try {
                    Object[] args = new Object[3];
                    args[2] = new View[]{titleView};
                    args[1] = fieldValue;
                    args[0] = activity;
                    ((Class) ClassResolver.resolve((char) (38760 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                            131 - View.MeasureSpec.getMode(0), -16777196 - Color.rgb(0, 0, 0)))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }
    }
}
