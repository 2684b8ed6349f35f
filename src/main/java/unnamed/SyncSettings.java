package unnamed;

public final class SyncSettings extends ProtoMessage {
    private static final SyncSettings DEFAULT_INSTANCE;
    private float ratio;
    private int maxCount = 3;
    private float limit = 100000.0f;
    private int revision;

    static {
        SyncSettings syncSettings = new SyncSettings();
        DEFAULT_INSTANCE = syncSettings;
        ProtoMessage.registerDefaultInstance(SyncSettings.class, syncSettings);
    }

    @Override
    public final Object dispatch(int method, ProtoMessage arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                SyncSettings instance = DEFAULT_INSTANCE;
                Object[] objects = {"", "", SettingsFieldVerifier.INSTANCE, "", ""};
                return new SchemaInfo(instance, "", objects);
            case 3:
                return new SyncSettings();
            case 4:
                return new SyncSettingsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
