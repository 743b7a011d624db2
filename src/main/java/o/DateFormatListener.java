/*
 * Rebuilds a date label each time a picker's date changes. onDateChanged ignores the values the
 * callback receives. Instead it reads day, month and year from pickers fetched through static
 * reflective calls on classes that ClassResolver.resolve returns. It then passes a fresh Calendar
 * to one of those classes, sets the three fields on Calendars fetched the same way, and formats
 * the last of them. The prefixed text goes, with the TextView, to a static read(View, String)
 * method, and any failure is rethrown unchecked.
 */
package o;

import android.app.Activity;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.DatePicker;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import common.ClassResolver;

/**
 * The label to update and the activity whose resources supply the prefix are both fixed at
 * construction.
 */
public final class DateFormatListener implements DatePicker.OnDateChangedListener {
    final Activity activity;
    final TextView view;

    public DateFormatListener(TextView textView, Activity activity) {
        view = textView;
        this.activity = activity;
    }

    @Override
    public void onDateChanged(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // The outer try catches every Throwable from the steps below, including checked ones that
        // reflective calls declare, and rethrows it through sneakyThrow, because onDateChanged
        // cannot declare them.
        try {
            // The picker and the shared calendar are held by a class that is resolved at runtime.
            DatePicker dayPicker;
            // Each lookup has the same shape: resolve a class from three computed arguments, find
            // a public method by name, and invoke it with a null receiver, so it must be static.
            // The cast then requires the returned object to be a DatePicker.
            try {
                char c = (char) (15616 - ExpandableListView.getPackedPositionChild(0L));
                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                float maxVolume = AudioTrack.getMaxVolume();
                dayPicker = (DatePicker) ((Class<?>) ClassResolver.resolve(c,
                        152 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                        25 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))).getMethod("write")
                        .invoke(null);
            } catch (Throwable e) {
                // Reflection wraps an exception thrown inside the invoked method in an
                // InvocationTargetException. Unwrapping its cause rethrows the target's own
                // exception, and a failure with no cause is rethrown as it is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The dayOfMonth, month and year parameters are overwritten with values read from the
            // fetched pickers, so the arguments this callback receives never reach the output.
            dayOfMonth = dayPicker.getDayOfMonth();
            DatePicker monthPicker;
            try {
                monthPicker = (DatePicker) ((Class<?>) ClassResolver.resolve((char) (15616
                        - ImageFormat.getBitsPerPixel(0)), 150 - TextUtils.indexOf("", '0', 0, 0),
                        72 - android.text.AndroidCharacter.getMirror('0'))).getMethod("write").invoke(null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // DatePicker.getMonth is zero-based, with January as 0, the same convention
            // Calendar.MONTH uses, so the value is set below without adjustment.
            month = monthPicker.getMonth();
            DatePicker yearPicker;
            try {
                char c = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 15617);
                int index = (ViewConfiguration.getJumpTapTimeout() >> 16) + 151;
                float minVolume = AudioTrack.getMinVolume();
                yearPicker = (DatePicker) ((Class<?>) ClassResolver.resolve(c, index,
                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 24)).getMethod("write")
                        .invoke(null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            year = yearPicker.getYear();
            // A new Calendar at the current time, in the default zone and locale, is passed to the
            // static write(Calendar) method before any of the Calendar lookups below.
            Calendar instance = Calendar.getInstance();
            try {
                float length = PointF.length(0.0F, 0.0F);
                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                float maxVolume = AudioTrack.getMaxVolume();
                ((Class<?>) ClassResolver.resolve((char) (15617
                        - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 150,
                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 23)).getMethod("write", Calendar.class)
                        .invoke(null, instance);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Calendar calendar;
            try {
                calendar = (Calendar) ((Class<?>) ClassResolver.resolve((char) ((ViewConfiguration.getMaximumDrawingCacheSize()
                        >> 24) + 15617), 150 - TextUtils.indexOf("", '0'), View.resolveSize(0, 0) + 24))
                        .getMethod("MediaMetadataCompat").invoke(null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Day, month and year are each set on the Calendar returned by a separate lookup, and
            // the string is built only from the Calendar returned by the final lookup.
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            Calendar calendar1;
            try {
                char c = (char) (15617 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                int index = 151 - (ViewConfiguration.getScrollBarSize() >> 8);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                calendar1 = (Calendar) ((Class<?>) ClassResolver.resolve(c, index,
                        23 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                        .getMethod("MediaMetadataCompat").invoke(null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            calendar1.set(Calendar.MONTH, month);
            Calendar calendar2;
            try {
                char c = (char) ((android.os.Process.myPid() >> 22) + 15617);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                calendar2 = (Calendar) ((Class<?>) ClassResolver.resolve(c,
                        152 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                        24 - (ViewConfiguration.getKeyRepeatTimeout() >> 16))).getMethod("MediaMetadataCompat")
                        .invoke(null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            calendar2.set(Calendar.YEAR, year);
            Calendar calendar3;
            try {
                calendar3 = (Calendar) ((Class<?>) ClassResolver.resolve((char) (15617
                        - (android.os.Process.myPid() >> 22)), ExpandableListView.getPackedPositionGroup(0L) + 151,
                        (android.os.Process.myTid() >> 22) + 24)).getMethod("MediaMetadataCompat")
                        .invoke(null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // SimpleDateFormat uses the default locale, so the month name is localized. For
            // example, day 5 in month index 0 formats as January 05, followed by the four-digit
            // year, in an English locale.
            String format = new SimpleDateFormat("MMMM dd, yyyy").format(calendar3.getTime());
            TextView textView = view;
            StringBuilder stringBuilder = new StringBuilder();
            // The label is the prefix string resource followed directly by the formatted date,
            // with no separator added here.
            stringBuilder.append(activity.getResources().getString(ResourceIds.string.date_prefix));
            stringBuilder.append(format);
            // The TextView and the combined string go to a static read(View, String) method rather
            // than being set on the view here.
            try {
                ((Class<?>) ClassResolver.resolve((char) ((android.os.Process.myTid()
                        >> 22) + 15617), 151 - TextUtils.indexOf("", "", 0),
                        24 - (ViewConfiguration.getTapTimeout() >> 16))).getMethod("read", View.class, String.class)
                        .invoke(null, textView, stringBuilder.toString());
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

    /**
     * T is inferred as RuntimeException at the call site, so this unchecked, erased cast lets any
     * Throwable escape without a throws clause. The method never returns, and its return type only
     * allows callers to write throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
