package unnamed;

public final class LiteFloatMessage extends GeneratedMessage {
    private static final LiteFloatMessage DEFAULT_INSTANCE;
    private int bitField;
    private float value;

    static {
        LiteFloatMessage defaultInstance = new LiteFloatMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(LiteFloatMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage arg) {
        Object res;
        int i2 = method - 1;
        if(i2 == 0) {
            res = (byte) 1;
        }
        else if(i2 == 2) {
            Object[] objects = new Object[2];
            objects[0] = "";
            objects[1] = "";
            res = new RawMessageInfo(LiteFloatMessage.DEFAULT_INSTANCE, "", objects);
        }
        else if(i2 == 3) {
            res = new LiteFloatMessage();
        }
        else if(i2 == 4) {
            res = new ProtoMessageBuilder(LiteFloatMessage.DEFAULT_INSTANCE);
        }
        else if(i2 != 5) {
            res = null;
        }
        else {
            res = LiteFloatMessage.DEFAULT_INSTANCE;
        }
        return res;
    }
}
