package app;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Base of the screens that open on the drawer menu (payment, tip, splash). The drawer shell itself
 * is AppActivity's, which every BaseActivity shares; these screens lock it or open it as they need.
 */
public abstract class BaseDrawerActivity extends BaseActivity {
    /** The shell's toolbar title and its text field, under the names the drawer screens use. */
    protected TextView customToolbarDrawerTitleText;
    protected EditText toolbarSearch;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        customToolbarDrawerTitleText = titleView;
        toolbarSearch = (EditText) findViewById(R.id.toolbarSearch);
    }
}
