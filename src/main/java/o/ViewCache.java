package o;

import android.util.SparseArray;
import android.view.View;

/**
 * Lookup tables for views, keyed by id, by name and by view, plus a set of views. All start empty.
 */
class ViewCache {

    final ArrayBackedMap<View, ViewValues> viewFilters = new ArrayBackedMap<>();
    final SparseArray<View> viewsById = new SparseArray<>();
    final ItemArray<View> viewSet = new ItemArray<>();
    final ArrayBackedMap<String, View> viewsByName = new ArrayBackedMap<>();
}
