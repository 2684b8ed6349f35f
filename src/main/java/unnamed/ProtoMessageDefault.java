package unnamed;

public final class ProtoMessageDefault extends GeneratedMessage {

    private static final ProtoMessageDefault DEFAULT_INSTANCE = new ProtoMessageDefault();

    private UnknownFieldSet2 firstValue = DefaultUnknownFields.EMPTY_FIELDS;

    private UnknownFieldSet2 secondValue = firstValue;

    private UnknownFieldSet2 thirdValue = secondValue;

    private UnknownFieldSet2 fourthValue = thirdValue;

    private UnknownFieldSet2 fifthValue = fourthValue;

    private UnknownFieldSet2 sixthValue = fifthValue;

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage arg0) {
        switch (method - 1) {
            case 0:
                return ((byte) 1);
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
            case 3:
                return new ProtoMessageDefault();
            case 4:
                return new DefaultMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        GeneratedMessage.registerDefaultInstance(ProtoMessageDefault.class, DEFAULT_INSTANCE);
    }
}
