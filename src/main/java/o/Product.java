package o;

import java.io.Serializable;
import java.util.List;

/**
 * A category of a store's menu, as o.ProductAdapter tiles it: its id, name and image, its group
 * type ("group" for a group of categories) and the products it lists (opened in CategoryActivity).
 */
public class Product implements Serializable {
    /**
     * No serialVersionUID is declared, so changing fields alters the computed id and stored
     * instances stop reading.
     */
    private String id;
    private String name;
    private String imageUrl;
    private String odGroupType;
    /**
     * MenuItem must also be Serializable for a category to serialize.
     */
    private List<MenuItem> products;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getOdGroupType() {
        return odGroupType;
    }

    public List<MenuItem> getProducts() {
        return products;
    }
}
