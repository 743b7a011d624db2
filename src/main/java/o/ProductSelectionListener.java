package o;

/**
 * A screen that shows SuggestionsDialog and is told of its products as they are chosen, and when
 * the dialog is closed.
 */
public interface ProductSelectionListener {
    /**
     * Told when the dialog is closed.
     */
    void closeSuggestions();

    /**
     * Told of each product as it is chosen.
     */
    void selectProduct(MenuItem product);
}
