package o;

import java.util.Comparator;

/**
 * Orders transactions newest day first (days are yyyy-MM-dd, so they compare as text); a
 * transaction without a day goes last.
 */
public class TransactionDateComparator implements Comparator<Transaction> {
    @Override
    public int compare(Transaction first, Transaction second) {
        if (first.getDate() == null || second.getDate() == null) {
            // Two undated transactions compare equal; an undated one sorts after any dated one.
            return first.getDate() == null ? (second.getDate() == null ? 0 : 1) : -1;
        }
        // Arguments swapped for descending order, so a later day sorts first.
        return second.getDate().compareTo(first.getDate());
    }
}
