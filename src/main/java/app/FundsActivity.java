package app;

/**
 * The screen the message list's funds button brings to the front. Nothing in the app tells what
 * it shows or sends it, so it is the base screen with its title bar.
 */
public class FundsActivity extends BaseActivity {
}
