/*
 * Parcelable promotion line with six String fields, written to and read from a Parcel in one fixed
 * order, with getters only for the image url, item label and quantity.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;
import o.Exposed;
import o.JsonKey;

public class PromotionItem implements Parcelable {
    /**
     * The Parcelable contract needs this public static CREATOR; the platform uses it to rebuild
     * single instances and arrays.
     */
    public static final Creator<PromotionItem> CREATOR = new Creator<PromotionItem>() {
        public PromotionItem createFromParcel(Parcel in) {
            return new PromotionItem(in);
        }

        public PromotionItem[] newArray(int size) {
            return new PromotionItem[size];
        }
    };
    @Exposed
    @JsonKey(value = "imageUrl")
    private String imageUrl;
    @Exposed
    @JsonKey(value = "itemCode")
    private String itemCode;
    @Exposed
    @JsonKey(value = "itemLabel")
    private String itemLabel;
    @Exposed
    @JsonKey(value = "price")
    private String price;
    @Exposed
    @JsonKey(value = "promotionLabel")
    private String promotionLabel;
    /**
     * Quantity, like price, is a String, so callers must parse it before counting.
     */
    @Exposed
    @JsonKey(value = "quantity")
    private String quantity;

    /**
     * Reads the six values in exactly the order writeToParcel writes them; a new field must go at
     * the same position on both sides, or every later value lands in the wrong field.
     */
    protected PromotionItem(Parcel in) {
        this.imageUrl = (String) in.readValue(String.class.getClassLoader());
        this.itemCode = (String) in.readValue(String.class.getClassLoader());
        this.itemLabel = (String) in.readValue(String.class.getClassLoader());
        this.price = (String) in.readValue(String.class.getClassLoader());
        this.promotionLabel = (String) in.readValue(String.class.getClassLoader());
        this.quantity = (String) in.readValue(String.class.getClassLoader());
    }

    public PromotionItem() {
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public String getItemLabel() {
        return this.itemLabel;
    }

    public String getQuantity() {
        return this.quantity;
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.imageUrl);
        dest.writeValue(this.itemCode);
        dest.writeValue(this.itemLabel);
        dest.writeValue(this.price);
        dest.writeValue(this.promotionLabel);
        dest.writeValue(this.quantity);
    }
}
