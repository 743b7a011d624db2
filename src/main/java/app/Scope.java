package app;

/**
 * A contract for an object that exposes one ScopeEntry and can produce a copy of itself.
 */
public interface Scope {
    ScopeEntry getEntry();

    Scope copy();
}
