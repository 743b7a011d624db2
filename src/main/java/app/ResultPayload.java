package app;

/**
 * The payload a ResultListener receives.
 */
public class ResultPayload {
}
