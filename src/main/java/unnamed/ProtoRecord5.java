package unnamed;

public final class ProtoRecord5 extends GeneratedMessage {
    private static final ProtoRecord5 DEFAULT_INSTANCE;

    private String name = "";

    private ProtoPayload payload;
    private int count;

    private int size;

    private boolean flag;
    private int bitField;

    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessage arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objArr = {"", "", "", "", "", "", StringToValue.NULL_VALUE};
                ProtoRecord5 protoRecord5 = DEFAULT_INSTANCE;
                return new MessageSchemaInfo(protoRecord5, "", objArr);
            case 3:
                return new ProtoRecord5();
            case 4:
                return new ViewBoundWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    static {
        ProtoRecord5 protoRecord5 = new ProtoRecord5();
        DEFAULT_INSTANCE = protoRecord5;
        GeneratedMessage.registerDefaultInstance(ProtoRecord5.class, protoRecord5);
    }
}
