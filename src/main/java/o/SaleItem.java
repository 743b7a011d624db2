package o;

import java.io.Serializable;

/**
 * One e-gift card of a sale group: its label, quantity and price each, and the recipient's name,
 * delivery date and card image that the review step fills in from the selected card.
 */
public class SaleItem implements Serializable {
    private String label;
    private String quantity;
    private String singleItemPrice;
    private String deliveryDate;
    private String receiverName;
    private String imageUrl;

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
}
