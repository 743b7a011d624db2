/*
 * IOException subtype that carries only a message string.
 */
package o;

import java.io.IOException;

public class ReadException  extends IOException{
    private static final long serialVersionUID = -7658940387386078766L;

    public ReadException(String message)
    {
        super(message);
    }
}
