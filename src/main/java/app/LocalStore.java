package app;

/**
 * The local store app.AccessTokenService is built with. No file calls a member of it, so it declares
 * none.
 */
public interface LocalStore {
}
