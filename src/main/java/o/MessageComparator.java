/*
 * Orders messages by the canonical name of their class, compared as plain strings; the
 * LogTransport passed to the constructor is not used.
 */
package o;

import java.util.Comparator;

final class MessageComparator implements Comparator {
    MessageComparator(LogTransport logTransport) {
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        DataMessage firstMessage = (DataMessage) first;
        DataMessage secondMessage = (DataMessage) second;
        return firstMessage.getClass().getCanonicalName().compareTo(secondMessage.getClass().getCanonicalName());
    }
}
