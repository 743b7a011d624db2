/*
 * Supplies a wheel with the consecutive integers from minValue to maxValue inclusive. Each item's
 * text is computed on demand from its position instead of being stored in a list.
 */
package o;

import android.content.Context;

public class NumericWheelAdapter extends AbstractWheelAdapter {

    private int minValue;

    private int maxValue;

    private String format;

    public NumericWheelAdapter(Context context, int minValue, int maxValue) {
        this(context, minValue, maxValue, null);
    }

    public NumericWheelAdapter(Context context, int minValue, int maxValue, String format) {
        super(context);
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.format = format;
    }

    @Override
    public CharSequence getItemText(int index) {
        // An index maps to minValue + index. With min 1, max 12 and format "%02d", index 0 gives
        // "01" and index 11 gives "12"; any index outside 0..count-1 gives null.
        if (index >= 0 && index < getItemsCount()) {
            int value = minValue + index;
            return format != null ? String.format(format, value) : Integer.toString(value);
        }
        return null;
    }

    @Override
    public int getItemsCount() {
        // The count is inclusive, so 1..12 gives 12. If maxValue is below minValue the count is
        // zero or negative, so every index returns null.
        return maxValue - minValue + 1;
    }
}
