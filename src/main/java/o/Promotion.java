package o;

import java.io.Serializable;
import java.util.List;

public class Promotion implements Serializable {

    /**
     * The four lists start as null and stay null until a setter assigns one, so readers must
     * handle null as well as an empty list.
     */
    @Exposed
    @JsonKey("free_items")
    private List<Object> freeItems = null;
    @Exposed
    @JsonKey("discount_items")
    private List<Object> discountItems = null;
    @Exposed
    @JsonKey("require")
    private List<Object> require = null;
    /**
     * Unlike the other three lists, whose elements are Object, this list's elements are typed as
     * ItemizedDiscount.
     */
    @Exposed
    @JsonKey("itemized_discounts")
    private List<ItemizedDiscount> itemizedDiscounts = null;
    /**
     * Primitive flags such as this one read as false until they are set.
     */
    @Exposed
    @JsonKey("item_level")
    private boolean itemLevel;
    @Exposed
    @JsonKey("store_discount")
    private boolean storeDiscount;
    /**
     * A boxed Double, so null can mean that no amount was given.
     */
    @Exposed
    @JsonKey("discount")
    private Double discount;
    @Exposed
    @JsonKey("code")
    private String code;
    @Exposed
    @JsonKey("name")
    private String name;
    @Exposed
    @JsonKey("restaurant")
    private String restaurant;
    @Exposed
    @JsonKey("active")
    private boolean active;
    @Exposed
    @JsonKey("auto_apply")
    private boolean autoApply;
    /**
     * A primitive, so an unset percent reads as 0.0 and cannot be told apart from an explicit
     * zero.
     */
    @Exposed
    @JsonKey("percent")
    private double percent;
    @Exposed
    @JsonKey("order_type")
    private String orderType;
    @Exposed
    @JsonKey("check_discount")
    private Double checkDiscount;
    /**
     * flat is kept as text, not as a number.
     */
    @Exposed
    @JsonKey("flat")
    private String flat;
    @Exposed
    @JsonKey("id")
    private String id;

    public Double getCheckDiscount() {
        return checkDiscount;
    }

    public void setCheckDiscount(Double checkDiscount) {
        this.checkDiscount = checkDiscount;
    }

    public String getFlat() {
        return flat;
    }

    public void setFlat(String flat) {
        this.flat = flat;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this promotion; the same
     * holds for every list getter.
     */
    public List<ItemizedDiscount> getItemizedDiscounts() {
        return itemizedDiscounts;
    }

    /**
     * Stores the caller's list reference without copying it, and null is accepted.
     */
    public void setItemizedDiscounts(List<ItemizedDiscount> itemizedDiscounts) {
        this.itemizedDiscounts = itemizedDiscounts;
    }

    public boolean isItemLevel() {
        return itemLevel;
    }

    public void setItemLevel(boolean itemLevel) {
        this.itemLevel = itemLevel;
    }

    public boolean isStoreDiscount() {
        return storeDiscount;
    }

    public void setStoreDiscount(boolean storeDiscount) {
        this.storeDiscount = storeDiscount;
    }

    public Double getDiscount() {
        return discount;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    public List<Object> getDiscountItems() {
        return discountItems;
    }

    public void setDiscountItems(List<Object> discountItems) {
        this.discountItems = discountItems;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRestaurant() {
        return restaurant;
    }

    public void setRestaurant(String restaurant) {
        this.restaurant = restaurant;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isAutoApply() {
        return autoApply;
    }

    public void setAutoApply(boolean autoApply) {
        this.autoApply = autoApply;
    }

    public double getPercent() {
        return percent;
    }

    public void setPercent(double percent) {
        this.percent = percent;
    }

    public List<Object> getFreeItems() {
        return freeItems;
    }

    public void setFreeItems(List<Object> freeItems) {
        this.freeItems = freeItems;
    }

    public List<Object> getRequire() {
        return require;
    }

    public void setRequire(List<Object> require) {
        this.require = require;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

}
