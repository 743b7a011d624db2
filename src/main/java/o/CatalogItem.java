package o;

import java.io.Serializable;
import java.util.List;

import app.OptionGroup;

/**
 * A catalogue item of a store's price list: name, descriptions, image, price range and the selection groups whose quantities the user picks.
 */
public class CatalogItem implements Serializable {
    private static final long serialVersionUID = 1L;
    private String name;
    private String description;
    private String frontEndDescription;
    private String image;
    private double minimumPrice;
    private double maximumPrice;
    private List<OptionGroup> selectionGroups;
    private List<CatalogItem> subItems;
    private boolean availableOnline;
    private String calorieMinimum;
    private String calorieMaximum;
    private String calorieDefault;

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
}
