package unnamed;

public final class ProtoSettingMessage extends sz7 implements u38 {
    private static final ProtoSettingMessage DEFAULT_INSTANCE;
    private String name_ = "";
    private String value_ = "";
    private int bitFlags;

    static {
        ProtoSettingMessage defaultInstance = new ProtoSettingMessage();
        DEFAULT_INSTANCE = defaultInstance;
        sz7.h(ProtoSettingMessage.class, defaultInstance);
    }

    @Override
    public final Object m(int i, sz7 lite) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", ""};
                ProtoSettingMessage defaultInstance = DEFAULT_INSTANCE;
                return new ProtoMessageInfo(defaultInstance, "", objects);
            case 3:
                return new ProtoSettingMessage();
            case 4:
                return new ProtoDefaultBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
