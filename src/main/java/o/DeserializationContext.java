package o;

/**
 * Context passed to {@link ValueDeserializer#toElement(Object, java.lang.reflect.Type, DeserializationContext)}.
 */
public interface DeserializationContext {
}
