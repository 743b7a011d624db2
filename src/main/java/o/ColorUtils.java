package o;

import android.graphics.Color;

public class ColorUtils {

    // Converts an opacity percentage (0-100) into a two-digit hex alpha value.
    public static String percentToHex(int percent) {
        // Integer arithmetic truncates before Math.round, so 50 percent gives 255*50/100 = 127,
        // hex "7f".
        int value = Math.round(255 * percent / 100);
        String hex = Integer.toHexString(value);
        // Pads single-digit values so the alpha is always two characters, e.g. 5 becomes "05".
        return (hex.length() < 2 ? "0" : "") + hex;
    }

    // Builds an alpha-prefixed hex color string from a color and an opacity percentage.
    public static String toArgbHex(int color, int percent) {
        String rgb = "000000";
        try {
            // Drops the first two hex digits of the ARGB int; a color whose hex form is shorter
            // than two characters keeps the "000000" default.
            rgb = Integer.toHexString(color).toUpperCase().substring(2);
        } catch (Exception e) {
        }

        // Full opacity or an empty color returns plain black with no alpha prefix.
        if (rgb.isEmpty() || percent >= 100) {
            return "#" + Integer.toHexString(Color.BLACK).toUpperCase().substring(2);
        }

        if (rgb.trim().length() == 6) {
            return "#" + percentToHex(percent) + rgb;
        } else {
            // Without six RGB digits the result carries no leading "#".
            return percentToHex(percent) + rgb;
        }
    }
}
