package o;

/**
 * The back end's answer to a placed e-gift order: "success" with the order (its number), or an
 * error message.
 */
public class SubmitOrderResponse {
    /**
     * Each JsonKey value must match the back end's field name for the value to be filled.
     */
    @Exposed
    @JsonKey(value = "result")
    private String result;
    @Exposed
    @JsonKey(value = "data")
    private SaleOrder data;
    @Exposed
    @JsonKey(value = "errorMessage")
    private String errorMessage;

    public String getResult() {
        return result;
    }

    public SaleOrder getData() {
        return data;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
