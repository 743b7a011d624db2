package app;

/**
 * The keys app.AuthTypeController is built with. No file calls a member of it, so it declares none.
 */
public interface KeyRegistry {
}
