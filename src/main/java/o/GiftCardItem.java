package o;

/**
 * A gift card design of the catalogue: its picture, its name and its description.
 */
public class GiftCardItem {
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

    public GiftCardDetails getGiftCardDetails() {
        return giftCardDetails;
    }
}
