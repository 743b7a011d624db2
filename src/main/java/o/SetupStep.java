/*
 * Callback that adjusts a freshly copied state, given the link building it.
 */
package o;

public interface SetupStep {
    void apply(ContextLink<?> contextLink, ContextState contextState);
}
