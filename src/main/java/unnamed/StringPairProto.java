package unnamed;

public final class StringPairProto extends GeneratedMessage {
    private static final StringPairProto DEFAULT_INSTANCE;
    private int zbd;
    private int zbe;
    private float zbf;
    private String zbg = "";
    private String zbh = "";

    static {
        StringPairProto defaultInstance = new StringPairProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(StringPairProto.class, defaultInstance);
    }

    @Override
    public final Object newMessage(int messageId, GeneratedMessage view) {
        switch (messageId - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", "", "", ""};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new StringPairProto();
            case 4:
                return new ProtoBuilderBase(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }
}
