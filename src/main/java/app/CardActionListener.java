package app;

/** The screen hosting app.SavedCardListAdapter, told when a card row's action button is tapped. */
public interface CardActionListener {
    /**
     * position is the tapped row's index in the adapter; card is that row's data.
     */
    void onCardAction(int position, SavedCardDetails card);
}
