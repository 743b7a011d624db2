package o;

/**
 * One touch point a TouchFilter accepts or rejects.
 */
public class TouchPoint {
}
