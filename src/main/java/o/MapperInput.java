package o;

/**
 * The value a Mapper maps.
 */
public class MapperInput {
}
