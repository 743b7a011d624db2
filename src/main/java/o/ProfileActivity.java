package o;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.orderahead.activity.HomeActivity;

import java.io.InputStream;
import java.util.ArrayList;

import app.Account;
import app.ApiService;
import app.BaseActivity;
import app.Device;
import app.MobileSettings;

/**
 * The profile (sign-up) screen a signed-out user reaches from the splash screen: the new user's
 * name, e-mail and password are registered with the back end, the user is signed in, the e-mail is
 * kept as the "emailaddress" setting the ordering and rewards screens read, and the home screen
 * opens. A sign-up the back end refuses (the e-mail already taken) shows its reason in a
 * dialog whose confirm button (dialog_confirm) opens the sign-in screen through
 * ChoiceDialogListener; a sign-in refused after the account was registered does so through
 * SecondChoiceDialogListener, which records the e-mail sign-up whatever the theme. The picker lists
 * of the profile (ColoredStringAdapter, SelectableItemAdapter) mark the chosen row by the
 * positions kept here.
 */
public class ProfileActivity extends BaseActivity {
    /** The chosen row of each picker list; -1 while nothing is chosen. */
    int salutationPosition = -1;
    int birthMonthPosition = -1;
    int statePosition = -1;
    int countryPosition = -1;
    int favoriteStorePosition = -1;
    int hintQuestionPosition = -1;
    int customQuestionPosition = -1;
    /** The font the picker rows were last given. */
    InputStream fontStream;

    EditText firstNameField;
    EditText lastNameField;
    EditText emailField;
    EditText passwordField;
    TextView errorView;
    /**
     * Non-null only while a sign-up runs in the background.
     */
    private AsyncTask<Void, Void, Object> registerTask;

    /** Hands this screen to the dialogs that answer the back end's response. */
    public class ResponseHandler {
        final ProfileActivity outer = ProfileActivity.this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        titleView.setText(getString(R.string.profile_title));
        firstNameField = (EditText) findViewById(R.id.profile_first_name);
        lastNameField = (EditText) findViewById(R.id.profile_last_name);
        emailField = (EditText) findViewById(R.id.profile_email);
        passwordField = (EditText) findViewById(R.id.profile_password);
        errorView = (TextView) findViewById(R.id.profile_error);
        Button signUpButton = (Button) findViewById(R.id.profile_sign_up);
        signUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                signUp();
            }
        });
    }

    void signUp() {
        String email = emailField.getText().toString().trim();
        String password = passwordField.getText().toString();
        // Only the e-mail and the password are required, so the names may be empty. The password
        // is not trimmed, so any spaces in it count.
        if (TextUtils.isEmpty(email) || TextUtils.isEmpty(password)) {
            errorView.setText(getString(R.string.profile_fields_required));
            return;
        }
        // Taps while a sign-up is under way are ignored. onPostExecute clears the task, so a
        // failed attempt can be retried.
        if (registerTask != null) {
            return;
        }
        errorView.setText("");
        Account account = new Account();
        account.setFirstName(firstNameField.getText().toString().trim());
        account.setLastName(lastNameField.getText().toString().trim());
        account.setEmail(email);
        // The e-mail doubles as the user name, which the sign-in below uses.
        account.setUserName(email);
        registerTask = new RegisterTask(account, password).execute();
    }

    /** Registers the account, then signs the new user in; the answer is the error, if any. */
    class RegisterTask extends AsyncTask<Void, Void, Object> {
        private final Account account;
        private final String password;
        /** Whether the account got registered before the sign-in. */
        private boolean registered;

        RegisterTask(Account account, String password) {
            this.account = account;
            this.password = password;
        }

        @Override
        protected Object doInBackground(Void... params) {
            try {
                ApiService session = session();
                // The same ANDROID_ID identifies the device at registration and at sign-in.
                String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
                Device device = new Device();
                device.setDeviceId(deviceId);
                device.setPlatform("Android");
                device.setOsVersion(Build.VERSION.RELEASE);
                session.createAndRegister(ProfileActivity.this, account, device, new ArrayList<String>(), password);
                // Set only once registration succeeds. A later sign-in failure then opens
                // SecondChoiceDialogListener instead of ChoiceDialogListener.
                registered = true;
                MobileSettings settings = new MobileSettings();
                settings.setPassword(password);
                settings.setDeviceId(deviceId);
                session.signIn(ProfileActivity.this, account.getUserName(), settings);
                return null;
            } catch (Exception e) {
                // Failures are returned, not thrown, so onPostExecute on the main thread can show
                // them.
                return e;
            }
        }

        @Override
        protected void onPostExecute(Object error) {
            // Cleared first, on success or failure, so signUp accepts a new attempt.
            registerTask = null;
            if (error != null) {
                String message = ((Exception) error).getMessage();
                // An exception without a message shows profile_failed instead.
                errorView.setText(TextUtils.isEmpty(message) ? getString(R.string.profile_failed) : message);
                // Only a refusal from the back end opens the dialog. Other failures show just the
                // error text.
                if (error instanceof ApiException) {
                    ((AlertDialog) DialogHelper.showDialog(ProfileActivity.this, "", message, getString(R.string.Login),
                            DialogHelper.DialogType.ALERT, registered ? new SecondChoiceDialogListener(new ResponseHandler())
                                    : new ChoiceDialogListener(new ResponseHandler())))
                            .getButton(DialogInterface.BUTTON_POSITIVE).setId(R.id.dialog_confirm);
                }
                return;
            }
            // Stored only after both registration and sign-in succeed. finish() keeps Back from
            // returning to the sign-up form.
            new PreferenceStore(ProfileActivity.this).putString("emailaddress", account.getEmail());
            startActivity(new Intent(ProfileActivity.this, HomeActivity.class));
            finish();
        }
    }
}
