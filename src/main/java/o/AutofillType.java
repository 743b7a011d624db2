package o;

/**
 * The kind of value an AutofillProvider.AutofillInfo asks for.
 */
public interface AutofillType {
}
