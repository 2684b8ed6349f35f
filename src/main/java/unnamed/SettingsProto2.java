package unnamed;

public final class SettingsProto2 extends GeneratedMessageBase2 {
    private static final SettingsProto2 DEFAULT_INSTANCE;
    private int bitField;
    private boolean swapGif;
    private String name = "";
    private ByteStringRef imageInfo = MutableArrayList.EMPTY;

    static {
        SettingsProto2 settingsProto2 = new SettingsProto2();
        DEFAULT_INSTANCE = settingsProto2;
        GeneratedMessageBase2.registerDefaultInstance(SettingsProto2.class, settingsProto2);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageBase2 message) {
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] fields = {"", "", "", ""};
                SettingsProto2 defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", fields);
            case 3:
                return new SettingsProto2();
            case 4:
                return new ProtoBuilderBase(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
