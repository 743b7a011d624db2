package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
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
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.orderahead.activity.FavoriteStoreActivity;

import java.util.ArrayList;

public class FavoriteStoreListAdapter extends RecyclerView.Adapter<FavoriteStoreListAdapter.StoreViewHolder> {

    int heightBase = 0;
    int widthBase = 0;
    int padding;
    int smallMarginVertical;
    int smallSize;
    int imageHeight;
    int imageWidth;
    int textMarginStart;
    int imageMargin;

    int labelWidth;
    int gapSize;
    int dividerWidth;
    int largeSize;
    int gapSizeCopy;
    int rowHeight;
    int iconSize;
    int paddingCopy;
    Loaders.Loader loader = null;
    private LayoutInflater inflater = null;
    Activity activity;
    private ArrayList<getAverageMillisPerYearPlaceholder> items;
    public static boolean clickInProgress = false;

    public FavoriteStoreListAdapter(Activity ma, ArrayList<getAverageMillisPerYearPlaceholder> values, int height, int width) {
        // Every new adapter clears this static flag, which all instances share, so a click left in
        // progress by an earlier list does not block this one.
        clickInProgress = false;
        activity = ma;
        // The caller's list is kept as is, not copied, so later changes to it show up in this
        // adapter.
        items = values;
        widthBase = width;
        heightBase = height;
        // The loader is created once per adapter and configured with default_image.
        loader = new Loaders.Loader(new LoaderConfig(activity, R.drawable.default_image));
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // This must stay after widthBase and heightBase are set, since the derived sizes are
        // computed from them.
        computeDimensions();
    }
}
