package unnamed;

public final class ProtoMessage6 extends GeneratedMessage {
    private static final ProtoMessage6 DEFAULT_INSTANCE;
    private int zbd;
    private ConfigMessage zbg;
    private ByteString2 zbe;
    private String zbf;

    public ProtoMessage6() {
        this.zbe = ByteString2.EMPTY;
        this.zbf = "";
    }

    @Override
    public final Object dispatch(final int obtainMethod, final GeneratedMessage message) {
        switch(obtainMethod - 1) {
            case 3:
                return new ProtoMessage6();
            case 4:
                return new ProtoBuilderBase(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 0:
                return (byte)1;
            default:
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new ProtoMessage6();
        GeneratedMessage.registerDefaultInstance(ProtoMessage6.class, DEFAULT_INSTANCE);
    }
}
