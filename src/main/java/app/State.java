package app;

/**
 * Base of the state types (CompletionState adds no members to it).
 */
public interface State {
}
