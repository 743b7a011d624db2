package o;

/**
 * The saved card the card form is opened to edit; every opener passes none, so it carries nothing.
 */
public class CardInfo {
}
