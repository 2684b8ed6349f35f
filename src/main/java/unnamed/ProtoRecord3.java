package unnamed;

public final class ProtoRecord3 extends GeneratedMessage {
    private int version;
    private int kind;
    private long createdAt;
    private long updatedAt;

    // Message runtime hook: the operation number selects what is returned.
    @Override
    public final Object dispatch(int i, GeneratedMessage arg) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new ProtoRecord3();
            case 4:
                return new DefaultMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    private static final ProtoRecord3 DEFAULT_INSTANCE;

    static {
        ProtoRecord3 protoRecord3 = new ProtoRecord3();
        DEFAULT_INSTANCE = protoRecord3;
        GeneratedMessage.registerDefaultInstance(ProtoRecord3.class, protoRecord3);
    }
}
