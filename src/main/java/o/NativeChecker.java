/*
 * Checks whether a text contains any of a list of fragments, returning 1 on the first match and 0
 * once the list is exhausted. Alongside this, two static counters are advanced modulo 128 by fixed
 * steps on every pass. d is a native method with the same parameters and is not called here.
 */
package o;

public class NativeChecker {
    private static int counter = 1;
    private static int shadowCounter;

    public static native int d(String text, String[] fragments);

    // Returns 1 if any fragment occurs in the text, otherwise 0.
    public static int check(String text, String[] fragments) {
        int next = counter + 121;
        shadowCounter = next % 128;
        int parity = next % 2;
        // Text and fragments must be non-null; a null element fails at text.contains.
        int length = fragments.length;
        next = counter + 113;
        shadowCounter = next % 128;
        parity = next % 2;
        int zero = 0;
        int index = 0;
        while (true) {
            if ((index < length ? 1 : 0) != 1) {
                int value = shadowCounter;
                // (v | 27) << 1 minus (v ^ 27) equals v + 27; for example, v = 5 gives 62 - 30 =
                // 32.
                next = ((value | 0x1B) << 1) - (value ^ 0x1B);
                counter = next % 128;
                parity = next % 2;
                return 0;
            }
            int value = shadowCounter;
            next = ((value | 0x1B) << 1) - (value ^ 0x1B);
            counter = next % 128;
            parity = next % 2;
            // contains yields 0 on a match, which differs from 2 and enters the match branch.
            if ((text.contains(fragments[index]) ? 0 : 2) != 2) {
                value = counter;
                next = ((value | 0xD) << 1) - (value ^ 0xD);
                shadowCounter = next % 128;
                parity = next % 2;
                value = shadowCounter;
                next = ((value | 0x19) << 1) - (value ^ 0x19);
                counter = next % 128;
                if ((next % 2 == 0 ? 51 : zero) != 51) {
                    return 1;
                }
                try {
                    ((NativeChecker)null).superHashCode();
                    return 1;
                }
                catch (Throwable throwable) {
                    throw throwable;
                }
            }
            // Net effect advances the index by one.
            index += 2;
            index--;
            // Adds 37 to shadowCounter before reducing modulo 128.
            next = shadowCounter + 38 - 1;
            counter = next % 128;
            parity = next % 2;
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
