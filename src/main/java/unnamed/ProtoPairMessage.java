package unnamed;

public final class ProtoPairMessage extends GeneratedMessageBase2 {
    private static final ProtoPairMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER = null;
    // Field names are resolved reflectively by the message schema.
    private int zzb;
    private String zze = "";
    private String zzf = "";

    static {
        ProtoPairMessage protoPairMessage = new ProtoPairMessage();
        DEFAULT_INSTANCE = protoPairMessage;
        GeneratedMessageBase2.m(ProtoPairMessage.class, protoPairMessage);
    }

    @Override
    public final Object q(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objArr = {"", "", ""};
                ProtoPairMessage protoPairMessage = DEFAULT_INSTANCE;
                ei7 messageInfo = new ei7(protoPairMessage, "", objArr);
                return messageInfo;
            case 3:
                return new ProtoPairMessage();
            case 4:
                return new DescriptorBuilderImpl(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ProtoPairMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
        }
    }
}
