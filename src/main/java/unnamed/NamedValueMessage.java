package unnamed;

public final class NamedValueMessage extends LiteMessageBase {
    private static final NamedValueMessage DEFAULT_INSTANCE = new NamedValueMessage();
    private int zbd;
    private float zbf;
    private String zbe = "";

    static {
        LiteMessageBase.registerDefaultInstance(NamedValueMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, LiteMessageBase argument) {
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            return null;
                        }
                        return NamedValueMessage.DEFAULT_INSTANCE;
                    }
                    return new NamedValueMessageBuilder(NamedValueMessage.DEFAULT_INSTANCE);
                }
                return new NamedValueMessage();
            }
            Object[] objects = {"", "", ""};
            NamedValueMessage defaultInstance = NamedValueMessage.DEFAULT_INSTANCE;
            return new RawMessageSchemaInfo(defaultInstance, "", objects);
        }
        return (byte) 1;
    }
}
