package o;

import java.io.Serializable;
import java.util.List;

/**
 * One item of a check, as OrderItemParser reads it.
 */
public class OrderItem implements Serializable {
    private static final long serialVersionUID = 1L;
    private String type;
    private String itemId;
    private String name;
    private Number seat;
    private String referenceLine;
    private String quantity;
    private Boolean isTaxable;
    private Boolean isVoided;
    private String price;
    private String fullPrice;

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getItemId() {
        return this.itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Number getSeat() {
        return this.seat;
    }

    public void setSeat(Number seat) {
        this.seat = seat;
    }

    public String getReferenceLine() {
        return this.referenceLine;
    }

    public void setReferenceLine(String referenceLine) {
        this.referenceLine = referenceLine;
    }

    public String getQuantity() {
        return this.quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public Boolean getIsTaxable() {
        return this.isTaxable;
    }

    public void setIsTaxable(Boolean isTaxable) {
        this.isTaxable = isTaxable;
    }

    public Boolean getIsVoided() {
        return this.isVoided;
    }

    public void setIsVoided(Boolean isVoided) {
        this.isVoided = isVoided;
    }

    public String getPrice() {
        return this.price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getFullPrice() {
        return this.fullPrice;
    }

    public void setFullPrice(String fullPrice) {
        this.fullPrice = fullPrice;
    }

    /*
     * An ordered product as PlatformOrderItemParser reads it (menu item, costs, choices...).
     */
    private boolean alcoholContent;
    private String baseCost;
    private String category;
    private List<OrderItem> choices;
    private String combo_id;
    private int couponDiscount;
    private String customData;
    private long id;
    private int incl_options_price;
    private int itemDiscount;
    private int itemDiscountType;
    private String menuitem;
    private String note;
    private int opts_price;
    private int orderDiscount;
    private String order_type;
    private long productId;
    private String recipient;
    private String size;
    private String slot_index;
    private String specialInstructions;
    private String totalCost;

    public void setAlcoholContent(boolean alcoholContent) {
        this.alcoholContent = alcoholContent;
    }

    public void setBaseCost(String baseCost) {
        this.baseCost = baseCost;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setChoices(List<OrderItem> choices) {
        this.choices = choices;
    }

    public void setCombo_id(String combo_id) {
        this.combo_id = combo_id;
    }

    public void setCouponDiscount(int couponDiscount) {
        this.couponDiscount = couponDiscount;
    }

    public void setCustomData(String customData) {
        this.customData = customData;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIncl_options_price(int incl_options_price) {
        this.incl_options_price = incl_options_price;
    }

    public void setItemDiscount(int itemDiscount) {
        this.itemDiscount = itemDiscount;
    }

    public void setItemDiscountType(int itemDiscountType) {
        this.itemDiscountType = itemDiscountType;
    }

    public void setMenuitem(String menuitem) {
        this.menuitem = menuitem;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setOpts_price(int opts_price) {
        this.opts_price = opts_price;
    }

    public void setOrderDiscount(int orderDiscount) {
        this.orderDiscount = orderDiscount;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public void setRecipient(String recipient) {
        this.recipient = recipient;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setSlot_index(String slot_index) {
        this.slot_index = slot_index;
    }

    public void setSpecialInstructions(String specialInstructions) {
        this.specialInstructions = specialInstructions;
    }

    public void setTotalCost(String totalCost) {
        this.totalCost = totalCost;
    }

    public void setQuantity(long quantity) {
        this.quantity = String.valueOf(quantity);
    }

    public void setPrice(double price) {
        this.price = String.valueOf(price);
    }

    /*
     * A check item's modifiers and discounts (OrderItemParser, OrderItemDetailsParser), shown by
     * the order-line adapters as the line's menu item (MenuItemParams).
     */
    private List<ItemModifier> itemModifiers;
    private List<ItemDiscount> discount;

    public List<ItemModifier> getItemModifiers() {
        return this.itemModifiers;
    }

    public void setModifiers(List<ItemModifier> itemModifiers) {
        this.itemModifiers = itemModifiers;
    }

    public List<ItemDiscount> getDiscount() {
        return this.discount;
    }

    public void setDiscount(List<ItemDiscount> discount) {
        this.discount = discount;
    }

    /** A check item's categories (OrderItemDetailsParser); no file reads them. */
    private List<ItemCategory> categories;

    public void setCategories(List<ItemCategory> categories) {
        this.categories = categories;
    }

    /** The product's chosen options, each read as an item of its own (PlatformOrderItemParser). */
    public List<OrderItem> getChoices() {
        return this.choices;
    }
    /*
     * An order line as the order-line adapter (OrderItemsAdapter) shows it: its costs, size and
     * instructions as parsed, and its place in a combo (none unless a basket sets it).
     */
    private String comboName;
    private boolean comboParent;
    private boolean comboChild;
    private boolean comboLastChild;

    public String getTotalCost() {
        return this.totalCost;
    }

    public String getBaseCost() {
        return this.baseCost;
    }

    public String getSize() {
        return this.size;
    }

    public String getSpecialInstructions() {
        return this.specialInstructions;
    }

    public String getMenuitem() {
        return this.menuitem;
    }

    public String getComboName() {
        return this.comboName;
    }

    public boolean isComboParent() {
        return this.comboParent;
    }

    public boolean isComboChild() {
        return this.comboChild;
    }

    public boolean isComboLastChild() {
        return this.comboLastChild;
    }
    /*
     * A basket line as the basket's adapter (CartItemAdapter) reads it: its id and item id at the
     * back end, its recipient, and its combo and slot; a choice's level and level group are read
     * but not shown.
     */
    private String level;
    private String levelGroup;

    public long getId() {
        return this.id;
    }

    public String getRecipient() {
        return this.recipient;
    }

    public String getCombo_id() {
        return this.combo_id;
    }

    public String getSlot_index() {
        return this.slot_index;
    }

    public String getLevel() {
        return this.level;
    }

    public String getLevelGroup() {
        return this.levelGroup;
    }
}
