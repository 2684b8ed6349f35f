package unnamed;

public final class RatingMessage extends cb7 {
    private static final RatingMessage DEFAULT_INSTANCE = new RatingMessage();
    private int bitField;
    private float score_;
    private ByteString2 unit_ = ByteString2.EMPTY;

    static {
        cb7.registerDefaultInstance(RatingMessage.class, DEFAULT_INSTANCE);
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
                return new RatingMessage();
            case 4:
                return new ValueAdapter(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
