/*
 * Holds one product's details and carries them between Android components as a Parcel. Fields
 * tagged with @JsonKey carry JSON key names, while the untagged fields from quantity onward change
 * only through setters. writeToParcel writes every field in one fixed sequence, and the Parcel
 * constructor reads them back in that same sequence, so any field added or moved must change in
 * both places together. CREATOR is what Parcel readers call to rebuild an instance or to size a
 * typed array.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ProductInfo implements Parcelable {
    @Exposed
    @JsonKey(name = "code")
    private String code;
    @Exposed
    @JsonKey(name = "customerPriceEnabled")
    private Boolean customerPriceEnabled;
    /**
     * Starts as an empty list rather than null, because the Parcel constructor appends into it
     * with readList instead of assigning a new list.
     */
    @Exposed
    @JsonKey(name = "priceList")
    private List<String> priceList = new ArrayList<String>();
    @Exposed
    @JsonKey(name = "initialPrice")
    private String initialPrice;
    @Exposed
    @JsonKey(name = "itemType")
    private String itemType;
    @Exposed
    @JsonKey(name = "label")
    private String label;
    @Exposed
    @JsonKey(name = "plural")
    private String plural;
    @Exposed
    @JsonKey(name = "priceRangeHigh")
    private String priceRangeHigh;
    @Exposed
    @JsonKey(name = "priceRangeLow")
    private String priceRangeLow;
    @Exposed
    @JsonKey(name = "description")
    private String description;
    @Exposed
    @JsonKey(name = "thumbnailImageUrl")
    private String thumbnailImageUrl;
    @Exposed
    @JsonKey(name = "imageUrl")
    private String imageUrl;
    @Exposed
    @JsonKey(name = "price")
    private String price;
    @Exposed
    @JsonKey(name = "styles")
    private List<ProductStyle> styles = new ArrayList<ProductStyle>();

    /**
     * The fields from here on have no JSON key but are still parceled. Until a setter runs,
     * quantity and version stay 0, and amount, minQuantity and the strings stay null.
     */
    private int quantity;
    private Double amount;
    private Integer minQuantity;
    private String currency;
    private String unit;
    private String sku;
    private String barcode;
    private String brand;
    private int version;



    public ProductInfo() {
    }

    /**
     * Each read must match the write at the same position in writeToParcel. readValue relies on
     * type tags written with each value, so a shift in order yields wrong values or a failed cast.
     */
    protected ProductInfo(Parcel in) {
        code = (String) in.readValue(String.class.getClassLoader());
        customerPriceEnabled = (Boolean) in.readValue(Boolean.class.getClassLoader());
        initialPrice = (String) in.readValue(String.class.getClassLoader());
        itemType = (String) in.readValue(String.class.getClassLoader());
        label = (String) in.readValue(String.class.getClassLoader());
        plural = (String) in.readValue(String.class.getClassLoader());
        // readList adds to the list already created by the field initializer, which runs before
        // this body, so the result holds only the parceled items.
        in.readList(this.priceList, String.class.getClassLoader());
        priceRangeHigh = (String) in.readValue(String.class.getClassLoader());
        priceRangeLow = (String) in.readValue(String.class.getClassLoader());
        description = (String) in.readValue(String.class.getClassLoader());
        thumbnailImageUrl = (String) in.readValue(String.class.getClassLoader());
        imageUrl = (String) in.readValue(String.class.getClassLoader());
        price = (String) in.readValue(String.class.getClassLoader());
        in.readList(this.styles, ProductStyle.class.getClassLoader());
        // writeValue boxed the int as an Integer, so the value is cast to Integer and unboxed
        // here. It is never null, because a primitive was written.
        quantity = (Integer) in.readValue(int.class.getClassLoader());
        amount = (Double) in.readValue(Double.class.getClassLoader());
        minQuantity = (Integer) in.readValue(Integer.class.getClassLoader());
        currency = (String) in.readValue(String.class.getClassLoader());
        unit = (String) in.readValue(String.class.getClassLoader());
        sku = (String) in.readValue(String.class.getClassLoader());
        barcode = (String) in.readValue(String.class.getClassLoader());
        brand = (String) in.readValue(String.class.getClassLoader());
        // Last read, matching the last write. For example, a product written with version 3 comes
        // back with version 3 only if the 22 values before it were read in the same sequence.
        version = (Integer) in.readValue(int.class.getClassLoader());
    }

    public String getCode() {
        return code;
    }

    public Boolean getCustomerPriceEnabled() {
        return customerPriceEnabled;
    }

    /**
     * Returns the live list, not a copy, so a caller's changes show up in later reads and in the
     * next writeToParcel.
     */
    public List<String> getPriceList() {
        return priceList;
    }

    public String getPriceRangeHigh() {
        return priceRangeHigh;
    }

    public String getPriceRangeLow() {
        return priceRangeLow;
    }

    public String getPrice() {
        return price;
    }

    public List<ProductStyle> getStyles() {
        return styles;
    }

    /**
     * Replaces the list reference outright. The old list is not copied or cleared.
     */
    public void setStyles(List<ProductStyle> styles) {
        this.styles =  styles;
    }
    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public Integer getMinQuantity() {
        return minQuantity;
    }

    public void setMinQuantity(Integer minQuantity) {
        this.minQuantity = minQuantity;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }
    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getBarcode() {
        return this.barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue takes nulls, so unset strings and a null customerPriceEnabled round-trip as
        // null.
        dest.writeValue(code);
        dest.writeValue(customerPriceEnabled);
        dest.writeValue(initialPrice);
        dest.writeValue(itemType);
        dest.writeValue(label);
        dest.writeValue(plural);
        // Lists go through writeList so that the constructor can read them with readList into its
        // preset list. ProductStyle items must be values that writeValue can write.
        dest.writeList(priceList);
        dest.writeValue(priceRangeHigh);
        dest.writeValue(priceRangeLow);
        dest.writeValue(description);
        dest.writeValue(thumbnailImageUrl);
        dest.writeValue(imageUrl);
        dest.writeValue(price);
        dest.writeList(styles);
        dest.writeValue(quantity);
        dest.writeValue(amount);
        dest.writeValue(minQuantity);
        dest.writeValue(currency);
        dest.writeValue(unit);
        dest.writeValue(sku);
        dest.writeValue(barcode);
        dest.writeValue(brand);
        dest.writeValue(version);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    /**
     * Android looks up this static field by name to rebuild ProductInfo objects, so it must stay
     * public, static and named CREATOR.
     */
    public static final Parcelable.Creator<ProductInfo> CREATOR = new Parcelable.Creator<ProductInfo>() {
        @Override
        public ProductInfo createFromParcel(Parcel in) {
            return new ProductInfo(in);
        }

        @Override
        public ProductInfo[] newArray(int size) {
            // Gives back an array of nulls of the requested length, which the reader fills.
            return new ProductInfo[size];
        }
    };
}
