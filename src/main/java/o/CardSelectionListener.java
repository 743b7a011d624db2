package o;

/**
 * A screen told of the billing card entered in its card form (o.CardForm), with its place in the
 * form's list of cards.
 */
public interface CardSelectionListener {
    /**
     * Implementations get the card itself, so they need not index the form's list to find it.
     */
    void onCardSelected(BillingCardDetails card, int position);
}
