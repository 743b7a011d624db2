package o;

/**
 * What FormFieldsAdapter keeps in BasketFieldsActivity's set for a textarea row (as TextValue for a
 * text row); the adapter sets its value as the user types and reads it back.
 */
public final class TextAreaValue {
    String value;
}
