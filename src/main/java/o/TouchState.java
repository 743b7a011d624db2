package o;

/**
 * The touch state a TouchFilter is asked about.
 */
public class TouchState {
}
