/*
 * Orders ElementSequence objects by the int key that ElementSequence.access$2300 gives for each
 * element. Elements are compared pairwise in iteration order until one pair differs. If all
 * compared pairs tie, the result comes from comparing sizes.
 */
package o;

import java.util.Comparator;

final class CategoryComparator implements Comparator {

    @Override public final int compare(Object o1, Object o2) {
        ElementSequence category = (ElementSequence) o1;
        ElementSequence category2 = (ElementSequence) o2;
        ElementIterator iterator = (ElementIterator) category.iterator();
        ElementIterator iterator2 = (ElementIterator) category2.iterator();
        while (iterator.hasNext() && iterator2.hasNext()) {
            int compare =
                    Integer.compare(ElementSequence.access$2300(iterator.nextElement()), ElementSequence.access$2300
                            (iterator2.nextElement()));
            if (compare != 0) {
                return compare;
            }
        }
        // Example: keys [1,2] against [1,2,3] tie on both pairs, and sizes 2 and 3 give -1, so the
        // shorter sequence sorts first.
        return Integer.compare(category.size(), category2.size());
    }
}
