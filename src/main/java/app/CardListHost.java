package app;

import java.util.List;

/**
 * The screen hosting app.CardAdapter: it deletes the card of a row once its delete is confirmed,
 * and is told when a card became the one paying the subscription.
 */
public interface CardListHost {
    /**
     * Called only after the row's delete has been confirmed.
     */
    void deleteCard(CardAdapter.CardViewHolder holder, List<SavedCardDetails> cards);

    void onPaymentUpdated(boolean updated);
}
