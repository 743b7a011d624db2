package app;

import java.io.Serializable;

/**
 * Short card numbers of the account, by location id.
 */
public class ShortCardNumbers implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Keyed by location id; null until setNumbers, which keeps the caller's map itself.
     */
    private java.util.Map<String, String> numbers;

    public java.util.Map<String, String> getNumbers() {
        return this.numbers;
    }

    public void setNumbers(java.util.Map<String, String> numbers) {
        this.numbers = numbers;
    }
}
