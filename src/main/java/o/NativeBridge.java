/*
 * Declares static native method c, taking a string and string array and returning a string.
 */
package o;

public class NativeBridge {
    private static long seed = 6592134501284859402L;
    private static int mode = 1;
    private static int decodeIndex = 0;

    public static native String c(String input, String[] flag);
}
