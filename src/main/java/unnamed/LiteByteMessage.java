package unnamed;

public final class LiteByteMessage extends GeneratedMessage {
    private static final LiteByteMessage DEFAULT_INSTANCE;
    private byte flag;
    private ByteStringRef unknownFields;

    static {
        LiteByteMessage defaultInstance = new LiteByteMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(LiteByteMessage.class, defaultInstance);
    }

    public LiteByteMessage() {
        this.flag = 2;
        this.unknownFields = MutableArrayList.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage arg) {
        Object res;
        int i2 = method - 1;
        if (i2 == 0) {
            res = Byte.valueOf(this.flag);
        } else if (i2 == 2) {
            Object[] objects = new Object[2];
            objects[0] = "";
            objects[1] = ProtoSettingsMessage3.class;
            res = new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
        } else if (i2 == 3) {
            res = new LiteByteMessage();
        } else if (i2 == 4) {
            res = new ProtoWrapper(DEFAULT_INSTANCE);
        } else if (i2 != 5) {
            byte oldRaw = arg == null ? (byte)0 : (byte)1;
            this.flag = oldRaw;
            res = null;
        } else {
            res = DEFAULT_INSTANCE;
        }
        return res;
    }
}
