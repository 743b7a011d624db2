package o;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Checks shared by the card-form validators: the card number's Luhn check digit, and the MM/YY
 * expiry read as a date.
 */
final class CardNumberUtils {

    private CardNumberUtils() {
    }

    /**
     * Luhn (mod 10): from the right, every second digit is doubled (9 subtracted when above 9);
     * the sum of all digits must end in 0. Anything but digits fails.
     */
    static boolean passesLuhnCheck(String number) {
        if (number == null || number.isEmpty()) {
            return false;
        }
        int sum = 0;
        boolean doubled = false;
        // For example, 79927398713 sums to 70 and passes.
        for (int i = number.length() - 1; i >= 0; i--) {
            char c = number.charAt(i);
            // Spaces and dashes fail too, so callers must strip them first.
            if (c < '0' || c > '9') {
                return false;
            }
            int digit = c - '0';
            if (doubled) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
            // Toggled after each digit, so the rightmost digit is never doubled.
            doubled = !doubled;
        }
        return sum % 10 == 0;
    }

    /**
     * Reads "MM/YY" as a date; null when the text is not a month and year in that form.
     */
    static Date parseExpiry(String text) {
        // A new formatter per call, because SimpleDateFormat is not thread-safe.
        SimpleDateFormat format = new SimpleDateFormat("MM/yy", Locale.US);
        // Non-lenient parsing rejects month 13 instead of rolling it into the next year.
        format.setLenient(false);
        try {
            // Gives midnight on the first day of the month in local time; "yy" is placed within 80
            // years before or 20 years after now, and text after a valid prefix is ignored.
            return format.parse(text);
        } catch (ParseException e) {
            return null;
        }
    }
}
