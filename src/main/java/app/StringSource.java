package app;

/**
 * The string source app.AuthTypeController is built with. No file calls a member of it, so it
 * declares none.
 */
public interface StringSource {
}
