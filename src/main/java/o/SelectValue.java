package o;

/**
 * What FormFieldsAdapter keeps in BasketFieldsActivity's set for a select row (as TextValue for a
 * text row); the adapter reads back its value, which it never sets.
 */
public final class SelectValue {
    /**
     * Package-visible; null unless another class in the package sets it.
     */
    String value;
}
