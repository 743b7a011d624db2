/*
 * Static guards that throw at once on bad input; checkNotNull returns its argument, so a check can
 * sit inside an assignment.
 */
package o;

public final class Preconditions {
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static <T> T checkNotNull(T reference, String errorMessage) {
        if (reference == null) {
            throw new NullPointerException(errorMessage);
        }
        return reference;
    }

    public static <T> void checkSet(T interested, Class<T> typeOfObject) {
        // Unlike checkNotNull, this throws IllegalStateException and names the missing type in the
        // message.
        if (interested == null) {
            throw new IllegalStateException(typeOfObject.getCanonicalName() + " must be set");
        }
    }

    /**
     * Throws IllegalArgumentException when the condition does not hold.
     */
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

}
