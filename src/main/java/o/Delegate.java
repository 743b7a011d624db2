package o;

/**
 * What a DelegateHolder keeps.
 */
public interface Delegate {
}
