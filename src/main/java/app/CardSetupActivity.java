package app;

/**
 * The card setup screen the dashboard's card button opens (no extras) once the account kept on
 * the device has a complete profile. Nothing in the app says what it shows, so the screen is the
 * plain shell of the app's screens.
 */
public class CardSetupActivity extends BaseActivity {
}
