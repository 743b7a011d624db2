/*
 * Shows a two-entry mood menu in a RecyclerView and sends the user to a feedback screen when an
 * entry is tapped. onCreateView inflates the layout, and onViewCreated reads the stored screen
 * size, builds the item list and adapter, then calls setUpMenu. setUpMenu attaches the adapter, a
 * divider decoration and a click listener, and scales margins from the screen size. It also fills
 * the titles from a string array and hands the title view to a helper class that is looked up by
 * reflection. Tapping position 0 or 1 asks the host FeedbackActivity to show a feedback fragment
 * and logs an event. The adapter computes its item sizes once, in its constructor, from
 * screenWidth and screenHeight, so those two fields must be set before the adapter is built.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import common.ClassResolver;
import app.BaseFragment;

public class MoodMenuFragment extends BaseFragment {


    public static final String TAG = MoodMenuFragment.class.getSimpleName();
    /**
     * Icons by menu position. fillViewHolder indexes this array by adapter position, so any
     * position past its two entries throws, and that exception is caught and printed.
     */
    private static final Integer[] MENU_ICONS = new Integer[]{R.drawable.ic_happy, R.drawable.ic_sad};
    /**
     * Stored screen dimensions that scale every margin and size in this class. They are zero until
     * onViewCreated reads them.
     */
    int screenWidth;
    int screenHeight;
    private TextView titleText;
    private PreferenceStore preferences;
    private RecyclerView menuList;
    /**
     * Menu titles. The list's size is the adapter's item count, so the menu is empty until
     * setUpMenu adds the string array.
     */
    private List<String> menuItems;
    private MoodMenuFragment.MenuAdapter adapter;
    // Ignores further item clicks while one is being handled.
    boolean clickInProgress = false;

    /**
     * No arguments are set; all state is built in onViewCreated().
     */
    public static MoodMenuFragment newInstance() {
        MoodMenuFragment fragment = new MoodMenuFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with attachToRoot false, because the fragment framework adds the returned view
        // to the container itself.
        View v = inflater.inflate(R.layout.fragment_mood_menu, container, false);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        preferences = new PreferenceStore(getActivity());
        screenWidth = preferences.getInt("ScreenWidth");
        screenHeight = preferences.getInt("ScreenHeight");
        menuItems = new ArrayList<String>();
        // Must come after the two getInt calls above, because the MenuAdapter constructor reads
        // screenWidth and screenHeight to size its items.
        adapter = new MoodMenuFragment.MenuAdapter();
        titleText = (TextView) view.findViewById(R.id.title_text);
        menuList = (RecyclerView) view.findViewById(R.id.menu_list);

        setUpMenu();
    }

    private void setUpMenu() {
        // Anything thrown below, including checked exceptions from the reflective calls, leaves
        // through rethrow unchanged and unwrapped.
        try {
            menuList.setAdapter(adapter);
            menuList.addItemDecoration(new DividerDecoration(getActivity(), R.drawable.divider) {

                // Draws a divider below every item except the last one.
                @Override
                public void onDraw(Canvas c, RecyclerView parent,
                                                                          RecyclerView.State state) {
                    // A divider spans the list's width inside its left and right padding.
                    int left = parent.getPaddingLeft();
                    int right = parent.getWidth() - parent.getPaddingRight();

                    final int childCount = parent.getChildCount();
                    // Stops before the last child that is currently attached. With 3 children,
                    // dividers go under children 0 and 1. With 0 or 1 child, none is drawn.
                    for (int i = 0; i <= childCount - 2; i++) {
                        final View child = parent.getChildAt(i);
                        final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                        // Each divider starts below the child's bottom margin and is as tall as
                        // the drawable's intrinsic height.
                        final int top = child.getBottom() + params.bottomMargin;

                        final int bottom = top + divider.getIntrinsicHeight();

                        divider.setBounds(left, top, right, bottom);
                        divider.draw(c);
                    }


                }
            });
            menuList.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), menuList, new RecyclerItemClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // While the flag is set, a tap is dropped without reaching onClick.
                    if (clickInProgress)
                        return;
                    onClick(position, view);
                }

                public void onClick(int position, View v) {

                    // Only positions 0 and 1 act; any other position falls through and does
                    // nothing.
                    switch (position) {
                        case 0:
                            // The flag is set and cleared within this same call, so it only covers
                            // taps that arrive while showFragment and logEvent are running. The
                            // cast requires the host activity to be a FeedbackActivity.
                            clickInProgress = true;
                            ((FeedbackActivity) MoodMenuFragment.this.getActivity())
                                    .showFragment(app.FeedbackFragment.newInstance(),
                                    app.FeedbackFragment.TAG, true);
                            logEvent(MoodMenuFragment.this.getResources().getString(ResourceIds.string.event_happy), "Happy");
                            clickInProgress = false;
                            break;
                        case 1:
                            // This case shows FeedbackFragment from this package, which is a
                            // different class from the app.FeedbackFragment used for position 0.
                            clickInProgress = true;
                            ((FeedbackActivity) MoodMenuFragment.this.getActivity())
                                    .showFragment(FeedbackFragment.newInstance(),
                                    FeedbackFragment.TAG, true);
                            logEvent(MoodMenuFragment.this.getResources().getString(ResourceIds.string.event_sad), "Sad");
                            clickInProgress = false;
                            break;
                    }

                }

                // Reports the click through a helper class that is resolved by reflection.
                public void logEvent(String actionName, String label) {
                    try {
                        FragmentActivity activity = MoodMenuFragment.this.getActivity();
                        // A null action name becomes "clicked", and a null label becomes "label".
                        String action = actionName == null ? "clicked" : actionName;
                        try {
                            String eventLabel = label == null ? "label" : label;
                            // The array follows the parameter order of write(Activity, int,
                            // String, String), with a fixed int of 3. invoke is called with a null
                            // receiver, so write must be static.
                            Object[] args = new Object[4];
                            args[3] = eventLabel;
                            args[2] = action;
                            args[1] = 3;
                            args[0] = activity;
                            ((Class) ClassResolver.resolve((char) (View.getDefaultSize(0, 0) + 15617),
                                    151 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 24))
                                    .getMethod("write", Activity.class, int.class, String.class, String.class)
                                    .invoke(null, args);
                            return;
                        } catch (Throwable e) {
                            // When write itself throws, invoke wraps the error in an exception
                            // whose cause is that error, and the cause is rethrown. Lookup
                            // failures have no cause and are rethrown as they are.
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

                // The cast to T is unchecked and erased, so the original throwable propagates
                // without being wrapped. The declared RuntimeException is never returned; it only
                // lets callers write "throw rethrow(...)".
                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            }));

            // Both margins are 3.7% of the screen, truncated. For example, a width of 1080 gives
            // 39 and a height of 1920 gives 71.
            int margin = (int) (screenWidth * 0.037);
            int marginVertical = (int) (screenHeight * 0.037);

            // The cast assumes the list sits in a LinearLayout; otherwise a ClassCastException
            // escapes through rethrow.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) menuList.getLayoutParams();
            params.setMargins(margin, 0, margin, 0);
            menuList.setLayoutParams(params);

            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) titleText.getLayoutParams();
            params1.setMargins(margin, marginVertical, margin, marginVertical);
            titleText.setLayoutParams(params1);

            // Titles come from the mood_menu_items array, in order, so entry 0 pairs with the
            // first icon and the first click case.
            menuItems.addAll(Arrays.asList(getResources().getStringArray(R.array.mood_menu_items)));

            // Passes the title view to a helper class that is resolved by reflection.
            FragmentActivity activity = getActivity();
            // The three resolve arguments are built from platform calls combined with constants.
            // The static field read below is passed as the String parameter of the next call, so
            // it must hold a String or null.
            char classKey = (char) (38760 - KeyEvent.normalizeMetaState(0));
            float scrollFriction = ViewConfiguration.getScrollFriction();
            Object fieldValue = ((Class) ClassResolver.resolve(classKey,
                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 130,
                    View.MeasureSpec.makeMeasureSpec(0, 0) + 20))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            View[] views = {titleText};
            try {
                // The array follows the parameter order of RemoteActionCompatParcelizer(Context,
                // String, View[]); only the title view is passed.
                Object[] args = new Object[3];
                args[2] = views;
                args[1] = fieldValue;
                args[0] = activity;
                char helperKey = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 38761);
                float minVolume = AudioTrack.getMinVolume();
                ((Class) ClassResolver.resolve(helperKey,
                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 131,
                        (android.os.Process.myPid() >> 22) + 20))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, args);
                return;
            } catch (Throwable e) {
                // Same unwrapping as in logEvent: the helper's own error is rethrown in place of
                // the reflection wrapper.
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
     * Lets setUpMenu rethrow any throwable, checked or not, without declaring it, in the same way
     * as the listener's rethrow.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Raw adapter whose holders are always this class's ViewHolder. onBindViewHolder casts to that
     * type without checking.
     */
    class MenuAdapter extends RecyclerView.Adapter {


        /**
         * Pixel sizes fixed once by initSizes, when the adapter is constructed, and applied by
         * every ViewHolder.
         */
        private int backgroundHeight;
        private int backgroundWidth, textLeftMargin;
        private int iconHeight;
        private int iconWidth;
        private int verticalMargin;

        private MenuAdapter() {
            initSizes();
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return inflateViewHolder(viewGroup, i);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            fillViewHolder((ViewHolder) viewHolder, i);
        }

        public ViewHolder inflateViewHolder(ViewGroup viewGroup, int i) {
            // Inflates with no parent, so the item's root view starts without layout params; the
            // view type argument is ignored.
            ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(MoodMenuFragment.this.getActivity()).inflate(R.layout.item_mood_menu, null));
            return viewHolder;
        }

        /**
         * A failure to set the icon is printed and binding continues, but menuItems.get is not
         * guarded, so the title list must cover every position.
         */
        public void fillViewHolder(ViewHolder viewHolder, int i) {
            try {
                viewHolder.icon.setImageResource
                        (MENU_ICONS[i]);
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
            viewHolder.title.setText(menuItems.get(i));
        }

        @Override
        public int getItemCount() {
            return menuItems.size();
        }

        private void initSizes() {
            // Sizes are fractions of the screen, truncated. For example, with 1080×1920 the
            // background is 66 px square, the icon is 159 px square, the text margin is 53 and the
            // vertical margin is 28.
            this.backgroundWidth = this.backgroundHeight = (int) (screenWidth * 0.0617);
            this.iconWidth = this.iconHeight = (int) (screenWidth * 0.1481);
            this.verticalMargin = (int) (screenHeight * 0.0149);
            this.textLeftMargin = (int) (screenWidth * 0.0493);
        }

        /**
         * Finds the item's views and applies the adapter's precomputed sizes once per created
         * holder, not on each bind.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            private ImageView icon;
            private TextView title;
            private RelativeLayout container;
            private ImageView background;

            public ViewHolder(View view) {
                super(view);
                try {
                    this.icon = (ImageView) view.findViewById(R.id.item_icon);
                    this.title = (TextView) view.findViewById(R.id.item_title);
                    this.background = (ImageView) view.findViewById(R.id.item_background);
                    this.container = (RelativeLayout) view.findViewById(R.id.item_container);

                    // These two casts assume the background sits in a RelativeLayout and the icon
                    // in a LinearLayout. Unlike the container and title below, they are not
                    // null-checked.
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) this.background.getLayoutParams();
                    params.width = backgroundWidth;
                    params.height = backgroundHeight;
                    this.background.setLayoutParams(params);

                    LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) this.icon.getLayoutParams();
                    param.width = iconWidth;
                    param.height = iconHeight;
                    this.icon.setLayoutParams(param);

                    RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) this.container.getLayoutParams();
                    // The container's params may be null; in that case its margins are left
                    // unchanged.
                    if (params1 != null) {
                        params1.setMargins(0, verticalMargin, 0, verticalMargin);
                        this.container.setLayoutParams(params1);
                    }

                    LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) this.title.getLayoutParams();
                    if (params2 != null) {
                        params2.setMargins(textLeftMargin, 0, 0, 0);
                        this.title.setLayoutParams(params2);
                    }

                    // Passes the title view to a helper class that is resolved by reflection.
                    FragmentActivity activity = MoodMenuFragment.this.getActivity();
                    // Same reflective lookup as in setUpMenu: a static field value becomes the
                    // String argument of the helper call.
                    Object fieldValue = ((Class) ClassResolver.resolve((char) (38760
                            - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                            131 - TextUtils.indexOf("", "", 0, 0), 20 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                            .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                    // Each new holder passes its own title view, so the helper runs once for every
                    // holder the list creates.
                    View[] views = {title};
                    try {
                        Object[] args = new Object[3];
                        args[2] = views;
                        args[1] = fieldValue;
                        args[0] = activity;
                        ((Class) ClassResolver.resolve((char) (Color.blue(0)
                                + 38760), TextUtils.indexOf("", '0', 0) + 132,
                                19 - (byte) KeyEvent.getModifierMetaStateMask()))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                                .invoke(null, args);
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } catch (Throwable thrown) {
                    // Any failure above, including the unwrapped helper error, escapes from the
                    // constructor unchanged.
                    throw rethrow(thrown);
                }
            }

            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }
}
