package o;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.facebook.CallbackManager;
import com.jalvivio.client.android.app.R;

import app.BaseActivity;

/**
 * The Facebook login screen, written for the first commit's o.FacebookLoginClickListener, its login
 * button's click listener: the Facebook login button (a stand-in: the Facebook SDK is not served,
 * and it signs nobody in), a second way to sign in shown beside it, the profile fields the login's
 * answer fills in, and the task that takes the profile on. A status line says whether anyone is
 * signed in. Nothing opens it.
 */
public class withEndMillis extends BaseActivity {

    /** What the screen was asked to do once signed in; nothing asks for more than the login. */
    enum PendingAction {
        NONE
    }

    LoginButton loginButton;
    View secondaryLoginView;
    CallbackManager callbackManager;
    PendingAction pendingAction = PendingAction.NONE;
    String accessToken;
    String userId;
    String birthday;
    String hometown;
    String address;
    AsyncTask<Void, Void, Object> profileTask;
    private final ProfileTaskInput field = new ProfileTaskInput();
    private TextView statusView;

    static ProfileTaskInput getField(withEndMillis activity) {
        return activity.field;
    }

    static PendingAction getPendingAction(withEndMillis activity) {
        return activity.pendingAction;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.facebook_login);
        callbackManager = CallbackManager.Factory.create();
        loginButton = (LoginButton) findViewById(R.id.facebook_login_button);
        secondaryLoginView = findViewById(R.id.facebook_login_other);
        statusView = (TextView) findViewById(R.id.facebook_login_status);
        loginButton.setOnClickListener(new FacebookLoginClickListener(this));
        onLoginFinished();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    /** The login went through: the screen's opener is told. */
    void onLoginSuccess() {
        setResult(RESULT_OK);
    }

    /** A login attempt ended, however it went: the status line says whether anyone is signed in. */
    void onLoginFinished() {
        statusView.setText(accessToken == null ? R.string.facebook_not_signed_in : R.string.facebook_signed_in);
    }

    /** Takes the profile on once the login's answer has filled it in; no file says what it does with it. */
    class ProfileTask extends AsyncTask<Void, Void, Object> {
        private final ProfileTaskInput field;

        ProfileTask(ProfileTaskInput field) {
            this.field = field;
        }

        @Override
        protected Object doInBackground(Void... voids) {
            return field;
        }
    }
}
