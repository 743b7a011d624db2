package app;

/** Loads the native library when the class is initialized. */
class NativeLoader {
    private static int sSeed;
    private static int sState;

    static
    {
        sState = 1;
        // Runs once, on first class use; a missing library fails class initialization.
        System.loadLibrary("a470");
        int i = sSeed;
        // Equal to i + 0x69, as (i | m) + (i & m) == i + m.
        int j = (i | 0x69) + (i & 0x69);
        sState = j % 128;
        int k = j % 2;
    }
}
