package unnamed;

public final class BooleanFlagMessage extends MessageLiteBase {
    private static final BooleanFlagMessage DEFAULT_INSTANCE;
    private int bitField;
    private boolean flagValue;

    @Override
    public final Object dispatch(int n,
                                 MessageLiteBase firstDefaultInstance) {
        switch (n - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new BooleanFlagMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        BooleanFlagMessage firstDefaultInstance = new BooleanFlagMessage();
        DEFAULT_INSTANCE = firstDefaultInstance;
        MessageLiteBase.registerDefaultInstance(BooleanFlagMessage.class, firstDefaultInstance);
    }
}
