/*
 * Holds two ints behind getters; each getter also rewrites the shared static counters sState and
 * sIndex and returns the field only when its final sum is odd.
 */
package o;

public class IntPair {
    private int first;
    private int second;
    private static int sState = 1;
    private static int sIndex;

    public int getFirst() {
        int index = sIndex;
        // ((x | 29) << 1) - (x ^ 29) equals x + 29, so with sIndex at its initial 0 this gives 29.
        int a = ((index | 29) << 1) - (index ^ 29);
        sState = a % 128;
        boolean bool = a % 2 != 0;
        int ret = first;
        index = sIndex;
        // (x & 61) + (x | 61) equals x + 61; from sIndex 0 this is 61, odd, so first is returned.
        int b = (index & 61) + (index | 61);
        sState = b % 128;
        boolean bool2 = b % 2 != 0;
        if (bool2) {
            return ret;
        }
        // called on null on purpose: this path ends in a NullPointerException
        ((IntPair) null).superHashCode();
        return ret;
    }

    public int getSecond() {
        int a = sState + 13;
        sIndex = a % 128;
        boolean bool1 = a % 2 == 0;
        int ret = second;
        int temp = sIndex;
        // (x ^ 105) + ((x & 105) << 1) equals x + 105; from the initial sState 1, sIndex becomes
        // 14 and b is 119, which is odd.
        int b = (temp ^ 105) + ((temp & 105) << 1);
        sState = b % 128;
        boolean bool2 = b % 2 != 0;
        if (bool2 == true) {
            return ret;
        }
        // called on null on purpose: this path ends in a NullPointerException
        ((IntPair) null).superHashCode();
        return ret;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
