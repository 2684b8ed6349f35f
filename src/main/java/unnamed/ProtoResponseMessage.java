package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * A protobuf-lite message with an Object-typed field and an int status, set up the same way: the
 * static block registers a default instance, and dynamicMethod picks its answer from the requested
 * operation's ordinal.
 */
public final class ProtoResponseMessage extends GeneratedMessageLite {
    private Object field;
    private int status = 0;
    private static final ProtoResponseMessage DEFAULT_INSTANCE;

    static {
        ProtoResponseMessage defaultInstance = new ProtoResponseMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ProtoResponseMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object generatedMessage, Object generatedMessage2) {
        // Only ordinals 0, 2, 3, 4 and 5 get a result; the parser request and every other ordinal
        // return null.
        switch (i.ordinal()) {
            case 0:
                return (byte) 1;
                
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", SpacingConfig.class, SmoothingMessage.class});
                
            case 3:
                return new ProtoResponseMessage();
                
            case 4:
                return new DescriptorBuilderImpl(DEFAULT_INSTANCE);
                
            case 5:
                return DEFAULT_INSTANCE;
                
            default:
                return null;
                
        }
    }

}
