package o;

/**
 * No members of its own; everything comes from isPlaying.
 */
public final class toLegacyType extends isPlaying {
}
