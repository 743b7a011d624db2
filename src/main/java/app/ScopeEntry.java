package app;

/**
 * The entry a Scope gives access to.
 */
public class ScopeEntry {
}
