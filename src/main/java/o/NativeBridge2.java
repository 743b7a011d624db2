/*
 * Holds static fields and declares one native method that takes a String and returns an int.
 */
package o;

public class NativeBridge2 {

    private static long seed = 7003982804392867568L;
    private static int step = 1;
    private static int offset = (int) 0;
    private static char[] buffer = {};

    public static native int b(String arg1);
}
