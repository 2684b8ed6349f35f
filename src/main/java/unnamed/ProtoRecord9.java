package unnamed;

public final class ProtoRecord9 extends GeneratedMessageBase {

    private static final ProtoRecord9 DEFAULT_INSTANCE = new ProtoRecord9();

    private int bitField;

    private String firstText = "";

    private String secondText = "";

    public static ProtoRecord9 parseFrom(byte[] data) {
        return (ProtoRecord9) GeneratedMessageBase.parsePartialFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageLayout(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ProtoRecord9();
            case 4:
                return new ProtoRecordBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    static {
        GeneratedMessageBase.registerDefaultInstance(ProtoRecord9.class, DEFAULT_INSTANCE);
    }
}
