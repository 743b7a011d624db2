package o;

/**
 * The buffer a BufferedValue reads its value from.
 */
public class ValueBuffer {
}
