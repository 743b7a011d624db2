/*
 * Declares a lookup that returns a list of category strings for one category id.
 */
package o;

import java.util.List;

public interface CategoryLookup {
    public List<String> getCategories(String cat_id);
}
