package o;

import android.app.DialogFragment;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Asks for the user's fingerprint for the given crypto object and tells the callback whether it
 * was recognised; the text given with the stage is handed back to the callback.
 */
public class FingerprintDialogFragment extends DialogFragment {

    /** What the dialog is asking for. */
    public enum Stage {
        FINGERPRINT
    }

    /** Told the result of the fingerprint request. */
    public interface Callback {
        void onAuthenticated(FingerprintManager.CryptoObject object, String s);

        void onAuthenticationFailed(FingerprintManager.CryptoObject object, String s);
    }

    private FingerprintManager.CryptoObject cryptoObject;
    private Stage stage;
    private String text;
    private Callback callback;
    /**
     * Non-null only while a request is running; onResume starts one only when this is null.
     */
    private CancellationSignal cancellationSignal;
    private TextView statusView;

    /**
     * Set before the dialog resumes: onResume hands this value to the request, and finish passes
     * it back to the callback unchanged.
     */
    public void setCryptoObject(FingerprintManager.CryptoObject cryptoObject) {
        this.cryptoObject = cryptoObject;
    }

    /**
     * Call before the dialog resumes: only the FINGERPRINT stage starts a request, and finish uses
     * the callback without a null check.
     */
    public void setStage(Stage stage, String text, Callback callback) {
        this.stage = stage;
        this.text = text;
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        statusView = new TextView(getActivity());
        statusView.setText(com.jalvivio.client.android.app.R.string.fingerprint_touch_sensor);
        layout.addView(statusView);
        Button cancel = new Button(getActivity());
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancelling reports a failure to the callback, the same as a sensor error.
                finish(false);
            }
        });
        layout.addView(cancel);
        return layout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts at most one request, only for the FINGERPRINT stage and only while none is
        // running.
        if (stage != Stage.FINGERPRINT || cancellationSignal != null) {
            return;
        }
        FingerprintManager manager = getActivity().getSystemService(FingerprintManager.class);
        cancellationSignal = new CancellationSignal();
        // Flags 0 and a null handler put the callbacks on the main thread, where they can update
        // statusView.
        manager.authenticate(cryptoObject, cancellationSignal, 0, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                finish(true);
            }

            @Override
            public void onAuthenticationFailed() {
                // Not recognised: the sensor keeps listening for another try.
                statusView.setText(com.jalvivio.client.android.app.R.string.fingerprint_not_recognized);
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                // A request this dialog cancelled itself ends without an answer.
                if (errorCode != FingerprintManager.FINGERPRINT_ERROR_CANCELED) {
                    finish(false);
                }
            }
        }, null);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops listening while the dialog is not in front. Clearing the signal lets the next
        // onResume start a fresh request. The cancel comes back as FINGERPRINT_ERROR_CANCELED,
        // which does not finish the dialog.
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }

    private void finish(boolean recognised) {
        // Cancel first, so no further sensor result arrives after the callback is told.
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
        // Allows state loss because a sensor result can arrive after the activity saved its state,
        // when dismiss() would throw.
        dismissAllowingStateLoss();
        if (recognised) {
            callback.onAuthenticated(cryptoObject, text);
        } else {
            callback.onAuthenticationFailed(cryptoObject, text);
        }
    }
}
