// Stand-in for Firebase measurement's filter outcome (served only under an obfuscated name): what
// one filter of an audience gave for an event, each part null where the filter said nothing.
// o.AudienceFilterState folds it in.
package o;

final class FilterOutcome {
    private final int filterId;
    final Boolean result;
    final Boolean status;
    final Long dynamicTimestamp;
    final Long sequenceTimestamp;
    private final boolean resetsSequence;

    FilterOutcome(int filterId, Boolean result, Boolean status, Long dynamicTimestamp, Long sequenceTimestamp,
            boolean resetsSequence) {
        this.filterId = filterId;
        this.result = result;
        this.status = status;
        this.dynamicTimestamp = dynamicTimestamp;
        this.sequenceTimestamp = sequenceTimestamp;
        this.resetsSequence = resetsSequence;
    }

    int getFilterId() {
        return filterId;
    }

    /** Whether the event starts the filter's sequence over. */
    boolean resetsSequence() {
        return resetsSequence;
    }
}
