/*
 * Declares a static native method b that turns a string into a long.
 */
package o;

public class NativeHelper {
    public static native long b(String input);
}
