/*
 * Serializable group of sale items tagged with a group number, with a JSON key on each field.
 */
package o;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SaleGroup implements Serializable {

    private static final long serialVersionUID = -4383617727004577292L;

    @JsonKey(value = "groupNumber")
    @Exposed
    private Integer groupNumber;
    @JsonKey(value = "saleItems")
    @Exposed
    private List<SaleItem> saleItems = new ArrayList<SaleItem>();

    public Integer getGroupNumber() {
        return groupNumber;
    }

    public void setGroupNumber(Integer groupNumber) {
        this.groupNumber = groupNumber;
    }

    public List<SaleItem> getSaleItems() {
        return saleItems;
    }

    /**
     * Keeps the caller's list by reference, so later changes to that list show through here.
     */
    public void setSaleItems(List<SaleItem> saleItems) {
        this.saleItems = saleItems;
    }

}
