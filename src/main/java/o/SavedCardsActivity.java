package o;

import android.os.Bundle;

import app.BaseActivity;

/**
 * The saved cards screen the check payment screen opens to change the card ("from": "PBM").
 * Nothing in the app tells what it shows or hands back (the check screen reloads its cards when it
 * comes back to the front), so it only takes its caller in.
 */
public class SavedCardsActivity extends BaseActivity {
    String from;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        from = getIntent().getStringExtra("from");
    }
}
