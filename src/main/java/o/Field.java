/*
 * Describes a field by its number, its FieldType and whether it is required.
 */
package o;

interface Field {
    int getNumber();

    FieldType getType();

    boolean isRequired();
}
