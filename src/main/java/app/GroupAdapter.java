/*
 * Binds a list of group entries into rows of a RecyclerView whose pieces are sized from a base
 * width and height. The constructor stores those dimensions and runs computeSizes, whose results
 * each GroupViewHolder reads when it is built, so sizes must be computed before any holder exists.
 * Binding sets the avatar, title and subtitle, handing image loading and text setting to static
 * methods looked up at runtime through ClassResolver. Failures from those reflective calls are
 * unwrapped and rethrown unchecked through sneakyThrow.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.text.TextUtils;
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

import java.util.List;
import common.ClassResolver;
import o.ImageHelper;
import androidx.core.content.ContextCompat;

/**
 * Row sizes come from the baseWidth and baseHeight passed in, not from the measured size of the
 * RecyclerView.
 */
public class GroupAdapter extends RecyclerView.Adapter<GroupAdapter.GroupViewHolder> {

    /**
     * Kept by reference, so getItemCount and onBindViewHolder always see the caller's current list
     * contents.
     */
    private List<GroupItem> items;
    private LayoutInflater inflater = null;
    ImageHelper imageHelper;
    private boolean enabled;

    /**
     * Pixel dimensions that every derived size is scaled from; both stay zero until the
     * constructor sets them.
     */
    int baseWidth = 0;
    int baseHeight = 0;
    String text = "";
    /**
     * Derived by computeSizes and read by each GroupViewHolder constructor; a change here only
     * affects holders created afterwards.
     */
    int iconWidth = 0;
    int iconHeight = 0;
    int sideMargin = 0;
    int endMargin = 0;
    int verticalMargin = 0;
    int topMargin = 0;
    private Activity activity;
    int badgeWidth = 0;
    int badgeHeight = 0;

    public GroupAdapter(Activity activity, List<GroupItem> items, boolean enabled, int baseWidth,int baseHeight,String text) {
        this.activity = activity;
        this.items = items;
        this.baseHeight = baseHeight;
        this.baseWidth = baseWidth;
        this.text = text;

        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        imageHelper = new ImageHelper(activity.getApplicationContext());
        this.enabled = enabled;
        // Must run last, after baseWidth and baseHeight are assigned, or every derived size would
        // be computed from zero.
        computeSizes();
    }

