package o;

/**
 * The item o.ItemCallback handles; no file reads a member of it.
 */
public interface CallbackItem<T> {
}
