package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class DefaultMessage extends GeneratedMessageLite {
    private static final DefaultMessage DEFAULT_INSTANCE;
    private int flags_;
    private int version_;
    private MessageBody body_;
    private MessageHeader header_;
    private ProtoSchemaMessage footer_;

    static {
        DefaultMessage defaultInstance = new DefaultMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DefaultMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke op, Object arg, Object arg2) {
        switch (op.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objectArr = {"", "", EnumVerifiers.INSTANCE, "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objectArr);
            case 3:
                return new DefaultMessage();
            case 4:
                return new DescriptorBuilderImpl(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
