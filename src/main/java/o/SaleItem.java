package o;

import java.io.Serializable;

/**
 * One e-gift card of a sale group: its label, quantity and price each, and the recipient's name,
 * delivery date and card image that the review step fills in from the selected card.
 */
public class SaleItem implements Serializable {
    /**
     * Label, quantity and prices are held as text, exactly as read; nothing here parses them.
     */
    private String label;
    private String quantity;
    /**
     * The price of one card; quantity is separate.
     */
    private String singleItemPrice;
    private String deliveryDate;
    /**
     * Receiver, delivery date and image are filled in by the review step, not by the back end.
     */
    private String receiverName;
    private String imageUrl;
    /** The price and discount the back end may give a card (o.CardAdapter shows them when set). */
    private String price;
    /**
     * Its type must stay Serializable: default serialization of a card writes this field, and a
     * non-serializable value fails with NotSerializableException.
     */
    private Discount discount;

    public String getLabel() {
        return label;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getSingleItemPrice() {
        return singleItemPrice;
    }

    public void setSingleItemPrice(String singleItemPrice) {
        this.singleItemPrice = singleItemPrice;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getPrice() {
        return price;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public Discount getDiscount() {
        return discount;
    }

    /** The card's picture: the image of the design it was chosen with. */
    public String getThumbnailImageUrl() {
        return imageUrl;
    }

    /** A discount on a card: its amount and what it is for. */
    public static class Discount implements Serializable {
        private String amount;
        private String description;

        public String getAmount() {
            return amount;
        }

        public String getDescription() {
            return description;
        }
    }
}
