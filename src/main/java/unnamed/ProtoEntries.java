package unnamed;

public final class ProtoEntries extends LiteMessageBase {
    private static final ProtoEntries defaultInstance;
    private ByteStringRef entries = MutableArrayList.EMPTY;

    static {
        ProtoEntries protoEntries = new ProtoEntries();
        defaultInstance = protoEntries;
        LiteMessageBase.registerDefault(ProtoEntries.class, protoEntries);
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
                    new Object[]{"", ProtoEntry.class});
        }
        if (i2 != 3) {
            if (i2 == 4) {
                return new DefaultMessageBuilder(defaultInstance);
            }
            if (i2 != 5) {
                return null;
            }
            return defaultInstance;
        }
        return new ProtoEntries();
    }
}
