package app;

import java.io.Serializable;

/**
 * Sale settings of a card: tax rate and whether tips are taken, and the program it buys from
 * (the rewards screen lists its item configs).
 */
public class SaleConfig extends o.ProgramInfo implements Serializable {
    /**
     * o.ProgramInfo's state is serialized only if it is Serializable itself; otherwise it needs a
     * no-argument constructor accessible to this class.
     */
    private static final long serialVersionUID = 1L;
    private String cardNumber;
    private double taxRate;
    private boolean tipsEnabled;

    public String getCardNumber() {
        return this.cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public double getTaxRate() {
        return this.taxRate;
    }

    public void setTaxRate(double taxRate) {
        this.taxRate = taxRate;
    }

    public boolean isTipsEnabled() {
        return this.tipsEnabled;
    }

    public void setTipsEnabled(boolean tipsEnabled) {
        this.tipsEnabled = tipsEnabled;
    }
}
