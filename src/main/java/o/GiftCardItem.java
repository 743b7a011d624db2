package o;

/**
 * A gift card item: a design of the catalogue (its picture, its name and its description) or, in
 * the payment list (o.GiftCardAdapter), a saved gift card with its details.
 */
public class GiftCardItem {
    /**
     * No setters here, so these fields stay null unless JSON mapping fills them.
     */
    private String imageUrl;
    private String label;
    private String description;
    /** The saved gift card a payment list row shows (o.GiftCardAdapter): its number, balance and amount. */
    private GiftCardDetails giftCardDetails;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLabel() {
        return label;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Only payment list rows rely on this, so it may be null for a catalogue design.
     */
    public GiftCardDetails getGiftCardDetails() {
        return giftCardDetails;
    }
}
