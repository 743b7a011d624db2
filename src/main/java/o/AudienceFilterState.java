/*
 * Accumulates per-filter outcomes for one audience and turns them into an AudienceResult message.
 * addOutcome folds each FilterOutcome into two BitSets, a map of the highest dynamic timestamp per
 * filter id and a map of sequence timestamp lists. buildResult then packs that state, plus any
 * stored previous data, into the message. The first constructor starts a fresh audience, while the
 * second resumes from stored state and marks the result as not new. Previous sequence timestamps
 * are merged into the new data only when the sequence-filter flag is off, previous data exists and
 * it holds sequence timestamps.
 */
package o;

import androidx.collection.ArrayMap;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class AudienceFilterState {
    /**
     * Supplies the config that, together with key, decides whether the sequence-filter flag is on.
     */
    private final FilterProcessor processor;
    /**
     * Used only for the flag check and never reassigned in this class.
     */
    private String key;
    /**
     * True only for state built by the fresh constructor; buildResult reports it as the
     * new-audience flag.
     */
    private boolean recordAll;
    /**
     * Result bit per filter id, with the id as the bit index; package-visible, unlike the other
     * state.
     */
    BitSet resultBits;
    /**
     * Status bit per filter id, touched only by outcomes that carry a status.
     */
    private BitSet statusBits;
    /**
     * Highest dynamic timestamp seen per filter id, stored after division by 1000.
     */
    private Map<Integer, Long> lastTimes;
    /**
     * Sequence timestamps per filter id, each divided by 1000, kept in arrival order until
     * buildResult sorts them.
     */
    private Map<Integer, List<Long>> timeLists;
    /**
     * Null for a fresh audience; otherwise copied into the result as previous data, and its
     * sequence timestamps may be merged into the new data.
     */
    private MeasurementProto.ResultData previousData;

    AudienceFilterState(FilterProcessor processor, String key) {
        this.processor = processor;
        this.key = key;
        this.recordAll = true;
        this.resultBits = new BitSet();
        this.statusBits = new BitSet();
        this.lastTimes = new ArrayMap();
        this.timeLists = new ArrayMap();
    }

    /**
     * Resumes from stored state; the bit sets and latest lastPreviousTimestamps are kept as given, not copied. Each
     * initial timestamp seeds a one-element sequence list; a null initial leaves every sequence
     * list empty.
     */
    AudienceFilterState(FilterProcessor processor, String key, MeasurementProto.ResultData previousData, BitSet resultBits, BitSet statusBits, Map<Integer, Long> latest, Map<Integer, Long> initial) {
        this.processor = processor;
        this.key = key;
        this.resultBits = resultBits;
        this.statusBits = statusBits;
        this.lastTimes = latest;
        this.timeLists = new ArrayMap();
        // Only the given initial value is seeded for each filter; later outcomes append to these
        // lists.
        if (initial != null) {
            for (Integer filterId : initial.keySet()) {
                List list = new ArrayList();
                list.add(initial.get(filterId));
                this.timeLists.put(filterId, list);
            }
        }
        // Resumed state is reported as not new by buildResult.
        this.recordAll = false;
        this.previousData = previousData;
    }

    /**
     * Each of the outcome's four optional fields is applied only when non-null, so one outcome can
     * update any subset of the state.
     */
    final void addOutcome(FilterOutcome event) {
        int eventId = event.getFilterId();
        if (event.status != null) {
            // BitSet.set with a boolean also clears the bit on false, so a later outcome for the
            // same id overrides an earlier one.
            this.statusBits.set(eventId, event.status.booleanValue());
        }
        if (event.result != null) {
            this.resultBits.set(eventId, event.result.booleanValue());
        }
        if (event.dynamicTimestamp != null) {
            Long currentTimestamp = this.lastTimes.get(eventId);
            // Integer division truncates: 7999 becomes 7.
            long timestamp = event.dynamicTimestamp / 1000;
            // Keeps the maximum: with 5 stored, an incoming 7000 gives 7 and replaces it, while
            // 3000 gives 3 and is ignored.
            if (currentTimestamp == null || timestamp > currentTimestamp.longValue()) {
                this.lastTimes.put(eventId, Long.valueOf(timestamp));
            }
        }
        if (event.sequenceTimestamp != null) {
            List<Long> times = this.timeLists.get(eventId);
            if (times == null) {
                times = new ArrayList();
                this.timeLists.put(eventId, times);
            }
            // When the flag is on and the outcome resets the sequence, earlier timestamps for this
            // id are dropped, so the list restarts with the new one.
            if (SequenceFilterFeature.isEnabled() && this.processor.getConfig().isEnabled(this.key, MeasurementFlags.SEQUENCE_FILTERS) && event.resetsSequence()) {
                times.clear();
            }
            // Truncating division again, so 1999 is stored as 1.
            times.add(Long.valueOf(event.sequenceTimestamp.longValue() / 1000));
        }
    }

    /**
     * Builds the result for the audience; excludedIds names filter ids whose previous sequence
     * timestamps must not be carried into the new data.
     */
    final MeasurementProto.AudienceResult buildResult(int audienceId, List<Integer> excludedIds) {
        Integer sequenceIndex = null;
        MeasurementProto.AudienceResult.Builder resultBuilder = MeasurementProto.AudienceResult.newBuilder();
        resultBuilder.setAudienceId(audienceId);
        // True only when the fresh constructor built this state.
        resultBuilder.setNewAudience(this.recordAll);
        if (this.previousData != null) {
            resultBuilder.setPreviousData(this.previousData);
        }
        MeasurementProto.ResultData.Builder dataBuilder = MeasurementProto.ResultData.newBuilder().addAllResults(BitSetConverter.toLongList(this.resultBits)).addAllStatus(BitSetConverter.toLongList(this.statusBits));
        List list2 = null;
        if (this.lastTimes != null) {
            list2 = new ArrayList(this.lastTimes.size());
            Set<Integer> keySet = this.lastTimes.keySet();
            // One DynamicTimestamp per filter id, in the map's iteration order.
            for (Integer filterId : keySet) {
                int intValue = filterId.intValue();
                list2.add((MeasurementProto.DynamicTimestamp)((ProtoMessage)MeasurementProto.DynamicTimestamp.newBuilder().setIndex(intValue).setTimestamp(this.lastTimes.get(Integer.valueOf(intValue)).longValue()).build()));
            }
        }
        dataBuilder.addAllDynamicTimestamps(list2);
        List sequences;
        if (this.timeLists == null) {
            sequences = Collections.emptyList();
        } else {
            sequences = new ArrayList(this.timeLists.size());
            Set<Integer> keySet2 = this.timeLists.keySet();
            for (Integer filterId : keySet2) {
                int intValue = filterId.intValue();
                MeasurementProto.SequenceTimestamps.Builder builder = MeasurementProto.SequenceTimestamps.newBuilder().setIndex(intValue);
                List<Long> timestamps = this.timeLists.get(Integer.valueOf(intValue));
                if (timestamps != null) {
                    // Sorts the stored list in place, so the state's own list stays sorted
                    // afterwards; index 0 is then the earliest value, which the merge below relies
                    // on.
                    Collections.sort(timestamps);
                    builder.addAllTimestamps(timestamps);
                }
                sequences.add((MeasurementProto.SequenceTimestamps)((ProtoMessage)builder.build()));
            }
        }
        // Parsed as (flag on) || (no previous data); either case uses the new sequences as they
        // are, with nothing carried over.
        if (SequenceFilterFeature.isEnabled() && this.processor.getConfig().isEnabled(this.key, MeasurementFlags.SEQUENCE_FILTERS) || !resultBuilder.hasPreviousData()) {
            dataBuilder.addAllSequenceTimestamps(sequences);
            resultBuilder.setCurrentData(dataBuilder);
            return (MeasurementProto.AudienceResult)((ProtoMessage)resultBuilder.build());
        }
        List<MeasurementProto.SequenceTimestamps> previousSequences = resultBuilder.getPreviousData().getSequenceTimestampsList();
        // Previous data without sequence timestamps also leaves the new ones unchanged.
        if (previousSequences.isEmpty()) {
            dataBuilder.addAllSequenceTimestamps(sequences);
            resultBuilder.setCurrentData(dataBuilder);
            return (MeasurementProto.AudienceResult)((ProtoMessage)resultBuilder.build());
        }
        // Carry the last previous timestamp of each sequence filter over, unless its index is excluded.
        list2 = new ArrayList(sequences);
        // Maps each previous index to the last timestamp in its list; a later entry with the same
        // index overwrites an earlier one, and entries without an index or without timestamps are
        // skipped.
        Map lastPreviousTimestamps = new ArrayMap();
        for (MeasurementProto.SequenceTimestamps previousSequence : previousSequences) {
            if (previousSequence.hasIndex()) {
                if (previousSequence.getTimestampsCount() > 0) {
                    int index = previousSequence.getIndex();
                    long lastTimestamp = previousSequence.getTimestamps(previousSequence.getTimestampsCount() - 1);
                    lastPreviousTimestamps.put(Integer.valueOf(index), Long.valueOf(lastTimestamp));
                }
            }
        }
        for (int position = 0; position < list2.size(); position++) {
            MeasurementProto.SequenceTimestamps sequence = (MeasurementProto.SequenceTimestamps)list2.get(position);
            if (sequence.hasIndex()) {
                sequenceIndex = Integer.valueOf(sequence.getIndex());
            }
            // Removing the entry marks it consumed, so the final loop sees only indexes that are
            // absent from the new data.
            Long carriedTimestamp = (Long)lastPreviousTimestamps.remove(sequenceIndex);
            if (carriedTimestamp != null) {
                if (excludedIds == null || !excludedIds.contains(Integer.valueOf(sequence.getIndex()))) {
                    List mergedTimestamps = new ArrayList();
                    // The carried value is prepended only if it is earlier than the first new
                    // timestamp: previous [2, 4] with new [6, 9] gives [4, 6, 9], while new [3, 9]
                    // stays [3, 9].
                    if (carriedTimestamp.longValue() < sequence.getTimestamps(0)) {
                        mergedTimestamps.add(carriedTimestamp);
                    }
                    mergedTimestamps.addAll(sequence.getTimestampsList());
                    list2.set(position, (MeasurementProto.SequenceTimestamps)((ProtoMessage)((MeasurementProto.SequenceTimestamps.Builder)(ProtoMessage.Builder)sequence.toBuilder()).clearTimestamps().addAllTimestamps(mergedTimestamps).build()));
                }
            }
            // Reset so that an entry without an index does not reuse the index of the entry before
            // it.
            sequenceIndex = null;
        }
        // Indexes found only in the previous data are appended after the new sequences as
        // single-timestamp entries holding their last value; excludedIds is not consulted here.
        for (Integer remainingId : (Set<Integer>) lastPreviousTimestamps.keySet()) {
            list2.add((MeasurementProto.SequenceTimestamps)((ProtoMessage)MeasurementProto.SequenceTimestamps.newBuilder().setIndex(remainingId.intValue()).addTimestamp(((Long)lastPreviousTimestamps.get(remainingId)).longValue()).build()));
        }
        dataBuilder.addAllSequenceTimestamps(list2);
        resultBuilder.setCurrentData(dataBuilder);
        return (MeasurementProto.AudienceResult)((ProtoMessage)resultBuilder.build());
    }
}
