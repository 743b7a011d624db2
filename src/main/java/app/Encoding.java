package app;

/**
 * The encoding an EncodedItem reports.
 */
public class Encoding {
}
