/*
 * Binds a list of day entries into RecyclerView rows that show a formatted date and either a
 * closed label, an open-all-day label, or an open and close time range. The constructor turns
 * screen dimensions into pixel margins and paddings. onBindViewHolder reformats the date, lets
 * bindDay choose the state and fill the text, then applies the spacing. It also passes row views
 * to static methods and fields on classes that ClassResolver returns at runtime. Open and close
 * values are minutes after midnight, and any failure is rethrown unchecked through sneakyThrow.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import common.ClassResolver;

public class DayScheduleAdapter extends RecyclerView.Adapter<DayScheduleAdapter.DayViewHolder> {
    /**
     * Holds each inflated row's child views, looked up once when the row is created so later binds
     * of the recycled row can reuse them.
     */
    public class DayViewHolder extends RecyclerView.ViewHolder {

        public DayViewHolder(View v) {
            super(v);

            labelLayout = v.findViewById(R.id.label_layout);
            rowLayout = v.findViewById(R.id.row_layout);
            rangeView = v.findViewById(R.id.range_view);
            dayLabel = v.findViewById(R.id.day_label);
            statusText = v.findViewById(R.id.status_text);
            openText = v.findViewById(R.id.open_text);
            closeText = v.findViewById(R.id.close_text);
            divider = v.findViewById(R.id.divider);
        }

        private LinearLayout labelLayout;
        private RangeView rangeView;
        private TextView dayLabel;
        private TextView statusText;
        private TextView openText;
        private TextView closeText;
        private View divider;
        private LinearLayout rowLayout;
    }

    /**
     * The constructor replaces this empty list with the caller's list, so getItemCount guards
     * against a null list.
     */
    private List<DayEntry> days = new ArrayList<>();
    private Context context;
    /**
     * Pixel sizes derived once from the screen size and shared by every bind: topMargin sets
     * vertical spacing and row height, sideMargin the right margin, and innerPadding the time-text
     * padding.
     */
    private int sideMargin;
    private int topMargin;
    private int innerPadding;

    public DayScheduleAdapter(List<DayEntry> days, Context ctx, int screenWidth, int screenHeight) {
        this.days = days;
        this.context = ctx;
        // The fractions are truncated by the int cast; for example, a height of 1920 gives 28
        // (from 28.608).
        topMargin = (int) ((double) screenHeight * 0.0149);
        // For example, a width of 1080 gives 39 (from 39.96).
        sideMargin = (int) ((double) screenWidth * 0.037);
        // For example, a width of 1080 gives 26 (from 26.676).
        innerPadding = (int) ((double) screenWidth * 0.0247);
    }

    @Override
    public DayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout's params are built for it.
        View itemView = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_day_schedule, parent, false);
        return new DayViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(DayViewHolder holder, int position) {
        try {
            // The position comes from RecyclerView and stays below getItemCount, so this get stays
            // in range.
            final DayEntry day = days.get(position);
            // Reformats the "yyyy-MM-dd" string to a short month name and uppercases it for the
            // visible label; the full-month form built next goes only into the description
            // strings. Both use the default locale.
            final String formattedName = formatDate(day.getDay(), "yyyy-MM-dd", "dd MMM yyyy").toUpperCase();
            final String formattedFullName = formatDate(day.getDay(), "yyyy-MM-dd", "dd MMMM yyyy");

            bindDay(holder, day, formattedName, formattedFullName);

            // The cast requires the RecyclerView to use a GridLayoutManager; any other layout
            // manager's params would throw ClassCastException here.
            GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            // With topMargin 28 and sideMargin 39 this gives left 0, top 28, right 19 and bottom
            // 14.
            params.setMargins(0, topMargin, sideMargin / 2, topMargin / 2);
            holder.itemView.setLayoutParams(params);
            holder.dayLabel.setPadding(0, topMargin / 2, 0, topMargin / 2);
            holder.itemView.setPadding(0, topMargin / 2, 0, topMargin / 2);

            // The following calls go to classes that are resolved at runtime.
            try {
                // The slots follow the order of the getMethod parameter types (TextView, int); the
                // int is boxed, and invoke unboxes it.
                Object[] args = new Object[2];
                args[1] = 15;
                args[0] = holder.statusText;
                ((Class<?>) ClassResolver.resolve((char) (TextUtils.indexOf("",
                        "", 0, 0) + 15617), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 151,
                        24 - ExpandableListView.getPackedPositionType(0L)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", TextView.class, int.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // invoke wraps an exception thrown inside the target method in an
                // InvocationTargetException, so its cause is rethrown to surface the original.
                // Reflection errors such as NoSuchMethodException have no cause and are rethrown
                // as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            try {
                Object[] args = new Object[2];
                args[1] = 11;
                args[0] = holder.dayLabel;
                // The class key is computed from platform calls on every bind; it is used only as
                // the resolve argument.
                float scrollFriction = ViewConfiguration.getScrollFriction();
                ((Class<?>) ClassResolver.resolve((char) ((scrollFriction > 0.0F
                        ? 1 : scrollFriction == 0.0F ? 0 : -1) + 15616), Gravity.getAbsoluteGravity(0, 0) + 151,
                        (ViewConfiguration.getTapTimeout() >> 16) + 24))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", TextView.class, int.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            try {
                Object[] args = new Object[2];
                args[1] = 20;
                args[0] = holder.openText;
                ((Class<?>) ClassResolver.resolve((char) (Gravity.getAbsoluteGravity(0,
                        0) + 15617), 151 - (ViewConfiguration.getTouchSlop() >> 8), View.resolveSize(0, 0) + 24))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", TextView.class, int.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            try {
                Object[] args = new Object[2];
                args[1] = 20;
                args[0] = holder.closeText;
                ((Class<?>) ClassResolver.resolve((char) (15617
                        - (KeyEvent.getMaxKeyCode() >> 16)), 151 - Color.red(0),
                        (ViewConfiguration.getScrollBarSize() >> 8) + 24))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", TextView.class, int.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Reads a static field from a resolved class. The next method is looked up with a
            // String parameter, so this field's value must be a String or null, or invoke fails
            // with IllegalArgumentException.
            char labelClassKey = (char) (Color.blue(0) + 38760);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            Object labelValue = ((Class<?>) ClassResolver.resolve(labelClassKey,
                    132 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                    20 - (ViewConfiguration.getScrollDefaultDelay() >> 16))).getField("IconCompatParcelizer").get(null);
            // The views go in as one View[] argument, which matches the View[].class parameter.
            View[] labelViews = { holder.dayLabel };
            try {
                Object[] args = new Object[3];
                args[2] = labelViews;
                args[1] = labelValue;
                args[0] = context;
                char classKey = (char) (38760 - View.MeasureSpec.makeMeasureSpec(0, 0));
                int classOffset = (android.os.Process.myPid() >> 22) + 131;
                float minVolume = AudioTrack.getMinVolume();
                ((Class<?>) ClassResolver.resolve(classKey, classOffset,
                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 20))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Same pattern as for the day label, but it reads a different static field and applies
            // it to both time texts.
            char timesClassKey = (char) (38760 - TextUtils.getOffsetAfter("", 0));
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            Object timesValue = ((Class<?>) ClassResolver.resolve(timesClassKey,
                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 131,
                    20 - View.getDefaultSize(0, 0))).getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            View[] timeViews = { holder.openText, holder.closeText };
            try {
                Object[] args = new Object[3];
                args[2] = timeViews;
                args[1] = timesValue;
                args[0] = context;
                ((Class<?>) ClassResolver.resolve((char) (38760
                        - View.MeasureSpec.makeMeasureSpec(0, 0)), 131 - TextUtils.indexOf("", "", 0, 0),
                        20 - (ViewConfiguration.getTouchSlop() >> 8)))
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

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound.
        return days == null ? 0 : days.size();
    }

    /**
     * Sets the label, then picks one of three states. Equal open and close minutes mean closed. A
     * span of exactly 23 h 59 min means open all day. Anything else shows the time range. Each
     * state sets both rangeView and statusText visibility because rows are recycled and may still
     * show an earlier state.
     */
    private void bindDay(DayViewHolder holder, DayEntry day, String formattedName, String formattedFullName) {
        try {
            holder.dayLabel.setText(formattedName);

            // Both times are formatted before the branch because isFullDay and the range display
            // work on the formatted strings, not the minute counts.
            final String open = formatTime(day.getOpen());
            final String close = formatTime(day.getClose());

            // The raw minute values are compared. A zero-length span such as 0 and 0, or 540 and
            // 540, is shown as closed.
            if (day.getOpen() == day.getClose()) {
                // Closed
                holder.rangeView.setVisibility(View.GONE);
                holder.statusText.setVisibility(View.VISIBLE);
                holder.statusText.setText(context.getString(R.string.closed));
                // The description includes the full date and is passed with labelLayout to the
                // resolved "read" method.
                String description = context.getString(R.string.closed_description, formattedFullName);
                try {
                    Object[] args = new Object[2];
                    args[1] = description;
                    args[0] = holder.labelLayout;
                    char classKey = (char) (15617 - View.getDefaultSize(0, 0));
                    int classOffset = 151 - Color.blue(0);
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    ((Class<?>) ClassResolver.resolve(classKey, classOffset,
                            24 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)))
                            .getMethod("read", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                char valueClassKey = (char) (TextUtils.indexOf("", "") + 38760);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                long elapsedRealtime1 = SystemClock.elapsedRealtime();
                Object value = ((Class<?>) ClassResolver.resolve(valueClassKey,
                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 130,
                        (elapsedRealtime1 < 0L ? -1 : elapsedRealtime1 == 0L ? 0 : 1) + 19))
                        .getField("IconCompatParcelizer").get(null);
                // The closed state passes both the label and the status text, since the time texts
                // are hidden.
                View[] views = { holder.dayLabel, holder.statusText };
                try {
                    Object[] args = new Object[3];
                    args[2] = views;
                    args[1] = value;
                    args[0] = context;
                    char classKey = (char) (TextUtils.lastIndexOf("", '0') + 38761);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    ((Class<?>) ClassResolver.resolve(classKey,
                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 130,
                            20 - View.resolveSizeAndState(0, 0, 0)))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                // For example, open 0 and close 1439 format to "12:00 am" and "11:59 pm", a 23 h
                // 59 min span, so the day counts as open all day.
                if (isFullDay(open, close)) {
                    // Open all day
                    holder.rangeView.setVisibility(View.GONE);
                    holder.statusText.setVisibility(View.VISIBLE);
                    // Newlines in the string resource are removed so the status text stays on one
                    // line.
                    holder.statusText.setText(context.getString(R.string.open_all_day).replace("\n", ""));
                    String description = context.getString(R.string.open_all_day_description, formattedFullName);
                    try {
                        Object[] args = new Object[2];
                        args[1] = description;
                        args[0] = holder.labelLayout;
                        ((Class<?>) ClassResolver.resolve((char) ((ViewConfiguration.getTouchSlop()
                                >> 8) + 15617), 151 - TextUtils.getTrimmedLength(""),
                                23 - ExpandableListView.getPackedPositionChild(0L)))
                                .getMethod("read", View.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    Object value = ((Class<?>) ClassResolver.resolve((char) (38761
                            - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                            (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 131,
                            21 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                            .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                    View[] views = { holder.dayLabel, holder.statusText };
                    try {
                        Object[] args = new Object[3];
                        args[2] = views;
                        args[1] = value;
                        args[0] = context;
                        ((Class<?>) ClassResolver.resolve((char) (38760
                                - View.resolveSizeAndState(0, 0, 0)), View.MeasureSpec.getMode(0) + 131,
                                Color.blue(0) + 20))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    // Only this state fills the time texts; the two other states hide their
                    // container instead.
                    holder.openText.setText(open);
                    holder.closeText.setText(close);
                    holder.rangeView.setVisibility(View.VISIBLE);
                    holder.statusText.setVisibility(View.GONE);
                    // The description holds the full date plus the formatted open and close times.
                    String description = context.getString(R.string.day_hours_description, formattedFullName, open, close);
                    try {
                        Object[] args = new Object[2];
                        args[1] = description;
                        args[0] = holder.labelLayout;
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        ((Class<?>) ClassResolver.resolve((char) (15617
                                - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)),
                                android.os.Process.getGidForName("") + 152,
                                24 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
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

            // The cast assumes rowLayout's parent is a LinearLayout. Row height is five top
            // margins, so a topMargin of 28 gives 140 px.
            android.widget.LinearLayout.LayoutParams layoutParams = (android.widget.LinearLayout.LayoutParams) holder.rowLayout.getLayoutParams();
            layoutParams.height = topMargin * 5;
            holder.rowLayout.setLayoutParams(layoutParams);
            // The padding applies only when this bind left the range visible.
            if (holder.rangeView.getVisibility() == View.VISIBLE) {
                holder.openText.setPadding(innerPadding, 0, innerPadding, 0);
                holder.closeText.setPadding(innerPadding, 0, innerPadding, 0);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Parses both formatted times with the same pattern formatTime produces, in English so that
     * am/pm parse regardless of device locale. Both times fall on the same parsed day, so their
     * difference is the open span in milliseconds.
     */
    private boolean isFullDay(String openStr, String closeStr) {
        long diffMinutes = 0;
        long diffHours = 0;

        try {
            SimpleDateFormat format = new SimpleDateFormat("h:mm aa", Locale.ENGLISH);
            SimpleDateFormat format2 = new SimpleDateFormat("h:mm aa", Locale.ENGLISH);
            Date oldDate = format.parse(openStr);
            Date currentDate = format2.parse(closeStr);
            // If close is earlier than open, the difference is negative and the remainders below
            // are not positive, so the check returns false.
            long diff = currentDate.getTime() - oldDate.getTime();

            diffMinutes = diff / (60 * 1000);
            diffHours = diff / (60 * 60 * 1000);

        } catch (ParseException e) {
            e.printStackTrace();
            // An unparseable time returns false, so the row falls back to showing the range.
            return false;
        }

        // Both times are within one day, so diffHours is at most 23. This test passes only when
        // diffMinutes is exactly 1439, which means 12:00 am to 11:59 pm.
        if ((diffHours % 24) >= 23 && (diffMinutes % 60) >= 59) {
            return true;
        }

        return false;
    }

    /**
     * Turns minutes after midnight into a zero-padded 12-hour string. For example, 780 gives hour
     * 13 and minute 0, which becomes "01:00 pm"; 0 gives "12:00 am"; 720 gives "12:00 pm".
     */
    private String formatTime(int time) {
        int hour = time / 60;//since both are ints, you get an int
        int minute = time % 60;
        String timeStr = "am";
        if (hour >= 12) {
            hour %= 12;
            timeStr = "pm";
        }
        // After the modulo, midnight and noon both give hour 0, and the 12-hour clock shows these
        // as 12.
        if (hour == 0) {
            hour = 12;
        }
        String hourStr = hour < 10 ? "0" + hour : "" + hour;
        String minuteStr = minute < 10 ? "0" + minute : "" + minute;

        return hourStr + ":" + minuteStr + " " + timeStr;
    }

    /**
     * Parses with the input pattern, then switches the same formatter to the output pattern with
     * applyPattern, so only one formatter is built. It uses the default locale for month names.
     */
    private String formatDate(String dateString, String currentFormat, String newFormat) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(currentFormat);
        Date date;
        try {
            date = dateFormat.parse(dateString);
            dateFormat.applyPattern(newFormat);
            return  dateFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            // On a parse failure the input is returned unchanged, so the row shows the raw string
            // (uppercased in the short label) and the bind does not fail.
            return dateString;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged.
        // The RuntimeException return type lets callers write throw sneakyThrow(t) so the compiler
        // treats that path as ending.
        throw (T) thrown;
    }
}
