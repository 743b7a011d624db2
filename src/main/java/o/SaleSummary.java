/*
 * Serializable sale summary with a result string, a promotion count, promotion items, sale groups,
 * and subtotal and total amounts, each mapped to a JSON key. The fields are set one by one, and
 * none is checked against another.
 */
package o;

import app.PromotionItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SaleSummary implements Serializable {

    @JsonKey(value = "result")
    @Exposed
    private String result;
    @JsonKey(value = "promotionItemCount")
    @Exposed
    private Integer promotionItemCount;
    @JsonKey(value = "promotionItems")
    @Exposed
    private List<PromotionItem> eGiftPromotionItems = new ArrayList<PromotionItem>();
    @JsonKey(value = "saleGroups")
    @Exposed
    private List<SaleGroup> saleGroups = new ArrayList<SaleGroup>();

    /**
     * Money amounts are kept as strings, so no arithmetic or format check happens in this class.
     */
    @JsonKey(value = "subtotal")
    @Exposed
    private String subtotal;
    @JsonKey(value = "totalPrice")
    @Exposed
    private String totalPrice;


    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public Integer getPromotionItemCount() {
        return promotionItemCount;
    }

    public void setPromotionItemCount(Integer promotionItemCount) {
        this.promotionItemCount = promotionItemCount;
    }

    public List<PromotionItem> geteGiftPromotionItems() {
        return eGiftPromotionItems;
    }

    public void seteGiftPromotionItems(List<PromotionItem> eGiftPromotionItems) {
        // Stores the given list by reference and accepts null, which would then be returned by the
        // getter.
        this.eGiftPromotionItems = eGiftPromotionItems;
    }

    public List<SaleGroup> getSaleGroups() {
        return saleGroups;
    }

    public void setSaleGroups(List<SaleGroup> saleGroups) {
        this.saleGroups = saleGroups;
    }

    public String getSubtotal() {
        return subtotal;
    }

    public void setSubtotal(String subtotal) {
        this.subtotal = subtotal;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

}
