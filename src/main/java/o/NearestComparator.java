package o;

import com.journeyapps.barcodescanner.Size;

import java.util.Comparator;

/**
 * Raw Comparator. Elements that are not Size fail with ClassCastException.
 */
class NearestComparator implements Comparator {

    private final NearestFinder finder;
    private final Size target;

    NearestComparator(NearestFinder finder, Size point) {
        this.finder = finder;
        this.target = point;
    }


    @Override
    public int compare(Object first, Object second) {
        return compare((Size) first, (Size) second);
    }

    public int compare(Size a, Size b) {

        // orders the candidate with the higher score against the target first
        float src = this.finder.score(a, target);
        float dst = this.finder.score(b, target);
        return Float.compare(dst, src);
    }
}
