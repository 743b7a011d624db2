package o;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

/**
 * A failed Status carried as the exception a task fails with.
 */
public class StatusException extends ApiException {

    public StatusException(Status status) {
        // ApiException keeps the Status and exposes its code.
        super(status);
    }
}
