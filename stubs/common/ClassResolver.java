// Stand-in for the code protector's runtime class lookup (outside code that can't be had).
package common;

/**
 * Stand-in for the code protector's runtime class lookup (outside code that can't be had).
 *
 * The app reaches some of its helper classes only through three numbers that stand for an
 * encrypted class name. The protector's runtime decrypts them; this stand-in decodes nothing and
 * maps no number to a name. The numbers of one call stand for one hidden class, so they are
 * compared as they are: a call whose numbers are listed in {@link #CLASSES} gets the stand-in class
 * that holds the members its callers mean there; every other call gets {@link ResolvedMembers},
 * which holds what most callers mean.
 */
public final class ClassResolver {

    /** Rows of {key, offset, length, stand-in class}, compared as given. */
    private static final Object[][] CLASSES = {
        // The API client (AppApiClient): built by the ordering, rewards, address, gift card,
        // vehicle, catering, feedback, options, payment entry, favourite and recent orders
        // screens (and BaseActivity.presenter); its calls, o.ReflectiveCallTask's listener and the
        // Volley requests' headers and parameters.
        {(char) 21587, 33, 12, AppApiClient.class},
        // The same client as app.AddressActivity builds it (and sends its dispatch address) and
        // o.ReflectiveClickListener places the order.
        {(char) 21586, 33, 12, AppApiClient.class},
        // The same client as o.GroupSelectionActivity builds it and app.AddressActivity updates
        // the basket's order.
        {(char) 21587, 33, 60, AppApiClient.class},
        // The same client: app.GiftCardActivity's gift card PIN check.
        {(char) 21587, 33, -36, AppApiClient.class},
        // The same client: the recent orders' ordering-grant request (open dining).
        {(char) 21587, 32, 12, AppApiClient.class},
        // The same client: the recent orders' grant retry and o.RewardsActivity's reward redemption.
        {(char) 21539, 33, 12, AppApiClient.class},
        // The same client: the parameters of o.ReflectiveCounterParamsRequest and
        // o.ReflectiveParamsHeadersRequest.
        {(char) 21587, -15, 12, AppApiClient.class},
        {(char) 21588, 33, 12, AppApiClient.class},
        // The store's pump-service client, built the same way by app.PinLoginActivity,
        // o.BarcodeActivity and o.StoreActivity, and told its outcomes through the same listener.
        {(char) 7066, 97, 34, AppApiClient.class},
        // Icons and typed arrays named by key, a style, the cart's menu source: app.ActionAdapter,
        // app.MenuAdapter, o.DashboardAdapter, o.CheckoutActivity, app.AccountActivity, o.CartItemAdapter.
        {(char) 38760, 131, 20, ViewResources.class},
        // The home tiles' icon look-up for a tile without a code icon (o.DashboardAdapter).
        {(char) 38761, 131, 20, ViewResources.class},
        // The tablet-layout flag and the screen flag: o.CartItemAdapter, app.CateringDetailsActivity,
        // o.CheckInItemClickListener.
        {(char) 0, 18, 15, ScreenFlags.class},
    };

    private ClassResolver() {
    }

    private static Class<?> lookup(char key, int offset, int length) {
        for (Object[] row : CLASSES) {
            if ((Character) row[0] == key && (Integer) row[1] == offset && (Integer) row[2] == length) {
                return (Class<?>) row[3];
            }
        }
        return ResolvedMembers.class;
    }

    /** Returns the stand-in class that the call's numbers stand for. */
    public static Object resolve(char key, int offset, int length) {
        return lookup(key, offset, length);
    }

    /** The same lookup, for the callers that pass the key in the second place. */
    public static Object resolve(int offset, char key, int length) {
        return lookup(key, offset, length);
    }
}
