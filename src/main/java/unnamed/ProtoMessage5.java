package unnamed;

public final class ProtoMessage5 extends GeneratedMessage {
    private int count_;
    private int offset_;
    private int scope_;
    private int limit_ = 100;
    private static final ProtoMessage5 DEFAULT_INSTANCE = new ProtoMessage5();

    static {
        GeneratedMessage.registerDefaultInstance(ProtoMessage5.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage generatedMessage) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", ProtoDefaultNames.enumVerifier, "", ""};
                ProtoMessage5 protoMessage5 = DEFAULT_INSTANCE;
                return new RawMessageInfo(protoMessage5, "", objArr);
            case 1:
            default:
                return null;
            case 4:
                return new ProtoInstanceWrapper(DEFAULT_INSTANCE);
            case 3:
                return new ProtoMessage5();
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
