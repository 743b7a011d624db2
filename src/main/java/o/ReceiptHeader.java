package o;

import java.io.Serializable;

/**
 * The head of a check's receipt: the table it was served at.
 */
public class ReceiptHeader implements Serializable {
    private static final long serialVersionUID = 1L;
    private String tableNumber;

    public String getTableNumber() {
        return tableNumber;
    }
}
