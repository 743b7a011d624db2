package app;

import java.io.Serializable;

/**
 * Request body subscribing the account to a plan of the account programme.
 */
public class RegionSubscriptionRequest implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Write-only in this class: the code can be set but has no getter.
     */
    private String strSubscriptionCode;

    public void setStrSubscriptionCode(String strSubscriptionCode) {
        this.strSubscriptionCode = strSubscriptionCode;
    }
}
