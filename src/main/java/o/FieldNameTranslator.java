package o;

import java.lang.reflect.Field;

/**
 * Maps a field to the name it is known by.
 */
public interface FieldNameTranslator {
    /**
     * Translates the given field to a name.
     *
     * @param f
     *         The field
     * @return The name of the field
     */
    String translateName(Field f);
}
