package o;

import app.OrderItemGroup;
import java.util.List;

public class CheckoutOrder {
    @JsonExposed
    @JsonField(value = "merchantId")
    private Integer merchantId;
    @JsonExposed
    @JsonField(value = "billingAddress")
    private OrderAddress billingAddress;
    @JsonExposed
    @JsonField(value = "promotionItemCount")
    private Integer promotionItemCount;
    @JsonExposed
    @JsonField(value = "paymentMethod")
    private OrderPaymentMethod paymentMethod;
    @JsonExposed
    @JsonField(value = "programType")
    private String programType;
    @JsonExposed
    @JsonField(value = "shippingSameAsBilling")
    private Boolean shippingSameAsBilling;
    @JsonExposed
    @JsonField(value = "totalPrice")
    private Double totalPrice;
    @JsonExposed
    @JsonField(value = "cardTemplateCode")
    private Integer cardTemplateCode;
    @JsonExposed
    @JsonField(value = "hasGiftBox")
    private Boolean hasGiftBox;
    @JsonExposed
    @JsonField(value = "billingContact")
    private OrderContact billingContact;
    @JsonExposed
    @JsonField(value = "orderItemGroups")
    private List<OrderItemGroup> orderItemGroups = null;

    public void setHasGiftBox(final Boolean hasGiftBox) {
        this.hasGiftBox = hasGiftBox;
    }

    public void setMerchantId(final Integer merchantId) {
        this.merchantId = merchantId;
    }

    public void setCardTemplateCode(final Integer cardTemplateCode) {
        this.cardTemplateCode = cardTemplateCode;
    }

    public void setProgramType(final String programType) {
        this.programType = programType;
    }

    public void setBillingContact(final OrderContact billingContact) {
        this.billingContact = billingContact;
    }

    public void setBillingAddress(final OrderAddress billingAddress) {
        this.billingAddress = billingAddress;
    }

    public void setShippingSameAsBilling(final Boolean shippingSameAsBilling) {
        this.shippingSameAsBilling = shippingSameAsBilling;
    }

    public void setPaymentMethod(final OrderPaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setTotalPrice(final Double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setPromotionItemCount(final Integer promotionItemCount) {
        this.promotionItemCount = promotionItemCount;
    }

    /**
     * Keeps the caller's list reference as is, so later changes to that list show up in this
     * order.
     */
    public void setOrderItemGroups(final List<OrderItemGroup> orderItemGroups) {
        this.orderItemGroups = orderItemGroups;
    }

    @Override
    public String toString() {
        return new JsonConverter().toJson(this);
    }
}
