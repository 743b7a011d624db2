/*
 * Holds a reply mapped from the JSON keys result, order and errorMessage, exposing each through a
 * read-only getter.
 */
package o;

public class OrderResponse {
    @Exposed
    @JsonKey(name = "result")
    private String result;
    @Exposed
    @JsonKey(name = "order")
    private SaleSummary order;
    @Exposed
    @JsonKey(name = "errorMessage")
    private String errorMessage;

    public String getResult() {
        return result;
    }

    public SaleSummary getOrder() {
        return order;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

}
