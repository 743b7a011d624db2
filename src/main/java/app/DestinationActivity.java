package app;

/**
 * The screen the menu's DestinationClickListener brings to the front (no extras). Nothing in the app says what it
 * shows, so the screen is the plain shell of the app's screens.
 */
public class DestinationActivity extends BaseActivity {
}
