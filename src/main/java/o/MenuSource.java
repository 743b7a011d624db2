package o;

/**
 * What the basket's rows read the store's menu from in split mode (the resolver's
 * MediaDescriptionCompat field): the menu as the back end's JSON text, whose "menu" entries hold
 * "items" with their "item_slots". No file of the first commit is of this type, and that field
 * holds a font name for its other callers.
 */
public interface MenuSource {
    /**
     * Returns the whole menu as one JSON string that readers parse themselves.
     */
    String getMenuJson();
}
