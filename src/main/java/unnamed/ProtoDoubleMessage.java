package unnamed;

public final class ProtoDoubleMessage extends cb7 {
    private static final ProtoDoubleMessage DEFAULT_INSTANCE;
    // Field names are resolved reflectively by the message schema.
    private int zbd;
    private String zbe = "";
    private double zbf = 1.0d;
    private ByteStringRef zbg = MutableArrayList.EMPTY;

    static {
        ProtoDoubleMessage protoDoubleMessage = new ProtoDoubleMessage();
        DEFAULT_INSTANCE = protoDoubleMessage;
        cb7.d(ProtoDoubleMessage.class, protoDoubleMessage);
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
                Object[] objArr = {"", "", "", ""};
                ProtoDoubleMessage protoDoubleMessage = DEFAULT_INSTANCE;
                dc7 rawMessageInfo = new dc7(protoDoubleMessage, "", objArr);
                return rawMessageInfo;
            case 3:
                return new ProtoDoubleMessage();
            case 4:
                return new ProtoDoubleMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
