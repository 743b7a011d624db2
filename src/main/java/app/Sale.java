/*
 * Gathers the inputs for pricing a sale through setters only; toString turns them into JSON with a
 * default Gson, keyed by each field's SerializedName.
 */
package app;

import java.util.ArrayList;
import java.util.List;
import o.JsonKey;
import o.Exposed;
import o.JsonMapper;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import o.Exposed;

public class Sale {
    @Exposed
    @SerializedName(value = "cardTemplateCode")
    private Integer cardTemplateCode;
    @Exposed
    @SerializedName(value = "merchantId")
    private String merchantId;
    @Exposed
    @SerializedName(value = "programType")
    private String programType;
    @Exposed
    @SerializedName(value = "tierCode")
    private Integer tierCode;
    /**
     * Starts as an empty list, so an untouched Sale serializes it as []; passing null to the
     * setter drops the key instead, because default Gson omits null fields.
     */
    @Exposed
    @SerializedName(value = "orderItemGroups")
    private List<OrderItemGroup> orderItemGroups = new ArrayList<>();

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setCardTemplateCode(Integer cardTemplateCode) {
        this.cardTemplateCode = cardTemplateCode;
    }

    public void setTierCode(Integer tierCode) {
        this.tierCode = tierCode;
    }

    public void setProgramType(String programType) {
        this.programType = programType;
    }

    public void setOrderItemGroups(List<OrderItemGroup> orderItemGroups) {
        this.orderItemGroups = orderItemGroups;
    }

    /**
     * For example, after only setMerchantId("m1") and setTierCode(2), the output holds merchantId
     * "m1", tierCode 2 and an empty orderItemGroups, and leaves out the null cardTemplateCode and
     * programType.
     */
    public String toString() {
        return new Gson().toJson(this);
    }
}
