package o;

/**
 * What o.Sequence is a kind of; no file reads a member of it.
 */
public interface Node {
}
