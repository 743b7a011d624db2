package app;

/**
 * The screen hosting app.CardAdapter, told when a card's radio button is tapped: the row's
 * position, its holder and its card.
 */
public interface CardSelectListener {
    /**
     * card is the card shown in the row at position.
     */
    void onCardSelected(int position, CardAdapter.CardViewHolder holder, SavedCardDetails card);
}
