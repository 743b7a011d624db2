/*
 * Handles the save button of a date dialog. It closes the dialog and reads day, month and year
 * from pickers fetched through reflective static calls on classes returned by
 * ClassResolver.resolve. It then assembles a Calendar in the same steps DateFormatListener uses.
 * The date is formatted as year-month-day and passed to InputCallback.onDateSaved, then prefixed
 * with a string resource and sent with the TextView to a static read(View, String) method. Every
 * failure, checked or not, is rethrown unchecked.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.DatePicker;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import common.ClassResolver;

/**
 * Keeps the callback that receives the saved date, the label to update and the activity whose
 * resources supply the prefix.
 */
public final class DateSaveClickListener implements View.OnClickListener {
    final Activity activity;
    final InputCallback callback;
    final TextView textView;

    public DateSaveClickListener(InputCallback callback, TextView textView, Activity activity) {
        this.callback = callback;
        this.textView = textView;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Any Throwable from the reflective steps reaches the outer catch and leaves through
        // sneakyThrow, so onClick propagates checked exceptions unchanged even though it cannot
        // declare them.
        try {
            // The dialog, the picker and the shared calendar are held by a class that is resolved at runtime.
            Dialog dialog;
            try {
                // The dialog comes from a static no-argument method on the resolved class. The
                // cast throws ClassCastException if that method returns anything other than a
                // Dialog.
                dialog = (Dialog) ((Class<?>) ClassResolver.resolve((char) (15617
                        - Color.red(0)), View.combineMeasuredStates(0, 0) + 151, Color.green(0) + 24))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver").invoke(null);
            } catch (Throwable e) {
                // Unwrapping an InvocationTargetException surfaces the exception thrown inside the
                // invoked method, and a failure with no cause is rethrown itself.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Dismissal runs before anything else, so the dialog stays closed even if a later
            // lookup or the callback throws.
            dialog.dismiss();
            DatePicker datePicker;
            try {
                // getDeclaredMethod finds only methods declared directly on the resolved class,
                // not inherited ones, unlike the getMethod calls elsewhere in this method.
                datePicker = (DatePicker) ((Class<?>) ClassResolver.resolve((char) (15665
                        - android.text.AndroidCharacter.getMirror('0')), Drawable.resolveOpacity(0, 0) + 151,
                        24 - TextUtils.getCapsMode("", 0, 0))).getDeclaredMethod("write").invoke(null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // One variable is reused for all three picker lookups, and each value is read
            // immediately after its own lookup.
            int dayOfMonth = datePicker.getDayOfMonth();
            try {
                datePicker = (DatePicker) ((Class<?>) ClassResolver.resolve((char) (TextUtils.lastIndexOf("",
                        '0') + 15618), 151 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                        24 - (android.os.Process.myTid() >> 22))).getMethod("write").invoke(null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // getMonth is zero-based like Calendar.MONTH, so it is stored as is, and the MM
            // pattern below turns index 0 into 01.
            int month = datePicker.getMonth();
            try {
                datePicker = (DatePicker) ((Class<?>) ClassResolver.resolve((char) ((ViewConfiguration.getMaximumDrawingCacheSize()
                        >> 24) + 15617), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 151,
                        KeyEvent.normalizeMetaState(0) + 24)).getMethod("write").invoke(null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int year = datePicker.getYear();
            // A fresh Calendar at the current moment is handed to the static write(Calendar)
            // method before any field is set.
            Calendar instance = Calendar.getInstance();
            try {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                char c = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 15616);
                int index = 150 - TextUtils.lastIndexOf("", '0', 0);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                ((Class<?>) ClassResolver.resolve(c, index,
                        25 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                        .getDeclaredMethod("write", Calendar.class).invoke(null, instance);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Calendar calendar;
            try {
                char c = (char) (15617 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                calendar = (Calendar) ((Class<?>) ClassResolver.resolve(c,
                        152 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), View.getDefaultSize(0, 0) + 24))
                        .getDeclaredMethod("MediaMetadataCompat").invoke(null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Each field is set on whatever Calendar its own lookup returns, and only the Calendar
            // from the final lookup is formatted.
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            try {
                calendar = (Calendar) ((Class<?>) ClassResolver.resolve((char) (TextUtils.indexOf("",
                        '0', 0, 0) + 15618), 150 - (byte) KeyEvent.getModifierMetaStateMask(),
                        24 - TextUtils.indexOf("", "", 0, 0))).getMethod("MediaMetadataCompat").invoke(null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            calendar.set(Calendar.MONTH, month);
            try {
                char c = (char) (15617 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                calendar = (Calendar) ((Class<?>) ClassResolver.resolve(c,
                        (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 151,
                        TextUtils.getTrimmedLength("") + 24)).getMethod("MediaMetadataCompat").invoke(null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            calendar.set(Calendar.YEAR, year);
            try {
                calendar = (Calendar) ((Class<?>) ClassResolver.resolve((char) (15617
                        - (ViewConfiguration.getTapTimeout() >> 16)), TextUtils.getCapsMode("", 0, 0) + 151,
                        24 - (KeyEvent.getMaxKeyCode() >> 16))).getMethod("MediaMetadataCompat")
                        .invoke(null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // For example, day 5 in month index 0 formats as the four-digit year followed by
            // -01-05, with month and day always padded to two digits.
            String date = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
            // The callback receives the bare yyyy-MM-dd string, without the prefix that is added
            // only for the label.
            callback.onDateSaved(date);
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(activity.getResources().getString(ResourceIds.string.date_prefix));
            stringBuilder.append(date);
            // The TextView and the prefixed text go to a static read(View, String) method, the
            // same call shape DateFormatListener uses.
            try {
                long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                char c = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 15616);
                int index = 151 - View.getDefaultSize(0, 0);
                float complexToFloat = TypedValue.complexToFloat(0);
                ((Class<?>) ClassResolver.resolve(c, index,
                        24 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                        .getMethod("read", View.class, String.class).invoke(null, textView, stringBuilder.toString());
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
     * T is inferred as RuntimeException where this is called, so the unchecked cast lets a checked
     * Throwable escape without a throws clause. The method always throws, and its return type
     * exists only for throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
