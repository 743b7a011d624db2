/*
 * Serializable data holder for one orderable menu entry: identifiers, names, pricing, calorie
 * text, ordering hours and quantities, images, labels, option groups, slots and nested items.
 * Every accessor reads or writes one field directly, and nothing is computed, validated or copied,
 * so lists passed to setters stay shared with the caller. Many fields are package-private, and
 * isAlcoholContent, isSoldOut and itemPrice are public, so other code can change them without the
 * setters. Java serialization of an instance succeeds only if every non-null field value, list
 * elements included, is itself serializable.
 */
package o;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.OptionGroup;

public class MenuItem implements Serializable {

    private String categoryName;
    /**
     * Package-private fields like this one can be read and written directly by any class in
     * package o.
     */
    String abbreviation;
    String alias;

    long chainProductId;

    String description;

    String displayId;

    /**
     * Stored as a plain long with no range check; nothing here relates it to startHour or requires
     * the start to come before the end.
     */
    long endHour;

    String name;
    /**
     * Starts as null rather than an empty list, so getImages returns null until setImages is
     * called.
     */
    private List<String> images = null;
    long id;
    /**
     * Numeric cost, kept apart from the String price, itemPrice and recommendedItemCost; none of
     * these is derived from another here.
     */
    double cost;
    private boolean canOrder;
    private String price;
    private double recommendedItemCost;

    /**
     * Reads the public field declared below, so direct writes to that field are seen here too.
     */
    public boolean isAlcoholContent() {
        return isAlcoholContent;
    }

    public void setAlcoholContent(boolean alcoholContent) {
        isAlcoholContent = alcoholContent;
    }

    public boolean isSoldOut() {
        return isSoldOut;
    }

    public void setSoldOut(boolean soldOut) {
        isSoldOut = soldOut;
    }

    /**
     * Public, so any class can change these flags without going through setAlcoholContent or
     * setSoldOut.
     */
    public boolean isAlcoholContent;
    public boolean isSoldOut;

    /**
     * Calorie values are kept as text; baseCalories, caloriesSeparator and maxCalories are stored
     * separately and never combined in this class.
     */
    String baseCalories;

    String imageFileName;

    String maxCalories;

    String caloriesSeparator;

    boolean isActive;

    /**
     * The two quantity bounds are not checked against each other; a minimum above the maximum is
     * stored as given.
     */
    long maximumQuantity;

    long minimumQuantity;

    long startHour;
    List<MenuItemLabel> menuItemLabels;
    private String imageUrlSuffix;

    public String getImageUrlSuffix() {
        return imageUrlSuffix;
    }

    public void setImageUrlSuffix(String imageUrlSuffix) {
        this.imageUrlSuffix = imageUrlSuffix;
    }

    public List<ItemImage> getImageList() {
        return imageList;
    }

    public void setImageList(List<ItemImage> imageList) {
        this.imageList = imageList;
    }

    private List<ItemImage> imageList;


    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getChainProductId() {
        return chainProductId;
    }

