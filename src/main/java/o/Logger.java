/*
 * Wraps a ComponentHub, exposing its getters and offering leveled logging under the tag from
 * AppSettings.logTag. The v, d, i, w and e overloads map to Android log priorities 2 through 6 and
 * all funnel into log, which writes to the platform log when the tag is loggable at that level.
 * When the hub already has a LogMonitor, LogMonitor formats the text, and warnings and errors are
 * also passed to the monitor. Otherwise the local format joins the message and its arguments.
 */
package o;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

public class Logger {
    private final ComponentHub delegate;

    public Logger(ComponentHub hub) {
        Preconditions.checkNotNull(hub);
        this.delegate = hub;
    }

    public final ComponentHub getDelegate() {
        return this.delegate;
    }

    /**
     * Each getter below returns the hub's matching object straight from the delegate, with no
     * caching here.
     */
    public final ItemConfig getItemConfig() {
        return this.delegate.getItemConfig();
    }

    protected final Context getContext() {
        return this.delegate.getContext();
    }

    /**
     * Goes through the hub's getter, unlike log, which only peeks.
     */
    public final LogMonitor getCreatedAt() {
        return this.delegate.getCreatedAt();
    }

    protected final TaxTotal getTaxTotalValue() {
        return this.delegate.getTaxTotal();
    }

    public final ContextType getContextType() {
        return this.delegate.getContextType();
    }

    public final MessageTypeInfo getMessageType() {
        return this.delegate.getMessageType();
    }

    public final ExpirationDateString getStrExpirationDate() {
        return this.delegate.getStrExpirationDate();
    }

    protected final ItemizedTotals getItemizedTotals() {
        return this.delegate.getItemizedTotals();
    }

    public final Datetime getDatetime() {
        return this.delegate.getDatetime();
    }

    protected final MessageKey getMessageKey() {
        return this.delegate.getMessageKey();
    }

    protected final LoyaltyCardTenderItem getLoyaltyCardTenderItem() {
        return this.delegate.getLoyaltyCardTenderItem();
    }

    public final ExpirationDateStringValue getStrExpirationDateValue() {
        return this.delegate.getStrExpirationDateValue();
    }

    public final ExpirationDateTime getExpirationDateTime() {
        return this.delegate.getExpirationDateTime();
    }

    public final DiscountTotal getDiscountTotal() {
        return this.delegate.getDiscountTotal();
    }

    /**
     * Priority 2 is Android's verbose level, and each overload passes its unused argument slots as
     * null.
     */
    public final void v(String message) {
        log(2, message, null, null, null);
    }

    public final void v(String message, Object arg1) {
        log(2, message, arg1, null, null);
    }

    public final void v(String message, Object arg1, Object arg2) {
        log(2, message, arg1, arg2, null);
    }

    public final void d(String message) {
        log(3, message, null, null, null);
    }

    public final void d(String message, Object arg1) {
        log(3, message, arg1, null, null);
    }

    public final void d(String message, Object arg1, Object arg2) {
        log(3, message, arg1, arg2, null);
    }

    public final void d(String message, Object arg1, Object arg2, Object arg3) {
        log(3, message, arg1, arg2, arg3);
    }

    public final void i(String message) {
        log(4, message, null, null, null);
    }

    public final void i(String message, Object arg1) {
        log(4, message, arg1, null, null);
    }

    public final void w(String message) {
        log(5, message, null, null, null);
    }

    public final void w(String message, Object arg1) {
        log(5, message, arg1, null, null);
    }

    public final void w(String message, Object arg1, Object arg2) {
        log(5, message, arg1, arg2, null);
    }

    public final void w(String message, Object arg1, Object arg2, Object arg3) {
        log(5, message, arg1, arg2, arg3);
    }

    public final void e(String message) {
        log(6, message, null, null, null);
    }

    public final void e(String message, Object arg1) {
        log(6, message, arg1, null, null);
    }

    public final void e(String message, Object arg1, Object arg2) {
        log(6, message, arg1, arg2, null);
    }

    /**
     * Checks only the verbose priority 2; Android treats higher priorities as loggable whenever
     * verbose is, so true means every level is enabled for the tag.
     */
    public static boolean isLoggable() {
        return Log.isLoggable(AppSettings.logTag.get(), 2);
    }

    private final void log(int level, String message, Object arg1, Object arg2, Object arg3) {
        ComponentHub hub = this.delegate;
        // peekCreatedAt is used instead of getCreatedAt, and a null result selects the plain path
        // below.
        LogMonitor createdAt = hub != null ? hub.peekCreatedAt() : null;
        String tag;
        if (createdAt != null) {
            tag = AppSettings.logTag.get();
            if (Log.isLoggable(tag, level)) {
                Log.println(level, tag, LogMonitor.format(message, arg1, arg2, arg3));
            }
            // Warnings and errors are also handed to the monitor
            if (level >= 5) {
                // The monitor receives the raw message and arguments whether or not the tag was
                // loggable.
                createdAt.log(level, message, arg1, arg2, arg3);
                return;
            }
            return;
        }
        tag = AppSettings.logTag.get();
        if (Log.isLoggable(tag, level)) {
            Log.println(level, tag, format(message, arg1, arg2, arg3));
        }
    }

    /**
     * Joins the message and up to three arguments, putting ": " after a non-empty message and ", "
     * between later parts, and skipping empty or null parts along with their separator. For
     * example, ("Saved", 5, null, "x") gives "Saved: 5, x", and (null, null, "a", null) gives "a".
     */
    protected static String format(String message, Object arg1, Object arg2, Object arg3) {
        if (message == null) {
            // A null message counts as empty, so the output starts with the first non-empty
            // argument.
            message = "";
        }
        CharSequence arg1Text = toLogString(arg1);
        CharSequence arg2Text = toLogString(arg2);
        CharSequence arg3Text = toLogString(arg3);
        StringBuilder stringBuilder = new StringBuilder();
        // Starts empty, so nothing is placed before the first part that gets appended.
        String separator = "";
        if (!TextUtils.isEmpty(message)) {
            stringBuilder.append(message);
            separator = ": ";
        }
        if (!TextUtils.isEmpty(arg1Text)) {
            stringBuilder.append(separator);
            stringBuilder.append(arg1Text);
            separator = ", ";
        }
        if (!TextUtils.isEmpty(arg2Text)) {
            stringBuilder.append(separator);
            stringBuilder.append(arg2Text);
            separator = ", ";
        }
        if (!TextUtils.isEmpty(arg3Text)) {
            stringBuilder.append(separator);
            stringBuilder.append(arg3Text);
        }
        return stringBuilder.toString();
    }

    /**
     * Turns one argument into text: null becomes the empty string, which format then skips, and
     * strings pass through unchanged. A Boolean becomes "true" only when it is the Boolean.TRUE
     * instance and "false" otherwise, and any other value uses toString.
     */
    private static String toLogString(Object value) {
        if (value == null) {
            return "";
        }
        if (value instanceof String) {
            return (String) value;
        }
        if (value instanceof Boolean) {
            return value == Boolean.TRUE ? "true" : "false";
        } else {
            if (value instanceof Throwable) {
                return value.toString();
            }
            return value.toString();
        }
    }
}
