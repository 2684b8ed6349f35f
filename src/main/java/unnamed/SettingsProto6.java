package unnamed;

public final class SettingsProto6 extends cb7 {
    private static final SettingsProto6 DEFAULT_INSTANCE;
    private int bitField;
    private jd7 subMessage;
    private ByteStringRef defaultSchema = MutableArrayList.EMPTY;
    private ByteStringRef currentSchema = defaultSchema;

    static {
        SettingsProto6 settingsProto6 = new SettingsProto6();
        DEFAULT_INSTANCE = settingsProto6;
        cb7.d(SettingsProto6.class, settingsProto6);
    }

    @Override
    public final Object i(int i, cb7 message) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new dc7(DEFAULT_INSTANCE, "", new Object[]{"", "", "", rd7.class, "", DefaultMessage.class});
            case 3:
                return new SettingsProto6();
            case 4:
                return new k97(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
