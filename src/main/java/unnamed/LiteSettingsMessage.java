package unnamed;

public final class LiteSettingsMessage extends GeneratedMessage {
    private static final LiteSettingsMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private SettingsPayload settings_;
    private UnknownFieldSet2 entries_ = DefaultUnknownFields.EMPTY;

    static {
        LiteSettingsMessage liteSettingsMessage = new LiteSettingsMessage();
        DEFAULT_INSTANCE = liteSettingsMessage;
        registerDefaultInstance(LiteSettingsMessage.class, liteSettingsMessage);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new LiteSettingsMessage();
            case 4:
                return new WrappedMessage(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
