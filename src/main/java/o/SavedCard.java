/*
 * Serializable record of a stored payment card: holder name, type, last four digits, expiry month
 * and year, nickname, saved-card code, billing address and two default flags. Every accessor
 * stores or returns its value as given, with no validation.
 */
package o;

import java.io.Serializable;

public class SavedCard implements Serializable {
    private static final long serialVersionUID = 3590314245343153519L;
    /**
     * Named address2, but written by setAddress and read by getAddress2.
     */
    private BillingCardDetails.Address address2;
    private String cardHolderName;
    private String cardType;
    /**
     * Expiry parts are boxed Longs, null until set; unboxing a missing one throws
     * NullPointerException.
     */
    private Long expirationMonth;
    private Long expirationYear;
    /**
     * Boxed flags: null means never set, which differs from false, so callers must not unbox them
     * blindly.
     */
    private Boolean isAutoRechargeDefault;
    private Boolean isPayByMobileDefault;
    /**
     * Kept as a string, so leading zeros such as "0042" survive.
     */
    private String lastFour;
    private String nickName;
    private String savedCardCode;

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCardHolderName(String cardHolderName) {
        this.cardHolderName = cardHolderName;
    }

    public void setLastFour(String lastFour) {
        this.lastFour = lastFour;
    }

    public void setExpirationMonth(Long expirationMonth) {
        this.expirationMonth = expirationMonth;
    }

    public void setExpirationYear(Long expirationYear) {
        this.expirationYear = expirationYear;
    }

    public void setAutoRechargeDefault(Boolean isAutoRechargeDefault) {
        this.isAutoRechargeDefault = isAutoRechargeDefault;
    }

    public void setPayByMobileDefault(Boolean isPayByMobileDefault) {
        this.isPayByMobileDefault = isPayByMobileDefault;
    }

    public void setSavedCardCode(String savedCardCode) {
        this.savedCardCode = savedCardCode;
    }

    public void setAddress(BillingCardDetails.Address address) {
        this.address2 = address;
    }

    public BillingCardDetails.Address getAddress2() {
        return this.address2;
    }

    public String getNickName() {
        return this.nickName;
    }

    public String getCardType() {
        return this.cardType;
    }

    public String getCardHolderName() {
        return this.cardHolderName;
    }

    public String getLastFour() {
        return this.lastFour;
    }

    public Long getExpirationMonth() {
        return this.expirationMonth;
    }

    public Long getExpirationYear() {
        return this.expirationYear;
    }

    public String getSavedCardCode() {
        return this.savedCardCode;
    }

    public Boolean getAutoRechargeDefault() {
        return this.isAutoRechargeDefault;
    }

    public Boolean getPayByMobileDefault() {
        return this.isPayByMobileDefault;
    }
}
