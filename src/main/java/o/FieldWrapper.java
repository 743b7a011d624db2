package o;

import java.lang.reflect.Field;

/**
 * Wrapper around a Java Field.
 */
public final class FieldWrapper {
    private final Field field;

    public FieldWrapper(Field f) {
        // Rejects a null field before it is stored.
        Preconditions.checkNotNull(f);
        this.field = f;
    }
}
