/*
 * A ServiceClient built from a login request's application id and nonce. The Context and request
 * are checked before use, and populateResult only checks that the bundle is non-null.
 */
package o;

import android.content.Context;
import android.os.Bundle;

public final class VoidRequest extends ServiceClient {
    public VoidRequest(Context context, LoginSession.Request request) {
        // Arguments are evaluated left to right, so checkRequest runs on request before
        // request.getNonce() is read.
        super(checkContext(context), 65536, 65537, 20121101, checkRequest(request).getApplicationId(), request.getNonce());
    }

    // Parameter checks run before the superclass constructor.
    private static final Context checkContext(Context context) {
        Preconditions.checkNotNull(context, "context");
        return context;
    }

    private static final LoginSession.Request checkRequest(LoginSession.Request requestArguments) {
        Preconditions.checkNotNull(requestArguments, "request");
        return requestArguments;
    }

    @Override
    public final void populateResult(Bundle bundle) {
        Preconditions.checkNotNull(bundle, "data");
    }
}
