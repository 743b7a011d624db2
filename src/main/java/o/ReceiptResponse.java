package o;

/**
 * The receipt of a transaction as the server prints it (the "TransactionReceipt" answer): its
 * text, lines separated by line breaks.
 */
public class ReceiptResponse {
    /**
     * Read from the answer's "Receipt" key by the JsonKey annotation.
     */
    @JsonKey(value = "Receipt")
    private String receipt;

    public String getReceipt() {
        return receipt;
    }
}
