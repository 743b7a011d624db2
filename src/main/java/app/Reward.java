/*
 * Holds one reward's data as a mutable Serializable bean: amounts, balances and availability,
 * identifiers, a membership, a list of reward items, and selection flags. Methods only read or
 * store fields, with no checks. Five fields (quantityAvailable, expirationDate, rewardId,
 * membershipId and balance) have getters but no setters, so they can be filled only by
 * same-package code or by deserialization, which restores fields without calling setters.
 */
package app;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing a Reward writes the Membership and every RewardItem in the list, so those types must
 * be Serializable or writing fails with NotSerializableException.
 */
public class Reward implements Serializable {
    /**
     * All fields are package-private, so code in this package can change them without the setters.
     */
    List<RewardItem> rewardItems;
    double amount;
    int walletCode;
    /**
     * quantityRedeemed is a string while quantityAvailable is a double, and nothing here converts
     * between them or checks one against the other.
     */
    String quantityRedeemed;
    String discountType;
    boolean applyAutomatically;
    boolean canCheckBalance;
    long id;
    String label;
    String name;
    String provider;
    Membership memberShips;
    String key;
    long reference;
    /**
     * applied, checked and selected are independent flags that default to false; no code in this
     * class keeps them consistent with each other.
     */
    boolean applied;
    boolean checked;
    double quantityAvailable;
    String expirationDate;
    long rewardId;
    long membershipId;
    double balance;
    boolean selected;
    String seletedItemkey;

    /**
     * Returns the stored list itself, or null if none was set; mutations through it affect this
     * reward.
     */
    public List<RewardItem> getRewardItems() {
        return rewardItems;
    }

    public void setRewardItems(List<RewardItem> rewardItems) {
        this.rewardItems = rewardItems;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public int getWalletCode() {
        return walletCode;
    }

    public void setWalletCode(int walletCode) {
        this.walletCode = walletCode;
    }

    public String getQuantityRedeemed() {
        return quantityRedeemed;
    }

    public void setQuantityRedeemed(String quantityRedeemed) {
        this.quantityRedeemed = quantityRedeemed;
    }

    public String getDiscountType() {
        return discountType;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public boolean isApplyAutomatically() {
        return applyAutomatically;
    }

    public void setApplyAutomatically(boolean applyAutomatically) {
        this.applyAutomatically = applyAutomatically;
    }

    public boolean isCanCheckBalance() {
        return canCheckBalance;
    }

    public void setCanCheckBalance(boolean canCheckBalance) {
        this.canCheckBalance = canCheckBalance;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Has the same signature as LabelProvider.getLabel, but Reward does not declare that
     * interface, so it cannot be passed where a LabelProvider is required.
     */
    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public Membership getMemberShips() {
        return memberShips;
    }

    public void setMemberShips(Membership memberShips) {
        this.memberShips = memberShips;
    }
    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public long getReference() {
        return reference;
    }

    public void setReference(long reference) {
        this.reference = reference;
    }

    public boolean isApplied() {
        return applied;
    }

    public void setApplied(boolean applied) {
        this.applied = applied;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Getter only; it returns 0.0 unless the field was set directly or restored by
     * deserialization.
     */
    public double getQuantityAvailable() {
        return quantityAvailable;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public long getRewardId() {
        return rewardId;
    }

    public long getMembershipId() {
        return membershipId;
    }

    /**
     * Getter only, like quantityAvailable; a zero cannot be told apart from an unset balance.
     */
    public double getBalance() {
        return balance;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Returns null until setSeletedItemkey is called.
     */
    public String getSeletedItemkey() {
        return seletedItemkey;
    }

    public void setSeletedItemkey(String seletedItemkey) {
        this.seletedItemkey = seletedItemkey;
    }
}
