package o;

import java.io.Serializable;

/**
 * The fuel part of a pump transaction's result ("FuelTransactionResult" in TransactionResult).
 */
public class FuelTransactionResult implements Serializable {
    /**
     * Keep fixed so serialized results still load after this class changes.
     */
    private static final long serialVersionUID = 1L;
}
