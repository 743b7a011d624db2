package o;

/**
 * A screen that shows SuggestionsDialog and is told of its products as they are removed, and when
 * the dialog is closed.
 */
public interface ProductRemoveListener {
    /**
     * Told when the dialog is closed.
     */
    void finishSuggestions();

    /**
     * Told of each product as it is removed.
     */
    void removeProduct(MenuItem product);
}