    public void setChainProductId(long chainProductId) {
        this.chainProductId = chainProductId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public double getCost() {
        return cost;
    }

    public void setCost(double cost) {
        this.cost = cost;
    }

    public String getBaseCalories() {
        return baseCalories;
    }

    public void setBaseCalories(String baseCalories) {
        this.baseCalories = baseCalories;
    }

    public String getMaxCalories() {
        return maxCalories;
    }

    public void setMaxCalories(String maxCalories) {
        this.maxCalories = maxCalories;
    }

    public String getCaloriesSeparator() {
        return caloriesSeparator;
    }

    public void setCaloriesSeparator(String caloriesSeparator) {
        this.caloriesSeparator = caloriesSeparator;
    }

    public String getDisplayId() {
        return displayId;
    }


    public void setDisplayId(String displayId) {
        this.displayId = displayId;
    }


    public long getStartHour() {
        return startHour;
    }

    public void setStartHour(long startHour) {
        this.startHour = startHour;
    }

    public long getEndHour() {
        return endHour;
    }

    public void setEndHour(long endHour) {
        this.endHour = endHour;
    }

    public String getImageFileName() {
        return imageFileName;
    }


    public void setImageFileName(String imageFileName) {
        this.imageFileName = imageFileName;
    }

    public long getMaximumQuantity() {
        return maximumQuantity;
    }

    public void setMaximumQuantity(long maximumQuantity) {
        this.maximumQuantity = maximumQuantity;
    }

    public long getMinimumQuantity() {
        return minimumQuantity;
    }

    public void setMinimumQuantity(long minimumQuantity) {
        this.minimumQuantity = minimumQuantity;
    }

    public List<MenuItemLabel> getMenuItemLabels() {
        return menuItemLabels;
    }

    public void setMenuItemLabels(List<MenuItemLabel> menuItemLabels) {
        this.menuItemLabels = menuItemLabels;
    }

    private String pizzasizes;

    public String getPizzasizes() {
        return pizzasizes;
    }

    public void setPizzasizes(String pizzasizes) {
        this.pizzasizes = pizzasizes;
    }


    private String odId;

    public List<OptionGroup> getOptiongroup() {
        return optiongroup;
    }

    public void setOptiongroup(List<OptionGroup> optiongroup) {
        this.optiongroup = optiongroup;
    }

    public List<ItemSlot> getItemSlot() {
        return itemSlot;
    }

    public void setItemSlot(List<ItemSlot> itemSlot) {
        this.itemSlot = itemSlot;
    }

    List<OptionGroup> optiongroup;
    List<ItemSlot> itemSlot;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getOdId() {
        return odId;
    }

    public void setOdId(String odId) {
        this.odId = odId;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public boolean getSkipSteps() {
        return skipSteps;
    }

    public void setSkipSteps(boolean skipSteps) {
        this.skipSteps = skipSteps;
    }

    private boolean skipSteps;

    public boolean getSkip_popup() {
        return skip_popup;
    }

    public void setSkip_popup(boolean skip_popup) {
        this.skip_popup = skip_popup;
    }

    private boolean skip_popup;

    /**
     * Backed by the field named isUseStepDescription, declared just below.
     */
    public boolean getUseStepDescription() {
        return isUseStepDescription;
    }

    public void setUseStepDescription(boolean useStepDescription) {
        isUseStepDescription = useStepDescription;
    }

    private boolean isUseStepDescription;


    public boolean isCanOrder() {
        return canOrder;
    }

    public void setCanOrder(boolean canOrder) {
        this.canOrder = canOrder;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public double getRecommendedItemCost() {
        return recommendedItemCost;
    }

    public void setRecommendedItemCost(double recommendedItemCost) {
        this.recommendedItemCost = recommendedItemCost;
    }

    /**
     * Accessed through isComboOnly and setComboOnly further down.
     */
    private boolean isComboOnly;

    public boolean isActive() {
        return isActive;
    }

    public List<CatalogItem> getItemList() {
        return itemList;
    }

    public void setItemList(List<CatalogItem> itemList) {
        this.itemList = itemList;
    }

    /**
     * Holds whatever list setItemList received, so later changes to that list show up here.
     */
    List<CatalogItem> itemList;

    public void setActive(boolean active) {
        isActive = active;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    /**
     * Defaults to 0 when never set; nothing in this class orders items by it.
     */
    int sequence;

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public boolean isComboOnly() {
        return isComboOnly;
    }

    public void setComboOnly(boolean comboOnly) {
        isComboOnly = comboOnly;
    }


    public double getItemPrice() {
        return itemPrice;
    }

    public void setItemPrice(double itemPrice) {
        this.itemPrice = itemPrice;
    }

    /**
     * Public and separate from cost; defaults to 0.0 and can be changed without setItemPrice.
     */
    public double itemPrice;

    /**
     * Declared with the concrete ArrayList type, so setArrayList accepts only an ArrayList, not
     * any List.
     */
    ArrayList<MenuItemEntry> arrayList;

    public ArrayList<MenuItemEntry> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<MenuItemEntry> arrayList) {
        this.arrayList = arrayList;
    }

}
