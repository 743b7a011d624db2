package o;

import java.io.Serializable;

/**
 * One of the card's wallets (stored value, points...), by code and name.
 */
public class WalletInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * No setters: the mapper fills the fields by name.
     */
    private long walletCode;
    private String walletName;

    public long getWalletCode() {
        return walletCode;
    }

    public String getWalletName() {
        return walletName;
    }
}
