package unnamed;

public final class SyncRequest2 extends GeneratedMessage {
    private static final SyncRequest2 DEFAULT_INSTANCE;

    static {
        SyncRequest2 syncRequest2 = new SyncRequest2();
        DEFAULT_INSTANCE = syncRequest2;
        GeneratedMessage.registerDefaultInstance(SyncRequest2.class, syncRequest2);
    }

    private int bitField;
    private Object value_;
    private int valueCase_ = 0;
    private String name_ = "";
    private String title_ = "";
    private ByteString2 extraBytes_ = ByteString2.EMPTY;

    @Override // unnamed.GeneratedMessage
    public final Object dispatch(int methodToInvoke, GeneratedMessage arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", "", "", SyncStatus.class, SyncPayload.class, ""};
                SyncRequest2 syncRequest2 = DEFAULT_INSTANCE;
                return new RawMessageInfo(syncRequest2, "", objArr);
            case 3:
                return new SyncRequest2();
            case 4:
                return new DefaultMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
