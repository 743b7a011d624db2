package o;

import android.os.Bundle;

import app.BaseActivity;

/**
 * The account switch: the dashboard's "switch" tile opens it with its title, after raising
 * BaseActivity.switchingAccount, and the message list's account button (AccountSelectionActivity
 * there) when an account is kept on the device. Nothing in the app tells what it shows, so it
 * shows the title.
 */
public class SwitchAccountActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing "title" extra gives null, which TextView shows as empty text.
        titleView.setText(getIntent().getStringExtra("title"));
    }
}
