package o;

/**
 * A screen that takes the text worked out from what the user types (TextInputWatcher
 * hands it the text on every change).
 */
interface TextInputHost {
    void onTextResult(String text);
}
