package o;

/**
 * The charge of a service-charge order line (ServiceChargeEntry, shown by MenuItemAdapter):
 * a name and a price kept as text, as a discount of a line has.
 */
public class ServiceChargeItem extends ItemDiscount {
}
