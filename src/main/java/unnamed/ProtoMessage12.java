package unnamed;

public final class ProtoMessage12 extends LiteMessage {
    private static final ProtoMessage12 DEFAULT_INSTANCE = new ProtoMessage12();

    private ByteStringRef unknownFields = MutableArrayList.EMPTY;


    static {
        LiteMessage.registerDefaultInstance(ProtoMessage12.class, DEFAULT_INSTANCE);
    }


    @Override
    public final Object dynamicMethod(int method, LiteMessage arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", ProtoMessage12Entry.class};
                return new MessageInfoRecord(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoMessage12();
            case 4:
                return new DescriptorBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }
}
