/*
 * Abstract callback that receives a Detection, with one shared static instance.
 */
package app;

public abstract class DetectionHandler {
    public static DetectionHandler instance;

    public abstract void onDetected(Detection exception);
}
