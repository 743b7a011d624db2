package o;

/**
 * The one shared absent {@link OptionalValue}: holds nothing, and {@link #get()} refuses.
 */
final class AbsentValue extends OptionalValue<Object> {
    /**
     * The constructor is private, so this is the only AbsentValue instance.
     */
    static final AbsentValue INSTANCE = new AbsentValue();

    private AbsentValue() {
    }

    @Override
    public Object get() {
        throw new IllegalStateException("Optional.get() cannot be called on an absent value");
    }

    @Override
    public boolean isPresent() {
        return false;
    }

    @Override
    public String toString() {
        return "Optional.absent()";
    }
}
