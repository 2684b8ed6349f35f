package unnamed;

public final class ProtoRecord2 extends LiteMessageBase {
    private static final ProtoRecord2 defaultInstance;
    private int presenceBits;
    private int version;
    private float ratio;
    private ByteString2 payload = ByteString2.EMPTY;

    static {
        ProtoRecord2 protoRecord2 = new ProtoRecord2();
        defaultInstance = protoRecord2;
        LiteMessageBase.registerDefault(ProtoRecord2.class, protoRecord2);
    }

    @Override
    public final Object dispatch(int i, LiteMessageBase message) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return new RawSchemaInfo(defaultInstance,
                    "",
                    new Object[]{"", "", "", ""});
        }
        if (i2 != 3) {
            if (i2 == 4) {
                return new ProtoWrapper(defaultInstance);
            }
            if (i2 != 5) {
                return null;
            }
            return defaultInstance;
        }
        return new ProtoRecord2();
    }
}
