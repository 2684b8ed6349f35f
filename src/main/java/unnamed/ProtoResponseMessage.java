package unnamed;

public final class ProtoResponseMessage extends GeneratedMessage {
    private Object field;
    private int status = 0;
    private static final ProtoResponseMessage DEFAULT_INSTANCE;

    static {
        ProtoResponseMessage defaultInstance = new ProtoResponseMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(ProtoResponseMessage.class, defaultInstance);
    }

    @Override
    public final Object dispatch(int i, GeneratedMessage generatedMessage) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
                
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", SpacingConfig.class, SmoothingMessage.class});
                
            case 3:
                return new ProtoResponseMessage();
                
            case 4:
                return new DefaultMessageBuilder(DEFAULT_INSTANCE);
                
            case 5:
                return DEFAULT_INSTANCE;
                
            default:
                return null;
                
        }
    }

}
