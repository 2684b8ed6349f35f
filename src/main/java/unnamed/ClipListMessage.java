package unnamed;

public final class ClipListMessage extends ProtoMessage {
    private static final ClipListMessage DEFAULT_INSTANCE;
    private ByteStringRef items = MutableArrayList.EMPTY;

    static {
        ClipListMessage clipListMessage = new ClipListMessage();
        DEFAULT_INSTANCE = clipListMessage;
        ProtoMessage.registerDefaultInstance(ClipListMessage.class, clipListMessage);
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
                ClipListMessage instance = DEFAULT_INSTANCE;
                Object[] objects = {"", ClipListEntry.class};
                return new SchemaInfo(instance, "", objects);
            case 3:
                return new ClipListMessage();
            case 4:
                return new ProtoBuilderBase(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
