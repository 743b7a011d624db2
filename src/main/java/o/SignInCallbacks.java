/*
 * Declares callbacks for a Google sign-in flow's results: statuses, a signed-in account, loaded
 * lists and a quantity; as an IInterface, implementers also supply asBinder().
 */
package o;

import android.os.IInterface;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public interface SignInCallbacks extends IInterface {

    void onFailure(Status wrapper);

    void onComplete(Status s);

    void onLoaded(SenderName listWrapper, ItemList arrayList);

    void onSignedIn(Status wrapper, GoogleSignInAccount googleAccount);

    void onQuantity(MinimumQuantity bundle);
}
