/*
 * Shows a catalog as a one-group expandable list: one header row and one child row per
 * CatalogItem, with margins and checkbox size derived from the container's pixel size. Child rows
 * show the item name, plus a colored " - $ price" suffix when the minimum price is positive, and a
 * checkbox whose state comes from static selection fields in ItemSelectionActivity. When the
 * selected row is bound, it also fills that activity's static name, price and description views
 * and loads the item image. Tapping a checkbox either starts GroupSelectionActivity for items with
 * selection groups or makes that row the selection, then redraws the list.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;
import common.ClassResolver;
import app.Store;

public class PriceListAdapter extends BaseExpandableListAdapter {

    private Activity activity;
    private List<CatalogItem> items;
    /**
     * Container size in pixels; computeSizes derives every margin and the checkbox size as
     * fractions of these.
     */
    int containerWidth, containerHeight;
    private LayoutInflater inflater = null;
    private int lastIndex = 0;
    int horizontalMargin = 0;
    int verticalMargin = 0;
    int groupVerticalMargin = 0;
    int dividerSize = 0;
    int checkBoxWidth = 0;
    int checkBoxHeight = 0;
    /**
     * Refers to the checkbox of the most recently bound row, since getChildView overwrites it on
     * every call.
     */
    CheckBox checkBox;
    Store store;
    String imageBaseUrl;
    private boolean editMode;
    /**
     * Colors the price suffix and removes its underline; onClick is empty, so the span only
     * changes how the text is drawn.
     */
    ClickableSpan linkSpan = new ClickableSpan() {
        @Override
        public void onClick(View v) {

        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(activity.getResources().getColor(R.color.price_text));
            ds.setUnderlineText(false);
        }
    };

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getItem(groupPosition, childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child IDs are simply positions in the item list.
        return childPosition;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }

    @Override
    public int getGroupCount() {
        // A single group holds all items, so getGroup has no data to return and gives null.
        return 1;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public PriceListAdapter(Activity activity, List<CatalogItem> items, int containerWidth, int containerHeight, Store store, String imageBaseUrl, boolean editMode) {
        this.activity = activity;
        this.items = items;
        this.containerHeight = containerHeight;
        this.containerWidth = containerWidth;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // lastIndex is the last child position, which is -1 for an empty list.
        lastIndex = this.items.size() - 1;
        this.store = store;
        this.imageBaseUrl = imageBaseUrl;
        this.editMode = editMode;

        computeSizes();
    }

    public CatalogItem getItem(int groupPosition, int childPosition) {
        // groupPosition is ignored because every item sits in the single group.
        return items.get(childPosition);
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        try {
            final CatalogItem item = getItem(groupPosition, childPosition);

            if (convertView == null) {
                // A passed convertView is reused; otherwise a price_list_item row is inflated.
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.price_list_item, parent, false);
            }

            RelativeLayout container = (RelativeLayout) convertView.findViewById(R.id.container);
            TextView tv = (TextView) convertView.findViewById(R.id.item_name);
            checkBox = (CheckBox) convertView.findViewById(R.id.item_check);
            View divider = convertView.findViewById(R.id.divider);

            // Passes the name view to a class resolved at runtime
            Activity context = activity;
            long threadTime = SystemClock.currentThreadTimeMillis();
            // A class is resolved through ClassResolver from arguments computed at run time, and a
            // public static field of it is read reflectively.
            Object fieldValue = ((Class) ClassResolver.resolve((char) (38761
                    - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
                    131 - Gravity.getAbsoluteGravity(0, 0), 20 - Color.blue(0)))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            // The name view goes in an array because the reflected method takes a View[] as its
            // third argument.
            View[] views = {tv};
            try {
                Object[] args = new Object[3];
                args[2] = views;
                args[1] = fieldValue;
                args[0] = context;
                long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ((Class) ClassResolver.resolve((char) ((keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1) + 38759),
                        131 - (ViewConfiguration.getFadingEdgeLength() >> 16), MotionEvent.axisFromString("") + 21))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // Reflection wraps failures from the invoked method, so its cause is rethrown when
                // present; otherwise the reflection error itself is thrown.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) container.getLayoutParams();
            // Child rows get groupVerticalMargin above and below, while the header row uses half
            // of it below.
            params.setMargins(horizontalMargin, groupVerticalMargin, horizontalMargin, groupVerticalMargin);
            container.setLayoutParams(params);

            RelativeLayout.LayoutParams checkParams = (RelativeLayout.LayoutParams) checkBox.getLayoutParams();
            // The checkbox is square, with both sides set from computeSizes.
            checkParams.width = checkBoxWidth;
            checkParams.height = checkBoxHeight;
            checkBox.setLayoutParams(checkParams);
            checkBox.setBackground(activity.getResources().getDrawable(R.drawable.checkbox_selector));

            RelativeLayout.LayoutParams dividerParams = (RelativeLayout.LayoutParams) divider.getLayoutParams();
            dividerParams.setMargins(horizontalMargin, 0, horizontalMargin, 0);
            divider.setLayoutParams(dividerParams);


            String itemName = item.getName();
            double minPrice = item.getMinimumPrice();
            item.getMaximumPrice();
            item.getDescription();
            String frontEndDescription = item.getFrontEndDescription();
            String image = item.getImage();

            // Name plus price is shown only for a non-empty name with a positive minimum price; a
            // zero or negative price shows the name alone.
            if (!itemName.isEmpty() && minPrice > 0) {
                String price;
                // Formats the price through a class resolved at runtime
                try {
                    Object[] priceParam = {minPrice};
                    long threadTime1 = SystemClock.currentThreadTimeMillis();
                    Class priceUtilClazz = (Class) ClassResolver.resolve((char) (Color.blue(0) + 38760), 131 - (ViewConfiguration.getLongPressTimeout() >> 16), 21 - (threadTime1 < -1L ? -1 : threadTime1 == -1L ? 0 : 1));
                    // The reflected static method receives the minimum price as a double and
                    // returns the formatted price string.
                    price = (String) priceUtilClazz.getMethod("IconCompatParcelizer", double.class).invoke(null, priceParam);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                StringBuilder sb = new StringBuilder();
                sb.append(" - $ ");
                sb.append(price);

                price = sb.toString();

                StringBuilder sb2 = new StringBuilder();
                sb2.append(itemName);
                sb2.append(price);

                String fullname = sb2.toString();
                // Example: if the name is "Tea" and the formatter returns "2.50", fullname is "Tea
                // - $ 2.50", and the span covers characters 3 to 12.
                int startPos = fullname.indexOf(price);
                int endPos = startPos + price.length();
                Spannable spannable = new SpannableString(fullname);
                spannable.setSpan(linkSpan, startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv.setText(spannable);
            } else if (!itemName.isEmpty()) {
                tv.setText(itemName);
            }

            // The selection lives in static fields of ItemSelectionActivity, so across rebinds
            // only the row at selectedPosition is checked.
            if (ItemSelectionActivity.hasSelection && ItemSelectionActivity.selectedPosition == childPosition) {
                checkBox.setChecked(true);
                ItemSelectionActivity.nameView.setText(itemName);
                // This shows the raw double, so 2.5 appears as "$ 2.5", unlike the formatted text
                // in the row.
                ItemSelectionActivity.priceView.setText("$ " + minPrice);
                ItemSelectionActivity.checkedPosition = childPosition;
                if (frontEndDescription != null && frontEndDescription.length() > 0) {
                    // Decoded twice: the first pass turns escaped entities into markup, and the
                    // second renders that markup.
                    ItemSelectionActivity.descriptionView.setText(Html.fromHtml(Html.fromHtml(frontEndDescription).toString()));
                } else {
                    ItemSelectionActivity.descriptionView.setText(Html.fromHtml(ItemSelectionActivity.defaultDescription));
                }
                // The image path is appended to imageBaseUrl, and loading it casts the activity to
                // ItemSelectionActivity.
                if (image != null && image.length() > 0) {
                    ((ItemSelectionActivity) activity).loadImage(imageBaseUrl + image);
                }
            } else {
                // Any row that is not the selection is unchecked, including recycled rows that
                // were checked before.
                checkBox.setChecked(false);
            }

            // A new listener is set on each bind so it captures this row's item and position.
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Items with selection groups open GroupSelectionActivity with request code 16
                    // and clear the current selection. Other items become the selection right
                    // away.
                    if (item.getSelectionGroups().size() > 0) {
                        ItemSelectionActivity.hasSelection = false;
                        if (activity instanceof ItemSelectionActivity) {
                            ((ItemSelectionActivity) activity).resetSelection();
                        }
                        Intent intent = new Intent(activity, GroupSelectionActivity.class);
                        intent.putExtra("selection_group_items", item);
                        intent.putExtra("store_arg", store);
                        intent.putExtra("isEditItem", editMode);
                        intent.putExtra("ChildPositionArg", childPosition);
                        activity.startActivityForResult(intent, 16);
                        // Redraws so that, with the selection cleared, every row shows unchecked.
                        notifyDataSetChanged();
                    } else {
                        ItemSelectionActivity.selectedPosition = childPosition;
                        ItemSelectionActivity.hasSelection = true;
                        // The redraw checks this row and pushes its details into
                        // ItemSelectionActivity through the binding code above.
                        notifyDataSetChanged();
                    }
                }
            });
            return convertView;
        } catch (Throwable t) {
            // sneakyThrow rethrows any Throwable, including checked ones from reflection,
            // unwrapped; the throw keyword is there only for the compiler.
            throw sneakyThrow(t);
        }
    }

    /**
     * Selects the row at this position and redraws; the value is stored as the selected child
     * position.
     */
    public void startEditing(int groupPosition) {
        ItemSelectionActivity.hasSelection = true;
        ItemSelectionActivity.selectedPosition = groupPosition;
        notifyDataSetChanged();
    }

    /**
     * Replaces the list and selects a row in one redraw, whereas setItems replaces the list
     * without notifying.
     */
    public void updateItems(int groupPosition, List<CatalogItem> items) {
        ItemSelectionActivity.hasSelection = true;
        ItemSelectionActivity.selectedPosition = groupPosition;
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.price_list_group, parent, false);
        }

        TextView tv = (TextView) convertView.findViewById(R.id.group_title);
        RelativeLayout container = (RelativeLayout) convertView.findViewById(R.id.container);

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) container.getLayoutParams();
        // The header uses the full group margin on top and half of it below.
        params.setMargins(horizontalMargin, groupVerticalMargin, horizontalMargin, groupVerticalMargin / 2);
        container.setLayoutParams(params);

        tv.setText(activity.getResources().getString(R.string.price_list_title));
        tv.setTextColor(activity.getResources().getColor(R.color.group_title_text));
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return items.size();
    }

    private void computeSizes() {
        // Example: a 1080 by 1920 container gives horizontal 39, vertical 21, group vertical 43,
        // divider 14 and checkbox 93 pixels, each truncated by the int cast.
        horizontalMargin = (int) (containerWidth * .037);
        verticalMargin = (int) (containerWidth * .02);
        groupVerticalMargin = (int) (containerHeight * .0224);
        dividerSize = (int) (containerHeight * .0075);
        checkBoxHeight = checkBoxWidth = (int) (containerWidth * .0864);
    }

    public void setItems(List<CatalogItem> items) {
        this.items = items;
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged.
        throw (T) thrown;
    }
}
