/*
 * Serializable order line that can carry a menu item, combo, discount, service charge or tender
 * entry, each in its own field. Nothing enforces that only one is set, so a reader must null-check
 * each getter to learn which kinds the line holds.
 */
package o;

import java.io.Serializable;

public class OrderLine implements Serializable {
    private static final long serialVersionUID = -1901788018343638745L;
    private ComboMenu comboItemParams;
    private DiscountEntry discountItem;
    /**
     * Accessor names drop the Params suffix: setMenuItem and getMenuItem use menuItemparams, and
     * setComboItem and getComboItem use comboItemParams.
     */
    private MenuItemParams menuItemparams;
    private ServiceChargeEntry serviceChargeItem;
    private TenderEntry tenderItem;

    public void setMenuItem(MenuItemParams menuItemparams) {
        this.menuItemparams = menuItemparams;
    }

    public void setComboItem(ComboMenu comboItemParams) {
        this.comboItemParams = comboItemParams;
    }

    public ComboMenu getComboItem() {
        return this.comboItemParams;
    }

    public MenuItemParams getMenuItem() {
        return this.menuItemparams;
    }

    public void setDiscountItem(DiscountEntry discountItem) {
        this.discountItem = discountItem;
    }

    public void setServiceChargeItem(ServiceChargeEntry serviceChargeItem) {
        this.serviceChargeItem = serviceChargeItem;
    }

    public void setTenderItem(TenderEntry tenderItem) {
        this.tenderItem = tenderItem;
    }

    public DiscountEntry getDiscountItem() {
        return this.discountItem;
    }

    public ServiceChargeEntry getServiceChargeItem() {
        return this.serviceChargeItem;
    }

    public TenderEntry getTenderItem() {
        return this.tenderItem;
    }
}
