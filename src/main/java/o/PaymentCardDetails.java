/*
 * Serializable bean holding card holder, card type, expiration, IIN and an attached TenderEntry,
 * each set and read through plain accessors.
 */
package o;

import java.io.Serializable;

public class PaymentCardDetails implements Serializable{
    /**
     * A fixed serialVersionUID keeps already serialized instances readable while the field layout
     * stays compatible.
     */
    private static final long serialVersionUID = -7489923268003734050L;
    private String cardHolder;
    private String cardType;
    private String expiration;
    private String iin;
    /**
     * Reached through setTenderItem and getTenderItemDetail despite its field name; when set, its
     * TenderEntry must itself be serializable or writing this object fails.
     */
    private TenderEntry tenderItemDetailParams;

    public void setCardHolder(String cardHolder) {
        this.cardHolder = cardHolder;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setIin(String iin) {
        this.iin = iin;
    }

    public void setTenderItem(TenderEntry tenderItem) {
        this.tenderItemDetailParams = tenderItem;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public TenderEntry getTenderItemDetail() {
        return tenderItemDetailParams;
    }

    public String getCardHolder() {
        return cardHolder;
    }

    public String getCardType() {
        return cardType;
    }

    public String getIin() {
        return iin;
    }

    public String getExpiration() {
        return expiration;
    }
}
