package o;

/**
 * Base of the value sources; BufferedValue adds its buffer and position.
 */
public interface ValueSource {
}
