package o;

import android.os.Bundle;

import app.BaseActivity;

/**
 * The dashboard's "forgotcardcode" tile opens this screen with its title (brought to the front).
 * Nothing in the app tells what it shows, so it shows the title.
 */
public class ForgotCardCodeActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tile passes "title". Without that extra the title view is set to null and shows
        // nothing.
        titleView.setText(getIntent().getStringExtra("title"));
    }
}
