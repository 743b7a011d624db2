/*
 * Represents one match of a pattern in an input and finds the next one. The Matcher holds the
 * current match state and is exposed as a MatchResult for range and group queries, including those
 * of the groups view built in the constructor. next() runs a fresh matcher over the same input
 * from the end of this match, so this result's matcher is left unchanged.
 */
package app;

import o.Preconditions;
import java.util.regex.MatchResult;
import java.util.regex.Matcher;

final class RegexMatchResult implements RegexMatch {
    private final Matcher matcher;
    private final CharSequence input;
    private final MatchGroups sequenceHolder;

    public static final MatchResult matchResultOf(RegexMatchResult result) {
        return (MatchResult) result.matcher;
    }

    public RegexMatchResult(Matcher matcher, CharSequence input) {
        Preconditions.checkNotNull(matcher, "matcher");
        Preconditions.checkNotNull(input, "input");
        this.matcher = matcher;
        this.input = input;
        this.sequenceHolder = (MatchGroups) new RegexMatchGroups(this);
    }

    private MatchResult getMatchResult() {
        return (MatchResult) this.matcher;
    }

    @Override
    public IndexRange getRange() {
        return RegexSupport.matchRange(getMatchResult());
    }

    @Override
    public RegexMatch next() {
        RegexMatch bySequence;
        // An empty match advances one position so the search cannot stall.
        int end = (getMatchResult().end() + (getMatchResult().end() == getMatchResult().start() ? 1 : 0));
        // For x* on "ab", the last empty match at 2 gives end 3, past length 2, so next returns
        // null.
        if (end <= this.input.length()) {
            Matcher nextMatcher = this.matcher.pattern().matcher(this.input);
            Preconditions.checkNotNull(nextMatcher, "matcher.pattern().matcher(input)");
            bySequence = RegexSupport.findNext(nextMatcher, end, this.input);
        } else {
            bySequence = null;
        }
        return bySequence;
    }
}
