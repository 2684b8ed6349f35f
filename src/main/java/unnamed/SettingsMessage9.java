package unnamed;

public final class SettingsMessage9 extends MessageLiteBase {
    private static final SettingsMessage9 DEFAULT_INSTANCE;
    private String title_ = "";
    private ByteString2 level_ = ByteString2.EMPTY;

    static {
        SettingsMessage9 settingsMessage9 = new SettingsMessage9();
        DEFAULT_INSTANCE = settingsMessage9;
        MessageLiteBase.registerDefault(SettingsMessage9.class, settingsMessage9);
    }

    @Override
    public final Object dispatch(int i, MessageLiteBase messageLiteBase) {
        int i2 = i - 1;
        switch (i2) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new SettingsMessage9();
            case 4:
                return new DefaultInstanceBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
