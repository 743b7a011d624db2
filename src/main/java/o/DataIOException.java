/*
 * IOException subtype that only carries a message and adds no behaviour.
 */
package o;

import java.io.IOException;

public class DataIOException extends IOException {
    private static final long serialVersionUID = 617550366255636674L;

    public DataIOException(String message) {
        super(message);
    }
}
