/*
 * Validates a card expiry date typed as MM/YY. filter shapes each keystroke, padding a lone
 * leading month digit and inserting the slash, and rejects text that cannot become a valid month.
 * beforeTextChanged clears the parsed state, and afterTextChanged refills month and year from the
 * parsed text. isValid then checks the month range and that the date lies between the current
 * month and fifteen years ahead.
 */
package o;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import java.util.Date;

public class ExpiryDateValidator implements Validator {

    private static final String TAG = ExpiryDateValidator.class.getSimpleName();
    public int year;
    public int month;
    private boolean valid;

    public ExpiryDateValidator() {
    }

    public ExpiryDateValidator(int month, int year) {
        this.month = month;
        this.year = year;
        valid = month > 0 && year > 0;

        // Two-digit years are taken as 2000s, so 27 becomes 2027.
        if (this.year < 2000) {
            this.year += 2000;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        month = 0;
        year = 0;
        valid = false;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // month/year field is complete once five chars (MM/YY) are in
        valid = editable.length() >= 5;

        String expirationRaw = editable.toString();
        if (expirationRaw == null) {
            return;
        }
        Date expiryDate = CardNumberUtils.parseExpiry(expirationRaw);
        if (expiryDate == null) {
            return;
        }
        // Date months start at 0 and its years count from 1900, hence the adjustments; a parse
        // failure leaves month and year at 0 from beforeTextChanged.
        month = expiryDate.getMonth() + 1;
        year = expiryDate.getYear();
        if (year < 1900) {
            year += 1900;
        }
    }

    @Override
    public String getValue() {
        // Example: month 3 and year 2027 give "03/27".
        return String.format("%02d/%02d", month, year % 100);
    }

    @Override
    public boolean hasFullLength() {
        return valid;
    }

    @Override
    public boolean isValid() {
        if (month < 1 || 12 < month) {
            return false;
        }
        Date now = new Date();
        // If the current year is Y, a year of Y+16 fails while Y+15 passes; within year Y the
        // month must not be earlier than the current one.
        if (year > now.getYear() + 1900 + 15) {
            return false;
        }
        if (year > now.getYear() + 1900) {
            return true;
        }
        if (year == now.getYear() + 1900 &&
                month >= now.getMonth() + 1) {
            return true;
        }

        return false;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dStart, int dEnd) {
        SpannableStringBuilder filteredSource = new SpannableStringBuilder(source);
        // A first digit from 2 to 9 can only be a single-digit month, so "5" becomes "05".
        if (dStart == 0) {
            if (filteredSource.length() > 0
                    && 1 < filteredSource.charAt(0) - '0'
                    && filteredSource.charAt(0) - '0' <= 9) {
                filteredSource.insert(0, "0");
                end++;
            }
        }

        int lengthToOriginalSlashFromStart = dEnd - dStart;
        // Example: with dest "12", typing "3" at 2 places the slash before it, giving "12/3".
        if (dStart - lengthToOriginalSlashFromStart <= 2 && dStart + end - lengthToOriginalSlashFromStart >= 2) {
            int lengthToNewSlashFromStart = 2 - dStart;
            if (lengthToNewSlashFromStart == end ||
                    (lengthToNewSlashFromStart >= 0 && lengthToNewSlashFromStart < end && filteredSource.charAt(lengthToNewSlashFromStart) != '/')) {
                filteredSource.insert(lengthToNewSlashFromStart, "/");
                end++;
            }
        }
        String wholeNumber = new SpannableStringBuilder(dest).replace(dStart, dEnd, filteredSource, start, end).toString();
        // Returning an empty string rejects the edit; "13" and "00" are refused below.
        if (wholeNumber.length() >= 1 && (wholeNumber.charAt(0) < '0' || '1' < wholeNumber.charAt(0)))
            return "";

        if (wholeNumber.length() >= 2) {
            if (wholeNumber.charAt(0) != '0' && wholeNumber.charAt(1) > '2')
                return "";
            if (wholeNumber.charAt(0) == '0' && wholeNumber.charAt(1) == '0')
                return "";
            // month is valid at this point if > 1 char
        }

        if (wholeNumber.length() > 5)
            return "";

        return filteredSource;
    }
}
