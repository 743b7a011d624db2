package o;

import java.lang.reflect.Type;

/**
 * Converts a value of type {@code T} into an element tree.
 *
 * @param <T> type of the converted value
 */
public interface ValueDeserializer<T> {

  /**
   * @param value The value to convert
   * @param type The type of the value
   * @param context The conversion context
   * @return the element tree for the value
   */
  public Element toElement(T value, Type type, DeserializationContext context);
}
