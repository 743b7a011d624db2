package o;

/**
 * The leap o.ValueWithLeap holds beside its value; no file reads a member of it.
 */
public class Leap {
}
