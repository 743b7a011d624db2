// Stand-in for the code protector's runtime class lookup (outside code that can't be had).
package common;

/**
 * Stand-in for the code protector's runtime class lookup (outside code that can't be had).
 *
 * The app reaches some of its helper classes only through three numbers that stand for an
 * encrypted class name. The protector's runtime decrypts them; this stand-in decodes nothing and
 * maps no number to a name: every call returns the one stand-in class, {@link ResolvedMembers},
 * which holds the static members the app looks up by name on a resolved class.
 */
public final class ClassResolver {

    private ClassResolver() {
    }

    /** Returns the stand-in class, whatever the key, offset and length. */
    public static Object resolve(char key, int offset, int length) {
        return ResolvedMembers.class;
    }

    /** The same lookup, for the callers that pass the key in the second place. */
    public static Object resolve(int offset, char key, int length) {
        return ResolvedMembers.class;
    }
}
