package o;

/**
 * The screen that lists order types (pick-up, curbside, delivery): told which one was tapped.
 */
public interface OrderTypeListener {
    /**
     * showTakeout is the adapter's own flag, passed unchanged on every tap.
     */
    void onOrderTypeSelected(String orderTypeName, boolean showTakeout);
}
