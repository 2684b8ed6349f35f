package unnamed;

public final class ProtoMessageBuilder extends MessageBuilder3 {
    public ProtoMessageBuilder(ProtoMessageBase generatedMessage) {
        super(generatedMessage);
    }
}
