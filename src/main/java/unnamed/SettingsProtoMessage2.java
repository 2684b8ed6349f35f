package unnamed;

public final class SettingsProtoMessage2 extends cb7 {
    private static final SettingsProtoMessage2 DEFAULT_INSTANCE;

    static {
        SettingsProtoMessage2 defaultInstance = new SettingsProtoMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        cb7.d(SettingsProtoMessage2.class, defaultInstance);
    }

    public SettingsProtoMessage2() {
        super();
        this.memoizedIsInitialized = 2;
        String empty = "";
        this.title = empty;
        this.subtitle = empty;
        this.description = empty;
    }

    private int bitField0;
    private String title;
    private String subtitle;
    private String description;
    private ProtoMessageB nested;
    private byte memoizedIsInitialized;

    // Answers the message runtime's requests, selected by operation index
    @Override
    public final Object i(int methodToCall, cb7 extension) {
        int methodIndex = methodToCall - 1;
        if (methodIndex == 0) {
            return memoizedIsInitialized;
        } else if (methodIndex != 2) {
            if (methodIndex == 3) {
                return new SettingsProtoMessage2();
            }
            if (methodIndex == 4) {
                return new DescriptorBuilder(SettingsProtoMessage2.DEFAULT_INSTANCE);
            }
            if (methodIndex != 5) {
                if (extension == null) {
                    this.memoizedIsInitialized = 0;
                } else {
                    this.memoizedIsInitialized = 1;
                }
                return null;
            }
            return SettingsProtoMessage2.DEFAULT_INSTANCE;
        } else {
            Object[] fields = new Object[]{"", "", "", "", ""};
            SettingsProtoMessage2 instance = SettingsProtoMessage2.DEFAULT_INSTANCE;
            String name = "";
            return new dc7(instance, name, fields);
        }
    }
}
