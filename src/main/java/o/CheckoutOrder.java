/*
 * Holds the values of one checkout order and renders them as JSON text. Callers fill the fields
 * through the setters one at a time; no getters are shown, so the state is read back through
 * toString. Every field is a boxed type or a reference, and each one stays null until its setter
 * is called. Each field carries an @Exposed marker and a @JsonKey name that matches the field
 * name, and toString hands the whole object to JsonMapper.
 */
package o;

import app.OrderItemGroup;
import java.util.List;

public class CheckoutOrder {
    @Exposed
    @JsonKey(value = "merchantId")
    private Integer merchantId;
    @Exposed
    @JsonKey(value = "billingAddress")
    private Address billingAddress;
    @Exposed
    @JsonKey(value = "promotionItemCount")
    private Integer promotionItemCount;
    @Exposed
    @JsonKey(value = "paymentMethod")
    private PaymentMethod paymentMethod;
    @Exposed
    @JsonKey(value = "programType")
    private String programType;
    @Exposed
    @JsonKey(value = "shippingSameAsBilling")
    private Boolean shippingSameAsBilling;
    /**
     * Held as a Double, so a price that was never set is null rather than 0.0.
     */
    @Exposed
    @JsonKey(value = "totalPrice")
    private Double totalPrice;
    @Exposed
    @JsonKey(value = "cardTemplateCode")
    private Integer cardTemplateCode;
    @Exposed
    @JsonKey(value = "hasGiftBox")
    private Boolean hasGiftBox;
    @Exposed
    @JsonKey(value = "billingContact")
    private ContactInfo billingContact;
    /**
     * The explicit null is the same as the default; the list stays null until setOrderItemGroups
     * is called.
     */
    @Exposed
    @JsonKey(value = "orderItemGroups")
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

    public void setBillingContact(final ContactInfo billingContact) {
        this.billingContact = billingContact;
    }

    public void setBillingAddress(final Address billingAddress) {
        this.billingAddress = billingAddress;
    }

    public void setShippingSameAsBilling(final Boolean shippingSameAsBilling) {
        this.shippingSameAsBilling = shippingSameAsBilling;
    }

    public void setPaymentMethod(final PaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setTotalPrice(final Double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setPromotionItemCount(final Integer promotionItemCount) {
        this.promotionItemCount = promotionItemCount;
    }

    /**
     * Stores the caller's list reference itself, so later changes the caller makes to that list
     * also show in this order's JSON.
     */
    public void setOrderItemGroups(final List<OrderItemGroup> orderItemGroups) {
        this.orderItemGroups = orderItemGroups;
    }

    @Override
    public String toString() {
        // A new JsonMapper serializes the fields as they are at the moment of the call, so calling
        // this after more setters gives different text.
        return new JsonMapper().toJson(this);
    }
}
