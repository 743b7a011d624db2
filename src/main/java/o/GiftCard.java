package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A gift card chosen for the order: its design (the catalogue items it was picked from) and what
 * the user entered for it (number, amount, PIN, an optional name), with its place in the order.
 * Kept as JSON in the saved selection and handed between screens as a Parcelable.
 */
public class GiftCard implements Parcelable {
    /**
     * Starts empty, not null, so getItems and writeToParcel always have a list.
     */
    private List<GiftCardItem> items = new ArrayList<>();
    private String amount;
    private String pin;
    private String cardNumber;
    private String name;
    private int position;
    /** Read by the order review (o.PaymentDetailsActivity) from the saved JSON; the entry form sets none of them. */
    private String customAmount;
    private List<Double> amounts;
    private Integer amountIndex;
    private String deliveryDate;

    public GiftCard() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. The items travel as one JSON string of a
     * GiftCardItem array.
     */
    protected GiftCard(Parcel in) {
        // Copied into an ArrayList because the list Arrays.asList returns has a fixed size.
        items = new ArrayList<>(Arrays.asList(new JsonMapper().fromJson(in.readString(), GiftCardItem[].class)));
        amount = in.readString();
        pin = in.readString();
        cardNumber = in.readString();
        name = in.readString();
        position = in.readInt();
    }

    public static final Creator<GiftCard> CREATOR = new Creator<GiftCard>() {
        @Override
        public GiftCard createFromParcel(Parcel in) {
            return new GiftCard(in);
        }

        @Override
        public GiftCard[] newArray(int size) {
            return new GiftCard[size];
        }
    };

    public List<GiftCardItem> getItems() {
        return items;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /** The card's place in the order (its sale group), from 1. */
    public Integer getGroupNumber() {
        return position;
    }

    /**
     * Writes the same field as setPosition, so the two setters overwrite each other.
     */
    public void setGroupNumber(int groupNumber) {
        this.position = groupNumber;
    }

    /** The name entered for the card, its receiver's. */
    public String getReceiverName() {
        return name;
    }

    public String getAmount() {
        return amount;
    }

    public String getCustomAmount() {
        return customAmount;
    }

    public List<Double> getAmounts() {
        return amounts;
    }

    public Integer getAmountIndex() {
        return amountIndex;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    /** The card's design items, whose first gives its picture. */
    public List<GiftCardItem> getImages() {
        return items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Only these six values travel. customAmount, amounts, amountIndex and deliveryDate are
        // null in the copy made from the parcel.
        out.writeString(new JsonMapper().toJson(items));
        out.writeString(amount);
        out.writeString(pin);
        out.writeString(cardNumber);
        out.writeString(name);
        out.writeInt(position);
    }
}
