package unnamed;

public final class ProtoMessageWrapper extends MessageBuilder3 {

    public ProtoMessageWrapper(GeneratedMessage message) {
        super(message);
    }
}
