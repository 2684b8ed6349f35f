package unnamed;

public final class ProtoRequestMessage extends GeneratedMessage {
    private ByteStringRef items = MutableArrayList.EMPTY;
    private String label = "";
    private int count;
    private static final ProtoRequestMessage DEFAULT_INSTANCE;

    static {
        ProtoRequestMessage defaultInstance = new ProtoRequestMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(ProtoRequestMessage.class, defaultInstance);
    }

    @Override
    public final Object dispatch(int i, GeneratedMessage generatedMessage) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
                
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ProtoMessage19.class, ""});
                
            case 3:
                return new ProtoRequestMessage();
                
            case 4:
                return new ProtoWrapper(DEFAULT_INSTANCE);
                
            case 5:
                return DEFAULT_INSTANCE;
                
            default:
                return null;
                
        }
    }

}
