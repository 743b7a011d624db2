/*
 * A parcelable holder for search filter settings: four lists (card types, delivery methods, item
 * configs, payment method types) plus a label and a program type, each tagged with a JSON key.
 * Both constructors start every list as an empty ArrayList. Parceling works only because the
 * parcel constructor reads fields in exactly the order writeToParcel writes them, so the two must
 * be changed together.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SearchFilter implements Parcelable
{
    @Exposed
    @JsonKey(value="cardTypes")
    private List<CardTypeEntry> cardTypes;
    @Exposed
    @JsonKey(value="programType")
    private String programType;
    @Exposed
    @JsonKey(value="itemConfigs")
    private List<ItemConfig> itemConfigs;
    @Exposed
    @JsonKey(value="label")
    private String label;
    @Exposed
    @JsonKey(value="paymentMethodTypes")
    private List<PaymentMethodType> paymentMethodTypes;
    @Exposed
    @JsonKey(value="deliveryMethods")
    private List<String> deliveryMethods;
    public static final Parcelable.Creator<SearchFilter> CREATOR;
    
    /**
     * Rebuilds the object from a parcel in the writeToParcel order: card types, delivery methods,
     * item configs, label, payment method types, program type; reordering either side misreads
     * every later field.
     */
    protected SearchFilter(final Parcel parcel) {
        super();
        this.cardTypes = new ArrayList<CardTypeEntry>();
        this.deliveryMethods = new ArrayList<String>();
        this.itemConfigs = new ArrayList<ItemConfig>();
        this.paymentMethodTypes = new ArrayList<PaymentMethodType>();
        // readList appends into an existing list, which is why each list is created just above.
        parcel.readList(this.cardTypes, CardTypeEntry.class.getClassLoader());
        parcel.readList(this.deliveryMethods, String.class.getClassLoader());
        parcel.readList(this.itemConfigs, ItemConfig.class.getClassLoader());
        // label and programType go through readValue, matching writeValue on the write side, so a
        // null string survives the round trip.
        this.label = (String)parcel.readValue(String.class.getClassLoader());
        parcel.readList(this.paymentMethodTypes, PaymentMethodType.class.getClassLoader());
        this.programType = (String)parcel.readValue(String.class.getClassLoader());
    }
    
    public SearchFilter() {
        super();
        this.cardTypes = new ArrayList<CardTypeEntry>();
        this.deliveryMethods = new ArrayList<String>();
        this.itemConfigs = new ArrayList<ItemConfig>();
        this.paymentMethodTypes = new ArrayList<PaymentMethodType>();
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(final Parcel parcel, final int n) {
        // This order is the contract the parcel constructor reads back; the flags argument n is
        // not used.
        parcel.writeList(this.cardTypes);
        parcel.writeList(this.deliveryMethods);
        parcel.writeList(this.itemConfigs);
        parcel.writeValue(this.label);
        parcel.writeList(this.paymentMethodTypes);
        parcel.writeValue(this.programType);
    }
    
    public List<ItemConfig> getItemConfigs() {
        return this.itemConfigs;
    }
    
    static {
        // createFromParcel delegates to the protected parcel constructor, and newArray returns an
        // array of n null slots.
        CREATOR = new Parcelable.Creator() {
            public SearchFilter fromParcel(final Parcel parcel) {
                return new SearchFilter(parcel);
            }
            
            public SearchFilter[] newArrayOf(final int n) {
                return new SearchFilter[n];
            }
            
            @Override
            public Object createFromParcel(final Parcel parcel) {
                return this.fromParcel(parcel);
            }
            
            @Override
            public Object[] newArray(final int n) {
                return this.newArrayOf(n);
            }
        };
    }
}
