/*
 * Presents the capture groups of one regex match as a collection: group 0 is the whole match, so
 * the size is groupCount plus one and never zero. Iteration walks the indices and looks each up
 * through getGroup, which yields null for a group that took no part in the match, so null can be
 * an element.
 */
package app;

import o.Preconditions;
import java.util.Iterator;

public final class RegexMatchGroups extends BaseCollection<MatchedGroup> implements NamedMatchGroups {
    final RegexMatchResult listener;

    RegexMatchGroups(RegexMatchResult listener) {
        this.listener = listener;
    }

    @Override
    public boolean contains(Object obj) {
        // null is let through so unmatched groups, which appear as null elements, can be found.
        if (obj == null ? true : obj instanceof MatchedGroup) {
            return containsGroup((MatchedGroup) obj);
        }
        return false;
    }

    @Override
    public boolean isEmpty() {
        // Fixed false, since getSize is at least one.
        return false;
    }

    public boolean containsGroup(MatchedGroup group) {
        return super.contains(group);
    }

    @Override
    public int getSize() {
        return RegexMatchResult.matchResultOf(this.listener).groupCount() + 1;
    }

    @Override
    public Iterator<MatchedGroup> iterator() {
        return SequenceSupport.map(CollectionSupport.asSequence((Iterable) CollectionSupport.indicesOf(this)), (SingleArgFunction) new RegexMatchGroupLookup(this)).iterator();
    }

    public MatchedGroup getGroup(int i) {
        MatchedGroup matchedGroup;
        IndexRange range = RegexSupport.groupRange(RegexMatchResult.matchResultOf(this.listener), i);
        // A negative start marks a group that did not take part in the match, and the result is
        // then null rather than a MatchedGroup.
        if (range.getStart().intValue() >= 0) {
            String group = RegexMatchResult.matchResultOf(this.listener).group(i);
            Preconditions.checkNotNull(group, "matchResult.group(index)");
            matchedGroup = new MatchedGroup(group, range);
        } else {
            matchedGroup = null;
        }
        return matchedGroup;
    }
}
