package app;

/**
 * The configuration app.AccessTokenService is built with. No file reads a member of it, so it
 * declares none.
 */
public interface Configuration {
}
