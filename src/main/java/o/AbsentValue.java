package o;

/**
 * The OptionalValue that holds nothing; one shared instance serves every type.
 */
final class AbsentValue extends OptionalValue<Object> {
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
}
