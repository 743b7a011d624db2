/*
 * Binds menu groups to an expandable list. Group rows show the group name in upper case, and child
 * rows show each item's name, price, calories and image. The constructor derives every size and
 * margin once from the screen width and height, and each row reapplies them whenever it is bound.
 * Fonts, price text and image loading go through reflective calls, and their checked exceptions
 * are rethrown unchecked. Tapping a child row saves the store as JSON in preferences and opens the
 * item detail screen, passing the item's data as intent extras.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import common.ClassResolver;
import app.Store;

/**
 * Adapter for an expandable menu: each group is a MenuItem and its children are that
 * category's item list. All layout sizes are fixed once at construction from the screen size
 * passed in.
 */
public class MenuExpandableAdapter extends BaseExpandableListAdapter {

    /**
     * Used for the reflective font and image calls, the placeholder drawable and starting the
     * detail screen; inflation uses the parent's context instead.
     */
    private Activity activity;
    /**
     * Held by reference and indexed directly for groups and their item lists; List.get throws
     * IndexOutOfBoundsException for a position out of range.
     */
    private List<MenuItem> groups;
    private PreferenceStore preferences;
    int screenWidth;
    int screenHeight;
    /**
     * Prefix joined directly to each item's image name; image loading uses it only when neither
     * part is empty or the text "null".
     */
    String imageBaseUrl;
    Store store;
    /**
     * These pixel sizes stay 0 until computeSizes runs from the constructor.
     */
    int imageWidth = 0;
    int imageHeight = 0;
    int sideMargin = 0;
    int smallMargin = 0;
    int verticalMargin = 0;
    int tinyMargin = 0;
    int arrowWidth = 0;
    int arrowHeight = 0;
    /**
     * Passed unchanged to the detail screen as the isFromMayWesuggest extra.
     */
    private boolean fromSuggestion;

