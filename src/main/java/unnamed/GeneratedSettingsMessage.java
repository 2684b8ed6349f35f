package unnamed;

public final class GeneratedSettingsMessage extends ProtoMessage {
    private static final GeneratedSettingsMessage DEFAULT_INSTANCE;
    private ByteString2 enumValue_;
    private float floatValue_;
    private int intValue_;
    private boolean boolValue_;

    @Override
    public final Object dynamicMethod(int i, ProtoMessage message) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageLayout(DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", "", ""});
            case 3:
                return new GeneratedSettingsMessage();
            case 4:
                return new ProtoBuilderBase(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public GeneratedSettingsMessage() {
        this.enumValue_ = ByteString2.EMPTY;
    }

    static {
        GeneratedSettingsMessage settingsMessage = new GeneratedSettingsMessage();
        DEFAULT_INSTANCE = settingsMessage;
        ProtoMessage.registerDefaultInstance(GeneratedSettingsMessage.class, settingsMessage);
    }
}
