package o;

/** Set when an address has been picked from the address list (o.AddressAdapter). */
public class SelectionFlags {
    /**
     * Static, so it holds for the whole process and every screen until reset.
     */
    public static boolean addressSelected;
}
