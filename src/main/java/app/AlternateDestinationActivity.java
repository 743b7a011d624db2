package app;

/**
 * The screen the menu's AlternateDestinationClickListener brings to the front (no extras). Nothing in the app says what it
 * shows, so the screen is the plain shell of the app's screens.
 */
public class AlternateDestinationActivity extends BaseActivity {
}
