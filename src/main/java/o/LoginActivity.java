package o;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.orderahead.activity.HomeActivity;

import app.ApiService;
import app.BaseActivity;
import app.MobileSettings;

/**
 * The sign-in screen the splash screen opens for a signed-out user of the sign-in refresh theme:
 * the user name and password are checked by the back end, and the home screen opens once the user
 * is signed in, the user name (the e-mail the profile screen signs up with) kept as the
 * "emailaddress" setting; a refused sign-in shows the back end's reason.
 */
public class LoginActivity extends BaseActivity {
    EditText userNameField;
    EditText passwordField;
    TextView errorView;
    private AsyncTask<Void, Void, Object> loginWorker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        titleView.setText(getString(R.string.login_title));
        userNameField = (EditText) findViewById(R.id.login_user_name);
        passwordField = (EditText) findViewById(R.id.login_password);
        errorView = (TextView) findViewById(R.id.login_error);
        Button signInButton = (Button) findViewById(R.id.login_sign_in);
        signInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                signIn();
            }
        });
    }

    void signIn() {
        // The user name is trimmed, but the password is kept as typed, since spaces may be part of
        // it.
        String userName = userNameField.getText().toString().trim();
        String password = passwordField.getText().toString();
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(password)) {
            errorView.setText(getString(R.string.login_fields_required));
            return;
        }
        // While a sign-in is running, further taps are ignored, so only one request is in flight.
        if (loginWorker != null) {
            return;
        }
        errorView.setText("");
        // onPostExecute clears the field again, which lets the next tap start a new sign-in.
        loginWorker = new LoginWorker(userName, password).execute();
    }

    /** Signs the user in; the answer is the error, if any. */
    class LoginWorker extends AsyncTask<Void, Void, Object> {
        private final String userName;
        private final String password;

        LoginWorker(String userName, String password) {
            this.userName = userName;
            this.password = password;
        }

        @Override
        protected Object doInBackground(Void... params) {
            try {
                MobileSettings settings = new MobileSettings();
                settings.setPassword(password);
                // The device id sent is the Android ID from the secure settings.
                settings.setDeviceId(Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
                ApiService session = session();
                session.signIn(LoginActivity.this, userName, settings);
                return null;
            } catch (Exception e) {
                // The exception is returned, not thrown, so onPostExecute on the main thread can
                // show its message.
                return e;
            }
        }

        @Override
        protected void onPostExecute(Object error) {
            loginWorker = null;
            if (error != null) {
                String message = ((Exception) error).getMessage();
                // An exception without a message shows the generic failure text.
                errorView.setText(TextUtils.isEmpty(message) ? getString(R.string.login_failed) : message);
                return;
            }
            // The user name is stored only after a successful sign-in, before the home screen
            // opens.
            new PreferenceStore(LoginActivity.this).putString("emailaddress", userName);
            startActivity(new Intent(LoginActivity.this, HomeActivity.class));
            finish();
        }
    }
}
