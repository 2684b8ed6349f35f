package unnamed;

public final class ProtoStringPairMessage extends GeneratedMessageBase2 {
    private int bitField0;
    private String packageName;
    private String versionName;
    private static final ProtoStringPairMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    static {
        ProtoStringPairMessage protoStringPairMessage = new ProtoStringPairMessage();
        DEFAULT_INSTANCE = protoStringPairMessage;
        GeneratedMessageBase2.registerDefaultInstance(ProtoStringPairMessage.class, protoStringPairMessage);
    }

    public ProtoStringPairMessage() {
        this.packageName = "";
        this.versionName = "";
    }

    @Override
    public final Object dispatch(int method) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", ""};
                return new SchemaInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoStringPairMessage();
            case 4:
                return new DescriptorBuilderImpl(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ProtoStringPairMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw null;
        }
    }

    public final String getPackageName() {
        return this.packageName;
    }

    public final String getVersionName() {
        return this.versionName;
    }
}
