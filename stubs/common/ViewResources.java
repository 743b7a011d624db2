// Stand-in for a class of the code protector's runtime reached through ClassResolver (outside code that can't be had).
package common;

import android.content.Context;
import android.content.res.TypedArray;

import java.util.List;

/**
 * Stand-in for the hidden class whose calls ClassResolver's table lists for it (the home tiles, the
 * order menu's and the action list's rows, the curbside step, the account screen, the cart rows).
 * Its callers read here, under names that mean settings or fonts to the other callers: the id of
 * the drawable named by a key (write(Context, String)), the typed arrays of the array resource
 * named by a key (read(Context, String)), a style name (the field read) and the menu source of the
 * cart's combo rows (the field MediaDescriptionCompat). Every other member is ResolvedMembers'.
 */
public class ViewResources extends ResolvedMembers {

    /** A font family name, passed as the style to the font methods. */
    public static Object read = "sans-serif";

    /** The menu the cart's split-mode combo rows look their items up in; null until one is kept. */
    public static o.MenuSource MediaDescriptionCompat;

    /** The id of the drawable named by the key; 0 when the app has none. */
    public static Integer write(Context context, String name) {
        return name == null ? 0 : context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    /** The typed arrays listed by the array resource named by the key. */
    public static List<TypedArray> read(Context context, String name) {
        return RemoteActionCompatParcelizer(context, name);
    }
}
