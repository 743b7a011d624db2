/*
 * Non-empty OptionalValue case: wraps one value, always reports present, returns it from get, and
 * bases equality, hashing and the Optional.of(...) text on it.
 */
package o;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

final class Present<T> extends OptionalValue<T> {
    private final T value;

    Present(T value)
    {
        this.value = value;
    }

    @Override
    public final boolean isPresent()
    {
        return true;
    }

    @Override
    public final T get()
    {
        return value;
    }

    /**
     * Only another Present can compare equal, judged by the wrapped values' equals; a null
     * argument fails instanceof and yields false.
     */
    @Override
    public final boolean equals(@NullableDecl Object object)
    {
        if(object instanceof Present)
        {
            Present present = (Present)object;
            return value.equals(present.value);
        } else
        {
            return false;
        }
    }

    @Override
    public final int hashCode()
    {
        return value.hashCode() + 0x598df91c;
    }

    /**
     * The capacity adds 13 for the twelve characters of "Optional.of(" plus the closing
     * parenthesis.
     */
    @Override
    public final String toString()
    {
        String s = String.valueOf(value);
        return (new StringBuilder(s.length() + 13)).append("Optional.of(").append(s).append(")").toString();
    }
}
