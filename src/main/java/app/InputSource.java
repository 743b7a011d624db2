package app;

/**
 * An input app.AccessTokenService is built with (it takes two). No file calls a member of it, so it
 * declares none.
 */
public interface InputSource {
}
