package o;

/**
 * What an AutofillProvider produces.
 */
public interface AutofillResult {
}
