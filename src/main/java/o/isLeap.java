package o;

/**
 * The leap o.withMillisOfSecond holds beside its value; no file reads a member of it.
 */
public class isLeap {
}
