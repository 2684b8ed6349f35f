package unnamed;

public final class ProtoMessageC extends GeneratedMessage {
    private static final ProtoMessageC DEFAULT_INSTANCE;

    static {
        ProtoMessageC protoMessageC = new ProtoMessageC();
        DEFAULT_INSTANCE = protoMessageC;
        registerDefaultInstance(ProtoMessageC.class, protoMessageC);
    }
    private ByteStringRef unknownFields = MutableArrayList.EMPTY;

    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessage arg) {
        int ordinal = methodToInvoke - 1;
        if (ordinal != 0) {
            switch (ordinal) {
                case 2 -> {
                    Object[] objArr = {"",
                            TabProtoMessage.class
                    };
                    ProtoMessageC protoMessageC = DEFAULT_INSTANCE;
                    return new RawMessageInfo(protoMessageC, "", objArr);
                }
                case 3 -> {
                    return new ProtoMessageC();
                }
                case 4 -> {
                    return new ProtoMessageBuilder(DEFAULT_INSTANCE);
                }
                case 5 -> {
                    return DEFAULT_INSTANCE;
                }
                default -> {
                    return null;
                }
            }
        } else {
            return (byte) 1;
        }
    }
}
