package o;

import app.PaymentData;

import java.util.List;

/**
 * The back end's answer to a billing card sent for an e-gift order: the card's payment data with
 * its billing address, or the errors that refused it.
 */
public class PaymentDetailsResponse {
    /**
     * Each field stays null when the answer lacks its key.
     */
    @Exposed
    @JsonKey(value = "data")
    private PaymentData data;
    @Exposed
    @JsonKey(value = "errors")
    private List<ErrorItem> errors;

    public PaymentData getData() {
        return data;
    }

    public List<ErrorItem> getErrors() {
        return errors;
    }
}
