/*
 * Weakly holds a Throwable, enqueued on the given queue once cleared, with a hash fixed at
 * construction. The hash is the int returned by a static method found by reflection and called
 * with the referent; the class and method names come from decode over STRING_DATA. Equality needs
 * the same class, the same hash and the very same referent. As a result, two cleared references
 * with equal hashes compare equal.
 */
package o;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

final class IdentityWeakReference extends WeakReference<Throwable> {
    public static final byte[] STRING_DATA = {28, 73, 2, 65, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39,
            -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
    public static final int DATA_OFFSET;
    private final int hash;

    static {
        DATA_OFFSET = 11;
    }

    public IdentityWeakReference(Throwable t, ReferenceQueue<Throwable> queue) {
        super(t, queue);
        try {
            // The superclass constructor has already run, so this check comes after it, and the
            // NullPointerException escapes through sneakyThrow.
            if (t==null)throw new NullPointerException("The referent cannot be null");
            int value;
            // The hash is obtained through a reflectively invoked static method.
            try {
                Object[] args = {t};
                byte classStart = (byte) (DATA_OFFSET + 3);
                byte classSeed = (byte) STRING_DATA[5];
                Class<?> type = Class.forName(decode(classStart, classSeed, (byte) (classSeed - 1)));
                byte methodStart = (byte) -STRING_DATA[5];
                byte methodSeed = (byte) (methodStart + 1);
                value = (Integer) type.getMethod(decode(methodStart, methodSeed, methodSeed), Object.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // A failure inside the invoked method arrives wrapped, so its cause is thrown
                // instead of the wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            hash = value;
        } catch (Throwable e) {
            // Rethrows any throwable unchanged, checked ones included, without declaring them.
            throw sneakyThrow(e);
        }
    }

    @Override public final int hashCode () {
        return hash;
    }

    @Override public final boolean equals (Object o) {
        if(o==null || o.getClass()!=getClass())return false;
        if(this==o)return true;
        final IdentityWeakReference that = (IdentityWeakReference) o;
        if (hash != that.hash)return false;
        if (get() != that.get()) return false;
        return true;
    }

    private static String decode(int offset, byte start, byte length) {
        // Builds length·2+16 bytes. The first byte is start+105, and each next one subtracts a
        // STRING_DATA entry and adds 2, reading from offset+5 onward.
        int size = length * 2 + 16;
        int value = start + 105;
        int index = offset + 4;
        byte[] data = STRING_DATA;
        byte[] out = new byte[size];
        int last = size - 1;
        int i;
        if (data == null) {
            value = last + -value + 2;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            out[i] = (byte) value;
            int next = i + 1;
            if (i == last) {
                return new String(out, 0);
            }
            index++;
            value = value + -data[index] + 2;
            i = next;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
