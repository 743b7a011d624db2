package o;

import java.util.Comparator;

/**
 * Raw Comparator. Elements that are not Candidate fail with ClassCastException.
 */
class NearestComparator implements Comparator {

    private final NearestFinder finder;
    private final Candidate target;

    NearestComparator(NearestFinder finder, Candidate point) {
        this.finder = finder;
        this.target = point;
    }


    @Override
    public int compare(Object first, Object second) {
        return compare((Candidate) first, (Candidate) second);
    }

    public int compare(Candidate a, Candidate b) {

        // orders the candidate with the higher score against the target first
        float src = this.finder.score(a, target);
        float dst = this.finder.score(b, target);
        return Float.compare(dst, src);
    }
}
