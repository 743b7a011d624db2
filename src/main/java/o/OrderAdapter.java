/*
 * Fills a RecyclerView list of orders, with one row per entry of the passed list. Each row shows
 * the vendor name in upper case, a reformatted placement time, a total formatted by a reflectively
 * resolved helper, and an optional favorite icon, with view and delete buttons that call back into
 * RecentOrdersActivity. The constructor computes pixel sizes from the given width and height, and
 * each OrderViewHolder constructor then applies those sizes, text styles and per-mode button
 * visibility once. Binding sets text, accessibility and click listeners for one position, so the
 * view fields always point at the row handled last.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.orderahead.activity.RecentOrdersActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import common.ClassResolver;
import app.OrderingPlatform;

/**
 * Adapter for the recent-orders list; row views are written into shared fields by each view
 * holder, and binding reloads those fields from the holder passed in before writing to them.
 */
public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.OrderViewHolder> {
    /**
     * Static and public, so every adapter instance shares it and any code can clear it; while it
     * is true, the view listener returns without loading anything.
     */
    public static boolean orderClicked;
    /**
     * Shared by all rows: each holder constructor and each bind overwrites them with the views of
     * the row being handled.
     */
    TextView vendorView, totalView, dateView;
    ImageView viewButton, deleteButton, favoriteIcon;
    LinearLayout itemLayout;
    int leftMarginScaled;
    int totalLeftMargin;
    int dateLeftMargin;
    int rowTopMargin;
    int vendorTopMargin;
    /**
     * Set by computeSizes; the holder constructor also uses favoriteHeight as the favorite icon's
     * left margin, not only as its height.
     */
    int favoriteHeight = 0;
    int height = 0;
    private ArrayList<Order> orders;
    private Activity activity;
    private LayoutInflater inflater = null;
    private boolean favoritesEnabled;
    private boolean deleteEnabled;
    int iconWidth = 0;
    int iconHeight = 0;
    int favoriteWidth = 0;
    int vendorLeftMargin;
    /**
     * Pixel dimensions from the caller, used by computeSizes as the base for every margin and icon
     * size.
     */
    int width = 0;

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recent_order_item, parent, false);

        OrderViewHolder vh = new OrderViewHolder(view);
        return vh;
    }

    public OrderAdapter(Activity a, ArrayList<Order> o, int width, int height, boolean favoritesEnabled, boolean deleteEnabled) {
        this.activity = a;
        this.orders = o;
        this.height = height;
        this.width = width;
        this.favoritesEnabled = favoritesEnabled;
        this.deleteEnabled = deleteEnabled;
        inflater = (LayoutInflater) a.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Must run here, before RecyclerView asks for holders, because the holder constructors
        // read the margins and icon sizes it sets.
        computeSizes();
    }

    @Override
    public void onBindViewHolder(final OrderAdapter.OrderViewHolder holder, final int position) {

        try {
            itemLayout = (LinearLayout) holder.itemView.findViewById(R.id.order_item_layout);
            vendorView = (TextView) holder.itemView.findViewById(R.id.vendor_name);
            dateView = (TextView) holder.itemView.findViewById(R.id.order_date);
            totalView = (TextView) holder.itemView.findViewById(R.id.order_total);
            viewButton = (ImageView) holder.itemView.findViewById(R.id.view_button);
            favoriteIcon = (ImageView) holder.itemView.findViewById(R.id.favorite_icon);
            deleteButton = (ImageView) holder.itemView.findViewById(R.id.delete_button);
            // An out-of-range position throws here and is rethrown by the outer catch; a null
            // entry skips the whole block, so that row keeps its earlier text and listeners.
            final Order order = orders.get(position);

            if (order != null) {
                String vendor = order.getVendorName();
                String total = order.getTotal();
                String time = order.getTimePlaced();
                final boolean favorite = order.isFavoriteOrder();

                // helper classes are resolved at runtime from the class table
                try {
                    ((Class) ClassResolver.resolve((char) 0, 18, 15)).getMethod("IconCompatParcelizer").invoke(null);
                } catch (Throwable t) {
                    // Method.invoke wraps an exception thrown by the invoked method, so its cause
                    // is thrown to surface the original; a throwable with no cause is thrown as it
                    // is.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                Object provider;
                try {
                    provider = ((Class) ClassResolver.resolve((char) 0, 18, 15)).getMethod("RemoteActionCompatParcelizer").invoke(null);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }

                SimpleDateFormat formatIn, formatOut;
                // Compared by reference, so only that exact constant selects the first pair of
                // patterns.
                if (provider == OrderingPlatform.OPENDINING) {
                    // Locale.ENGLISH keeps month names and the AM/PM marker the same whatever the
                    // device locale is. This branch parses a 12-hour time with a marker and prints
                    // an abbreviated month; the other parses a compact year-month-day with a
                    // 24-hour time and prints the full month name.
                    formatIn = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.ENGLISH);
                    formatOut = new SimpleDateFormat("MMM dd, hh:mm a", Locale.ENGLISH);
                } else {
                    formatIn = new SimpleDateFormat("yyyyMMdd HH:mm", Locale.ENGLISH);
                    formatOut = new SimpleDateFormat("MMMM dd, hh:mm a", Locale.ENGLISH);
                }

                try {

                    // If parsing fails, or time is null, the exception is printed and dateView
                    // keeps whatever text it already had.
                    Date date = formatIn.parse(time);
                    dateView.setText(formatOut.format(date));

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                vendorView.setText(vendor.toUpperCase());
                // Throws on a null or non-numeric total; the outer catch rethrows it unchanged, so
                // the bind fails.
                Double amount = Double.parseDouble(total);
                CharSequence formattedTotal;
                try {
                    // The amount is passed boxed as an Object to the resolved static read method,
                    // and its result is cast to CharSequence for the total view.
                    formattedTotal = (CharSequence) ((Class) ClassResolver.resolve((char) 38760, 131, 20))
                            .getMethod("read", Object.class).invoke(null, amount);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                totalView.setText(formattedTotal);

                // mark as fav icon
                if (favoritesEnabled && deleteEnabled && favorite) {

                    // The icon shows only when both features are on and this order is a favorite.
                    favoriteIcon.setVisibility(View.VISIBLE);
                    favoriteIcon.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                    favoriteIcon.setFocusable(true);
                    favoriteIcon.isFocusable();
                    favoriteIcon.isImportantForAccessibility();
                    // Taking focus and accessibility importance away from the row lets
                    // accessibility services stop on the icon instead of the whole row.
                    itemLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                    itemLayout.setFocusable(false);

                    try {
                        ((Class) ClassResolver.resolve((char) 15617, 151, 24))
                                .getMethod("read", View.class, String.class)
                                .invoke(null, favoriteIcon, vendor + "is Favorited");
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }

                } else {
                    // A holder bound earlier to a favorite order can be bound again, so the icon
                    // is hidden explicitly here.
                    favoriteIcon.setVisibility(View.GONE);
                }

                // Each view is tagged with the bind position.
                itemLayout.setTag(position);
                viewButton.setTag(position);
                deleteButton.setTag(position);

                //set icon description
                try {
                    ((Class) ClassResolver.resolve((char) 15617, 151, 24))
                            .getMethod("read", View.class, String.class)
                            .invoke(null, deleteButton, "Delete" + vendor);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }

                //=============================================================
                View.OnClickListener viewListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // to avoid multiple clicks
                        if (orderClicked) {
                            return;
                        }

                        if (!orderClicked) {
                            orderClicked = true;
                            try {
                                // When the host is not a RecentOrdersActivity, the flag is still
                                // set but nothing is loaded. The position was captured at bind
                                // time, so if the list changed later this may fetch another order
                                // or throw IndexOutOfBoundsException, which is caught and printed.
                                if (activity instanceof RecentOrdersActivity) {
                                    ((RecentOrdersActivity) activity).loadStoreForOrder(orders.get(position));
                                }
                            } // try block ends
                            catch (IndexOutOfBoundsException e) {
                                e.printStackTrace();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }   // if ends
                    }
                };  // viewListener ends
                //=============================================================
                viewButton.setOnClickListener(viewListener);

                itemLayout.setOnClickListener(viewListener);

                //=========================================================
                deleteButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // Unlike the view listener, this one has no orderClicked guard, so
                            // each click calls showFavoriteConfirmation.
                            if (activity instanceof RecentOrdersActivity) {
                                ((RecentOrdersActivity) activity).showFavoriteConfirmation(orders.get(position));
                            }
                        }  // try block ends
                        catch (IndexOutOfBoundsException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }   //public void function ends
                });  // onClick function ends
            }   // if ends
        }   // outer try block ends
        catch (Throwable throwable) {
            // Rethrows checked and unchecked throwables alike without wrapping them; the throw
            // keyword only tells the compiler the method ends here.
            throw rethrow(throwable);
        }
    }   // onBindholderFunction ends

    @Override
    public int getItemCount() {
        return orders.size();

    } // getItemCount() ends
    private void computeSizes() {

        // Only in this no-button mode do the text margins get set; otherwise they stay at Java's
        // default of 0. For a width of 1080, (int)(1080 * 0.03) = 32.
        if (!favoritesEnabled && !deleteEnabled) {
            // There is no button.
            vendorLeftMargin = totalLeftMargin = dateLeftMargin = (int) (width * 0.03);
        }

        // A height of 1920 gives (int)(1920 * 0.013) = 24 for both top margins.
        rowTopMargin = vendorTopMargin = (int) (height * 0.013);

        leftMarginScaled = (int) (width * 0.03);

        // A width of 1080 gives 66 for the button icons (66.636 truncated) and 39 for the favorite
        // icon (39.96 truncated).
        iconHeight = iconWidth = (int) (width * 0.0617);
        favoriteHeight = favoriteWidth = (int) (width * 0.037);

    }   // sizes computed

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView reuses a holder only for the same
        // position, and the holder constructor's per-row setup runs once for each position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // Item ids equal positions.
        return position;
    }

    // throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original throwable propagates unchanged.
        // The compiler infers T as RuntimeException at each call site, so callers need no throws
        // clause.
        throw (T) thrown;
    }


    /**
     * An inner, non-static class, so it reads the adapter's size fields, flags, activity and
     * shared view fields directly.
     */
    public class OrderViewHolder extends RecyclerView.ViewHolder {

        public OrderViewHolder(View v) {
            super(v);
            try {
                itemLayout = (LinearLayout) v.findViewById(R.id.order_item_layout);
                vendorView = (TextView) v.findViewById(R.id.vendor_name);
                dateView = (TextView) v.findViewById(R.id.order_date);
                totalView = (TextView) v.findViewById(R.id.order_total);
                viewButton = (ImageView) v.findViewById(R.id.view_button);
                favoriteIcon = (ImageView) v.findViewById(R.id.favorite_icon);
                deleteButton = (ImageView) v.findViewById(R.id.delete_button);

                LinearLayout.LayoutParams vendorViewParams = (LinearLayout.LayoutParams) vendorView.getLayoutParams();
                // Text margins are 0 unless computeSizes set them in its no-button mode; the
                // vendor's top margin is always set.
                vendorViewParams.setMargins(vendorLeftMargin, vendorTopMargin, 0, 0);
                vendorView.setLayoutParams(vendorViewParams);

                LinearLayout.LayoutParams dateViewParams = (LinearLayout.LayoutParams) dateView.getLayoutParams();
                dateViewParams.setMargins(dateLeftMargin, 0, 0, 0);
                dateView.setLayoutParams(dateViewParams);

                LinearLayout.LayoutParams totalViewParams = (LinearLayout.LayoutParams) totalView.getLayoutParams();
                totalViewParams.setMargins(totalLeftMargin, 0, 0, 0);
                totalView.setLayoutParams(totalViewParams);

                // The casts need the buttons to sit in a RelativeLayout and the text views and
                // favorite icon in a LinearLayout; any other parent throws ClassCastException,
                // which is rethrown.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewButton.getLayoutParams();
                params.height = iconHeight;
                params.width  = iconWidth;
                viewButton.setLayoutParams(params);

                RelativeLayout.LayoutParams paramss = (RelativeLayout.LayoutParams) deleteButton.getLayoutParams();
                paramss.height = iconHeight;
                paramss.width  = iconWidth;
                deleteButton.setLayoutParams(paramss);

                LinearLayout.LayoutParams fparams = (LinearLayout.LayoutParams) favoriteIcon.getLayoutParams();
                fparams.setMargins(favoriteHeight,0,0,0);
                fparams.height = favoriteHeight;
                fparams.width  = favoriteWidth;
                favoriteIcon.setLayoutParams(fparams);


                // the resolved helper applies a style key to the given views
                Object dateTotalStyle = ((Class) ClassResolver.resolve((char) 38760, 131, 20))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                // The style values are read from static fields of the resolved class and passed as
                // the String argument: date and total share one style, and the vendor name gets
                // another.
                try {
                    ((Class) ClassResolver.resolve((char) 38760, 131, 20))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, activity, dateTotalStyle, new View[]{dateView, totalView});
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }

                Object vendorStyle = ((Class) ClassResolver.resolve((char) 38760, 131, 20))
                        .getField("IconCompatParcelizer").get(null);
                try {
                    ((Class) ClassResolver.resolve((char) 38760, 131, 20))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, activity, vendorStyle, new View[]{vendorView});
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }

                // Both features on: favorite icon and view button shown, delete hidden. Favorites
                // only: just the view button. Favorites off: just the delete button. Bind hides
                // the favorite icon again for orders that are not favorites.
                if( favoritesEnabled && deleteEnabled){
                    favoriteIcon.setVisibility(View.VISIBLE);
                    viewButton.setVisibility(View.VISIBLE);
                    deleteButton.setVisibility(View.GONE);

                }else if(favoritesEnabled ){
                    favoriteIcon.setVisibility(View.GONE );
                    viewButton.setVisibility(View.VISIBLE);
                    deleteButton.setVisibility(View.GONE);

                }else {
                    favoriteIcon.setVisibility(View.GONE );
                    viewButton.setVisibility(View.GONE);
                    deleteButton.setVisibility(View.VISIBLE);

                }
            } catch (Throwable throwable) {
                // Any failure while building the holder, reflective or layout related, leaves the
                // constructor through rethrow.
                throw rethrow(throwable);
            }
        }    // OrderViewHolder constructor ends

    }   // OrderViewHolder ends

}   // public adapter ends
