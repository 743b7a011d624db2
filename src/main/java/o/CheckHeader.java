/*
 * Holds the header fields of a check as a serializable bean. Every setter stores its argument
 * unchanged and every getter returns it, with no validation, so any value is kept as given,
 * including null for the object fields.
 */
package o;

import java.io.Serializable;
import java.util.Map;

public class CheckHeader implements Serializable {
    /**
     * Fixes the serialized stream version; changing it makes previously serialized instances fail
     * to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -5546834380695983950L;
    private String cashier;
    /**
     * Open and close times are raw strings; nothing here parses or orders them, so their format is
     * whatever the caller supplies.
     */
    private String closeTime;
    /**
     * Boxed Boolean with three states: null until set, then true or false; unboxing getIsReturn()
     * while it is still null throws NullPointerException.
     */
    private Boolean isReturn;
    private String number;
    private String openTime;
    private Map<String, String> properties;
    private String revenueCenterName;
    /**
     * Primitive longs start at 0 when never set, so an unset revenue center or seat count looks
     * the same as an explicit zero.
     */
    private long revenueCenterNumber;
    private long seatCount;
    private String tableNumber;
    private String uniqueIdentifier;

    public void setIsReturn(Boolean isReturn) {
        this.isReturn = isReturn;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    public void setSeatCount(long seatCount) {
        this.seatCount = seatCount;
    }

    public void setTableNumber(String tableNumber) {
        this.tableNumber = tableNumber;
    }

    public void setRevenueCenterNumber(long revenueCenterNumber) {
        this.revenueCenterNumber = revenueCenterNumber;
    }

    public void setRevenueCenterName(String revenueCenterName) {
        this.revenueCenterName = revenueCenterName;
    }

    public void setCashier(String cashier) {
        this.cashier = cashier;
    }

    public void setUniqueIdentifier(String uniqueIdentifier) {
        this.uniqueIdentifier = uniqueIdentifier;
    }

    public Boolean getIsReturn() {
        return this.isReturn;
    }

    public String getNumber() {
        return this.number;
    }

    public String getOpenTime() {
        return this.openTime;
    }

    public String getUniqueIdentifier() {
        return this.uniqueIdentifier;
    }

    public String getCloseTime() {
        return this.closeTime;
    }

    public long getSeatCount() {
        return this.seatCount;
    }

    public String getTableNumber() {
        return this.tableNumber;
    }

    public long getRevenueCenterNumber() {
        return this.revenueCenterNumber;
    }

    public String getRevenueCenterName() {
        return this.revenueCenterName;
    }

    public String getCashier() {
        return this.cashier;
    }
}
