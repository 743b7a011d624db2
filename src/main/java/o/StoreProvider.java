package o;

import java.util.ArrayList;
import java.util.List;

import app.Store;

/**
 * The screen that lists a store's menu categories (o.ProductAdapter's host): the store it shows
 * them for, and each listed category's place in the menu's hierarchy, by position, which a group
 * tapped hands to GroupActivity.
 */
public interface StoreProvider {
    /**
     * Interface fields are implicitly static and final, so every implementer shares this one list.
     */
    List<String> hierarchy = new ArrayList<>();

    Store getStore();
}
