package o;

/**
 * A screen that shows SuggestionsDialog and is told of its products as they are added, and when
 * the dialog is closed.
 */
public interface ProductAddListener {
    void dismissSuggestions();

    /**
     * Receives one MenuItem for each product added from the dialog.
     */
    void addProduct(MenuItem product);
}
