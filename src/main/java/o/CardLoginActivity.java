package o;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.EditText;

import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.orderahead.activity.HomeActivity;

import app.ApiService;
import app.BaseActivity;
import app.MobileSettings;
import common.ClassResolver;

/**
 * Sign-in by card number: the card number alone signs in the account that holds the card; where
 * credential sign-in is allowed, the user name and password do instead when no card number is
 * given. The home screen opens once signed in. Its buttons (CardLogin*ClickListener) show the
 * about and help dialogs, open the card details and the info screen, and start the sign-in.
 */
public class CardLoginActivity extends BaseActivity {
    AsyncTask<Void, Void, Object> pendingTask;
    EditText cardNumberInput;
    EditText firstCredentialInput;
    EditText secondCredentialInput;
    boolean allowCredentialLogin;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_login);
        titleView.setText(getString(R.string.card_login_title));
        allowCredentialLogin = getResources().getBoolean(R.bool.allow_credential_login);
        cardNumberInput = findViewById(ResourceIds.id.card_number_input);
        firstCredentialInput = findViewById(ResourceIds.id.username_input);
        secondCredentialInput = findViewById(R.id.card_login_password);
        findViewById(R.id.about_button).setOnClickListener(new CardLoginAboutClickListener(this));
        findViewById(R.id.card_details_button).setOnClickListener(new CardLoginDetailsClickListener(this));
        findViewById(R.id.help_button).setOnClickListener(new CardLoginHelpClickListener(this));
        findViewById(R.id.info_button).setOnClickListener(new CardLoginInfoClickListener(this));
        findViewById(R.id.login_button).setOnClickListener(new CardLoginSubmitClickListener(this));
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        if (id == ResourceIds.id.about_dialog || id == ResourceIds.id.help_dialog) {
            return new AlertDialog.Builder(this)
                    .setTitle(id == ResourceIds.id.about_dialog ? R.string.card_login_about : R.string.card_login_help)
                    .setMessage(id == ResourceIds.id.about_dialog ? R.string.card_login_about_text : R.string.card_login_help_text)
                    .setPositiveButton(android.R.string.ok, null)
                    .create();
        }
        return super.onCreateDialog(id);
    }

    static LoginRequest buildRequest(CardLoginActivity activity) {
        return new LoginRequest(activity.cardNumberInput.getText().toString().trim(),
                activity.firstCredentialInput.getText().toString().trim(),
                activity.secondCredentialInput.getText().toString());
    }

    /** Signs in with the request's card number, else its user name and password; the answer is the error, if any. */
    class LoginTask extends AsyncTask<Void, Void, Object> {
        private final LoginRequest request;

        LoginTask(LoginRequest request) {
            this.request = request;
        }

        @Override
        protected Object doInBackground(Void... params) {
            try {
                ApiService session = session();
                if (request.cardNumber.length() > 0) {
                    session.signInWithExistingCard(CardLoginActivity.this, request.cardNumber);
                } else {
                    MobileSettings settings = new MobileSettings();
                    settings.setPassword(request.password);
                    settings.setDeviceId(Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
                    session.signIn(CardLoginActivity.this, request.userName, settings);
                }
                return null;
            } catch (Exception e) {
                return e;
            }
        }

        @Override
        protected void onPostExecute(Object error) {
            pendingTask = null;
            if (error == null) {
                startActivity(new Intent(CardLoginActivity.this, HomeActivity.class));
                finish();
                return;
            }
            String message = ((Exception) error).getMessage();
            try {
                ((Class<?>) ClassResolver.resolve((char) 15617, 151, 24))
                        .getMethod("write", android.app.Activity.class, String.class, boolean.class)
                        .invoke(null, CardLoginActivity.this,
                                TextUtils.isEmpty(message) ? getString(R.string.login_failed) : message, true);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
