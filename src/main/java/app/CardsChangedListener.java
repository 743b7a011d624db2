package app;

/** The screen hosting app.SavedCardListAdapter, told once the back end has deleted a card. */
public interface CardsChangedListener {
    /**
     * Called after the back end has deleted the card, not when the delete is requested.
     */
    void onCardsChanged();
}
