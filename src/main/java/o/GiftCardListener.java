package o;

/**
 * Told by {@link GiftCardAdapter} when a gift card row is tapped or its delete is confirmed.
 */
public interface GiftCardListener {
    void onGiftCardSelected(GiftCardItem item);

    /**
     * Called only after the delete is confirmed, not on the first tap.
     */
    void onGiftCardDeleted(GiftCardItem item);
}
