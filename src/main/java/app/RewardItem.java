package app;

import java.io.Serializable;

/**
 * A reward that points can be redeemed for: its label and description, its price in points, how
 * many days it lasts once redeemed, and the address of its thumbnail image.
 */
public class RewardItem implements Serializable {
    /**
     * Fixed so stored rewards still deserialize.
     */
    private static final long serialVersionUID = 1L;
    private String label;
    private String description;
    /**
     * Price in points and days are text; parse them before arithmetic. This class has no setters.
     */
    private String price;
    private String expirationDays;
    private String imgThumbnailBitMap;

    public String getLabel() {
        return label;
    }

    public String getDescription() {
        return description;
    }

    public String getPrice() {
        return price;
    }

    public String getExpirationDays() {
        return expirationDays;
    }

    public String getImgThumbnailBitMap() {
        return imgThumbnailBitMap;
    }
}
