/*
 * Serializable response holding result, error and errorMessage strings plus a list of PaymentInfo,
 * each field tagged with a JsonKey name and Exposed.
 */
package o;

import java.io.Serializable;
import java.util.List;

public class PaymentMethodsResponse implements Serializable {

    @JsonKey(value = "result")
    @Exposed
    private String result;
    @JsonKey(value = "error")
    @Exposed
    private String error;
    @JsonKey(value = "errorMessage")
    @Exposed
    private String errorMessage;
    /**
     * The JSON key is paymentMethods while the field is paymentMethodResponse, so the getter
     * follows the field name and setPaymentMethods follows the key. The list starts null and is
     * stored and returned as the same reference.
     */
    @JsonKey(value = "paymentMethods")
    @Exposed
    private List<PaymentInfo> paymentMethodResponse = null;

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public List<PaymentInfo> getPaymentMethodResponse() {
        return paymentMethodResponse;
    }

    public void setPaymentMethods(List<PaymentInfo> paymentMethodResponse) {
        this.paymentMethodResponse = paymentMethodResponse;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

}
