/*
 * Marker interface with no methods, typed by a PriceOption subtype.
 */
package o;

public interface DiscountType<T extends PriceOption> {
}