    public MenuExpandableAdapter(Activity activity, List<MenuItem> groups, int width, int height,
                                 String frontEndImageHashAictivity,Store mHeartBeat, boolean frombaseGroceryAdapter) {

        this.activity = activity;
        this.groups = groups;
        screenWidth = width;
        screenHeight = height;
        imageBaseUrl = frontEndImageHashAictivity;
        store=mHeartBeat;
        // A single PreferenceStore is kept so that clicks can save the store without creating a
        // new helper each time.
        preferences = new PreferenceStore(activity);
        fromSuggestion=frombaseGroceryAdapter;
        // Must run after screenWidth and screenHeight are assigned, because every size is a
        // fraction of them.
        computeSizes();
    }
    /**
     * Indexes the group first, then the child within that group's item list; binding and the click
     * handler both use the item it returns.
     */
    public CatalogItem getChildItem(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getItemList().get(childPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getChildItem(groupPosition, childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The id is the child's position, so ids are unique only within one group.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup parent) {
        // Everything runs inside one try, so the checked exceptions from reflection can leave
        // through sneakyThrow even though the overridden method declares none.
        try {
            final CatalogItem item = getChildItem(groupPosition, childPosition);

            View textListView;
            // Reuses a recycled row when one is given; otherwise it inflates a new row without
            // attaching it, because the list attaches rows itself.
            if (view == null) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                textListView = inflater.inflate(R.layout.menu_child_item, parent, false);
            } else {
                textListView = view;
            }
            textListView.findViewById(R.id.item_root);
            LinearLayout rl1 = (LinearLayout) textListView.findViewById(R.id.container);
            LinearLayout rl3 = (LinearLayout) textListView.findViewById(R.id.item_content);
            TextView statusLabel = (TextView) textListView.findViewById(R.id.item_name);
            TextView locationLabel = (TextView) textListView.findViewById(R.id.item_calories);
            TextView earliestDateTextView = (TextView) textListView.findViewById(R.id.item_price);
            TextView locationLabel1 = (TextView) textListView.findViewById(R.id.item_subtitle);
            ImageView  mImageView = (ImageView) textListView.findViewById(R.id.item_image);
            LinearLayout mImageLayout = (LinearLayout) textListView.findViewById(R.id.image_container);
            ImageView mImememtRightarrow = (ImageView) textListView.findViewById(R.id.right_arrow);
            View mView = textListView.findViewById(R.id.divider);

            // Margins are set again on every bind because a recycled row keeps the params it last
            // had; each cast requires that view's parent in the layout to be the matching
            // LinearLayout or RelativeLayout, or a ClassCastException is thrown.
            LinearLayout.LayoutParams relativeParamsTmp = (LinearLayout.LayoutParams) rl3.getLayoutParams();
            relativeParamsTmp.setMargins(0, verticalMargin, 0, verticalMargin);
            rl3.setLayoutParams(relativeParamsTmp);

            LinearLayout.LayoutParams relativeParams1 = (LinearLayout.LayoutParams) mImageView.getLayoutParams();
            relativeParams1.setMargins(sideMargin, 0, 0, 0);
            relativeParams1.width = imageWidth;
            relativeParams1.height = imageHeight;
            mImageView.setLayoutParams(relativeParams1);

            LinearLayout.LayoutParams image = (LinearLayout.LayoutParams) mImageLayout.getLayoutParams();
            image.setMargins(sideMargin, 0, sideMargin, 0);
            mImageLayout.setLayoutParams(image);

            LinearLayout.LayoutParams mPriceTextParams = (LinearLayout.LayoutParams) earliestDateTextView.getLayoutParams();
            mPriceTextParams.setMargins(0, tinyMargin, smallMargin, 0);
            earliestDateTextView.setLayoutParams(mPriceTextParams);

            LinearLayout.LayoutParams mStatusTextParams = (LinearLayout.LayoutParams) locationLabel.getLayoutParams();
            mStatusTextParams.setMargins(0, tinyMargin, 0, 0);
            locationLabel.setLayoutParams(mStatusTextParams);

            LinearLayout.LayoutParams mCancelParams = (LinearLayout.LayoutParams) locationLabel1.getLayoutParams();
            mCancelParams.setMargins(sideMargin, 0, sideMargin, 0);
            locationLabel1.setLayoutParams(mCancelParams);

            RelativeLayout.LayoutParams mRightArrowParams = (RelativeLayout.LayoutParams) mImememtRightarrow.getLayoutParams();
            mRightArrowParams.setMargins(0, 0, sideMargin, 0);
            mRightArrowParams.height = arrowHeight;
            mRightArrowParams.width = arrowWidth;
            mImememtRightarrow.setLayoutParams(mRightArrowParams);

            RelativeLayout.LayoutParams mViewParam = (RelativeLayout.LayoutParams) mView.getLayoutParams();
            mViewParam.setMargins(sideMargin, 0, sideMargin, 0);
            mView.setLayoutParams(mViewParam);
            mView.setVisibility(View.VISIBLE);

            // Fonts, price formatting and image loading live in a class that is resolved at runtime.
            Object nameFont = ((Class<?>) ClassResolver.resolve((char) 38760, 131, 20))
                    .getField("IconCompatParcelizer").get(null);
            // Reflection wraps a failure inside the invoked method, so its cause is rethrown to
            // surface the original exception; a throwable without a cause, such as a missing
            // method, is rethrown as it is.
            try {
                ((Class<?>) ClassResolver.resolve((char) 38760, 131, 20))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, activity, nameFont, new View[]{statusLabel});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            Object detailFont = ((Class<?>) ClassResolver.resolve((char) 38760, 131, 20))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            try {
                ((Class<?>) ClassResolver.resolve((char) 38760, 131, 20))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, activity, detailFont, new View[]{earliestDateTextView, locationLabel});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            item.getSubItems();
            new ArrayList<>();
            item.isAvailableOnline();
            // Both prices positive gives a range of "$" plus each formatted price, joined by " -
            // "; e.g. min 4.5 and max 8 show both values.
            double minPrice=item.getMinimumPrice();
            double maxPrice = item.getMaximumPrice();
            if (minPrice > 0 && maxPrice >0) {
                earliestDateTextView.setVisibility(View.VISIBLE);
                String minText;
                try {
                    minText = (String) ((Class<?>) ClassResolver.resolve((char) 38760, 131, 20))
                            .getMethod("IconCompatParcelizer", double.class).invoke(null, item.getMinimumPrice());
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                String maxText;
                try {
                    maxText = (String) ((Class<?>) ClassResolver.resolve((char) 38760, 131, 20))
                            .getMethod("IconCompatParcelizer", double.class).invoke(null, item.getMaximumPrice());
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                earliestDateTextView.setText("$"+minText+" - "+
                        "$" +maxText);
            } else if (minPrice >0) {
                earliestDateTextView.setVisibility(View.VISIBLE);
                String minText;
                try {
                    minText = (String) ((Class<?>) ClassResolver.resolve((char) 38760, 131, 20))
                            .getMethod("IconCompatParcelizer", double.class).invoke(null, item.getMinimumPrice());
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                earliestDateTextView.setText("$"+minText + "  ");
            } else {
                earliestDateTextView.setVisibility(View.GONE);
            }
            statusLabel.setText(item.getName());

            // TextUtils.isEmpty is true for null or "", so the line is hidden only when both
            // values are missing; when it is shown, a part is left out if it is null or the text
            // "null" in any case, e.g. min "120" and max "250" give "Adds 120 - 250Cal".
            if(TextUtils.isEmpty(item.getCalorieMinimum())&&TextUtils.isEmpty(item.getCalorieMaximum())){
                locationLabel.setVisibility(View.GONE);
            }else{
                locationLabel.setVisibility(View.VISIBLE);
                locationLabel.setText("Adds " + (item.getCalorieMinimum() != null && !item.getCalorieMinimum().equalsIgnoreCase("null") ? (""+item.getCalorieMinimum() + " - ") : "") +
                        (item.getCalorieMaximum() != null && !item.getCalorieMaximum().equalsIgnoreCase("null") ? item.getCalorieMaximum() + "Cal" : ""));
            }

            String sImageSource = item.getImage();

            // The image URL is built only when both parts are non-empty and neither is the text
            // "null" in any case; otherwise the placeholder is shown.
            if (!TextUtils.isEmpty(imageBaseUrl) && !TextUtils.isEmpty(sImageSource) && !imageBaseUrl.equalsIgnoreCase("null") && !sImageSource.equalsIgnoreCase("null")) {
                String imageUrl = imageBaseUrl + sImageSource;

                try {
                    ((Class<?>) ClassResolver.resolve((char) 38760, 131, 20))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, ImageView.class)
                            .invoke(null, activity, imageUrl, mImageView);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                mImageView.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.menu_item_placeholder));
            }
            // Each bind sets a new listener, which replaces the one a recycled row carried, so a
            // tap always opens the item the row currently shows.
            rl1.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    String sImageSource = item.getImage();
                    String menuName = item.getName();
                    String menuDescription = item.getDescription();
                    // Prices go into the intent as text built by string concatenation, e.g. 4.5
                    // becomes "4.5" and 0 becomes "0.0".
                    double itemprice = item.getMinimumPrice();
                    double maximum_price = item.getMaximumPrice();

                    String itemCalorie = item.getCalorieDefault();
                    Intent intent = new Intent(activity, MenuItemDetailActivity.class);
                    intent.putExtra("BackgroundImageUrl", imageBaseUrl + sImageSource);
                    intent.putExtra("BackgroundImageBaseUrl", imageBaseUrl);
                    intent.putExtra("MenuName", menuName);
                    intent.putExtra("MenuDescription", menuDescription);
                    intent.putExtra("Store", store);
                    intent.putExtra("itemprice",""+itemprice);
                    intent.putExtra("maximum_price",""+maximum_price);
                    intent.putExtra("front_end_description",item.getFrontEndDescription());
                    intent.putExtra("itemcalories",itemCalorie);
                    intent.putExtra("catering_item", item);
                    intent.putExtra("isFromMayWesuggest",fromSuggestion);
                    // Besides travelling in the intent, the store is saved as JSON under "Store"
                    // before the detail screen starts.
                    JsonMapper converter = new JsonMapper();
                    preferences.save("Store",converter.toJson(store));
                    intent.putExtra("isEditItem", false);
                    activity.startActivity(intent);
                }
            });

            return textListView;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public int getChildrenCount(int i) {
        return groups.get(i).getItemList().size();
    }

    @Override
    public Object getGroup(int i) {
        return getGroupItem(i);
    }

    public MenuItem getGroupItem(int position) {
        return groups.get(position);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(int i) {
        return i;
    }


    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        try {
            // Like getChildView, the body sits in one try so reflective checked exceptions can
            // pass through sneakyThrow.
            final MenuItem item = getGroupItem(groupPosition);

            if (convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                convertView = inflater.inflate(R.layout.menu_group_header, parent, false);
            }
            TextView statusLabel = (TextView) convertView.findViewById(R.id.group_title);
            RelativeLayout headerContainer = (RelativeLayout) convertView.findViewById(R.id.container);

            RelativeLayout.LayoutParams relativeParamsTmp = (RelativeLayout.LayoutParams) headerContainer.getLayoutParams();
            // The bottom margin is half the vertical margin by integer division, e.g. 43 gives 21.
            relativeParamsTmp.setMargins(sideMargin, verticalMargin, sideMargin, verticalMargin / 2);
            headerContainer.setLayoutParams(relativeParamsTmp);

            Object titleFont = ((Class<?>) ClassResolver.resolve((char) 38760, 131, 20))
                    .getField("IconCompatParcelizer").get(null);
            try {
                ((Class<?>) ClassResolver.resolve((char) 38760, 131, 20))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, activity, titleFont, new View[]{statusLabel});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // toUpperCase() without a locale uses the device's default locale.
            statusLabel.setText(item.getName().toUpperCase());
            return convertView;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean hasStableIds() {
        // The reported ids are plain positions, so they follow positions and not the data.
        return true;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }

    /**
     * Each size is a fraction of a screen dimension, truncated toward zero; e.g. 1080 by 1920
     * gives image 320 by 263, side margin 39, small margin 21, vertical margin 43, tiny margin 14
     * and arrow 66.
     */
    private void computeSizes() {

        imageWidth = (int) (screenWidth * 0.2963);
        imageHeight = (int) (screenHeight * 0.1374);

        sideMargin = (int) (screenWidth * 0.0370);
        smallMargin = (int) (screenWidth * 0.0200);
        verticalMargin = (int) (screenHeight * 0.0224);
        tinyMargin = (int) (screenHeight * 0.0075);

        arrowHeight = arrowWidth = (int) (screenWidth * 0.0617);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged,
        // checked or not; the RuntimeException return type is never produced and only lets callers
        // write throw sneakyThrow(x).
        throw (T) thrown;
    }

}
