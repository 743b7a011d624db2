package o;

import app.BaseActivity;

/**
 * The screen o.MainActivity's OpenFieldTypeClickListener brings to the front (no extras). Nothing in the app says what it
 * shows, so the screen is the plain shell of the app's screens.
 */
public class FieldTypeActivity extends BaseActivity {
}
