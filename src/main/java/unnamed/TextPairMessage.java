package unnamed;

/**
 * Lite protocol message with two string fields.
 */
public final class TextPairMessage extends LiteProtoMessage implements LiteProtoMessageView {
    private static final TextPairMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private String first_ = "";
    private String second_ = "";

    @Override
    public final Object dynamicMethod(int i, LiteProtoMessage message) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new TextPairMessage();
            case 4:
                return new LiteProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        TextPairMessage textPairMessage = new TextPairMessage();
        DEFAULT_INSTANCE = textPairMessage;
        LiteProtoMessage.registerDefaultInstance(TextPairMessage.class, textPairMessage);
    }

}
