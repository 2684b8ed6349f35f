package unnamed;

public final class ProtoSessionState extends cb7 {
    private static final ProtoSessionState DEFAULT_INSTANCE;
    private int bitField0_;
    private int count_;
    private int sequence_;
    private int flags_;
    private UnknownFieldSet2 items_ = DefaultUnknownFields.EMPTY;

    static {
        ProtoSessionState protoSessionState = new ProtoSessionState();
        DEFAULT_INSTANCE = protoSessionState;
        cb7.d(ProtoSessionState.class, protoSessionState);
    }

    @Override
    public final Object i(int i, cb7 message) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new dc7(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ProtoDefaultNames.DEFAULT_FIELD});
            case 3:
                return new ProtoSessionState();
            case 4:
                return new ProtoInstanceWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
