/*
 * Feeds an ExpandableListView from a list of ExpandableGroup objects, with one row per group and
 * one row per child string. Child rows split a colon-separated text into two labels. Group rows
 * show a title and subtitle, size an icon from two window dimensions, and pick the icon, its
 * visibility, the background and a spoken description from the group's status, child count,
 * expansion state and boolean resources. The rows' views are also passed to static methods of
 * classes looked up at runtime through ClassResolver and called by reflection in invokeHelper.
 * Both view methods reuse a recycled row when the list passes one in and inflate a layout only
 * when it is null.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Typeface;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;
import common.ClassResolver;

public class ExpandableGroupAdapter extends BaseExpandableListAdapter {
    /**
     * Held for system services, resources and assets; every view method reads the inflater, the
     * font, drawables and flags through it.
     */
    private Context context;
    /**
     * Stored as passed in, not copied, so changes to the caller's list reach the adapter. Group
     * positions index straight into it.
     */
    private List<ExpandableGroup> groups;

    public ExpandableGroupAdapter(Context context, List<ExpandableGroup> listItems) {

        this.context = context;
        this.groups = listItems;
    }

    /**
     * Method: getChildText
     * Description:
     * Returns the text of the child item at childPosition inside the group at groupPosition.
     */
    public String getChildText(int groupPosition, int childPosition) {
        // Both positions index straight into lists, so an out-of-range position throws
        // IndexOutOfBoundsException. The cast assumes every child element is a ChildItem.
        ExpandableGroup.ChildItem childItem = (ExpandableGroup.ChildItem) groups.get(groupPosition).getChildren().get(childPosition);
        return childItem.getText();
    }

    /**
     * Method: getChildView
     * Description:
     * This method generates the layout for the child item using the
     * provided layout resource and two text views that display the parts of the child text.
     * It also applies a custom font to the text views.
     */
    @Override
    public View getChildView(int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {

        final String details = getChildText(groupPosition, childPosition);

        // A recycled row is reused as it is, and only a null convertView inflates a new child
        // layout, so every label below is set again on each call.
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(ResourceIds.layout.expandable_child_item, null);
        }

        TextView detailTitle = convertView
                .findViewById(ResourceIds.id.detail_title);
        TextView detailContent = convertView
                .findViewById(ResourceIds.id.detail_content);

        RelativeLayout seg1 = convertView.findViewById(ResourceIds.id.child_segment);
        LinearLayout accessMode = convertView.findViewById(ResourceIds.id.child_access_layout);

        // The font asset path comes from a string resource, and the group rows read the same one.
        int gravityTrend = ResourceIds.string.font_path;

        // If the asset cannot be loaded, the exception is dropped and both labels keep the
        // typeface they already had, so the row still renders.
        try {
            Typeface gravityFont = Typeface.createFromAsset(
                    context.getAssets(),
                    context.getResources().getString(gravityTrend));
            detailTitle.setTypeface(gravityFont);
            detailContent.setTypeface(gravityFont);
        } catch (Exception e) {
        }

        // The two labels and two containers go, in this order, as a single array to setUpViews.
        View[] views = {detailTitle, detailContent, seg1, accessMode};

        setUpViews((char) (15617 - Color.alpha(0)), ImageFormat.getBitsPerPixel(0) + 152,
                View.resolveSize(0, 0) + 24, views);

        // Child text must hold at least one colon: the part after the first colon becomes the
        // title and the part before it the content. For example, "12.5:Width" shows title "Width"
        // over content "12.5", and "a:b:c" shows "b" over "a". Text with no colon has no index 1
        // and throws.
        String[] detailParts = details.split(":");
        detailTitle.setText(detailParts[1].trim());
        detailContent.setText(detailParts[0].trim());

        return convertView;
    }


    /**
     * Method: getChildrenCount
     * Description:
     * This method calculates the number of child items associated
     * with each group item in the expandable list view by accessing the children list of the group.
     * The group position is passed as an argument to identify the specific group item and retrieve
     * the size of its children list.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        // getGroupView uses this count to choose between the expand/collapse handling and the
        // childless handling, so an empty children list counts as childless.
        return groups.get(groupPosition).getChildren().size();
    }

    /**
     * Method: getGroupItem
     * Description:
     * Returns the group item at the given position of the list.
     *
     * @param groupPosition int, the position of a group item within the dataset.
     * @return the group at that position.
     */
    public ExpandableGroup getGroupItem(int groupPosition) {
        return groups.get(groupPosition);
    }

    /**
     * This method returns the total number of groups in an expandable list view.
     * It does this by accessing the size of the groups list,
     * which contains data for each expandable item grouping.
     *
     * @return The total count of groups in the list.
     */
    @Override
    public int getGroupCount() {
        return groups.size();
    }

    /**
     * This method is responsible for inflating a group view and populating it with data
     * from an ExpandableGroup object. It takes several parameters, including the position
     * of the group in the list, whether or not it's currently expanded, and a ViewGroup
     * parent that contains the group view.
     * The method uses this information to inflate the group layout and retrieve specific
     * UI elements such as TextViews and LinearLayouts. It then sets the text values for
     * these UI elements using data from the ExpandableGroup object.
     * Additionally, the method applies a custom font to the two text views, if available,
     * and sets the icon, background and content description of the group.
     *
     * @return the inflated group view with populated data.
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
                             ViewGroup parent) {
        ExpandableGroup groupItem = getGroupItem(groupPosition);

        // The same recycling rule as the child rows applies, so the icon, visibility, texts, size
        // and background are all reassigned below for the reused row.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(ResourceIds.layout.expandable_group_item, null);
        }

        TextView heading = convertView.findViewById(ResourceIds.id.group_heading);
        TextView subHeading = convertView.findViewById(ResourceIds.id.group_subheading);

        LinearLayout leadParent = convertView.findViewById(ResourceIds.id.group_parent);
        LinearLayout segment = convertView.findViewById(ResourceIds.id.group_segment);

        ImageView logo = convertView.findViewById(ResourceIds.id.group_logo);

        // The subtitle set here is replaced below according to the inches_instead flag.
        heading.setText(groupItem.getTitle());
        subHeading.setText(groupItem.getSubtitle());

        int gravityTrend1 = ResourceIds.string.font_path;

        try {
            Typeface gravityFont1 = Typeface.createFromAsset(
                    context.getAssets(),
                    context.getResources().getString(gravityTrend1));
            subHeading.setTypeface(gravityFont1);
            heading.setTypeface(gravityFont1);
        } catch (Exception e) {
        }

        View[] views1 = {heading, subHeading, logo, leadParent};

        // The labels, icon and parent layout go to setUpViews, and the segment alone goes to
        // setUpLayouts. Each class is resolved through ClassResolver from the three leading
        // arguments.
        setUpViews((char) (15617 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                151 - Gravity.getAbsoluteGravity(0, 0), 23 - TextUtils.lastIndexOf("", '0', 0), views1);

        View[] layering = {segment};

        setUpLayouts((char) (15617 - View.MeasureSpec.getSize(0)), 151 - (KeyEvent.getMaxKeyCode() >> 16),
                24 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), layering);

        // Child count drives both the icon branch and the background choice at the end.
        boolean haveChild = false;
        if (getChildrenCount(groupPosition) > 0) haveChild = true;

        float maxVolume = AudioTrack.getMaxVolume();
        // Both dimensions come back from the reflective write helper, chosen by the name string
        // passed last, and are unboxed from Integer.
        int windowWidth = getWindowSize((char) (MotionEvent.axisFromString("") + 15618),
                152 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                (android.os.Process.myPid() >> 22) + 24, context, "ScreenWidth");
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int windowHeight = getWindowSize((char) (ImageFormat.getBitsPerPixel(0) + 15618),
                TextUtils.indexOf("", "", 0) + 151,
                25 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), context, "ScreenHeight");

        // The cast requires the logo's layout params to be LinearLayout params. The same params
        // object is edited and set back so the new size takes effect.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) logo.getLayoutParams();

        // Each dimension is truncated before doubling, so sizes are always even. A width of 1080
        // gives (int) 32.4 = 32, then 64; a height of 1920 gives (int) 38.4 = 38, then 76.
        int logoW = (int)(windowWidth * 0.03)*2;
        int logoH = (int) (windowHeight * 0.02)*2;

        layoutParams.width = logoW;
        layoutParams.height = logoH;

        logo.setLayoutParams(layoutParams);

        // When the flag is false, the subtitle must parse as a number and is shown with its
        // fraction cut off: "12.7" shows "12". A non-numeric subtitle throws
        // NumberFormatException.
        Boolean inchesInsteadTemp = context.getResources().getBoolean(ResourceIds.bool.inches_instead);
        if (inchesInsteadTemp){

            subHeading.setText(groupItem.getSubtitle());

        }else{

            double tempInchesValue = Double.parseDouble(groupItem.getSubtitle());
            subHeading.setText(Integer.toString((int) tempInchesValue));
        }

        // Groups whose status matches the group_status string, ignoring case, take this branch,
        // and any other status, null included, takes the else branch. The branches differ for
        // childless groups and in where the expanded and collapsed icon is made visible.
        if (context.getResources().getString(ResourceIds.string.group_status)
                .equalsIgnoreCase(groupItem.getStatus())) {
            if (haveChild) {
                if (isExpanded) {
                    logo.setImageDrawable(context.getResources().getDrawable(ResourceIds.drawable.ic_expanded));
                    logo.setVisibility(View.VISIBLE);

                    // The description reads the first child's two colon parts in stored order, the
                    // reverse of the child row. The expanded_description text is joined to them
                    // with no space, so "12.5:Width" makes the text end in the resource string
                    // followed directly by "12.5 Width".
                    String[] contentDescriptionDetails = getChildText(groupPosition,0).split(":");
                    String s = (groupItem.getTitle() + ' ' + groupItem.getSubtitle() + ' ' + context.getResources().getString(ResourceIds.string.expanded_description)
                            + contentDescriptionDetails[0].trim() + ' ' + contentDescriptionDetails[1].trim());
                    long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                    setSegmentDescription((char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 15616),
                            android.os.Process.getGidForName("") + 152, TextUtils.getCapsMode("", 0, 0) + 24,
                            segment, s, "button", false);
                    // An announcement is sent only while accessibility is enabled, with the same
                    // text plus " button". Any later call for this row with isExpanded true sends
                    // it again.
                    AccessibilityManager am = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
                    if (am!=null && am.isEnabled()){
                        AccessibilityEvent e = AccessibilityEvent.obtain();
                        e.setEventType(AccessibilityEvent.TYPE_ANNOUNCEMENT);
                        e.setClassName(getClass().getName());
                        e.setPackageName(context.getPackageName());
                        e.getText().add(groupItem.getTitle() + ' ' + groupItem.getSubtitle() + ' ' + context.getResources().getString(ResourceIds.string.expanded_description)
                                + contentDescriptionDetails[0].trim() + ' ' + contentDescriptionDetails[1].trim() + ' ' + "button");
                        am.sendAccessibilityEvent(e);
                    }
                }
                else {
                    // A collapsed group gets the collapsed icon and a description ending in the
                    // collapsed_description text.
                    logo.setImageDrawable(context.getResources().getDrawable(ResourceIds.drawable.ic_collapsed));
                    logo.setVisibility(View.VISIBLE);

                    setSegmentDescription((char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 15617),
                            151 - TextUtils.indexOf("", "", 0, 0), TextUtils.lastIndexOf("", '0', 0, 0) + 25,
                            segment, groupItem.getTitle() + ' ' + groupItem.getSubtitle() + ' ' + context.getResources().getString(ResourceIds.string.collapsed_description), "button", false);
                }
            }
            else {

                // Childless groups with this status show the selected icon only when
                // show_childless_icon is set. Otherwise the icon is GONE, giving up its space, and
                // the description has an empty role.
                if(context.getResources().getBoolean(ResourceIds.bool.show_childless_icon)){
                    logo.setVisibility(View.VISIBLE);

                    logo.setImageDrawable(context.getResources().getDrawable(ResourceIds.drawable.ic_selected));
                    setSegmentDescription((char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 15617),
                            (ViewConfiguration.getKeyRepeatDelay() >> 16) + 151, TextUtils.indexOf("", '0', 0, 0) + 25,
                            segment, groupItem.getTitle() + ' ' + groupItem.getSubtitle() + ' ' + context.getResources().getString(ResourceIds.string.selected_description), "button", false);
                }else{
                    setSegmentDescription((char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 15617),
                            150 - (byte) KeyEvent.getModifierMetaStateMask(), 23 - TextUtils.indexOf("", '0', 0),
                            segment, groupItem.getTitle() + ' ' + groupItem.getSubtitle(), "", false);
                    logo.setVisibility(View.GONE);
                }


            }
        }

        else {
            // Groups with any other status get the same expanded and collapsed icons and
            // descriptions, but visibility is set once after both cases.
            if (haveChild) {
                if (isExpanded) {
                    logo.setImageDrawable(context.getResources().getDrawable(ResourceIds.drawable.ic_expanded));

                    String[] contentDescriptionDetails = getChildText(groupPosition,0).split(":");
                    String s = (groupItem.getTitle() + ' ' + groupItem.getSubtitle() + ' ' + context.getResources().getString(ResourceIds.string.expanded_description)
                            + contentDescriptionDetails[0].trim() + ' ' + contentDescriptionDetails[1].trim());
                    setSegmentDescription((char) (Color.rgb(0, 0, 0) + 16792833),
                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 151, 24 - (ViewConfiguration.getTouchSlop() >> 8),
                            segment, s, "button", false);
                    AccessibilityManager am = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);

                    if (am!=null && am.isEnabled()){
                        AccessibilityEvent e = AccessibilityEvent.obtain();
                        e.setEventType(AccessibilityEvent.TYPE_ANNOUNCEMENT);
                        e.setClassName(getClass().getName());
                        e.setPackageName(context.getPackageName());
                        e.getText().add(groupItem.getTitle() + ' ' + groupItem.getSubtitle() + ' ' + context.getResources().getString(ResourceIds.string.expanded_description)
                                + contentDescriptionDetails[0].trim() + ' ' + contentDescriptionDetails[1].trim() + ' ' + "button");
                        am.sendAccessibilityEvent(e);
                    }
                }

                else{
                    logo.setImageDrawable(context.getResources().getDrawable(ResourceIds.drawable.ic_collapsed));

                    setSegmentDescription((char) (15617 - (ViewConfiguration.getTapTimeout() >> 16)),
                            150 - (byte) KeyEvent.getModifierMetaStateMask(), 24 - ExpandableListView.getPackedPositionGroup(0L),
                            segment, groupItem.getTitle() + ' ' + groupItem.getSubtitle() + ' ' + context.getResources().getString(ResourceIds.string.collapsed_description), "button", false);
                }


                logo.setVisibility(View.VISIBLE);
            }

            else{
                // Here a childless group shows the selected icon only when switch_or_button is set
                // and the group itself is selected.
                Boolean switchOrButtonTemp = context.getResources().getBoolean(ResourceIds.bool.switch_or_button);

                if(switchOrButtonTemp && groupItem.isSelected()){
                    logo.setVisibility(View.VISIBLE);
                    logo.setImageDrawable(context.getResources().getDrawable(ResourceIds.drawable.ic_selected));
                    String s = groupItem.getTitle() + ' ' + groupItem.getSubtitle() + ' ' + context.getResources().getString(ResourceIds.string.selected_description);
                    char key = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 15617);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    setSegmentDescription(key,
                            152 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 23,
                            segment, s, "button", false);
                }else{
                    // INVISIBLE, unlike the GONE used above, keeps the icon's space in the row.
                    logo.setVisibility(View.INVISIBLE);
                    setSegmentDescription((char) (15617 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                            (ViewConfiguration.getPressedStateDuration() >> 16) + 151, 24 - (ViewConfiguration.getScrollBarSize() >> 8),
                            segment, groupItem.getTitle() + ' ' + groupItem.getSubtitle(), "", false);
                }

            }
        }

        // Only an expanded group with children gets the expanded background. Collapsed and
        // childless groups share the plain one, which also resets a recycled row.
        if (haveChild) {

            if (isExpanded) {
                leadParent.setBackgroundResource(ResourceIds.drawable.group_background_expanded);
            } else {
                leadParent.setBackgroundResource(ResourceIds.drawable.group_background);
            }


        } else {
            leadParent.setBackgroundResource(ResourceIds.drawable.group_background);
        }
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are plain positions, so they shift when groups are inserted or removed; returning
        // false tells the list not to rely on them across data changes.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // A child id is unique only within its own group.
        return childPosition;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns the child's raw colon-separated String, not the ChildItem itself.
        return this.getChildText(groupPosition, childPosition);
    }


    @Override
    public Object getGroup(int groupPosition) {
        return this.getGroupItem(groupPosition);
    }

    /**
     * Passes the views as one View[] argument to the static method of that name on the resolved
     * class.
     */
    private static void setUpViews(char key, int offset, int length, View[] views) {
        invokeHelper(key, offset, length, "MediaBrowserCompat$CustomActionResultReceiver",
                new Class<?>[]{View[].class}, new Object[]{views});
    }

    /**
     * Uses the same call shape as setUpViews, with a different method name.
     */
    private static void setUpLayouts(char key, int offset, int length, View[] views) {
        invokeHelper(key, offset, length, "RemoteActionCompatParcelizer",
                new Class<?>[]{View[].class}, new Object[]{views});
    }

    /**
     * A null or non-Integer result fails at the cast or the unboxing to int.
     */
    private static int getWindowSize(char key, int offset, int length, Context context, String dimension) {
        return (Integer) invokeHelper(key, offset, length, "write",
                new Class<?>[]{Context.class, String.class}, new Object[]{context, dimension});
    }

    /**
     * Every caller passes false for the flag and either "button" or an empty string as the role.
     */
    private static void setSegmentDescription(char key, int offset, int length, View view,
                                              String description, String role, boolean flag) {
        invokeHelper(key, offset, length, "write",
                new Class<?>[]{View.class, String.class, String.class, boolean.class},
                new Object[]{view, description, role, flag});
    }

    /**
     * Resolves the helper class for the given key and calls one of its static methods,
     * rethrowing the cause of a failed call when there is one.
     */
    private static Object invokeHelper(char key, int offset, int length, String methodName,
                                       Class<?>[] parameterTypes, Object[] args) {
        // Resolves a Class from the three leading values, finds a public method with exactly these
        // parameter types, and calls it with a null receiver, so that method must be static.
        try {
            return ((Class<?>) ClassResolver.resolve(key, offset, length))
                    .getMethod(methodName, parameterTypes).invoke(null, args);
        } catch (Throwable e) {
            // Exceptions thrown inside the invoked method arrive wrapped in
            // InvocationTargetException, so its cause is rethrown to give callers the original. A
            // failure that has no cause, such as a missing method, is rethrown itself.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(e);
        }
    }

    /**
     * The unchecked cast to T lets any Throwable, checked ones included, leave without a matching
     * throws clause. The RuntimeException return type is never produced and only lets callers
     * write throw rethrow(...) so the compiler sees the path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
