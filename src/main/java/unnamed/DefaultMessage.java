package unnamed;

public final class DefaultMessage extends cb7 {
    private static final DefaultMessage DEFAULT_INSTANCE;
    private int bitField0_ = 0;
    private int intField_;
    private Object objectField_;
    private float sfField_;

    static {
        DefaultMessage defaultMessage = new DefaultMessage();
        DEFAULT_INSTANCE = defaultMessage;
        cb7.d(DefaultMessage.class, defaultMessage);
    }

    // Dispatches on the requested method ordinal.
    @Override
    public final Object i(int i, cb7 message) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 != 3) {
                return i2 != 4 ? i2 != 5 ? null : DEFAULT_INSTANCE : new ProtoMessageBuilder(DEFAULT_INSTANCE);
            }
            return new DefaultMessage();
        }
        return new dc7(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
    }
}
