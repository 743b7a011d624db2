// Stand-in for the protobuf lite message base of Firebase measurement's protos (not served under
// these names): a message gives a builder holding its values, and a builder builds the message.
// o.MeasurementProto's messages extend it.
package o;

abstract class ProtoMessage {

    abstract Builder toBuilder();

    abstract static class Builder {
        abstract ProtoMessage build();
    }
}
