/*
 * Reads typed values from an org.json JSONObject, turning a null object or a missing, blank or
 * unparsable value into a fallback instead of throwing. The numeric getters read the value as text
 * through optString, trim it and parse it, so "42" and 42 give the same result.
 */
package o;

import org.json.JSONObject;

public class JsonUtils {
    public static String getString(JSONObject obj, String key) {
        String s = null;
        if (obj == null) {
            return null;
        }

        // optString gives "" for a missing key, and the blank check turns that into null.
        s = obj.optString(key);
        if (s == null || s.trim().length() == 0) {
            return null;
        }
        return s.trim();
    }


    public static Boolean getBoolean(JSONObject obj, String key) {
        if (obj == null) {
            return null;
        }
        Object objectObj = obj.opt(key);
        if (objectObj == null) {
            return null;
        }
        // Only a missing key gives null. A present value that optBoolean cannot read as a boolean,
        // JSON null included, gives false.
        return obj.optBoolean(key);
    }


    public static Double getDouble(JSONObject obj, String key) {
        if (obj == null) {
            return null;
        }
        String s = obj.optString(key);
        if (s == null || s.trim().length() == 0) {
            return null;
        }
        Double num = null;
        try {
            num = Double.valueOf(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
        return num;
    }


    public static Long getLong(JSONObject obj, String key) {
        if (obj == null) {
            return null;
        }
        String s = obj.optString(key);
        if (s == null || s.trim().length() == 0) {
            // Unlike the other getters, a missing or blank value gives -1 here, not null.
            return -1L;
        }
        Long num = null;
        try {
            num = Long.valueOf(s.trim());
        } catch (NumberFormatException e) {
            // "12.9" falls back to getDouble and is truncated toward zero to 12, "-3.7" gives -3,
            // and "abc" gives null.
            Double dnum = getDouble(obj, key);
            if (dnum != null) {
                num = dnum.longValue();
            } else {
                return null;
            }
        }
        return num;
    }

    /**
     * Null when obj is null or the value is missing, blank or not a whole number.
     */
    public static Integer getInteger(JSONObject obj, String key) {
        if (obj == null) {
            return null;
        }
        String s = obj.optString(key);
        if (s == null || s.trim().length() == 0) {
            return null;
        }
        try {
            // Decimals such as "12.0" and values outside the int range give null; no rounding is
            // tried.
            return Integer.valueOf(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * The value as text, or null when the key is missing or holds JSON null (where optString would
     * give "" or "null").
     */
    public static String optNullableString(JSONObject obj, String key) {
        return obj.isNull(key) ? null : obj.optString(key);
    }

}
