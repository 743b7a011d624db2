package o;

import java.io.Serializable;
import java.util.List;

/**
 * Plain data holder for an account. Java serialization writes every field, so Card, Balance,
 * CustomerProfile and the List implementations stored here must be serializable too, or writing throws
 * NotSerializableException.
 */
public class AccountInfo implements Serializable {

    /**
     * Changing this value makes previously serialized instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -8469211385147811239L;

    private String username;
    private boolean isRegistered;
    /**
     * Boxed Long, so null (not set) stays distinct from zero; unboxing a null value throws
     * NullPointerException.
     */
    private Long cardTemplateCode;
    private String cardTemplateLabel;
    private Long tierCode;
    private String tierLabel;
    /**
     * Despite the name, this holds a CustomerProfile rather than a collection.
     */
    private CustomerProfile fields;
    private Card primaryCard;
    private List<Card> additionalCards;
    private Balance storedValueBalance;
    private Balance chargeBalance;
    private List<Balance> rewardBalances;
    private List<Balance> pointBalances;
    private String usernameGuestPBM;

    /**
     * @return the username
     */
    public String getUsername() {
        return username;
    }

    /**
     * @param username the username to set
     */
    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * @return the isRegistered
     */
    public boolean isRegistered() {
        return isRegistered;
    }

    /**
     * @param isRegistered the isRegistered to set
     */
    public void setRegistered(boolean isRegistered) {
        this.isRegistered = isRegistered;
    }

    /**
     * @return the cardTemplateCode
     */
    public Long getCardTemplateCode() {
        return cardTemplateCode;
    }

    /**
     * @param cardTemplateCode the cardTemplateCode to set
     */
    public void setCardTemplateCode(Long cardTemplateCode) {
        this.cardTemplateCode = cardTemplateCode;
    }

    /**
     * @return the cardTemplateLabel
     */
    public String getCardTemplateLabel() {
        return cardTemplateLabel;
    }

    /**
     * @param cardTemplateLabel the cardTemplateLabel to set
     */
    public void setCardTemplateLabel(String cardTemplateLabel) {
        this.cardTemplateLabel = cardTemplateLabel;
    }

    /**
     * @return the tierCode
     */
    public Long getTierCode() {
        return tierCode;
    }

    /**
     * @param tierCode the tierCode to set
     */
    public void setTierCode(Long tierCode) {
        this.tierCode = tierCode;
    }

    /**
     * @return the tierLabel
     */
    public String getTierLabel() {
        return tierLabel;
    }

    /**
     * @param tierLabel the tierLabel to set
     */
    public void setTierLabel(String tierLabel) {
        this.tierLabel = tierLabel;
    }

    /**
     * @return the fields
     */
    public CustomerProfile getFields() {
        return fields;
    }

    /**
     * @param fields the fields to set
     */
    public void setFields(CustomerProfile fields) {
        this.fields = fields;
    }

    /**
     * @return the primaryCard
     */
    public Card getPrimaryCard() {
        return primaryCard;
    }

    /**
     * @param primaryCard the primaryCard to set
     */
    public void setPrimaryCard(Card primaryCard) {
        this.primaryCard = primaryCard;
    }

    /**
     * @return the additionalCards
     */
    public List<Card> getAdditionalCards() {
        return additionalCards;
    }

    /**
     * @param additionalCards the additionalCards to set
     */
    public void setAdditionalCards(List<Card> additionalCards) {
        // Stores the caller's list itself, not a copy, so later changes to that list show through
        // the getter. The same holds for the other list setters.
        this.additionalCards = additionalCards;
    }

    /**
     * @return the storedValueBalance
     */
    public Balance getStoredValueBalance() {
        return storedValueBalance;
    }

    /**
     * @param storedValueBalance the storedValueBalance to set
     */
    public void setStoredValueBalance(Balance storedValueBalance) {
        this.storedValueBalance = storedValueBalance;
    }

    /**
     * @return the chargeBalance
     */
    public Balance getChargeBalance() {
        return chargeBalance;
    }

    /**
     * @param chargeBalance the chargeBalance to set
     */
    public void setChargeBalance(Balance chargeBalance) {
        this.chargeBalance = chargeBalance;
    }

    /**
     * @return the rewardBalances
     */
    public List<Balance> getRewardBalances() {
        return rewardBalances;
    }

    /**
     * @param rewardBalances the rewardBalances to set
     */
    public void setRewardBalances(List<Balance> rewardBalances) {
        this.rewardBalances = rewardBalances;
    }

    /**
     * @return the pointBalances
     */
    public List<Balance> getPointBalances() {
        return pointBalances;
    }

    /**
     * @param pointBalances the pointBalances to set
     */
    public void setPointBalances(List<Balance> pointBalances) {
        this.pointBalances = pointBalances;
    }

    /**
     * @return the usernameGuestPBM
     */
    public String getUsernameGuestPBM() {
        return usernameGuestPBM;
    }

    /**
     * @param usernameGuestPBM the usernameGuestPBM to set
     */
    public void setUsernameGuestPBM(String usernameGuestPBM) {
        this.usernameGuestPBM = usernameGuestPBM;
    }

}
