/*
 * Binder interface with one call that takes a RequestParcel and returns a boolean.
 */
package o;

import android.os.IInterface;

public interface RequestHandler extends IInterface {
    boolean handle(RequestParcel request);
}
