package unnamed;

public final class ProtoDefaultMessageA extends GeneratedMessage {
    private static final ProtoDefaultMessageA DEFAULT_INSTANCE;
    private ByteStringRef fields_ = ProtoListDefaults.EMPTY;

    static {
        ProtoDefaultMessageA defaultInstance = new ProtoDefaultMessageA();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(ProtoDefaultMessageA.class, defaultInstance);
    }

    @Override
    public final Object handleMethod(int i2, GeneratedMessage generatedMessageLite) {
        switch (i2 - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", SettingsProto2.class});
            case 3:
                return new ProtoDefaultMessageA();
            case 4:
                return new ProtoBuilderBase(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
