package o;

/**
 * A gift card design of the catalogue: its picture, its name and its description.
 */
public class GiftCardItem {
    private String imageUrl;
    private String label;
    private String description;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLabel() {
        return label;
    }

    public String getDescription() {
        return description;
    }
}
