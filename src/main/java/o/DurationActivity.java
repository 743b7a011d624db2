package o;

import app.BaseActivity;

/**
 * The screen o.MainActivity's ToDurationClickListener opens after its check (no extras). Nothing in the app says what it
 * shows, so the screen is the plain shell of the app's screens.
 */
public class DurationActivity extends BaseActivity {
}
