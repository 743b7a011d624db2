package o;

import java.math.BigInteger;

/**
 * An element holding a single value: a Boolean, a Number or a String.
 */
public final class ScalarElement extends Element {
    private final Object value;

    /**
     * Create a primitive containing a boolean value.
     *
     * @param bool the value to create the primitive with.
     */
    public ScalarElement(Boolean bool) {
        value = Preconditions.checkNotNull(bool);
    }

    /**
     * Create a primitive containing a {@link Number}.
     *
     * @param number the value to create the primitive with.
     */
    public ScalarElement(Number number) {
        value = Preconditions.checkNotNull(number);
    }

    /**
     * Create a primitive containing a String value.
     *
     * @param string the value to create the primitive with.
     */
    public ScalarElement(String string) {
        value = Preconditions.checkNotNull(string);
    }

    /**
     * @return true if the value of this primitive is a Boolean
     */
    public boolean isBoolean() {
        return value instanceof Boolean;
    }

    /**
     * Convenience method to get this element as a boolean value.
     * If the primitive wraps a String, it is parsed into a boolean value.
     *
     * @return get this element as a primitive boolean value.
     */
    @Override
    public boolean asBoolean() {
        if (isBoolean()) {
            return (Boolean) value;
        }

        // Check to see if the element was parsed from a string primitive
        return Boolean.parseBoolean(asString());
    }

    /**
     * @return true if this element is a Number.
     */
    public boolean isNumber() {
        return value instanceof Number;
    }

    /**
     * Returns this primitive value as a number if it is actually a number; a String is wrapped
     * in a lazily parsed number.
     */
    @Override
    public Number asNumber() {
        return (value instanceof String ? new com.google.gson.internal.LazilyParsedNumber((String) value) : (Number) value);
    }

    /**
     * @return true if this is a String.
     */
    public boolean isString() {
        return value instanceof String;
    }

    /**
     * Convenience method to get this element as a String.
     * Number and boolean values will be converted to a string value.
     * <p>
     * If you don't want implicit conversion use {@link #isString()} and {@link #isNumber()}
     * first.
     *
     * @return get this element as a String value.
     */
    @Override
    public String asString() {
        if (isNumber()) {
            return asNumber().toString();
        } else if (isBoolean()) {
            return ((Boolean) value).toString();
        } else {
            return (String) value;
        }
    }

    /**
     * Convenience method to get this element as a double.
     * Non-numeric values are parsed from their string form.
     *
     * @throws NumberFormatException if the value contained in this primitive is a string
     *                               and cannot be parsed as a number.
     */
    @Override
    public double asDouble() {
        return isNumber() ? asNumber().doubleValue() : Double.parseDouble(asString());
    }

    /**
     * Convenience method to get this element as a long.
     * Non-numeric values are parsed from their string form.
     *
     * @throws NumberFormatException if the value contained in this primitive is a string
     *                               and cannot be parsed as a number.
     */
    @Override
    public long asLong() {
        return isNumber() ? asNumber().longValue() : Long.parseLong(asString());
    }

    /**
     * Convenience method to get this element as a integer.
     * Non-numeric values are parsed from their string form.
     *
     * @throws NumberFormatException if the value contained in this primitive is a string
     *                               and cannot be parsed as a number.
     */
    @Override
    public int asInt() {
        return isNumber() ? asNumber().intValue() : Integer.parseInt(asString());
    }

    @Override
    public int hashCode() {
        if (value == null) {
            return 31;
        }

        // Integral numbers hash by their long value, other numbers by their double bits
        if (isIntegral(this)) {
            long value = asNumber().longValue();
            return (int) (value ^ (value >>> 32));
        }
        if (value instanceof Number) {
            long value = Double.doubleToLongBits(asNumber().doubleValue());
            return (int) (value ^ (value >>> 32));
        }
        return value.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ScalarElement other = (ScalarElement) obj;
        if (value == null) {
            return other.value == null;
        }

        if (isIntegral(this) && isIntegral(other)) {
            return asNumber().longValue() == other.asNumber().longValue();
        }
        if (value instanceof Number && other.value instanceof Number) {
            double a = asNumber().doubleValue();
            double b = other.asNumber().doubleValue();
            return a == b || (Double.isNaN(a) && Double.isNaN(b));
        }
        return value.equals(other.value);
    }

    private static boolean isIntegral(ScalarElement primitive) {
        if (primitive.value instanceof Number) {
            Number number = (Number) primitive.value;
            return number instanceof BigInteger || number instanceof Long || number instanceof Integer
                    || number instanceof Short || number instanceof Byte;
        }
        return false;
    }
}
