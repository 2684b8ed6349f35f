package unnamed;

public final class LiteSettingsMessage extends GeneratedMessage {
    private static final LiteSettingsMessage DEFAULT_INSTANCE = new LiteSettingsMessage();
    private int bitField0;
    private ThreeIntMessage settings;
    private ByteStringRef entries = MutableArrayList.EMPTY;

    static {
        GeneratedMessage.registerDefaultInstance(LiteSettingsMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int i, GeneratedMessage generatedMessage) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", SettingEntry.class, ""});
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
