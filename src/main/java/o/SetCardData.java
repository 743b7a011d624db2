package o;

import app.CardRequest;

/**
 * The subscription's card change o.SubscriptionActivity builds and sends (o.DialogResultListener):
 * the back end's card request naming the saved card and the payment type it now pays.
 */
class SetCardData extends CardRequest {
    /**
     * Pinned so that the serial form does not rest on a computed ID.
     */
    private static final long serialVersionUID = 1L;
}
