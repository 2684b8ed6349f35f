package unnamed;

public final class ConfigMessage6 extends LiteMessageBase {
    private static final ConfigMessage6 DEFAULT_INSTANCE;

    static {
        ConfigMessage6 defaultInstance = new ConfigMessage6();

        DEFAULT_INSTANCE = defaultInstance;
        LiteMessageBase.registerDefaultInstance(ConfigMessage6.class, defaultInstance);
    }

    private int batchSize;
    private int maxEntries = 100;
    private float threshold = 40.0f;

    private int retryCount;
    private boolean enabled;
    private int minOffset = -100;

    @Override
    public final Object dispatch(int i, LiteMessageBase message) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                break;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", "", "", "", ""});
            case 3:
                return new ConfigMessage6();
            case 4:
                return new ProtoMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                break;
        }
        return null;
    }
}
