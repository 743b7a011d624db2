package o;

/**
 * No members of its own; everything comes from EmptyJsonModelBase.
 */
public final class EmptyJsonModel extends EmptyJsonModelBase {
}
