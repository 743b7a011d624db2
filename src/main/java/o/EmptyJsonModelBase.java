package o;

/**
 * Base of o.EmptyJsonModel, which adds nothing to it; no file reads a member of it.
 */
public class EmptyJsonModelBase {
}
