package unnamed;

public final class ProtoMessageA extends GeneratedMessage {

    private static final ProtoMessageA DEFAULT_INSTANCE;
    private MessageList entries = ArrayMessageList.EMPTY;

    @Override
    public final Object dynamicMethod(int protoTag, GeneratedMessage other) {
        switch (protoTag - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                final ProtoMessageA defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", ProtoEntry.class});
            }
            case 3: {
                return new ProtoMessageA();
            }
            case 4: {
                return new DescriptorBuilder(ProtoMessageA.DEFAULT_INSTANCE);
            }
            case 5: {
                return ProtoMessageA.DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

    static {
        DEFAULT_INSTANCE = new ProtoMessageA();
        GeneratedMessage.registerDefaultInstance(ProtoMessageA.class, ProtoMessageA.DEFAULT_INSTANCE);
    }
}
