/*
 * Generic MessageParser whose sole member is a static registry fetched once when the class loads.
 */
package o;

public class SequenceParser<MessageType extends ProtoMessage> implements MessageParser<MessageType> {
    private static final ProtoExtensionRegistry registry = ProtoExtensionRegistry.getInstance();
}
