package unnamed;

public final class ConfigMessage11 extends LiteMessage {
    private static final ConfigMessage11 DEFAULT_INSTANCE = new ConfigMessage11();
    private int experimentId_;
    private int parameterId_;
    private float weight_;
    private ByteString2 binaryValue_ = ByteString2.EMPTY;
    private String stringValue_ = "";

    static {
        LiteMessage.registerDefaultInstance(ConfigMessage11.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, LiteMessage message) {
        int index = methodToInvoke - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ProtoWrapper(DEFAULT_INSTANCE);
                }
                return new ConfigMessage11();
            }
            Object[] objects = {"", "", "", "", ""};
            return new ConfigMessage2(DEFAULT_INSTANCE, "", objects);
        }
        return (byte) 1;
    }
}
