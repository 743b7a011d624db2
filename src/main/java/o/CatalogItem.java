package o;

import java.io.Serializable;
import java.util.List;

import app.OptionGroup;

/**
 * A catalogue item of a store's price list: name, descriptions, image, price range and the selection groups whose quantities the user picks.
 */
public class CatalogItem implements Serializable {
    /**
     * Fixed, so a serialized item reads back as long as the field layout stays compatible.
     */
    private static final long serialVersionUID = 1L;
    private String name;
    private String description;
    private String frontEndDescription;
    private String image;
    /**
     * Prices are 0.0 until set, so a zero price cannot be told from an unset one.
     */
    private double minimumPrice;
    private double maximumPrice;
    /**
     * Every field is serialized with the item. OptionGroup and the list classes stored here must
     * therefore be Serializable, or writing the item throws NotSerializableException.
     */
    private List<OptionGroup> selectionGroups;
    /**
     * Null until setSubItems runs. Like every list here, callers must test for null.
     */
    private List<CatalogItem> subItems;
    private boolean availableOnline;
    private String calorieMinimum;
    private String calorieMaximum;
    private String calorieDefault;
    private String id;
    private int sequence;
    private String quantity;
    private boolean isDefault;
    private double price;
    private String categoryId;
    private String portion;
    private String portionType;
    private String showOnInvoice;
    private String showOnConfirmation;
    private List<String> modifierGroups;
    private List<String> availability;

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getFrontEndDescription() {
        return this.frontEndDescription;
    }

    public void setFrontEndDescription(String frontEndDescription) {
        this.frontEndDescription = frontEndDescription;
    }

    public String getImage() {
        return this.image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public double getMinimumPrice() {
        return this.minimumPrice;
    }

    public void setMinimumPrice(double minimumPrice) {
        this.minimumPrice = minimumPrice;
    }

    public double getMaximumPrice() {
        return this.maximumPrice;
    }

    public void setMaximumPrice(double maximumPrice) {
        this.maximumPrice = maximumPrice;
    }

    public List<OptionGroup> getSelectionGroups() {
        return this.selectionGroups;
    }

    public void setSelectionGroups(List<OptionGroup> selectionGroups) {
        this.selectionGroups = selectionGroups;
    }

    /** The items nested under this one (a menu category's entries). */
    public List<CatalogItem> getSubItems() {
        return this.subItems;
    }

    public boolean isAvailableOnline() {
        return this.availableOnline;
    }

    /** The calorie range and default as the menu gives them (text, possibly "null"). */
    public String getCalorieMinimum() {
        return this.calorieMinimum;
    }

    public String getCalorieMaximum() {
        return this.calorieMaximum;
    }

    public String getCalorieDefault() {
        return this.calorieDefault;
    }

    // Set by MenuItemParser from the menu's JSON.

    public void setId(String id) {
        // id, sequence, quantity, isDefault, price, categoryId, portion, portionType,
        // showOnInvoice, showOnConfirmation, modifierGroups and availability have no getter, so
        // nothing in this class reads them back.
        this.id = id;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setAvailableOnline(boolean availableOnline) {
        this.availableOnline = availableOnline;
    }

    public void setPortion(String portion) {
        this.portion = portion;
    }

    public void setPortionType(String portionType) {
        this.portionType = portionType;
    }

    public void setCalorieDefault(String calorieDefault) {
        this.calorieDefault = calorieDefault;
    }

    public void setShowOnInvoice(String showOnInvoice) {
        this.showOnInvoice = showOnInvoice;
    }

    public void setShowOnConfirmation(String showOnConfirmation) {
        this.showOnConfirmation = showOnConfirmation;
    }

    public void setModifierGroups(List<String> modifierGroups) {
        this.modifierGroups = modifierGroups;
    }

    public void setSubItems(List<CatalogItem> subItems) {
        this.subItems = subItems;
    }

    public void setAvailability(List<String> availability) {
        this.availability = availability;
    }
}
