package o;

/**
 * The base of the screens' view contracts (RecommendedItemCostView); it adds no members.
 */
public interface BaseContract {

    /**
     * Declares nothing, so any view can implement it without adding methods.
     */
    interface BaseView {
    }
}
