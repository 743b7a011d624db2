/*
 * Contract for types that report through a single boolean method whether they are valid.
 */
package o;

public interface ValidityCheck {
   boolean isValid();
}
