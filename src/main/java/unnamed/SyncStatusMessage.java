package unnamed;

public final class SyncStatusMessage extends cb7 {
    private static final SyncStatusMessage DEFAULT_INSTANCE = new SyncStatusMessage();
    private int bitField;
    private String status_ = "";
    private String detail_ = "";

    static {
        cb7.registerDefaultInstance(SyncStatusMessage.class, DEFAULT_INSTANCE);
    }

    // Message hooks, selected by operation number minus one.
    @Override
    public final Object i(int method, cb7 other) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] fields = {"", "", ""};
                return new dc7(DEFAULT_INSTANCE, "", fields);
            }
            case 3:
                return new SyncStatusMessage();
            case 4:
                return new DirectionAdapter(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
