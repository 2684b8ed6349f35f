package unnamed;

public final class ProtoListMessage extends GeneratedMessage {
    private static final ProtoListMessage DEFAULT_INSTANCE;
    private ByteStringRef items;

    static {
        ProtoListMessage e = new ProtoListMessage();
        DEFAULT_INSTANCE = e;
        GeneratedMessage.registerDefault(ProtoListMessage.class, e);
    }

    public ProtoListMessage() {
        ByteStringRef t = MutableArrayList.EMPTY;
        this.items = t;
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", ProtoListItem.class};
                ProtoListMessage defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objArr);
            case 3:
                return new ProtoListMessage();
            case 4:
                return new ProtoMessageWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
