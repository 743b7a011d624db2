package o;

/**
 * Base of o.toLegacyType, which adds nothing to it; no file reads a member of it.
 */
public class isPlaying {
}
