package unnamed;

public final class SettingsProtoMessage extends ExtendableMessage2 {
    private static final SettingsProtoMessage DEFAULT_INSTANCE;
    private int bitField0;
    private Object payload;
    private int count;
    private int offset;
    private int limit;
    private int flags = 0;
    private byte memoizedIsInitialized = 2;
    private String label = "";

    static {
        SettingsProtoMessage settingsProtoMessage = new SettingsProtoMessage();
        DEFAULT_INSTANCE = settingsProtoMessage;
        cb7.d(SettingsProtoMessage.class, settingsProtoMessage);
    }

    // Dispatches on the message method index
    @Override
    public final Object i(int method, cb7 arg) {
        switch (method - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                Object[] objects = {"", "", "", "", "", "", ""};
                return new dc7(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new SettingsProtoMessage();
            case 4:
                return new SettingsProtoMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
