package app;

import java.io.Serializable;

/**
 * An account at another service linked to a card.
 */
public class ExternalAccount implements Serializable {
    /**
     * Fixed so copies serialized earlier still read back.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Sent by editExternalAccounts as JSON keyed by these field names; a null field is left out.
     */
    private String accountType;
    private String accountId;

    public String getAccountType() {
        return this.accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getAccountId() {
        return this.accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }
}