    @Override
    public GroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.group_master_item, parent, false);
        return new GroupViewHolder(item);
    }

    @Override
    public void onBindViewHolder(GroupViewHolder holder, int position) {
        try {
            // A null entry skips the image and text setup, but its row still gets a position tag
            // and a click listener.
            GroupItem item = items.get(position);
            if (item != null) {
                String name = item.getGroupName();
                String imgUrl = item.getImage();

                holder.titleText.setText(name);


                // TextUtils.isEmpty is true for both null and "", so either case shows the default
                // avatar drawable.
                if (TextUtils.isEmpty(imgUrl)) {
                    holder.iconImage.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_default_avatar));
                } else {
                    // The image is loaded by a reflectively resolved helper
                    try {
                        // The static method is found by name and parameter types (Context, String,
                        // ImageView) on the class that ClassResolver.resolve returns for the three
                        // computed arguments, and is invoked with a null receiver.
                        Object[] args = {activity, imgUrl, holder.iconImage};
                        ((Class<?>) ClassResolver.resolve((char) ((android.os.Process.myPid() >> 22) + 38760),
                                (android.os.Process.myPid() >> 22) + 131,
                                20 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                .getMethod("IconCompatParcelizer", Context.class, String.class, ImageView.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps an exception thrown by the target in an
                        // InvocationTargetException, so the cause is rethrown to surface the
                        // target's own error; lookup failures such as NoSuchMethodException have
                        // no cause and are rethrown as they are.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }

                // A null type throws NullPointerException here, which the outer catch passes on
                // through sneakyThrow.
                if(item.getType().equals("category")) {
                    // The title is built by concatenation, for example start_category + "Friends"
                    // + end_category, and handed to the same (View, String) helper with the title
                    // TextView.
                    String label = activity.getResources().getString(R.string.start_category) + name + activity.getResources().getString(R.string.end_category);
                    try {
                        Object[] args = {holder.titleText, label};
                        ((Class<?>) ClassResolver.resolve((char) (TextUtils.getOffsetAfter("", 0) + 15617),
                                ImageFormat.getBitsPerPixel(0) + 152,
                                View.combineMeasuredStates(0, 0) + 24))
                                .getMethod("read", View.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                else {
                    // Entries of any other type get the reply-to prefix and suffix around the name
                    // instead.
                    String label = activity.getResources().getString(R.string.start_reply_to) + name + activity.getResources().getString(R.string.end_reply_to);
                    try {
                        Object[] args = {holder.titleText, label};
                        char key = (char) (View.combineMeasuredStates(0, 0) + 15617);
                        int offset = TextUtils.indexOf("", '0') + 152;
                        long threadTime = android.os.SystemClock.currentThreadTimeMillis();
                        ((Class<?>) ClassResolver.resolve(key, offset,
                                25 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)))
                                .getMethod("read", View.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }

                // The subtitle is the group name followed by the items string, set through the
                // same reflective helper on subtitleText.
                String subtitle = name + activity.getResources().getString(R.string.items);
                try {
                    Object[] args = {holder.subtitleText, subtitle};
                    ((Class<?>) ClassResolver.resolve((char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 15617),
                            150 - TextUtils.lastIndexOf("", '0', 0),
                            (ViewConfiguration.getEdgeSlop() >> 16) + 24))
                            .getMethod("read", View.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

            }

            // Add click listener
            holder.rootLayout.setTag(Integer.valueOf(position));
            holder.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.getTag();
                }
            });
        } catch (Throwable t) {
            // Any Throwable, checked ones included, leaves onBindViewHolder without being wrapped.
            throw sneakyThrow(t);
        }
    }

    /**
     * Each size is the base dimension times a fixed fraction, truncated by the int cast. With
     * baseWidth 1080 and baseHeight 1920: iconWidth = (int)320.004 = 320, iconHeight =
     * (int)263.808 = 263, sideMargin = (int)39.96 = 39, endMargin = 21, verticalMargin = 43,
     * topMargin = 14, and the square badge = (int)66.636 = 66.
     */
    private void computeSizes(){
        iconWidth = (int) (baseWidth  * 0.2963);
        iconHeight = (int) (baseHeight  * 0.1374);
        sideMargin = (int) (baseWidth  * 0.037);
        endMargin = (int) (baseWidth  * 0.020);
        verticalMargin = (int) (baseHeight * 0.0224);
        topMargin = (int) (baseHeight * 0.0075);
        // Both badge sides come from baseWidth, so the badge stays square whatever baseHeight is.
        badgeHeight = badgeWidth = (int) (0.0617 * baseWidth);
    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException if the adapter was built with a null list.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView only reuses a holder for the same
        // position and creates a fresh holder, with its layout setup, for each new position.
        return position;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so the compiler accepts rethrowing
        // any Throwable undeclared; the RuntimeException return type lets callers write throw
        // sneakyThrow(t) so the branch is seen as ending.
        throw (T) thrown;
    }

    /**
     * Inner, not static, because its constructor reads the enclosing adapter's computed sizes and
     * activity.
     */
    public class GroupViewHolder extends RecyclerView.ViewHolder {
        LinearLayout rootLayout;
        LinearLayout imageContainer;
        LinearLayout itemLayout;
        TextView titleText;
        TextView topText;
        TextView bottomText;
        TextView subtitleText;
        ImageView iconImage;
        ImageView imageView;


        public GroupViewHolder(View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.root_layout);
            imageContainer = itemView.findViewById(R.id.image_container);
            titleText = itemView.findViewById(R.id.title_text);
            bottomText = itemView.findViewById(R.id.bottom_text);
            topText = itemView.findViewById(R.id.top_text);
            iconImage = itemView.findViewById(R.id.icon_image);
            itemLayout = itemView.findViewById(R.id.item_layout);
            imageView = itemView.findViewById(R.id.badge_icon);
            subtitleText = itemView.findViewById(R.id.subtitle_text);

            // Each cast assumes the view's parent in group_master_item is a LinearLayout; a
            // different parent makes the cast throw ClassCastException.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageContainer.getLayoutParams();
            // Sizes are applied once when the holder is created, not on each bind, so rows keep
            // the sizes computed when their holder was built.
            params.setMargins(0,verticalMargin,0,verticalMargin);
            imageContainer.setLayoutParams(params);

            LinearLayout.LayoutParams iparams = (LinearLayout.LayoutParams) iconImage.getLayoutParams();
            iparams.width = iconWidth;
            iparams.height = iconHeight;

            iconImage.setLayoutParams(iparams);

            LinearLayout.LayoutParams lparams = (LinearLayout.LayoutParams) itemLayout.getLayoutParams();
            lparams.setMargins(sideMargin,0,sideMargin,0);
            itemLayout.setLayoutParams(lparams);

            LinearLayout.LayoutParams btParams = (LinearLayout.LayoutParams) topText.getLayoutParams();
            btParams.setMargins(0,topMargin,endMargin,0);
            topText.setLayoutParams(btParams);

            btParams = (LinearLayout.LayoutParams) bottomText.getLayoutParams();
            btParams.setMargins(0,topMargin,0,0);
            bottomText.setLayoutParams(btParams);

            // The badge view sits in a RelativeLayout, so its params are cast to that type
            // instead.
            RelativeLayout.LayoutParams rlParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
            rlParams.height = badgeHeight;
            rlParams.width = badgeWidth;
            imageView.setLayoutParams(rlParams);

            // Text styles are applied by a reflectively resolved helper
            try {
                float length = PointF.length(0.0F, 0.0F);
                // A static field is read from a class resolved at runtime and passed on as a style
                // argument to a static method with parameters (Context, String, View[]).
                Object titleStyle = ((Class<?>) ClassResolver.resolve((char) (38760
                        - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
                        131 - ExpandableListView.getPackedPositionGroup(0L), 20 - KeyEvent.getDeadChar(0, 0)))
                        .getField("IconCompatParcelizer").get(null);
                View[] titleViews = {titleText, subtitleText};
                try {
                    Object[] args = {activity, titleStyle, titleViews};
                    char key = (char) (TextUtils.getCapsMode("", 0, 0) + 38760);
                    int offset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 131;
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    ((Class<?>) ClassResolver.resolve(key, offset,
                            (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 19))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                char fieldKey = (char) (View.combineMeasuredStates(0, 0) + 38760);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                Object detailStyle = ((Class<?>) ClassResolver.resolve(fieldKey,
                        132 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                        TextUtils.getOffsetAfter("", 0) + 20))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                View[] detailViews = {topText, bottomText};
                try {
                    Object[] args = {activity, detailStyle, detailViews};
                    char key = (char) (38759 - TextUtils.indexOf("", '0', 0));
                    int offset = TextUtils.indexOf("", "") + 131;
                    long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                    ((Class<?>) ClassResolver.resolve(key, offset,
                            21 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable t) {
                // Errors in the style setup escape the constructor unchecked, so
                // onCreateViewHolder fails along with it.
                throw sneakyThrow(t);
            }

        }

    }

}
