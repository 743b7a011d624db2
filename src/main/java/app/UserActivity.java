package app;

/**
 * The screen the message list's user button brings to the front. Nothing in the app tells what
 * it shows or sends it, so it is the base screen with its title bar.
 */
public class UserActivity extends BaseActivity {
}
