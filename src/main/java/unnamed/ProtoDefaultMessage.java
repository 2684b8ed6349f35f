package unnamed;

public final class ProtoDefaultMessage extends GeneratedMessageLite implements u38 {
    private static final ProtoDefaultMessage DEFAULT_INSTANCE;

    static {
        ProtoDefaultMessage defaultMessage = new ProtoDefaultMessage();
        DEFAULT_INSTANCE = defaultMessage;
        GeneratedMessageLite.registerDefaultInstance(ProtoDefaultMessage.class, defaultMessage);
    }

    @Override
    public final Object m(int method, GeneratedMessageLite generatedMessageLite) {
        int i = method - 1;
        if (i != 0) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ProtoDefaultBuilder(DEFAULT_INSTANCE);
                }
                return new ProtoDefaultMessage();
            }
            return new ProtoMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
        }
        return (byte) 1;
    }
}
