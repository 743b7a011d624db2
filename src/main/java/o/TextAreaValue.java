package o;

/**
 * What FormFieldsAdapter keeps in BasketFieldsActivity's set for a textarea row (as TextValue for a
 * text row); the adapter reads back its value, which it never sets.
 */
public final class TextAreaValue {
    /**
     * Null until assigned from outside; the adapter only reads it.
     */
    String value;
}
