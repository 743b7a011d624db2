/*
 * Shows a list of stores in a RecyclerView, with one blank row after the last store, and narrows
 * the list by store name through a Filter. The constructor derives margins from the given width
 * and height. Each store holder applies those margins when it is created. It then passes its text
 * views, the activity and a value read by reflection to a static method resolved at runtime.
 * Binding fills a row from filteredStores and, until the measurement succeeds, posts a measurement
 * of the row container's height so the blank row can match it. Filtering builds a new list on a
 * worker thread, and publishResults swaps it into filteredStores and refreshes the list.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import common.ClassResolver;

public class StoreListAdapter extends RecyclerView.Adapter implements Filterable {
  /**
   * The list currently shown. It starts as the same object as allStores, and the shown code only
   * ever replaces it whole with each filter result.
   */
  List<Store> filteredStores;
  private int height;
  private OnStoreClickListener listener;
  private int smallMargin;
  private int topMargin;
  private int verticalPadding;
  private Activity activity;
  List<Store> allStores;
  /**
   * Holds the distance of the store bound most recently; each bind overwrites it before
   * formatting.
   */
  private double distance;
  /**
   * Zero until the first posted measurement runs; it then holds the store row container's height,
   * which is used as the height of the trailing blank row.
   */
  private int itemWidth = 0;
  private int width;
  private int largeMargin;

  public StoreListAdapter(Activity activity, List<Store> stores, int width, int height, OnStoreClickListener listener) {
    this.activity = activity;
    this.allStores = stores;
    this.filteredStores = stores;
    this.width = width;
    this.height = height;
    this.listener = listener;
    // Must run after width and height are set, since the margins are fractions of them, and before
    // any holder exists, since StoreViewHolder reads the margins in its constructor.
    calculateMargins();
  }

  /**
   * Stores the value and returns it; the Runnable posted from fillViewHolder calls this.
   */
  static int setItemWidth(StoreListAdapter adapter, int value) {
    adapter.itemWidth = value;
    return value;
  }

  static Activity getActivity(StoreListAdapter adapter) {
    return adapter.activity;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return inflateViewHolder(parent, viewType);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    fillViewHolder((BaseViewHolder)holder, position);
  }

  /**
   * Type 2 inflates a store row; any other type gets a bare View as the trailing blank row, whose
   * height is set only when it is bound.
   */
  public BaseViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
    if (viewType == 2) {
      View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.store_list_item, parent, false);
      return new StoreViewHolder(convertView);
    } else {
      return new EmptyViewHolder(new View(activity));
    }
  }

  /**
   * For a store row, fills the text from filteredStores at the index. For the blank row, it only
   * sets the height to itemWidth, which is 0 until a store row has been measured.
   */
  public void fillViewHolder(BaseViewHolder holder, final int index) {
    if (holder instanceof StoreViewHolder) {
      final StoreViewHolder viewHolder = (StoreViewHolder)holder;
      Store store = this.filteredStores.get(index);
      // The container has no height until it is laid out, so the read is posted to run afterwards;
      // every bind that still sees 0 posts another read.
      if (this.itemWidth == 0) {
        viewHolder.container.post(new Runnable() {
          public void run() {
            setItemWidth(StoreListAdapter.this, viewHolder.container.getHeight());
          }
        });
      }

      if (store != null) {
        this.distance = store.getDistanceMiles();
        viewHolder.storeNameView.setText(store.getStoreName());
        String addressLine1 = store.getStreet() + ", " + store.getCity();
        StoreViewHolder.getNameView(viewHolder).setText(addressLine1);
        String addressLine2 = store.getState() + " " + store.getZip();
        viewHolder.stateZipView.setText(addressLine2);
        // The pattern keeps at most two decimals and drops trailing zeros, so 1.23456 gives "1.23"
        // and 4.0 gives "4".
        DecimalFormat decimalFormat = new DecimalFormat("#.##");
        viewHolder.phoneView.setText(decimalFormat.format(this.distance) + " " + this.activity.getResources().getString(R.string.distance_unit));
        viewHolder.storeRow.setTag(Integer.valueOf(index));
        // The store is looked up at click time by the index captured at bind, so the tap reads
        // whatever filteredStores holds then.
        viewHolder.storeRow.setOnClickListener(new View.OnClickListener() {
          public void onClick(View view) {
            StoreListAdapter.this.listener.onStoreClick(StoreListAdapter.this.filteredStores.get(index));
          }
        });
      }
    } else if (holder instanceof EmptyViewHolder) {
      ((EmptyViewHolder) holder).emptyView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, this.itemWidth));
    }
  }

  @Override
  public int getItemCount() {
    // Adds one slot for the blank row, but only when some store is listed: 3 stores give 4 items,
    // 0 stores give 0.
    return (this.filteredStores.size() > 0) ? (this.filteredStores.size() + 1) : 0;
  }

  @Override
  public int getItemViewType(int position) {
    // Only the slot just past the last store is type 1. With 3 stores, position 3 is type 1 and
    // positions 0 to 2 are type 2.
    return (this.filteredStores.size() == position) ? 1 : 2;
  }

  // Margins are fractions of the given screen dimensions
  private void calculateMargins() {
    // With width 1080 and height 1920: verticalPadding is (int)28.608 = 28, largeMargin is
    // (int)26.676 = 26, and smallMargin is (int)19.98 = 19; the cast drops the fraction.
    this.verticalPadding = (int)(height * 0.0149D);
    this.largeMargin = (int)(0.0247D * width);
    this.topMargin = verticalPadding;
    this.smallMargin = (int)(width * 0.0185D);
  }

  @Override
  public Filter getFilter() {
    return new Filter() {
      protected FilterResults performFiltering(CharSequence constraint) {
        String str = constraint.toString();
        List<Store> result;
        // An empty query restores the full list by sharing the allStores object itself.
        if (str.isEmpty()) {
          result = StoreListAdapter.this.allStores;
        } else {
          ArrayList<Store> matches = new ArrayList();
          for (Store store : StoreListAdapter.this.allStores) {
            // Matching is a case-insensitive substring test on the store name, so the query "oak"
            // matches the name "Oak Plaza".
            if (store.getStoreName().toLowerCase().contains(str.toLowerCase()))
              matches.add(store);
          }
          // filteredStores is replaced only in publishResults, on the UI thread.
          result = matches;
        }
        FilterResults filterResults = new FilterResults();
        filterResults.values = result;
        return filterResults;
      }

      protected void publishResults(CharSequence constraint, FilterResults results) {
        // Runs on the UI thread, so the list is swapped and the refresh is requested before the
        // RecyclerView reads the new count.
        StoreListAdapter.this.filteredStores = (ArrayList<Store>)results.values;
        StoreListAdapter.this.notifyDataSetChanged();
      }
    };
  }

  @Override
  public long getItemId(int position) {
    // The id is the position, so a store's id changes whenever filtering moves it.
    return position;
  }

  public class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View view) {
      super(view);
    }
  }

  public class StoreViewHolder extends BaseViewHolder {
    private LinearLayout storeRow;
    private LinearLayout infoLayout;
    private TextView storeNameView;
    private RelativeLayout container;
    private TextView nameView;
    private TextView stateZipView;
    private LinearLayout contentLayout;
    private TextView phoneView;
    private TextView extraView;
    private TextView orderNumber;

    /**
     * Static accessor for nameView; fillViewHolder uses it to show the street and city line.
     */
    static TextView getNameView(StoreViewHolder holder) {
      return holder.nameView;
    }

    public StoreViewHolder(View view) {
      super(view);
      // Each id must exist in the inflated layout with the cast type, because the margin code
      // below dereferences these fields directly.
      this.storeRow = (LinearLayout)view.findViewById(R.id.store_row);
      this.infoLayout = (LinearLayout)view.findViewById(R.id.info_layout);
      this.storeNameView = (TextView)view.findViewById(R.id.store_name);
      this.container = (RelativeLayout)view.findViewById(R.id.container);
      this.nameView = (TextView)view.findViewById(R.id.name);
      this.stateZipView = (TextView)view.findViewById(R.id.state_zip);
      this.contentLayout = (LinearLayout)view.findViewById(R.id.content_layout);
      this.phoneView = (TextView)view.findViewById(R.id.phone);
      this.extraView = (TextView)view.findViewById(R.id.extra);
      this.orderNumber = (TextView)view.findViewById(R.id.order_number);

      // The row's layout params must be RecyclerView.LayoutParams. This margin only works if the row's
      // parent supplies that params type.
      RecyclerView.LayoutParams linearLayoutParams = (RecyclerView.LayoutParams)this.storeRow.getLayoutParams();
      linearLayoutParams.setMargins(0, verticalPadding, 0, verticalPadding);
      this.storeRow.setLayoutParams(linearLayoutParams);

      LinearLayout.LayoutParams storeNameParams = (LinearLayout.LayoutParams)this.storeNameView.getLayoutParams();
      // The store name gets twice the large right margin. The address line gets the large margin
      // and the distance text the small one. The order number gets small side margins and the
      // vertical padding on top.
      storeNameParams.setMargins(0, 0, largeMargin * 2, 0);
      this.storeNameView.setLayoutParams(storeNameParams);

      LinearLayout.LayoutParams nameParams = (LinearLayout.LayoutParams)this.nameView.getLayoutParams();
      nameParams.setMargins(0, 0, largeMargin, 0);
      this.nameView.setLayoutParams(nameParams);

      LinearLayout.LayoutParams phoneParams = (LinearLayout.LayoutParams)this.phoneView.getLayoutParams();
      phoneParams.setMargins(0, 0, smallMargin, 0);
      this.phoneView.setLayoutParams(phoneParams);

      LinearLayout.LayoutParams orderParams = (LinearLayout.LayoutParams)this.orderNumber.getLayoutParams();
      orderParams.setMargins(smallMargin, topMargin, smallMargin, 0);
      this.orderNumber.setLayoutParams(orderParams);

      try {
        // A value read from a runtime-resolved class is passed with the views to a runtime-resolved static method
        Activity activity = StoreListAdapter.getActivity(StoreListAdapter.this);
        // Each argument to ClassResolver.resolve is a fixed base plus a term that maps a runtime
        // value to -1, 0 or 1 by its sign. The static field is then read from the resolved class
        // with get(null).
        float scrollFriction = ViewConfiguration.getScrollFriction();
        long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        Object firstValue = ((Class) ClassResolver.resolve((char)((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 38759),
                (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1) + 130, 20 - View.resolveSizeAndState(0, 0, 0))).
                getField("write").get(null);
        // The first call passes only the store name view; the second passes nameView twice, then
        // phoneView.
        View[] firstViews = {this.storeNameView};
        try {
          char key = (char)(38760 - (ViewConfiguration.getPressedStateDuration() >> 16));
          int index = View.MeasureSpec.getMode(0) + 131;
          long uptime = android.os.SystemClock.uptimeMillis();
          ((Class) ClassResolver.resolve(key, index, 21 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1))).
                  getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class).
                  invoke(null, new Object[]{activity, firstValue, firstViews});
        } catch (Throwable throwable) {
          // Reflective invoke wraps the called method's exception, so the cause is thrown when
          // present and the caller sees the method's own exception; otherwise the throwable itself
          // is rethrown.
          Throwable cause = throwable.getCause();
          if (cause != null) {
            throw cause;
          }
          throw throwable;
        }

        Activity secondActivity = StoreListAdapter.getActivity(StoreListAdapter.this);
        char key = (char)(View.resolveSizeAndState(0, 0, 0) + 38760);
        int index = TextUtils.getCapsMode("", 0, 0) + 131;
        long cpuTime = android.os.Process.getElapsedCpuTime();
        Object secondValue = ((Class) ClassResolver.resolve(key, index, (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 19)).
                getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
        View[] secondViews = {this.nameView, this.nameView, this.phoneView};
        try {
          char methodKey = (char)(KeyEvent.normalizeMetaState(0) + 38760);
          int methodIndex = TextUtils.indexOf("", "", 0) + 131;
          long realtime = android.os.SystemClock.elapsedRealtimeNanos();
          ((Class) ClassResolver.resolve(methodKey, methodIndex, 21 - (realtime < 0L ? -1 : realtime == 0L ? 0 : 1))).
                  getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class).
                  invoke(null, new Object[]{secondActivity, secondValue, secondViews});
        } catch (Throwable throwable) {
          Throwable cause = throwable.getCause();
          if (cause != null) {
            throw cause;
          }
          throw throwable;
        }
      } catch (Throwable throwable) {
        // Any failure in resolving, reading or invoking leaves the constructor, so the holder is
        // never created and onCreateViewHolder fails with that throwable.
        throw rethrow(throwable);
      }
    }

    // Rethrows any throwable unchanged without declaring it
    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to the type variable is unchecked and erased, so a checked throwable passes
      // through without a throws clause; the RuntimeException return type lets callers write throw
      // rethrow(...).
      throw (T) thrown;
    }
  }

  public class EmptyViewHolder extends BaseViewHolder {
    /**
     * The same View passed to the constructor; fillViewHolder replaces its layout params on each
     * bind.
     */
    public View emptyView;

    public EmptyViewHolder(View view) {
      super(view);
      this.emptyView = view;
    }
  }

  public interface OnStoreClickListener {
    /**
     * Receives the store at the tapped row's bound index in the current filteredStores.
     */
    void onStoreClick(Store store);
  }
}
