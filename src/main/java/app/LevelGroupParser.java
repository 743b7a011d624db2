/*
 * Turns one JSON object into an OptionLevel. The parse method first invokes two static methods on
 * classes looked up through ClassResolver, and the Boolean returned by the second one gates all
 * field reads. When reading is enabled, it copies name and id and hands each element of the levels
 * array to LevelParser.parse. Any Throwable, checked or not, leaves parse unwrapped through
 * sneakyThrow.
 */
package app;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import common.ClassResolver;
import o.JsonUtils;
import o.OptionLevel;

/**
 * Builds an OptionLevel from JSON. Name, id and levels are read only when the runtime-resolved
 * "read" call returns true; otherwise an empty OptionLevel is returned.
 */
public class LevelGroupParser {
    public static OptionLevel parse(JSONObject obj) {
        try {
            int i;
            OptionLevel levelResult = new OptionLevel();
            // Calls static methods of classes resolved at runtime; the second result decides whether the fields are read
            try {
                // The lookup arguments are computed from platform calls. The sign test on the
                // minimum volume gives -1, 0 or 1, which is subtracted from the constant.
                char typeKey = (char) View.resolveSizeAndState(0, 0, 0);
                int typeOffset = 18 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                float minVolume = AudioTrack.getMinVolume();
                ((Class) ClassResolver.resolve(typeKey, typeOffset,
                        15 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                        .getMethod("IconCompatParcelizer", null).invoke(null, null);
            } catch (Throwable e) {
                // Reflection wraps an exception thrown inside the invoked method, so its cause is
                // rethrown to surface the original. A throwable with no cause is rethrown
                // unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            boolean enabled;
            try {
                // The invoked method's Object result is cast to Boolean and unboxed into enabled.
                enabled = (Boolean) ((Class) ClassResolver.resolve((char) View.combineMeasuredStates(0, 0),
                        18 - TextUtils.getCapsMode("", 0, 0), 14 - TextUtils.lastIndexOf("", '0', 0)))
                        .getMethod("read", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (enabled) {
                levelResult.setName(JsonUtils.getString(obj, "name"));
                levelResult.setId(JsonUtils.getString(obj, "id"));
                // optJSONArray gives null when levels is missing or is not an array, and in that
                // case setLevels is never called.
                JSONArray jsArray = obj.optJSONArray("levels");
                List<OptionLevel> levels = new ArrayList<>();
                if (jsArray != null) {
                    for (i = 0; i < jsArray.length(); i++) {
                        // optJSONObject yields null for an element that is not an object, and that
                        // null is passed on to LevelParser.parse.
                        levels.add(LevelParser.parse(jsArray.optJSONObject(i)));
                    }
                    levelResult.setLevels(levels);
                }
            }
            return levelResult;
        } catch (Throwable undeclared) {
            // sneakyThrow never returns. The throw here only completes the statement, so the
            // original Throwable propagates without a throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * T is inferred as an unchecked type at the call site, so the unchecked cast lets a checked
     * exception pass undeclared.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
