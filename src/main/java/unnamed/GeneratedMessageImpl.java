package unnamed;

public final class GeneratedMessageImpl extends GeneratedMessage {
    private static final GeneratedMessageImpl DEFAULT_INSTANCE;
    private Object name;
    private float ratio;

    static {
        GeneratedMessageImpl messageImpl = new GeneratedMessageImpl();
        DEFAULT_INSTANCE = messageImpl;
        GeneratedMessage.registerDefaultInstance(GeneratedMessageImpl.class, messageImpl);
    }

    @Override // unnamed.GeneratedMessage
    public final Object dynamicMethod(int op, GeneratedMessage defaultInstance) {
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objs = {"", "", ""};
                GeneratedMessageImpl messageImpl = DEFAULT_INSTANCE;
                return new RawMessageInfo(messageImpl, "", objs);
            case 3:
                return new GeneratedMessageImpl();
            case 4:
                return new ProtoMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    private int bitField0 = 0;
}
