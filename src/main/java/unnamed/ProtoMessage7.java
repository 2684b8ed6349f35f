package unnamed;

public final class ProtoMessage7 extends GeneratedMessage {
    private static final ProtoMessage7 DEFAULT_INSTANCE;
    private int zbd;
    private int zbe;
    private int zbf;
    
    @Override
    public final Object dynamicMethod(final int n, final GeneratedMessage generatedMessage)
    {
        switch (n - 1) {
            default: {
                return null;
            }
            case 5: {
                return ProtoMessage7.DEFAULT_INSTANCE;
            }
            case 4: {
                return new ProtoWrapper(ProtoMessage7.DEFAULT_INSTANCE);
            }
            case 3: {
                return new ProtoMessage7();
            }
            case 2: {
                return new RawMessageInfo(ProtoMessage7.DEFAULT_INSTANCE, "", new Object[] { "", "", "" });
            }
            case 0: {
                return (byte)1;
            }
        }
    }
    
    static {
        GeneratedMessage.registerDefaultInstance(ProtoMessage7.class, DEFAULT_INSTANCE = new ProtoMessage7());
    }
}
