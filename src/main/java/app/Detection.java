package app;

/**
 * One detection, as handed to DetectionHandler.instance.
 */
public class Detection {
}
