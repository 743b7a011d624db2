package app;

/**
 * An order's screen as the options sheet (o.ProductOptionsSheet) names its host: the sheet tells
 * it when it is closed, and when its options are submitted, with the special instructions typed
 * and whether every category's quantity rules hold.
 */
public class OrderActivity extends BaseActivity {
    /** Set by the sheet when its options are submitted. */
    public static boolean optionsSubmitted;
    String specialInstructions;
    boolean optionsValid;

    public void onOptionsClosed() {
        optionsSubmitted = false;
    }

    public void onOptionsSubmitted(String instructions, boolean valid) {
        specialInstructions = instructions;
        optionsValid = valid;
    }
}
