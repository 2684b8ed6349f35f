package unnamed;

public final class NestedRecordProto extends GeneratedMessage {
    private static final NestedRecordProto DEFAULT_INSTANCE;
    private int zbd;
    private ChildRecordProto zbe;
    private int zbf;

    static {
        NestedRecordProto defaultInstance = new NestedRecordProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(NestedRecordProto.class, defaultInstance);
    }

    @Override
    public final Object newMessage(int messageId, GeneratedMessage view) {
        switch (messageId - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", ""};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new NestedRecordProto();
            case 4:
                return new DescriptorBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }
}
