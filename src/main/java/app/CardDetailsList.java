package app;

import java.io.Serializable;

/**
 * The saved cards of the signed-in account.
 */
public class CardDetailsList implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Null until setCards is called; the list is stored and returned as given.
     */
    private java.util.List<SavedCardDetails> cards;

    public java.util.List<SavedCardDetails> getCards() {
        return this.cards;
    }

    public void setCards(java.util.List<SavedCardDetails> cards) {
        this.cards = cards;
    }
}
