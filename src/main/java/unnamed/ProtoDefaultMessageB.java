package unnamed;

public final class ProtoDefaultMessageB extends GeneratedMessage {

    private static final ProtoDefaultMessageB DEFAULT_INSTANCE;

    private ByteStringRef fields_ = ProtoListDefaults.EMPTY;

    static {
        ProtoDefaultMessageB protoDefaultMessageB = new ProtoDefaultMessageB();
        DEFAULT_INSTANCE = protoDefaultMessageB;
        GeneratedMessage.registerDefaultInstance(ProtoDefaultMessageB.class, protoDefaultMessageB);
    }

    @Override
    public final Object handleMethod(int i2, GeneratedMessage generatedMessageLite) {
        switch (i2 - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ScalarProto.class});
            case 3:
                return new ProtoDefaultMessageB();
            case 4:
                return new ProtoBuilderBase(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
