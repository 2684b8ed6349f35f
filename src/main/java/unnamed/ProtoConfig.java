package unnamed;

public final class ProtoConfig extends GeneratedMessage {
    private static final ProtoConfig DEFAULT_INSTANCE;
    private ProtoList zbi;
    private int zbd;
    private int zbh;
    private int zbe;
    private int zbg;
    private int zbf;

    public ProtoConfig() {
        this.zbe = 1;
        this.zbg = 4;
        this.zbh = 240;
        this.zbi = ProtoArrayList.EMPTY_LIST;
    }

    @Override
    public final Object dispatch(final int obtainMethod, final GeneratedMessage message) {
        switch(obtainMethod - 1) {
            case 3:
                return new ProtoConfig();
            case 4:
                return new DescriptorBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ProtoEnumVerifiers.FIRST_FIELD_VERIFIER, "", "", "", "", ProtoEnumVerifiers.LAST_FIELD_VERIFIER});
            case 0:
                return (byte)1;
            default:
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new ProtoConfig();
        GeneratedMessage.registerDefaultInstance(ProtoConfig.class, DEFAULT_INSTANCE);
    }
}
