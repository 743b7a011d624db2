package o;

/**
 * The screen behind a SelectionAdapter: told of each position as the adapter draws it.
 */
public interface ItemsHost {
    /**
     * Called for each position as it is drawn, possibly more than once for the same position.
     */
    void onItemChanged(int position);
}
