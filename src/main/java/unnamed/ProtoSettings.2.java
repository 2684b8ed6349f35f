package unnamed;

public final class ProtoSettings extends LiteMessage implements MessageLike {
    private static final ProtoSettings DEFAULT_INSTANCE;
    private int field1;
    private int field2;
    private int field3;
    private int field4;
    private int field5 = 2;

    static {
        ProtoSettings protoSettings = new ProtoSettings();
        DEFAULT_INSTANCE = protoSettings;
        LiteMessage.registerDefault(ProtoSettings.class, protoSettings);
    }

    @Override // unnamed.LiteMessage
    public final Object dispatchMethod(int i, LiteMessage liteMessage) {
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        return i2 != 5 ? null : DEFAULT_INSTANCE;
                    }
                    return new MessageAccess(DEFAULT_INSTANCE, (byte) 20);
                }
                return new ProtoSettings();
            }
            return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ProtoFields.flagField, "", "", ""});
        }
        return (byte) 1;
    }
}
