package o;

/**
 * Creates type adapters for set of related types.
 */
public interface AdapterFactory {

    /**
     * Returns a type adapter for {@code type}.
     */
    <T> ValueAdapter<T> create(JsonMapper gson, TypeRef<T> type);
}
