package unnamed;

public final class ProtoSettingsMessage4 extends cb7 {
    private static final ProtoSettingsMessage4 DEFAULT_INSTANCE;
    // Field names are resolved reflectively by the message schema.
    private int zbd;
    private int zbe = -1;
    private int zbf = -1;
    private UnknownFieldSet2 zbg = DefaultUnknownFields.EMPTY;
    private ProtoMapField zbh = ProtoEmptyMap.EMPTY;
    private UnknownFieldSet2 zbi = this.zbg;

    static {
        ProtoSettingsMessage4 protoSettingsMessage4 = new ProtoSettingsMessage4();
        DEFAULT_INSTANCE = protoSettingsMessage4;
        cb7.d(ProtoSettingsMessage4.class, protoSettingsMessage4);
    }

    @Override
    public final Object i(int i, cb7 typeRef) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objArr = {"", "", "", "", "", ""};
                ProtoSettingsMessage4 protoSettingsMessage4 = DEFAULT_INSTANCE;
                dc7 rawMessageInfo = new dc7(protoSettingsMessage4, "", objArr);
                return rawMessageInfo;
            case 3:
                return new ProtoSettingsMessage4();
            case 4:
                return new ViewBoundWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
