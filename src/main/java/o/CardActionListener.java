package o;

import app.SavedCardDetails;

/**
 * Told by {@link CardListAdapter} when a saved card's row is tapped or its delete is confirmed.
 */
public interface CardActionListener {
    void onCardSelected(SavedCardDetails card);

    /**
     * Called from the delete dialog's positive button, with the row's current item.
     */
    void onCardDeleted(SavedCardDetails card);
}
