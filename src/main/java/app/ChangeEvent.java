package app;

/**
 * One change, as handed to a ChangeListener.
 */
public class ChangeEvent {
}
