/*
 * Serializable bean of five string fields describing an integration and its account, token and app
 * values, each with a getter and setter that store or return the value unchanged.
 */
package o;

import java.io.Serializable;

public class IntegrationCredentials implements Serializable{
    private String integration;
    private String accountCode;
    private String accessToken;
    private String appIdentifier;
    private String integrationDetail;
    /**
     * Fixing the id lets earlier serialized copies still deserialize after compatible changes to
     * the class.
     */
    private static final long serialVersionUID = 2337881100165935693L;

    public String getIntegration() {
        return integration;
    }

    public void setIntegration(String integration) {
        this.integration = integration;
    }

    public String getAccountCode() {
        return accountCode;
    }

    public void setAccountCode(String accountCode) {
        this.accountCode = accountCode;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAppIdentifier() {
        return appIdentifier;
    }

    public void setAppIdentifier(String appIdentifier) {
        this.appIdentifier = appIdentifier;
    }

    /**
     * The accessor pair for integrationDetail is spelled with a lowercase "i"; anything that finds
     * properties by name must use this spelling.
     */
    public String getintegrationDetail() {
        return integrationDetail;
    }

    public void setintegrationDetail(String integrationDetail) {
        this.integrationDetail = integrationDetail;
    }

}
