package unnamed;

public final class ProtoMessage extends cb7 {
    private static final ProtoMessage DEFAULT_INSTANCE;
    private ByteStringRef unknownFields = MutableArrayList.EMPTY;

    static {
        ProtoMessage defaultInstance = new ProtoMessage();
        DEFAULT_INSTANCE = defaultInstance;
        cb7.d(ProtoMessage.class, defaultInstance);
    }

    @Override
    public final Object i(int method, cb7 parameter) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new dc7(DEFAULT_INSTANCE, "", new Object[]{"", ProtoMessageItem.class});
            case 3:
                return new ProtoMessage();
            case 4:
                return new ValueAdapter(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
