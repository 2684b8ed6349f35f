package unnamed;

public final class ProtoMessage18 extends LiteMessageBase {
    private static final ProtoMessage18 DEFAULT_INSTANCE = new ProtoMessage18();
    private int bitField;
    private DetailValue detail;
    private boolean enabled;
    private ProtoMessageLite2 extra;
    private String name = "";

    static {
        LiteMessageBase.registerDefaultInstance(ProtoMessage18.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, LiteMessageBase message) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objArr = {"", "", "", "", ""};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ProtoMessage18();
            case 4:
                return new DefaultInstanceBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
