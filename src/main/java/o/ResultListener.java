/*
 * Callback with two onResult overloads: one message string, or three strings and a boolean.
 */
package o;

public interface ResultListener {
    void onResult(String message);
    void onResult(String cc, String referer, String priceValue, boolean paymentGiftCard);
}
