/*
 * Turns the extras of an Android Intent into a ZXing decode-hint map keyed by hint type. Each hint
 * type whose name appears as an extra key is read, except the three kinds that are skipped below.
 */
package app;

import android.content.Intent;

import com.google.zxing.DecodeHintType;
import android.os.Bundle;

import java.util.EnumMap;
import java.util.Map;
import java.util.regex.Pattern;

public final class DecodeHintParser {

    private static final String TAG = DecodeHintParser.class.getSimpleName();
    private static final Pattern COMMA_PATTERN = Pattern.compile(",");

    private DecodeHintParser() {
    }

    /**
     * Returns null when the intent has no extras or the bundle is empty, but returns an empty map
     * when extras exist and none match a hint name, so callers must handle both.
     */
    public static Map<DecodeHintType, Object> parseHints(Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle == null || bundle.isEmpty()) {
            return null;
        }
        Map<DecodeHintType, Object> map = new EnumMap<>(DecodeHintType.class);
        for (DecodeHintType hintType : DecodeHintType.values()) {
            // These hint types are not taken from plain extras
            if (hintType == DecodeHintType.CHARACTER_SET ||
                    hintType == DecodeHintType.NEED_RESULT_POINT_CALLBACK ||
                    hintType == DecodeHintType.POSSIBLE_FORMATS) {
                continue;
            }
            String name = hintType.name();
            if (bundle.containsKey(name)) {
                // Hints with a Void value type are flags: the key alone enables them
                if (hintType.getValueType().equals(Void.class)) {
                    map.put(hintType, Boolean.TRUE);
                } else {
                    Object object = bundle.get(name);
                    // A value whose type does not match the hint's value type is dropped with no
                    // error, and that hint stays unset.
                    if (hintType.getValueType().isInstance(object)) {
                        map.put(hintType, object);
                    }
                }
            }
        }
        return map;
    }

}
