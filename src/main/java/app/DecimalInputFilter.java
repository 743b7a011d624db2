package app;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps an amount field to one decimal point and at most the given number of digits after it.
 */
public class DecimalInputFilter implements InputFilter {
    private final int decimals;

    public DecimalInputFilter(int decimals) {
        this.decimals = decimals;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The text as it would be after this edit; typing "4" after "12.3" gives "12.34".
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                + dest.subSequence(dend, dest.length());
        int point = result.indexOf('.');
        // With decimals 2, "12.345" and "1.2.3" are refused.
        if (point >= 0 && (result.indexOf('.', point + 1) >= 0 || result.length() - point - 1 > decimals)) {
            // Empty drops the edit; null keeps it unchanged.
            return "";
        }
        return null;
    }
}
