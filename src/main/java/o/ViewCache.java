/*
 * Holds four view lookup tables, all final and package-visible for callers to fill and read
 * directly: TransitionValues keyed by view, and views keyed by int id, by long key and by string
 * name.
 */
package o;

import android.util.SparseArray;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.transition.TransitionValues;

class ViewCache {

    final ArrayMap<View, TransitionValues> viewFilters = new ArrayMap<>();
    final SparseArray<View> viewsById = new SparseArray<>();
    final LongSparseArray<View> viewSet = new LongSparseArray<>();
    final ArrayMap<String, View> viewsByName = new ArrayMap<>();
}
