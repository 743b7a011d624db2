/*
 * Declares a binder interface that receives one result payload.
 */
package app;

import android.os.IInterface;

public interface ResultListener extends IInterface {
    void onResult(ResultPayload result);
}
