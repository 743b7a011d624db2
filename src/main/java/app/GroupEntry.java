package app;

/**
 * An entry of a named group (as listed in EntryGroup's entries).
 */
public class GroupEntry {
}
