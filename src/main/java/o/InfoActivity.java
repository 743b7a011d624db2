package o;

import app.BaseActivity;

/**
 * The info screen the card sign-in screen's info button opens (no extras). Nothing in the app
 * says what it shows, so the screen is the plain shell of the app's screens.
 */
public class InfoActivity extends BaseActivity {
}
