/*
 * Serializable holder for a transaction outcome: a fuel result, an untyped in-store result, a
 * session id, a token and a status code. Each field is tagged @Exposed with a @JsonKey naming its
 * key. Each field also has a getter, a setter, and a with-method that sets the value and returns
 * this for chaining.
 */
package o;

import java.io.Serializable;

public class TransactionResult implements Serializable {
    @Exposed
    @JsonKey("FuelTransactionResult")
    private FuelTransactionResult fuelTransactionResult;
    @Exposed
    @JsonKey("InsideStoreTransactionResult")
    private Object insideStoreTransactionResult;
    @Exposed
    @JsonKey("SessionID")
    private long sessionID;
    @Exposed
    @JsonKey("Token")
    private String token;
    /**
     * Primitive long, so it reads 0 until set, while the token and both results read null until
     * set.
     */
    @Exposed
    @JsonKey("TransactionStatus")
    private long transactionStatus;
    /**
     * Fixed id, so serialized instances stay readable as long as the class stays compatible.
     */
    private static final long serialVersionUID = 7104933329066124888L;

    public FuelTransactionResult getFuelTransactionResult() {
        return this.fuelTransactionResult;
    }

    public void setFuelTransactionResult(FuelTransactionResult fuelTransactionResult) {
        this.fuelTransactionResult = fuelTransactionResult;
    }

    /**
     * Example chain: new TransactionResult().withSessionID(7).withToken(t) sets two fields in one
     * expression.
     */
    public TransactionResult withFuelTransactionResult(FuelTransactionResult fuelTransactionResult) {
        this.fuelTransactionResult = fuelTransactionResult;
        return this;
    }

    public Object getInsideStoreTransactionResult() {
        return this.insideStoreTransactionResult;
    }

    public void setInsideStoreTransactionResult(Object insideStoreTransactionResult) {
        this.insideStoreTransactionResult = insideStoreTransactionResult;
    }

    public TransactionResult withInsideStoreTransactionResult(Object insideStoreTransactionResult) {
        this.insideStoreTransactionResult = insideStoreTransactionResult;
        return this;
    }

    public long getSessionID() {
        return this.sessionID;
    }

    public void setSessionID(long sessionID) {
        this.sessionID = sessionID;
    }

    public TransactionResult withSessionID(long sessionID) {
        this.sessionID = sessionID;
        return this;
    }

    public String getToken() {
        return this.token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public TransactionResult withToken(String token) {
        this.token = token;
        return this;
    }

    public long getTransactionStatus() {
        return this.transactionStatus;
    }

    public void setTransactionStatus(long transactionStatus) {
        this.transactionStatus = transactionStatus;
    }

    public TransactionResult withTransactionStatus(long transactionStatus) {
        this.transactionStatus = transactionStatus;
        return this;
    }
}
