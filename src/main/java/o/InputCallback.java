package o;

/**
 * Receives what a field-editing dialog saved: the typed text, or the picked date as yyyy-MM-dd.
 */
public interface InputCallback {
    void onTextSaved(String text);

    /**
     * Receives only the picked date, as yyyy-MM-dd text.
     */
    void onDateSaved(String date);
}
