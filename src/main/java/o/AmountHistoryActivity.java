package o;

import app.BaseActivity;

/**
 * One of the four screens whose rows o.AmountAdapter sizes for large text (named only there, no
 * extras). Nothing in the app says what it shows, so the screen is the plain shell of the app's
 * screens.
 */
public class AmountHistoryActivity extends BaseActivity {
}
