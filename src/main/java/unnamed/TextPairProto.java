package unnamed;

public final class TextPairProto extends LiteMessage implements LiteMessageOrBuilder {

    private static final TextPairProto DEFAULT_INSTANCE;

    static {
        TextPairProto textPairProto = new TextPairProto();
        DEFAULT_INSTANCE = textPairProto;
        LiteMessage.registerDefaultInstance(TextPairProto.class, textPairProto);
    }

    public static TextPairProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i, LiteMessage arg2) {
        int i2 = i - 1;
        Object defaultInstance;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            this.memoizedIsInitialized = arg2 == null ? (byte) 0 : (byte) 1;
                            defaultInstance = null;
                        } else {
                            defaultInstance = DEFAULT_INSTANCE;
                        }
                    } else {
                        defaultInstance = new MessageAccess(DEFAULT_INSTANCE, (byte) 7);
                    }
                } else {
                    defaultInstance = new TextPairProto();
                }
            } else {
                Object[] objArr = {"", "", ""};
                defaultInstance = new ProtoMessageInfo(DEFAULT_INSTANCE, "", objArr);
            }
        } else {
            defaultInstance = this.memoizedIsInitialized;
        }
        return defaultInstance;
    }

    private int bitField0;
    private byte memoizedIsInitialized = 2;
    private String first = "";
    private String second = "";

    public final String getFirst() { return first; }

    public final String getSecond() { return second; }
}
