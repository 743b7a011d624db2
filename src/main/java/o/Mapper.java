package o;

/**
 * Converts a MapperInput into a value of type T.
 */
public interface Mapper<T> {

    /**
     * Maps a value
     * @param value Value to be mapped.
     * @return a value which is result of mapping {@code value}
    */
    T map(MapperInput value);
}
