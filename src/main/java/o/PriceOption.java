package o;

/**
 * A price choice that a DiscountType is tied to; its users declare no members of it.
 */
public interface PriceOption {
}
