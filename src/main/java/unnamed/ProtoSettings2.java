package unnamed;

public final class ProtoSettings2 extends GeneratedMessage {
    private static final ProtoSettings2 DEFAULT_INSTANCE;
    private int bitField0;
    private ColorRef header;
    private byte memoizedIsInitialized;
    private ByteString2 primaryKey;
    private ByteString2 secondaryKey;
    private ByteString2 tertiaryKey;
    private String label;

    static {
        DEFAULT_INSTANCE = new ProtoSettings2();
        GeneratedMessage.registerDefaultInstance(ProtoSettings2.class, DEFAULT_INSTANCE);
    }

    public ProtoSettings2() {
        this.memoizedIsInitialized = 2;
        this.primaryKey = ByteString2.EMPTY;
        this.secondaryKey = this.primaryKey;
        this.tertiaryKey = this.secondaryKey;
        this.label = "";
    }

    @Override  // unnamed.GeneratedMessage
    public final Object dynamicMethod(int method, GeneratedMessage arg) {
        switch(method - 1) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 2: {
                Object[] objects = {"", "", "", "", "", ""};
                return new RawMessageInfo(ProtoSettings2.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new ProtoSettings2();
            }
            case 4: {
                return new ViewBoundWrapper(ProtoSettings2.DEFAULT_INSTANCE);
            }
            case 5: {
                return ProtoSettings2.DEFAULT_INSTANCE;
            }
            default: {
                this.memoizedIsInitialized = ((byte)(arg == null ? 0 : 1));
                return null;
            }
        }
    }
}
