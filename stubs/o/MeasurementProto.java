// Stand-in for Firebase measurement's audience-filter protos (served only under obfuscated names):
// the messages o.AudienceFilterState builds, with the fields and builder methods it uses. Repeated fields
// are lists, kept in the order added; a message's lists cannot be changed.
package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class MeasurementProto {

    private MeasurementProto() {
    }

    private static <T> List<T> copy(List<T> list) {
        return Collections.unmodifiableList(new ArrayList<T>(list));
    }

    /** One audience's filter results: its id, whether it is new, the current and previous data. */
    static final class AudienceResult extends ProtoMessage {
        private final int audienceId;
        private final boolean newAudience;
        private final ResultData currentData;
        private final ResultData previousData;

        private AudienceResult(Builder b) {
            audienceId = b.audienceId;
            newAudience = b.newAudience;
            currentData = b.currentData;
            previousData = b.previousData;
        }

        static Builder newBuilder() {
            return new Builder();
        }

        int getAudienceId() {
            return audienceId;
        }

        boolean getNewAudience() {
            return newAudience;
        }

        ResultData getCurrentData() {
            return currentData;
        }

        boolean hasPreviousData() {
            return previousData != null;
        }

        ResultData getPreviousData() {
            return previousData;
        }

        @Override
        Builder toBuilder() {
            Builder b = new Builder();
            b.audienceId = audienceId;
            b.newAudience = newAudience;
            b.currentData = currentData;
            b.previousData = previousData;
            return b;
        }

        static final class Builder extends ProtoMessage.Builder {
            private int audienceId;
            private boolean newAudience;
            private ResultData currentData;
            private ResultData previousData;

            Builder setAudienceId(int audienceId) {
                this.audienceId = audienceId;
                return this;
            }

            Builder setNewAudience(boolean newAudience) {
                this.newAudience = newAudience;
                return this;
            }

            Builder setCurrentData(ResultData.Builder data) {
                this.currentData = data.build();
                return this;
            }

            Builder setPreviousData(ResultData data) {
                this.previousData = data;
                return this;
            }

            boolean hasPreviousData() {
                return previousData != null;
            }

            ResultData getPreviousData() {
                return previousData;
            }

            @Override
            AudienceResult build() {
                return new AudienceResult(this);
            }
        }
    }

    /**
     * The filters' results and statuses (bit sets packed 64 to a word), the latest dynamic
     * timestamp of each filter and the sequence timestamps of each.
     */
    static final class ResultData extends ProtoMessage {
        private final List<Long> results;
        private final List<Long> status;
        private final List<DynamicTimestamp> dynamicTimestamps;
        private final List<SequenceTimestamps> sequenceTimestamps;

        private ResultData(Builder b) {
            results = copy(b.results);
            status = copy(b.status);
            dynamicTimestamps = copy(b.dynamicTimestamps);
            sequenceTimestamps = copy(b.sequenceTimestamps);
        }

        static Builder newBuilder() {
            return new Builder();
        }

        List<Long> getResultsList() {
            return results;
        }

        List<Long> getStatusList() {
            return status;
        }

        List<DynamicTimestamp> getDynamicTimestampsList() {
            return dynamicTimestamps;
        }

        List<SequenceTimestamps> getSequenceTimestampsList() {
            return sequenceTimestamps;
        }

        @Override
        Builder toBuilder() {
            return newBuilder().addAllResults(results).addAllStatus(status)
                    .addAllDynamicTimestamps(dynamicTimestamps).addAllSequenceTimestamps(sequenceTimestamps);
        }

        static final class Builder extends ProtoMessage.Builder {
            private final List<Long> results = new ArrayList<Long>();
            private final List<Long> status = new ArrayList<Long>();
            private final List<DynamicTimestamp> dynamicTimestamps = new ArrayList<DynamicTimestamp>();
            private final List<SequenceTimestamps> sequenceTimestamps = new ArrayList<SequenceTimestamps>();

            Builder addAllResults(Iterable<Long> values) {
                for (Long value : values) {
                    results.add(value);
                }
                return this;
            }

            Builder addAllStatus(Iterable<Long> values) {
                for (Long value : values) {
                    status.add(value);
                }
                return this;
            }

            Builder addAllDynamicTimestamps(Iterable<DynamicTimestamp> values) {
                for (DynamicTimestamp value : values) {
                    dynamicTimestamps.add(value);
                }
                return this;
            }

            Builder addAllSequenceTimestamps(Iterable<SequenceTimestamps> values) {
                for (SequenceTimestamps value : values) {
                    sequenceTimestamps.add(value);
                }
                return this;
            }

            @Override
            ResultData build() {
                return new ResultData(this);
            }
        }
    }

    /** A filter's latest dynamic timestamp, by the filter's index. */
    static final class DynamicTimestamp extends ProtoMessage {
        private final int index;
        private final long timestamp;

        private DynamicTimestamp(Builder b) {
            index = b.index;
            timestamp = b.timestamp;
        }

        static Builder newBuilder() {
            return new Builder();
        }

        int getIndex() {
            return index;
        }

        long getTimestamp() {
            return timestamp;
        }

        @Override
        Builder toBuilder() {
            return newBuilder().setIndex(index).setTimestamp(timestamp);
        }

        static final class Builder extends ProtoMessage.Builder {
            private int index;
            private long timestamp;

            Builder setIndex(int index) {
                this.index = index;
                return this;
            }

            Builder setTimestamp(long timestamp) {
                this.timestamp = timestamp;
                return this;
            }

            @Override
            DynamicTimestamp build() {
                return new DynamicTimestamp(this);
            }
        }
    }

    /** A sequence filter's timestamps, by the filter's index (which may be unset). */
    static final class SequenceTimestamps extends ProtoMessage {
        private final Integer index;
        private final List<Long> timestamps;

        private SequenceTimestamps(Builder b) {
            index = b.index;
            timestamps = copy(b.timestamps);
        }

        static Builder newBuilder() {
            return new Builder();
        }

        boolean hasIndex() {
            return index != null;
        }

        int getIndex() {
            return index == null ? 0 : index;
        }

        int getTimestampsCount() {
            return timestamps.size();
        }

        long getTimestamps(int i) {
            return timestamps.get(i);
        }

        List<Long> getTimestampsList() {
            return timestamps;
        }

        @Override
        Builder toBuilder() {
            Builder b = newBuilder().addAllTimestamps(timestamps);
            b.index = index;
            return b;
        }

        static final class Builder extends ProtoMessage.Builder {
            private Integer index;
            private final List<Long> timestamps = new ArrayList<Long>();

            Builder setIndex(int index) {
                this.index = index;
                return this;
            }

            Builder addTimestamp(long timestamp) {
                timestamps.add(timestamp);
                return this;
            }

            Builder addAllTimestamps(Iterable<Long> values) {
                for (Long value : values) {
                    timestamps.add(value);
                }
                return this;
            }

            Builder clearTimestamps() {
                timestamps.clear();
                return this;
            }

            @Override
            SequenceTimestamps build() {
                return new SequenceTimestamps(this);
            }
        }
    }
}
