/*
 * A subtype of State that declares no members of its own.
 */
package app;

public interface CompletionState extends State {
}
