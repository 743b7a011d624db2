package o;

import android.os.Bundle;

import app.BaseActivity;

/**
 * The dashboard's "switch" tile opens this screen with its title, after raising
 * BaseActivity.switchingAccount. Nothing in the app tells what it shows, so it shows the title.
 */
public class SwitchAccountActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleView.setText(getIntent().getStringExtra("title"));
    }
}
