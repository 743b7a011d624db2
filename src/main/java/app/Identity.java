package app;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A signed-in identity: the user, the card, and the tokens the server issued for them.
 * DatabaseManager keeps it in the identity table and reads its fields directly.
 */
public class Identity implements Serializable {
    /**
     * Fixed at 1, so adding a field does not by itself change the version that stored copies are
     * checked against.
     */
    private static final long serialVersionUID = 1L;
    public int id;
    public String username;
    public String cardNum;
    public boolean isRegistered;
    public String accessToken;
    public String refreshToken;
    public Date expirationTime;
    /** The card's balances (wallets) the account answer lists; empty when it lists none. */
    public List<BalanceGroup> rewardBalances = new ArrayList<>();
    /** The card's points wallets the account answer lists (the rewards screen shows one of them). */
    public List<o.Balance> pointBalances = new ArrayList<>();

    /**
     * The balance lists are not parameters, so a new identity starts with both empty, never null.
     * No argument is checked.
     */
    public Identity(int id, String username, String cardNum, boolean isRegistered, String accessToken,
            String refreshToken, Date expirationTime) {
        this.id = id;
        this.username = username;
        this.cardNum = cardNum;
        this.isRegistered = isRegistered;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.expirationTime = expirationTime;
    }

    public String getUsername() {
        return username;
    }

    public boolean isRegistered() {
        return this.isRegistered;
    }

    /**
     * Both getters return the live lists, not copies, so changes made through them change this
     * identity.
     */
    public List<o.Balance> getPointBalances() {
        return pointBalances;
    }

    public List<BalanceGroup> getRewardBalances() {
        return rewardBalances;
    }
}
