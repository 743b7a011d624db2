/*
 * Serializable wallet record filled through setters and read through getters, with no checks and
 * no derived values. Balances are doubles and the wallet code a long, while giftable and customer
 * visibility are Boolean objects that stay null until set, unlike the primitive selected flag,
 * which starts false.
 */
package o;

import java.io.Serializable;

public class Wallet implements Serializable {
    /**
     * Deserialization compares this value, so changing it makes previously serialized wallets fail
     * to load.
     */
    private static final long serialVersionUID = 8976853410368538244L;
    /**
     * Kept apart from balance; nothing in this class adds the two together.
     */
    private double additionalExpiringBalance;
    private double balance;
    private String description;
    private Boolean giftable;
    private Boolean isCustomerVisible;
    private boolean isSelected;
    private String longName;
    private String name;
    private String shortName;
    private String tinyName;
    private long walletCode;

    public boolean isSelected() {
        return this.isSelected;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    public void setWalletCode(long walletCode) {
        this.walletCode = walletCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setAdditionalExpiringBalance(double additionalExpiringBalance) {
        this.additionalExpiringBalance = additionalExpiringBalance;
    }

    /**
     * Property tools that go by accessor names see this pair as giftTable rather than giftable.
     */
    public void setGiftTable(Boolean giftable) {
        this.giftable = giftable;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setLongName(String longName) {
        this.longName = longName;
    }

    public void setIsCustomerVisible(Boolean isCustomerVisible) {
        this.isCustomerVisible = isCustomerVisible;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTinyName(String tinyName) {
        this.tinyName = tinyName;
    }

    public long getWalletCode() {
        return this.walletCode;
    }

    public String getName() {
        return this.name;
    }

    public double getBalance() {
        return this.balance;
    }

    public double getAdditionalExpiringBalance() {
        return this.additionalExpiringBalance;
    }

    /**
     * Returns the boxed value, so unboxing it before it has been set throws NullPointerException.
     */
    public Boolean getGiftTable() {
        return this.giftable;
    }

    public String getShortName() {
        return this.shortName;
    }

    public String getLongname() {
        return this.longName;
    }

    /**
     * Boxed like getGiftTable: null until set, so callers need a null check before unboxing.
     */
    public Boolean getIsCustomerVisible() {
        return this.isCustomerVisible;
    }

    public String getDescription() {
        return this.description;
    }

    public String getTinyName() {
        return this.tinyName;
    }

    // The wallet's image code and the amounts of its balance that expire (WalletExpirationsParser).
    private String image;
    private java.util.List<ExpiryNotice> expirations;

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * The list is kept by reference, so later changes the caller makes to it show in this wallet.
     */
    public void setExpirations(java.util.List<ExpiryNotice> expirations) {
        this.expirations = expirations;
    }
}
