/*
 * Drives a Facebook login for the owning withEndMillis screen. A click disables the button and
 * registers a callback on it. On success the token is kept, a Graph "me" request is started, and
 * its response fills the owner's user fields, stores email and id through a reflectively invoked
 * helper, hides both login views and starts a ProfileTask. Cancel and error reset any pending
 * action behind a dialog; every path re-enables the button.
 */
package o;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginResult;

import org.json.JSONObject;
import common.ClassResolver;

class FacebookLoginClickListener implements View.OnClickListener {
    /**
     * Screen whose button, callback manager, user fields, pending action and profile task every
     * callback below reads and writes directly.
     */
    final withEndMillis owner;

    FacebookLoginClickListener(withEndMillis owner) {
        this.owner = owner;
    }

    public void onClick(View view) {
        // Disabled so a second tap cannot start another login while one is in flight; the success,
        // cancel and error paths each re-enable it.
        this.owner.loginButton.setEnabled(false);
        registerLoginCallback();
    }

    private void registerLoginCallback() {
        this.owner.loginButton.registerCallback(this.owner.callbackManager, new FacebookCallback() {
            public void onSuccess(Object obj) {
                handleResult((LoginResult) obj);
            }

            public void handleResult(LoginResult result) {
                // The token is copied only when every link of the chain is non-null; otherwise
                // accessToken keeps its earlier value.
                if (result != null && result.getAccessToken() != null && result.getAccessToken().getToken() != null) {
                    owner.accessToken = result.getAccessToken().getToken();
                }
                // This handler runs later, once the asynchronous request completes; optString
                // returns a default instead of throwing when a key is absent.
                GraphRequest request = GraphRequest.newMeRequest(result.getAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
                    public void onCompleted(JSONObject jSONObject, GraphResponse response) {
                        try {
                            String email = jSONObject.optString("email");
                            Context applicationContext = owner.getApplicationContext();
                            // Stores the value through a helper resolved at runtime.
                            try {
                                // Arguments follow the reflected signature (Context, String,
                                // String): context, key, then value.
                                Object[] args = new Object[3];
                                args[2] = email;
                                args[1] = "user_Email";
                                args[0] = applicationContext;
                                float complexToFloat = TypedValue.complexToFloat(0);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                float length = PointF.length(0.0F, 0.0F);
                                ((Class) ClassResolver.resolve((char) (15617
                                        - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                                        150 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                        (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 24))
                                        .getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, args);
                            } catch (Throwable e) {
                                // A reflective invoke wraps the target's own failure as the cause
                                // of the thrown exception, so the cause is rethrown when present
                                // to surface the real error.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // The id is stored on the owner first, so the helper receives the same
                            // value the screen keeps.
                            owner.userId = jSONObject.optString("id");
                            withEndMillis activity = owner;
                            String userId = owner.userId;
                            try {
                                Object[] args = new Object[3];
                                args[2] = userId;
                                args[1] = "user_ID";
                                // The screen itself is passed as the Context argument here, where
                                // the email call used the application context.
                                args[0] = activity;
                                char c = (char) (15616 - ImageFormat.getBitsPerPixel(0));
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                ((Class) ClassResolver.resolve(c,
                                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 150,
                                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 24))
                                        .getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // Each absent key yields optString's default rather than an exception.
                            owner.birthday = jSONObject.optString("birthday");
                            owner.hometown = jSONObject.optString("hometown");
                            owner.address = jSONObject.optString("address");
                            // Both login views are hidden once the profile arrives.
                            owner.loginButton.setVisibility(View.GONE);
                            owner.secondaryLoginView.setVisibility(View.GONE);
                            // The task is built from the value returned by withEndMillis.getField
                            // and started at once; its handle is kept in profileTask.
                            ProfileTaskInput field = withEndMillis.getField(owner);
                            owner.profileTask = owner.new ProfileTask(field).execute(new Void[0]);
                        } catch (Throwable thrown) {
                            // onCompleted cannot declare checked exceptions, so any failure,
                            // including checked ones from the reflective calls, leaves through
                            // rethrow.
                            throw rethrow(thrown);
                        }
                    }
                });
                Bundle bundle = new Bundle();
                // Profile fields asked of the Graph API "me" endpoint.
                bundle.putString("fields", "id,name,email,gender,birthday,picture");
                request.setParameters(bundle);
                // executeAsync returns at once, so the three calls below run before onCompleted
                // has filled in email, id or the other fields.
                request.executeAsync();
                owner.onLoginSuccess();
                owner.onLoginFinished();
                owner.loginButton.setEnabled(true);
            }

            public void onCancel() {
                // The dialog and reset happen only when an action was waiting on login; resetting
                // to NONE keeps the dialog from showing again on the next cancel.
                if (withEndMillis.getPendingAction(owner) != withEndMillis.PendingAction.NONE) {
                    showPendingActionDialog();
                    owner.pendingAction = withEndMillis.PendingAction.NONE;
                }
                owner.onLoginFinished();
                owner.loginButton.setEnabled(true);
            }

            public void onError(FacebookException error) {
                // Unlike cancel, an error shows the dialog only when it is an authorization
                // failure; other errors just finish.
                if (withEndMillis.getPendingAction(owner) != withEndMillis.PendingAction.NONE
                        && error instanceof FacebookAuthorizationException) {
                    showPendingActionDialog();
                    owner.pendingAction = withEndMillis.PendingAction.NONE;
                }
                owner.onLoginFinished();
                owner.loginButton.setEnabled(true);
            }

            private void showPendingActionDialog() {
                // Single OK button with no click handler, so tapping it only closes the dialog.
                new AlertDialog.Builder(owner)
                        .setTitle(R.string.login_dialog_title)
                        .setMessage(R.string.login_dialog_message)
                        .setPositiveButton(R.string.ok, null).show();
            }
        });
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked and the compiler lets a checked throwable escape
        // without a throws clause; the return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
