package o;

/**
 * Text helpers for the card-number field.
 */
final class DigitUtils {

    private DigitUtils() {
    }

    /**
     * The digits of the text in their order, everything else left out: "4111 1111" gives
     * "41111111"; null gives null.
     */
    static String digitsOnly(String text) {
        if (text == null) {
            return null;
        }
        // The text's length is the most the result can need.
        StringBuilder digits = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Only ASCII 0 to 9 count; other Unicode digits are dropped with the rest, and text
            // with no digits gives an empty string.
            if (c >= '0' && c <= '9') {
                digits.append(c);
            }
        }
        return digits.toString();
    }
}
