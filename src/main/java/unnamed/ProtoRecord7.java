package unnamed;

public final class ProtoRecord7 extends GeneratedMessage {
    private int bitField;
    private static final ProtoRecord7 DEFAULT_INSTANCE;
    private int count;
    private ByteStringRef items;
    private ByteStringRef cachedItems;

    public ProtoRecord7() {
        super();
        this.items = ProtobufArrayList.EMPTY;
        this.cachedItems = this.items;
    }

    static {
        ProtoRecord7 localDefaultInstance = new ProtoRecord7();
        DEFAULT_INSTANCE = localDefaultInstance;
        GeneratedMessage.registerDefaultInstance(ProtoRecord7.class, localDefaultInstance);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage arg1) {
        switch(method - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                Object[] objects = new Object[]{"", "", ListEntryMessage.class, "", ""};
                return new RawMessageInfo(ProtoRecord7.DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new ProtoRecord7();
            case 4:
                return new ProtoInstanceWrapper(ProtoRecord7.DEFAULT_INSTANCE);
            case 5:
                return ProtoRecord7.DEFAULT_INSTANCE;
            default: {
                return null;
            }
        }
    }

}
