package unnamed;

public final class ProtoBuilderBase extends MessageBuilder3 {
    public ProtoBuilderBase(ProtoMessage message) {
        super(message);
    }
}
