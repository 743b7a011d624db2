/*
 * Ranks candidate sizes against a start size by score, highest first, through NearestComparator;
 * subclasses supply bounds and may override score, whose default of 0.5 ties every pair.
 */
package o;

import android.graphics.Rect;

import com.journeyapps.barcodescanner.Size;

import java.util.Collections;
import java.util.List;

public abstract class NearestFinder {

    private static final String TAG = NearestFinder.class.getSimpleName();


    public abstract Rect bounds(Size from, Size to);
    protected float score(Size from, Size to) {
        return 0.5f;
    }

    public Size nearest(List<Size> targets, Size start) {
        // An empty targets list makes get(0) throw.
        return sortByDistance(targets, start).get(0);
    }
    public List<Size> sortByDistance(List<Size> targets, Size start) {

        // sorts the targets in place, highest score against start first
        if(start == null) {
            return targets;
        }
        Collections.sort(targets, new NearestComparator(this, start));
        return targets;
    }
}
